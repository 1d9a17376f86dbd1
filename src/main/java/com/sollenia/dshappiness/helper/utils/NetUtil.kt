/*
 * Reports through ConnectivityManager whether an active network is connected.
 */
package com.sollenia.dshappiness.helper.utils

import android.content.Context
import android.net.ConnectivityManager

object NetUtil {

    /**
     * 网络是否连接
     */
    fun isNetworkConnected(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val info = manager.activeNetworkInfo
        // With no active network the info is null, which counts as offline.
        return info != null && info.isConnected
    }
}
