/*
 * Lets the user bind themselves to a house as owner, family member or tenant by stepping down a
 * chain of pickers. A community comes back from a chooser activity and its buildings are loaded
 * into a list. Picking a building loads its units, picking a unit loads its rooms, and picking a
 * room sets houseId, with each list feeding the dialog of the next level. The submit button checks
 * the fields of the current role and sends the binding through the view model. On success it
 * stores reply values in preferences and leaves the screen.
 */
package com.sollenia.dshappiness.view.mine

import android.annotation.SuppressLint
import android.content.Intent
import android.databinding.ObservableArrayList
import android.graphics.Color
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.sollenia.dshappiness.R
import com.sollenia.dshappiness.databinding.AddHouseActivityBinding
import com.sollenia.dshappiness.helper.extens.toast
import com.sollenia.dshappiness.helper.utils.PrefsUtils
import com.sollenia.dshappiness.lib.adapter.recyclerview.QuickAdapter
import com.sollenia.dshappiness.lib.adapter.recyclerview.QuickRoomAdapter
import com.sollenia.dshappiness.lib.adapter.recyclerview.QuickUnitAdapter
import com.sollenia.dshappiness.model.data.BuildingList
import com.sollenia.dshappiness.model.data.RoomList
import com.sollenia.dshappiness.model.data.UnitList
import com.sollenia.dshappiness.view.MainActivity
import com.sollenia.dshappiness.view.base.BaseActivity
import com.sollenia.dshappiness.view.mine.viewmodel.AddHouseViewModel
import javax.inject.Inject

class AddHouseActivity : BaseActivity<AddHouseActivityBinding>() {
    @Inject
    lateinit var viewModel: AddHouseViewModel
    /**
     * These back the building, unit and room dialogs, in that order. Each is cleared and refilled
     * from a server reply and read by position when a dialog row is tapped.
     */
    val observableBuildingList = ObservableArrayList<BuildingList.Body.Data>()
    val observableUnitList = ObservableArrayList<UnitList.Body.Data>()
    val observableRoomList = ObservableArrayList<RoomList.Body.Data>()
    /**
     * Each dialog is assigned every time it is shown. The row click handlers use it to close the
     * dialog, so it is only touched after show has run.
     */
    private lateinit var dialogBuild: MaterialDialog
    lateinit var dialogUnit: MaterialDialog
    lateinit var dialogRoom: MaterialDialog
    /**
     * Empty until a room is picked. Submit refuses to send while it is empty, and a new building
     * or community empties it again.
     */
    var houseId = ""
    /**
     * Role code sent with the binding, as set in onClick: "1" owner, "2" family member, "3"
     * tenant. The owner needs a card name and number, the others need a phone.
     */
    var role = "1"
    /**
     * Copied from the inputs only when submit passes its checks for the current role.
     */
    var phone = ""
    var cardNum = ""
    var cardName = ""
    /** Project "18" until a community is chosen; loadData asks for this project's buildings. */
    var projectId = "18"
    override fun getLayoutId(): Int {
        return R.layout.add_house_activity
    }

    /**
     * Read from the "string" extra. With "1", a successful binding restarts the app at
     * MainActivity. Any other value, including empty when the extra is absent, just closes this
     * screen.
     */
    var type = ""
    override fun initView() {
        intent?.extras?.getString("string")?.let {
            type = intent?.extras?.getString("string")!!
        }
        // Injection must run before the view model is handed to the binding, or reading the
        // lateinit property throws.
        component.inject(this)
        mBinding.vm = viewModel
        mBinding.presenter = this
        val toolbar = mBinding.toolbar
        initBackToolbar(toolbar)
        // Selects the owner tab at start so the layout, the colors and role "1" agree.
        onClick(mBinding.tvOwner)
    }


    /**
     * Fetches the buildings of projectId. On a success code the list is replaced whole; otherwise
     * the server message is shown and the old list stays.
     */
    override fun loadData() {
        viewModel.attemptToGetQueryBuildingList(projectId)
                .compose(bindToLifecycle())
                .subscribe({
                    if (it.head.respCode == 0) {
                        observableBuildingList.clear()
                        observableBuildingList.addAll(it.body.data)
                    } else {
                        toast(it.head.respMsg)
                    }
                }, {

                })
    }

    @SuppressLint("ResourceAsColor")
    override fun onClick(v: View?) {
        // A null view matches no branch, so nothing happens.
        when (v?.id) {
            // The three role tabs share one pattern: highlight the tapped tab, grey the other two,
            // switch between the card fields and the phone field, set role, and clear the inputs
            // that belong to the chosen role.
            R.id.tv_owner -> {
                mBinding.llOwner.visibility = View.VISIBLE
                mBinding.llOther.visibility = View.GONE
                mBinding.tvOwner.setTextColor(Color.WHITE)
                mBinding.tvOwner.setBackgroundColor(Color.parseColor("#FF5D5E"))
                mBinding.tvFamilyMembers.setTextColor(Color.GRAY)
                mBinding.tvFamilyMembers.setBackgroundColor(Color.parseColor("#f3f3f3"))
                mBinding.tvTenant.setTextColor(Color.GRAY)
                mBinding.tvTenant.setBackgroundColor(Color.parseColor("#f3f3f3"))
                mBinding.tvTopHint.setText(R.string.hint_owner)
                role = "1"
                mBinding.etCardName.text.clear()
                mBinding.etCardNum.text.clear()
            }
            R.id.tv_family_members -> {
                mBinding.llOwner.visibility = View.GONE
                mBinding.llOther.visibility = View.VISIBLE
                mBinding.tvFamilyMembers.setTextColor(Color.WHITE)
                mBinding.tvFamilyMembers.setBackgroundColor(Color.parseColor("#FF5D5E"))
                mBinding.tvOwner.setTextColor(Color.GRAY)
                mBinding.tvOwner.setBackgroundColor(Color.parseColor("#f3f3f3"))
                mBinding.tvTenant.setTextColor(Color.GRAY)
                mBinding.tvTenant.setBackgroundColor(Color.parseColor("#f3f3f3"))
                mBinding.tvTopHint.setText(R.string.hint_family_members)
                role = "2"
                mBinding.etPhone.text.clear()
            }
            R.id.tv_tenant -> {
                mBinding.llOwner.visibility = View.GONE
                mBinding.llOther.visibility = View.VISIBLE
                mBinding.tvTenant.setTextColor(Color.WHITE)
                mBinding.tvTenant.setBackgroundColor(Color.parseColor("#FF5D5E"))
                mBinding.tvFamilyMembers.setTextColor(Color.GRAY)
                mBinding.tvFamilyMembers.setBackgroundColor(Color.parseColor("#f3f3f3"))
                mBinding.tvOwner.setTextColor(Color.GRAY)
                mBinding.tvOwner.setBackgroundColor(Color.parseColor("#f3f3f3"))
                mBinding.tvTopHint.setText(R.string.hint_tenant)
                role = "3"
                mBinding.etPhone.text.clear()
            }
            R.id.ll_community -> {
                // Request code 1000 is the one onActivityResult waits for.
                startActivityForResult(Intent(this, ChooseCommunityListActivity::class.java), 1000)
            }

            R.id.tv_building -> {
                showBuildingDialog()
            }

            R.id.tv_unit -> {
                showUnitDialog()
            }

            R.id.tv_room -> {
                showRoomDialog()
            }

            R.id.rtv_submit -> {
                // Checks run in order and stop at the first failure: a room must be picked, then
                // the fields of the current role must be non-empty.
                if (houseId.isEmpty()) {
                    toast("请先选择具体房屋")
                    return
                }
                // Roles "2" and "3" need only the phone, while role "1" needs a name and a card
                // number instead.
                if (role != "1") {
                    if (mBinding.etPhone.text.isEmpty()) {
                        toast("业主手机号码不能为空")
                        return
                    }
                    phone = mBinding.etPhone.text.toString()

                } else {
                    if (mBinding.etCardName.text.isEmpty()) {
                        toast("业主名称不能为空")
                        return
                    }
                    if (mBinding.etCardNum.text.isEmpty()) {
                        toast("证件号码不能为空")
                        return
                    }

                    cardName = mBinding.etCardName.text.toString()
                    cardNum = mBinding.etCardNum.text.toString()
                }
                viewModel.attemptToGetAddHouseUser(houseId, role, phone, cardNum, cardName)
                        .compose(bindToLifecycle())
                        .subscribe({
                            if (it.head.respCode == 0) {
                                // The reply's deliverFlag and projectName are kept in preferences
                                // under these keys before the screen is left.
                                PrefsUtils.getInstance().putString("deliver_Flag", it.body.deliverFlag)
                                PrefsUtils.getInstance().putString("community_name", it.body.projectName)
                                when (type) {
                                    "1" -> {
                                        PrefsUtils.getInstance().putString("current_type", "HOUSE")
                                        // finishAffinity closes this activity and the ones below
                                        // it in the task, so MainActivity starts on a fresh stack.
                                        finishAffinity()//结束所有Activity
                                        startActivity(Intent(mContext,MainActivity::class.java))
                                    }
                                    else -> {
                                        finish()
                                    }
                                }

                                // Shown in either branch, after finish or after the restart.
                                toast("绑定成功")
                            } else {
                                toast(it.head.respMsg)
                            }
                        }, {
                            // Network or parse failures show the throwable's text.
                            it?.let {
                                toast(it.toString())
                            }
                        })
            }
        }
    }

    private fun showBuildingDialog() {
        // Only the project label's text is checked here. The building list itself comes from
        // loadData, run again for each chosen community.
        mBinding.tvProject.let {
            val projectName = it.text
            if (projectName.isEmpty()) {
                toast("请先选择小区")
                return
            }
        }
        // Rows come from observableBuildingList, which loadData fills.
        val adapter = QuickAdapter(R.layout.quick_list_item, observableBuildingList)
        adapter.setOnItemClickListener { adapter, view, position ->
            mBinding.tvBuilding.let {
                // A new building makes the old unit, room and houseId invalid, so they are cleared
                // before its units are requested.
                it.text = observableBuildingList[position].name
                mBinding.tvUnit.text = ""
                mBinding.tvRoom.text = ""
                houseId = ""
                // Uses the buildingId of the tapped row, and the reply fills observableUnitList
                // for the unit dialog.
                viewModel.attemptToGetQueryUnitList(observableBuildingList[position].buildingId)
                        .compose(bindToLifecycle())
                        .subscribe({
                            if (it.head.respCode == 0) {
                                observableUnitList.clear()
                                observableUnitList.addAll(it.body.data)
                                // The dialog closes only after the unit list has arrived. On an
                                // error code it stays open and the message is shown.
                                dialogBuild.dismiss()
                            } else {
                                toast(it.head.respMsg)
                            }
                        }, {
                        })
            }
        }
        // Assigned after the click handler is set up; the handler uses it only on a later tap.
        dialogBuild = MaterialDialog.Builder(mContext)
                .title("请选择楼栋")
                .autoDismiss(true)
                .adapter(adapter, LinearLayoutManager(this))
                .positiveText("取消")
                .positiveColorRes(R.color.colorPrimary)
                .show()
    }

    private fun showUnitDialog() {
        // Gated on a building name being shown. The units it lists were loaded by the building
        // pick.
        mBinding.tvBuilding.let {
            var text = it.text
            if (text.isEmpty()) {
                toast("请先选择楼栋")
                return
            }
        }
        val adapter = QuickUnitAdapter(R.layout.quick_list_item, observableUnitList)
        adapter.setOnItemClickListener { adapter, view, position ->
            mBinding.tvUnit.let {
                // Unlike a building pick, this does not clear tvRoom or houseId. It replaces the
                // room list and closes the dialog only on a success code.
                it.text = observableUnitList[position].name
                viewModel.attemptToGetQueryHouseList(observableUnitList[position].unitId)
                        .compose(bindToLifecycle())
                        .subscribe({
                            if (it.head.respCode == 0) {
                                observableRoomList.clear()
                                observableRoomList.addAll(it.body.data)
                                dialogUnit.dismiss()
                            } else {
                                toast(it.head.respMsg)
                            }
                        }, {
                        })
            }
        }
        dialogUnit = MaterialDialog.Builder(mContext)
                .title("请选择单元")
                .adapter(adapter, LinearLayoutManager(this))
                .positiveText("取消")
                .positiveColorRes(R.color.colorPrimary)
                .show()
    }

    private fun showRoomDialog() {
        // Gated on a unit name being shown.
        mBinding.tvUnit.let { view ->
            val room = view.text

            if (room.isEmpty()) {
                toast("请先选择单元")
                return
            }
        }
        val adapter = QuickRoomAdapter(R.layout.quick_list_item, observableRoomList)
        adapter.setOnItemClickListener { adapter, view, position ->
            mBinding.tvRoom.let {
                // The room's houseCode is what the user sees, while its houseId is what submit
                // sends.
                it.text = observableRoomList[position].houseCode
                houseId = observableRoomList[position].houseId
                dialogRoom.dismiss()
            }
        }
        dialogRoom = MaterialDialog.Builder(mContext)
                .title("请选择房号")
                .items(R.array.action_sex_list)
                .autoDismiss(true)
                .adapter(adapter, LinearLayoutManager(this))
                .positiveText("取消")
                .positiveColorRes(R.color.colorPrimary)
                .show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the pair of codes used by the chooser is handled. A cancelled chooser returns a
        // different result code and leaves the current selection as it was.
        if (requestCode == 1000 && resultCode == 1001) {
            // toString() on a null extra gives the text "null", which is then asked for as the
            // project.
            projectId = data?.getStringExtra("projectId").toString()
            val projectName = data?.getStringExtra("projectName").toString()
            mBinding.tvProject.let {
                it.text = projectName
            }
            // The building, unit and room of the community before are gone, and its buildings
            // are loaded in their place.
            mBinding.tvBuilding.text = ""
            mBinding.tvUnit.text = ""
            mBinding.tvRoom.text = ""
            houseId = ""
            loadData()
        }
    }

}
