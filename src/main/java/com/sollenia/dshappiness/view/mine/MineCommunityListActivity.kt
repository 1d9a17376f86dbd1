/*
 * Shows a paged list of topic comment items held by CommunityViewModel. It reloads from the first
 * page every time the activity resumes. initView injects the view model and binds it, plus this
 * activity as list presenter, into the layout. The adapter is built over
 * viewModel.observableMyTopicList, so the view model fills the list and this class only starts
 * loads and reports failures.
 */
package com.sollenia.dshappiness.view.mine

import android.annotation.SuppressLint
import android.view.View
import com.sollenia.dshappiness.R
import com.sollenia.dshappiness.databinding.MineCommunityListActivityBinding
import com.sollenia.dshappiness.helper.presenter.ListPresenter
import com.sollenia.dshappiness.lib.adapter.recyclerview.ItemClickPresenter
import com.sollenia.dshappiness.lib.adapter.recyclerview.PagedAdapter
import com.sollenia.dshappiness.view.base.BaseActivity
import com.sollenia.dshappiness.view.community.viewmodel.CommunityViewModel
import com.sollenia.dshappiness.view.community.viewmodel.MyTopicCommentItemViewModel
import com.sollenia.dshappiness.viewmodel.StateModel
import io.reactivex.functions.BiConsumer
import javax.inject.Inject

class MineCommunityListActivity : BaseActivity<MineCommunityListActivityBinding>(), ItemClickPresenter<MyTopicCommentItemViewModel>, ListPresenter{

    var typeId: Int = 0
    @Inject
    lateinit var viewModel : CommunityViewModel

    override val state: StateModel
        get() = viewModel.state

    /**
     * Lazy creation delays building the adapter until initView, after injection has set viewModel.
     */
    private val mAdapter: PagedAdapter<MyTopicCommentItemViewModel> by lazy {
        PagedAdapter<MyTopicCommentItemViewModel>(mContext.applicationContext, R.layout.mine_topic_comment_list_item, viewModel.observableMyTopicList).apply { setItemPresenter(this@MineCommunityListActivity) }
    }

    override fun initView() {
        // Defaults to 0 when the extra is absent.
        typeId = intent?.extras?.getInt("string", 0)?: 0
        component.inject(this)
        mBinding.vm = viewModel
        mBinding.recyclerView.adapter = mAdapter
        mBinding.presenter = this
        initBackToolbar(mBinding.toolbar)
    }

    override fun onItemClick(v: View?, item: MyTopicCommentItemViewModel) {

    }

    override fun onResume() {
        super.onResume()
        // Because loading happens here with isRefresh true, each return to this screen refreshes
        // the list.
        loadData(true)
    }

    override fun loadData() {
        loadData(true)
    }

    @SuppressLint("CheckResult")
    override fun loadData(isRefresh: Boolean) {
        // The Boolean result is ignored. Only a non-null throwable produces feedback, through
        // toastFailure.
        viewModel.attemptTogetMyTopicCommentList(isRefresh)
                .compose(bindToLifecycle<Boolean>())
                .subscribe(BiConsumer<Boolean, Throwable> { b, throwable ->
                    throwable?.let { toastFailure(it) }
                })
    }

    override fun onClick(v: View?) {
        when (v?.id) {

        }
    }

    override fun getLayoutId(): Int {
        return R.layout.mine_community_list_activity
    }
}
