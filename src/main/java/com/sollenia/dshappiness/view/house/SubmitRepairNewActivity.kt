/*
 * Runs a repair work-order form where the user picks scope (public or private area), project,
 * room, resident, phone, question type, area type, booking slot and up to three photos, then saves
 * a draft or submits. Choices come back three ways: request-code results in onActivityResult,
 * string events on RxBus that read values from PrefsUtils add_* keys, and list dialogs that write
 * straight into fields. Photos are compressed and uploaded as soon as they are picked. Their
 * server file names are collected into imageList only when saving or submitting. Drafts live under
 * save_* keys in PrefsUtils and are restored in initView when save_projectId is non-empty, and a
 * successful submit blanks that key.
 */
package com.sollenia.dshappiness.view.house

import android.annotation.SuppressLint
import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.LinearLayoutManager
import android.text.format.DateFormat
import android.util.Log
import android.view.View
import android.widget.TextView

import com.afollestad.materialdialogs.MaterialDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.guoxiaoxing.phoenix.core.PhoenixOption
import com.guoxiaoxing.phoenix.core.model.MimeType
import com.guoxiaoxing.phoenix.picker.Phoenix
import com.sollenia.dshappiness.R
import com.sollenia.dshappiness.databinding.SubmitRepairNewActivityBinding
import com.sollenia.dshappiness.helper.extens.toast
import com.sollenia.dshappiness.helper.navigateToActivity
import com.sollenia.dshappiness.helper.utils.PrefsUtils
import com.sollenia.dshappiness.helper.utils.RxBus
import com.sollenia.dshappiness.helper.utils.Utils
import com.sollenia.dshappiness.helper.weight.XDatePickDialog
import com.sollenia.dshappiness.lib.adapter.recyclerview.MediaThreeAdapter
import com.sollenia.dshappiness.lib.adapter.recyclerview.QuickBookingAdapter
import com.sollenia.dshappiness.lib.adapter.recyclerview.QuickPhoneAdapter
import com.sollenia.dshappiness.model.data.BookingTime
import com.sollenia.dshappiness.model.data.WorkOrder
import com.sollenia.dshappiness.view.base.BaseActivity
import com.sollenia.dshappiness.view.house.viewmodel.SubmitRepairViewModel
import com.sollenia.dshappiness.view.mine.ChooseBuildingListActivity
import com.sollenia.dshappiness.view.mine.ChooseCommunityListActivity
import com.sollenia.dshappiness.view.mine.ChoosePersonListActivity

import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap

import javax.inject.Inject

/**
 * Handles the form's view clicks in onClick and acts as the media adapter's OnAddMediaListener, so
 * adding photos goes through onaddMedia.
 */
class SubmitRepairNewActivity : BaseActivity<SubmitRepairNewActivityBinding>(),MediaThreeAdapter.OnAddMediaListener {
    override fun getLayoutId(): Int {
        return R.layout.submit_repair_new_activity
    }


    lateinit var dialogPerson: MaterialDialog
    /**
     * Assigned by showBookingTimeDialog and dismissed from that dialog's item listener, which can
     * only fire after the assignment because the dialog is shown at the end of the same call.
     */
    lateinit var dialogBookingTime: MaterialDialog
    /**
     * Filled by component.inject in initView, and must not be read before that call, since reading
     * an unset lateinit property throws.
     */
    @Inject
    lateinit var viewModel: SubmitRepairViewModel
    /**
     * Phone numbers offered by showPhoneDialog; only the "person" RxBus event replaces it, so it
     * stays empty until a resident is picked during this visit.
     */
    private var observablePersonList: MutableList<String> = ArrayList()
    private var mMediaAdapter: MediaThreeAdapter? = null

    //图片上传所需要变量
    private val REQUEST_CODE = 273
    /**
     * Server file names of uploaded photos, in adapter order; rebuilt from imageListMap at save or
     * submit, restored from save_imageList, and sent with the work order.
     */
    private var imageList: MutableList<String> = ArrayList()
    /**
     * Maps a picked photo's local finalPath to the file name its upload returned; entries are
     * added as uploads answer and never removed, so a photo picked again keeps its earlier name.
     */
    var imageListMap = HashMap<String, String>()
    /**
     * Selected values sent on submit and written to save_* keys; each starts empty and is set by
     * the RxBus events, result handlers, dialogs or loadSaveData.
     */
    var projectId = ""
    var projectName = ""
    var custId = ""
    var houseName = ""
    var subWorkbillcategoryId = ""
    var workbillcategoryName = ""
    var contentEt = ""
    var tvPhone = ""
    var tvName = ""
    var roleName = ""
    var placeTypeId = ""
    var placeTypeName = ""
    var houseId = ""
    /**
     * startTime and endTime hold the chosen slot's beginTime and endTime, and stay empty until a
     * slot is picked or a draft restores them.
     */
    var startTime = ""
    var endTime = ""
    /**
     * Whether today may be booked; set by the startup slot query and read by the date picker to
     * choose its earliest date. It stays true if that query fails or answers with a non-zero
     * respCode.
     */
    var isNowDay = true

    /**
     * Empty: all loading starts from initView.
     */
    override fun loadData() {

    }

    override fun initView() {
        initBackToolbar(mBinding.toolbar)
        // operateBus must run before loadSaveData: it blanks the add_* keys, and loadSaveData then
        // writes add_project_id back from the draft so the room chooser stays usable. add_house_id
        // is not restored, so the resident chooser needs a fresh room pick.
        operateBus()
        // Resets the shared scope to private before a draft may override it.
        scopeRepair = "2"
        // Injection has to come before binding vm, which reads the lateinit viewModel.
        component.inject(this)
        mBinding.vm = viewModel
        mBinding.presenter = this
        mBinding.rvImage.layoutManager = GridLayoutManager(this,4,GridLayoutManager.VERTICAL, false)

        // nowPhone is set only when a stored mine_phone exists; otherwise the view model keeps its
        // own value.
        if (PrefsUtils.getInstance().getString("mine_phone") != null) {
            viewModel.nowPhone = PrefsUtils.getInstance().getString("mine_phone")
        }

        mMediaAdapter = MediaThreeAdapter(this)
        mBinding.rvImage.adapter = mMediaAdapter
        // Tapping any thumbnail opens Phoenix with the whole picked list; the size check skips
        // this when the adapter holds nothing.
        mMediaAdapter?.setOnItemClickListener { position, v ->
            if (mMediaAdapter!!.data?.size!! > 0) {
                Phoenix.with()
                        .pickedMediaList(mMediaAdapter?.data)
                        .start(this, 3,0)
            }
        }

        //先去请求下当前是否是当前日期
        viewModel.attemptToGetdoQueryWorkbillWorktimeList("")
                .compose(bindToLifecycle())
                .subscribe ({time ->
                    if (time.head?.respCode == 0){
                        // The query is sent with an empty date: a non-empty body sets isNowDay
                        // true, and an empty or null body sets it false.
                        if (time.body !=null){
                            if (!time.body.isEmpty()){
                                isNowDay = true
                            }else{
                                isNowDay = false

                            }
                        }else{
                            isNowDay = false
                        }
                    }
                },{

                })
        // A draft counts as present only when save_projectId is non-empty; submit success blanks
        // just that key, so the other save_* values stay stored but are not restored.
        if (PrefsUtils.getInstance().getString("save_projectId") !=null && !PrefsUtils.getInstance().getString("save_projectId").equals("")){
            this.loadSaveData()
        }

    }

    /**
     * 加载上一次暂存数据
     */
    fun loadSaveData(){
        // Reads each field back from the save_* key that the save branch of onClick writes.
        projectId =             PrefsUtils.getInstance().getString("save_projectId")

        projectName =           PrefsUtils.getInstance().getString("save_projectName")
        houseId =               PrefsUtils.getInstance().getString("save_houseId")
        houseName =             PrefsUtils.getInstance().getString("save_houseName")
        contentEt =             PrefsUtils.getInstance().getString("save_contentEt")
        startTime =             PrefsUtils.getInstance().getString("save_startTime")
        endTime =               PrefsUtils.getInstance().getString("save_endTime")
        tvPhone =               PrefsUtils.getInstance().getString("save_tvPhone")
        // Overrides the private default that initView set just before this call.
        scopeRepair =               PrefsUtils.getInstance().getString("save_scopeRepair")
        custId =                PrefsUtils.getInstance().getString("save_custId")
        subWorkbillcategoryId = PrefsUtils.getInstance().getString("save_subWorkbillcategoryId")
        workbillcategoryName =  PrefsUtils.getInstance().getString("save_workbillcategoryName")
        tvName =                PrefsUtils.getInstance().getString("save_tvName")
        // imageList gets the server names saved with the draft, while the adapter gets the photo
        // entities from save_photo. imageListMap stays empty, so those restored names reach submit
        // only through imageList.
        imageList =             PrefsUtils.getInstance().getDataList("save_imageList")
        placeTypeId =             PrefsUtils.getInstance().getString("save_placeTypeId")
        placeTypeName =             PrefsUtils.getInstance().getString("save_placeTypeName")
        mMediaAdapter?.setData(PrefsUtils.getInstance().getDataListAny("save_photo"))

        Log.i("wpy","imageList>>>>>>>>"+imageList.toString())

        mBinding.tvQuestionType.text = workbillcategoryName
        // The booking label has its own key, while startTime and endTime above hold the slot
        // itself.
        mBinding.tvBookingTime.text =  PrefsUtils.getInstance().getString("save_showtime")
        // Repaints the scope buttons as onClick does for the stored scope, but leaves tvRedStart
        // and the question type untouched; any other value keeps the layout's default look.
        when(scopeRepair){
            "1"->{
                mBinding.rtvPublicArea.setTextColor(resources.getColor(R.color.blue_light))
                mBinding.rtvPrivateArea.setTextColor(resources.getColor(R.color.base_grey_profile))
                mBinding.rtvPublicArea.setBackgroundResource(R.drawable.shanp_bg_blue_line)
                mBinding.rtvPrivateArea.setBackgroundResource(R.drawable.shanp_bg_grey_line)
                scopeRepair = "1"
                mBinding.llArea.visibility = View.VISIBLE
            }
            "2"->{
                mBinding.rtvPublicArea.setTextColor(resources.getColor(R.color.base_grey_profile))
                mBinding.rtvPrivateArea.setTextColor(resources.getColor(R.color.blue_light))
                mBinding.rtvPublicArea.setBackgroundResource(R.drawable.shanp_bg_grey_line)
                mBinding.rtvPrivateArea.setBackgroundResource(R.drawable.shanp_bg_blue_line)
                scopeRepair = "2"
                mBinding.llArea.visibility = View.GONE
            }
        }

        mBinding.contentEt.setText(contentEt)
        mBinding.tvProject.text = projectName
        mBinding.tvAreaType.text = placeTypeName
        mBinding.tvRoom.text = houseName
        mBinding.tvName.text = tvName
        // Role and phone labels come straight from their keys; roleName is read from tvRole only
        // at submit.
        mBinding.tvRole.text = PrefsUtils.getInstance().getString("save_role")
        mBinding.tvPhone.text = PrefsUtils.getInstance().getString("save_tvPhone")
        // Puts the draft's project back under add_project_id, which operateBus blanked, so tapping
        // the room opens the building chooser.
        PrefsUtils.getInstance().putString("add_project_id",projectId)
    }

    /**
     * Blanks the add_* selection keys so a choice from an earlier visit cannot open the room or
     * resident choosers, then listens for string events on RxBus while this screen lives. "person"
     * copies project, room and resident values from PrefsUtils, "publicProject" sets only the
     * project and blanks the room and resident labels, and other strings are ignored.
     */
    private fun operateBus() {
        PrefsUtils.getInstance().putString("add_project_id","")
        PrefsUtils.getInstance().putString("add_house_id","")
        PrefsUtils.getInstance().putString("add_community_name","")
        PrefsUtils.getInstance().putString("add_house_name","")
        PrefsUtils.getInstance().putString("add_unit_id","")
        RxBus.getDefault().toObservable()
                .map { it as String }
                .compose(bindToLifecycle())
                .subscribe { s ->
                    when (s) {

                        "person" -> {
                            houseId =PrefsUtils.getInstance().getString("add_house_id")
                            projectId =PrefsUtils.getInstance().getString("add_project_id")
                            projectName =PrefsUtils.getInstance().getString("add_community_name")
                            // houseName is read from add_house_name_order, while the room label
                            // shows add_house_name.
                            houseName =PrefsUtils.getInstance().getString("add_house_name_order")
                            mBinding.tvProject.text = PrefsUtils.getInstance().getString("add_community_name")
                            mBinding.tvRoom.text =PrefsUtils.getInstance().getString("add_house_name")
                            mBinding.tvName.text =PrefsUtils.getInstance().getString("add_house_order_user_name")
                            custId =PrefsUtils.getInstance().getString("add_house_order_user_id")
                            mBinding.tvRole.text =PrefsUtils.getInstance().getString("add_house_order_role")
                            mBinding.tvPhone.text =PrefsUtils.getInstance().getString("add_house_order_phone")
                            // The phone choices for showPhoneDialog are refreshed only here.
                            observablePersonList =PrefsUtils.getInstance().getDataList("add_house_order_phone_list")
                        }
                        "publicProject" -> {
                            projectId =PrefsUtils.getInstance().getString("add_project_id")
                            projectName =PrefsUtils.getInstance().getString("add_community_name")
                            mBinding.tvProject.text =PrefsUtils.getInstance().getString("add_community_name")
                            mBinding.tvRoom.text = ""
                            mBinding.tvName.text = ""
                            mBinding.tvRole.text = ""
                            mBinding.tvPhone.text = ""
                        }
                        else -> {
                        }
                    }

                }
    }

    /**
     * Opens the Phoenix picker for images only, at most three, preselecting what the adapter
     * already holds; the result then replaces the whole adapter list rather than adding to it.
     */
    override fun onaddMedia() {
        Phoenix.with()
                .theme(PhoenixOption.THEME_BLUE)//主题
                .fileType(MimeType.ofImage())//显示的文件类型图片、视频、图片和视频
                .maxPickNumber(3)//最大选择数量
                .minPickNumber(0)//最小选择数量
                .spanCount(3)//每行显示个数
                .enablePreview(true)//是否开启预览
                .enableCamera(true)//是否开启相机
                .enableAnimation(true)//选择界面图片点击效果
                .enableCompress(false)//是否开启压缩
                .compressPictureFilterSize(1024)//多少kb以下的图片不压缩
                .compressVideoFilterSize(2018)//多少kb以下的视频不压缩
                .thumbnailHeight(160)//选择界面图片高度
                .thumbnailWidth(160)//选择界面图片宽度
                .enableClickSound(false)//是否开启点击声音
                .pickedMediaList(mMediaAdapter?.data)//已选图片数据
                .videoFilterTime(30)//显示多少秒以内的视频
                .mediaFilterSize(10000)//显示多少kb以内的图片
                .start(this,1,REQUEST_CODE)//开启选择
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Each picked photo is compressed and uploaded at once, each in its own request, so
        // answers can arrive in any order, and keying the map by finalPath keeps that harmless. A
        // photo whose upload has not answered by save or submit is left out of imageList.
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            val result = Phoenix.result(data)
            mMediaAdapter?.setData(result)
            // Clears the name list so save or submit rebuilds it in the new pick order; names
            // restored from a draft are dropped here too.
            imageList.clear()
            for (entity in result) {

                // The compressed copy is what gets uploaded, but the map key stays the original
                // finalPath, which is what the adapter entities carry.
                val path = Utils.compressImage(entity.finalPath, mContext).path
                viewModel.attemptToSubmitImg(path)
                        .compose(bindToLifecycle())
                        .subscribe({ head ->
                            if (head.head?.respCode == 0) {//保存图片名字
                                imageListMap[entity.finalPath] = head.body.fileName
                            } else {
                                toast(head.head?.respMsg)
                            }

                        },{
                
                            toast(it.toString())
                        })
            }
        }
        // Question type chooser, started from tv_question_type with scopeRepair, replying with
        // result code 2001.
        if (requestCode == 2000 && resultCode == 2001) {
            subWorkbillcategoryId = data?.getStringExtra("typeId").toString()
            workbillcategoryName = data?.getStringExtra("workbillcategoryName").toString()
            mBinding.tvQuestionType.text = workbillcategoryName

        }
        // Area type chooser, started from tv_area_type with projectId, replying with result code
        // 3001.
        if (requestCode == 3000 && resultCode == 3001) {
             placeTypeId = data?.getStringExtra("placeTypeId").toString()
             placeTypeName = data?.getStringExtra("placeTypeName").toString()
            mBinding.tvAreaType.text = placeTypeName

        }

    }
    companion object {
        /**
         * This lives in the companion object, so it is shared by every instance of this screen and
         * survives after it closes. "1" is public area and "2" is private area. A new screen
         * resets it to "2" before any draft is restored.
         */
        var scopeRepair = "2"
    }
    @SuppressLint("SetTextI18n")
    override fun onClick(v: View?) {
        // onActivityResult has no branch for request 4000 from tv_project; the chosen project
        // arrives through the RxBus events in operateBus.
        when (v?.id) {
            R.id.rtv_public_area -> {
                mBinding.rtvPublicArea.setTextColor(resources.getColor(R.color.blue_light))
                mBinding.rtvPrivateArea.setTextColor(resources.getColor(R.color.base_grey_profile))
                mBinding.rtvPublicArea.setBackgroundResource(R.drawable.shanp_bg_blue_line)
                mBinding.rtvPrivateArea.setBackgroundResource(R.drawable.shanp_bg_grey_line)
                // Switching scope clears the chosen question type name, because the type list
                // depends on scopeRepair, which is passed to the chooser. subWorkbillcategoryId is
                // cleared as well.
                scopeRepair = "1"
                mBinding.llArea.visibility = View.VISIBLE
                mBinding.tvRedStart.visibility = View.GONE
                mBinding.tvQuestionType.text = ""
                workbillcategoryName = ""
                subWorkbillcategoryId = ""
            }
            R.id.rtv_private_area -> {
                mBinding.rtvPublicArea.setTextColor(resources.getColor(R.color.base_grey_profile))
                mBinding.rtvPrivateArea.setTextColor(resources.getColor(R.color.blue_light))
                mBinding.rtvPublicArea.setBackgroundResource(R.drawable.shanp_bg_grey_line)
                mBinding.rtvPrivateArea.setBackgroundResource(R.drawable.shanp_bg_blue_line)
                scopeRepair = "2"
                mBinding.llArea.visibility = View.GONE
                mBinding.tvRedStart.visibility = View.VISIBLE
                mBinding.tvQuestionType.text = ""
                 workbillcategoryName = ""
                subWorkbillcategoryId = ""
            }
            R.id.rtv_save ->{
                //先将存储的照片列表和顺序保存一下
                if (mMediaAdapter!!.data != null && imageListMap !=null){
                    for (entity in mMediaAdapter!!.data){
                        if (imageListMap[entity.finalPath] != null && imageListMap[entity.finalPath] !in imageList){
                            imageList.add(imageListMap[entity.finalPath]!!)
                        }
                    }
                }
                //保存类型
                PrefsUtils.getInstance().putString("save_projectId",projectId)
                PrefsUtils.getInstance().putString("save_projectName",projectName)
                PrefsUtils.getInstance().putString("save_houseId",houseId)
                PrefsUtils.getInstance().putString("save_houseName",houseName)
                // Text fields are read from their views here, not from the matching properties,
                // which only change at submit or on selection.
                PrefsUtils.getInstance().putString("save_contentEt",mBinding.contentEt.text.toString())
                PrefsUtils.getInstance().putString("save_startTime",startTime)
                PrefsUtils.getInstance().putString("save_endTime",endTime)
                PrefsUtils.getInstance().putString("save_tvPhone",mBinding.tvPhone.text.toString())
                PrefsUtils.getInstance().putString("save_scopeRepair",scopeRepair)
                PrefsUtils.getInstance().putString("save_custId",custId)
                PrefsUtils.getInstance().putString("save_subWorkbillcategoryId",subWorkbillcategoryId)
                PrefsUtils.getInstance().putString("save_workbillcategoryName",workbillcategoryName)
                PrefsUtils.getInstance().putString("save_tvName",mBinding.tvName.text.toString())
                PrefsUtils.getInstance().setDataList("save_imageList",imageList)
                // The booking label is saved apart from startTime and endTime so loadSaveData can
                // show it without querying slots again.
                PrefsUtils.getInstance().putString("save_showtime",mBinding.tvBookingTime.text.toString())
                PrefsUtils.getInstance().putString("save_role",mBinding.tvRole.text.toString())
                PrefsUtils.getInstance().putString("save_placeTypeId",placeTypeId)
                PrefsUtils.getInstance().putString("save_placeTypeName",placeTypeName)
                // The photo entities themselves are saved for the adapter; save_imageList holds
                // only their server names.
                PrefsUtils.getInstance().setDataList("save_photo",mMediaAdapter?.data)
                Log.i("wpy","imageList>>>>>>>>"+imageList.toString())
                toast("暂存数据成功")
            }
            R.id.rtv_submit -> {
                showSimpleSubmitDialog()
            }
            R.id.tv_question_type -> {
                val intent = Intent(this, ChooseQuestionTypeNewListActivity::class.java)
                intent.putExtra("string",scopeRepair)
                startActivityForResult(intent, 2000)
            }

            R.id.tv_area_type -> {
                val intent = Intent(this, ChooseAreaListActivity::class.java)
                // Area types are requested for the current projectId, which is empty until a
                // project is picked or restored.
                intent.putExtra("string",projectId)
                startActivityForResult(intent, 3000)
            }
            R.id.tv_booking_time -> {
                // The picker opens on today; Calendar months are zero-based in both the dialog and
                // Calendar.set, so monthOfYear goes in unchanged.
                val instance = Calendar.getInstance()
                val dialog = XDatePickDialog(this,
                        DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
                            instance.set(year, monthOfYear, dayOfMonth)
                            // Formats as four-digit year, two-digit month and two-digit day joined
                            // by dashes, then fetches that day's slots; each date pick sends a new
                            // query.
                            val showdate = DateFormat.format("yyyy-MM-dd", instance) as String
                            viewModel.attemptToGetdoQueryWorkbillWorktimeList(showdate)
                                    .compose(bindToLifecycle())
                                    .subscribe({ time ->
                                        if (time.head.respCode == 0) {
                                            this.showBookingTimeDialog(time.body)
                                        }else{
                                            toast(time.head?.respMsg)
                                        }
                                    },{
                                
                                    })
                        }, instance.get(Calendar.YEAR), instance.get(Calendar.MONTH), instance.get(Calendar.DAY_OF_MONTH))
                // With isNowDay true the earliest date is one second before now, so today is
                // allowed; otherwise it is now plus 24*60*60*1000 = 86,400,000 ms, so the earliest
                // date is tomorrow.
                if (isNowDay){
                    dialog.datePicker.minDate = Date().time -1000
                }else{
                    dialog.datePicker.minDate = Date().time +24*60*60*1000

                }

                dialog.show()
            }

            R.id.tv_project -> {
                startActivityForResult(Intent(this, ChooseCommunityListActivity::class.java), 4000)
            }
            R.id.tv_room -> {
                // The room chooser needs a project id from add_project_id, set by the operateBus
                // events or by loadSaveData.
                if (PrefsUtils.getInstance().getString("add_project_id") != null && !PrefsUtils.getInstance().getString("add_project_id").equals("")) {
                    navigateToActivity(mContext, ChooseBuildingListActivity::class.java, PrefsUtils.getInstance().getString("add_project_id"))
                } else {
                    toast("请先选择项目")
                }

            }
            R.id.tv_user_info -> {
                // add_house_id is blanked by operateBus and not restored from drafts, so a room
                // must be picked during this visit before the resident chooser opens.
                if (PrefsUtils.getInstance().getString("add_house_id") != null && !PrefsUtils.getInstance().getString("add_house_id").equals("")) {
                    navigateToActivity(mContext, ChoosePersonListActivity::class.java, PrefsUtils.getInstance().getString("add_house_id"))
                } else {
                    toast("请先选择项目")
                }

            }
            R.id.tv_phone -> {
                showPhoneDialog()
            }
        }
    }

    /**
     * Shows a result dialog with the order's weborder number; the left button dismisses it and
     * closes the screen, and the right one closes the screen without dismissing first.
     */
    @SuppressLint("SetTextI18n")
    private fun showDialog(bean: WorkOrder.Body) {
        val dialog = MaterialDialog.Builder(this)
                .customView(R.layout.custome_dialog_order_item, false)
                .show()
        val v = dialog.customView!!
        val  orderNum = v.findViewById<View>(R.id.tv_order_num) as TextView
        val  back = v.findViewById<View>(R.id.tv_left) as TextView
        val  submitAnother = v.findViewById<View>(R.id.tv_right) as TextView
        orderNum.text = "(工单号${(bean.weborder)})"
        back.setOnClickListener {
            dialog.dismiss()
            finish()
        }
        submitAnother.setOnClickListener {
            finish()
        }
    }

    /**
     * Needs a phone label already set, which a "person" event or a draft provides, while the list
     * itself comes from observablePersonList. Picking an item only changes the phone label, and
     * the dialog stays open until its button is pressed.
     */
    private fun showPhoneDialog() {
        if (mBinding.tvPhone.text.isEmpty()) {
            toast("请先选择用户信息")
            return//非空判断
        }
        val adapter = QuickPhoneAdapter(R.layout.quick_list_item, observablePersonList)
        adapter.onItemClickListener = object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                mBinding.tvPhone.text = (observablePersonList[position])
            }

        }
        dialogPerson = MaterialDialog.Builder(mContext)
                .title("请选择电话")
                .adapter(adapter, LinearLayoutManager(this))
                .positiveText("取消")
                .positiveColorRes(R.color.colorPrimary)
                .show()

    }

    /**
     * Lists the slots for one date; picking one sets the label plus startTime and endTime, then
     * closes the dialog through dialogBookingTime.
     */
    fun showBookingTimeDialog(observableBookingList: List<BookingTime.Body>) {
        val adapter = QuickBookingAdapter(R.layout.quick_list_item, observableBookingList)
        adapter.onItemClickListener = object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                mBinding.tvBookingTime.text = (observableBookingList[position].showTimeMsg)
                startTime = (observableBookingList[position].beginTime)
                endTime = (observableBookingList[position].endTime)
                dialogBookingTime.dismiss()

            }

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
     * Asks for confirmation before submitting. autoDismiss is off, so only the two buttons and the
     * key listener close the dialog; any key event dismisses it and returns false, so the key is
     * still handled as usual.
     */
    fun showSimpleSubmitDialog() {

        val submitDialog = MaterialDialog.Builder(this)
                .customView(R.layout.custome_dialog_delete_user_item, false)
                .autoDismiss(false)
                .canceledOnTouchOutside(false)
                .keyListener { dialog, keyCode, event ->
                    dialog.dismiss()
                    false
                }
                .show()
        val v = submitDialog.customView
        val cancel = v?.findViewById<View>(R.id.tv_left) as TextView
        val submit = v?.findViewById<View>(R.id.tv_right) as TextView
        cancel.setOnClickListener { submitDialog.dismiss() }
        submit.setOnClickListener {
            // Submit copies text from the views into the fields, so edits made after a draft
            // restore are what gets sent.
            contentEt =             mBinding.contentEt.text.toString()
            tvPhone =               mBinding.tvPhone.text.toString()
            tvName =                mBinding.tvName.text.toString()
            roleName =              mBinding.tvRole.text.toString()
            // Like the save branch, this adds to imageList without clearing it first: names
            // restored from a draft are sent along with these, and each name goes once.
            for (entity in mMediaAdapter!!.data){
                if (imageListMap[entity.finalPath] != null && imageListMap[entity.finalPath] !in imageList){
                    imageList.add(imageListMap[entity.finalPath]!!)
                }
            }

            // The loading indicator shows before the request; each answer path below hides it, and
            // the error path hides it only for a non-null error.
            showLoading()
            // Arguments are positional and must match the view model's parameter order; all but
            // imageList are String fields of this class.
            viewModel.attemptToGetAddWorkbillNew(projectId, projectName, houseId, houseName, contentEt, startTime, endTime, tvPhone, scopeRepair, custId, subWorkbillcategoryId, workbillcategoryName, tvName, imageList, roleName, placeTypeId, placeTypeName)
                    .compose(bindToLifecycle())
                    .subscribe({ order ->
                        if (order.head.respCode == 0) {//添加成功
                            dismissLoading()
                            // Only save_projectId is blanked, which is enough for initView to skip
                            // restoring the draft next time.
                            PrefsUtils.getInstance().putString("save_projectId","")
                            toast("工单提交成功！")
                            finish()
                        } else {
                            dismissLoading()
                            toast(order.head.respMsg)
                        }
                    }
                    ) { e ->
                        if (e != null) {
                            dismissLoading()
                            toast(e.toString())
                        }
                    }
            // Dismisses right after subscribing, before the server answers, leaving the loading
            // indicator to cover the wait.
            submitDialog.dismiss()

        }

    }
}
