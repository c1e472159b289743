/*
 * Gson-parsed holder of three optional strings, each null when its JSON key is missing.
 */
package com.ralrarix.domain.serialized.passmoney

import com.google.gson.annotations.SerializedName

data class TextRemoteConfig(
    @SerializedName("text") val text: String? = null,
    @SerializedName("point_text") val pointText: String? = null,
    @SerializedName("button_text") val buttonText: String? = null,
)
