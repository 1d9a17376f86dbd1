package com.sollenia.dshappiness.view.home.viewmodel

import com.sollenia.dshappiness.model.data.DoorKey

/**
 * One door key row: the lock name and the user id the key is made for (the phone, as passed to
 * MiaodouKeyAgent.makeVirtualKey).
 */
class OpenDoorKeyItemViewModel(key: DoorKey.Body.Key) {
    val keyName: String = key.lockName
    /**
     * Both values are copied when the row is built, so later key changes need a reload.
     */
    val userId: String = key.phone
}
