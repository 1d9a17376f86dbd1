/*
 * Backs the user's "mine" page: each resume, and each visible hint once the view exists, it
 * fetches the user profile and a set of web page URLs through MineViewModel, keeping the results
 * in fields. The click handler reads those fields to open web pages, the profile screen and other
 * activities. Tapping the avatar starts an image picker. Its result returns through
 * onActivityResult, where the image is compressed and uploaded, the avatar view shows the uploaded
 * URL, and the profile is updated with the uploaded file name. The requests are bound to the
 * fragment lifecycle with bindToLifecycle.
 */
package com.sollenia.dshappiness.view.mine

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.guoxiaoxing.phoenix.core.PhoenixOption
import com.guoxiaoxing.phoenix.core.model.MimeType
import com.guoxiaoxing.phoenix.picker.Phoenix
import com.sollenia.dshappiness.R
import com.sollenia.dshappiness.databinding.MineFragmentBinding
import com.sollenia.dshappiness.di.scope.FragmentScope
import com.sollenia.dshappiness.helper.navigateToActivity
import com.sollenia.dshappiness.helper.navigateToWebActivity
import com.sollenia.dshappiness.helper.utils.PrefsUtils
import com.sollenia.dshappiness.helper.utils.Utils
import com.sollenia.dshappiness.model.data.UserInfo
import com.sollenia.dshappiness.view.BrowerActivity
import com.sollenia.dshappiness.view.base.BaseFragment
import com.sollenia.dshappiness.view.home.OpenDoorKeyListActivity
import com.sollenia.dshappiness.view.mine.viewmodel.MineViewModel
import com.sollenia.dshappiness.view.set.SetActivity

import javax.inject.Inject

@FragmentScope
class MineFragment : BaseFragment<MineFragmentBinding>() {
    /**
     * Set only in initView, after the binding gets its view model, so setUserVisibleHint does not
     * load data before the view is built.
     */
    protected var isCreate: Boolean = false
    lateinit var userInfo : UserInfo
    @Inject
    lateinit var viewModel : MineViewModel
    /**
     * These three URLs start empty and are filled by the second request in loadData. While they
     * are still empty, taps on community or evaluation show a toast instead of navigating.
     */
    var myProjectUrl = ""
    var myEvaluateUrl = ""
    var invitationLog = ""
    /**
     * Passed to the picker's start call and matched in onActivityResult, so only the picker's
     * result is handled there.
     */
    private val REQUEST_CODE = 273
    /**
     * "1" is set when the picker returns OK. The next visibility hint then resets it to "0"
     * instead of loading, which skips one reload. The hint after that loads normally.
     */
    var showImg = "0"
    companion object {
        fun newInstance() : MineFragment{
            return MineFragment()
        }
    }

    override fun initArgs(savedInstanceState: Bundle?) {

    }

    override fun getLayoutId(): Int {
        return R.layout.mine_fragment
    }

    override fun onAttach(context: Context?) {
        super.onAttach(context)
        // Injecting in onAttach means viewModel is ready before initView binds it to the layout.
        component.inject(this)
    }

    override fun initView() {
        mBinding.vm = viewModel
        mBinding.presenter = this
        isCreate = true
    }

    override fun onResume() {
        super.onResume()
        loadData(true)
    }
    /**
     * Trace with showImg "1": this call only sets it to "0" and loads nothing. With "0", data
     * loads only when the fragment is visible and isCreate is true.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        when(showImg){
            "0"-> if (isVisibleToUser && isCreate) {
                loadData(true)
            }
            else->{
                showImg = "0"
            }
        }
    }

    /**
     * Two independent requests. Each stores data only when respCode is 0, and failures go to empty
     * handlers, so the fields keep their previous values.
     */
    override fun loadData(isRefresh: Boolean) {
        viewModel.attemptToGetUserInfo().compose(bindToLifecycle())
            .subscribe({
                if(it.head.respCode == 0) {
                    userInfo = it
                    // The user's phone is also saved in preferences under the key "mine_phone".
                    PrefsUtils.getInstance().putString("mine_phone",it.body.phone)
                }
            },{})
        viewModel.getdoQueryH5Url().compose(bindToLifecycle())
            .subscribe({
                if(it.head.respCode == 0) {
                    myProjectUrl = it.body.myProject
                    myEvaluateUrl = it.body.myEvaluate
                    invitationLog = it.body.invitationLog
                }
            },{})
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.ll_my_community-> {
                // The empty-string check covers the initial value and a response with a blank URL.
                if(myProjectUrl!=null&&!myProjectUrl.equals(""))
                    navigateToWebActivity(mContext, BrowerActivity::class.java,"",myProjectUrl,"1")
                else toast("服务社区地址找不到")
            }
            R.id.ll_my_evaluation-> {
                if(myEvaluateUrl!=null&&!myEvaluateUrl.equals(""))
                    navigateToWebActivity(mContext, BrowerActivity::class.java,"",myEvaluateUrl,"1")
                else toast("我的评价地址找不到")
            }
            R.id.ll_my_set-> startActivity(Intent(activity,SetActivity::class.java))
            // userInfo is lateinit and is only set by a successful loadData. Taps before that
            // first response arrives are ignored.
            R.id.ll_info-> if (::userInfo.isInitialized) navigateToActivity(mContext, ProfileActivity::class.java,userInfo)
            R.id.tv_username-> if (::userInfo.isInitialized) navigateToActivity(mContext, ProfileActivity::class.java,userInfo)
            R.id.avatar-> {
                showImageDialog()
            }
            R.id.ll_my_access_control->  startActivity(Intent(activity, OpenDoorKeyListActivity::class.java))
            R.id.ll_my_record->
                navigateToWebActivity(mContext, BrowerActivity::class.java,"",invitationLog,"")
            R.id.ll_my_neighborhood-> startActivity(Intent(activity, MineCommunityListActivity::class.java))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker fails this check, so showImg stays unchanged.
        if(requestCode==REQUEST_CODE&&resultCode== Activity.RESULT_OK) {
            // This is set before the empty-result check, so even an empty pick skips the next
            // visibility reload.
            showImg = "1"
            val resultPaths = Phoenix.result(data)
            if (resultPaths == null || resultPaths.isEmpty()) return
            // Only the first path is read. The picker allows at most one pick, and an empty result
            // list returns above.
            val img = resultPaths[0].finalPath
            // The compressed copy is uploaded, not the picked original.
            val file = Utils.compressImage(img,mContext)
            viewModel.attemptToSubmitImg(file.path).compose(bindToLifecycle())
                .subscribe({
                    if(it.head.respCode ==0) {
                        val options = RequestOptions().centerCrop().placeholder(R.drawable.profile_portait_default)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                        // The avatar shows the server's absolutePath right away, with the default
                        // portrait as a placeholder while loading.
                        Glide.with(mContext).load(it.body.absolutePath).apply(options).into(mBinding.avatar)
                        // Nested inside the upload success, so the profile is edited only after
                        // the server returns a file name.
                        viewModel.attemptToEditUserProfile(it.body.fileName, "attchName")
                            .compose(bindToLifecycle())
                            .subscribe ({
                                if(it.head.respCode ==0) {
                                    toast("头像修改成功")
                                }else{
                                    toast(it.head.respMsg)
                                }
                            },{})
                    }
                },{ toast(it.toString()) })
        }
    }

    /**
     * Single-image picker without camera or built-in compression; its result arrives in
     * onActivityResult under REQUEST_CODE.
     */
    private fun showImageDialog(){
        Phoenix.with()
            //主题
            .theme(PhoenixOption.THEME_BLUE)
            //指定要显示的类型
            .fileType(MimeType.ofImage())
            //图片选择的最大数量
            .maxPickNumber(1)
            //图片的最小选择数量
            .minPickNumber(0)
            //列表中列的数量
            .spanCount(3)
            //是否可预览图片
            .enablePreview(true)
            //是否使用内置相机
            .enableCamera(false)
            //图片点击效果动画
            .enableAnimation(true)
            //设置是否开启压缩
            .enableCompress(false)
            //设置图片压缩最小阀值
            .compressPictureFilterSize(1024)
            //设置视频压缩最小阀值
            .compressVideoFilterSize(2018)
            //缩略图高度
            .thumbnailHeight(160)
            //缩略图宽度
            .thumbnailWidth(160)
            //是否开启单击声音
            .enableClickSound(false)
            //可录制视频/音频的最大时间
            .videoFilterTime(30)
            //可以选择的最大文件大小
            .mediaFilterSize(10000)
            .start(this, 1, REQUEST_CODE)
    }
}
