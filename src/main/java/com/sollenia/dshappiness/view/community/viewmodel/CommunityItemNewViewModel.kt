/*
 * Wraps one community post record for display, reading its fields into properties once at
 * construction; the var properties can be changed later without touching bean.
 */
package com.sollenia.dshappiness.view.community.viewmodel

import com.sollenia.dshappiness.model.data.CommunityNewList

class CommunityItemNewViewModel(communityNewList: CommunityNewList.Body.Data) {
    val bean: CommunityNewList.Body.Data = communityNewList
    val tag: String = bean!!.tag
    val headIconSrc: String = bean.headIconSrc
    val nickname: String = bean.nickname
    val createTime: String = bean.createTime
    val content: String = bean.content
    val readCount: String = bean.readCount
    val commentCount: String = bean.commentCount
    var praiseCount: String = bean.praiseCount
    /**
     * Same source as headIconSrc, so both hold equal values at construction.
     */
    val headUrl: String = bean.headIconSrc
    var cityName: String = bean.cityName
    var projectName: String = bean.projectName
    var bbsId: String = bean.bbsId
    var isExistMyPraise: String = bean.isExistMyPraise
}
