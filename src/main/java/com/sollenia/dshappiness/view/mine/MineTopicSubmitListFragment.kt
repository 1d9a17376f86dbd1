/*
 * Shows a lazily loaded list of CommunityItemNewViewModel posts with nine-grid images, and opens
 * TopicDetailNewActivity for a tapped post. Dagger injects the CommunityViewModel in onAttach.
 * initView then binds the view model and this fragment as ListPresenter, attaches a
 * PagedNineGrideAdapter over viewModel.observableList and marks the view prepared. lazyLoad fires
 * one initial refresh once the page is visible. loadData calls attemptToList with the fixed second
 * argument "1", showing only failures as a toast.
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
import com.sollenia.dshappiness.helper.navigateToActivity
import com.sollenia.dshappiness.helper.presenter.ListPresenter
import com.sollenia.dshappiness.helper.utils.GlideImageLoader
import com.sollenia.dshappiness.lib.adapter.recyclerview.ItemClickPresenter
import com.sollenia.dshappiness.lib.adapter.recyclerview.PagedNineGrideAdapter
import com.sollenia.dshappiness.view.base.BaseFragment
import com.sollenia.dshappiness.view.community.TopicDetailNewActivity
import com.sollenia.dshappiness.view.community.viewmodel.CommunityItemNewViewModel
import com.sollenia.dshappiness.view.community.viewmodel.CommunityViewModel
import com.sollenia.dshappiness.viewmodel.StateModel
import javax.inject.Inject

@FragmentScope
class MineTopicSubmitListFragment : BaseFragment<RefreshFragmentBinding>(),
        ItemClickPresenter<CommunityItemNewViewModel>,
        ListPresenter {
    /**
     * Read from the "keyWord" argument in initArgs; it stays null without arguments.
     */
    var keyWord: String? = null

    /**
     * Set only in onAttach; the adapter, state getter and loadData all depend on it.
     */
    @Inject
    lateinit var viewModel: CommunityViewModel

    /**
     * Lazy so it is built in initView after injection. It renders observableList with
     * community_list_item and routes clicks to onItemClick.
     */
    private val mAdapter: PagedNineGrideAdapter<CommunityItemNewViewModel> by lazy {
        PagedNineGrideAdapter<CommunityItemNewViewModel>(mContext.applicationContext,
                R.layout.community_list_item, viewModel.observableList).apply {
            setItemPresenter(this@MineTopicSubmitListFragment)
        }
    }

    companion object {
        /**
         * Stores keyWord under the same key that initArgs reads back.
         */
        fun newInstance(keyWord: String): MineTopicSubmitListFragment {
            val args = Bundle()
            args.putString("keyWord", keyWord)
            val fragment = MineTopicSubmitListFragment()
            fragment.arguments = args
            return fragment
        }
    }


    /**
     * Delegates the screen state to the view model so the binding reflects its loading results.
     */
    override val state: StateModel get() {
        return viewModel.state
    }

    /**
     * Runs at most once per instance: it needs isPrepared from initView and a visible page, and
     * sets hasLoadOnce before loading so repeated visibility changes do not reload.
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
     * isRefresh is passed through unchanged. The request is disposed with the fragment lifecycle,
     * and a successful Boolean result is ignored.
     */
    override fun loadData(isRefresh: Boolean) {
        viewModel.attemptToList(isRefresh, "1")
                .compose(bindToLifecycle<Boolean>())
                .subscribe { _, throwable ->
                    if (throwable != null) {
                        toastFailure(throwable)
                    }
                }
    }

    /**
     * arguments is null only for a fragment created without newInstance, leaving keyWord null.
     */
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
        // Injection precedes initView, which reads viewModel through mAdapter and the binding.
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
            // First access here constructs the lazy mAdapter.
            adapter = mAdapter
            addItemDecoration(DividerItemDecoration(this@MineTopicSubmitListFragment.activity, DividerItemDecoration.VERTICAL))
        }
        isPrepared = true
    }

    override fun onItemClick(v: View?, item: CommunityItemNewViewModel) {
        val bean = item.bean
        // bean!! throws a NullPointerException if the tapped item has no bean. Otherwise the bean
        // is handed to navigateToActivity for TopicDetailNewActivity.
        navigateToActivity(mContext,TopicDetailNewActivity::class.java,bean!!)
    }
}
