/*
 * Turns one contact into a kotlinx-serialization payload in which the favorite flag is written as
 * is_favorite.
 */
package com.ralrarix.data.entity.request.coffeegiftevent

import com.ralrarix.domain.serialized.user.StarredContactInfo
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CoffeeGiftEventPhonesRequest(
    val phone: String,
    val name: String,
    @SerialName("is_favorite")
    val isFavorite: Boolean,
) {
    /**
     * Copies phoneNumber, name and isStarred from a StarredContactInfo into the primary
     * constructor.
     */
    constructor(starredContactInfo: StarredContactInfo) : this(
        phone = starredContactInfo.phoneNumber,
        name = starredContactInfo.name,
        isFavorite = starredContactInfo.isStarred,
    )
}
