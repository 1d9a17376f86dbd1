/*
 * Backs a house screen with three independent repository requests. The first house-keeper's image
 * goes into houseImg. The project score goes into a bindable property. The convenience-phone
 * entries become row view models in an observable list. Each method returns a Single, and its side
 * effects happen only after the caller subscribes and the request succeeds. Only the phone-list
 * call drives startLoad and stopLoad.
 */
package com.sollenia.dshappiness.view.house.viewmodel

import android.databinding.Bindable
import android.databinding.ObservableArrayList
import android.databinding.ObservableField

import com.sollenia.dshappiness.helper.extens.async
import com.sollenia.dshappiness.helper.extens.getRequestDataBean
import com.sollenia.dshappiness.model.data.HouseKeeper
import com.sollenia.dshappiness.model.data.HouseProjectScore
import com.sollenia.dshappiness.model.data.RequestBean.RequestCommon
import com.sollenia.dshappiness.model.data.RequestBean.RequestHouseKeeper
import com.sollenia.dshappiness.model.repository.UserRepository
import com.sollenia.dshappiness.viewmodel.PagedViewModel

import io.reactivex.Single

import javax.inject.Inject

class HouseViewModel @Inject constructor(private val repo: UserRepository) : PagedViewModel() {

    /**
     * An ObservableField notifies bound views itself when set, so unlike houseProjectScore it
     * needs no explicit notifyPropertyChanged call.
     */
    var houseImg = ObservableField<String>()

    @get:Bindable
    var houseProjectScore: HouseProjectScore? = null
        set(value) {
            field = value
            // data-binding id of houseProjectScore
            notifyPropertyChanged(5)
        }

    val observableList = ObservableArrayList<ConveniencePhoneItemViewModel>()

    fun attemptToGetHouseKeeper(): Single<HouseKeeper> {
        return repo.getHouseKeeper(getRequestDataBean(RequestHouseKeeper()))
            .async()
            .doOnSuccess {
                // With two keepers, only the first one's attchSrc is shown. An empty response
                // keeps the previous image.
                if (it.body.data.isNotEmpty()) {
                    houseImg.set(it.body.data[0].attchSrc)
                }
            }
            .doFinally {
            }
    }

    fun attemptToGetHouseProjectScore(): Single<HouseProjectScore> {
        return repo.getHouseProjectScore(getRequestDataBean(RequestCommon()))
            .async()
            .doOnSuccess {
                // Assigning through the setter raises the binding notification, so the view
                // refreshes each time a score arrives.
                houseProjectScore = it
            }
            .doFinally {
            }
    }

    /**
     * The emitted Boolean is the result of addAll, so it is false when the response has no
     * entries. In that case the list is left empty. startLoad runs on subscribe, and stopLoad runs
     * after success or error.
     */
    fun attemptToGetConveniencePhone(): Single<Boolean> {
        return repo.getConveniencePhone(getRequestDataBean(RequestCommon()))
            .async()
            .map {
                // Clearing before adding means each call replaces the shown phones instead of
                // appending to them.
                observableList.clear()
                val userViewModel = it.body.data.map { ConveniencePhoneItemViewModel(it) }
                observableList.addAll(userViewModel)
            }.doOnSubscribe { startLoad() }
            .doAfterTerminate { stopLoad() }
    }
}
