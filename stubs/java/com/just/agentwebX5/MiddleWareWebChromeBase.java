// Stand-in for AgentWebX5 (com.just.agentwebX5), which no registry serves here: only the members this app calls,
// written from its callers (BrowerActivity, the nine-grid adapters).
package com.just.agentwebX5;

import android.net.Uri;

import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

/**
 * A WebChromeClient placed in front of the agent's own: what a subclass does not override is passed on to it.
 */
public class MiddleWareWebChromeBase extends WebChromeClient {

    private WebChromeClient next;

    final void setNext(WebChromeClient next) {
        this.next = next;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (next != null) {
            next.onProgressChanged(view, newProgress);
        } else {
            super.onProgressChanged(view, newProgress);
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        if (next != null) {
            next.onReceivedTitle(view, title);
        } else {
            super.onReceivedTitle(view, title);
        }
    }

    @Override
    public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> callback, FileChooserParams params) {
        return next != null ? next.onShowFileChooser(view, callback, params)
                : super.onShowFileChooser(view, callback, params);
    }
}
