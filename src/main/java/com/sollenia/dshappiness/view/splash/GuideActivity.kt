/*
 * Shows a swipeable set of four guide images, each stretched to fill the view. Tapping the enter
 * button in the banner opens the login screen and closes the guide.
 */
package com.sollenia.dshappiness.view.splash

import android.content.Intent
import android.widget.ImageView

import com.sollenia.dshappiness.R
import com.sollenia.dshappiness.databinding.GuideActivityBinding
import com.sollenia.dshappiness.view.auth.LoginActivity
import com.sollenia.dshappiness.view.base.BaseActivity

class GuideActivity : BaseActivity<GuideActivityBinding>() {
    override fun initView() {
        // Tapping btn_guide_enter runs the block below, which opens LoginActivity and then
        // finishes this activity, so Back from login does not return to the guide.
        mBinding.bannerGuideBackground
            .setEnterSkipViewIdAndDelegate(
                R.id.btn_guide_enter,
                0
            ) {
                startActivity(
                    Intent(
                        this@GuideActivity,
                        LoginActivity::class.java
                    )
                )
                finish()
            }
    }

    override fun loadData() {
        processLogic()
    }

    /**
     * The four drawables become the pages in the order listed, each scaled with FIT_XY; null is
     * passed as the first argument.
     */
    private fun processLogic() {
        // 设置数据
        mBinding.bannerGuideBackground.setData(
            null,
            ImageView.ScaleType.FIT_XY,
            R.drawable.ic_guide_01,
            R.drawable.ic_guide_02,
            R.drawable.ic_guide_03,
            R.drawable.ic_guide_04
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.guide_activity
    }
}
