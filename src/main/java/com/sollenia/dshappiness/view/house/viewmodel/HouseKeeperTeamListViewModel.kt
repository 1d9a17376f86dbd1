/*
 * Loads house-keeper data from the user repository in two ways. One call fills an observable list
 * with row view models for the team list. The other takes a single image source and exposes it as
 * a bindable property. Both calls build their request through getRequestDataBean. The list call
 * sends a body that carries "1", and the image call sends a default-constructed
 * RequestHouseKeeper. Nothing happens until the caller subscribes to the returned Single.
 */
package com.sollenia.dshappiness.view.house.viewmodel

import android.databinding.Bindable
import android.databinding.ObservableArrayList

import com.sollenia.dshappiness.helper.extens.async
import com.sollenia.dshappiness.helper.extens.getRequestDataBean
import com.sollenia.dshappiness.model.data.HouseKeeper
import com.sollenia.dshappiness.model.data.RequestBean.RequestHouseKeeper
import com.sollenia.dshappiness.model.repository.UserRepository
import com.sollenia.dshappiness.viewmodel.PagedViewModel

import io.reactivex.Single

import javax.inject.Inject

class HouseKeeperTeamListViewModel @Inject constructor(
    private val repo: UserRepository
) : PagedViewModel() {

    @get:Bindable
    var houseKeeperImg: String? = null
        set(value) {
            field = value
            // data-binding id of houseKeeperImg
            notifyPropertyChanged(4)
        }

    val observableList = ObservableArrayList<HouseKeeperTeamItemViewModel>()

    /**
     * The emitted Boolean is the result of addAll: true when the response has entries, and false
     * when it has none. startLoad runs on subscribe, and stopLoad runs after success or error.
     */
    fun attemptToGetHouseKeeperTeamList(): Single<Boolean> {
        return repo.getHouseKeeper(getRequestDataBean(RequestHouseKeeper(RequestHouseKeeper.Body("1"))))
            .async()
            .map {
                // Clearing first makes a repeated call replace the rows instead of appending to
                // them.
                observableList.clear()
                // loadMore is set on every successful response, whatever the number of entries.
                loadMore.set(true)
                val userViewModel = it.body.data.map { HouseKeeperTeamItemViewModel(it) }
                observableList.addAll(userViewModel)
            }.doOnSubscribe { startLoad() }
            .doAfterTerminate { stopLoad() }
    }

    fun attemptToGetHouseKeeper(): Single<HouseKeeper> {
        return repo.getHouseKeeper(getRequestDataBean(RequestHouseKeeper()))
            .async()
            .doOnSuccess {
                // Only the first entry's image is used. An empty list leaves houseKeeperImg
                // unchanged.
                if (it.body.data.isNotEmpty()) {
                    houseKeeperImg = it.body.data[0].attchSrc
                }
            }
            .doFinally {
            }
    }
}
