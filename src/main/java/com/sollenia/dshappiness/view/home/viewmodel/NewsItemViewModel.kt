package com.sollenia.dshappiness.view.home.viewmodel

import com.sollenia.dshappiness.model.data.MyNews

/**
 * One to-do message. bean keeps the selection and edit-mode flags of the row.
 */
class NewsItemViewModel(news: MyNews.Body.Data) {
    /**
     * The bean is kept whole because it also holds the row's selection state.
     */
    val bean: MyNews.Body.Data? = news
    val staffMsgId: String = news.staffMsgId
    val title: String = news.title
    val message: String = news.message
    val typeName: String = news.typeName
    val createTime: String = news.createTime
    /**
     * url is the only nullable field, since a message may carry no link.
     */
    val url: String? = news.url
    val method: String = news.method
}
