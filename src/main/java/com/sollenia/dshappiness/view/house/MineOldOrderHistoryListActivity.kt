/*
 * Shows a paged list of the user's work orders for one type, taken from the launching intent's
 * "string" extra, with a dropdown that filters the list by status. On every resume it fetches the
 * status list for that type, rebuilds the dropdown, selects the first status and refreshes the
 * list. Choosing a menu entry changes the status and refreshes again. The type and status fields
 * hold the current filter and are read by every list query. Tapping an order opens its detail page
 * in the browser activity.
 */
package com.sollenia.dshappiness.view.house

import android.content.Intent
import android.view.View
import com.sollenia.dshappiness.R
import com.sollenia.dshappiness.databinding.MineOrderHistoryListActivityBinding
import com.sollenia.dshappiness.helper.extens.toast
import com.sollenia.dshappiness.helper.navigateToWebActivity
import com.sollenia.dshappiness.helper.presenter.ListPresenter
import com.sollenia.dshappiness.lib.adapter.recyclerview.IconMenuAdapter
import com.sollenia.dshappiness.lib.adapter.recyclerview.ItemClickPresenter
import com.sollenia.dshappiness.lib.adapter.recyclerview.PagedWorkOrderGrideAdapter
import com.sollenia.dshappiness.model.data.StatusList
import com.sollenia.dshappiness.view.BrowerActivity
import com.sollenia.dshappiness.view.base.BaseActivity
import com.sollenia.dshappiness.view.house.viewmodel.MineOrderHistoryListViewModel
import com.sollenia.dshappiness.view.house.viewmodel.MineOrderHistoryViewModel
import com.sollenia.dshappiness.viewmodel.StateModel
import com.skydoves.powermenu.CustomPowerMenu
import com.skydoves.powermenu.MenuAnimation
import com.skydoves.powermenu.OnMenuItemClickListener
import javax.inject.Inject

class MineOldOrderHistoryListActivity : BaseActivity<MineOrderHistoryListActivityBinding>(), ItemClickPresenter<MineOrderHistoryViewModel>, ListPresenter {


    @Inject
    lateinit var viewModel: MineOrderHistoryListViewModel
    var type: String? = ""
    var status: String? = ""
    override fun getLayoutId(): Int
        = R.layout.mine_order_history_list_activity
    override val state: StateModel
        get() = viewModel.state
    private var customDialogMenu: CustomPowerMenu<*, *>? = null

    private val mAdapter by lazy {
        PagedWorkOrderGrideAdapter(mContext, R.layout.mine_order_history_list_item, viewModel.observableList).apply { itemPresenter = this@MineOldOrderHistoryListActivity }
    }

    override fun initView() {
        // With no extras, type becomes null, and both loads assert it is non-null, so the
        // launching intent must supply the "string" extra.
        type = intent?.extras?.let {
            it.getString("string")
        }
        // Injection must come before anything reads viewModel: the binding below uses it, and the
        // lazy adapter reads viewModel.observableList on first access.
        component.inject(this)
        mBinding.vm = viewModel
        mBinding.recyclerView.adapter = mAdapter
        mBinding.presenter = this
        mBinding.appPresenter = this
        // Only "BX" shows the fab, which opens the repair submission screen; any other type keeps
        // the layout's default title.
        when (type) {
            "BX" -> {
                mBinding.toolbar.setTitle(R.string.report_repair)
                mBinding.fab.visibility = View.VISIBLE
            }
            "TS" -> mBinding.toolbar.setTitle(R.string.complaints)
            "BY" -> mBinding.toolbar.setTitle(R.string.praise)
            "ZX" -> mBinding.toolbar.setTitle(R.string.advisory)

        }

        initBackToolbar(mBinding.toolbar)
    }

    /**
     * Runs after every successful status fetch and replaces the earlier menu; picking an entry
     * updates the label and status, reloads page one and closes the menu.
     */
    private fun initTypeMenu(beanList: StatusList) {

        customDialogMenu = CustomPowerMenu.Builder(mContext, IconMenuAdapter())
                .addItemList(beanList.body)
                .setOnMenuItemClickListener(object : OnMenuItemClickListener<StatusList.Body> {
                    override fun onItemClick(i: Int, body: StatusList.Body) {
                        mBinding.ivSubmit.setText(body.parentWorkbillStatusName)
                        status = body.parentWorkbillStatus
                        loadData(true)
                        customDialogMenu?.dismiss()
                    }

                })
                .setAnimation(MenuAnimation.SHOWUP_TOP_RIGHT) // Animation start point (TOP | RIGHT).
                .setMenuRadius(10f) // sets the corner radius.
                .setMenuShadow(10f) // sets the shadow.
                .setBackgroundAlpha(0.5f) // sets background alpha
                .build()

    }

    /**
     * Fetching here rather than once in initView means that returning from another screen, such as
     * repair submission, reloads everything and resets the filter to the first status.
     */
    override fun onResume() {
        super.onResume()
        loadData()
    }

    override fun loadData() {
        viewModel.attemptToGetdoQueryWorkbillStatusList(type!!).compose(bindToLifecycle()).subscribe({
            // A non-zero respCode or an empty status list only shows the server message; network
            // errors are ignored by the empty handler.
            if (it.head.respCode == 0 && !it.body.isEmpty()) {
                initTypeMenu(it)
                mBinding.ivSubmit.setText(it.body[0].parentWorkbillStatusName)
                // status must be set before loadData(true), because the list query reads it.
                status = it.body[0].parentWorkbillStatus
                loadData(true)
            } else {
                toast(it.head.respMsg)
            }
        }, {})
    }

    override fun loadData(isRefresh: Boolean) {
        // The subscription ignores the result; the adapter displays viewModel.observableList.
        viewModel.attemptToGetdoQueryWorkbillList(isRefresh, type!!, status!!).compose(bindToLifecycle()).subscribe({ _, _ -> })
    }

    override fun onClick(v: View?) {

        when (v?.id) {
            R.id.fab -> startActivity(Intent(this, SubmitRepairActivity::class.java))
            R.id.iv_submit -> {
                // Until a status fetch has succeeded, customDialogMenu is null and this tap does
                // nothing.
                customDialogMenu?.showAsDropDown(mBinding.ivSubmit)
            }
        }
    }

    override fun onItemClick(v: View?, item: MineOrderHistoryViewModel) {
        navigateToWebActivity(mContext, BrowerActivity::class.java, "", item.propertyDetailUrl, "")
    }
}
