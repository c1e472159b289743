/*
 * Holds one FAQ tag decoded with kotlinx.serialization, where every field has a default, and turns
 * it into the tag model the UI shows.
 */
package com.ralrarix.data.entity.response.faq

import com.ralrarix.domain.model.faq.FaqTagUI
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FaqTagResponse(
    var identifier: String = "",
    val name: String = "",
    @SerialName("created_date")
    val createdDate: String = "",
    val priority: Int = 0,
) {
    /**
     * Copies name into title and starts every tag untoggled; createdDate and priority are not
     * passed on.
     */
    fun toUIModel(): FaqTagUI {
        return FaqTagUI(
            identifier = this.identifier,
            title = this.name,
            isToggled = false,
        )
    }
}
