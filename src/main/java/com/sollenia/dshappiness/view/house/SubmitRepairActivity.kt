/*
 * Builds and submits a repair work order from a problem description, a category picked on another
 * screen, a location, photos, a phone number and a time window. The location depends on the scope
 * toggle. Scope "1" takes a typed place name; scope "2" takes a house chosen step by step through
 * project, building, unit and room. Photos come from the Phoenix picker, and each is compressed
 * and uploaded as soon as it returns. The server file names are kept by local path and collected
 * when the form is submitted. Child screens report back through onActivityResult, told apart by
 * request codes 1000, 2000 and REQUEST_CODE.
 */
package com.sollenia.dshappiness.view.house

import android.annotation.SuppressLint
import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Intent
import android.databinding.ObservableArrayList
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.LinearLayoutManager
import android.text.format.DateFormat
import android.view.View
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.guoxiaoxing.phoenix.core.PhoenixOption
import com.guoxiaoxing.phoenix.core.model.MimeType
import com.guoxiaoxing.phoenix.picker.Phoenix
import com.sollenia.dshappiness.R
import com.sollenia.dshappiness.databinding.SubmitRepairActivityBinding
import com.sollenia.dshappiness.helper.extens.toast
import com.sollenia.dshappiness.helper.utils.PrefsUtils
import com.sollenia.dshappiness.helper.utils.Utils
import com.sollenia.dshappiness.helper.weight.XDatePickDialog
import com.sollenia.dshappiness.lib.adapter.recyclerview.MediaAdapter
import com.sollenia.dshappiness.lib.adapter.recyclerview.QuickAdapter
import com.sollenia.dshappiness.lib.adapter.recyclerview.QuickBookingAdapter
import com.sollenia.dshappiness.lib.adapter.recyclerview.QuickRoomAdapter
import com.sollenia.dshappiness.lib.adapter.recyclerview.QuickUnitAdapter
import com.sollenia.dshappiness.model.data.BookingTime
import com.sollenia.dshappiness.model.data.BuildingList
import com.sollenia.dshappiness.model.data.RoomList
import com.sollenia.dshappiness.model.data.UnitList
import com.sollenia.dshappiness.model.data.WorkOrder
import com.sollenia.dshappiness.view.base.BaseActivity
import com.sollenia.dshappiness.view.house.viewmodel.SubmitRepairViewModel
import com.sollenia.dshappiness.view.mine.ChooseCommunityListActivity
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

/**
 * Serves as the layout's presenter for click handling and as MediaAdapter's add-media listener, so
 * the adapter can call onaddMedia to open the picker.
 */
class SubmitRepairActivity : BaseActivity<SubmitRepairActivityBinding>(), MediaAdapter.OnAddMediaListener {


    /**
     * Assigned by component.inject in initView; it is lateinit, so reading it before injection
     * throws.
     */
    @Inject
    lateinit var viewModel: SubmitRepairViewModel


    override fun initView() {
        initBackToolbar(mBinding.toolbar)
        // Injection must come before the binding receives viewModel, or the lateinit read would
        // throw.
        component.inject(this)
        mBinding.vm = viewModel
        mBinding.presenter = this


        // Picked images are shown in a four-column vertical grid.
        mBinding.rvImage.layoutManager = GridLayoutManager(this, 4, LinearLayoutManager.VERTICAL, false)

        // The stored phone number is copied into the view model only when the preference exists;
        // otherwise nowPhone keeps the view model's own value.
        if (PrefsUtils.getInstance().getString("mine_phone") != null)
            viewModel.nowPhone = PrefsUtils.getInstance().getString("mine_phone")

        mMediaAdapter = MediaAdapter(this)
        mBinding.rvImage.adapter = mMediaAdapter
        // Tapping a picked image reopens Phoenix with the current list. With an empty list the tap
        // does nothing.
        mMediaAdapter!!.setOnItemClickListener { _, _ ->
            if (mMediaAdapter!!.getData().size > 0) {
                Phoenix.with().pickedMediaList(mMediaAdapter?.getData())
                        .start(this, 3, 0)
            }
        }

        // 当天还有可预约时段时才允许选择当天
        viewModel.attemptToGetdoQueryWorkbillWorktimeList("")
                .compose(bindToLifecycle())
                .subscribe(
                        { bean ->
                            if (bean.head.respCode == 0) {
                                // A null or empty body sets isNowDay to false. A non-zero respCode
                                // or a failed request leaves it at its initial true.
                                if (bean.body != null)
                                    if (bean.body.isNotEmpty())
                                        isNowDay = true
                                    else
                                        isNowDay = false
                                else
                                    isNowDay = false
                            }
                        },
                        {

                        })
    }


    /**
     * Created in initView; the later !! uses rely on initView having run first.
     */
    private var mMediaAdapter: MediaAdapter? = null
    /**
     * Opens the picker for images only, at most 3, and passes the adapter's current data as the
     * already-picked list. The chosen media comes back in onActivityResult under REQUEST_CODE.
     */
    override fun onaddMedia() {
        Phoenix.with()
                .theme(PhoenixOption.THEME_BLUE)//主题
                .fileType(MimeType.ofImage())//显示的文件类型图片、视频、图片和视频
                .maxPickNumber(3)// 最大选择数量
                .minPickNumber(0)// 最小选择数量
                .spanCount(3)// 每行显示个数
                .enablePreview(true)// 是否开启预览
                .enableCamera(true)// 是否开启拍照
                .enableAnimation(true)// 选择界面图片点击效果
                .enableCompress(false)// 是否开启压缩
                .compressPictureFilterSize(1024)//多少kb以下不压缩
                .compressVideoFilterSize(2018)//多少kb以下不压缩
                .thumbnailHeight(160)// 选择界面图片高度
                .thumbnailWidth(160)// 选择界面图片宽度
                .enableClickSound(false)// 是否开启点击声音
                .pickedMediaList(mMediaAdapter?.getData())// 已选图片数据
                .videoFilterTime(30)//显示多少秒以内的视频
                .mediaFilterSize(10000)//显示多少kb以内的图片或视频
                .start(this, 1, REQUEST_CODE)// 启动
    }

    /**
     * Keeps the picker result apart from the 1000 and 2000 codes used for the community and
     * question-type screens.
     */
    private val REQUEST_CODE = 0x111

    /**
     * Filled only at submit time, from imageListMap, in the adapter's order.
     */
    private val imageList = mutableListOf<String>()

    /**
     * Maps a photo's original local path to the file name the server returned for it. A photo
     * whose upload failed, or has not yet answered, has no entry.
     */
    var imageListMap = hashMapOf<String, String>()

    /**
     * Each known code pair has its own branch; any other result is ignored after the super call.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            val result = Phoenix.result(data)
            // The picker's whole result replaces the adapter data rather than adding to it. Each
            // item is then uploaded on its own request.
            mMediaAdapter?.setData(result)
            for (media in result) {
                val path = media.getFinalPath()
                // The compressed copy is what gets uploaded, but the map key stays the original
                // path, because submit looks photos up by finalPath.
                val afterCompressImg = Utils.compressImage(path, mContext).path
                viewModel.attemptToSubmitImg(afterCompressImg)
                        .compose(bindToLifecycle())
                        .subscribe(
                                { img ->
                                    if (img!!.head.respCode == 0) {
                                        // Example: a photo at path P that uploads as name N stores
                                        // P to N; at submit, P's entry adds N to imageList.
                                        imageListMap[path] = img.body.fileName

                                    } else
                                        toast(img.head.respMsg)
                                },
                                {
                                    toast(it.toString())
                                })
            }
        }

        // ChooseCommunityListActivity is started with 1000 in onClick; only a 1001 result from it
        // is handled here.
        if (requestCode == 1000 && resultCode == 1001) {
            // Calling toString on a null extra yields the text "null", so a missing extra does not
            // throw here.
            projectId = data?.getStringExtra("projectId").toString()
            // The building list for the new project replaces the old one through clear and addAll;
            // a failed request leaves the old list in place.
            viewModel.attemptToGetQueryBuildingList(projectId)
                    .compose(bindToLifecycle())
                    .subscribe(
                            { bean ->
                                if (bean.head.respCode == 0) {
                                    observableBuildingList.clear()
                                    observableBuildingList.addAll(bean.body.data)
                                } else
                                    toast(bean.head.respMsg)
                            },
                            {

                            })
            val projectName = data?.getStringExtra("projectName").toString()
            mBinding.tvProject.text = projectName
            // The building, unit and room of the project before are gone with it.
            mBinding.tvBuilding.text = ""
            mBinding.tvUnit.text = ""
            mBinding.tvRoom.text = ""
            // Clearing houseId means a private-scope submit will ask for a room again. The unit
            // and room lists are not cleared here, but the empty building label makes
            // showUnitDialog refuse until a new building is picked.
            houseId = ""

        }

        // The category screen returns 2001. Its typeId becomes the category id that submit
        // requires.
        if (requestCode == 2000 && resultCode == 2001) {

            subWorkbillcategoryId = data?.getStringExtra("typeId").toString()
            val questionType = data?.getStringExtra("workbillcategoryName").toString()
            mBinding.tvQuestionType.text = questionType

        }


    }

    /**
     * Set only by the project-picker result. The question-type branch checks that the project
     * label is non-empty before it reads this.
     */
    lateinit var projectId: String


    /**
     * An empty value means no category is chosen yet, and submit stops with a toast.
     */
    var subWorkbillcategoryId = ""


    @SuppressLint("SetTextI18n")
    override fun onClick(v: View?) {
        // Clicks reach here because initView binds this activity as the layout's presenter.
        when (v?.id) {

            R.id.tv_project -> {
                startActivityForResult(Intent(this, ChooseCommunityListActivity::class.java), 1000)

            }

            R.id.tv_question_type -> {
                if (mBinding.tvProject.text.isEmpty()) {
                    toast("请先选择小区")
                } else {
                    val intent = Intent(this, ChooseQuestionTypeListActivity::class.java)
                    // The project id is passed under the extra key "string".
                    intent.putExtra("string", projectId)
                    startActivityForResult(intent, 2000)
                }
            }


            // Choosing a date fetches that day's bookable slots and opens them in
            // showBookingTimeDialog. The actual startTime and endTime come from the slot chosen
            // there.
            R.id.tv_booking_time -> {
                val calendar = Calendar.getInstance()
                val datePickerDialog = XDatePickDialog(
                        this@SubmitRepairActivity,
                        DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
                            calendar.set(year, month, dayOfMonth)

                            val time = DateFormat.format("yyyy-MM-dd", calendar) as String
                            viewModel.attemptToGetdoQueryWorkbillWorktimeList(time)
                                    .compose(bindToLifecycle())
                                    .subscribe(
                                            { bean ->
                                                if (bean.head.respCode == 0) {
                                                    showBookingTimeDialog(bean.body)
                                                } else
                                                    toast(bean.head.respMsg)
                                            },
                                            {

                                            })
                            // Only the date is written to the start-time label here, and this
                            // happens right away, without waiting for the slot query.
                            mBinding.tvStarTime.text = time
                        },
                        calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH))

                // Example: with isNowDay true the minimum is now minus 1000 ms, so today can be
                // picked. With it false the minimum is now plus 86,400,000 ms, which fits in Int
                // before being added to the Long, so tomorrow is the earliest day.
                if (isNowDay) {
                    datePickerDialog.datePicker.minDate = Date().time + (-1 * 1000).toLong()
                } else {
                    datePickerDialog.datePicker.minDate = Date().time + 1 * 24 * 3600 * 1000
                }

                datePickerDialog.show()
            }


            // Picks a date, then a time. The label shows minutes only, while startTime keeps
            // seconds set to zero.
            R.id.tv_star_time -> {
                DatePickerDialog(
                        this@SubmitRepairActivity,
                        DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
                            TimePickerDialog(this@SubmitRepairActivity, TimePickerDialog.OnTimeSetListener { _, hourOfDay, minute ->
                                val calendar = Calendar.getInstance()
                                // The listener's month is zero-based, as Calendar.set expects, so
                                // it passes through unchanged.
                                calendar.set(year, month, dayOfMonth, hourOfDay, minute, 0)

                                val time = DateFormat.format("yyyy-MM-dd HH:mm", calendar) as String
                                // Example: 2018-03-05 at 09:30 shows as "2018-03-05 09:30" and is
                                // stored as "2018-03-05 09:30:00".
                                startTime =  DateFormat.format("yyyy-MM-dd HH:mm:ss", calendar) as String
                                mBinding.tvStarTime.text = time
                            }, 24, 60, true).show()
                        },
                        2017, 12, 31).show()
            }

            // Works the same way as the start-time branch but fills endTime. The booking-slot
            // dialog also writes endTime, so whichever runs last wins.
            R.id.tv_end_time -> {
                DatePickerDialog(
                        this@SubmitRepairActivity,
                        DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
                            TimePickerDialog(this@SubmitRepairActivity, TimePickerDialog.OnTimeSetListener { _, hourOfDay, minute ->
                                val calendar = Calendar.getInstance()
                                calendar.set(year, month, dayOfMonth, hourOfDay, minute, 0)

                                val time = DateFormat.format("yyyy-MM-dd HH:mm", calendar) as String
                                endTime =  DateFormat.format("yyyy-MM-dd HH:mm:ss", calendar) as String
                                mBinding.tvEndTime.text = time
                            }, 24, 60, true).show()
                        }, 2017, 12, 31).show()
            }

            // Building, unit and room must be chosen in that order; each dialog refuses while the
            // level above it is empty.
            R.id.tv_building ->
                //选择楼栋
                showBuildingDialog()

            R.id.tv_unit ->
                //选择单元
                showUnitDialog()

            R.id.tv_room ->
                //选择房号
                showRoomDialog()


            // Checks run in order: content, category, then the scope-specific field. The first one
            // that fails shows a toast and stops.
            R.id.rtv_submit -> {
                if (mBinding.contentEt.text.toString().isEmpty()) {
                    toast("请填写具体内容")
                    return
                }

                if (subWorkbillcategoryId.isEmpty()) {
                    toast("请选择报修分类")
                    return
                }

                // Public scope reads the typed place name only at this point. Private scope needs
                // a houseId set by the room dialog.
                if (scopeRepair == "1") {
                    placeName = mBinding.etProblem.text.toString()
                    if (placeName.isEmpty()) {
                        toast("请选择问题位置")
                        return
                    }
                } else if (scopeRepair == "2") {
                    if (houseId.isEmpty()) {
                        toast("请选择房号")
                        return
                    }
                }

                // Only photos with a finished upload contribute. Example: with three photos where
                // the second upload failed, imageList gains two names.
                mMediaAdapter!!.getData().forEach {
                    if (imageListMap[it.finalPath] != null) {
                        imageList.add(imageListMap[it.finalPath]!!)
                    }
                }

                // The loading indicator is dismissed on success, on a non-zero respCode and on
                // error, so each path clears it.
                showLoading()

                viewModel.attemptToGetAddWorkbill(
                        scopeRepair,
                        mBinding.contentEt.text.toString(),
                        imageList,
                        houseId,
                        mBinding.etPhone.text.toString(),
                        startTime,
                        endTime,
                        subWorkbillcategoryId,
                        placeName,
                        projectId)
                        .compose(bindToLifecycle())
                        .subscribe(
                                { bean ->
                                    if (bean.head.respCode == 0) {
                                        dismissLoading()
                                        toast("工单提交成功！")
                                        // A successful submit closes the screen.
                                        finish()
                                    } else {
                                        dismissLoading()
                                        toast(bean.head.respMsg)
                                    }


                                },
                                { it ->
                                    if (it != null) {
                                        dismissLoading()
                                        toast(it.toString())

                                    }

                                })
            }
            // 公共部位
            R.id.rtv_public_area -> {
                // Public scope shows the typed location row and hides the house rows and the
                // booking row; the two toggle buttons swap colours.
                mBinding.llProblemLocationPublic.visibility = View.VISIBLE
                mBinding.llProblemLocationPublicLine.visibility = View.VISIBLE
                mBinding.llProblemLocationPrivateOne.visibility = View.GONE
                mBinding.llProblemLocationPrivateOneLine.visibility = View.GONE
                mBinding.llProblemLocationPrivateTwo.visibility = View.GONE
                mBinding.llProblemLocationPrivateTwoLine.visibility = View.GONE
                mBinding.llBookingTime.visibility = View.GONE
                mBinding.llBookingTimeLine.visibility = View.GONE


                mBinding.rtvPublicArea.setTextColor(resources.getColor(R.color.base_white))
                mBinding.rtvPrivateArea.setTextColor(resources.getColor(R.color.base_grey_profile))
                mBinding.rtvPublicArea.setBackgroundResource(R.color.colorPrimary)
                mBinding.rtvPrivateArea.setBackgroundResource(R.color.base_line_light_grey)
                // "1" is what submit checks to require placeName.
                scopeRepair = "1"


            }

            // 个人部位
            R.id.rtv_private_area -> {
                // Private scope shows the house selection rows and the booking row and hides the
                // public location row.
                mBinding.llProblemLocationPublic.visibility = View.GONE
                mBinding.llProblemLocationPublicLine.visibility = View.GONE

                mBinding.llProblemLocationPrivateOne.visibility = View.VISIBLE
                mBinding.llProblemLocationPrivateOneLine.visibility = View.VISIBLE
                mBinding.llProblemLocationPrivateTwo.visibility = View.VISIBLE
                mBinding.llProblemLocationPrivateTwoLine.visibility = View.VISIBLE
                mBinding.llBookingTime.visibility = View.VISIBLE
                mBinding.llBookingTimeLine.visibility = View.VISIBLE

                mBinding.rtvPublicArea.setTextColor(resources.getColor(R.color.base_grey_profile))
                mBinding.rtvPrivateArea.setTextColor(resources.getColor(R.color.base_white))
                mBinding.rtvPublicArea.setBackgroundResource(R.color.base_line_light_grey)
                mBinding.rtvPrivateArea.setBackgroundResource(R.color.colorPrimary)
                // "2" makes submit require a houseId.
                scopeRepair = "2"

            }
        }
    }

    /**
     * The default "1" means the public-area checks apply until the private toggle is tapped.
     */
    var scopeRepair = "1"
    var placeName = ""
    var houseId = ""
    var startTime = ""
    var endTime = ""

    /**
     * Shows the work order number in a custom dialog. Both buttons finish the activity, and the
     * left one dismisses the dialog first.
     */
    @SuppressLint("SetTextI18n")
    private fun showDialog(bean: WorkOrder.Body) {
        val dialog = MaterialDialog.Builder(this)
                .customView(R.layout.custome_dialog_order_item, false)
                .show()
        val inflatedView: View = dialog.customView!!
        val orderNum = inflatedView.findViewById<TextView>(R.id.tv_order_num)
        val left = inflatedView.findViewById<TextView>(R.id.tv_left)
        val right = inflatedView.findViewById<TextView>(R.id.tv_right)
        orderNum.text = "(工单号" + bean.weborder + ")"

        left.setOnClickListener {
            dialog.dismiss()
            finish()
        }

        right.setOnClickListener { finish() }
    }

    /**
     * These dialogs are reassigned each time their show method runs. The item listeners that
     * dismiss them can only fire after show() has returned and the field has been set.
     */
    lateinit var dialogUnit: MaterialDialog
    lateinit var dialogRoom: MaterialDialog

    private lateinit var dialogBuild: MaterialDialog
    lateinit var dialogBookingTime: MaterialDialog

    /**
     * The same list instances are given to the dialog adapters, and later queries refill them in
     * place with clear and addAll.
     */
    internal val observableBuildingList = ObservableArrayList<BuildingList.Body.Data>()
    internal val observableUnitList = ObservableArrayList<UnitList.Body.Data>()
    internal val observableRoomList = ObservableArrayList<RoomList.Body.Data>()

    private fun showBuildingDialog() {
        if (mBinding.tvProject.text.isEmpty()) {
            toast("请先选择小区")
            return
        }
        // A new adapter and dialog are built on each open, using the current contents of
        // observableBuildingList.
        val adapter = QuickAdapter(R.layout.quick_list_item, observableBuildingList)
        adapter.setOnItemClickListener { _, _, position ->
            mBinding.tvBuilding.text = observableBuildingList[position].name
            // The dialog closes only when the unit query succeeds. A non-zero respCode shows a
            // toast and leaves it open, and a failed request is ignored.
            viewModel.attemptToGetQueryUnitList(observableBuildingList[position].buildingId)
                    .compose(bindToLifecycle())
                    .subscribe(
                            { bean ->
                                if (bean.head.respCode == 0) {

                                    // Clearing before addAll replaces the units rather than adding
                                    // to them. The room list, labels and houseId from an earlier
                                    // building are cleared too.
                                    observableUnitList.clear()
                                    observableUnitList.addAll(bean.body.data)
                                    observableRoomList.clear()
                                    mBinding.tvUnit.text = ""
                                    mBinding.tvRoom.text = ""
                                    houseId = ""
                                    dialogBuild.dismiss()
                                } else
                                    toast(bean.head.respMsg)
                            },
                            {

                            })
        }

        // With autoDismiss on, the "取消" positive button closes the dialog without a selection.
        dialogBuild = MaterialDialog.Builder(mContext)
                .title("请选择楼栋")
                .autoDismiss(true)
                .adapter(adapter, LinearLayoutManager(this))
                .positiveText("取消")
                .positiveColorRes(R.color.colorPrimary)
                .show()
    }

    private fun showUnitDialog() {
        if (mBinding.tvBuilding.text.isEmpty()) {
            toast("请先选择楼栋")
            return
        }
        val adapter = QuickUnitAdapter(R.layout.quick_list_item, observableUnitList)
        adapter.setOnItemClickListener { _, _, position ->
            mBinding.tvUnit.text = observableUnitList[position].name
            // Loads the rooms of the tapped unit into observableRoomList, and dismisses the dialog
            // only on success.
            viewModel.attemptToGetQueryHouseList(observableUnitList[position].unitId)
                    .compose(bindToLifecycle())
                    .subscribe(
                            { bean ->
                                if (bean.head.respCode == 0) {

                                    observableRoomList.clear()
                                    observableRoomList.addAll(bean.body.data)

                                    dialogUnit.dismiss()
                                } else
                                    toast(bean.head.respMsg)

                            },
                            {

                            })
        }
        dialogUnit = MaterialDialog.Builder(mContext)
                .title("请选择单元")
                .adapter(adapter, LinearLayoutManager(this))
                .positiveText("取消")
                .positiveColorRes(R.color.colorPrimary)
                .show()
    }


    private fun showRoomDialog() {
        if (mBinding.tvUnit.text.isEmpty()) {
            toast("请先选择单元")
            return
        }

        val adapter = QuickRoomAdapter(R.layout.quick_list_item, observableRoomList)
        adapter.setOnItemClickListener { _, _, position ->
            mBinding.tvRoom.text = observableRoomList[position].houseCode
            // This houseId is the value a private-scope submit checks and sends.
            houseId = observableRoomList[position].houseId
            dialogRoom.dismiss()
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

    /**
     * Receives a day's slots directly from the booking date picker. Choosing one sets the label
     * and sets both startTime and endTime from that slot, replacing any values picked by hand.
     */
    internal fun showBookingTimeDialog(observableBookingList: List<BookingTime.Body>){
        val adapter = QuickBookingAdapter(R.layout.quick_list_item, observableBookingList)
        adapter.setOnItemClickListener { _, _, position ->
            mBinding.tvBookingTime.text = observableBookingList[position].showTimeMsg
            startTime = observableBookingList[position].beginTime
            endTime = observableBookingList[position].endTime
            dialogBookingTime.dismiss()
        }
        dialogBookingTime = MaterialDialog.Builder(mContext)
                .title("请选择预约时间")
                .autoDismiss(true)
                .adapter(adapter, LinearLayoutManager(this))
                .positiveText("取消")
                .positiveColorRes(R.color.colorPrimary)
                .show()
    }

    /**
     * Does nothing; all loading happens in initView and the click and result handlers.
     */
    override fun loadData() {

    }

    override fun getLayoutId(): Int {

        return R.layout.submit_repair_activity
    }

    /**
     * Starts as true, so today can be picked until the initial slot query answers.
     */
    var isNowDay = true

}
