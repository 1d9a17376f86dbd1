/*
 * Starts an Alipay payment when the submit button is tapped. The view model first fetches an order
 * from the server. If respCode is 0, the order's outStr is passed to the SDK's payV2 on a new
 * thread, and the result map is posted to a handler as message 1001. loadData is empty, so nothing
 * is fetched before the tap.
 */
package com.sollenia.dshappiness.view.house

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Message
import android.view.View
import com.alipay.sdk.app.PayTask
import com.sollenia.dshappiness.R
import com.sollenia.dshappiness.databinding.PayActivityBinding
import com.sollenia.dshappiness.view.base.BaseActivity
import com.sollenia.dshappiness.view.house.viewmodel.PayViewModel
import javax.inject.Inject

class PayActivity : BaseActivity<PayActivityBinding>() {

    @Inject
    lateinit var viewModel: PayViewModel
    override fun getLayoutId(): Int
        = R.layout.pay_activity


    @SuppressLint("HandlerLeak")
    private val mHandler = object : Handler() {

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
        }
    }

    override fun loadData() {
    }


    override fun initView() {
        component.inject(this)
        mBinding.presenter = this
        initBackToolbar(mBinding.toolbar)

    }

    override fun onClick(v: View?) {

        when (v?.id) {
            R.id.rtv_submit -> {
                // A non-zero respCode or a failed request gives the user no feedback.
                viewModel.attemptToGetAlipayInOrder().compose(bindToLifecycle()).subscribe({ order ->

                    if (order!!.head.respCode == 0) {
                        // payV2 blocks until the Alipay flow finishes, so it runs on its own
                        // thread; passing true shows the SDK's loading indicator.
                        val aliPayRunnable = Runnable {
                            val aliPayTask = PayTask(this@PayActivity)
                            val orderInfo = order.body.outStr
                            val map = aliPayTask.payV2(orderInfo, true)
                            val msg = Message()
                            msg.what = 1001
                            msg.obj = map
                            mHandler.sendMessage(msg)
                        }
                        Thread(aliPayRunnable).start()
                    }
                }, {})
            }


        }
    }


}
