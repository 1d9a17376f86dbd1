package com.sollenia.dshappiness.helper.utils

import android.app.Activity
import android.webkit.JavascriptInterface
import com.just.agentwebX5.AgentWebX5

/**
 * JS桥: the object the H5 pages reach as window.android.
 */
class AndroidInterface(private val agent: AgentWebX5, private val context: Activity) {

    /**
     * 返回: back in the page's history, or closes the screen when there is none.
     */
    @JavascriptInterface
    fun goBack() {
        // JavaScript calls arrive off the main thread, and the web view and finish() must be used
        // on the UI thread.
        context.runOnUiThread {
            // false means the page has no history left.
            if (!agent.back()) {
                context.finish()
            }
        }
    }
}
