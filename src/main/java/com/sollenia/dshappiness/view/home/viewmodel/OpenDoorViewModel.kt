/*
 * Reads the user's door keys. One call returns the raw response; the other rebuilds observableList
 * from it, sets the empty state and brackets the request with startLoad and stopLoad.
 */
package com.sollenia.dshappiness.view.home.viewmodel

import android.databinding.ObservableArrayList
import com.sollenia.dshappiness.helper.extens.async
import com.sollenia.dshappiness.helper.extens.getRequestDataBean
import com.sollenia.dshappiness.model.data.DoorKey
import com.sollenia.dshappiness.model.data.RequestBean.RequestCommon
import com.sollenia.dshappiness.model.repository.UserRepository
import com.sollenia.dshappiness.viewmodel.PagedViewModel
import io.reactivex.Single
import javax.inject.Inject

/**
 * describe:门禁 viewModel
 */
class OpenDoorViewModel @Inject constructor(
        private val repo: UserRepository
) : PagedViewModel() {

    //门禁钥匙
    val observableList: ObservableArrayList<OpenDoorKeyItemViewModel> = ObservableArrayList()

    /**
     * 查询用户所有门禁钥匙
     */
    fun attemptToGetdoQueryUserDoorKeys(): Single<DoorKey> {
        // Leaves observableList and state untouched; the caller reads the keys from the response.
        return repo.getdoQueryUserDoorKeys(getRequestDataBean(RequestCommon()))
                .async().doOnSuccess {

                }.doFinally {}
    }

    /**
     * 门禁钥匙列表
     */
    fun attemptToGetdoQueryUserDoorKeysList(): Single<Boolean> {
        return repo.getdoQueryUserDoorKeys(getRequestDataBean(RequestCommon()))
                .async()
                .map {
                    // The whole key list is replaced on every call; it is not paged.
                    observableList.clear()
                    // Example: respCode 0 with 3 keys hides the empty view and lists 3 rows;
                    // respCode 0 with no keys, or any other code, shows empty.
                    if (it.head.respCode == 0 && it.body.keyList.isNotEmpty()) {
                        state.hideEmpty()
                    } else {
                        state.showEmpty(1)
                    }
                    // Emits addAll's result, which is false when there are no keys.
                    observableList.addAll(it.body.keyList.map { key -> OpenDoorKeyItemViewModel(key) })
                }
                .doOnSubscribe {
                    // There is no doOnError here, so on failure the old rows stay and the error
                    // goes to the subscriber.
                    startLoad()
                }.doAfterTerminate {
                    stopLoad()
                }
    }
}
