/*
 * Shows a refreshable list of the user's messages from the injected NewsViewModel, marks a tapped
 * message as read before opening its url in BrowerActivity, and lets the user select messages and
 * delete them. onAttach injects viewModel first, because initView then builds the lazy adapter
 * from viewModel.observableList, subscribes to RxBus and sets isCreate. Selections are gathered
 * into staffMsgIds, which the delete click sends to the view model. Reloads come from onResume,
 * from becoming visible after creation and from the first lazyLoad.
 */
package com.sollenia.dshappiness.view.home

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView

import com.sollenia.dshappiness.R
import com.sollenia.dshappiness.databinding.RefreshFragmentBinding
import com.sollenia.dshappiness.di.scope.FragmentScope
import com.sollenia.dshappiness.helper.navigateToWebActivity
import com.sollenia.dshappiness.helper.presenter.ListPresenter
import com.sollenia.dshappiness.helper.utils.RxBus
import com.sollenia.dshappiness.lib.adapter.recyclerview.ItemClickPresenter
import com.sollenia.dshappiness.lib.adapter.recyclerview.PagedNewsAdapter
import com.sollenia.dshappiness.view.BrowerActivity
import com.sollenia.dshappiness.view.base.BaseFragment
import com.sollenia.dshappiness.view.home.viewmodel.NewsItemViewModel
import com.sollenia.dshappiness.view.home.viewmodel.NewsViewModel
import com.sollenia.dshappiness.viewmodel.StateModel

import javax.inject.Inject

@FragmentScope
class NewsListFragment : BaseFragment<RefreshFragmentBinding>(), ItemClickPresenter<NewsItemViewModel>, ListPresenter {

    /**
     * Set true only at the end of initView, so visibility changes before the view exists do not
     * trigger a load.
     */
    private var isCreate = false
    /**
     * Filled by initArgs from the "keyWord" argument that newInstance stores.
     */
    var keyWord: String? = null
    /**
     * Holds the single id sent in a read request; cleared before each tap adds its id.
     */
    private val msgId = ArrayList<String>();
    /**
     * Ids of all currently selected messages, rebuilt from the whole list on each selection toggle
     * and sent by the delete click.
     */
    private val staffMsgIds = ArrayList<String>();
    /**
     * Built on first access in initView, after onAttach has injected viewModel; it shares
     * viewModel.observableList and reports taps to this fragment.
     */
    private val mNewsAdapter: PagedNewsAdapter<NewsItemViewModel>
            by lazy {
                PagedNewsAdapter<NewsItemViewModel>(mContext.getApplicationContext(),
                        R.layout.notification_news_list_item, viewModel.observableList).apply {
                    setItemPresenter(this@NewsListFragment)
                }
            }

    @Inject
    lateinit var viewModel: NewsViewModel

    override val state: StateModel
        get() = viewModel.state

    companion object {

        fun newInstance(keyWord: String) =
                NewsListFragment().apply {
                    arguments = Bundle().apply {
                        putString("keyWord", keyWord)
                    }
                }
    }

    /**
     * Posts "news" on RxBus and reloads; the guard on isCreate skips this before initView has run.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser && isCreate){
            RxBus.getDefault().post("news")
            loadData(true)
        }

    }

    override fun onResume() {
        super.onResume()
        loadData(true)
    }
    /**
     * Runs the first load once: hasLoadOnce is set before loading, so later calls return early, as
     * do calls before isPrepared or while not visible.
     */
    override fun lazyLoad() {
        if (!isPrepared || !visible || hasLoadOnce) {
            return
        }
        hasLoadOnce = true
        loadData(true)
    }

    /**
     * The subscriber reads only the error t2 and shows it as a toast; the success value t1 is not
     * used here, and bindToLifecycle ends the request with the fragment's lifecycle.
     */
    override fun loadData(isRefresh: Boolean) {
         viewModel.attemptToGetMyMsg(isRefresh)
                .compose(bindToLifecycle())
                .subscribe { t1, t2 ->
                    run {
                        if (t2 != null) {
                            toastFailure(t2)
                        }
                    }
                }
    }

    override fun initArgs(savedInstanceState: Bundle?) {
        arguments?.let {
                keyWord = it.getString("keyWord")

        }
    }

    /**
     * Injection happens here so viewModel is set before initView reads it through the lazy
     * adapter.
     */
    override fun onAttach(context: Context?) {
        super.onAttach(context)
        component.inject(this)
    }

    override fun initView() {
        // Selection mode starts hidden; operateBus switches it on RxBus events.
        lazyLoad = true
        mBinding.recyclerView.run {
            mBinding.vm = viewModel
            viewModel.isShow().set(false)

            mBinding.presenter = this@NewsListFragment
            isPrepared = true
            mNewsAdapter.setsubClickListener(object : PagedNewsAdapter.SubClickListener{
                // Flips the item's isSelect flag and its icon, then both branches rescan the whole
                // list; for example, with two items selected, tapping one of them leaves one id in
                // staffMsgIds.
                override fun OntopicClickListener(img: ImageView, item: NewsItemViewModel, position: Int) {
                    //切换选中状态并重新收集已选消息
                    staffMsgIds.clear()
                    if (item.bean!!.isSelect){
                        item.bean!!.isSelect = false
                        img.setBackgroundResource(R.drawable.bill_select_default)
                        for (msg in viewModel.observableList){
                            if (msg.bean!!.isSelect){
                                staffMsgIds.add(msg.bean!!.staffMsgId)
                            }
                        }
                    }else{
                        item.bean!!.isSelect = true
                        img.setBackgroundResource(R.drawable.bill_select_pre)
                        Log.i("wpy","observableList+"+viewModel.observableList.toString())
                        for (msg in viewModel.observableList){
                            if (msg.bean!!.isSelect){
                                staffMsgIds.add(msg.bean!!.staffMsgId)
                            }
                        }
                    }

                    // The delete button is grey and not clickable when nothing is selected, and
                    // red and clickable otherwise.
                    if (staffMsgIds.isEmpty()){
                        mBinding.tvDelete.setTextColor(mContext.resources.getColor(R.color.base_grey_profile))
                        mBinding.tvDelete.setBackgroundResource(R.color.cc_grey)
                        mBinding.tvDelete.setClickable(false)
                    }else{

                        mBinding.tvDelete.setTextColor(mContext.resources.getColor(R.color.base_white))
                        mBinding.tvDelete.setBackgroundResource(R.color.red_light)
                        mBinding.tvDelete.setClickable(true)
                    }
                }

            })

            adapter = mNewsAdapter
        }
        isPrepared = true
        operateBus()
        isCreate = true
    }

    /**
     * Only items with a url react; the read request must report respCode 0 before navigation, and
     * request errors fall into the empty handler.
     */
    override fun onItemClick(v: View?,  item: NewsItemViewModel) {
        item.url?.let {
            msgId.clear()
            msgId.add(item.staffMsgId)
            //已读
            viewModel.attemptGetdoReadStaffMsg(msgId).compose(bindToLifecycle()).subscribe({
                if (it.head!!.respCode==0){
                    Log.d("hyqTest", item.toString())
                    // A "post" method uses the longer navigateToWebActivity call with "1"; any
                    // other method uses the shorter one.
                    if(item.method == "post") {
                        navigateToWebActivity(mContext, BrowerActivity::class.java,
                                "", "1", "", item.url, "")

                    }
                    else
                        navigateToWebActivity(mContext, BrowerActivity::class.java,
                        "", item.url, "")
                }else{
                    toast(it.head!!.respMsg)
                }
            },{})
        }
    }

    override fun getLayoutId() = R.layout.refresh_fragment

    /**
     * Reacts to two RxBus strings for the fragment's lifetime: "编辑" clears each bean's show flag,
     * hides tvDelete and sets isShow false; "保存" does the reverse.
     */
    private fun operateBus() {
        RxBus.getDefault()
                .toObservable().map { it as String }
                .compose(bindToLifecycle())
                .subscribe {
                    when (it) {
                        "编辑" -> {
                            for (c in viewModel.observableList){
                                c.bean!!.setShow(false)
                            }
                            // A full refresh is needed because setShow changes item fields, not
                            // the list itself.
                            mBinding.recyclerView.adapter.notifyDataSetChanged()
                            mBinding.tvDelete.visibility = View.GONE
                            viewModel.isShow().set(false)
                        }
                        "保存" -> {
                            for (c in viewModel.observableList){
                                c.bean!!.setShow(true)
                            }
                            mBinding.recyclerView.adapter.notifyDataSetChanged()
                            mBinding.tvDelete.visibility = View.VISIBLE
                            viewModel.isShow().set(true)
                        }
                    }
                }
    }

    /**
     * Deletes only when something is selected; request errors go to the empty handler.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_delete -> {
                //删除自己的消息
                if (staffMsgIds.isNotEmpty()){
                    viewModel.attemptToDoDeleteMyMsg(staffMsgIds)
                            .compose(bindToLifecycle())
                            .subscribe({
                                if (it.head!!.respCode==0){
                                    // On success the list reloads and the selection is cleared, so
                                    // the button gets the disabled style.
                                    loadData(true)
                                    staffMsgIds.clear()
                                    if (staffMsgIds.isEmpty()){
                                        mBinding.tvDelete.setTextColor(mContext.resources.getColor(R.color.base_grey_profile))
                                        mBinding.tvDelete.setBackgroundResource(R.color.cc_grey)
                                        mBinding.tvDelete.setClickable(false)
                                    }else{

                                        mBinding.tvDelete.setTextColor(mContext.resources.getColor(R.color.base_white))
                                        mBinding.tvDelete.setBackgroundResource(R.color.red_light)
                                        mBinding.tvDelete.setClickable(true)
                                    }
                                }else{
                                    toast("删除失败")
                                }
                            },{})
                }
            }
        }

    }

}
