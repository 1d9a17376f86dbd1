/*
 * Shows one top-level community comment passed in through the intent extras, with its praise state
 * and a list of replies loaded by the injected view model. initView must run first: it reads the
 * extra, parses the praise count and injects the view model before the binding and the lazy
 * adapter use it. Tapping a reply row points the next send at that row's id through
 * parentBbsCommentId, and a successful send resets the target to the top comment and reloads the
 * list. The top comment's praise button flips praiseFlag and adjusts praiseCountFirst only after
 * the server answers with code 0.
 */
package com.sollenia.dshappiness.view.community

import android.annotation.SuppressLint
import android.databinding.ObservableList
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import com.sollenia.dshappiness.R
import com.sollenia.dshappiness.databinding.CommentDetailActivityBinding
import com.sollenia.dshappiness.helper.extens.toast
import com.sollenia.dshappiness.helper.presenter.ListPresenter
import com.sollenia.dshappiness.helper.utils.Utils
import com.sollenia.dshappiness.lib.adapter.recyclerview.CommentDetailAdapter
import com.sollenia.dshappiness.lib.adapter.recyclerview.ItemClickPresenter
import com.sollenia.dshappiness.model.data.CommunityCommentList
import com.sollenia.dshappiness.view.base.BaseActivity
import com.sollenia.dshappiness.view.community.viewmodel.CommentItemNewViewModel
import com.sollenia.dshappiness.view.community.viewmodel.CommentViewNewModel
import com.sollenia.dshappiness.viewmodel.StateModel
import io.reactivex.functions.BiConsumer
import io.reactivex.functions.Consumer
import javax.inject.Inject

class CommentDetailActivity : BaseActivity<CommentDetailActivityBinding>(), ItemClickPresenter<CommentItemNewViewModel>, ListPresenter {
    @Inject
    lateinit var viewModel: CommentViewNewModel
    /**
     * Local copy of the top comment's praise count, moved by one after each successful toggle so
     * the label updates without re-reading communityBean.
     */
    var praiseCountFirst: Int = 0
    /**
     * Lazy, so it is built on first use inside initView, after component.inject has set viewModel;
     * the adapter shares the view model's observableList.
     */
    private val mAdapter: CommentDetailAdapter<CommentItemNewViewModel> by lazy {
        CommentDetailAdapter<CommentItemNewViewModel>(mContext.applicationContext, R.layout.comment_newlist_item, viewModel.observableList as ObservableList<CommentItemNewViewModel>).apply {
            itemPresenter = this@CommentDetailActivity
        }
    }
    var communityBean: CommunityCommentList.Body.Data? = null
    /**
     * Read once in initView to choose the first icon and colour; later toggles update
     * communityBean.praiseFlag instead of this field.
     */
    var isExistMyPraiseNum = "N"
    /**
     * Target of the next reply: the top comment's id by default, replaced by a row's id in
     * onItemClick and reset after a successful send.
     */
    var parentBbsCommentId: String = ""

    override fun getLayoutId(): Int
        = R.layout.comment_detail_activity

    override fun loadData(isRefresh: Boolean) {
    }

    override fun loadData() {
        // Reloads replies for the top comment and ignores the result, so rows change only through
        // the view model; throws if communityBean is null.
        viewModel.attemptCommunityComment(communityBean!!.bbsId, communityBean!!.bbsCommentId)
                .compose(this.bindToLifecycle())
                .subscribe(BiConsumer<Int, Throwable> { t, v -> })
    }

    override val state: StateModel get() {
        return viewModel.state
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // A missing extra or a missing key leaves communityBean null.
        communityBean = intent?.extras?.getSerializable("serializable") as CommunityCommentList.Body.Data?
        praiseCountFirst = Integer.parseInt(communityBean?.praiseCount)
        // A null flag becomes the text "null" and so takes the else branch below.
        isExistMyPraiseNum = communityBean?.praiseFlag.toString() //Y  N
        parentBbsCommentId = communityBean?.bbsCommentId.toString()
        // Must precede the binding block because viewModel is lateinit and the lazy adapter reads
        // it.
        component.inject(this)
        mBinding.apply {
            viewModel.items = communityBean
            vm = viewModel
            presenter = this@CommentDetailActivity
            recyclerView.adapter = mAdapter
            val weekDay = communityBean?.shortCreateTime
            val city = "${communityBean?.cityName}${communityBean?.projectName}"
            // For example, shortCreateTime "周一", cityName "A" and projectName "B" give "周一 · AB";
            // null parts print as "null".
            time.text = "$weekDay · $city"
            when (isExistMyPraiseNum) {
                "Y" -> {
                    val drawable: Drawable? = resources.getDrawable(R.drawable.neighbor_ic_thumbsup_pressed)
                    // setCompoundDrawables draws nothing useful without bounds, so they are set to
                    // the drawable's own size first.
                    drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                    tvTagName.setCompoundDrawables(drawable, null, null, null)
                    tvTagName.text = communityBean?.praiseCount
                    tvTagName.setTextColor(mContext.resources.getColor(R.color.red_light))
                }
                else -> {
                    tvTagName.text = communityBean?.praiseCount
                    tvTagName.setTextColor(mContext.resources.getColor(R.color.base_grey_profile))
                }
            }
            initBackToolbar(toolbar)
        }

        mAdapter.setOnClickListener(object : CommentDetailAdapter.OnClickListener {
            override fun onClick(view: View, position: Int, item: CommentItemNewViewModel) {
                // Disabled until praise answers, which blocks repeated taps; the reload starts
                // before the praise request and does not wait for it.
                view.isEnabled = false
                loadData()
                praise(view, position, item.bbsCommentId)
            }
        })
    }

    fun praise(view: View, position: Int, id: String) {
        viewModel.attemptToAddCommentPraise(id).compose(this.bindToLifecycle()).subscribe(Consumer {
            // Both outcomes re-enable the view; the error consumer re-enables it only for a
            // non-null throwable.
            if (it!!.head.respCode == 0) {
                mAdapter.setPosition(position)
                view.isEnabled = true
            } else {
                toast(it.head.respMsg)
                view.isEnabled = true
            }
        }, Consumer {
            if (null != it) {
                toast(it.message)
                view.isEnabled = true
            }
        })

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.rtv_send//点击评论回复的发送按钮
            -> {
                // The reply goes to parentBbsCommentId: the top comment, or the row tapped last.
                viewModel.attemptToAddComment(communityBean!!.bbsId, mBinding.etSubmit.text.toString(), communityBean!!.bbsCommentId, parentBbsCommentId)
                    .compose(this.bindToLifecycle()).subscribe(Consumer {
                        // Failed codes and errors are dropped without a message. On success the
                        // target and hint return to the top comment before the list reloads.
                        if (it!!.head.respCode == 0) {
                            mBinding.etSubmit.text.clear()
                            Utils.hideSoftkeyboard(mContext)
                            parentBbsCommentId = communityBean?.bbsCommentId.toString()
                            mBinding.etSubmit.hint = "回复@"+communityBean?.nickname
                            viewModel.attemptCommunityComment(communityBean!!.bbsId, communityBean!!.bbsCommentId)
                                .compose(this.bindToLifecycle())
                                .subscribe(BiConsumer<Int, Throwable> { t, v -> })
                        }
                    }, Consumer {
                    })
            }
            R.id.tv_tag_name//点赞 或取消点赞
            -> {
                mBinding.tvTagName.isEnabled = false
                // Captured before the request so the branch reflects the state the user saw: flag
                // "Y" with a count of 5 gives the plain icon, a count of 4 and a new flag of "N".
                val flag = communityBean?.praiseFlag
                viewModel.attemptToAddCommentPraise(communityBean!!.bbsCommentId).compose(this.bindToLifecycle()).subscribe(Consumer {
                    if (it!!.head.respCode == 0) {
                        var drawable: Drawable
                        if (TextUtils.equals(flag, "Y")) {//取消点赞
                            drawable = resources.getDrawable(R.drawable.neighbor_ic_thumbsup_nor)
                            praiseCountFirst -= 1
                            mBinding.tvTagName.text = praiseCountFirst.toString()
                        } else {
                            drawable = resources.getDrawable(R.drawable.neighbor_ic_thumbsup_pressed)
                            praiseCountFirst += 1
                            mBinding.tvTagName.text = praiseCountFirst.toString()
                        }
                        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                        mBinding.tvTagName.setCompoundDrawables(drawable, null, null, null)
                        communityBean?.praiseFlag = if (TextUtils.equals(flag, "Y")) "N" else "Y"
                        // Reloads replies only; the top comment's label was already updated
                        // locally above.
                        loadData()
                    } else {
                        toast(it.head.respMsg)
                    }
                    // Runs for any server reply, successful or not, so the button never stays
                    // disabled after a response.
                    mBinding.tvTagName.isEnabled = true
                }, Consumer {
                    if (null != it) {
                        mBinding.tvTagName.isEnabled = true
                        toast(it.message)
                    }
                })
            }
        }
    }

    /**
     * Shows the reply bar, focuses the input and opens the keyboard, then makes this row the
     * target of the next send.
     */
    override fun onItemClick(v: View?, item: CommentItemNewViewModel) {
        mBinding.commentBottom.visibility = View.VISIBLE
        mBinding.etSubmit.isFocusable = true
        mBinding.etSubmit.isFocusableInTouchMode = true
        mBinding.etSubmit.requestFocus()
        Utils.openSoftkeyboard(mContext)
        mBinding.etSubmit.hint = "回复@"+item.nickname
        parentBbsCommentId = item.bbsCommentId
    }

    //二级评论
    fun commentChild(id: String) {
        // Sends to the given id rather than parentBbsCommentId, and on success also hides the
        // reply bar, which the send button path does not do; failures are ignored.
        viewModel.attemptToAddComment(communityBean!!.bbsId, mBinding.etSubmit.text.toString(),
                communityBean!!.bbsCommentId, id)
            .compose(this.bindToLifecycle()).subscribe(Consumer {
                if (it!!.head.respCode == 0) {
                    mBinding.etSubmit.text.clear()
                    Utils.hideSoftkeyboard(mContext)
                    viewModel.attemptCommunityComment(communityBean!!.bbsId, communityBean!!.bbsCommentId)
                        .compose(this.bindToLifecycle())
                        .subscribe(BiConsumer<Int, Throwable> { t, v -> })
                    mBinding.commentBottom.visibility = View.GONE
                }
            }, Consumer {
            })
    }

}
