// Stand-in for AgentWebX5 (com.just.agentwebX5), which no registry serves here: only the members this app calls,
// written from its callers (BrowerActivity, the nine-grid adapters).
package com.just.agentwebX5;

import com.tencent.smtt.sdk.WebView;

/**
 * Settings applied to the X5 WebView the agent creates.
 */
public interface WebSettings<T extends com.tencent.smtt.sdk.WebSettings> {

    WebSettings toSetting(WebView webView);

    T getWebSettings();
}
