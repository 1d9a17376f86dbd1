/*
 * Signals an API-level failure as an IOException that carries a message.
 */
package com.sollenia.dshappiness.model.remote.exception

import java.io.IOException

class ApiException(message: String): IOException(message)
