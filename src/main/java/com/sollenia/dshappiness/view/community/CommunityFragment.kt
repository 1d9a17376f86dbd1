/*
 * Shows a paged list of community posts, each with an image grid, in a RecyclerView backed by an
 * injected CommunityViewModel. The adapter reads the view model's observableList, so reloading the
 * view model updates the rows. Injection in onAttach has to happen before initView, because
 * initView binds the view model, attaches the adapter and registers a per-row callback that
 * converts a post into a repair request. Reloads come from onResume, the visibility hint and
 * lazyLoad, and each one calls loadData(true).
 */
package com.sollenia.dshappiness.view.community

import android.content.Context
import android.os.Bundle
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.RecyclerView
import android.view.View
import com.flyco.roundview.RoundTextView
import com.lzy.ninegrid.NineGridView
import com.sollenia.dshappiness.R
import com.sollenia.dshappiness.databinding.CommunityFragmentBinding
import com.sollenia.dshappiness.di.scope.FragmentScope
import com.sollenia.dshappiness.helper.navigateToActivity
import com.sollenia.dshappiness.helper.presenter.ListPresenter
import com.sollenia.dshappiness.helper.utils.GlideImageLoader
import com.sollenia.dshappiness.lib.adapter.recyclerview.ItemClickPresenter
import com.sollenia.dshappiness.lib.adapter.recyclerview.PagedNineGrideAdapter
import com.sollenia.dshappiness.model.data.BaseResponse
import com.sollenia.dshappiness.model.data.CommunityList
import com.sollenia.dshappiness.view.base.BaseFragment
import com.sollenia.dshappiness.view.community.viewmodel.CommunityItemNewViewModel
import com.sollenia.dshappiness.view.community.viewmodel.CommunityViewModel
import com.sollenia.dshappiness.viewmodel.StateModel
import io.reactivex.functions.BiConsumer
import io.reactivex.functions.Consumer
import javax.inject.Inject

/**
 * Acts as the adapter's item-click presenter and as the binding's list presenter.
 */
@FragmentScope
class CommunityFragment : BaseFragment<CommunityFragmentBinding>(), ItemClickPresenter<CommunityItemNewViewModel> ,ListPresenter{

    protected var isCreate = false

    override fun onClick(v: View?) {
        when (v?.id) {
        }
    }

    override fun onItemClick(v: View?, item: CommunityItemNewViewModel) {
        // Rows whose bean state equals "L" stay closed. Every other row passes its bean to
        // TopicDetailActivity.
        if(item.bean?.state!="L"){
            navigateToActivity(mContext, TopicDetailActivity::class.java, item.bean!!)
        }
    }


    @Inject
    lateinit var viewModel: CommunityViewModel

    /**
     * The adapter is built on first access in initView, after injection, so viewModel is already
     * set. It shares viewModel.observableList rather than taking a copy of the data.
     */
    val mAdapter: PagedNineGrideAdapter<CommunityItemNewViewModel>by lazy {
        PagedNineGrideAdapter<CommunityItemNewViewModel>(
            mContext.applicationContext,
            R.layout.community_list_item, viewModel.observableList
        ).apply {
            setItemPresenter(this@CommunityFragment)

        }
    }

    /**
     * Exposes the view model's StateModel as this fragment's state.
     */
    override val state: StateModel get() = viewModel.state

    override fun onAttach(context: Context?) {
        super.onAttach(context)
        // Must run before initView and the first use of mAdapter, because both read viewModel.
        component.inject(this)
    }



    override fun initView() {
        // Sets the image loader statically, so it applies to every NineGridView, not only this
        // list's rows.
        NineGridView.setImageLoader(GlideImageLoader())
        lazyLoad = true
        val mBinding=this.mBinding
        mBinding.vm=viewModel
        mBinding.presenter=this
        mBinding.presenterApp=this
        // lazyLoad returns early until this flag is true.
        isPrepared = true
        val mRecyclerView: RecyclerView =mBinding.recyclerView
        mRecyclerView.adapter=mAdapter
        mRecyclerView.addItemDecoration(DividerItemDecoration(activity, DividerItemDecoration.VERTICAL))
        mAdapter.setsubClickListener(object :PagedNineGrideAdapter.SubClickListener{
            // Receives the two labels of the clicked row and its adapter position, so the row can
            // be updated in place after the request.
            override fun OntopicClickListener(noChange: RoundTextView, hadChange: RoundTextView, data: CommunityList.Body.Data,position: Int) {
                viewModel.attempDoAddWorkbillBxFromBbs(data.bbsId)
                    .compose(bindToLifecycle<BaseResponse>())
                    .subscribe(Consumer {
                        // A respCode of 0 counts as success. The labels swap, and the row's data
                        // gets workbillId "1" at the same position.
                        if (it?.head?.respCode == 0) {
                            noChange.visibility = View.GONE
                            hadChange.visibility = View.VISIBLE
                            mAdapter.imageList.get(position).bean.workbillId = "1"
                            mBinding.notifyChange()
                            toast("转至报修成功！")
                        } else {
                            // Any non-zero code shows the server's respMsg.
                            toast(it!!.head.respMsg)

                        }
                    }, Consumer {
                        // Network or parsing errors are shown as the throwable's text.
                        if (it != null) {
                            toast(it.toString())

                        }
                    })

            }

        })
        isPrepared = true
        //创建完毕
        isCreate = true
    }

    override fun onResume() {
        super.onResume()
        // Refreshes on every resume, so coming back from the detail screen reloads the list.
        loadData(true)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        //当当前界面可见执行加载函数
        if (isVisibleToUser) {
            // Also refreshes whenever a pager makes this page visible, so together with onResume
            // one appearance can load twice.
            loadData(true)
        }
    }

    override fun lazyLoad() {
        // Loads at most once per instance, only after the view is prepared and visible.
        // hasLoadOnce is set before loading, so later calls return early.
        if (!isPrepared || !visible || hasLoadOnce) {
            return
        } else {
            hasLoadOnce = true
        }
        //初始化页未完成之前返回
        //进行数据加载
        loadData(true)
    }

    override fun loadData(isRefresh: Boolean) {
        // Passes isRefresh through with a fixed "4" as the second argument. bindToLifecycle drops
        // the result once the fragment's lifecycle ends.
        viewModel.attemptToList(isRefresh,"4")
            .compose(bindToLifecycle<Boolean>())
            .subscribe( BiConsumer{ data, error ->
                if (error != null) {
                    toastFailure(error)
                }
            })
    }


    override fun getLayoutId(): Int = R.layout.community_fragment


    override fun initArgs(savedInstanceState: Bundle?) {
    }


    companion object {
        fun newInstance(): CommunityFragment = CommunityFragment()

    }

}
