/*
 * Gson-mapped present card from the server, converted into the domain PresentCardData.
 */
package com.ralrarix.data.entity.response.togethermileage

import com.google.gson.annotations.SerializedName
import com.ralrarix.domain.model.togethermileage.PresentCardData

data class PresentCardResponse(
    @SerializedName("identifier")
    val identifier: String,

    @SerializedName("name")
    val name: String,

    @SerializedName("image_url")
    val imageUrl: String,

    @SerializedName("default_message")
    val defaultMessage: String
) {
    fun toPresentCardData(): PresentCardData {
        // The name field becomes title, and every converted card starts unselected, so selection
        // is tracked only on the domain side.
        return PresentCardData(
            identifier = identifier,
            title = name,
            cardImageUrl = imageUrl,
            defaultMessage = defaultMessage,
            isChecked = false
        )
    }
}
