/*
 * Scanner screen whose only action is the manual-entry text, which opens InputCodeActivity;
 * viewModel is filled by injection from the activity component.
 */
package com.sollenia.dshappiness.view.home

import android.content.Intent
import android.view.View
import com.sollenia.dshappiness.R
import com.sollenia.dshappiness.databinding.CustomScannerActivityBinding
import com.sollenia.dshappiness.view.base.BaseActivity
import com.sollenia.dshappiness.view.mine.viewmodel.MineViewModel
import javax.inject.Inject

/**
 * 扫一扫。There is no camera here, so fl_scanner stays empty; "手动输入" opens InputCodeActivity,
 * where the code is typed and checked.
 */
class CustomScannerActivity : BaseActivity<CustomScannerActivityBinding>() {

    @Inject
    lateinit var viewModel: MineViewModel

    override fun getLayoutId() = R.layout.custom_scanner_activity

    override fun initView() {
        // Injection runs inside initView, which BaseActivity calls from onCreate after the binding
        // is set.
        component.inject(this)
        initBackToolbar(mBinding.toolbar)
        mBinding.tvInputCode.setOnClickListener(this)
    }

    override fun loadData() {
    }

    override fun onClick(v: View?) {
        // A null view or any other id matches no branch and does nothing.
        when (v?.id) {
            R.id.tv_input_code -> {
                startActivity(Intent(mContext, InputCodeActivity::class.java))
            }
        }
    }
}
