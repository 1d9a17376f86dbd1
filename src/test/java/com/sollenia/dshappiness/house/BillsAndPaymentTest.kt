package com.sollenia.dshappiness.house

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import com.sollenia.dshappiness.R
import com.sollenia.dshappiness.apshare.ShareEntryActivity
import com.sollenia.dshappiness.helper.utils.PrefsUtils
import com.sollenia.dshappiness.lib.adapter.recyclerview.ExpandableHistoryItemAdapter
import com.sollenia.dshappiness.lib.adapter.recyclerview.ExpandableItemAdapter
import com.sollenia.dshappiness.model.data.MyHistroyBill
import com.sollenia.dshappiness.model.data.MyPendingBill
import com.sollenia.dshappiness.testing.Backend
import com.sollenia.dshappiness.view.house.PayActivity
import com.sollenia.dshappiness.view.house.PendingBillHistoryListFragment
import com.sollenia.dshappiness.view.house.PendingBillListFragment
import com.sollenia.dshappiness.view.house.PropertyPaymentActivity
import com.sollenia.dshappiness.view.house.viewmodel.PayViewModel
import com.sollenia.dshappiness.view.house.viewmodel.PropertyPaymentViewModel
import com.sollenia.dshappiness.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Bills of my default house (PropertyPaymentActivity) and paying them: orders are placed, nothing is ever paid here. */
@RunWith(RobolectricTestRunner::class)
class BillsAndPaymentTest {

    @get:Rule
    val backend = Backend()

    /**
     * A new view model on each call, so the total is read from the server each time, never from an
     * earlier reply.
     */
    private fun totalDue() = PropertyPaymentViewModel(backend.repo).attemptToGetPendingBillLst().blockingGet().body.totalFee

    /** 待缴账单: select-all totals the cycles and enables 立即缴费, which only says it is not open; 历史账单: year → cycle → fee. */
    @Test
    fun pendingBillsSelectAllAndHistory() {
        // with no session the bills are refused; select-all then does nothing
        val refused = Robolectric.buildActivity(PropertyPaymentActivity::class.java).setup().get()
        // Idle lets the refused reply arrive before the select-all click.
        shadowOf(Looper.getMainLooper()).idle()
        // The screen's single fragment holds the two bill pages as child fragments.
        val before = refused.supportFragmentManager.fragments.single().childFragmentManager.fragments
        // With nothing loaded, select-all must not crash; nothing else is asserted.
        before.filterIsInstance<PendingBillListFragment>().single().mBinding.rbAll.performClick()

        backend.signIn()
        val screen = Robolectric.buildActivity(PropertyPaymentActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val pages = screen.supportFragmentManager.fragments.single().childFragmentManager.fragments
        val pending = pages.filterIsInstance<PendingBillListFragment>().single().mBinding
        val cycles = (pending.recyclerView.adapter as ExpandableItemAdapter).data
        // Pending cycles are listed oldest first.
        assertEquals(listOf("2026-11", "2026-12"), cycles.map { (it as MyPendingBill.Body.Cycle).cycle })
        // 立即缴费 stays disabled until a bill is selected.
        assertFalse(pending.tvPayNow.isEnabled)

        pending.rbAll.performClick()
        // Both cycles together: ￥995.9, shown without the trailing zero of the server's "995.90".
        assertEquals("已选费用总计:￥995.9", pending.tvTotalFee.text.toString())
        assertTrue(pending.tvPayNow.isEnabled)
        pending.tvPayNow.performClick()
        // The tap only toasts; no order is placed.
        assertEquals("后台接口暂未开放", ShadowToast.getTextOfLatestToast())

        val history = pages.filterIsInstance<PendingBillHistoryListFragment>().single().mBinding
        val rows = (history.recyclerView.adapter as ExpandableHistoryItemAdapter).data.map {
            when (it) {
                is MyHistroyBill.Body -> it.year
                is MyHistroyBill.Body.Cycle -> it.cycle
                else -> (it as MyHistroyBill.Body.Cycle.Fee).fee
            }
        }
        // The list is flattened: each year, then each of its cycles followed by that cycle's fees.
        assertEquals(listOf("2026", "2026-10", "268.50", "45.20", "2026-09", "268.50", "41.80", "2025", "2025-12", "258.00"), rows)
    }

    /** PayActivity "rtv_submit": an Alipay order is placed and handed to the Alipay SDK, which cannot pay here. */
    @Test
    fun alipayOrderEndsUnpaid() {
        backend.signIn()
        val screen = Robolectric.buildActivity(PayActivity::class.java).setup().get()
        screen.findViewById<View>(R.id.rtv_submit).performClick()
        // One Alipay order is stored, still waiting for payment.
        assertEquals(listOf("ALIPAY" to "WAIT_PAY"), backend.rows("payOrders").map { it["channel"].asString to it["state"].asString })

        // the SDK's answer comes back to the screen's handler as message 1001, which keeps the screen as it is
        val handler = PayActivity::class.java.getDeclaredField("mHandler").apply { isAccessible = true }.get(screen) as Handler
        // The SDK answers on its own thread, so this waits in real time, polling every 50 ms for
        // up to 60 s, instead of advancing looper time.
        val deadline = System.currentTimeMillis() + 60_000
        while (!handler.hasMessages(1001) && System.currentTimeMillis() < deadline) Thread.sleep(50)
        assertTrue(handler.hasMessages(1001))
        // Idle delivers message 1001 to the screen.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(screen.isFinishing)
        // The total due is unchanged, so nothing was paid.
        assertEquals("995.90", totalDue())
    }

    /**
     * PayViewModel's WeChat order keeps the app id WXPayEntryActivity reads; WeChat's answer (here: cancelled) closes
     * that screen and the bills stay unpaid. A share's return (ShareEntryActivity) closes at once.
     */
    @Test
    fun wechatOrderCancelledEndsUnpaid() {
        backend.signIn()
        val order = PayViewModel(backend.repo).attemptToGetWxpayInOrder().blockingGet()
        assertEquals(0, order.head.respCode)
        assertTrue(order.body.prepayid.isNotEmpty())
        // The order stores its app id under "wxapp_id", where WXPayEntryActivity reads it.
        assertEquals(order.body.appid, PrefsUtils.getInstance().getString("wxapp_id"))

        // the intent the WeChat app sends back after the pay screen
        val resp = PayResp().apply { errCode = BaseResp.ErrCode.ERR_USER_CANCEL; prepayId = order.body.prepayid }
        // The checksum added below is computed over this exact content string, SDK version 0 and
        // package name.
        val content = "weixin://sendresp?appid=" + order.body.appid
        val intent = Intent(RuntimeEnvironment.getApplication(), WXPayEntryActivity::class.java)
                .putExtras(Bundle().also { resp.toBundle(it) })
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", 0)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, 0, "com.tencent.mm"))
        // `setup` runs `onCreate`, which handles the incoming response.
        val entry = Robolectric.buildActivity(WXPayEntryActivity::class.java, intent).setup().get()
        // The cancelled response closes the screen.
        assertTrue(entry.isFinishing)
        assertEquals("995.90", totalDue())

        // Launched with no extras, the share entry closes at once.
        assertTrue(Robolectric.buildActivity(ShareEntryActivity::class.java).setup().get().isFinishing)
    }
}
