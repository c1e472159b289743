package com.ralrarix.domain.model.auth

import kotlinx.serialization.Serializable

/**
 * 제목과 내용으로 구성된 질문 항목.
 */
@Serializable
data class QuestionItem(val title : String, val content : String)
