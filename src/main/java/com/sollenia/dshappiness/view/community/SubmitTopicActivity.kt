/*
 * Lets the user pick up to six images, uploads each one as soon as it is picked, and posts a topic
 * with the chosen category, the typed text and the server file names of the uploaded images.
 * Picker results arrive in onActivityResult, which replaces the shown list, clears imageList and
 * starts one upload per image. Each upload's callback adds its returned file name only if no newer
 * selection has started since. onClick keeps bbscategoryId in step with the two category buttons,
 * and on submit sends whatever imageList holds at that moment.
 */
package com.sollenia.dshappiness.view.community

import android.app.Activity
import android.content.Intent
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View

import com.guoxiaoxing.phoenix.core.PhoenixOption
import com.guoxiaoxing.phoenix.core.model.MimeType
import com.guoxiaoxing.phoenix.picker.Phoenix
import com.sollenia.dshappiness.R
import com.sollenia.dshappiness.databinding.SubmitTopicActivityBinding
import com.sollenia.dshappiness.helper.extens.toast
import com.sollenia.dshappiness.lib.adapter.recyclerview.MediaAdapter
import com.sollenia.dshappiness.model.data.BaseResponse
import com.sollenia.dshappiness.model.data.ImageHead
import com.sollenia.dshappiness.view.base.BaseActivity
import com.sollenia.dshappiness.view.community.viewmodel.SubmitTopicViewModel

import io.reactivex.functions.Consumer

import javax.inject.Inject

class SubmitTopicActivity : BaseActivity<SubmitTopicActivityBinding>(), MediaAdapter.OnAddMediaListener {

    @Inject
    lateinit var viewModel: SubmitTopicViewModel

    private var mMediaAdapter: MediaAdapter? = null
    private val imageList = ArrayList<String>()
    /**
     * Raised once per accepted picker result, so callbacks can tell a stale selection from the
     * current one.
     */
    private var uploadRound = 0
    /**
     * "1" goes with rtv_topic and "2" with rtv_idle, as set in onClick; the default matches the
     * topic button.
     */
    private var bbscategoryId = "1"
    /**
     * Only results with this code are handled in onActivityResult; the preview opened on item
     * click uses 0, so its result is ignored.
     */
    private val REQUEST_CODE = 273

    override fun getLayoutId(): Int {
        return R.layout.submit_topic_activity
    }

    override fun initView() {
        component.inject(this)

        mBinding.presenter = this
        mBinding.rvImage.layoutManager = GridLayoutManager(this, 4, RecyclerView.VERTICAL, false)

        initBackToolbar(mBinding.toolbar)

        mMediaAdapter = MediaAdapter(this)
        mBinding.rvImage.adapter = mMediaAdapter

        mMediaAdapter!!.setOnItemClickListener(object : MediaAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, view: View?) {
                // Opening the preview with an empty list is skipped.
                if (mMediaAdapter!!.data.size > 0) {
                    // open the picked media in the browser
                    Phoenix.with()
                            .pickedMediaList(mMediaAdapter?.data)
                            .start(this@SubmitTopicActivity, 3, 0)
                }
            }
        })
    }

    /**
     * The current list is passed to the picker so earlier picks start out selected; the result
     * then replaces the whole list.
     */
    override fun onaddMedia() {
        Phoenix.with()
                .theme(PhoenixOption.THEME_RED)// 主题
                .fileType(MimeType.ofImage())//显示的文件类型图片、视频、图片和视频
                .maxPickNumber(6)// 最大选择数量
                .minPickNumber(0)// 最小选择数量
                .spanCount(3)// 每行显示个数
                .enablePreview(true)// 是否开启预览
                .enableCamera(true)// 是否开启拍照
                .enableAnimation(true)// 选择界面图片点击效果
                .enableCompress(false)// 是否开启压缩
                .compressPictureFilterSize(1024)//多少kb以下的图片不压缩
                .compressVideoFilterSize(2018)//多少kb以下的视频不压缩
                .thumbnailHeight(160)// 选择界面图片高度
                .thumbnailWidth(160)// 选择界面图片宽度
                .enableClickSound(false)// 是否开启点击声音
                .pickedMediaList(mMediaAdapter?.data)// 已选图片数据
                .videoFilterTime(30)//显示多少秒以内的视频or音频也可适用
                .mediaFilterSize(10000)//显示多少kb以下的图片/视频/音频，此条也适用于单独拍照
                .start(this, 1, REQUEST_CODE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick or any other request code leaves the shown list, imageList and running
        // uploads as they were.
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            val result = Phoenix.result(data)
            mMediaAdapter?.setData(result)
            // The upload list is rebuilt for the new selection. Answers from earlier rounds are ignored.
            imageList.clear()
            // Captured per selection; for example, if round 1 uploads answer after a second pick
            // made uploadRound 2, their names are dropped.
            val round = ++uploadRound

            result.forEach {
                // Names are appended as each response arrives, so imageList follows arrival order,
                // not selection order.
                viewModel.attemptToSubmitImg(it.finalPath)
                        .compose(bindToLifecycle())
                        .subscribe(Consumer<ImageHead> {
                            if (it!!.head.respCode == 0) {
                                if (round == uploadRound) imageList.add(it.body.fileName)
                            } else {
                                // A rejected upload only shows the server message; that image is
                                // left out of imageList but stays in the shown list.
                                toast(this@SubmitTopicActivity, it.head.respMsg)
                            }
                        }, Consumer<Throwable> {
                            // Network or parse errors likewise only show a toast.
                            it?.apply { toast(this@SubmitTopicActivity, it!!.toString()) }
                        })
            }
        }
    }

    override fun loadData() {
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.rtv_topic -> {
                bbscategoryId = "1"
                // Each button highlights itself and greys the other, so exactly one category looks
                // selected.
                mBinding.rtvTopic.setBackgroundColor(resources.getColor(R.color.blue_light))
                mBinding.rtvTopic.setTextColor(resources.getColor(R.color.base_white))
                mBinding.rtvIdle.setBackgroundColor(resources.getColor(R.color.base_line_light_grey))
                mBinding.rtvIdle.setTextColor(resources.getColor(R.color.base_grey_profile))
            }
            R.id.rtv_idle -> {
                bbscategoryId = "2"
                mBinding.rtvIdle.setBackgroundColor(resources.getColor(R.color.blue_light))
                mBinding.rtvIdle.setTextColor(resources.getColor(R.color.base_white))
                mBinding.rtvTopic.setBackgroundColor(resources.getColor(R.color.base_line_light_grey))
                mBinding.rtvTopic.setTextColor(resources.getColor(R.color.base_grey_profile))
            }
            R.id.rtv_submit -> {
                // Uploads still pending at tap time are not included, because imageList is read
                // once when the request is built.
                viewModel.attemptToSubmitTopic(bbscategoryId, mBinding.contentEt.text.toString(), imageList)
                        .compose(bindToLifecycle())
                        .subscribe(Consumer<BaseResponse> {
                            if (it!!.head.respCode == 0) {
                                toast(this@SubmitTopicActivity, "发布成功！")
                                // The screen closes only on respCode 0; on failure the text and
                                // images stay for another try.
                                finish()
                            } else {
                                toast(this@SubmitTopicActivity, it.head.respMsg)
                            }
                        }, Consumer<Throwable> {
                            it?.apply { toast(this@SubmitTopicActivity, it!!.toString()) }
                        })
            }
        }
    }
}
