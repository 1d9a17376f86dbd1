/*
 * Shows a sectioned list of question categories for a project and hands the chosen category back
 * to the caller. initView reads the project id from the "string" extra and injects the view model.
 * loadData, which needs both, fetches the types, flattens each body entry into a header row
 * followed by its child rows, and binds a section adapter. Tapping a child row returns its id and
 * name with result code 2001 and closes the screen; header taps are ignored.
 */
package com.sollenia.dshappiness.view.house

import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import com.sollenia.dshappiness.R
import com.sollenia.dshappiness.databinding.ChooseCommunityListActivityBinding
import com.sollenia.dshappiness.helper.extens.toast
import com.sollenia.dshappiness.lib.adapter.recyclerview.SectionQuestionAdapter
import com.sollenia.dshappiness.model.data.MyQuestionSection
import com.sollenia.dshappiness.model.data.QuestionTypeList
import com.sollenia.dshappiness.view.base.BaseActivity
import com.sollenia.dshappiness.view.mine.viewmodel.ChooseCommunityListViewModel
import io.reactivex.functions.Consumer
import javax.inject.Inject

class ChooseQuestionTypeListActivity : BaseActivity<ChooseCommunityListActivityBinding>() {

    @Inject
    lateinit var viewModel: ChooseCommunityListViewModel
    /**
     * Comes from the "string" extra and must be present before loadData, which asserts it
     * non-null.
     */
    var projectId: String? = ""
    override fun initView() {
        projectId = intent?.extras?.getString("string")
        // Must run before loadData, since the lateinit viewModel is only set here.
        component.inject(this)
        mBinding.recyclerView
        initBackToolbar(mBinding.toolbar)
        mBinding.toolbar.title = "问题分类"
    }

    override fun loadData() {
        viewModel.getQuestionType(projectId!!, "").compose(bindToLifecycle())
            .subscribe(Consumer { t: QuestionTypeList? ->
                if (t!!.head.respCode == 0) {

                    mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
                    // The list is flat, so adapter positions index straight into mData; two types
                    // with 3 and 1 children give 6 rows, each header followed by its own children.
                    var mData: ArrayList<MyQuestionSection> = arrayListOf()
                    t.body?.forEach {
                        mData.add(MyQuestionSection(true, it.name, true))
                        it?.childList?.forEach {
                            mData.add(MyQuestionSection(it))
                        }
                    }

                    val mAdapter = SectionQuestionAdapter(R.layout.city_house_list_item, R.layout.city_house_head_list_item, mData)
                    mAdapter.setOnItemClickListener { adapter, view, position ->
                        val mItem = mData[position]
                        // Header rows carry only a name, not a child item.
                        if (!mItem.isHeader) {
                            val intent = Intent(this, SubmitRepairActivity::class.java)
                            intent.putExtra("typeId", mItem.t.workbillcategoryId)
                            intent.putExtra("workbillcategoryName", mItem.t.name)
                            // The caller uses 2001 to recognise this result.
                            setResult(2001, intent)
                            finish()
                        }
                    }
                    mBinding.recyclerView.adapter = mAdapter
                    mBinding.recyclerView.adapter.notifyDataSetChanged()
                } else {
                    toast(t.head.respMsg)
                }
            }, Consumer {})
    }

    override fun getLayoutId(): Int = R.layout.choose_community_list_activity

    override fun onClick(v: View?) {
        when (v?.id) {
        }
    }
}
