package com.sollenia.dshappiness.viewmodel

import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The paging rule the list screens rest on: a refresh asks for page 1, a load-more for the next
 * page; the empty view follows the first page; another page is asked for only when the last reply
 * said there is one and no request is running.
 */
class PagedViewModelTest {

    /** A list view model driven the way the committed ones are (e.g. CommunityViewModel.attemptToList). */
    private class ListViewModel : PagedViewModel() {
        val rows = mutableListOf<String>()
        val askedPages = mutableListOf<Int>()
        var canLoadMoreWhileLoading = true

        fun attemptToList(isRefresh: Boolean, reply: List<String>, hasNextPage: Boolean): Single<Boolean> {
            // getPage is called when the Single is built, before subscribing, so the recorded page
            // is the one the request asks for.
            askedPages.add(getPage(isRefresh))
            return Single.just(reply)
                    .map {
                        // Read inside map, after startLoad in doOnSubscribe and before stopLoad in
                        // doAfterTerminate, so it sees the state while the request runs.
                        canLoadMoreWhileLoading = state.canLoadMore()
                        loadMore.set(hasNextPage)
                        if (isRefresh) {
                            rows.clear()
                            // Emptiness is judged only on a refresh; an empty later page leaves
                            // the empty view as it was.
                            if (it.isNotEmpty()) state.hideEmpty() else state.showEmpty(1)
                        }
                        rows.addAll(it)
                    }
                    .doOnSubscribe { startLoad() }
                    .doAfterTerminate { stopLoad() }
        }
    }

    @Test
    fun refreshAndLoadMoreDrivePagingAndState() {
        val vm = ListViewModel()
        // the bindings read the same flags the presenter's state holds
        assertSame(vm.state.empty, vm.empty)
        assertSame(vm.state.loading, vm.loading)
        assertSame(vm.state.loadMore, vm.loadMore)
        assertFalse(vm.state.canLoadMore())

        // first page, with more to come
        vm.attemptToList(true, listOf("a", "b"), hasNextPage = true).subscribe()
        // Single.just runs synchronously, so by here subscribe has returned and stopLoad has run.
        assertFalse(vm.loading.get())
        assertFalse(vm.empty.get())
        assertTrue(vm.state.canLoadMore())

        // next page, the last one
        vm.attemptToList(false, listOf("c"), hasNextPage = false).subscribe()
        // while that request ran no further page could be asked for
        assertFalse(vm.canLoadMoreWhileLoading)
        assertEquals(listOf("a", "b", "c"), vm.rows)
        assertFalse(vm.empty.get())
        assertFalse(vm.state.canLoadMore())

        // a refresh starts again from page 1; an empty first page shows the empty view
        vm.attemptToList(true, emptyList(), hasNextPage = false).subscribe()
        // Refresh, load-more, then refresh: pages 1, 2, 1.
        assertEquals(listOf(1, 2, 1), vm.askedPages)
        assertTrue(vm.rows.isEmpty())
        assertTrue(vm.empty.get())
        // showEmpty(1) records which empty view to show.
        assertEquals(1, vm.state.emptyType)

        // a later non-empty refresh hides it again
        vm.attemptToList(true, listOf("d"), hasNextPage = true).subscribe()
        assertFalse(vm.empty.get())
        assertTrue(vm.state.canLoadMore())
    }
}
