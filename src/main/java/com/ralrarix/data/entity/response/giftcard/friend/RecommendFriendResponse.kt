/*
 * Turns a kotlinx-serialized friend recommendation into domain models along two paths.
 * toGiftCardRecommend builds a GiftCardRecommend with a day distance from the sign-up date and a
 * birth string in M.dd form. The top-level extension then turns that into GiftFriendData by
 * parsing birth back with the same M.dd pattern, so the two patterns must stay in step.
 * toGiftFriendData goes straight to GiftFriendData from the raw birthday and adds relationship
 * text chosen from friendshipEventType.
 */
package com.ralrarix.data.entity.response.giftcard.friend

import com.ralrarix.domain.model.giftcard.GiftCardRecommend
import com.ralrarix.domain.model.giftcard.GiftFriendData
import com.ralrarix.domain.util.calculateDateDistance
import com.ralrarix.domain.util.formatDateString
import com.ralrarix.domain.util.parseDate
import java.util.GregorianCalendar
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Arguments follow GiftFriendData's parameter order: remainDate is -1, isNewFriend is false,
 * birthFormatKorea is the reformatted birth, and isCheck is false. friendShipType is not passed,
 * because GiftCardRecommend keeps no text for it.
 */
fun GiftCardRecommend.toGiftFriendData() : GiftFriendData {
    // A null birth, or one that parseDate cannot read as M.dd, gives an empty birthFormatKorea
    // rather than null.
    return GiftFriendData(
        this.identifier,
        this.userIdentifier,
        this.profileImage,
        this.contactName,
        this.nickName,
        this.phone,
        this.birth,
        -1,
        this.isPasser,
        false,
        "${this.birth?.parseDate("M.dd")?.formatDateString("MM월 dd일") ?: ""}",
        false
    )
}

/**
 * phone has no SerialName, so its JSON key is the property name. The nested order_pattern and
 * recommended_product_group objects are non-null without defaults, so a payload missing either one
 * fails to decode.
 */
@Serializable
data class RecommendFriendResponse(
    @SerialName("identifier") val friendIdentifier: String,
    @SerialName("user_identifier") val userIdentifier: String,
    @SerialName("profile_image") val profileImage: String,
    @SerialName("nickname") val nickName: String,
    val phone: String,
    @SerialName("birth") val birthday: String?,
    @SerialName("contact_name") val contactName: String,
    @SerialName("became_friends_date") val becameFriendsDate: String,
    @SerialName("created_date") val createdDate: String,
    @SerialName("sign_up_date") val signUpDate: String,
    @SerialName("is_passer") val isPasser: Boolean,
    @SerialName("friendship_event_type") val friendshipEventType: String?,
    @SerialName("order_pattern") val orderPattern: OrderPatternResponse,
    @SerialName("recommended_product_group") val recommendedProductGroup: RecommendedProductGroupResponse
) {
    /**
     * Order statistics for the friend; toGiftCardRecommend carries only four of these fields over.
     */
    @Serializable
    data class OrderPatternResponse(
        @SerialName("order_count") val orderCount: Int,
        @SerialName("order_menu_count") val orderMenuCount: Int,
        @SerialName("max_order_count_per_week") val maxOrderCountPerWeek: Int,
        @SerialName("average_order_menu_count_per_order") val averageOrderMenuCountPerOrder: Double,
        @SerialName("franchise_identifier_visited_more_than_half") val franchiseIdentifierVisitedMoreThanHalf: String?,
        @SerialName("most_visited_franchise_identifier") val mostVisitedFranchiseIdentifier: String?,
        @SerialName("last_visited_franchise_identifier") val lastVisitedFranchiseIdentifier: String?,
        @SerialName("last_order_menu_name") val lastOrderMenuName: String,
        @SerialName("aggregation_start_date") val aggregationStartDate: String,
        @SerialName("aggregation_end_date") val aggregationEndDate: String
    )

    /**
     * The recommended product group; only its image, name and identifier reach GiftCardRecommend.
     */
    @Serializable
    data class RecommendedProductGroupResponse(
        val identifier: String,
        val name: String,
        val image: String,
        @SerialName("is_exposure") val isExposure: Boolean,
        val description: String?,
        @SerialName("main_product_identifier") val mainProductIdentifier: String,
        @SerialName("created_date") val createdDate: String,
        @SerialName("modified_date") val modifiedDate: String
    )

    fun toGiftCardRecommend(): GiftCardRecommend {
        // 현재 날짜를 기준으로 친구와 가입한 날짜를 구하기 위해 오늘 날짜 설정
        val now = GregorianCalendar()
        /**
         * The sign-up date marks the start of the friendship. If parseDate returns null, the
         * current instant is used, so friendSince equals now.
         */
        val friendSince = GregorianCalendar().apply {
            time = this@RecommendFriendResponse.signUpDate.parseDate() ?: now.time
        }

        /**
         * Adds one to the distance between now and the sign-up date. When the sign-up date fails
         * to parse, the two dates are identical, so the result is calculateDateDistance for equal
         * dates plus one.
         */
        val distance = now.time.calculateDateDistance(friendSince.time) + 1

        // 생일 텍스트
        val birthdayText = birthday?.let { birthday_ -> birthday_.formatDateString("M.dd") }
        /**
         * birth is the raw birthday in M.dd form, which is the form the extension above parses; a
         * null birthday stays null.
         */
        return GiftCardRecommend(
            identifier = friendIdentifier,
            userIdentifier = userIdentifier,
            profileImage = profileImage,
            nickName = nickName,
            phone = phone,
            friendShipEventType = friendshipEventType,
            contactName = contactName,
            birth = birthdayText,
            remainExpiryDate = distance,
            isPasser = isPasser,
            maxOrderCountPerWeek = orderPattern.maxOrderCountPerWeek,
            averageOrderMenuCountPerOrder = orderPattern.averageOrderMenuCountPerOrder,
            franchiseIdentifierVisitedMoreThanHalf = orderPattern.franchiseIdentifierVisitedMoreThanHalf,
            lastOrderMenuName = orderPattern.lastOrderMenuName,
            productGroupImage = recommendedProductGroup.image,
            productGroupName = recommendedProductGroup.name,
            productGroupIdentifier = recommendedProductGroup.identifier
        )
    }

    /**
     * A null or unlisted friendshipEventType falls to the else branch. The chosen text is returned
     * as friendShipType.
     */
    fun toGiftFriendData(): GiftFriendData {
        // 친구 관계 이벤트 타입에 따른 텍스트
        val lastGiftHistoryText = when (friendshipEventType) {
            "PARTICIPATED_IN_TOGETHER_ORDER" -> "같이주문을 함께한 친구에게"
            "INVITATION_RECEIVED" -> "나를 초대한 친구에게"
            "INVITATION_SENT" -> "내가 초대한 친구에게"
            "TOGETHER_COLLECTING_REWARD_SENT" -> "같이적립을 함께한 친구에게"
            "GIFT_RECEIVED" -> "나에게 선물을 보내준 친구에게"
            "TOGETHER_COLLECTING_REWARD_RECEIVED" -> "같이적립을 보내준 친구에게"
            else -> "함께 패스오더를 사용하는 친구에게"
        }

        // This response carries no gift history, so remainDate is fixed at -1, isNewFriend at null
        // and isCheck at false. birthFormatKorea is built from birthday as "MM월 dd일" and is an
        // empty string when birthday is null.
        return GiftFriendData(
            identifier = friendIdentifier,
            userIdentifier = userIdentifier,
            profileImage = profileImage,
            contactName = contactName,
            nickname = nickName,
            phone = phone,
            birth = birthday?.let { it.formatDateString("M.dd") },
            remainDate = -1,
            isPasser = isPasser,
            isNewFriend = null,
            birthFormatKorea = birthday?.let { it.formatDateString("MM월 dd일") } ?: "",
            isCheck = false,
            friendShipType = lastGiftHistoryText
        )
    }
}
