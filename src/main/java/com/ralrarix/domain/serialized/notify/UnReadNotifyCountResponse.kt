package com.ralrarix.domain.serialized.notify

import kotlinx.serialization.Serializable

/**
 * Number of the user's notifications not read yet.
 */
@Serializable
data class UnReadNotifyCountResponse(
    val count: Int = 0,
)
