/*
 * Wraps one area-type child entry as a nullable bean for row binding.
 */
package com.sollenia.dshappiness.view.community.viewmodel

import com.sollenia.dshappiness.model.data.AreaTypeList

class AreaTypeNewViewModel(communityNewList: AreaTypeList.Body.Child) {

    val bean: AreaTypeList.Body.Child? = communityNewList
}
