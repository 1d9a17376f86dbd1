/*
 * Builds the WeChat and Alipay order requests through the user repository and returns each chain
 * for the caller to subscribe to.
 */
package com.sollenia.dshappiness.view.house.viewmodel

import com.sollenia.dshappiness.helper.extens.async
import com.sollenia.dshappiness.helper.extens.getRequestDataBean
import com.sollenia.dshappiness.helper.utils.PrefsUtils
import com.sollenia.dshappiness.model.data.RequestBean.RequestAliOrder
import com.sollenia.dshappiness.model.data.RequestBean.RequestWxOrder
import com.sollenia.dshappiness.model.repository.UserRepository
import com.sollenia.dshappiness.viewmodel.BaseViewModel
import javax.inject.Inject

class PayViewModel @Inject constructor(private val repo: UserRepository) : BaseViewModel() {




    fun attemptToGetWxpayInOrder() =
        repo.getWxpayInOrder(getRequestDataBean(RequestWxOrder()))
            .async()
            .doOnSuccess { if (it.head.respCode == 0) PrefsUtils.getInstance().putString("wxapp_id", it.body.appid) }
            .doFinally {  }

    /**
     * Returns the chain with no side effect of its own, so the caller handles the result.
     */
    fun attemptToGetAlipayInOrder() =
        repo.getAlipayInOrder(getRequestDataBean(RequestAliOrder()))
            .async()
            .doOnSuccess {  }
            .doFinally {  }


}
