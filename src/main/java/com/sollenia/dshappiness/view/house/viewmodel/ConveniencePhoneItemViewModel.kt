/*
 * Wraps one convenience-phone entry for a list row, reading its phone and name once at
 * construction.
 */
package com.sollenia.dshappiness.view.house.viewmodel

import com.sollenia.dshappiness.model.data.ConveniencePhone

class ConveniencePhoneItemViewModel(convenienCephone: ConveniencePhone.Body.Data) {
    val bean: ConveniencePhone.Body.Data? = convenienCephone
    val phone = convenienCephone.phone
    val name = convenienCephone.name

}
