/*
 * Copies the fields of one community comment, including its nested second-level replies, into
 * properties a comment row can bind to.
 */
package com.sollenia.dshappiness.view.community.viewmodel

import com.sollenia.dshappiness.model.data.CommunityCommentList

class CommentItemNewViewModel(commentList: CommunityCommentList.Body.Data) {
    val bean: CommunityCommentList.Body.Data? = commentList
    val headUrl = commentList.headUrl
    val nickname = commentList.nickname
    val createTime = commentList.createTime
    val shortCreateTime = commentList.shortCreateTime
    val comment = commentList.comment
    val projectName = commentList.projectName
    val cityName = commentList.cityName
    /**
     * Mutable so a praise toggle can update the count shown; reassigning it leaves the value
     * inside bean unchanged.
     */
    var praiseCount = commentList.praiseCount
    val parentNickname = commentList.parentNickname
    var praiseFlag = commentList.praiseFlag    //点赞标识  Y 已点赞  N:未点赞
    val bbsCommentId = commentList.bbsCommentId
    val secondBbsCommentVo = commentList.secondBbsCommentVoList
}
