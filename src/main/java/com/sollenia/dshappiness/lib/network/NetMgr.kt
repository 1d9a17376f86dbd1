package com.sollenia.dshappiness.lib.network

import com.sollenia.dshappiness.model.remote.BaseNetProvider

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Holds the registered provider and one Retrofit per base URL. registerProvider must be called
 * before the first getRetrofit (WanApp does it before the Dagger graph is built).
 */
object NetMgr {

    /**
     * Reading it before registerProvider throws UninitializedPropertyAccessException.
     */
    private lateinit var provider: BaseNetProvider

    /**
     * Keyed by the resolved URL, so each base URL gets one Retrofit with one client.
     */
    private val retrofitMap = HashMap<String, Retrofit>()

    fun registerProvider(provider: BaseNetProvider) {
        this.provider = provider
    }

    /**
     * The JVM system property "dshappiness.baseUrl", when set, replaces the given base URL, so the
     * app can talk to a server on this machine; it must end with a slash like the default one.
     */
    @Synchronized
    fun getRetrofit(baseUrl: String): Retrofit {
        val url = System.getProperty("dshappiness.baseUrl") ?: baseUrl
        // Synchronized so two threads can't each build a Retrofit for the same URL in this plain
        // HashMap.
        return retrofitMap.getOrPut(url) {
            // Retrofit's baseUrl throws IllegalArgumentException when the URL path does not end in
            // a slash.
            Retrofit.Builder()
                    .baseUrl(url)
                    .client(provider.provideClient())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
        }
    }
}
