/*
 * Wraps one house record for a list row, copying its fields into read-only properties at
 * construction; bean keeps the same record object, so later writes through bean do not change
 * these copied values.
 */
package com.sollenia.dshappiness.view.mine.viewmodel

import com.sollenia.dshappiness.model.data.MineHouseList

class MineHouseItemViewModel(mineHouseList: MineHouseList.Body.Data) {
    val bean: MineHouseList.Body.Data? = mineHouseList
    val projectName: String = mineHouseList.projectName
    val houseFullName: String = mineHouseList.houseFullName
    val houseUserId: String = mineHouseList.houseUserId
    val roleName: String = mineHouseList.roleName
    val role: String = mineHouseList.role
    val houseId: String = mineHouseList.houseId
    val isDefault: String = mineHouseList.isDefault
}
