package com.sollenia.dshappiness.view.fm.listener;

import android.view.View;

/**
 * Click on the item at a position.
 */
public interface OnBaseClickLister {
    /**
     * The name starts upper-case, so implementations must override OnClick, not onClick.
     */
    void OnClick(View view, int position);
}
