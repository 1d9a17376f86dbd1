// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), which no registry serves here: only the members
// this app calls, written from its callers.
package com.scwang.smartrefresh.layout.api;

/**
 * The layout a refresh listener is told about; it ends the refresh when the data is in.
 */
public interface RefreshLayout {

    RefreshLayout finishRefresh();
}
