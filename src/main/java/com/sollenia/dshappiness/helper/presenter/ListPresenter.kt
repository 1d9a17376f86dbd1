package com.sollenia.dshappiness.helper.presenter

import com.sollenia.dshappiness.viewmodel.StateModel

/**
 * Presenter of a paged list: refresh / load-more go through loadData, and state tells whether
 * another page may be asked for.
 */
interface ListPresenter : Presenter {

    /**
     * canLoadMore() is checked before every load-more request.
     */
    val state: StateModel

    /**
     * Pull-to-refresh passes true; load-more passes false.
     */
    fun loadData(isRefresh: Boolean)
}
