/*
 * Request body for upserting a visitor, encoded by kotlinx.serialization with snake_case keys.
 */
package com.ralrarix.data.entity.request.visitor

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only the non-user identifier may be null here.
 */
@Serializable
data class UpsertVisitorRequest(
    @SerialName("app_install_identifier") val appInstallIdentifier: String,
    @SerialName("non_user_identifier") val nonUserIdentifier: String?,
    @SerialName("fcm_token") val fcmToken: String
)
