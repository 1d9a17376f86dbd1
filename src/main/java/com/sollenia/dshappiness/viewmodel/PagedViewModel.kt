package com.sollenia.dshappiness.viewmodel

import android.databinding.ObservableBoolean

/**
 * 分页列表的ViewModel: the page counter and the loading / empty / load-more flags the list
 * bindings observe. The flags live in [state], which the screens hand out as ListPresenter.state.
 */
open class PagedViewModel : BaseViewModel() {

    val state = StateModel()

    /**
     * These are the same objects as in state, so a binding on either one sees every change.
     */
    val loading: ObservableBoolean = state.loading
    val empty: ObservableBoolean = state.empty
    val loadMore: ObservableBoolean = state.loadMore

    // 当前页码, the first page is 1
    var page = 1

    /**
     * A refresh starts again from page 1; otherwise the next page is returned.
     */
    fun getPage(isRefresh: Boolean): Int {
        if (isRefresh) {
            page = 1
        } else {
            // Every call moves the counter: after a refresh, two load-more calls answer 2 and then
            // 3.
            page++
        }
        return page
    }

    fun startLoad() = loading.set(true)

    fun stopLoad() = loading.set(false)
}
