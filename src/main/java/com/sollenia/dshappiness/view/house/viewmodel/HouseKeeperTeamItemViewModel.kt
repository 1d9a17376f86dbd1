/*
 * Wraps one house-keeper entry for a list row, reading its nickname, image source, phone and role
 * name once at construction.
 */
package com.sollenia.dshappiness.view.house.viewmodel

import com.sollenia.dshappiness.model.data.HouseKeeper

class HouseKeeperTeamItemViewModel(houseKeeper: HouseKeeper.Body.Data) {
    val bean: HouseKeeper.Body.Data? = houseKeeper
    val nickname = bean!!.nickname
    val attchSrc = bean!!.attchSrc
    val phone = bean!!.phone
    val staffRoleName = bean!!.staffRoleName


}
