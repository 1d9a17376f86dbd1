/*
 * Shows a lazily loaded list of MyTopicCommentItemViewModel entries from the injected
 * CommunityViewModel, using the shared refresh_fragment layout. Dagger injects the view model in
 * onAttach. initView then binds the view model and this fragment as ListPresenter, attaches a
 * PagedAdapter over viewModel.observableMyTopicList and marks the view prepared. lazyLoad starts
 * the first refresh only once the view is prepared and visible. loadData forwards every later
 * refresh or page request to attemptTogetMyTopicCommentList.
 */
package com.sollenia.dshappiness.view.mine

import android.content.Context
import android.os.Bundle
import android.support.v7.widget.DividerItemDecoration
import android.view.View
import com.lzy.ninegrid.NineGridView
import com.sollenia.dshappiness.R
import com.sollenia.dshappiness.databinding.RefreshFragmentBinding
import com.sollenia.dshappiness.di.scope.FragmentScope
import com.sollenia.dshappiness.helper.presenter.ListPresenter
import com.sollenia.dshappiness.helper.utils.GlideImageLoader
import com.sollenia.dshappiness.lib.adapter.recyclerview.ItemClickPresenter
import com.sollenia.dshappiness.lib.adapter.recyclerview.PagedAdapter
import com.sollenia.dshappiness.view.base.BaseFragment
import com.sollenia.dshappiness.view.community.viewmodel.CommunityViewModel
import com.sollenia.dshappiness.view.community.viewmodel.MyTopicCommentItemViewModel
import com.sollenia.dshappiness.viewmodel.StateModel
import javax.inject.Inject

@FragmentScope
class MineTopicCommentListFragment : BaseFragment<RefreshFragmentBinding>(), ItemClickPresenter<MyTopicCommentItemViewModel>,
        ListPresenter {
    /**
     * Filled by initArgs from the "keyWord" argument; it stays null when the fragment has no
     * arguments.
     */
    var keyWord: String? = null

    /**
     * Only set in onAttach, so the adapter, the state getter and loadData must not run before the
     * fragment is attached.
     */
    @Inject
    lateinit var viewModel: CommunityViewModel

    /**
     * Lazy, so the adapter is first built in initView, after injection has set viewModel. Item
     * clicks come back to onItemClick.
     */
    private val mAdapter: PagedAdapter<MyTopicCommentItemViewModel> by lazy {
        PagedAdapter<MyTopicCommentItemViewModel>(mContext.applicationContext,
                R.layout.mine_topic_comment_list_item, viewModel.observableMyTopicList).apply {
            setItemPresenter(this@MineTopicCommentListFragment)
        }
    }

    companion object {

        /**
         * The key must match the one initArgs reads, or keyWord stays null after creation or
         * recreation.
         */
        fun newInstance(keyWord: String): MineTopicCommentListFragment {
            val args = Bundle()
            args.putString("keyWord", keyWord)
            val fragment = MineTopicCommentListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * The base class and binding read this, so the screen state comes from the view model rather
     * than the fragment.
     */
    override val state: StateModel get() {
        return viewModel.state
    }

    /**
     * hasLoadOnce is set before the request, so later visibility changes never start a second
     * initial load. A call that arrives before initView has set isPrepared returns early and does
     * nothing.
     */
    override fun lazyLoad() {
        if (!isPrepared || !visible || hasLoadOnce) {
            return
        }
        //请求数据
        hasLoadOnce = true
        loadData(true)
    }


    /**
     * bindToLifecycle ties the request to the fragment lifecycle. The Boolean result is ignored;
     * only an error is shown, through toastFailure.
     */
    override fun loadData(isRefresh: Boolean) {
        viewModel.attemptTogetMyTopicCommentList(isRefresh)
                .compose(bindToLifecycle<Boolean>())
                .subscribe { _, throwable ->
                    if (throwable != null) {
                        toastFailure(throwable)
                    }
                }
    }

    override fun initArgs(savedInstanceState: Bundle?) {
        if (arguments != null) {
            keyWord = arguments!!.getString("keyWord")
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.refresh_fragment
    }

    override fun onAttach(context: Context?) {
        super.onAttach(context)
        // Injection must happen before initView, which reads viewModel and mAdapter.
        component.inject(this)
    }

    override fun initView() {
        //初始化九宫格
        NineGridView.setImageLoader(GlideImageLoader())
        lazyLoad = true
        //初始化数据
        mBinding.vm = viewModel
        mBinding.presenter = this
        //如果是懒加载模式需要预加载视图
        isPrepared = true
        //初始化适配器
        mBinding.recyclerView.apply {
            // Building mAdapter here is its first access, which triggers the lazy initializer
            // above.
            adapter = mAdapter
            addItemDecoration(DividerItemDecoration(this@MineTopicCommentListFragment.activity, DividerItemDecoration.VERTICAL))
        }
        isPrepared = true
    }

    /**
     * Tapping a comment item has no effect.
     */
    override fun onItemClick(v: View?, item: MyTopicCommentItemViewModel) {

    }


}
