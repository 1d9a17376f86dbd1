/*
 * Wraps one MyTopicCommentList record for a row of observableMyTopicList, reading its five display
 * fields once when built and keeping the record in bean.
 */
package com.sollenia.dshappiness.view.community.viewmodel

import com.sollenia.dshappiness.model.data.MyTopicCommentList

class MyTopicCommentItemViewModel(myTopicCommentList: MyTopicCommentList.Body.Data) {
    val bean: MyTopicCommentList.Body.Data? = myTopicCommentList
    val headUrl = myTopicCommentList.headUrl
    val bbsContent = myTopicCommentList.bbsContent
    val nickname = myTopicCommentList.nickname
    val createTime = myTopicCommentList.createTime
    val comment = myTopicCommentList.comment

}
