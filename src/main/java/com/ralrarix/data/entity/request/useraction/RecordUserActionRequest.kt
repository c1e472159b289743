/*
 * Models a recorded user action as a kotlinx.serialization payload, mapping camelCase Kotlin
 * properties to snake_case JSON keys, with arbitrary extra data held in a raw JSON object.
 */
package com.ralrarix.data.entity.request.useraction

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
data class RecordUserActionRequest(
    @SerialName("user_identifier") val userIdentifier : String?,
    @SerialName("record_type") val recordType : String?,
    @SerialName("record_date") val recordDate : String,
    @SerialName("class_name") val className : String?,
    @SerialName("method_name") val methodName : String?,
    @SerialName("action_name") val actionName : String?,
    @SerialName("os_type") val osType : String?,
    @SerialName("os_version") val osVersion : String?,
    @SerialName("app_version") val appVersion : String?,
    @SerialName("session_identifier") val sessionIdentifier : String?,
    @SerialName("app_install_identifier") val appInstallIdentifier : String?,
    val metadata : JsonObject?,
    @SerialName("current_page") val currentPage : String?,
    val referral : String?
)
