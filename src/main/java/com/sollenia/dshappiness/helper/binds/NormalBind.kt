package com.sollenia.dshappiness.helper.binds

import android.databinding.BindingAdapter
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.sollenia.dshappiness.R
import com.sollenia.dshappiness.helper.presenter.ListPresenter

/**
 * 加载图片; an avatar shows the default portrait while loading and when the url fails.
 */
@BindingAdapter(value = ["url", "isAvatar"], requireAll = false)
fun bindUrl(imageView: ImageView, url: String?, isAvatar: Boolean) {
    // With requireAll = false, a layout that sets only url gets isAvatar as false and takes the
    // centre-crop branch.
    val options = if (isAvatar) {
        RequestOptions()
                .placeholder(R.drawable.profile_portait_default)
                .error(R.drawable.profile_portait_default)
                .dontAnimate()
    } else {
        RequestOptions().centerCrop()
    }
    Glide.with(imageView.context).load(url).apply(options).into(imageView)
}

/**
 * 下拉刷新
 */
@BindingAdapter("onRefresh")
fun bindOnRefresh(refreshLayout: SwipeRefreshLayout, presenter: ListPresenter?) {
    refreshLayout.setOnRefreshListener { presenter?.loadData(true) }
}

/**
 * 下拉刷新 (SmartRefreshLayout); the screen finishes the refresh itself.
 */
@BindingAdapter("onRefreshNew")
fun bindOnRefreshNew(refreshLayout: SmartRefreshLayout, presenter: ListPresenter?) {
    refreshLayout.setOnRefreshListener { presenter?.loadData(true) }
}

/**
 * 加载更多: once the last row shows, the next page is asked for if the state allows it.
 */
@BindingAdapter("loadMore")
fun bindLoadMore(recyclerView: RecyclerView, presenter: ListPresenter?) {
    recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // A dy of zero (layout passes) or an upward scroll never asks for a page.
            if (dy <= 0 || presenter == null) return
            // Only a LinearLayoutManager or a subclass of it reports the last visible row; any
            // other layout manager turns load-more off.
            val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
            val lastPosition = layoutManager.findLastVisibleItemPosition()
            // With 20 rows the last position is 19, so the request goes out once row 19 is on
            // screen.
            if (lastPosition >= layoutManager.itemCount - 1 && presenter.state.canLoadMore()) {
                presenter.loadData(false)
            }
        }
    })
}

/**
 * 加载更多 for a list that stops scrolling at its end: when the scroll settles and the list can
 * go no further down, the next page is asked for if the state allows it.
 */
@BindingAdapter("loadMoreNew")
fun bindLoadMoreNew(recyclerView: RecyclerView, presenter: ListPresenter?) {
    recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // canScrollVertically(1) is false at the bottom or when the list is shorter than the
            // view. It is checked only once the scroll stops, so one fling asks at most once.
            if (newState == RecyclerView.SCROLL_STATE_IDLE && presenter != null
                    && !recyclerView.canScrollVertically(1) && presenter.state.canLoadMore()) {
                presenter.loadData(false)
            }
        }
    })
}
