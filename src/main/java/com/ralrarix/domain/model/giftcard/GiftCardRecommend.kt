/*
 * Holds one gift-card recommendation candidate, combining a contact's profile, order statistics
 * and a product group, and turns its friendship event code into display text.
 */
package com.ralrarix.domain.model.giftcard

/**
 * Only franchiseName and isFocused are mutable and defaulted, so they can be set after
 * construction, and they still count in data-class equality.
 */
data class GiftCardRecommend(
    val identifier: String,
    val userIdentifier: String,

    val profileImage: String,
    val nickName: String,
    val contactName: String,
    val phone: String,

    val friendShipEventType: String?,
    val birth: String?,
    val remainExpiryDate: Int,
    val isPasser: Boolean,
    val maxOrderCountPerWeek: Int,
    val averageOrderMenuCountPerOrder: Double,
    val franchiseIdentifierVisitedMoreThanHalf: String?,
    val lastOrderMenuName: String,
    val productGroupImage: String,
    val productGroupName: String,
    val productGroupIdentifier: String,
    var franchiseName: String = "",
    var isFocused: Boolean = false
) {

    /**
     * Maps six known event codes to their own Korean phrases; a null or unrecognised code, such as
     * "GIFT_SENT", falls to the generic else phrase.
     */
    fun getFriendShipKindStr(): String {
        return when (friendShipEventType) {
            "PARTICIPATED_IN_TOGETHER_ORDER" -> "같이주문을 함께한"
            "INVITATION_RECEIVED" -> "나를 초대한"
            "INVITATION_SENT" -> "내가 초대한"
            "TOGETHER_COLLECTING_REWARD_SENT" -> "같이적립을 함께한"
            "GIFT_RECEIVED" -> "나에게 선물을 보내준"
            "TOGETHER_COLLECTING_REWARD_RECEIVED" -> "같이적립을 보내준"
            
            else -> "함께 패스오더를 사용하는"
        }
    }
}
