/*
 * Wraps one community activity record for display, copying each field into a property once at
 * construction; later changes to the record's fields show only through bean.
 */
package com.sollenia.dshappiness.view.community.viewmodel

import com.sollenia.dshappiness.model.data.CommunityActivityList

class CommunityActivityItemModel(communityActivity: CommunityActivityList.Body.Data) {
    val bean: CommunityActivityList.Body.Data = communityActivity
    /**
     * The !! never throws here: bean holds the non-null constructor argument, and bean is typed non-null, so
     * later lines read it without the !!.
     */
    val joinNum: String = bean!!.joinNum
    val bannerUrl: String = bean.bannerUrl
    val introduce: String = bean.introduce
    val createTime: String = bean.createTime
    val readCount: String = bean.readCount
    val commentCount: String = bean.commentCount
    /**
     * Mutable so the praise count can change after construction; assigning it does not update
     * bean.
     */
    var praiseCount: String = bean.praiseCount
    val projectName: String = bean.projectName
    val createStaffRoleName: String = bean.createStaffName
    val createStaffHeadUrl: String = bean.createStaffHeadUrl
    val address: String = bean.address
    val url: String = bean.url
    val h5Url: String = bean.h5Url
    val title: String = bean.title
    val statusName: String = bean.statusName
    /**
     * Read from the constructor argument, the same object as bean; reassigning it leaves bean
     * unchanged.
     */
    var staffUserInfoVos: List<CommunityActivityList.Body.Data.StaffUserInfoVo> =
        communityActivity.staffUserInfoVos

}
