/*
 * Paged notice list: onAttach injects CommunityViewModel, initView binds the view model, this
 * presenter and an adapter over the view model's list, and lazyLoad runs the first refresh once
 * the view is prepared and visible. The view model adds the rows; this fragment only toasts errors
 * and opens clicked notices.
 */
package com.sollenia.dshappiness.view.home

import android.content.Context
import android.os.Bundle
import android.view.View
import com.sollenia.dshappiness.R
import com.sollenia.dshappiness.databinding.RefreshFragmentBinding
import com.sollenia.dshappiness.di.scope.FragmentScope
import com.sollenia.dshappiness.helper.navigateToWebActivity
import com.sollenia.dshappiness.helper.presenter.ListPresenter
import com.sollenia.dshappiness.lib.adapter.recyclerview.ItemClickPresenter
import com.sollenia.dshappiness.lib.adapter.recyclerview.PagedNoticeAdapter
import com.sollenia.dshappiness.view.BrowerActivity
import com.sollenia.dshappiness.view.base.BaseFragment
import com.sollenia.dshappiness.view.community.viewmodel.CommunityViewModel
import com.sollenia.dshappiness.view.home.viewmodel.NoticViewModel
import com.sollenia.dshappiness.viewmodel.StateModel
import javax.inject.Inject

/**
 * 资讯消息列表：分页加载资讯，第一次可见时加载，点击打开资讯页面。
 */
@FragmentScope
class NotificationListFragment : BaseFragment<RefreshFragmentBinding>(), ItemClickPresenter<NoticViewModel>, ListPresenter {

    /**
     * Null until initArgs runs, or when no argument was given; an empty string is then sent.
     */
    var keyWord: String? = null

    @Inject
    lateinit var viewModel: CommunityViewModel

    /**
     * Lazy so the adapter is built only after injection has set viewModel.
     */
    private val mAdapter: PagedNoticeAdapter<NoticViewModel> by lazy {
        // Bound to the view model's list, so rows the view model adds appear without any call
        // here; itemPresenter routes clicks to onItemClick.
        PagedNoticeAdapter<NoticViewModel>(mContext.applicationContext,
                R.layout.notification_notice_list_item, viewModel.observableMyNoticList).apply {
            itemPresenter = this@NotificationListFragment
        }
    }

    override val state: StateModel
        get() = viewModel.state

    companion object {

        /**
         * The keyword is kept in the arguments; it is sent as the notice code of the list request.
         */
        fun newInstance(keyWord: String) =
                NotificationListFragment().apply {
                    arguments = Bundle().apply {
                        putString("keyWord", keyWord)
                    }
                }
    }

    override fun lazyLoad() {
        // Example: the first time the prepared fragment is visible, all three checks pass and a
        // refresh runs; later visibility changes return here because hasLoadOnce is true, even if
        // that first load failed.
        if (!isPrepared || !visible || hasLoadOnce) {
            return
        }
        hasLoadOnce = true
        loadData(true)
    }

    override fun loadData(isRefresh: Boolean) {
        // The success value is ignored; only a failure shows a toast.
        viewModel.attemptToGtNoticeList(isRefresh, keyWord ?: "")
                .compose(bindToLifecycle<Boolean>())
                .subscribe { _, throwable ->
                    if (throwable != null) {
                        toastFailure(throwable)
                    }
                }
    }

    override fun initArgs(savedInstanceState: Bundle?) {
        arguments?.let {
            keyWord = it.getString("keyWord")
        }
    }

    override fun getLayoutId() = R.layout.refresh_fragment

    override fun onAttach(context: Context?) {
        super.onAttach(context)
        // Injected here, before view creation, so viewModel exists when initView first reads
        // mAdapter.
        component.inject(this)
    }

    override fun initView() {
        lazyLoad = true
        mBinding.vm = viewModel
        mBinding.presenter = this
        mBinding.recyclerView.adapter = mAdapter
        // Set last, so lazyLoad can only pass once the binding and adapter are in place.
        isPrepared = true
    }

    override fun onItemClick(v: View?, item: NoticViewModel) {
        // Notices without a url do nothing when clicked.
        item.bean?.url?.let {
            if (it.isNotEmpty()) {
                navigateToWebActivity(mContext, BrowerActivity::class.java, "", it, "")
            }
        }
    }
}
