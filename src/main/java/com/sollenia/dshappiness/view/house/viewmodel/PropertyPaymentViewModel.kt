/*
 * Fetches the pending bill list and the bill history list. Only the pending list is kept, in a
 * bindable property that notifies bound views when it is set.
 */
package com.sollenia.dshappiness.view.house.viewmodel

import android.databinding.Bindable
import com.sollenia.dshappiness.helper.extens.async
import com.sollenia.dshappiness.helper.extens.getRequestDataBean
import com.sollenia.dshappiness.model.data.MyPendingBill
import com.sollenia.dshappiness.model.data.RequestBean.RequestCommon
import com.sollenia.dshappiness.model.repository.UserRepository
import com.sollenia.dshappiness.viewmodel.PagedViewModel
import javax.inject.Inject

class PropertyPaymentViewModel @Inject constructor(private val repo: UserRepository) : PagedViewModel() {

    /**
     * Bindable, and the setter sends a property-change notification after storing the value, so
     * bound views re-read the getter on each assignment.
     */
    @get:Bindable
    var myPendingBill: MyPendingBill? = null
        set(value) {
            field = value
            notifyPropertyChanged(8)
        }




    fun attemptToGetPendingBillLst() =
        repo.getPendingBillLst(getRequestDataBean(RequestCommon()))
            .async()
            .doOnSuccess {
                // Stores the whole response without checking respCode, which triggers the setter's
                // notification.
                myPendingBill = it
            }
            .doFinally {  }

    /**
     * Returns the history request chain without touching state, so the subscriber must use the
     * result.
     */
    fun attemptToGetPendingBillHistoryLst() =
        repo.getPendingBillHistoryLst(getRequestDataBean(RequestCommon()))
            .async()
            .doOnSuccess {  }
            .doFinally {  }


}
