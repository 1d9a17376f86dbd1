// Stand-in for AgentWebX5 (com.just.agentwebX5), which no registry serves here: only the members this app calls,
// written from its callers (BrowerActivity, the nine-grid adapters).
package com.just.agentwebX5;

/**
 * Told how a file the page started downloading ended.
 */
public interface DownLoadResultListener {

    void success(String path);

    void error(String path, String resUrl, String cause, Throwable e);
}
