/*
 * Holds one topic comment and copies its avatar, nickname, time and text into read-only properties
 * for a comment row.
 */
package com.sollenia.dshappiness.view.community.viewmodel

import com.sollenia.dshappiness.model.data.CommentList

class CommentItemViewModel(commentList: CommentList.Body.Data) {
    val bean: CommentList.Body.Data? = commentList

    val headUrl = commentList.headUrl
    val nickname = commentList.nickname
    val createTime = commentList.createTime
    val comment = commentList.comment
}
