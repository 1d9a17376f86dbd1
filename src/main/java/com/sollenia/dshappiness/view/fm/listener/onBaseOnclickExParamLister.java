package com.sollenia.dshappiness.view.fm.listener;

import android.view.View;

/**
 * Click on the item at a position, with a text and optional type codes.
 */
public interface onBaseOnclickExParamLister {
    /**
     * type may be empty, since callers can pass no codes at all.
     */
    void OnClick(View view, int position, String s, int... type);
}
