/*
 * Models a gift card remote-config payload decoded with kotlinx.serialization. It maps seven
 * snake_case keys to entries that each pair an optional product group id with an optional gift
 * card id.
 */
package com.ralrarix.domain.serialized.giftcard

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to an empty entry, so a JSON object missing any of these keys still
 * decodes instead of throwing.
 */
@Serializable
data class GiftCardRemoteConfig(
    @SerialName("select_birthday_friend")
    val selectBirthdayFriend: GiftCardIdRemoteConfig = GiftCardIdRemoteConfig(),
    @SerialName("select_product_group")
    val selectProductGroup: GiftCardIdRemoteConfig = GiftCardIdRemoteConfig(),
    @SerialName("select_gift_card")
    val selectGiftCard: GiftCardIdRemoteConfig = GiftCardIdRemoteConfig(),
    @SerialName("select_caffeine_guage")
    val selectCaffeineGuage: GiftCardIdRemoteConfig = GiftCardIdRemoteConfig(),
    @SerialName("select_send_gift_me_too")
    val selectSendGiftMeToo: GiftCardIdRemoteConfig = GiftCardIdRemoteConfig(),
    @SerialName("select_recommend_friend")
    val selectRecommendFriend: GiftCardIdRemoteConfig = GiftCardIdRemoteConfig(),
    @SerialName("deeplink")
    val deepLink: GiftCardIdRemoteConfig = GiftCardIdRemoteConfig(),
) {
    /**
     * Both ids default to null, so {"gift_card_id":"a"} decodes with productGroupIdentifier null.
     * Callers must handle either id being absent.
     */
    @Serializable
    data class GiftCardIdRemoteConfig(
        @SerialName("product_group_id")
        val productGroupIdentifier: String? = null,
        @SerialName("gift_card_id")
        val giftCardIdentifier: String? = null,
    )
}
