package com.sollenia.dshappiness.view.home.viewmodel

import com.sollenia.dshappiness.model.data.WorkbillReport

/**
 * One work bill type on the home page: its icon, name and total count.
 */
class HomeWorkBillListItemViewModel(item: WorkbillReport.Body.Item1) {
    /**
     * A non-null item is stored as nullable, so readers of bean must check for null.
     */
    val bean: WorkbillReport.Body.Item1? = item
    val headUrl: String = item.workbillTypeIconSrc
    val workbillName: String = item.workbillTypeName
    val totalNum: String = item.totalNum
}
