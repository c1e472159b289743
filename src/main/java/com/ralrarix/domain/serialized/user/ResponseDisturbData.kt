/*
 * Holds do-not-disturb settings mapped from JSON, with the start and end times kept as strings; it
 * is Serializable so it can be passed whole.
 */
package com.ralrarix.domain.serialized.user

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ResponseDisturbData(
    @SerializedName("identifier") val identifier: String,
    @SerializedName("no_disturb_mode") val disturbMode: Boolean = false,
    @SerializedName("start_time") val startTime: String,
    @SerializedName("end_time") val endTime: String,
) : Serializable
