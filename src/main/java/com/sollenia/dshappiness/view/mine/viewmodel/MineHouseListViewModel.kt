/*
 * Loads, sets the default for, and removes the user's houses, keeping observableList of row view
 * models in step with each server result. Each method builds its request with getRequestDataBean,
 * calls UserRepository and applies async(), and nothing runs until the returned Single is
 * subscribed. Loading replaces the whole list and saves two values to PrefsUtils. Setting a
 * default or removing a house changes the list in place, and only when the response head's
 * respCode is 0.
 */
package com.sollenia.dshappiness.view.mine.viewmodel

import android.databinding.ObservableArrayList
import com.sollenia.dshappiness.helper.extens.async
import com.sollenia.dshappiness.helper.extens.getRequestDataBean
import com.sollenia.dshappiness.helper.utils.PrefsUtils
import com.sollenia.dshappiness.model.data.BaseResponse
import com.sollenia.dshappiness.model.data.RequestBean.RequestCommon
import com.sollenia.dshappiness.model.data.RequestBean.RequestHouseDefault
import com.sollenia.dshappiness.model.data.RequestBean.RequestHouseDelete
import com.sollenia.dshappiness.model.repository.UserRepository
import com.sollenia.dshappiness.viewmodel.PagedViewModel
import io.reactivex.Single
import javax.inject.Inject

class MineHouseListViewModel @Inject constructor(private val repo: UserRepository) : PagedViewModel() {


    val observableList = ObservableArrayList<MineHouseItemViewModel>()

    fun attemptToGetHouseUserList(): Single<Boolean> {
        return repo.getHouseUserList(getRequestDataBean(RequestCommon()))
            .async()
            .map {
                // The list is cleared here rather than before the call, so the old rows stay shown
                // until a response arrives, and a failed request leaves them untouched.
                observableList.clear()

                // remember the default house's delivery flag and community name
                for (data in it.body.data){
                    // Only records whose isDefault is exactly "Y" write to prefs. If several
                    // match, the last one's values remain; if none match, the values saved earlier
                    // are kept.
                    if (data.isDefault=="Y"){
                        PrefsUtils.getInstance().putString("deliver_Flag",data.deliverFlag)
                        PrefsUtils.getInstance().putString("community_name",data.projectName)
                    }
                }
                // Set after every successful load, whatever number of rows came back, including
                // none.
                loadMore.set(true)

                // All rows are built first and then added with a single addAll, so the bound list
                // receives one insertion instead of one per row.
                val list = it.body.data.map { bean ->
                    MineHouseItemViewModel(bean)
                }
                observableList.addAll(list)

            }
            .doOnSubscribe {
                // startLoad runs when the Single is subscribed and stopLoad runs after success or
                // error. doAfterTerminate does not fire if the subscription is disposed first.
                startLoad()
            }
            .doAfterTerminate {
                stopLoad()
            }
    }

    /**
     * Sends the house and role to become the default. Unlike the load, it never calls startLoad,
     * but it does call stopLoad when finished.
     */
    fun attemptToGetSetDefault(houseUserId: String,role:String): Single<BaseResponse> {

        return repo.getSetDefault(
            getRequestDataBean(
                RequestHouseDefault(
                    RequestHouseDefault.Body(
                        houseUserId,role
                    )
                )
            )
        ).async()
            .doOnSuccess { baseResponse ->
                if (baseResponse.head.respCode == 0) {
                    for (model in this@MineHouseListViewModel.observableList) {
                        // Example: with rows A, B and C and houseUserId B, B's bean gets "1" and A
                        // and C get "0". An id that matches no row sets every bean to "0".
                        if (model.bean!!.houseUserId == houseUserId) {
                            model.bean!!.isDefault = "1"
                        } else {
                            model.bean!!.isDefault = "0"
                        }
                    }
                }

            }
            .doFinally {
                // doFinally runs on success, error or disposal, so stopLoad runs in all three
                // cases.
                stopLoad()
            }
    }

    /**
     * Every row matching houseUserId is dropped, duplicates included. Any nonzero respCode or an
     * error leaves the list as it was.
     */
    fun attemptToGetRemoveHouse(houseUserId: String): Single<BaseResponse> {

        return repo.getRemoveHouse(
            getRequestDataBean(
                RequestHouseDelete(
                    RequestHouseDelete.Body(
                        houseUserId
                    )
                )
            )
        ).async()
            .doOnSuccess { baseResponse ->
                if (baseResponse.head.respCode == 0) {
                    // Rows are matched on houseUserId. They are
                    // gathered first and removed afterwards, so the list is not changed while it
                    // is being iterated.
                    val removed = observableList.filter { model -> model.bean!!.houseUserId == houseUserId }
                    for (model in removed) {
                        observableList.remove(model)
                    }
                }
            }
            .doFinally {
            }
    }
}
