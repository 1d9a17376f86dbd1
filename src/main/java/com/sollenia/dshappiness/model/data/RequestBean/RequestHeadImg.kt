package com.sollenia.dshappiness.model.data.RequestBean

import com.google.gson.annotations.SerializedName

/**
 * Changes the staff member's head image; attchName is the file name the upload returned.
 */
data class RequestHeadImg(
    @SerializedName("body")
    var body: Body = Body(),
    @SerializedName("head")
    var head: Head = Head()
) {
    /**
     * The key keeps the spelling attchName. An unset name goes out as an empty string.
     */
    data class Body(
        @SerializedName("attchName")
        var attchName: String = ""
    )
}
