/*
 * Holds one QuestionTypeList child record as a nullable bean, with no other logic.
 */
package com.sollenia.dshappiness.view.community.viewmodel

import com.sollenia.dshappiness.model.data.QuestionTypeList

class QuestionTypeNewViewModel(communityNewList: QuestionTypeList.Body.Child) {
    val bean: QuestionTypeList.Body.Child? = communityNewList

}
