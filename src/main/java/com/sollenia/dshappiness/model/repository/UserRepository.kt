/*
 * Wraps an injected UserService so that callers reach each remote endpoint through one class. Each
 * method passes its arguments unchanged to the service method with the same or a closely matching
 * name. It returns that method's Single as is, with no caching, mapping, retry or error handling
 * of its own. Most calls take a prepared okhttp3 RequestBody, so the caller builds the request
 * content. submitImg instead takes separate string fields and a multipart file part. The only
 * state is the remote reference, which the javax.inject constructor supplies.
 */
package com.sollenia.dshappiness.model.repository

import com.sollenia.dshappiness.model.data.AdImg
import com.sollenia.dshappiness.model.data.AddHouse
import com.sollenia.dshappiness.model.data.AliPayOrder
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
import com.sollenia.dshappiness.model.data.UserInfo
import com.sollenia.dshappiness.model.data.WorkOrder
import com.sollenia.dshappiness.model.data.WorkbillReport
import com.sollenia.dshappiness.model.data.WxPayOrder
import com.sollenia.dshappiness.model.remote.api.UserService

import io.reactivex.Single

import javax.inject.Inject

import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Repository delegating to the remote [UserService]
 */
class UserRepository @Inject constructor(val remote: UserService) {

    /**
     * AdImg
     */
    fun getAdImg(body: RequestBody): Single<AdImg> = remote.getAdImg(body)

    /**
     * 获取短信验证码
     */
    fun getSmsCode(body: RequestBody): Single<BaseResponse> = remote.getSmsCode(body)

    /**
     * 登录
     */
    fun login(body: RequestBody): Single<LoginResponse> = remote.login(body)

    /**
     * 详细登录
     */
    fun loginUser(body: RequestBody): Single<LoginResponse> = remote.loginUser(body)

    /**
     * refresToken
     */
    fun refresToken(body: RequestBody): Single<LoginResponse> = remote.refresToken(body)

    /**
     * 获取用户信息
     */
    fun getUserInfo(body: RequestBody): Single<UserInfo> = remote.getUserInfo(body)

    /**
     * 获取管家信息
     */
    fun getHouseKeeper(body: RequestBody): Single<HouseKeeper> = remote.getHouseKeeper(body)

    /**
     * Returns the service's HouseProjectScore Single unchanged. As with every method here, nothing
     * is caught, so any error the remote Single emits reaches the subscriber directly.
     */
    fun getHouseProjectScore(body: RequestBody): Single<HouseProjectScore> = remote.getHouseProjectScore(body)

    /**
     * 物业电话/生活便利电话一览查询
     */
    fun getConveniencePhone(body: RequestBody): Single<ConveniencePhone> = remote.getConveniencePhone(body)

    /**
     *我的房屋列表
     */
    fun getHouseUserList(body: RequestBody): Single<MineHouseList> = remote.getHouseUserList(body)

    /**
     *设置默认
     */
    fun getSetDefault(body: RequestBody): Single<BaseResponse> = remote.getSetDefault(body)

    /**
     *解绑房屋
     */
    fun getRemoveHouse(body: RequestBody): Single<BaseResponse> = remote.getRemoveHouse(body)

    /**
     *修改头像
     */
    fun submitImg(action: String, cloudUserId: String, cloudSessionId: String, transactionId: String, channelCode: String, file: MultipartBody.Part): Single<ImageHead> = remote.submitImg(action, cloudUserId, cloudSessionId, transactionId, channelCode, file)

    /**
     *修改用户信息
     */
    fun editUserProfile(body: RequestBody): Single<BaseResponse> = remote.editUserProfile(body)

    /**
     * Hands the caller-built body to the service and returns the ScannerCode Single. This layer
     * does not check the scanned content.
     */
    fun submitScannerCode(body: RequestBody): Single<ScannerCode> = remote.submitScannerCode(body)

    /**
     * Yields the generic BaseResponse, the same type this class returns for every call without its
     * own result model, such as comments, praise and deletes.
     */
    fun submitTopic(body: RequestBody): Single<BaseResponse> = remote.submitTopic(body)

    fun getNoticeList(body: RequestBody): Single<NoticeList> = remote.getNoticeList(body)

    fun getCommunityList(body: RequestBody): Single<CommunityList> = remote.getCommunityList(body)

    /**
     * The names differ here: this method forwards to remote.getNewCommunityList, so searching the
     * service for getCommunityNewList will not find the target.
     */
    fun getCommunityNewList(body: RequestBody): Single<CommunityNewList> = remote.getNewCommunityList(body)

    fun getCommunityActivityList(body: RequestBody): Single<CommunityActivityList> = remote.getCommunityActivityList(body)

    /**
     * Two comment lookups exist. This one yields CommentList, while getNewCommentList further down
     * yields CommunityCommentList through a separate service method, so the results are not
     * interchangeable.
     */
    fun getCommentList(body: RequestBody): Single<CommentList> = remote.getCommentList(body)

    fun addComment(body: RequestBody): Single<BaseResponse> = remote.addComment(body)

    /**
     * No id parameter exists, so the item being praised is carried only inside the body;
     * addCommentPraise below follows the same pattern with its own service call.
     */
    fun addPraise(body: RequestBody): Single<BaseResponse> = remote.addPraise(body)

    fun addCommentPraise(body: RequestBody): Single<BaseResponse> = remote.addCommentPraise(body)

    fun getCommunityNewDetail(body: RequestBody): Single<CommunityNewDetail> = remote.getCommunityNewDetail(body)

    /**
     * Despite the get prefix, this returns BaseResponse, the same type as addComment, and so does
     * the complaint variant below.
     */
    fun getGenerateWarrantyCancellation(body: RequestBody): Single<BaseResponse> = remote.getGenerateWarrantyCancellation(body)

    fun getGenerateComplaintWorkOrder(body: RequestBody): Single<BaseResponse> = remote.getGenerateComplaintWorkOrder(body)

    /**
     * getStick, getSoldOut and getShielding all return BaseResponse, so a caller can only tell
     * their outcomes apart by which call it made.
     */
    fun getStick(body: RequestBody): Single<BaseResponse> = remote.getStick(body)

    fun getSoldOut(body: RequestBody): Single<BaseResponse> = remote.getSoldOut(body)

    fun getShielding(body: RequestBody): Single<BaseResponse> = remote.getShielding(body)

    fun getNewCommentList(body: RequestBody): Single<CommunityCommentList> = remote.getNewCommentList(body)

    /**
     * getQueryCityProjects and getQueryMySelfCityProjects both produce CityProjectsList, so one
     * consumer can handle either result, although the two service calls stay separate.
     */
    fun getQueryCityProjects(body: RequestBody): Single<CityProjectsList> = remote.getQueryCityProjects(body)

    fun getQueryMySelfCityProjects(body: RequestBody): Single<CityProjectsList> = remote.getQueryMySelfCityProjects(body)

    /**
     * The building, unit and house lookups each return their own list type. The repository never
     * passes one result into the next, so the caller does any chaining by putting the earlier
     * selection into the next body.
     */
    fun getQueryBuildingList(body: RequestBody): Single<BuildingList> = remote.getQueryBuildingList(body)

    fun getQueryUnitList(body: RequestBody): Single<UnitList> = remote.getQueryUnitList(body)

    fun getQueryHouseList(body: RequestBody): Single<RoomList> = remote.getQueryHouseList(body)

    /**
     * Returns a RoomIs, a different type from the RoomList of getQueryHouseList, although the body
     * parameter looks alike.
     */
    fun getQueryIsHouse(body: RequestBody): Single<RoomIs> = remote.getQueryIsHouse(body)

    fun getQueryUserList(body: RequestBody): Single<RoomPerso> = remote.getQueryUserList(body)

    /**
     * Returns the dedicated AddHouse type rather than BaseResponse.
     */
    fun getAddHouseUser(body: RequestBody): Single<AddHouse> = remote.getAddHouseUser(body)

    /**
     * getAddWorkbill and getAddWorkbillNew both yield WorkOrder but reach different service
     * methods. The caller chooses between them.
     */
    fun getAddWorkbill(body: RequestBody): Single<WorkOrder> = remote.getAddWorkbill(body)

    fun getAddWorkbillNew(body: RequestBody): Single<WorkOrder> = remote.getAddWorkbillNew(body)

    fun getChangeProjectId(body: RequestBody): Single<BaseResponse> = remote.getChangeProjectId(body)

    /**
     * getWxpayInOrder and getAlipayInOrder return distinct order types, WxPayOrder and
     * AliPayOrder, so each payment path needs its own result handling.
     */
    fun getWxpayInOrder(body: RequestBody): Single<WxPayOrder> = remote.getWxpayInOrder(body)

    fun getAlipayInOrder(body: RequestBody): Single<AliPayOrder> = remote.getAlipayInOrder(body)

    fun getMyTopicCommentList(body: RequestBody): Single<MyTopicCommentList> = remote.getMyTopicCommentList(body)

    fun getMyMsg(body: RequestBody): Single<MyNews> = remote.getMyMsg(body)

    fun doDeleteMyMsg(body: RequestBody): Single<BaseResponse> = remote.doDeleteMyMsg(body)

    /**
     * Pending bills come back as MyPendingBill, while the history call below returns
     * MyHistroyBill, spelled as that type is declared.
     */
    fun getPendingBillLst(body: RequestBody): Single<MyPendingBill> = remote.getPendingBillLst(body)

    fun getPendingBillHistoryLst(body: RequestBody): Single<MyHistroyBill> = remote.getPendingBillHistoryLst(body)

    fun getdoQueryUserDoorKeys(body: RequestBody): Single<DoorKey> = remote.getdoQueryUserDoorKeys(body)

    /**
     * getdoQueryWorkbillList and getdoQueryWorkbillListV2 share the HistoryOrder result but go to
     * separate service methods. Switching between them changes the endpoint, not the parsing type.
     */
    fun getdoQueryWorkbillList(body: RequestBody): Single<HistoryOrder> = remote.getdoQueryWorkbillList(body)

    fun getdoQueryWorkbillListV2(body: RequestBody): Single<HistoryOrder> = remote.getdoQueryWorkbillListV2(body)

    fun getdoQueryCheck(body: RequestBody): Single<CheckOrder> = remote.getdoQueryCheck(body)

    /**
     * Returns a WorkbillReport, the only report-shaped result in this class.
     */
    fun getdoQueryWorkbillReportByStaff(body: RequestBody): Single<WorkbillReport> = remote.getdoQueryWorkbillReportByStaff(body)

    /**
     * getdoCheckin and getdoCheckout both return only BaseResponse.
     */
    fun getdoCheckin(body: RequestBody): Single<BaseResponse> = remote.getdoCheckin(body)

    fun getdoCheckout(body: RequestBody): Single<BaseResponse> = remote.getdoCheckout(body)

    fun getQuestionType(body: RequestBody): Single<QuestionTypeList> = remote.getQuestionType(body)

    fun getAreaType(body: RequestBody): Single<AreaTypeList> = remote.getAreaType(body)

    /**
     * Returns the StatusList as the service provides it, with no filtering or sorting in this
     * layer.
     */
    fun getdoQueryWorkbillStatusList(body: RequestBody): Single<StatusList> = remote.getdoQueryWorkbillStatusList(body)

    fun getdoAddWorkbillBxFromBbs(body: RequestBody): Single<BaseResponse> = remote.getdoAddWorkbillBxFromBbs(body)

    /**
     * Returns a MineCenterUrl model rather than a bare string.
     */
    fun getdoQueryH5Url(body: RequestBody): Single<MineCenterUrl> = remote.getdoQueryH5Url(body)

    fun getdoAddDoorOpenLog(body: RequestBody): Single<BaseResponse> = remote.getdoAddDoorOpenLog(body)

    /**
     * Returns ReadNum, and the following getdoReadStaffMsg call returns BaseResponse. This class
     * keeps no count, so a caller that wants fresh numbers after reading must call
     * getdoQueryStaffMsgNum again.
     */
    fun getdoQueryStaffMsgNum(body: RequestBody): Single<ReadNum> = remote.getdoQueryStaffMsgNum(body)

    fun getdoQueryWorkbillWorktimeList(body: RequestBody): Single<BookingTime> = remote.getdoQueryWorkbillWorktimeList(body)

    fun getdoReadStaffMsg(body: RequestBody): Single<BaseResponse> = remote.getdoReadStaffMsg(body)

    /**
     * Like every other method, this last call returns the remote Single, here typed Appversion,
     * without touching it.
     */
    fun getdoApp(body: RequestBody): Single<Appversion> = remote.getdoApp(body)
}
