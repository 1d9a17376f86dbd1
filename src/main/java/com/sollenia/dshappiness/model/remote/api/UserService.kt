/*
 * Retrofit declaration of the app's backend calls. Every method sends an HTTP POST to a path
 * relative to the Retrofit base URL and returns an RxJava Single that emits the parsed reply model
 * once, or an error. All but submitImg take a caller-built okhttp RequestBody that goes out as the
 * request body without conversion, so the caller decides the payload format. Nothing is sent until
 * the Single is subscribed, and each subscription sends its own request. Several paths are
 * declared more than once so that the same reply can be parsed into different models.
 */
package com.sollenia.dshappiness.model.remote.api

import com.sollenia.dshappiness.model.data.AdImg
import com.sollenia.dshappiness.model.data.AddHouse
import com.sollenia.dshappiness.model.data.AliPayOrder
import com.sollenia.dshappiness.model.data.AppList
import com.sollenia.dshappiness.model.data.Appversion
import com.sollenia.dshappiness.model.data.AreaTypeList
import com.sollenia.dshappiness.model.data.BaseResponse
import com.sollenia.dshappiness.model.data.BookingTime
import com.sollenia.dshappiness.model.data.BuildingList
import com.sollenia.dshappiness.model.data.CheckOrder
import com.sollenia.dshappiness.model.data.CityProjectsList
import com.sollenia.dshappiness.model.data.CommentList
import com.sollenia.dshappiness.model.data.CommunityActivityList
import com.sollenia.dshappiness.model.data.CommunityCommentList
import com.sollenia.dshappiness.model.data.CommunityList
import com.sollenia.dshappiness.model.data.CommunityNewDetail
import com.sollenia.dshappiness.model.data.CommunityNewList
import com.sollenia.dshappiness.model.data.ConveniencePhone
import com.sollenia.dshappiness.model.data.DoorKey
import com.sollenia.dshappiness.model.data.HistoryOrder
import com.sollenia.dshappiness.model.data.HomeOrder
import com.sollenia.dshappiness.model.data.HouseKeeper
import com.sollenia.dshappiness.model.data.HouseProjectScore
import com.sollenia.dshappiness.model.data.ImageHead
import com.sollenia.dshappiness.model.data.LoginResponse
import com.sollenia.dshappiness.model.data.MineCenterUrl
import com.sollenia.dshappiness.model.data.MineHouseList
import com.sollenia.dshappiness.model.data.MyHistroyBill
import com.sollenia.dshappiness.model.data.MyNews
import com.sollenia.dshappiness.model.data.MyPendingBill
import com.sollenia.dshappiness.model.data.MyTopicCommentList
import com.sollenia.dshappiness.model.data.NoticeList
import com.sollenia.dshappiness.model.data.QuestionTypeList
import com.sollenia.dshappiness.model.data.ReadNum
import com.sollenia.dshappiness.model.data.RoomIs
import com.sollenia.dshappiness.model.data.RoomList
import com.sollenia.dshappiness.model.data.RoomPerso
import com.sollenia.dshappiness.model.data.ScannerCode
import com.sollenia.dshappiness.model.data.StatusList
import com.sollenia.dshappiness.model.data.UnitList
import com.sollenia.dshappiness.model.data.UserHouse
import com.sollenia.dshappiness.model.data.UserInfo
import com.sollenia.dshappiness.model.data.UserInfoBill
import com.sollenia.dshappiness.model.data.WorkOrder
import com.sollenia.dshappiness.model.data.WorkbillReport
import com.sollenia.dshappiness.model.data.WxPayOrder

import io.reactivex.Single

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface UserService {

    /**
     * Replies with the generic BaseResponse only, while login and loginUser below parse their
     * replies into LoginResponse.
     */
    @POST("uam/doSendLoginRandomCode")
    fun getSmsCode(@Body body: RequestBody): Single<BaseResponse>

    @POST("uam/doStaffPhoneLoginByRandomCode")
    fun login(@Body body: RequestBody): Single<LoginResponse>

    @POST("uam/doStaffAliasLogin")
    fun loginUser(@Body body: RequestBody): Single<LoginResponse>

    /**
     * Shares the LoginResponse model with the two login calls, so a refresh reply goes through the
     * same parsing as a fresh login.
     */
    @POST("uam/doEditStaffRefreshToken")
    fun refresToken(@Body body: RequestBody): Single<LoginResponse>

    @POST("partner/doQueryHouseUserList")
    fun getHouseUserList(@Body body: RequestBody): Single<MineHouseList>

    @POST("partner/doQueryHouseUserDefaultOne")
    fun getUserHouse(@Body body: RequestBody): Single<UserHouse>

    @POST("partner/doQueryUserIsAddHouse")
    fun getQueryIsHouse(@Body body: RequestBody): Single<RoomIs>

    /**
     * Same path and reply type as getQueryMySelfCityProjects; the two differ only in name, so
     * editing one path leaves the other on the old endpoint.
     */
    @POST("partner/doQueryProjectStaffBySelfForCity")
    fun getQueryCityProjects(@Body body: RequestBody): Single<CityProjectsList>

    @POST("partner/doQueryProjectStaffBySelfForCity")
    fun getQueryMySelfCityProjects(@Body body: RequestBody): Single<CityProjectsList>

    /**
     * Uses a different path from the two methods above but reuses CityProjectsList, so a change to
     * that model affects all three calls.
     */
    @POST("partner/doQueryProjectList")
    fun getNewQueryMySelfCityProjects(@Body body: RequestBody): Single<CityProjectsList>

    @POST("partner/doQueryBuildingList")
    fun getQueryBuildingList(@Body body: RequestBody): Single<BuildingList>

    @POST("partner/doQueryUnitList")
    fun getQueryUnitList(@Body body: RequestBody): Single<UnitList>

    @POST("partner/doQueryHouseList")
    fun getQueryHouseList(@Body body: RequestBody): Single<RoomList>

    @POST("partner/doAddHouseUser")
    fun getAddHouseUser(@Body body: RequestBody): Single<AddHouse>

    @POST("system/doQueryStaffSelf")
    fun getUserInfo(@Body body: RequestBody): Single<UserInfo>

    @POST("system/doEditStaffBySelf")
    fun editUserProfile(@Body body: RequestBody): Single<BaseResponse>

    /**
     * This path is also declared by getPendingBillLst, with MyPendingBill as its model instead of
     * UserInfoBill; the method chosen decides the model, and the request body decides the reply.
     */
    @POST("intfadapt/doQueryAcctbill")
    fun getUserInfoBill(@Body body: RequestBody): Single<UserInfoBill>

    @POST("intfadapt/doQueryAcctbill")
    fun getPendingBillLst(@Body body: RequestBody): Single<MyPendingBill>

    @POST("intfadapt/doQueryHisAcctbillList")
    fun getPendingBillHistoryLst(@Body body: RequestBody): Single<MyHistroyBill>

    /**
     * Same path as getNewCommunityList; the caller picks CommunityList or CommunityNewList by
     * picking the method.
     */
    @POST("bbs/doQueryBbsListByStaff")
    fun getCommunityList(@Body body: RequestBody): Single<CommunityList>

    @POST("bbs/doQueryBbsListByStaff")
    fun getNewCommunityList(@Body body: RequestBody): Single<CommunityNewList>

    @POST("bbs/doQueryBbs")
    fun getCommunityNewDetail(@Body body: RequestBody): Single<CommunityNewDetail>

    @POST("content/doQueryContentList")
    fun getNoticeList(@Body body: RequestBody): Single<NoticeList>

    @POST("message/doQueryStaffMsgNum")
    fun getdoQueryStaffMsgNum(@Body body: RequestBody): Single<ReadNum>

    @POST("message/doQueryStaffMsgList")
    fun getMyMsg(@Body body: RequestBody): Single<MyNews>


    /**
     * Paired with getNewCommentList on the same path, differing only in the reply model:
     * CommentList here and CommunityCommentList there.
     */
    @POST("bbs/doQueryBbsCommentList")
    fun getCommentList(@Body body: RequestBody): Single<CommentList>

    @POST("bbs/doQueryBbsCommentList")
    fun getNewCommentList(@Body body: RequestBody): Single<CommunityCommentList>

    @POST("bbs/doQueryMyBbsCommentList")
    fun getMyTopicCommentList(@Body body: RequestBody): Single<MyTopicCommentList>

    @POST("bbs/doAddBbsCommentPraise")
    fun addCommentPraise(@Body body: RequestBody): Single<BaseResponse>

    /**
     * getStick, getSoldOut and getShielding each post to a different edit path and return only
     * BaseResponse, so no updated post comes back in the reply.
     */
    @POST("bbs/doEditBbsSortTop")
    fun getStick(@Body body: RequestBody): Single<BaseResponse>

    @POST("bbs/doEditBbsState")
    fun getSoldOut(@Body body: RequestBody): Single<BaseResponse>

    @POST("bbs/doEditBbsShowFlag")
    fun getShielding(@Body body: RequestBody): Single<BaseResponse>

    @POST("partner/doQueryBuildingStaffMy")
    fun getHouseKeeper(@Body body: RequestBody): Single<HouseKeeper>

    @POST("partner/doQueryProjectHotlineList")
    fun getConveniencePhone(@Body body: RequestBody): Single<ConveniencePhone>

    @POST("report/doQueryProjectMonth")
    fun getOrderNum(@Body body: RequestBody): Single<HomeOrder>

    @POST("bbs/doAddBbs")
    fun submitTopic(@Body body: RequestBody): Single<BaseResponse>

    @POST("bbs/doAddBbsComment")
    fun addComment(@Body body: RequestBody): Single<BaseResponse>

    /**
     * The plain and V2 work-bill list paths both parse into HistoryOrder, so that one model serves
     * both reply versions.
     */
    @POST("taskbill/doQueryWorkbillList")
    fun getdoQueryWorkbillList(@Body body: RequestBody): Single<HistoryOrder>

    @POST("taskbill/doQueryWorkbillListV2")
    fun getdoQueryWorkbillListV2(@Body body: RequestBody): Single<HistoryOrder>

    /**
     * Returns only BaseResponse, so no project data comes back from this call.
     */
    @POST("uam/doQuerySetDefaultProject")
    fun getChangeProjectId(@Body body: RequestBody): Single<BaseResponse>

    @POST("partner/doQueryHouseCustListV2")
    fun getQueryUserList(@Body body: RequestBody): Single<RoomPerso>

    @POST("partner/doEditHouseUserState")
    fun getRemoveHouse(@Body body: RequestBody): Single<BaseResponse>

    @POST("partner/doEditHouseUser")
    fun getSetDefault(@Body body: RequestBody): Single<BaseResponse>

    @POST("content/doQueryAppVersion")
    fun getdoApp(@Body body: RequestBody): Single<Appversion>

    /**
     * The two payment-order calls use separate paths and separate reply models, so each payment
     * branch parses its own order data.
     */
    @POST("intfadapt/doAddWxpayInOrder")
    fun getWxpayInOrder(@Body body: RequestBody): Single<WxPayOrder>

    @POST("intfadapt/doAddAlipayInOrder")
    fun getAlipayInOrder(@Body body: RequestBody): Single<AliPayOrder>

    @POST("taskbill/doQueryWorkbillReportByStaff")
    fun getdoQueryWorkbillReportByStaff(@Body body: RequestBody): Single<WorkbillReport>

    @POST("taskbill/doQueryCheck")
    fun getdoQueryCheck(@Body body: RequestBody): Single<CheckOrder>

    @POST("appshop/doQueryAppList")
    fun getAppList(@Body body: RequestBody): Single<AppList>

    @POST("system/doQueryParentDataauthRoleWorkbillList")
    fun getdoQueryWorkbillStatusList(@Body body: RequestBody): Single<StatusList>

    @POST("taskbill/doQueryPlaceTypeListTree")
    fun getAreaType(@Body body: RequestBody): Single<AreaTypeList>

    @POST("taskbill/doQueryChildWorkbillcategoryList")
    fun getQuestionType(@Body body: RequestBody): Single<QuestionTypeList>

    @POST("partner/doQueryWorkbillWorktimeList")
    fun getdoQueryWorkbillWorktimeList(@Body body: RequestBody): Single<BookingTime>

    /**
     * getAddWorkbill and getAddWorkbillNew post to different paths, yet both parse into WorkOrder.
     */
    @POST("taskbill/doAddWorkbillBxByStaff")
    fun getAddWorkbill(@Body body: RequestBody): Single<WorkOrder>

    @POST("taskbill/doAddWorkbill")
    fun getAddWorkbillNew(@Body body: RequestBody): Single<WorkOrder>

    @POST("bbs/doAddBbsPraise")
    fun addPraise(@Body body: RequestBody): Single<BaseResponse>

    @POST("zuul/file/fileupload")
    @Multipart
    fun submitImg(@Query("action")action : String,
                  @Query("cloudUserId")cloudUserId : String,
                  @Query("cloudSessionId")cloudSessionId : String,
                  @Query("transactionId")transactionId : String,
                  @Query("channelCode")channelCode : String,
                  @Part file : MultipartBody.Part) : Single<ImageHead>

    @POST("content/doQueryAdContentList")
    fun getAdImg(@Body body: RequestBody): Single<AdImg>

    @POST("message/doReadStaffMsg")
    fun getdoReadStaffMsg(@Body body: RequestBody): Single<BaseResponse>

    /**
     * Posts to the edit-state path instead of a separate delete path, and the reply is only
     * BaseResponse.
     */
    @POST("message/doEditStaffMsgState")
    fun doDeleteMyMsg(@Body body: RequestBody): Single<BaseResponse>

    @POST("content/doQueryH5Url")
    fun getdoQueryH5Url(@Body body: RequestBody): Single<MineCenterUrl>

    @POST("activity/doQueryActivityList")
    fun getCommunityActivityList(@Body body: RequestBody): Single<CommunityActivityList>

    @POST("visitor/doQueryQrCode")
    fun submitScannerCode(@Body body: RequestBody): Single<ScannerCode>

    @POST("device/doQueryUserKeys")
    fun getdoQueryUserDoorKeys(@Body body: RequestBody): Single<DoorKey>

    /**
     * Check-in and check-out are separate calls with BaseResponse replies, so neither returns the
     * updated work bill.
     */
    @POST("taskbill/doCheckin")
    fun getdoCheckin(@Body body: RequestBody): Single<BaseResponse>

    @POST("taskbill/doCheckout")
    fun getdoCheckout(@Body body: RequestBody): Single<BaseResponse>

    /**
     * Same path and reply type as getdoAddWorkbillBxFromBbs, so either method sends the same
     * request; getGenerateComplaintWorkOrder below uses the Ts path instead.
     */
    @POST("taskbill/doAddWorkbillBxFromBbs")
    fun getGenerateWarrantyCancellation(@Body body: RequestBody): Single<BaseResponse>

    @POST("taskbill/doAddWorkbillTsFromBbs")
    fun getGenerateComplaintWorkOrder(@Body body: RequestBody): Single<BaseResponse>

    @POST("taskbill/doQueryProjectEvaluate")
    fun getHouseProjectScore(@Body body: RequestBody): Single<HouseProjectScore>

    @POST("taskbill/doAddWorkbillBxFromBbs")
    fun getdoAddWorkbillBxFromBbs(@Body body: RequestBody): Single<BaseResponse>

    /**
     * Only a BaseResponse comes back, so the app gets no stored log entry from this call.
     */
    @POST("device/doAddDoorOpenLog")
    fun getdoAddDoorOpenLog(@Body body: RequestBody): Single<BaseResponse>




}
