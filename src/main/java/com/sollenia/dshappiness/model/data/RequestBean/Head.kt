/*
 * Builds the header shared by request payloads, with Gson using the annotated JSON names. Defaults
 * are evaluated anew on every construction.
 */
package com.sollenia.dshappiness.model.data.RequestBean

import com.google.gson.annotations.SerializedName
import com.sollenia.dshappiness.helper.utils.PrefsUtils
import java.util.UUID

/**
 * Session and user ids come from stored preferences. When none is stored, a new random UUID is
 * used instead.
 */
data class Head(
    @SerializedName("channelCode")
    var channelCode: String = "4",
    @SerializedName("cloudSessionId")
    var cloudSessionId: String = PrefsUtils.getInstance()
        .getString("cloudSessionId", UUID.randomUUID().toString()),
    @SerializedName("cloudUserId")
    var cloudUserId: String = PrefsUtils.getInstance()
        .getString("cloudUserId", UUID.randomUUID().toString()),
    @SerializedName("transactionId")
    var transactionId: String = UUID.randomUUID().toString()    // fresh random id for each new Head
)
