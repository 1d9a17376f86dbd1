// Stand-in for AgentWebX5 (com.just.agentwebX5), which no registry serves here: only the members this app calls,
// written from its callers (BrowerActivity, the nine-grid adapters).
package com.just.agentwebX5;

import android.util.Log;

public class LogUtils {

    public static void i(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }
}
