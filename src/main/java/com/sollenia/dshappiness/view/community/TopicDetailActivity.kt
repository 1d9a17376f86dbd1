/*
 * Shows one community post passed in the launching Intent, and lets the user praise or unpraise
 * it, add comments, and turn it into a repair work bill. initView reads the post, seeds the local
 * praise flag and counters, injects the view model and binds the image grid and comment list;
 * loadData then requests the comments. onClick sends taps to view-model requests, and their
 * responses change the views and counters only when respCode is 0. Counts shown after a change
 * come from these local counters, not from the server.
 */
package com.sollenia.dshappiness.view.community

import android.annotation.SuppressLint
import android.databinding.ObservableArrayList
import android.view.View
import com.lzy.ninegrid.ImageInfo
import com.lzy.ninegrid.NineGridView
import com.lzy.ninegrid.preview.NineGridViewClickAdapter
import com.sollenia.dshappiness.R
import com.sollenia.dshappiness.databinding.TopicDetailActivityBinding
import com.sollenia.dshappiness.helper.extens.toast
import com.sollenia.dshappiness.helper.presenter.ListPresenter
import com.sollenia.dshappiness.helper.utils.GlideImageLoader
import com.sollenia.dshappiness.helper.utils.Utils
import com.sollenia.dshappiness.lib.adapter.recyclerview.ItemClickPresenter
import com.sollenia.dshappiness.lib.adapter.recyclerview.PagedAdapter
import com.sollenia.dshappiness.model.data.CommunityList
import com.sollenia.dshappiness.view.base.BaseActivity
import com.sollenia.dshappiness.view.community.viewmodel.CommentItemViewModel
import com.sollenia.dshappiness.view.community.viewmodel.CommentViewModel
import com.sollenia.dshappiness.viewmodel.StateModel
import javax.inject.Inject

class TopicDetailActivity : BaseActivity<TopicDetailActivityBinding>(), ItemClickPresenter<CommentItemViewModel>, ListPresenter {

    /**
     * Holds "0" or "1" for whether the current user has praised the post; tv_good branches on it,
     * and it flips after each successful praise request.
     */
    private var isExistMyPraiseNum :String ="0"
    var communityBean : CommunityList.Body.Data ?=null
    /**
     * Praise count shown in tv_good, taken from the post in initView and moved by one on each
     * successful praise toggle.
     */
    var showPraiseFirst : Int =0
    /**
     * Comment count shown after "评论", taken from the post and raised by one after each successful
     * comment post.
     */
    var commentFirst : Int =0

    /**
     * Lazy, so it is first built at the adapter assignment in initView, after injection has set
     * viewModel; it is backed by viewModel.observableList.
     */
    private val mAdapter: PagedAdapter<CommentItemViewModel> by lazy {
        PagedAdapter<CommentItemViewModel>(mContext.applicationContext, R.layout.comment_list_item, viewModel.observableList)
    }

    override fun getLayoutId() = R.layout.topic_detail_activity

    @Inject
    lateinit var viewModel: CommentViewModel

    override fun loadData(isRefresh: Boolean) {

    }

    fun isExistMyPraiseNum() = isExistMyPraiseNum
    fun setExistMyPraiseNum(value:String){
        isExistMyPraiseNum = value
    }
    /**
     * Filled once in initView from urlList, using the same URL as both thumbnail and big image.
     */
    val imageInfo = ObservableArrayList<ImageInfo>()
    @SuppressLint("NewApi", "SetTextI18n")
    override fun initView() {
        // The post is read from the "serializable" extra; with no intent or no extras it stays
        // null.
        communityBean = if(intent!= null && intent.extras != null){
            this.intent.extras!!.getSerializable("serializable") as CommunityList.Body.Data?
        }else
            null
        // The !! throws if the post or its isExistMyPraise is missing. toString().toInt() needs
        // numeric counts: a praiseCount of "12" gives 12, but a null count becomes "null" and the
        // parse throws.
        isExistMyPraiseNum = communityBean?.isExistMyPraise!!
            showPraiseFirst = communityBean?.praiseCount.toString().toInt()
            commentFirst = communityBean?.commentCount.toString().toInt()

        // Must run before viewModel is used just below and before mAdapter is first touched.
        component.inject(this)
        NineGridView.setImageLoader(GlideImageLoader())

        viewModel.item = communityBean
        mBinding.vm = viewModel
        mBinding.presenter = this
        mBinding.recyclerView.adapter = mAdapter
        // A non-empty workbillId means the post is already a work bill, so the "changed" button is
        // shown instead of the convert button.
        if (!(communityBean?.workbillId.isNullOrEmpty())){
            mBinding.rtvNoChange.visibility = View.GONE
            mBinding.rtvHadChange.visibility = View.VISIBLE
        }else{
            mBinding.rtvNoChange.visibility = View.VISIBLE
            mBinding.rtvHadChange.visibility = View.GONE
        }
        // Any flag other than "1" keeps the layout's default icon; "1" swaps in the praised icon.
        if(isExistMyPraiseNum != "1"){
            mBinding.tvGood.text = communityBean?.praiseCount
        }else{
            val drawable = resources.getDrawable(R.drawable.icon_praise_click)
            // setCompoundDrawables draws with the drawable's current bounds, so they are set to
            // its intrinsic size first.
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            mBinding.tvGood.setCompoundDrawables(drawable, null, null, null)
            mBinding.tvGood.text = communityBean?.praiseCount
        }

        communityBean?.urlList?.forEach { s ->
            val info = ImageInfo()
            info.thumbnailUrl = s.toString()
            info.bigImageUrl = s.toString()
            imageInfo.add(info)

        }
        mBinding.tvComment.text = "评论" + this.commentFirst
        mBinding.nineGrid.adapter = NineGridViewClickAdapter(mContext, imageInfo)
        initBackToolbar(mBinding.toolbar)

    }

    override fun loadData() {
        // The result is ignored here and errors go to the empty callback; bbsReadCountFlag is
        // cleared after the request is started.
        viewModel.attemptGetCommentList(communityBean!!.bbsId).compose(bindToLifecycle()).subscribe { _, _ -> }
        viewModel.bbsReadCountFlag = ""
    }

    @SuppressLint("SetTextI18n")
    override fun onClick(v: View?) {

        when (v?.id) {
            // On success the input is cleared, the keyboard hidden, the count raised and the list
            // fetched again; failures are ignored.
            R.id.rtv_send ->
                viewModel.attemptToAddComment(communityBean!!.bbsId,mBinding.etSubmit.text.toString()).compose(bindToLifecycle()).subscribe(
                        { response ->
                            if (response!!.head.respCode == 0) {
                                mBinding.etSubmit.text.clear()
                                Utils.hideSoftkeyboard(mContext)
                                commentFirst += 1
                                mBinding.tvComment.text = "评论" + this.commentFirst
                                viewModel.attemptGetCommentList(communityBean!!.bbsId).compose(bindToLifecycle()).subscribe { _, _ -> }
                            }},
                        {_ ->
                        }
                )
            R.id.tv_good -> {
                // This is disabled so repeated taps cannot send overlapping praise requests. It is
                // re-enabled once the request below completes, whether or not it succeeds.
                mBinding.tvGood.isEnabled = false
                // Both branches call attemptToAddPraise and differ only in how a success is shown.
                // For example, with count 12 and flag "0", a successful tap shows 13 and sets "1";
                // the next successful tap shows 12 and sets "0".
                when(isExistMyPraiseNum){
                    "0" ->
                        viewModel.attemptToAddPraise(communityBean!!.bbsId).compose(bindToLifecycle()).subscribe(
                             {response -> mBinding.tvGood.isEnabled = true
                                 if (response!!.head.respCode == 0) {
                                 val drawable = resources.getDrawable(R.drawable.icon_praise_click)
                                 drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                                 mBinding.tvGood.setCompoundDrawables(drawable, null, null, null)
                                 showPraiseFirst += 1
                                 mBinding.tvGood.text = showPraiseFirst.toString()
                                 setExistMyPraiseNum("1")
                            }},
                             {_ ->
                                 mBinding.tvGood.isEnabled = true
                             }
                        )
                    "1" ->
                        viewModel.attemptToAddPraise(communityBean!!.bbsId).compose(bindToLifecycle()).subscribe({
                                    response ->
                            mBinding.tvGood.isEnabled = true
                            if (response!!.head.respCode == 0) {
                                val drawable = resources.getDrawable(R.drawable.neighborhood_icon_praise_normal)
                                drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                                mBinding.tvGood.setCompoundDrawables(drawable, null, null, null)
                                showPraiseFirst -= 1
                                mBinding.tvGood.text = showPraiseFirst.toString()
                                setExistMyPraiseNum("0")
                            }},
                                {_ ->
                                    mBinding.tvGood.isEnabled = true
                                }
                        )
                }
            }
            // On success the buttons are swapped to the same state initView shows for a non-empty
            // workbillId; otherwise the server's respMsg is toasted, and a request error toasts
            // the exception text.
            R.id.rtv_no_change ->
                viewModel.attempDoAddWorkbillBxFromBbs(communityBean!!.bbsId).compose(bindToLifecycle()).subscribe(
                { response ->
                    if (response!!.head.respCode == 0) {
                        mBinding.rtvNoChange.visibility = View.GONE
                        mBinding.rtvHadChange.visibility = View.VISIBLE
                        this@TopicDetailActivity.toast("转至报修成功！")
                    }else  this@TopicDetailActivity.toast(response.head.respMsg)
                },
                {e ->
                    toast(e.toString())
                }
                )
        }
    }
    /**
     * The ListPresenter state is taken directly from the view model.
     */
    override val state: StateModel get() = viewModel.state
    override fun onItemClick(v: View?, item: CommentItemViewModel) {

    }

}
