package com.sollenia.dshappiness.lib.adapter.recyclerview;

import android.view.View;

/**
 * Item long click of a list row. The item is passed untyped, so any adapter can hand over its row
 * bean.
 */
public interface ItemLongClickPresenter {
    /**
     * item is untyped; a handler checks or casts it to the bean type of its own rows.
     */
    void onItemLongClick(View v, Object item);
}
