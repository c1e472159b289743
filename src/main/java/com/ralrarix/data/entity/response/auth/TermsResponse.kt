/*
 * Reads a terms entry through Gson field names and reduces it to a domain Notice.
 */
package com.ralrarix.data.entity.response.auth

import com.google.gson.annotations.SerializedName
import com.ralrarix.domain.model.common.Notice

data class TermsResponse(
    @SerializedName("identifier") val identifier: String,
    @SerializedName("title") val title: String,
    @SerializedName("contents") val contents: String,
    @SerializedName("exposure") val exposure: Int,
    @SerializedName("modified_date") val modifiedDate: String,
    @SerializedName("is_required") val isRequired: Boolean,
    @SerializedName("kind") val kind: Int,
    @SerializedName("type") val type: Int
) {
    /**
     * Passes identifier, title, contents and exposure by position, so their order must match
     * Notice's constructor; the other four fields are dropped.
     */
    fun toNotice(): Notice {
        return Notice(
            identifier,
            title,
            contents,
            exposure,
        )
    }
}
