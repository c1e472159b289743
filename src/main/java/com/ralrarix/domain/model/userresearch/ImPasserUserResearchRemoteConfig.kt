package com.ralrarix.domain.model.userresearch

import kotlinx.serialization.Serializable

/**
 * 사용자 리서치 원격 설정값
 *
 * @property title 타이틀
 * @property url URL
 */
@Serializable
data class ImPasserUserResearchRemoteConfig(
    val title: String,
    val url: String,
)
