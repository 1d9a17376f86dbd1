/*
 * Shows the housekeeper screen and reloads its data from the injected HouseViewModel on every
 * resume, and again each time it becomes visible after the view is set up. loadData starts three
 * requests. The housekeeper reply fills the steward label and caches that phone number in
 * PrefsUtils. The score reply caches a detail URL under "app_stars". The convenience-phone list is
 * shown by the PagedAdapter through viewModel.observableList. onClick reads those cached values
 * back, so the phone and rating buttons only act after an earlier loadData has stored them.
 */
package com.sollenia.dshappiness.view.house

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.sollenia.dshappiness.R
import com.sollenia.dshappiness.di.scope.FragmentScope
import com.sollenia.dshappiness.helper.navigateToActivity
import com.sollenia.dshappiness.helper.navigateToWebActivity
import com.sollenia.dshappiness.helper.presenter.ListPresenter
import com.sollenia.dshappiness.helper.utils.PrefsUtils
import com.sollenia.dshappiness.helper.utils.Utils
import com.sollenia.dshappiness.lib.adapter.recyclerview.ItemClickPresenter
import com.sollenia.dshappiness.lib.adapter.recyclerview.PagedAdapter
import com.sollenia.dshappiness.view.BrowerActivity
import com.sollenia.dshappiness.view.base.BaseFragment
import com.sollenia.dshappiness.view.house.viewmodel.ConveniencePhoneItemViewModel
import com.sollenia.dshappiness.view.house.viewmodel.HouseViewModel
import com.sollenia.dshappiness.viewmodel.StateModel
import com.sollenia.dshappiness.databinding.HouseFragmentBinding
import javax.inject.Inject

@FragmentScope
class HouseFragment : BaseFragment<HouseFragmentBinding>(), ItemClickPresenter<ConveniencePhoneItemViewModel>, ListPresenter {

    @Inject
    lateinit var viewModel: HouseViewModel
    override val state: StateModel
        get() = viewModel.state
    /**
     * Set to true only at the end of initView, so setUserVisibleHint cannot load before mBinding
     * and the adapter are bound.
     */
    protected var isCreate = false

    /**
     * Lazy, so it is built on first use in initView, after onAttach has injected viewModel. Row
     * taps go to onItemClick through itemPresenter.
     */
    private val mAdapter by lazy {
        PagedAdapter<ConveniencePhoneItemViewModel>(mContext.applicationContext, R.layout.convenience_phone_list_item, viewModel.observableList).apply {
            itemPresenter = this@HouseFragment
        }
    }

    override fun getLayoutId(): Int
        = R.layout.house_fragment

    override fun onAttach(context: Context?) {
        super.onAttach(context)
        // Must run before initView, loadData or any read of state, because each of them touches
        // viewModel.
        component.inject(this)
    }

    override fun initArgs(savedInstanceState: Bundle?) {}

    override fun initView() {
        mBinding.vm = this.viewModel
        mBinding.presenter = this
        mBinding.presenterApp = this
        mBinding.recyclerView.adapter = mAdapter
        isCreate = true
    }

    override fun onResume() {
        super.onResume()
        loadData(true)
    }

    /**
     * A visibility change that arrives before initView is ignored. After that, onResume still
     * reloads.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser && isCreate) {
            loadData(true)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun loadData(isRefresh: Boolean) {
        viewModel.apply {
            attemptToGetHouseKeeper()
                    .compose(bindToLifecycle())
                    .subscribe ({
                            keeper ->
                        if (keeper==null) throw  NullPointerException()
                        // Only a respCode of 0 with at least one entry updates the screen, and
                        // only the first entry is used. Its phone number is what the
                        // tv_house_phone click later dials.
                        if (keeper.head.respCode==0&&keeper.body.data.isNotEmpty()){
                            mBinding.tvSteward.text= "我的管家："+keeper.body.data[0].nickname
                            PrefsUtils.getInstance().putString("house_keeper_phone",keeper.body.data[0].phone)
                        }
                    },{

                    })
            attemptToGetHouseProjectScore()
                    .compose(bindToLifecycle())
                    .subscribe ({
                        score ->
                        if (score==null) throw  NullPointerException()
                        if (score.head.respCode==0){
                            // This URL is what the tv_property_rating and ll_stars clicks open.
                            PrefsUtils.getInstance().putString("app_stars",score.body.detailUrl);

                        }
                    },{

                    })
            // The success flag is ignored here, and only a failure is reported, through
            // toastFailure.
            attemptToGetConveniencePhone()
                    .compose(bindToLifecycle())
                    .subscribe { _: Boolean?, e: Throwable? ->
                        e?.run { toastFailure(e) }
                    }
        }
    }

    override fun onItemClick(v: View?, item: ConveniencePhoneItemViewModel) {
        // Dials the phone number of the tapped convenience row.
        Utils.call(mContext,item.phone)
    }

    override fun onClick(v: View?) {
        when(v?.id){
            // The same SubmitRepairActivity is opened by three buttons, each passing a different
            // string: "BY" here, "ZX" and "TS" below.
            R.id.tv_praise-> navigateToActivity(mContext, SubmitRepairActivity::class.java,"BY")

            R.id.tv_house_team-> startActivity(Intent(mContext, HouseKeeperTeamListActivity::class.java).apply {
                // Sends the label text exactly as shown, so it includes the prefix that loadData
                // adds before the nickname.
                putExtra("house_keeper_name",mBinding.tvSteward.text.toString())
                putExtra("house_keeper_img",viewModel.houseImg.get())
            })
            R.id.tv_house_phone-> {
                // Dials only when a refreshToken differing from the "" default is stored. The
                // number comes from the cache written in loadData.
                if (PrefsUtils.getInstance().getString("refreshToken","")!="")
                Utils.call(mContext,PrefsUtils.getInstance().getString("house_keeper_phone"))
            }
            R.id.tv_property_rating->{
                // Both rating entries open the cached score URL in BrowerActivity, passing empty
                // strings for the other two arguments.
                if (PrefsUtils.getInstance().getString("app_stars")!=null)
                navigateToWebActivity(mContext, BrowerActivity::class.java,"",PrefsUtils.getInstance().getString("app_stars"),"")
            }
            R.id.ll_stars->{
                if (PrefsUtils.getInstance().getString("app_stars")!=null)
                navigateToWebActivity(mContext, BrowerActivity::class.java,"",PrefsUtils.getInstance().getString("app_stars"),"")
            }
            R.id.tv_advisory-> navigateToActivity(mContext, SubmitRepairActivity::class.java,"ZX")
            R.id.tv_complaints-> navigateToActivity(mContext, SubmitRepairActivity::class.java,"TS")

            R.id.tv_property_payment-> startActivity(Intent(activity,PropertyPaymentActivity::class.java))
        }
    }

    companion object {
        /**
         * Takes no arguments, and initArgs reads none.
         */
        fun newInstance(): HouseFragment {
            return HouseFragment()
        }
    }
}
