/*
 * Shows a paged list of the user's work orders, filtered by a work-order type picked from a
 * drop-down menu and by a status picked from tabs. Each resume rebuilds the type menu; picking an
 * entry sets type and calls loadData(), which fetches the statuses for that type, rebuilds the
 * tabs and loads the first page of orders. The callbacks share the mutable fields type, status and
 * stautsListMap, so type must be non-null before loadData() and status before loadData(isRefresh).
 * The adapter is bound to the view model's observable list, so fetched orders reach the screen
 * even though the subscribers ignore the results.
 */
package com.sollenia.dshappiness.view.house

import android.content.Intent
import android.support.design.widget.TabLayout
import android.view.View

import com.sollenia.dshappiness.R
import com.sollenia.dshappiness.databinding.MineOrderHistoryListActivityBinding
import com.sollenia.dshappiness.helper.navigateToWebActivity
import com.sollenia.dshappiness.helper.extens.toast
import com.sollenia.dshappiness.helper.presenter.ListPresenter
import com.sollenia.dshappiness.lib.adapter.recyclerview.IconMenuAdapter
import com.sollenia.dshappiness.lib.adapter.recyclerview.IconMenuNewAdapter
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
import com.skydoves.powermenu.PowerMenuItem

import javax.inject.Inject

/**
 * Lists the user's work order history, filtered by work order type (menu) and status (tabs).
 */
class MineOrderHistoryListActivity : BaseActivity<MineOrderHistoryListActivityBinding>(), ItemClickPresenter<MineOrderHistoryViewModel>, ListPresenter {
    
    /**
     * Filled by component.inject in initView; every later call in this class goes through it.
     */
    @Inject
    lateinit var viewModel: MineOrderHistoryListViewModel
    
    /**
     * Lazy, and it reads viewModel on first use, so it must not be touched before injection;
     * initView injects before assigning it to the RecyclerView.
     */
    private val mAdapter by lazy {
        PagedWorkOrderGrideAdapter<MineOrderHistoryViewModel>(mContext, R.layout.mine_order_history_list_item, viewModel.observableList)
                .apply {
                    this.setItemPresenter(this@MineOrderHistoryListActivity)
                }
    }
    
    /**
     * Holds whichever menu was built last; onResume replaces it with the type menu each time the
     * screen comes back.
     */
    private var customDialogMenu: CustomPowerMenu<*, *>? = null
    var type: String? = ""
    var status: String? = ""
    var nowStatus: String? = ""
    /**
     * Index of the last picked type-menu entry.
     */
    var statuExs = 0
    /**
     * Maps a tab's display name to its status code so a tab selection can be turned back into a
     * query value. Names act as keys, so two statuses sharing a name keep only the later code, and
     * entries are never cleared when the type changes.
     */
    var stautsListMap = hashMapOf<String, String>()//缓存map

    /**
     * Loading and error state are those of the view model.
     */
    override val state: StateModel get() {
         return viewModel.state
     }

     override fun getLayoutId(): Int {
         return R.layout.mine_order_history_list_activity
     }
    
     override fun initView() {
        val intent = intent
         // The initial type comes from the extra "string"; if it is absent, type is null and the
         // later type!! in loadData() throws until a menu entry sets it.
         type = intent?.extras?.getString("string")
         // Must run before the binding block below, which reads viewModel and the lazy adapter.
         component.inject(this)
        mBinding.apply {
            vm = viewModel
            recyclerView.adapter = mAdapter
            presenter = this@MineOrderHistoryListActivity
            appPresenter = this@MineOrderHistoryListActivity
            tvLocation.visibility = View.VISIBLE

            tvToolbarTitle.text = resources.getText(R.string.whole)


        }
        initBackToolbar(mBinding.toolbar)
     }

    override fun onResume() {
        super.onResume()
        initTypeMenuEx()
    }

    private fun initTypeMenu(beanList: StatusList) {
        customDialogMenu = CustomPowerMenu.Builder<StatusList.Body, IconMenuAdapter>(mContext, IconMenuAdapter())
                .addItemList(beanList.body)
                .setOnMenuItemClickListener(object : OnMenuItemClickListener<StatusList.Body> {
                    override fun onItemClick(p1: Int, p2: StatusList.Body?) {
                        mBinding.ivSubmit.text = p2?.parentWorkbillStatusName
                        status = p2?.parentWorkbillStatus
                        loadData(true)
                        customDialogMenu?.dismiss()
                    }

                })
                .setAnimation(MenuAnimation.SHOWUP_TOP_RIGHT)
                .setMenuRadius(10f)
                .setMenuShadow(10f)
                .setBackgroundAlpha(0.5f)
                .build()
    }
    
    override fun loadData() {
        // bindToLifecycle drops the result if the activity is destroyed before the status list
        // arrives.
        viewModel.attemptToGetdoQueryWorkbillStatusList(type!!).compose(bindToLifecycle()).subscribe({
            if (it.head.respCode == 0 && it.body.isNotEmpty()) {
                // Keeps a status chosen earlier; only an unset one falls back to the first status
                // returned.
                if (status == null || status == "") {
                    status = it.body.get(0).parentWorkbillStatus
                }
                // Orders load before the tabs are rebuilt, using the status fixed just above.
                loadData(true)
                mBinding.tabLayout.removeAllTabs()
                for (body in it.body) {
                    if (status == null && status == "") {
                        mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(body.parentWorkbillStatusName))
                    } else {
                        // The tab whose code equals the current status is added as selected, so
                        // the highlighted tab matches the list being loaded.
                        if (status == body.parentWorkbillStatus) {
                            mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(body.parentWorkbillStatusName), true)
                        } else {
                            mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(body.parentWorkbillStatusName), false)
                        }
                    }
                    
                    stautsListMap.put(body.parentWorkbillStatusName, body.parentWorkbillStatus)
                }
                // Selecting a tab looks up its code by name, stores it in status and nowStatus,
                // and reloads from the first page.
                mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabReselected(p0: TabLayout.Tab) {
                    }

                    override fun onTabUnselected(p0: TabLayout.Tab) {
                    }

                    override fun onTabSelected(p0: TabLayout.Tab) {
                        status = stautsListMap[p0.text]
                        nowStatus = status
                        loadData(true)
                    }

                })
            } else {
                // A non-zero respCode or an empty body shows the server message, and neither the
                // tabs nor the list change.
                toast(it.head.respMsg)
            }
        }, {

        })
    }

    override fun loadData(isRefresh: Boolean) {
        // Needs both type and status non-null; the view model pushes the rows into the observable
        // list that mAdapter shows, so the empty subscriber only starts the request.
        viewModel.attemptToGetdoQueryWorkbillList(isRefresh, type!!, status!!)
                .compose(bindToLifecycle())
                .subscribe { _, _ ->  }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_submit -> startActivity(Intent(this, SubmitRepairNewActivity::class.java))
            // The x offset is minus half the label's width, e.g. left 100 and right 300 give -100.
            // The y offset starts half a screen up, then adds the label height and half the menu
            // height.
            R.id.tv_toolbar_title, R.id.tv_location -> customDialogMenu?.showAtCenter(mBinding.tvLocation, (mBinding.tvLocation.left - mBinding.tvLocation.right) / 2, (-mScreenHeight / 2) + mBinding.tvLocation.measuredHeight + (customDialogMenu?.contentViewHeight!! / 2))
        }
    }

    override fun onItemClick(v: View?, item: MineOrderHistoryViewModel) {
        // Opens the tapped order's detail URL in the browser activity.
        navigateToWebActivity(mContext, BrowerActivity::class.java, "", item.propertyDetailUrl, "")
    }
    
    private fun initTypeMenuEx() {
        
        // Entries are matched below by their literal titles, so each title here must equal a
        // branch of the when.
        customDialogMenu = CustomPowerMenu.Builder<PowerMenuItem, IconMenuNewAdapter>(mContext, IconMenuNewAdapter())
                .addItemList(arrayListOf<PowerMenuItem>().apply {
                    this.add(PowerMenuItem("全部", false))
                    this.add(PowerMenuItem("报事报修", false))
                    this.add(PowerMenuItem("投诉", false))
                    this.add(PowerMenuItem("咨询", false))
                    this.add(PowerMenuItem("表扬", false))
                    })
                .setOnMenuItemClickListener(object : OnMenuItemClickListener<PowerMenuItem> {
                    override fun onItemClick(p1: Int, item: PowerMenuItem?) {
                        statuExs = p1
                        // Highlights the picked entry so the menu shows the current type when
                        // reopened.
                        customDialogMenu!!.setSelectedPosition(p1)
                        // Each branch sets the toolbar title and a type code and hides the submit
                        // view; the first entry clears the type.
                        when(item?.title){
                            "全部" ->{
                                mBinding.tvToolbarTitle.text = resources.getText(R.string.whole)
                                mBinding.ivSubmit.visibility = View.GONE
                                type = ""
                            }
                            "报事报修" ->{
                                mBinding.tvToolbarTitle.text = resources.getText(R.string.report_repair)
                                mBinding.ivSubmit.visibility = View.GONE
                                type = "BX"
                            }
                            "投诉" ->{
                                mBinding.tvToolbarTitle.text = resources.getText(R.string.complaints)
                                mBinding.ivSubmit.visibility = View.GONE
                                type = "TS"
                            }
                            "咨询" ->{
                                mBinding.tvToolbarTitle.text = resources.getText(R.string.advisory)
                                mBinding.ivSubmit.visibility = View.GONE
                                type = "ZX"
                            }
                            "表扬" ->{
                                mBinding.tvToolbarTitle.text = resources.getText(R.string.praise)
                                mBinding.ivSubmit.visibility = View.GONE
                                type = "BY"
                            }
                        }
                        // A new type can have different statuses, so the tabs are fetched again
                        // rather than only the list.
                        loadData()
                        customDialogMenu?.dismiss()
                    }
                
                })
                .setAnimation(MenuAnimation.DROP_DOWN)
                .setMenuRadius(10f)
                .setMenuShadow(10f)
                .setBackgroundAlpha(0.5f)
                .build()
        // A freshly built menu highlights its first entry, even when type holds another value.
        customDialogMenu!!.selectedPosition = 0
    } 

}
