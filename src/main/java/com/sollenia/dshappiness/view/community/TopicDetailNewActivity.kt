/*
 * Shows one community post with its comment list, praise and reply controls, and a popup of post
 * actions. The intent's "string" extra picks the entry mode. In "NORMAL" the post arrives as a
 * serialized bean and initView fills the header. In "PUSH" only a bbsId arrives, and loadData
 * fetches the post and then fills the header. onResume calls loadData(true) every time, so the
 * comments (and in "PUSH" the post) reload whenever the screen returns. The send button is shared:
 * onClick handles top-level comments, while commentChild swaps in its own listener for a reply
 * until the reply succeeds or the comment control is tapped.
 */
package com.sollenia.dshappiness.view.community

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.databinding.ObservableArrayList
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.TextView

import com.afollestad.materialdialogs.MaterialDialog
import com.google.gson.Gson
import com.lzy.ninegrid.ImageInfo
import com.lzy.ninegrid.NineGridView
import com.lzy.ninegrid.preview.NineGridViewClickAdapter
import com.sollenia.dshappiness.R
import com.sollenia.dshappiness.databinding.TopicDetailNewActivityBinding
import com.sollenia.dshappiness.helper.extens.toast
import com.sollenia.dshappiness.helper.presenter.ListPresenter
import com.sollenia.dshappiness.helper.utils.GlideImageLoader
import com.sollenia.dshappiness.helper.utils.PrefsUtils
import com.sollenia.dshappiness.helper.utils.SoftKeyboardUtil
import com.sollenia.dshappiness.helper.utils.Utils
import com.sollenia.dshappiness.helper.weight.ReleasePopupWindow
import com.sollenia.dshappiness.lib.adapter.recyclerview.ItemClickPresenter
import com.sollenia.dshappiness.lib.adapter.recyclerview.NewPagedAdapter
import com.sollenia.dshappiness.model.data.CommunityNewList
import com.sollenia.dshappiness.view.base.BaseActivity
import com.sollenia.dshappiness.view.community.viewmodel.CommentItemNewViewModel
import com.sollenia.dshappiness.view.community.viewmodel.CommentViewNewModel
import com.sollenia.dshappiness.viewmodel.StateModel
import com.scwang.smartrefresh.layout.header.ClassicsHeader

import io.reactivex.functions.BiConsumer

import java.io.Serializable

import javax.inject.Inject

/**
 * Serves as the adapter's item presenter, the layout's presenter and the soft-keyboard listener,
 * so rows, bars and the keyboard all call back into this activity.
 */
class TopicDetailNewActivity :
        BaseActivity<TopicDetailNewActivityBinding>(),
        ItemClickPresenter<CommentItemNewViewModel>, ListPresenter, SoftKeyboardUtil.OnSoftKeyboardChangeListener {
    /**
     * Filled by component.inject in initView, which must run before mAdapter is first read, since
     * the lazy adapter takes viewModel.observableList.
     */
    @Inject
    lateinit var viewModel: CommentViewNewModel
    /**
     * "1" selects the pressed thumbs-up icon. It is flipped only after a successful
     * attemptToAddPraise, not re-read from the server.
     */
    var isExistMyPraiseNum: String = "0"
    /**
     * When "1", the popup's stick item reads "取消置顶", otherwise "置顶". It is flipped locally after a
     * successful getStick.
     */
    var sort: String = "1"
    /**
     * 0 sends a top-level comment, 1 sends a reply to the comment chosen in commentChild; it is
     * reset to 0 after a reply succeeds or when 评论 is tapped.
     */
    var commentType: Int = 0//0发布评论  1.回复评论
    var showPraiseFirst: Int = 0
    /**
     * Comment count shown in tvComment. A top-level comment that succeeds raises it by one; a
     * reply leaves it unchanged.
     */
    var commentFirst: Int = 0
    /**
     * Praise count shown in tvGoodNum, moved by one after each successful praise toggle.
     */
    var praiseCountFirst: Int = 0
    /**
     * Set from the intent in "NORMAL", or from the detail response in "PUSH". It stays null in
     * "PUSH" until that response succeeds.
     */
    var communityBean: CommunityNewList.Body.Data? = null
    /** The post's id: the bean's, or before it loads in "PUSH" mode (or if that load fails) the intent's. */
    private val bbsId: String get() = communityBean?.bbsId ?: intent?.extras?.getString("bbsId")!!
    /**
     * Images for the nine-grid. Each URL from urlList is used as both the thumbnail and the big
     * image.
     */
    val imageInfo = ObservableArrayList<ImageInfo>()
    /**
     * Built on first use, bound to viewModel.observableList so rows reloaded by
     * attemptCommunityComment appear without resetting the adapter. Row clicks reach onItemClick
     * through setItemPresenter(this).
     */
    private val mAdapter by lazy {
        val adapter = NewPagedAdapter<CommentItemNewViewModel>(
                mContext.applicationContext, R.layout.comment_newlist_item,
                viewModel.observableList)
        adapter.setItemPresenter(this)
        adapter
    }
    override val state: StateModel get() {
        return viewModel.state
    }

    override fun getLayoutId(): Int = R.layout.topic_detail_new_activity

    @SuppressLint("NewApi", "SetTextI18n")
    override fun initView() {
        // Only "NORMAL" and "PUSH" are handled. Any other value leaves the header unfilled here
        // and makes loadData start no requests.
        val type = intent?.extras?.getString("string")
        when (type) {
            "NORMAL" -> {
                communityBean = intent?.extras?.getSerializable("serializable") as CommunityNewList.Body.Data?
                Log.i("接受到的", Gson().toJson(communityBean))
                // The !! here and the parseInt calls below need the bean, isExistMyPraise, sort
                // and both counts to be present and numeric; otherwise initView throws.
                isExistMyPraiseNum = communityBean?.isExistMyPraise!!
                sort = communityBean?.sort!!
                showPraiseFirst = Integer.parseInt(communityBean?.praiseCount)
                commentFirst = Integer.parseInt(communityBean?.commentCount)
                praiseCountFirst = Integer.parseInt(communityBean?.praiseCount)
            }
        }
        // The popup's click callback reads the post's id only when clicked, so creating it before
        // the bean is set in "PUSH" mode is fine.
        initReleasePopupWindow()
        // Must come before the binding block, which reads viewModel and triggers the lazy adapter.
        component.inject(this)
        // The loader is set globally before any nine-grid adapter is attached below or in
        // loadData.
        NineGridView.setImageLoader(GlideImageLoader())
        // Keyboard changes arrive in onSoftKeyBoardChange, which swaps the two bottom bars.
        SoftKeyboardUtil.observeSoftKeyboard(this, this)
        mBinding.run {
            when (type) {
                "NORMAL" -> {
                    viewModel.item = communityBean
                }
            }
            vm = viewModel
            presenter = this@TopicDetailNewActivity
            recyclerView.adapter = mAdapter
        }
        when (type) {
            "NORMAL" -> {
                val drawable = resources.getDrawable(if (TextUtils.equals(isExistMyPraiseNum, "1"))
                    R.drawable.neighbor_ic_thumbsup_pressed else
                    R.drawable.neighbor_ic_thumbsup_nor)
                // setCompoundDrawables draws with the drawable's own bounds, so without setBounds
                // the icon would have zero size.
                drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight);
                mBinding.praise.setCompoundDrawables(drawable, null, null, null)
                // Only tag "1" gets the first label; any other value, null included, gets the
                // second.
                when (communityBean?.tag) {
                    "1" -> {
                        mBinding.tvTagName.text = "#话题#"
                    }
                    else -> {
                        mBinding.tvTagName.text = "#闲置#"
                    }
                }
                communityBean?.urlList?.forEach {
                    val info = ImageInfo()
                    info.setThumbnailUrl(it.toString())
                    info.setBigImageUrl(it.toString())
                    imageInfo.add(info)
                }
                mBinding.nineGrid.setAdapter(NineGridViewClickAdapter(mContext, imageInfo))
                // The "NORMAL" header puts a space after each label.
                mBinding.tvComment.text = "评论 ${commentFirst}"
                mBinding.tvGoodNum.text = "赞 $praiseCountFirst"
            }
        }

        // Type "1" praises the comment and "2" starts a reply to it; other types are ignored.
        mAdapter.setOnClickListener(object : NewPagedAdapter.OnClickListener {
            override fun onClick(position: Int, item: CommentItemNewViewModel, type: String) {
                when (type) {
                    "1" -> praise(position, item)
                    // 评论
                    "2" -> {
                        mBinding.run {
                            etSubmit.hint = "回复@" + item.nickname
                        }
                        commentType = 1
                        // Sets a new click listener on the send button each time, replacing the
                        // onClick routing until the reply is sent or 评论 is tapped.
                        commentChild(bbsId, item.bbsCommentId)
                    }
                }
            }
        })
        val toolbar = mBinding.toolbar
        // Wires the toolbar's back navigation through the base activity.
        initBackToolbar(toolbar)
        initSmartRefreshLayout()
    }

    /**
     * Refresh pulls reach loadData through ListPresenter; loadData ends the refresh on a timer
     * rather than when its requests finish.
     */
    private fun initSmartRefreshLayout() {
        mBinding.refreshLayout.setRefreshHeader(ClassicsHeader(this))
        mBinding.refreshLayout.setEnableScrollContentWhenLoaded(true)
        mBinding.refreshLayout.setEnableFooterFollowWhenLoadFinished(true)
    }


    //弹窗
    private var releasePopupWindow: ReleasePopupWindow? = null
    /**
     * Created once per initView. The callback dismisses the popup and opens a confirmation for the
     * chosen action, whose type later selects the request in postOperation.
     */
    fun initReleasePopupWindow() {
        releasePopupWindow = ReleasePopupWindow(
                this,
                ReleasePopupWindow.OnCommentClickLister { view, type, title ->
                    releasePopupWindow!!.dismiss()
                    this.showDialog(type, bbsId, title)
                }
        )
    }


    //判断键盘是否存在
    override fun onSoftKeyBoardChange(softKeybardHeight: Int, visible: Boolean) {
        // The input bar and the comment/praise bar are always opposite: typing shows only the
        // input bar.
        mBinding.commentBottom.visibility = if (visible) View.VISIBLE else View.GONE
        mBinding.commentPraise.visibility = if (!visible) View.VISIBLE else View.GONE
    }

    /**
     * On respCode 0 the row's position is handed to the adapter's setPosition. Failures and errors
     * are dropped silently.
     */
    fun praise(position: Int, item: CommentItemNewViewModel) {
        viewModel.attemptToAddCommentPraise(item.bbsCommentId)
                .compose(bindToLifecycle())
                .subscribe({
                    if (it.head.respCode == 0) {
                        mAdapter.setPosition(position)
                    }
                }, {})
    }

    //评论的评论
    fun commentChild(id: String, commentId: String) {
        // Opens the keyboard and focuses the input so the user can type the reply at once.
        Utils.openSoftkeyboard(this)
        mBinding.etSubmit.isFocusable = true
        mBinding.etSubmit.isFocusableInTouchMode = true
        mBinding.etSubmit.requestFocus()
        // The listener captures id and commentId at the time of the tap. commentId is passed as
        // both trailing arguments, where a top-level comment passes "" and "".
        mBinding.rtvSend.setOnClickListener {

            viewModel.attemptToAddComment(id, mBinding.etSubmit.text.toString(), commentId, commentId)
                    .compose(bindToLifecycle())
                    .subscribe({
                        // Only success leaves reply mode. It clears the input and hint, hides the
                        // bar, sets commentType to 0, gives the button back to onClick and reloads
                        // page "0". After a failure the reply listener stays, so sending again
                        // retries the same reply.
                        if (it.head.respCode == 0) {
                            mBinding.etSubmit.text.clear()
                            Utils.hideSoftkeyboard(mContext)
                            mBinding.etSubmit.hint = ""
                            mBinding.commentBottom.visibility = View.GONE
                            commentType = 0
                            mBinding.rtvSend.setOnClickListener(this@TopicDetailNewActivity)
                            viewModel.attemptCommunityComment(bbsId, "0")
                                    .compose(bindToLifecycle())
                                    .subscribe(object : BiConsumer<Int, Throwable> {
                                        // The reload's count and error are both ignored; the list
                                        // updates through the view model.
                                        override fun accept(t1: Int?, t2: Throwable?) {
                                        }

                                    })

                        }
                    }, {})
        }
    }


    /**
     * Opens the comment's detail screen. bean!! throws if the row has no bean.
     */
    override fun onItemClick(v: View?, item: CommentItemNewViewModel) {
        navigateToActivity(mContext, CommentDetailActivity::class.java, item.bean!!)
    }

    /**
     * Passes the bean under the same "serializable" key that initView reads. The cast throws
     * ClassCastException if the bean is not Serializable.
     */
    fun navigateToActivity(activity: Context, cls: Class<*>, bean: Any) {
        val intent = Intent(activity, cls)
        val bundle = Bundle()
        bundle.putSerializable("serializable", bean as Serializable)
        intent.putExtras(bundle)
        activity.startActivity(intent)
    }

    /**
     * isRefresh is not read, so a pull and a resume send the same requests.
     */
    override fun loadData(isRefresh: Boolean) {
        val type = intent?.extras?.getString("string")
        when (type) {
            "NORMAL" -> {
                // Relies on initView having set communityBean in "NORMAL"; otherwise the !!
                // throws.
                viewModel.attemptCommunityComment(communityBean!!.bbsId, "0")
                        .compose(bindToLifecycle())
                        .subscribe(object : BiConsumer<Int, Throwable> {
                            override fun accept(t1: Int?, t2: Throwable?) {
                            }

                        })
            }


            "PUSH" -> {
                // The detail and comment requests start together with the intent's bbsId, and
                // either may finish first.
                viewModel.attemptGetCommunityDetail(intent?.extras?.getString("bbsId")!!)
                        .compose(bindToLifecycle())
                        .subscribe({
                            if (it.head.respCode == 0) {
                                // In "PUSH" mode communityBean is null until this response
                                // arrives; praise, send, reply and popup actions take the
                                // intent's bbsId until then.
                                communityBean = it.body
                                // Same field updates as in initView, with the same !! and parseInt
                                // requirements on the response body.
                                isExistMyPraiseNum = communityBean?.isExistMyPraise!!
                                sort = communityBean?.sort!!
                                showPraiseFirst = Integer.parseInt(communityBean?.praiseCount)
                                commentFirst = Integer.parseInt(communityBean?.commentCount)
                                praiseCountFirst = Integer.parseInt(communityBean?.praiseCount)
                                // Only a praised post changes tvGood's icon; for any other value
                                // tvGood shows just the count.
                                when (isExistMyPraiseNum) {
                                    "1" -> {
                                        val drawable = resources.getDrawable(R.drawable.icon_praise_click)
                                        drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight);
                                        mBinding.tvGood.setCompoundDrawables(drawable, null, null, null);
                                        mBinding.tvGood.setText(communityBean?.praiseCount)
                                    }
                                    else -> {
                                        mBinding.tvGood.setText(communityBean?.praiseCount)
                                    }
                                }
                                // Same tag rule as in initView, but the labels here have no
                                // surrounding #.
                                when (communityBean!!.tag) {
                                    "1" -> {
                                        mBinding.tvTagName.text = "话题"
                                    }
                                    else -> {
                                        mBinding.tvTagName.text = "闲置"
                                    }
                                }
                                // The list is replaced, so each resume's reload shows the
                                // post's images once.
                                imageInfo.clear()
                                communityBean?.urlList?.forEach {
                                    val info = ImageInfo()
                                    info.setThumbnailUrl(it.toString())
                                    info.setBigImageUrl(it.toString())
                                    imageInfo.add(info)
                                }
                                mBinding.nineGrid.setAdapter(NineGridViewClickAdapter(mContext, imageInfo))
                                mBinding.tvComment.text = "评论 ${commentFirst}"
                                mBinding.tvGoodNum.text = "赞 $praiseCountFirst"
                            } else {
                                // A non-zero respCode shows the server message and leaves the
                                // header and communityBean as they were.
                                toast(it.head.respMsg)
                            }


                        }, {
                            if (it != null) {
                                toast(it.message)
                            }
                        })
                viewModel.attemptCommunityComment(intent?.extras?.getString("bbsId")!!, "0")
                        .compose(bindToLifecycle())
                        .subscribe(object : BiConsumer<Int, Throwable> {
                            override fun accept(t1: Int?, t2: Throwable?) {
                            }

                        })
            }
        }
        viewModel.bbsReadCountFlag = ""
        // Ends the refresh after a fixed 2 s, whether or not the requests have finished.
        mBinding.refreshLayout.postDelayed({
            mBinding.refreshLayout.finishRefresh()
        }, 2000)
    }

    @SuppressLint("SetTextI18n")
    fun showDialog(type: Int, bbsId: String, title: String) {
        // autoDismiss(false) means only the explicit dismiss calls close the dialog. The key
        // listener closes it on any key event and returns false, so the event is not consumed.
        val dialog = MaterialDialog.Builder(this)
                .customView(R.layout.dialog_comment, false)
                .autoDismiss(false)
                .canceledOnTouchOutside(false)
                .keyListener(DialogInterface.OnKeyListener { dialog, keyCode, event ->
                    dialog.dismiss()
                    false
                })

                .show()
        // Each lookup throws TypeCastException if the custom view or the id is missing.
        val left = dialog.customView?.findViewById<TextView>(R.id.tv_left)
                ?: throw TypeCastException("null cannot be cast to non-null type android.widget.TextView")

        val right = dialog.customView?.findViewById<View>(R.id.tv_right)
                ?: throw TypeCastException("null cannot be cast to non-null type android.widget.TextView")
        right as TextView
        val content = dialog.customView?.findViewById<View>(R.id.dialog_content)
                ?: throw TypeCastException("null cannot be cast to non-null type android.widget.TextView")
        content as TextView
        // The confirmation text is the popup's title with a fixed prefix.
        content.text = "是否$title"

        left.setOnClickListener { dialog.dismiss() }
        right.setOnClickListener {
            // The request starts before the dialog closes, and its result is shown later by toast.
            postOperation(type, bbsId)
            dialog?.dismiss()
        }
    }

    /**
     * Types 1 to 5 each start a different post action with the post's id; any other type does
     * nothing. Each shows the server message, as a success toast for respCode 0 and a plain toast
     * otherwise.
     */
    fun postOperation(type: Int, bbsId: String) {
        when (type) {
            1 -> {
                viewModel.attemptGenerateWarrantyCancellation(bbsId)
                        .subscribe({
                            if (it.head.respCode == 0) {
                                toastSuccess(it.head.respMsg)
                            } else {
                                toast(it.head.respMsg)
                            }
                        }, {
                            if (it != null) {
                                toast(it.message)
                            }
                        })
            }
            2 -> {
                viewModel.getGenerateComplaintWorkOrder(bbsId)
                        .subscribe({
                            if (it.head.respCode == 0) {
                                toastSuccess(it.head.respMsg)
                            } else {
                                toast(it.head.respMsg)
                            }

                        }, {

                            if (it != null) {
                                toast(it.message)
                            }
                        })
            }
            3 -> {
                viewModel.getStick(bbsId)
                        .subscribe({
                            if (it.head.respCode == 0) {
                                // Example: sort "1" becomes "0", and any other value becomes "1",
                                // so the popup's label matches the new state the next time it
                                // opens.
                                if (sort.equals("1")) {
                                    sort = "0"
                                } else {
                                    sort = "1"
                                }
                                toastSuccess(it.head.respMsg)

                            } else {
                                toast(it.head.respMsg)

                            }
                        }, {
                            if (it != null) {
                                toast(it.message)
                            }
                        })
            }
            4 -> {
                viewModel.getSoldOut(bbsId)
                        .subscribe({
                            if (it.head.respCode == 0) {
                                toastSuccess(it.head.respMsg)

                            } else {
                                toast(it.head.respMsg)

                            }
                        }, {
                            if (it != null) {
                                toast(it.message)
                            }
                        })
            }
            5 -> {
                viewModel.getShielding(bbsId)
                        .subscribe({
                            if (it.head.respCode == 0) {
                                toastSuccess(it.head.respMsg)
                            } else {
                                toast(it.head.respMsg)

                            }
                        }, {
                            if (it != null) {
                                toast(it.message)
                            }
                        })
            }

        }
    }

    /**
     * Left empty: all loading goes through loadData(isRefresh).
     */
    override fun loadData() {
    }

    override fun onResume() {
        super.onResume()
        // Also runs right after the first initView, so this is the screen's first load too.
        loadData(true)
    }

    override fun onPause() {
        super.onPause()


    }

    @SuppressLint("SetTextI18n")
    override fun onClick(v: View?) {

        when (v?.id) {

            // The stick label is refreshed from sort each time, just before the popup shows at the
            // bottom centre.
            R.id.iv_submit -> {
                if (sort.equals("1")) {
                    releasePopupWindow!!.contentView.findViewById<TextView>(R.id.stick).text = "取消置顶"
                } else {
                    releasePopupWindow!!.contentView.findViewById<TextView>(R.id.stick).text = "置顶"
                }
                releasePopupWindow!!.showAtLocation(mBinding.root, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 0)
            }
            R.id.rtv_send -> {

                // When the stored "current_type" is "VISIT", sending does nothing.
                if (PrefsUtils.getInstance().getString("current_type") == "VISIT") {
                    return
                }
                // Only top-level comments are sent here; while a reply is pending, commentChild's
                // listener handles the button instead.
                if (commentType == 0) {
                    viewModel.attemptToAddComment(bbsId, mBinding.etSubmit.text.toString(), "", "")
                            .compose(bindToLifecycle())
                            .subscribe({ it ->
                                if (it.head.respCode == 0) {
                                    mBinding.etSubmit.text.clear()
                                    Utils.hideSoftkeyboard(mContext)
                                    // Pre-increment shows the new count. Example: commentFirst 5
                                    // becomes 6 and the text reads "评论6", with no space, unlike
                                    // the header.
                                    mBinding.tvComment.text = "评论${++commentFirst}"

                                    viewModel.attemptCommunityComment(bbsId, "0")
                                            .compose(bindToLifecycle())
                                            .subscribe(object : BiConsumer<Int, Throwable> {
                                                override fun accept(t1: Int?, t2: Throwable?) {
                                                }
                                            })
                                }
                            }, {})
                }
            }
            R.id.comment -> {
                // A reply left unsent ends here: the send button sends a comment on the post again.
                commentType = 0
                mBinding.etSubmit.hint = ""
                mBinding.rtvSend.setOnClickListener(this)
                Utils.openSoftkeyboard(this)
            }
            R.id.praise -> {
                // Disabled while the request runs, so repeated taps cannot toggle twice against
                // the same starting state.
                mBinding.praise.isEnabled = false
                // The state at tap time decides the result. Example: flag "1" with count 10 gives
                // the normal icon, "赞 9", and isExistMyPraiseNum "0".
                val flag = isExistMyPraiseNum
                viewModel.attemptToAddPraise(bbsId)
                        .compose(bindToLifecycle())
                        .subscribe({ it ->
                            if (it.head.respCode == 0) {
                                val drawable = resources.getDrawable(if (TextUtils.equals(flag, "1"))
                                    R.drawable.neighbor_ic_thumbsup_nor else
                                    R.drawable.neighbor_ic_thumbsup_pressed)
                                if (TextUtils.equals(flag, "1")) {
                                    praiseCountFirst--
                                    mBinding.tvGoodNum.text = "赞 $praiseCountFirst"
                                } else {
                                    praiseCountFirst++
                                    mBinding.tvGoodNum.text = "赞 $praiseCountFirst"
                                }
                                drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight);
                                mBinding.praise.setCompoundDrawables(drawable, null, null, null);
                                isExistMyPraiseNum = if (TextUtils.equals(flag, "1")) "0" else "1"

                            } else {
                                toast(it.head.respMsg)

                            }
                            // Re-enabled for both success and failure responses.
                            mBinding.praise.isEnabled = true

                        }, {
                            if (it != null) {
                                mBinding.praise.isEnabled = true
                                toast(it.message)
                            }
                        }

                        )
            }
        }
    }
}
