/*
 * Lists numeric result codes, with zero meaning success and 1002 to 1005 marking error kinds;
 * @JvmField exposes each one to Java callers as a plain static field.
 */
package com.sollenia.dshappiness.helper.annotation

object StatusCode {

    /**
     * 成功
     */
    @JvmField
    val SUCCESS = 0
    /**
     * 未知异常
     */
    @JvmField
    val UNKNOWN_ERROR = 1002
    /**
     * 服务器错误
     */
    @JvmField
    val SERVER_ERROR = 1003

    /**
     * 网络异常
     */
    @JvmField
    val NETWORK_ERROR = 1004

    /**
     * 接口api异常
     */
    @JvmField
    val API_ERROR = 1005

}
