/*
 * Lets the user write a community post with text, up to six picked images and a category, then
 * send it. onaddMedia opens the Phoenix picker. onActivityResult compresses each picked file,
 * uploads it through the view model, and records the returned server file name in imageListMap,
 * while the adapter shows the picked entries. On submit, onClick refuses to post until every
 * adapter entry has an uploaded name, then sends those names with releaseType and bbscategoryId.
 * The two category buttons switch bbscategoryId and swap styling, and analytics page tracking is
 * paired across onResume and onPause.
 */
package com.sollenia.dshappiness.view.community

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.support.v7.widget.GridLayoutManager
import android.util.Log
import android.view.View

import com.guoxiaoxing.phoenix.core.PhoenixOption
import com.guoxiaoxing.phoenix.core.model.MimeType
import com.guoxiaoxing.phoenix.picker.Phoenix
import com.sollenia.dshappiness.R
import com.sollenia.dshappiness.databinding.SubmitTopicNewActivityBinding
import com.sollenia.dshappiness.helper.extens.toast
import com.sollenia.dshappiness.helper.utils.Utils
import com.sollenia.dshappiness.lib.adapter.recyclerview.MediaAdapter
import com.sollenia.dshappiness.view.base.BaseActivity
import com.sollenia.dshappiness.view.community.viewmodel.SubmitTopicNewViewModel
import com.umeng.analytics.MobclickAgent

import javax.inject.Inject

class SubmitTopicNewActivity : BaseActivity<SubmitTopicNewActivityBinding>(), MediaAdapter.OnAddMediaListener {

    @Inject
    lateinit var viewModel: SubmitTopicNewViewModel

    private var mMediaAdapter: MediaAdapter? = null
    /**
     * Server file names sent with the post. Nothing shown clears this list, so a repeated submit
     * in the same activity keeps earlier names, and the membership check stops duplicates.
     */
    private val imageList: MutableList<String> = mutableListOf()
    private var bbscategoryId = "1"//讨论圈是1，闲聊圈是2
    /**
     * Only picker results returned with this code are handled. The preview opened from an item
     * click uses request code 0, so its result is skipped in onActivityResult.
     */
    private val REQUEST_CODE = 273
    var releaseType = 0

    /**
     * Maps each picked file's uncompressed final path to the server file name from a successful
     * upload. Entries arrive asynchronously as uploads finish. A failed upload adds nothing, which
     * keeps submit blocked while that image is still shown.
     */
    var imageListMap = HashMap<String, String>()

    override fun getLayoutId() = R.layout.submit_topic_new_activity

    override fun loadData() {
    }

    override fun initView() {
        // Must run before anything touches the lateinit viewModel.
        component.inject(this)
        // Falls back to 0 when the starting intent has no "releaseType" extra. The value is later
        // sent as a string with the topic.
        releaseType=intent.getIntExtra("releaseType",0)
        Log.i("releaseType",releaseType.toString())
        mBinding.presenter=this@SubmitTopicNewActivity
        mBinding.rvImage.layoutManager = GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false)
        initBackToolbar(mBinding.toolbar)
        //添加图片或视频
        this.mMediaAdapter = MediaAdapter(this)
        this.mBinding.rvImage.adapter = this.mMediaAdapter
        this.mMediaAdapter!!.setOnItemClickListener(object : MediaAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, view: View) {
                // A preview is opened only when the adapter holds items.
                if (mMediaAdapter!!.data.size > 0) {
                    Phoenix.with()
                            .pickedMediaList(mMediaAdapter?.data)
                            .start(this@SubmitTopicNewActivity, 3, 0)
                }
            }
        })
    }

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
                .enableCompress(true)// 是否开启压缩
                .compressPictureFilterSize(1024)//多少kb以下的图片不压缩
                .compressVideoFilterSize(1024)//多少kb以下的视频不压缩
                .thumbnailHeight(160)// 选择界面图片高度
                .thumbnailWidth(160)// 选择界面图片宽度
                .enableClickSound(false)// 是否开启点击声音
                .pickedMediaList(mMediaAdapter?.data)// 已选图片数据
                .videoFilterTime(30)//显示多少秒以内的视频
                .mediaFilterSize(10000)//显示多少kb以下的图片/视频
                .start(this@SubmitTopicNewActivity, 1, REQUEST_CODE)

    }

    @SuppressLint("CheckResult")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            val pickerEntityList = Phoenix.result(data)
            pickerEntityList.forEach { entity ->
                val finalPath = entity.getFinalPath()
                // The compressed copy is what gets uploaded. The name is stored under the
                // uncompressed finalPath because that is the key onClick looks up from adapter
                // entries. For example, if two images are picked and the second upload returns a
                // nonzero respCode, only the first gets a map entry, respMsg is toasted, and
                // submit stays refused.
                val compressImage = Utils.compressImage(finalPath,mContext)
                viewModel.attemptToSubmitImg(compressImage.path)
                        .compose(bindToLifecycle())
                        .subscribe({
                            if (it!!.head.respCode==0){
                                imageListMap[finalPath]=it.body.fileName
                            }else{
                                toast(it.head.respMsg)
                            }
                        }, {
                            if (it != null) {
                                toast(it.toString())
                            }
                        })
            }
            // Replaces the adapter's list with this result, so the list checked at submit is the
            // latest selection. Map entries for images no longer shown remain but are never read.
            if (this.mMediaAdapter != null) {
                mMediaAdapter!!.setData(pickerEntityList)
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
        //发布
            R.id.rtv_submit -> {
                // With no images, any() returns false, so a text-only post goes straight through.
                if (mMediaAdapter!!.data.any { imageListMap[it.finalPath] == null }) {
                    toast("图片尚未上传完成，请稍后再试")
                    return
                }
                mMediaAdapter!!.data.forEach {
                    // Only paths whose upload already succeeded have an entry in imageListMap;
                    // the check above keeps the post from going out before every image has one.
                    imageListMap[it.finalPath]?.let { it1 -> if (it1 !in imageList) imageList.add(it1) }
                }
                MobclickAgent.onEvent(mContext, "launch_topic")
                     // Every completion path below dismisses this loading state: success, a
                     // nonzero respCode, or a non-null error.
                     showLoading()
                     viewModel.attemptToSubmitTopic(releaseType.toString(),bbscategoryId,mBinding.contentEt.text.toString(), imageList)
                             .compose(bindToLifecycle())
                             .subscribe({
                                 if(it!!.head.respCode==0){
                                     dismissLoading()
                                     toast("发布成功！")
                                     finish()
                                 }else{
                                     dismissLoading()
                                     toast(it.head.respMsg)
                                 }

                             },{
                                 if (it != null) {
                                     dismissLoading()
                                     toast(it.toString())
                                 }
                             })
             }
            //选择讨论圈
            R.id.rtv_topic -> {
                // Each category branch sets the id sent on submit. It also paints the chosen
                // button blue and the other grey, so only one button looks selected.
                bbscategoryId = "1"
                mBinding.rtvTopic.setBackgroundResource(R.drawable.shape_submit_topic_blue_nor)
                mBinding.rtvTopic.setTextColor(resources.getColor(R.color.blue_light))
                mBinding.rtvIdle.setBackgroundResource(R.drawable.shape_submit_topic_grey)
                mBinding.rtvIdle.setTextColor(resources.getColor(R.color.base_grey_profile))
            }
            //选择闲聊圈
            R.id.rtv_idle -> {
                bbscategoryId = "2"
                mBinding.rtvIdle.setBackgroundResource(R.drawable.shape_submit_topic_blue_nor)
                mBinding.rtvIdle.setTextColor(resources.getColor(R.color.blue_light))
                mBinding.rtvTopic.setBackgroundResource(R.drawable.shape_submit_topic_grey)
                mBinding.rtvTopic.setTextColor(resources.getColor(R.color.base_grey_profile))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The page name here must match the one passed to onPageEnd in onPause so the two calls
        // pair up.
        MobclickAgent.onPageStart("发起话题")
        MobclickAgent.onResume(this)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("发起话题")
        MobclickAgent.onPause(this)
    }


}
