/*
 * Lazily created singleton wrapping a serialized PublishSubject.
 */
package com.sollenia.dshappiness.helper.utils

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

/**
 * 事件总线: events posted here reach every current subscriber of toObservable().
 */
class RxBus private constructor() {

    /**
     * Serialized so that posts from different threads are delivered one at a time. A
     * PublishSubject gives late subscribers no earlier events.
     */
    private val bus: Subject<Any> = PublishSubject.create<Any>().toSerialized()

    fun post(event: Any) {
        bus.onNext(event)
    }

    fun toObservable(): Observable<Any> = bus

    companion object {
        private val instance: RxBus by lazy { RxBus() }

        fun getDefault(): RxBus = instance
    }
}
