/*
 * Backs a repair-submission screen with two bindable properties and a set of request methods, each
 * returning an RxJava Single from UserRepository. Every request method follows the same path: wrap
 * the arguments in a request Body, convert it with getRequestDataBean, call the repository, then
 * apply async. The methods share no state and store nothing from their results, so any call order
 * is accepted and the caller must carry values from one result into the next request.
 */
package com.sollenia.dshappiness.view.house.viewmodel

import android.databinding.Bindable
import android.view.View

import com.sollenia.dshappiness.helper.extens.async
import com.sollenia.dshappiness.helper.extens.getRequestDataBean
import com.sollenia.dshappiness.model.data.BookingTime
import com.sollenia.dshappiness.model.data.BuildingList
import com.sollenia.dshappiness.model.data.ImageHead
import com.sollenia.dshappiness.model.data.RequestBean.RequestBookingTime
import com.sollenia.dshappiness.model.data.RequestBean.RequestBuilding
import com.sollenia.dshappiness.model.data.RequestBean.RequestRoom
import com.sollenia.dshappiness.model.data.RequestBean.RequestUnit
import com.sollenia.dshappiness.model.data.RequestBean.RequestWorkOrder
import com.sollenia.dshappiness.model.data.RequestBean.RequestWorkOrderNew
import com.sollenia.dshappiness.model.data.RoomList
import com.sollenia.dshappiness.model.data.UnitList
import com.sollenia.dshappiness.model.data.WorkOrder
import com.sollenia.dshappiness.model.repository.UserRepository
import com.sollenia.dshappiness.viewmodel.PagedViewModel

import io.reactivex.Single

import java.io.File

import javax.inject.Inject

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * The repository arrives through constructor injection, and every network call in the class goes
 * through it.
 */
class SubmitRepairViewModel @Inject constructor(private val repo: UserRepository) : PagedViewModel() {
    /**
     * The setter has no equality check, so every assignment fires a change notification, even if
     * the value is unchanged.
     */
    @get:Bindable
    var nowPhone: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(9)
        }

    /**
     * Starts true, so bound views begin visible until something sets this to false.
     */
    @get:Bindable
    var showView: Boolean = true
        set(value) {
            field = value
            notifyPropertyChanged(14)
        }

    // Derived from showView; the stored value is ignored by the getter
    var showVisibility = 0
        /**
         * Maps true to VISIBLE and false to GONE, so a hidden view also gives up its layout space
         * instead of leaving a blank gap.
         */
        @Bindable("showVisibility")
        get() = if (showView) View.VISIBLE else View.GONE

    /**
     * Sends one local file as a multipart part named "upfile", using the file's own name such as
     * "a.jpg" for "/sdcard/a.jpg". Only the path is captured here; the file's bytes are read
     * later, when the request body is written.
     */
    fun attemptToSubmitImg(path: String): Single<ImageHead> {
        val filePart = MultipartBody.Part.createFormData("upfile", File(path).name,
                RequestBody.create(MediaType.parse("multipart/form-data"), File(path)))

        // Apart from the file part, each argument is a fixed string literal, so callers cannot
        // vary any of them.
        return repo.submitImg(
                "uploadimage",
                "YOUR_TOKEN_ID",
                "YOUR_TOKEN_ID",
                "YOUR_TOKEN_ID",
                "2",
                filePart)
                .async()
                .doOnSubscribe { }
                .doFinally { }
    }

    /**
     * Takes a project id and returns the BuildingList that the repository sends back for it.
     */
    fun attemptToGetQueryBuildingList(projectId: String): Single<BuildingList> {
        return repo.getQueryBuildingList(RequestBuilding(RequestBuilding.Body(projectId)).getRequestDataBean())
                .async()
                .doOnSuccess { }
                .doFinally { }
    }

    /**
     * Same pattern as the building query, but keyed by a building id and returning a UnitList.
     */
    fun attemptToGetQueryUnitList(buildingId: String): Single<UnitList> {
        return repo.getQueryUnitList(RequestUnit(RequestUnit.Body(buildingId)).getRequestDataBean())
                .async()
                .doOnSuccess { }
                .doFinally { }
    }

    /**
     * Same pattern again, keyed by a unit id and returning a RoomList.
     */
    fun attemptToGetQueryHouseList(unitId: String): Single<RoomList> {
        return repo.getQueryHouseList(RequestRoom(RequestRoom.Body(unitId)).getRequestDataBean())
                .async()
                .doOnSuccess { }
                .doFinally { }
    }

    fun attemptToGetAddWorkbill(scopeRepair: String, //电梯
                                content: String, //你好，楼下1单元电梯两次无法下行。
                                fileNames: List<String>,
                                houseId: String,
                                linkPhone: String,
                                fixBeginTime: String,
                                fixEndTime: String,
                                subWorkbillcategoryId: String,//维修报事类型(二级)
                                placeName: String,
                                projectId: String): Single<WorkOrder> {
        // Arguments go into the Body by position, and several of them are Strings, so swapping two
        // of them still compiles but sends wrong fields.
        return repo.getAddWorkbill(RequestWorkOrder(RequestWorkOrder.Body(
                scopeRepair,
                content,
                fileNames,
                houseId,
                linkPhone,
                fixBeginTime,
                fixEndTime,
                subWorkbillcategoryId,
                placeName,
                projectId)).getRequestDataBean())
                .async()
                .doOnSuccess { }
                .doFinally { }
    }

    /**
     * Builds a different request type from attemptToGetAddWorkbill, with project, house and
     * category names sent alongside their ids.
     */
    fun attemptToGetAddWorkbillNew(projectId: String,
                                   projectName: String,
                                   houseId: String,
                                   houseName: String,
                                   contentEt: String,
                                   startTime: String,
                                   endTime: String,
                                   tvPhone: String,
                                   scopeRepair: String,
                                   custId: String,
                                   workbillcategoryId: String,
                                   workbillcategoryName: String,
                                   tvName: String,
                                   fileNames: List<String>,
                                   roleName: String,
                                   placeTypeId: String,
                                   placeTypeName: String): Single<WorkOrder> {


        // toMutableList copies fileNames, so the Body gets its own mutable list and later changes
        // to it do not touch the caller's list.
        return repo.getAddWorkbillNew(RequestWorkOrderNew(RequestWorkOrderNew.Body(
                projectId,
                projectName,
                houseId,
                houseName,
                contentEt,
                startTime,
                endTime,
                tvPhone,
                scopeRepair,
                custId,
                workbillcategoryId,
                workbillcategoryName,
                tvName,
                fileNames.toMutableList(),
                roleName,
                placeTypeId,
                placeTypeName)).getRequestDataBean())
                .async()
                .doOnSuccess { }
                .doFinally { }
    }
    /**
     * Takes one date string and returns the BookingTime result for that date.
     */
    fun attemptToGetdoQueryWorkbillWorktimeList(date: String): Single<BookingTime> {
        return repo.getdoQueryWorkbillWorktimeList(RequestBookingTime(RequestBookingTime.Body(date)).getRequestDataBean())
                .async()
                .doOnSuccess { }
                .doFinally { }
    }
}
