package com.sollenia.dshappiness.model.remote

import android.content.Context

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

/**
 * Builds the OkHttp client that NetMgr puts under every Retrofit instance. The session and user
 * ids travel in the request body's head, so no header interceptor is added, and no logging either.
 */
class BaseNetProvider(val context: Context) {

    /**
     * Each call builds a new client with its own connection pool and dispatcher. Clients from
     * separate calls share no connections.
     */
    fun provideClient(): OkHttpClient {
        return OkHttpClient.Builder()
                .connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS)
                .build()
    }

    companion object {
        /**
         * Timeouts are in seconds. Read and write limit each socket operation, not the whole call,
         * so a response that keeps trickling in can outlast 30 s.
         */
        private const val CONNECT_TIMEOUT = 15L
        private const val READ_TIMEOUT = 30L
        private const val WRITE_TIMEOUT = 30L
    }
}
