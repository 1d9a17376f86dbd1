/*
 * Sends the typed code through MineViewModel.attemptToScannerCode and toasts the result: the
 * server's status prompt on success, its message otherwise, or the error text on failure.
 * bindToLifecycle disposes the request with the activity, so no toast appears after the screen is
 * gone.
 */
package com.sollenia.dshappiness.view.home

import android.view.View
import com.sollenia.dshappiness.R
import com.sollenia.dshappiness.databinding.InputCodeActivityBinding
import com.sollenia.dshappiness.helper.extens.toast
import com.sollenia.dshappiness.view.base.BaseActivity
import com.sollenia.dshappiness.view.mine.viewmodel.MineViewModel
import javax.inject.Inject

/**
 * 手动输入访客码：提交编码并显示校验结果。
 */
class InputCodeActivity : BaseActivity<InputCodeActivityBinding>() {

    @Inject
    lateinit var viewModel: MineViewModel

    override fun getLayoutId() = R.layout.input_code_activity

    override fun initView() {
        // Must run before a submit click can reach viewModel; initView is called from
        // BaseActivity.onCreate.
        component.inject(this)
        initBackToolbar(mBinding.toolbar)
        mBinding.rtvSubmit.setOnClickListener(this)
    }

    override fun loadData() {
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.rtv_submit -> {
                // A typed code has no scanned url, so the url is sent empty.
                viewModel.attemptToScannerCode(mBinding.etCode.text.toString().trim(), "")
                        .compose(bindToLifecycle())
                        .subscribe({
                            // respCode 0 shows the server's verdict on the code; any other code
                            // shows its message.
                            if (it.head.respCode == 0) {
                                toast(it.body.statusPromptMsg)
                            } else {
                                toast(it.head.respMsg)
                            }
                        }, {
                            // Any error from the request ends here and shows the throwable's
                            // message through BaseActivity.
                            toastFailure(it)
                        })
            }
        }
    }
}
