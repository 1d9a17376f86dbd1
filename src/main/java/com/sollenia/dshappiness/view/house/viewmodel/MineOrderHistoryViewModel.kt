/*
 * Wraps one work bill item in a row view model for binding: it copies the item's fields once at
 * construction and builds two display strings from them.
 */
package com.sollenia.dshappiness.view.house.viewmodel

import com.sollenia.dshappiness.model.data.HistoryOrder

class MineOrderHistoryViewModel(historyOrder: HistoryOrder.Body.Data) {

    /**
     * Declared nullable but always assigned from the non-null constructor argument.
     */
    val bean: HistoryOrder.Body.Data? = historyOrder
    val typeName = historyOrder.typeName
    val weborder = historyOrder.weborder
    val content = historyOrder.content

    val createTimeTxt = historyOrder.createTimeTxt
    val commentFlag = historyOrder.commentFlag
    val propertyDetailUrl = historyOrder.propertyDetailUrl
    val commentUrl = historyOrder.commentUrl
    val workbillcategoryName = historyOrder.workbillcategoryName
    val workbillSubCategoryName = historyOrder.workbillSubCategoryName
    val sourceConfigName = historyOrder.sourceConfigName
    /**
     * City and project are joined with no separator, so "X" and "Y" give "XY".
     */
    val place = "${historyOrder.cityName}${historyOrder.projectName}"
    /**
     * Category and subcategory are joined with "|", so "A" and "B" give "A|B".
     */
    val showRight = historyOrder.workbillcategoryName + "|" + historyOrder.workbillSubCategoryName
    /**
     * 0  (访问我们自己的服务器,传 0,orderNo)
     * 1  (访问M代维的服务器,传 0,alocationorder)
     * 2  (访问M代维的服务器,传 1,alocationorder)
     * 3  (我们自己传进来的数据不需要转换直接访问)
     */
    val isMtcrmData = historyOrder.isMtcrmData


}
