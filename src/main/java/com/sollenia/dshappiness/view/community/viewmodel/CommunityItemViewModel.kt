/*
 * Wraps one community list record, reading its display fields once at construction; unlike
 * CommunityItemNewViewModel, all properties here are read-only.
 */
package com.sollenia.dshappiness.view.community.viewmodel

import com.sollenia.dshappiness.model.data.CommunityList

class CommunityItemViewModel(communityList: CommunityList.Body.Data) {
    val bean: CommunityList.Body.Data = communityList
    val tag: String = bean!!.tag
    val headIconSrc: String = bean.headIconSrc
    val nickname: String = bean.nickname
    val createTime: String = bean.createTime
    val content: String = bean.content
    val readCount: String = bean.readCount
    val commentCount: String = bean.commentCount
    val praiseCount: String = bean.praiseCount
    /**
     * Duplicates headIconSrc under another name.
     */
    val headUrl: String = bean.headIconSrc
}
