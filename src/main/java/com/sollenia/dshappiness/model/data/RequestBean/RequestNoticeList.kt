package com.sollenia.dshappiness.model.data.RequestBean

/**
 * Asks for the notices shown on the home page; it carries no parameters, so it is the plain
 * RequestCommon with an empty body.
 */
typealias RequestNoticeList = RequestCommon
