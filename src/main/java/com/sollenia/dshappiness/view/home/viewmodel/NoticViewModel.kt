/*
 * Copies the title, description, tag name and creation time from a notice; bean keeps the notice,
 * which is where a click reads the url.
 */
package com.sollenia.dshappiness.view.home.viewmodel

import com.sollenia.dshappiness.model.data.NoticeList

/**
 * One notice row of the information list.
 */
class NoticViewModel(notice: NoticeList.Body.Data) {
    val bean: NoticeList.Body.Data? = notice
    val title: String = notice.title
    val description: String = notice.description
    val tagName: String = notice.tagName
    val createTime: String = notice.createTime
}
