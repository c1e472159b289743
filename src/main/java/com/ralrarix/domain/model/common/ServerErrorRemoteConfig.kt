package com.ralrarix.domain.model.common

import kotlinx.serialization.Serializable

// 에러 컨디션 모델
@Serializable
data class ServerErrorRemoteConfig(
    val isError: Boolean,
    val description: String
)
