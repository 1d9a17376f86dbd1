package com.sollenia.dshappiness.lib.adapter.recyclerview

import android.view.View

/**
 * Item click of a list row; the row layouts call it with their bound item.
 */
interface ItemClickPresenter<in T> {
    /**
     * v is nullable, so implementations must not rely on getting a view.
     */
    fun onItemClick(v: View?, item: T)
}
