// Stand-in for AgentWebX5 (com.just.agentwebX5), which no registry serves here: only the members this app calls,
// written from its callers (BrowerActivity, the nine-grid adapters).
package com.just.agentwebX5;

import com.tencent.smtt.sdk.WebView;

public class ChromeClientCallbackManager {

    /** Told the title of each page loaded. */
    public interface ReceivedTitleCallback {
        void onReceivedTitle(WebView view, String title);
    }
}
