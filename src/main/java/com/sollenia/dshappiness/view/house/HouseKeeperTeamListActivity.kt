/*
 * Shows a housekeeper team list and the name of the user's housekeeper. initView reads a picture
 * and a name from the intent extras, injects the view model, then binds the view model, the
 * adapter and this activity as presenter to the layout. Injection has to come first because both
 * the adapter and the binding read viewModel. loadData fetches the team list, and fetches the
 * housekeeper record only when no name came with the extras. The phone icon dials a number kept in
 * preferences.
 */
package com.sollenia.dshappiness.view.house

import android.annotation.SuppressLint
import android.view.View

import com.sollenia.dshappiness.R
import com.sollenia.dshappiness.databinding.HouseKeeperTeamListActivityBinding
import com.sollenia.dshappiness.helper.presenter.ListPresenter
import com.sollenia.dshappiness.helper.utils.PrefsUtils
import com.sollenia.dshappiness.helper.utils.Utils
import com.sollenia.dshappiness.lib.adapter.recyclerview.ItemClickPresenter
import com.sollenia.dshappiness.lib.adapter.recyclerview.PagedLongAdapter
import com.sollenia.dshappiness.model.data.HouseKeeper
import com.sollenia.dshappiness.view.base.BaseActivity
import com.sollenia.dshappiness.view.house.viewmodel.HouseKeeperTeamItemViewModel
import com.sollenia.dshappiness.view.house.viewmodel.HouseKeeperTeamListViewModel
import com.sollenia.dshappiness.viewmodel.StateModel

import io.reactivex.functions.BiConsumer

import javax.inject.Inject

/**管家团队*/
class HouseKeeperTeamListActivity : BaseActivity<HouseKeeperTeamListActivityBinding>(), ItemClickPresenter<HouseKeeperTeamItemViewModel>, ListPresenter {

    @Inject
    lateinit var viewModel: HouseKeeperTeamListViewModel

    override fun getLayoutId(): Int
        = R.layout.house_keeper_team_list_activity

    override val state: StateModel
        get() = viewModel.state

    var houseKeeperImgHead: String? = ""

    var houseKeeperName: String? = ""

    /**
     * Lazy so the adapter is built on first use in initView, after injection, since it takes
     * viewModel.observableList.
     */
    private val mAdapter: PagedLongAdapter<HouseKeeperTeamItemViewModel> by lazy {
        val adapter = PagedLongAdapter<HouseKeeperTeamItemViewModel>(mContext, R.layout.house_keeper_team_list_item, viewModel.observableList).apply {
            setItemPresenter(this@HouseKeeperTeamListActivity)
        }
        adapter
    }

    override fun initView() {
        houseKeeperImgHead = intent?.extras?.getString("house_keeper_img")
        houseKeeperName = intent?.extras?.getString("house_keeper_name")

        // Must run before mBinding.apply below, which reads and writes viewModel.
        component.inject(this)

        mBinding.apply {
            viewModel.houseKeeperImg = houseKeeperImgHead
            vm = viewModel
            recyclerView.adapter = mAdapter
            presenter = this@HouseKeeperTeamListActivity
            appPresenter = this@HouseKeeperTeamListActivity
            tvSteward.text = houseKeeperName
            initBackToolbar(toolbar)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun loadData() {
        // A null or empty name from the extras triggers a fetch. The title is set only when
        // respCode is 0, using the first entry's nickname, and errors are dropped without notice.
        if (houseKeeperName == null || houseKeeperName.equals(""))
            viewModel.attemptToGetHouseKeeper().compose(bindToLifecycle<HouseKeeper>()).subscribe({ result ->
                if (result == null) throw NullPointerException()
                if (result.head.respCode == 0) {
                    mBinding.tvSteward.text =
                            "专属管家：" + result.body.data[0].nickname
                }
            }) { e -> }

        // Only failures reach the user, as a toast; the Boolean result is ignored.
        viewModel.attemptToGetHouseKeeperTeamList().
                compose(bindToLifecycle<Boolean>()).
                subscribe(BiConsumer { result, exception ->
                    if (exception != null) toastFailure(exception)
                })
    }

    override fun loadData(isRefresh: Boolean) {
    }

    override fun onItemClick(v: View?, item: HouseKeeperTeamItemViewModel) {

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Dials only when a non-empty refreshToken is stored; otherwise the tap does nothing.
            R.id.iv_phone ->
                if (PrefsUtils.getInstance().getString("refreshToken", "") != "")
                    Utils.call(mContext, PrefsUtils.getInstance().getString("house_keeper_phone"))
        }
    }

}
