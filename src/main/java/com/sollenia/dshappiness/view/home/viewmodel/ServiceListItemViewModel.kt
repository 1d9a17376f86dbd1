/*
 * Wraps one notice record for list display, copying its text fields and keeping the record as
 * bean; tagName is framed by middle dots and praiseCount gets a suffix.
 */
package com.sollenia.dshappiness.view.home.viewmodel

import com.sollenia.dshappiness.model.data.NoticeList

class ServiceListItemViewModel(noticeList: NoticeList.Body.Data) {
    val bean: NoticeList.Body.Data? = noticeList
    val title: String = noticeList.title
    val createTime: String = noticeList.createTime
    val readCount: String = noticeList.readCount
    val tagName: String = "·${noticeList.tagName}·"
    val adSrc: String = noticeList.adSrc
    val url: String = noticeList.url
    val praiseCount: String = "${noticeList.praiseCount}人想去"
}
