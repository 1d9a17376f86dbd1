/*
 * Shows a two-pane picker of area types: a menu of top-level entries and a content list built from
 * the selected entry's children. loadData fetches the type tree through the injected view model,
 * fills observableMenuList, seeds viewModel.observableAreaList with the first entry's children and
 * sets up a menu click handler that rebuilds that list from the clicked entry. The chosen type id
 * and name live in companion fields shared by every instance, and the submit button hands them
 * back to the caller as a result. initView must run injection before the lazy content adapter is
 * first touched, because that adapter reads the view model.
 */
package com.sollenia.dshappiness.view.house

import android.annotation.SuppressLint
import android.content.Intent
import android.databinding.ObservableArrayList
import android.support.v7.widget.LinearLayoutManager
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sollenia.dshappiness.R
import com.sollenia.dshappiness.databinding.ChooseQuestionNewListActivityBinding
import com.sollenia.dshappiness.helper.extens.toast
import com.sollenia.dshappiness.helper.presenter.ListPresenter
import com.sollenia.dshappiness.lib.adapter.recyclerview.ItemClickPresenter
import com.sollenia.dshappiness.lib.adapter.recyclerview.PagedQuickOrderAreaContentAdapter
import com.sollenia.dshappiness.lib.adapter.recyclerview.QuickOrderAreaMenuAdapter
import com.sollenia.dshappiness.model.data.AreaTypeList
import com.sollenia.dshappiness.view.base.BaseActivity
import com.sollenia.dshappiness.view.community.viewmodel.AreaTypeNewViewModel
import com.sollenia.dshappiness.view.mine.viewmodel.ChooseCommunityListViewModel
import com.sollenia.dshappiness.viewmodel.StateModel

import javax.inject.Inject

class ChooseAreaListActivity : BaseActivity<ChooseQuestionNewListActivityBinding>(), ItemClickPresenter<AreaTypeNewViewModel>, ListPresenter {

    /**
     * Top-level entries backing the menu adapter; nothing here clears it, so each successful
     * loadData call appends to it.
     */
    val observableMenuList = ObservableArrayList<AreaTypeList.Body>()
    var projectId: String? = ""
    /**
     * These fields are static for the process, so the selected type outlives this screen and can
     * be read or set without an instance; menu clicks reset them and onClick reads them.
     */
    companion object {
        var placeTypeName: String = ""
        var placeTypeId: String = ""
    }

    @Inject
    lateinit var viewModel: ChooseCommunityListViewModel

    /**
     * Created on first access and bound to viewModel.observableAreaList, so changes to that list
     * drive the content pane; item clicks are routed to this activity's onItemClick.
     */
    private val mAdapter by lazy<PagedQuickOrderAreaContentAdapter<AreaTypeNewViewModel>> {
        PagedQuickOrderAreaContentAdapter(
            mContext.applicationContext,R.layout.quick_order_content_list_item,
            viewModel.observableAreaList
        ).also {
            it.setItemPresenter(this)
        }
    }

    /**
     * Delegates to the view model, so the base activity sees the view model's own state object.
     */
    override val state: StateModel
        get() = viewModel.state

    override fun initView() {
        projectId = intent?.extras?.getString("string")
        // Injection has to happen here, before mAdapter is first read below, because its lazy
        // initializer dereferences the lateinit viewModel.
        component.inject(this)
        val binding = mBinding
        binding.run {
            binding.presenter = this@ChooseAreaListActivity
            binding.presenterApp = this@ChooseAreaListActivity
            recyclerViewMenu.run {
            }
            recyclerViewContent.run {
                adapter = mAdapter
            }
            // When a child area is tapped in the content pane, the submit button switches to the
            // blue background with white text.
            mAdapter.setsubClickListener(object : PagedQuickOrderAreaContentAdapter.SubClickListener {
                @SuppressLint("ResourceAsColor")
                override fun OntopicClickListener(data: AreaTypeList.Body.Child, position: Int) {
                    rtvSubmit.background = mContext.resources.getDrawable(R.drawable.shanp_btn_blue)
                    mBinding.rtvSubmit.setTextColor(mContext.resources.getColor(R.color.base_white))
                }
            })
        }
    }

    override fun loadData() {
        viewModel.getAreaType()
            .compose(bindToLifecycle())
            .subscribe({
                        // A respCode of 0 marks success; any other code shows the server's respMsg
                        // as a toast instead.
                        if(it!!.head.respCode == 0){
                            mBinding.recyclerViewMenu.layoutManager = LinearLayoutManager(this)
                            if(it.body != null) {
                                observableMenuList.addAll(it!!.body)
                                // The first entry starts selected: its children fill the content
                                // pane and its show flag is set so the menu adapter can highlight
                                // it.
                                for (bean in it!!.body[0].childList) {
                                    viewModel.observableAreaList.add(AreaTypeNewViewModel(bean))
                                }
                                it!!.body[0].show = true

                                val adapterMenu = QuickOrderAreaMenuAdapter(R.layout.quick_order_menu_list_item, observableMenuList)
                                adapterMenu.setOnItemClickListener(object :
                                    BaseQuickAdapter.OnItemClickListener {
                                    override fun onItemClick(
                                        adapter: BaseQuickAdapter<Any, BaseViewHolder>,
                                        view: View,
                                        position: Int
                                    ) {
                                        // Emptying the content list first keeps children of the
                                        // previously selected entry from mixing with the new ones.
                                        viewModel.observableAreaList.clear()
                                        // Reset selection state on every level before marking the clicked one
                                        if (it!!.body != null) {
                                            for (bean in it!!.body) {
                                                bean.show = false
                                                if (bean.childList != null) {
                                                    for (beanSon in bean.childList) {
                                                        beanSon.show = false
                                                        if (beanSon.childList != null) {
                                                            for (son in beanSon.childList) {
                                                                son.show = false
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }

                                        // For example, tapping position 2 sets body[2].show and
                                        // refills the content list with one view model per item of
                                        // body[2].childList.
                                        if (it!!.body[position] != null) {
                                            it!!.body[position].show = true
                                        }
                                        if (it!!.body[position] != null && it!!.body[position].childList != null) {
                                            for (bean in it!!.body[position].childList) {
                                                viewModel.observableAreaList.add(AreaTypeNewViewModel(bean))
                                            }
                                        }
                                        // Picking a new menu entry discards any earlier choice, so
                                        // submit does nothing until a type id is set again.
                                        placeTypeId = ""
                                        placeTypeName = ""
                                        mBinding.recyclerViewContent.adapter.notifyDataSetChanged()
                                        mBinding.recyclerViewMenu.adapter.notifyDataSetChanged()
                                    }
                                })

                                // The menu adapter is attached only after a successful response,
                                // together with the layout manager set above.
                                mBinding.recyclerViewMenu.adapter = adapterMenu
                                mBinding.recyclerViewMenu.adapter.notifyDataSetChanged()
                                mBinding.recyclerViewContent.adapter.notifyDataSetChanged()
                            }
                        }else{
                            toast(it?.head?.respMsg)
                        }
                    },
                {

                })
    }

    override fun loadData(isRefresh: Boolean) {

    }

    override fun onItemClick(view: View?, item: AreaTypeNewViewModel) {

    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.iv_close -> finish()
            // Returns the selected id and name with result code 3001 and closes; the Intent's
            // target class is not launched, and only its extras reach the caller through
            // setResult.
            R.id.rtv_submit -> {
                if (placeTypeId != "" && placeTypeId != "") {
                    val intent = Intent(this, SubmitRepairNewActivity::class.java)
                    intent.putExtra("placeTypeId", placeTypeId)
                    intent.putExtra("placeTypeName", placeTypeName)

                    setResult(3001, intent);
                    finish();
                }
            }
        }
    }

    override fun getLayoutId(): Int
        = R.layout.choose_question_new_list_activity
}
