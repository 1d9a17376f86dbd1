/*
 * Hosts the property-payment screen. initView sets up the back toolbar, injects the shared
 * PropertyPaymentViewModel, shows the tab strip and swaps in a single PropertyPaymentFragment.
 * loadData also requests the pending bill list, but here it only reports a failing response code
 * as a toast.
 */
package com.sollenia.dshappiness.view.house

import android.support.v4.app.Fragment
import android.support.v4.view.ViewPager
import android.view.MenuItem
import android.view.View
import com.sollenia.dshappiness.R
import com.sollenia.dshappiness.databinding.PropertyPaymentActivityBinding
import com.sollenia.dshappiness.helper.extens.switchFragment
import com.sollenia.dshappiness.helper.extens.toast
import com.sollenia.dshappiness.view.base.BaseActivity
import com.sollenia.dshappiness.view.house.viewmodel.PropertyPaymentViewModel
import javax.inject.Inject

class PropertyPaymentActivity : BaseActivity<PropertyPaymentActivityBinding>() {

    @Inject
    lateinit var viewModel: PropertyPaymentViewModel

    var currentFragment: Fragment? = null

    /**
     * Lazy creation means one fragment instance is built on first use and reused afterwards.
     */
    private val mineTopicFragment: PropertyPaymentFragment by lazy {
        PropertyPaymentFragment.newInstance()
    }

    override fun loadData() {
        viewModel
                .attemptToGetPendingBillLst()
                .compose(bindToLifecycle())
                .subscribe({
                    if (it!!.head.respCode != 0) {
                        toast(it.head.respMsg)
                    }
                }, {

                })
    }

    override fun initView() {
        initBackToolbar(mBinding.toolbar)
        // Injection must happen before mBinding.vm is assigned below, because reading an unset
        // lateinit viewModel throws.
        component.inject(this)
        needShowTab(true)
        changeFragment(mineTopicFragment)
        mBinding.vm = viewModel
        mBinding.presenter = this
    }

    override fun getLayoutId(): Int {
        return R.layout.property_payment_activity
    }

    /**
     * The toolbar's home arrow closes the screen, and the event is still passed on to the
     * superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * currentFragment records the fragment currently shown so switchFragment knows which one to
     * move away from; it is null on the first switch.
     */
    private fun changeFragment(fragment: Fragment) {

        switchFragment(currentFragment, fragment)
        currentFragment = fragment
    }

    /**
     * Makes the tab strip take its tabs and titles from the given ViewPager's adapter and stay in
     * sync with its pages.
     */
    fun setupWithViewPager(viewPager: ViewPager) {
        mBinding.tabLayout.setupWithViewPager(viewPager)
    }

    fun needShowTab(needShow: Boolean) {
        if (needShow) {
            mBinding.tabLayout.visibility = View.VISIBLE
        } else {
            mBinding.tabLayout.visibility = View.GONE
        }
    }
}
