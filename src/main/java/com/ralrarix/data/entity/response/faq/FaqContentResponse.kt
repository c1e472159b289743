/*
 * Decodes an FAQ entry from JSON and maps it to FaqContentUI.
 */
package com.ralrarix.data.entity.response.faq

import com.ralrarix.domain.model.faq.FaqContentUI
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing keys decode to defaults: empty strings, zero priority and an empty images list.
 */
@Serializable
data class FaqContentResponse(
    val identifier: String = "",
    val question: String = "",
    val answer: String = "",
    @SerialName("modified_date")
    val modifiedDate: String = "",
    val priority: Int = 0,
    @SerialName("media_list")
    val images: List<String> = listOf()
) {
    /**
     * modifiedDate and priority are not passed to the UI model.
     */
    fun toUIModel() = FaqContentUI(
        identifier = identifier,
        question = question,
        answer = answer,
        images = images
    )
}
