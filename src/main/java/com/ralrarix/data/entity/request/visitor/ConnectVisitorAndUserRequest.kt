/*
 * Links an app install identifier to a user identifier, with a connect type string.
 */
package com.ralrarix.data.entity.request.visitor

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No field has a default, so decoding fails if any of the three keys is missing.
 */
@Serializable
data class ConnectVisitorAndUserRequest(
    @SerialName("app_install_identifier")
    val appInstallIdentifier: String,
    @SerialName("user_identifier")
    val userIdentifier: String,
    @SerialName("connect_type")
    val connectType: String,
)
