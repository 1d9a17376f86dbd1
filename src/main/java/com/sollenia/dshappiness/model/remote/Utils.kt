/*
 * Overloaded emptiness checks, chosen by the argument's static type: a String counts as empty when
 * null or blank, any other value only when null.
 */
package com.sollenia.dshappiness.model.remote

object Utils {
    fun check(message: String?): Boolean {
        return message == null || message.isBlank()
    }

    fun check(o: Any?): Boolean {
        return o == null
    }

}
