/*
 * Lets the user pick a community project from a searchable, city-grouped list and hands the choice
 * on through shared preferences, an activity result or further navigation. initView reads the mode
 * from the launching intent, injects the view model and wires the search box. loadData and each
 * text change call doSearchView, which queries the view model and rebuilds the RecyclerView with a
 * SectionAdapter of city headers and project rows. A tap on a project row either writes the name
 * and closes, returns the project to the caller, or uses the static
 * SubmitRepairNewActivity.scopeRepair, CacheActivity and RxBus to continue the repair flow.
 */
package com.sollenia.dshappiness.view.mine

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.sollenia.dshappiness.R
import com.sollenia.dshappiness.databinding.ChooseCommunityListActivityBinding
import com.sollenia.dshappiness.helper.extens.toast
import com.sollenia.dshappiness.helper.navigateToActivity
import com.sollenia.dshappiness.helper.utils.CacheActivity
import com.sollenia.dshappiness.helper.utils.PrefsUtils
import com.sollenia.dshappiness.helper.utils.RxBus
import com.sollenia.dshappiness.lib.adapter.recyclerview.SectionAdapter
import com.sollenia.dshappiness.model.data.CityProjectsList
import com.sollenia.dshappiness.model.data.MySection
import com.sollenia.dshappiness.view.base.BaseActivity
import com.sollenia.dshappiness.view.house.SubmitRepairNewActivity
import com.sollenia.dshappiness.view.mine.viewmodel.ChooseCommunityListViewModel
import javax.inject.Inject

/**
 * 选择项目
 */
class ChooseCommunityListActivity : BaseActivity<ChooseCommunityListActivityBinding>() {

    /**
     * Filled by component.inject in initView; as a lateinit property, reading it before injection
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModel: ChooseCommunityListViewModel

    /**
     * "1" selects the query of the user's own projects and a selection that only stores the
     * community name. Any other value, including null, takes the else branches in doSearchView and
     * in the click handlers.
     */
    var type: String? = ""

    override fun initView() {
        // getString returns null when the extra is absent, and the safe calls give null when there
        // are no extras, so the "" default is replaced and the else branches run.
        type = intent?.extras?.getString("string")
        // Must run before doSearchView, which dereferences viewModel.
        component.inject(this)
        val binding = mBinding
        viewModel
        binding.recyclerView
        val toolbar = mBinding.toolbar
        initBackToolbar(toolbar)
        // Every edit, including clearing the box, starts a fresh query with the whole current
        // text, and its result replaces the list.
        mBinding.svKey.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                doSearchView(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }
        })
    }

    private fun showInputMethod(view: View) {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Flag 0 asks for the keyboard without the SHOW_IMPLICIT or SHOW_FORCED modifiers.
        imm.showSoftInput(view, 0)
    }

    override fun loadData() {
        // An empty keyword loads the unfiltered list on first display.
        doSearchView("")
    }

    /**
     * Both branches build the list only when respCode is 0 and otherwise toast respMsg. Each
     * successful response installs a new layout manager and adapter rather than updating the old
     * one.
     */
    fun doSearchView(keyword: String) {

        when(type){
            "1"->viewModel.attemptToGetQueryMySelfCityProjects(keyword)
                    .compose(bindToLifecycle())
                    .subscribe(
                            {
                                if (it.head.respCode==0){
                                    val recyclerView = mBinding.recyclerView
                                    recyclerView.layoutManager = LinearLayoutManager(this)
                                    // Order is a header built with the label "全国", a synthetic
                                    // all-projects row, then each city header followed by its
                                    // projects. With city A holding 2 projects and city B holding
                                    // 1, the list has 7 entries: headers at 0, 2 and 5, and the
                                    // all-projects row at 1.
                                    val list = ArrayList<MySection>()
                                    list.add(MySection(true, "全国", true))
                                    // Its projectId is empty, so tapping it sends an empty id to
                                    // getChangeProjectId.
                                    var project: CityProjectsList.Body.Project = CityProjectsList.Body.Project()
                                    project.name = "全部项目"
                                    project.projectId = ""
                                    list.add(MySection(project))
                                    for (body in it.body) {
                                        list.add(MySection(true, body.cityName, true))
                                        for (project in body.projects) {
                                            list.add(MySection(project))
                                        }
                                    }
                                    val adapter = SectionAdapter(
                                            R.layout.city_house_list_item, R.layout.city_house_head_list_item, list)
                                    // position is used directly as an index into list, which
                                    // assumes the adapter's positions match the list order one to
                                    // one.
                                    adapter.setOnItemClickListener { adapter, view, position ->
                                        val mySection = list[position]
                                        // Header rows carry no project and ignore taps.
                                        if (!mySection.isHeader) {
                                            // In this mode the server is told of the change first.
                                            // Preferences, navigation and finishing happen only in
                                            // the success callback, and a failure is only logged.
                                            viewModel.getChangeProjectId((mySection.t as CityProjectsList.Body.Project).projectId)
                                                    .compose(bindToLifecycle())
                                                    .subscribe(
                                                            {
                                                                when(type){
                                                                    "1" ->{
                                                                        // Other screens read the chosen name from the
                                                                        // community_name preference after this one finishes.
                                                                        PrefsUtils.getInstance().putString("community_name",
                                                                                (mySection.t as CityProjectsList.Body.Project).name)
                                                                        finish()
                                                                    }
                                                                    else->{
                                                                        // The contains check keeps this activity in
                                                                        // CacheActivity.activityList at most once when the
                                                                        // user taps repeatedly.
                                                                        if (!CacheActivity.activityList.contains(this)) {
                                                                            CacheActivity.addActivity(this as Activity)
                                                                        }
                                                                        // Both keys are written before the scope decision,
                                                                        // so they are stored even when scopeRepair matches
                                                                        // neither case.
                                                                        PrefsUtils.getInstance().putString("add_project_id",
                                                                                (mySection.t as CityProjectsList.Body.Project).projectId)
                                                                        PrefsUtils.getInstance().putString("add_community_name",
                                                                                (mySection.t as CityProjectsList.Body.Project).name)
                                                                        // "1" sets result 4001, posts "publicProject" on
                                                                        // RxBus and calls CacheActivity.finishActivity. "2"
                                                                        // opens ChooseBuildingListActivity with the
                                                                        // projectId. Any other value stores the preferences
                                                                        // and leaves this screen open.
                                                                        when (SubmitRepairNewActivity.scopeRepair) {
                                                                            "1" -> {
                                                                                val mIntent = Intent(this, SubmitRepairNewActivity::class.java)
                                                                                // The result is set before finishing so it is
                                                                                // already in place when the activity closes.
                                                                                setResult(4001, mIntent)
                                                                                RxBus.getDefault().post("publicProject")
                                                                                CacheActivity.finishActivity()
                                                                            }
                                                                            "2" -> navigateToActivity(mContext,
                                                                                    ChooseBuildingListActivity::class.java,
                                                                                    (mySection.t as CityProjectsList.Body.Project).projectId)
                                                                        }

                                                                    }
                                                                }
                                                                Log.i("kbt", "it=$it")
                                                            },
                                                            {
                                                                // Logs the error only when it is not null; the user
                                                                // sees nothing.
                                                                if (it!=null){
                                                                    Log.i("kbt", "it=${it.toString()}")
                                                                }
                                                            }
                                                    )
                                        }
                                    }
                                    recyclerView.adapter = adapter
                                    // Notifies the adapter that was just assigned on the line
                                    // above.
                                    mBinding.recyclerView.adapter.notifyDataSetChanged()
                                }else{
                                    toast(it.head.respMsg)
                                }
                            },
                            {
                            }
                    )

            else->viewModel.attemptToGetQueryCityProjects(keyword)
                    .compose(bindToLifecycle())
                    .subscribe(
                            {
                                if (it.head.respCode==0){
                                    val recyclerView = mBinding.recyclerView
                                    recyclerView.layoutManager = LinearLayoutManager(this)
                                    val list = ArrayList<MySection>()
                                    // With city A holding 2 projects, the list is [A header, A1,
                                    // A2], so tapping position 2 selects A2.
                                    for (body in it.body) {
                                        list.add(MySection(true, body.cityName, true))
                                        for (project in body.projects) {
                                            list.add(MySection(project))
                                            // This runs on every successful search, not only on a
                                            // tap. If several projects are flagged "Y", the last
                                            // one in iteration order leaves its name in
                                            // community_name.
                                            if (project.isDefault=="Y"){
                                                PrefsUtils.getInstance().putString("community_name",project.name)
                                            }
                                        }
                                    }
                                    val adapter = SectionAdapter(
                                            R.layout.city_house_list_item, R.layout.city_house_head_list_item, list)
                                    adapter.setOnItemClickListener { adapter, view, position ->
                                        val mySection = list[position]
                                        if (!mySection.isHeader) {
                                            when(type){
                                                "1" ->{
                                                    // In the else branch mySection.t is used as a
                                                    // project with no cast, unlike the "1" branch.
                                                    PrefsUtils.getInstance().putString("community_name", mySection.t.name)
                                                    finish()
                                                }

                                                else->{
                                                    // SubmitRepairActivity and AddHouseActivity (request 1000) wait for 1001 with the project
                                                    if (callingActivity?.className != SubmitRepairNewActivity::class.java.name) {
                                                        // callingActivity is null when this screen was not
                                                        // started for a result. It then differs from
                                                        // SubmitRepairNewActivity, so that case also takes
                                                        // this early return.
                                                        setResult(1001, Intent().putExtra("projectId", mySection.t.projectId).putExtra("projectName", mySection.t.name))
                                                        finish()
                                                        // Returns from the click lambda only, which skips
                                                        // the CacheActivity and preference steps below.
                                                        return@setOnItemClickListener
                                                    }
                                                    // Same flow as in the "1" branch, reached only when
                                                    // SubmitRepairNewActivity started this screen for a
                                                    // result.
                                                    if (!CacheActivity.activityList.contains(this)) {
                                                        CacheActivity.addActivity(this as Activity)
                                                    }
                                                    PrefsUtils.getInstance().putString("add_project_id", mySection.t.projectId)
                                                    PrefsUtils.getInstance().putString("add_community_name", mySection.t.name)
                                                    when (SubmitRepairNewActivity.scopeRepair) {
                                                        "1" -> {
                                                            val mIntent = Intent(this, SubmitRepairNewActivity::class.java)
                                                            setResult(4001, mIntent)
                                                            RxBus.getDefault().post("publicProject")
                                                            CacheActivity.finishActivity()
                                                        }
                                                        "2" -> navigateToActivity(mContext, ChooseBuildingListActivity::class.java,
                                                                mySection.t.projectId)
                                                    }

                                                }
                                            }
                                            // it refers to the search response of the enclosing
                                            // subscribe, because the click lambda names its own
                                            // parameters.
                                            Log.i("kbt", "it=${it.toString()}")
                                        }
                                    }
                                    recyclerView.adapter = adapter
                                    mBinding.recyclerView.adapter.notifyDataSetChanged()
                                }else{
                                    toast(it.head.respMsg)
                                }
                            },
                            {
                            }
                    )
        }
    }

    override fun getLayoutId(): Int {
        // Inflated through BaseActivity as ChooseCommunityListActivityBinding, which supplies
        // svKey, recyclerView and toolbar.
        return R.layout.choose_community_list_activity
    }

    override fun onClick(v: View?) {
        // The when has no cases, so every click routed here does nothing.
        when (v?.id) {
        }
    }


}
