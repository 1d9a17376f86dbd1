/*
 * Shows one tab of a community feed in a refreshable RecyclerView, and the "type" argument picks
 * both the adapter and the view-model request. newInstance stores type in the arguments and
 * initArgs reads it back. initView then binds the adapter, refresh header and event-bus listener
 * before it sets isPrepared. lazyLoad fetches the first page once the fragment is both prepared
 * and visible, and later reloads call loadData directly, for example when a bus event switches
 * bbsScope. Item taps open a topic detail screen or a web page depending on the item's class.
 */
package com.sollenia.dshappiness.view.community

import android.content.Context
import android.content.Intent
import android.databinding.ObservableList
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import com.lzy.ninegrid.NineGridView
import com.sollenia.dshappiness.R
import com.sollenia.dshappiness.databinding.CommunityChildFragmentBinding
import com.sollenia.dshappiness.helper.presenter.ListPresenter
import com.sollenia.dshappiness.helper.utils.GlideImageLoader
import com.sollenia.dshappiness.helper.utils.RxBus
import com.sollenia.dshappiness.helper.weight.BaseDecoration
import com.sollenia.dshappiness.lib.adapter.recyclerview.ActivityPagedNineGideAdapter
import com.sollenia.dshappiness.lib.adapter.recyclerview.ItemClickPresenter
import com.sollenia.dshappiness.lib.adapter.recyclerview.NewPagedNineGrideAdapter
import com.sollenia.dshappiness.view.BrowerActivity
import com.sollenia.dshappiness.view.base.BaseFragment
import com.sollenia.dshappiness.view.community.viewmodel.CommunityActivityItemModel
import com.sollenia.dshappiness.view.community.viewmodel.CommunityItemNewViewModel
import com.sollenia.dshappiness.view.community.viewmodel.CommunityNewViewModel
import com.sollenia.dshappiness.viewmodel.StateModel
import com.scwang.smartrefresh.layout.header.ClassicsHeader

import java.io.Serializable

import javax.inject.Inject

class CommunityChildFragment : BaseFragment<CommunityChildFragmentBinding>(),
    ListPresenter, ItemClickPresenter<Any> {
    /**
     * Selects the list: "" for all topics, "1" or "2" for topic lists, "3" for activities. It is
     * set only from the arguments in initArgs.
     */
    var type: String = ""
    /**
     * Scope sent with topic requests; operateBus switches it between "1" and "2".
     */
    var bbsScope: String = "1"

    @Inject
    lateinit var viewModel: CommunityNewViewModel

    override val state: StateModel
        get() = viewModel.state

    /**
     * Injection runs here so viewModel exists before initView, state or either lazy adapter reads
     * it.
     */
    override fun onAttach(context: Context?) {
        super.onAttach(context)
        component.inject(this)
    }


    override fun initArgs(savedInstanceState: Bundle?) {
        arguments?.also {
            type = it.getString("type")
        }
    }


    /**
     * Built on first access, backed by the view model's observableObject list, and reports taps to
     * onItemClick.
     */
    private val mAdapter: NewPagedNineGrideAdapter<Any> by lazy {
        NewPagedNineGrideAdapter<Any>(
            mContext.applicationContext,
            R.layout.community_newlist_item,
            viewModel.observableObject as ObservableList<Any>
        ).apply {
            setItemPresenter(this@CommunityChildFragment)
        }

    }

    /**
     * Adapter used only for type "3", backed by observableActivityList.
     */
    private val mActivityAdapter: ActivityPagedNineGideAdapter<CommunityActivityItemModel> by lazy {
        ActivityPagedNineGideAdapter<CommunityActivityItemModel>(
            mContext.applicationContext,
            R.layout.community_activity_list_item,
            viewModel.observableActivityList as ObservableList<CommunityActivityItemModel>
        ).apply {
            setItemPresenter(this@CommunityChildFragment)
        }

    }


    override fun initView() {
        //设置ninegrideview的默认加载类为我们刚刚写的Glide加载类
        NineGridView.setImageLoader(GlideImageLoader())
        lazyLoad = true
        mBinding.vm = viewModel
        mBinding.presenter = this
        // Type "3" gets the activity adapter, and every other value, including unknown ones, gets
        // the topic adapter; both add the same 10-unit decoration.
        if (TextUtils.equals(type, "3")) {
            mBinding.recyclerView.adapter = mActivityAdapter
            mBinding.recyclerView.addItemDecoration(
                BaseDecoration(
                    activity as Context,
                    R.color.payment_color,
                    10
                )
            )
        } else {
            mBinding.recyclerView.adapter = mAdapter
            mBinding.recyclerView.addItemDecoration(
                BaseDecoration(
                    activity as Context,
                    R.color.payment_color,
                    10
                )
            )
        }
        // Reading mAdapter here builds the topic adapter even when type "3" shows the activity
        // adapter. Praise taps pass the row position and the topic's bbsId.
        mAdapter.setOnClickListener(object : NewPagedNineGrideAdapter.OnClickListener {
            override fun onClick(position: Int, item: CommunityItemNewViewModel) {
                praise(position, item.bbsId)
            }

        })

        initSmartRefreshLayout()
        operateBus()
        // Set last so lazyLoad cannot fetch before the adapter and listeners are in place.
        isPrepared = true
    }

    /**
     * Sends a praise for id. Only a response with respCode 0 makes mAdapter update the row at
     * position, and errors are dropped silently.
     */
    fun praise(position: Int, id: String) {
        viewModel.attemptToAddPraise(id).compose(bindToLifecycle())
            .subscribe({
                if (it!!.head.respCode == 0) {
                    mAdapter.setPosition(position)

                }

            }, {})
    }

    fun initSmartRefreshLayout() {
        mBinding.refreshLayout.setRefreshHeader(ClassicsHeader(activity as Context))
        mBinding.refreshLayout.setEnableScrollContentWhenLoaded(true)//加载完成时滚动列表显示新的内容
        mBinding.refreshLayout.setEnableFooterFollowWhenLoadFinished(true)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }


    override fun getLayoutId(): Int = R.layout.community_child_fragment


    /**
     * Picks the request by type: "" calls allCommunity, "1" and "2" call attemptToList with
     * bbsScope, "3" calls attCommunityActivityList without a scope, and any other type sends
     * nothing. Failures show a toast. The refresh spinner closes after a fixed 2000 ms whatever
     * the request's outcome or duration.
     */
    override fun loadData(isRefresh: Boolean) {
        when (type) {
            "" -> viewModel.allCommunity(isRefresh, bbsScope, type)
                .compose(bindToLifecycle())
                .subscribe { _, it -> if (it != null) toastFailure(it) }
            "1", "2" -> viewModel.attemptToList(isRefresh, bbsScope, type)
                .compose(bindToLifecycle())
                .subscribe { _, it -> if (it != null) toastFailure(it) }
            "3" -> viewModel.attCommunityActivityList(isRefresh)
                .compose(bindToLifecycle())
                .subscribe { _, it -> if (it != null) toastFailure(it) }
        }
        mBinding.refreshLayout.postDelayed({
            mBinding.refreshLayout.finishRefresh()
        }, 2000)
    }

    //android 界面可见时懒加载
    override fun lazyLoad() {
        // Fetches once at most: a prepared but hidden fragment waits, and after the first load
        // hasLoadOnce blocks repeats.
        if (!isPrepared || !visible || hasLoadOnce) {
            return
        }
        // Set before loading, so a failed first request is not retried through this path.
        hasLoadOnce = true

        loadData(true)
    }

    /**
     * Topic items open TopicDetailNewActivity in "NORMAL" mode unless their state is "L". Any
     * other item is treated as an activity and opens its h5Url in BrowerActivity, or nothing if
     * the URL is empty.
     */
    override fun onItemClick(v: View?, item: Any) {
        if (item is CommunityItemNewViewModel) {
            if (!item.bean?.state.equals("L")) {
                navigateToActivity(
                    mContext,
                    TopicDetailNewActivity::class.java,
                    item.bean!!,
                    "NORMAL"
                )
            }
        } else {
            val url = (item as CommunityActivityItemModel).h5Url
            if (TextUtils.isEmpty(url)) return
            navigateToWebActivity(
                mContext,
                BrowerActivity::class.java, "", url
            )
        }
    }

    /**
     * Passes bean under "serializable" and str under "string". bean must implement Serializable or
     * the cast throws ClassCastException.
     */
    fun navigateToActivity(
        activity: Context,
        cls: Class<*>,
        bean: Any,
        str: String
    ) {
        val intent = Intent(activity, cls)
        val bundle = Bundle()
        bundle.putSerializable("serializable", bean as Serializable)
        bundle.putString("string", str)
        intent.putExtras(bundle)
        activity.startActivity(intent)
    }

    /**
     * The web screen reads "extra_title" and "extra_url"; onItemClick passes an empty title.
     */
    fun navigateToWebActivity(
        activity: Context,
        cls: Class<*>,
        title: String,
        url: String?
    ) {
        val intent = Intent(activity, cls)
        val bundle = Bundle()
        bundle.putString("extra_title", title)
        bundle.putString("extra_url", url)
        intent.putExtras(bundle)
        activity.startActivity(intent)
    }

    /**
     * Every bus event reloads from page one: "bbsScope0" sets scope "1", "bbsScope1" sets "2", and
     * any other string keeps the scope but still reloads.
     */
    private fun operateBus() {
        // This subscription is bound to the lifecycle, so it stops calling loadData once the
        // view is gone.
        RxBus.getDefault()
            .toObservable()
            .map { it as String }
            .compose(bindToLifecycle())
            .subscribe { s ->
                when (s) {
                    "bbsScope0" -> bbsScope = "1"
                    "bbsScope1" -> bbsScope = "2"
                }
                loadData(true)
            }
    }

    companion object {
        /**
         * Stores type under the same "type" key that initArgs reads back.
         */
        fun newInstance(type: String): CommunityChildFragment {
            val args = Bundle()
            args.putString("type", type)
            val fragment = CommunityChildFragment()
            fragment.arguments = args
            return fragment
        }
    }

}
