/*
 * Lets the user pick a question type from two lists: a menu of top-level categories and a content
 * list showing the children of the selected category. initView reads the place type from the
 * intent, injects the view model and attaches the content adapter, so it has to run before
 * loadData uses the view model. loadData fetches the categories for that place type and fills the
 * menu. It shows the first category's children, and on each menu tap it clears every selection
 * flag and swaps in the tapped entry's children. The chosen id and name sit in companion fields
 * that are cleared here and read by the submit handler, which returns them to the caller.
 */
package com.sollenia.dshappiness.view.house

import android.annotation.SuppressLint
import android.content.Intent
import android.databinding.ObservableArrayList
import android.support.v7.widget.LinearLayoutManager
import android.util.Log
import android.view.View
import com.sollenia.dshappiness.R
import com.sollenia.dshappiness.databinding.ChooseQuestionNewListActivityBinding
import com.sollenia.dshappiness.helper.extens.toast
import com.sollenia.dshappiness.helper.presenter.ListPresenter
import com.sollenia.dshappiness.lib.adapter.recyclerview.ItemClickPresenter
import com.sollenia.dshappiness.lib.adapter.recyclerview.PagedQuickOrderContentAdapter
import com.sollenia.dshappiness.lib.adapter.recyclerview.QuickOrderMenuAdapter
import com.sollenia.dshappiness.model.data.QuestionTypeList
import com.sollenia.dshappiness.view.base.BaseActivity
import com.sollenia.dshappiness.view.community.viewmodel.QuestionTypeNewViewModel
import com.sollenia.dshappiness.view.mine.viewmodel.ChooseCommunityListViewModel
import com.sollenia.dshappiness.viewmodel.StateModel
import javax.inject.Inject

class ChooseQuestionTypeNewListActivity : BaseActivity<ChooseQuestionNewListActivityBinding>(), ItemClickPresenter<QuestionTypeNewViewModel>, ListPresenter {
    override fun onItemClick(v: View?, item: QuestionTypeNewViewModel) {

    }

    /**
     * This overload from ListPresenter does nothing; the fetch lives in the parameterless loadData
     * below.
     */
    override fun loadData(isRefresh: Boolean) {

    }

    /**
     * Set by component.inject in initView; the content adapter and state both read it, so neither
     * may be touched before injection.
     */
    @Inject
    lateinit var viewModel: ChooseCommunityListViewModel

    override fun getLayoutId(): Int {
        return R.layout.choose_question_new_list_activity
    }

    /**
     * Filled from the "string" extra in initView and passed as the second argument of
     * getQuestionType.
     */
    var placeType: String? = ""
    /**
     * Companion fields are shared by every instance and outlive a single screen, so initView and
     * each menu tap clear them to keep an older choice from being submitted.
     */
    companion object {
        var workbillcategoryId = ""
        var workbillcategoryName = ""

    }
    /**
     * Backs the menu adapter built in loadData; entries are only appended on a successful
     * response.
     */
    val observableMenuList = ObservableArrayList<QuestionTypeList.Body>()
    /**
     * Lazy because it reads viewModel.observableList, which exists only after injection; its first
     * access is in initView, after component.inject.
     */
    private val mAdapter: PagedQuickOrderContentAdapter<QuestionTypeNewViewModel> by lazy {
        PagedQuickOrderContentAdapter<QuestionTypeNewViewModel>(mContext.applicationContext, R.layout.quick_order_content_list_item, viewModel.observableList).apply {
            setItemPresenter(this@ChooseQuestionTypeNewListActivity)
        }
    }

    override val state: StateModel get() = viewModel.state

    override fun initView() {
        placeType = intent?.extras?.getString("string")
        workbillcategoryId = ""
        workbillcategoryName = ""
        component.inject(this)
        mBinding.presenter = this
        mBinding.presenterApp = this
        val recyclerViewContent = mBinding.recyclerViewContent
        recyclerViewContent.adapter = mAdapter
        // Tapping a child topic turns the submit button blue with white text; nothing in this
        // class turns it back after a menu tap.
        mAdapter.setsubClickListener(object : PagedQuickOrderContentAdapter.SubClickListener {

            override fun OntopicClickListener(data: QuestionTypeList.Body.Child, position: Int) {
                mBinding.rtvSubmit.background = mContext.resources
                    .getDrawable(R.drawable.shanp_btn_blue)
                mBinding.rtvSubmit.setTextColor(
                    mContext.resources
                        .getColor(R.color.base_white)
                )
            }
        })
    }



    @SuppressLint("CheckResult")
    override fun loadData() {
        // bindToLifecycle stops the result from being delivered once the activity's lifecycle
        // ends; the error callback is empty, so a failed request leaves both lists unchanged.
        viewModel.getQuestionType("", placeType!!).compose(bindToLifecycle()).subscribe(
                { list ->
                    if (list.head.respCode == 0) {
                        mBinding.recyclerViewMenu.layoutManager =  LinearLayoutManager(this)
                        if (list.body==null || list.body.isEmpty()) {
                        } else {
                            observableMenuList.addAll(list.body)
                            // Before any tap, the content list shows the children of the first
                            // menu entry, and that entry is marked as shown. An empty body never
                            // reaches here.
                            for (i in list.body[0].childList) {
                                viewModel.observableList.add(
                                        QuestionTypeNewViewModel(
                                                i
                                        )
                                )
                            }
                            list.body[0].show=true
                            // This local adapter for the menu shadows the content-list property of
                            // the same name.
                            val mAdapter = QuickOrderMenuAdapter(R.layout.quick_order_menu_list_item, observableMenuList)
                            // The index i of the tapped menu entry selects which category's
                            // children fill the content list.
                            mAdapter.setOnItemClickListener { adapter, view, i ->

                                // Selecting a menu entry clears all selections and shows that entry's children
                                viewModel.observableList.clear()
                                if (list.body == null) {
                                } else {
                                    // Resets show at all three nesting levels, skipping null child
                                    // lists, so only the tapped entry stays marked.
                                    for (j in list.body) {
                                        j.show=false
                                        if (j.childList!=null) {
                                            for (k in j.childList) {
                                                k.show=false
                                                if (k.childList!=null){
                                                    for(s in k.childList){
                                                        s.show=false
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                if (list.body[i] == null) {
                                } else {
                                    list.body[i].show=true

                                }
                                if (list.body[i]==null) {
                                } else {
                                    if (list.body[i].childList == null) {

                                    } else {
                                        // The range list.body[i] is evaluated with the outer tap
                                        // index before the loop variable i exists; tapping entry 2
                                        // therefore adds the children of body[2].
                                        for (i in list.body[i].childList) {
                                            viewModel.observableList.add(
                                                    QuestionTypeNewViewModel(
                                                            i
                                                    )
                                            )

                                        }
                                    }
                                }

                                // Switching category discards any topic picked under the previous
                                // one.
                                workbillcategoryId = ""
                                workbillcategoryName = ""
                                // Both adapters are refreshed so the cleared and set show flags
                                // are redrawn in both lists.
                                mBinding.recyclerViewContent.adapter.notifyDataSetChanged()
                                mBinding.recyclerViewMenu.adapter.notifyDataSetChanged()
                            }
                            // The menu adapter is attached only after the click listener is set,
                            // on the first successful load.
                            mBinding.recyclerViewMenu.adapter = mAdapter
                            mBinding.recyclerViewMenu.adapter.notifyDataSetChanged()
                            mBinding.recyclerViewContent.adapter.notifyDataSetChanged()
                        }
                    } else {
                        // A non-zero respCode shows the server's message, and neither list is
                        // filled.
                        toast(list.head.respMsg)
                    }
                },
                {

                }
        )
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_close -> {
                finish()
            }
            R.id.rtv_submit -> {
                // Both id and name must be non-empty; otherwise the tap does nothing and the
                // screen stays open.
                if (!workbillcategoryId.equals("") && !workbillcategoryName.equals("")) {

                    Log.d("workbillcategoryName",workbillcategoryName)
                    var intent = Intent(this, SubmitRepairNewActivity::class.java)
                    intent.putExtra("typeId", workbillcategoryId)
                    intent.putExtra("workbillcategoryName", workbillcategoryName)
                    // The caller receives result code 2001, with the id under "typeId" and the
                    // name under "workbillcategoryName".
                    setResult(2001, intent)
                    finish()
                }

            }
        }
    }
}
