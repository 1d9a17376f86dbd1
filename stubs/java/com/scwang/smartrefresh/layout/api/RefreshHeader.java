// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), which no registry serves here: only the members
// this app calls, written from its callers.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

/**
 * The view shown above the content while pulling and refreshing.
 */
public interface RefreshHeader {

    View getView();

    /** Pulled down; released now it would refresh or not. */
    void onPulling(boolean releaseToRefresh);

    void onRefreshing();

    void onFinish();
}
