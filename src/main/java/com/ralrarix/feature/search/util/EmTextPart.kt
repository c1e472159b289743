package com.ralrarix.feature.search.util

/**
 * 텍스트를 일반 텍스트 부분과 강조할 텍스트 부분으로 분리하여 저장합니다.
 */
data class EmTextPart(
    val text: String,
    val isEmphasis: Boolean
)
