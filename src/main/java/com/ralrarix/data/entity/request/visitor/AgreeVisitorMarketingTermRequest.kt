/*
 * Request body pairing an app install identifier with its FCM token, serialized by
 * kotlinx.serialization under the snake_case keys set by SerialName.
 */
package com.ralrarix.data.entity.request.visitor

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AgreeVisitorMarketingTermRequest(
    @SerialName("app_install_identifier")
    val appInstallIdentifier: String,
    @SerialName("fcm_token")
    val fcmToken: String,
)
