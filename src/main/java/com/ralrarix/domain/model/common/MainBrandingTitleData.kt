package com.ralrarix.domain.model.common

import com.ralrarix.domain.enumset.common.EnumMainBrandingState

// 브랜딩 마크업 텍스트 데이터
data class MainBrandingTitleData(
    val topText: String,
    val title: String,
    val bottomText: String,
    val by: String?,
    val jsonString: String,
    val isReverse: Boolean,
    val type: EnumMainBrandingState
)
