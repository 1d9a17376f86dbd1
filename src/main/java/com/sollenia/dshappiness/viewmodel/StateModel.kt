package com.sollenia.dshappiness.viewmodel

import android.databinding.ObservableBoolean

/**
 * 列表页面的状态: loading, empty and whether another page can be loaded.
 */
class StateModel {

    val loading = ObservableBoolean(false)
    val empty = ObservableBoolean(false)
    val loadMore = ObservableBoolean(false)

    // Kind of empty page the last showEmpty() asked for (1 = no data).
    var emptyType = 0
        private set

    fun showEmpty(type: Int) {
        // emptyType is set before empty flips, so an observer of empty already reads the new type.
        emptyType = type
        empty.set(true)
    }

    fun hideEmpty() {
        // emptyType is left as it was; the next showEmpty overwrites it.
        empty.set(false)
    }

    /**
     * A next page is asked for only when the last reply said there is one and no request is
     * running.
     */
    fun canLoadMore(): Boolean = loadMore.get() && !loading.get()
}
