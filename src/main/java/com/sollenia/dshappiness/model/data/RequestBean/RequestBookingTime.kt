package com.sollenia.dshappiness.model.data.RequestBean

import com.google.gson.annotations.SerializedName

/**
 * Asks for the bookable repair times of one day.
 */
data class RequestBookingTime(
    @SerializedName("body")
    var body: Body = Body(),
    @SerializedName("head")
    var head: Head = Head()
) {
    /**
     * The date string goes out as given. Its format is not checked here.
     */
    data class Body(
        @SerializedName("date")
        var date: String = ""
    )
}
