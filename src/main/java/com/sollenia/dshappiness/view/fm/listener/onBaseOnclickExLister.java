package com.sollenia.dshappiness.view.fm.listener;

import android.view.View;

/**
 * Click on the item at a position, with a code telling which part was clicked.
 */
public interface onBaseOnclickExLister {
    /**
     * s tells which part was clicked, because position alone cannot.
     */
    void OnClick(View view, int position, String s);
}
