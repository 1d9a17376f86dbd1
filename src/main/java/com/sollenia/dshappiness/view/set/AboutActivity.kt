/*
 * Shows the installed version, loads a login agreement address when data is loaded, and on button
 * clicks either checks for an app update or opens that agreement in a web page. The update check
 * sends the local version code, and the response code picks the update flow: message only, silent
 * direct download, or a custom prompt dialog. Both update flows build their download request from
 * crateUIData. loginAgreementUrl is the only shared state: loadData writes it and onClick reads
 * it. viewModel is usable only after component.inject has run in initView.
 */
package com.sollenia.dshappiness.view.set

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import com.allenliu.versionchecklib.callback.OnCancelListener
import com.allenliu.versionchecklib.v2.AllenVersionChecker
import com.allenliu.versionchecklib.v2.builder.UIData
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener
import com.sollenia.dshappiness.R
import com.sollenia.dshappiness.databinding.AboutActivityBinding
import com.sollenia.dshappiness.helper.download.BaseDialog
import com.sollenia.dshappiness.helper.extens.toast
import com.sollenia.dshappiness.helper.navigateToWebActivity
import com.sollenia.dshappiness.helper.utils.Utils
import com.sollenia.dshappiness.view.BrowerActivity
import com.sollenia.dshappiness.view.auth.viewmodel.LoginViewModel
import com.sollenia.dshappiness.view.base.BaseActivity
import javax.inject.Inject

class AboutActivity : BaseActivity<AboutActivityBinding>() {
    /**
     * Filled by component.inject in initView; touching it before that throws, as it is lateinit.
     */
    @Inject
    lateinit var viewModel: LoginViewModel
    /**
     * Stays empty until loadData gets respCode 0, and onClick treats empty as not yet loaded.
     */
    var loginAgreementUrl:String =""

    override fun getLayoutId(): Int {
        return R.layout.about_activity
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // Must run before loadData or onClick use viewModel.
        component.inject(this)
        // Sets this activity as the layout's presenter.
        mBinding.presenter = this
        // The version name is appended to a fixed label.
        mBinding.tvVersion.text = "漫生活员工版  当前版本：" + Utils.getLocalVersionName(
                mContext)
        initBackToolbar( mBinding.toolbar)

    }

    override fun loadData() {
        // bindToLifecycle ties the subscription to this activity's lifecycle, so the result is
        // dropped once the activity is gone.
        viewModel.getdoQueryH5Url()
                .compose(bindToLifecycle())
                .subscribe({ result ->


                    when (result.head.respCode) {
                        // Only code 0 stores the address; other codes and errors keep the previous
                        // value.
                        0 -> {
                            loginAgreementUrl = result.body.loginAgreement


                        }
                        else -> {

                        }
                    }
                }, { throwable ->


                })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.rtv_detect -> {
                // Sends the local version code as a string.
                viewModel.attemptToGetgetdoApp(Utils.getLocalVersion(mContext).toString())
                        .compose(bindToLifecycle())
                        .subscribe({ result ->


                            when (result.head.respCode) {
                                // Code 0 only shows the server message, with no download.
                                0 -> {
                                    toast(result.head.respMsg)
                                }
                                // Code 24 shows the message, then downloads directly with the
                                // notification, progress dialog and failure dialog all turned off.
                                24 -> {
                                    toast(result.head.respMsg)
                                    val builder = AllenVersionChecker
                                            .getInstance()
                                            .downloadOnly(crateUIData(result.body.downloadUrl, result.body.summary))
                                    // A null or empty minVersionId is skipped; otherwise it is
                                    // parsed and given as the newest version code.
                                    if (result.body.minVersionId!= null && result.body.minVersionId!= "") {
                                        val code = Integer.parseInt(result.body.minVersionId)
                                        builder.setNewestVersionCode(code)
                                    }
                                    builder.setDirectDownload(true)
                                    builder.setShowNotification(false)
                                    builder.setShowDownloadingDialog(false)
                                    builder.setShowDownloadFailDialog(false)
                                    // Starts the download with this activity as context.
                                    builder.executeMission(this)
                                }
                                // Code 23 shows the custom dialog from createCustomDialogOne and
                                // keeps the notification on but hides the progress dialog;
                                // cancelling does nothing extra.
                                23 -> {
                                    val builder = AllenVersionChecker
                                            .getInstance()
                                            .downloadOnly(crateUIData(result.body.downloadUrl, result.body.summary))
                                    builder.setOnCancelListener(OnCancelListener {

                                    })
                                    builder.setCustomVersionDialogListener(createCustomDialogOne())
                                    builder.setShowNotification(true)
                                    builder.setShowDownloadingDialog(false)
                                    builder.executeMission(this)
                                }
                                else -> {
                                    toast(result.head.respMsg)
                                }
                            }
                        }, { throwable ->
                            throwable?.let { toast(it.message) }

                        })
            }
            R.id.tv_login_agreement -> {
                // An empty address means loadData has not succeeded, so a toast is shown instead
                // of opening the page.
                if (loginAgreementUrl != ""){
                    navigateToWebActivity(mContext, BrowerActivity::class.java, "", loginAgreementUrl, "")
                }else{
                    toast("登录协议地址找不到")
                }
            }

        }

    }


    /**
     * Wraps the APK address and summary text; the summary comes back as versionBundle.content in
     * the custom dialog.
     */
    private fun crateUIData(apkUrl: String, content: String): UIData {
        val uiData = UIData.create()
        uiData.downloadUrl = apkUrl
        uiData.content = content
        return uiData
    }

    /**
     * 使用自定义更新View或者传递自定义参数
     */

    private fun createCustomDialogOne(): CustomVersionDialogListener {
        // Inflates the upgrade layout, puts the summary into tv_info and returns the dialog for
        // the checker library to show.
        return CustomVersionDialogListener { context, versionBundle ->
            val baseDialog = BaseDialog(context, R.style.BaseDialog, R.layout.upgrade_dialog)
            val t1_update = baseDialog.findViewById(R.id.tv_info) as TextView
            t1_update.text = versionBundle.content
            baseDialog
        }
    }
}
