/*
 * Converts one gift-mileage detail record, which Gson builds from the JSON keys named in its
 * annotations, into the domain GiftMileageInfo. toGiftMileageData parses the sent and expiry dates
 * to get remainDate and formats the sent, received and expiry dates as "yyyy.MM.dd". It fills the
 * sender and receiver name, phone and profile image from whichever nested user object is present.
 * Card fields and the thanks message become empty strings when they are absent.
 */
package com.ralrarix.data.entity.response.togethermileage

import com.google.gson.annotations.SerializedName
import com.ralrarix.core.common.util.Dlog
import com.ralrarix.domain.model.togethermileage.GiftMileageInfo
import com.ralrarix.domain.util.addHypenPhoneNumber
import com.ralrarix.domain.util.calculateDateDistance
import com.ralrarix.domain.util.formatAnotherDateString
import com.ralrarix.domain.util.formatCenterNumberDisable
import com.ralrarix.domain.util.formatDateString
import com.ralrarix.domain.util.parseDate

data class MileageDetailItemResponse(
    @SerializedName("identifier")
    val identifier: String,

    @SerializedName("status")
    val status: Int,

    @SerializedName("order_identifier")
    val orderIdentifier: String,

    @SerializedName("store_identifier")
    val storeIdentifier: String,

    @SerializedName("store_name")
    val storeName: String,

    @SerializedName("point_kind")
    val pointKind: Int,

    @SerializedName("point")
    val point: Int,

    @SerializedName("sent_user")
    val sentUser: MileagePresentSenderResponse?,

    @SerializedName("received_user")
    val receivedUser: MileagePresentReceiverResponse?,

    @SerializedName("received_non_user")
    val receivedGuestUser: MileagePresentReceiverGuestResponse?,

    @SerializedName("card")
    val cardInfo: MileagePresentCardInfoResponse?,

    @SerializedName("is_phone_number_public")
    val isOpenPhone: Boolean,

    @SerializedName("is_thanked")
    val isThanked: Boolean,

    @SerializedName("thanks_message")
    val thanksMessage: String?,

    @SerializedName("sent_user_passorder_point_benefit")
    val sentUserBenefit: Int,

    @SerializedName("sent_date")
    val sentDate: String,

    @SerializedName("received_date")
    val receivedDate: String?,

    @SerializedName("expiry_date")
    val expiryDate: String,

    @SerializedName("last_modified_date")
    val lastModifiedDate: String
) {
    fun toGiftMileageData(): GiftMileageInfo {
        // The local sentDate declared next shadows the property, so every later sentDate in this
        // method is the parsed value, not the raw string.
        val expDate = expiryDate.parseDate()
        val sentDate = sentDate.parseDate()

        // remainDate falls back to 0 when either date fails to parse.
        val daysLeft = if (expDate != null && sentDate != null) {
            expDate.calculateDateDistance(sentDate)
        } else {
            0
        }

        val formattedSentDate = sentDate.formatDateString("yyyy.MM.dd")

        // receivedDate is still the raw nullable string here, while the sent and expiry dates are
        // passed in already parsed.
        val formattedReceivedDate = receivedDate.formatDateString("yyyy.MM.dd")

        val formattedExpiryDateString = expDate.formatDateString("yyyy.MM.dd")

        // When the parsed expiry date formats to a blank string, the raw expiryDate text is
        // reformatted directly from the "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'" pattern instead.
        val finalExpiryDateString = formattedExpiryDateString.ifBlank {
            expiryDate.formatAnotherDateString("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "yyyy.MM.dd")
        }

        val senderName: String
        val senderPhone: String
        val senderProfile: String

        // 선물한 사람 프로필 정보
        if (sentUser != null) {
            if (!sentUser.isActiveUser) { // 탈퇴한 회원
                senderName = "탈퇴한 회원입니다."
                senderPhone = ""
                senderProfile = "default/profile.image"
            } else {
                senderName = sentUser.senderName
                // The sender's hyphenated phone goes through formatCenterNumberDisable only when
                // isOpenPhone is false.
                senderPhone = when (isOpenPhone) {
                    true -> sentUser.phone.addHypenPhoneNumber()
                    false -> sentUser.phone.addHypenPhoneNumber().formatCenterNumberDisable()
                }
                // A null image URL falls back to the same default profile path used for withdrawn
                // members.
                senderProfile = sentUser.profileImageUrl ?: "default/profile.image"
            }
        } else {
            senderName = ""
            senderPhone = ""
            senderProfile = ""
        }

        val receiverName: String
        val receiverPhone: String
        val receiverProfile: String

        // 선물 받은 사람 프로필 정보
        // 회원/비회원 선물하기 대응
        if (receivedUser != null) { // 회원으로 보내진 경우
            if (!receivedUser.isActiveUser()) { // 탈퇴한 회원
                receiverName = "탈퇴한 회원입니다."
                receiverPhone = ""
                receiverProfile = "default/profile.image"
            } else {
                receiverName = receivedUser.receiverNickname
                // Unlike the sender's, a member receiver's phone always goes through
                // formatCenterNumberDisable, whatever isOpenPhone says.
                receiverPhone = receivedUser.phone.addHypenPhoneNumber().formatCenterNumberDisable()
                receiverProfile = receivedUser.profileImage ?: "default/profile.image"
            }

        } else if (receivedGuestUser != null) { // 비회원으로 보내진 경우
            // A guest has no nickname, so the processed phone number serves as both name and
            // phone.
            receiverName = receivedGuestUser.phone.addHypenPhoneNumber().formatCenterNumberDisable()
            receiverPhone = receivedGuestUser.phone.addHypenPhoneNumber().formatCenterNumberDisable()
            receiverProfile = receivedGuestUser.profileImg ?: "default/profile.image"

        } else {
            receiverName = ""
            receiverPhone = ""
            receiverProfile = ""
        }

        Dlog.i("받아온 카드의 이미지 : ${cardInfo?.cardImage}")

        // 최종 결과물 조립
        return GiftMileageInfo(
            identifier = identifier,
            sentProfile = senderProfile,
            sentName = senderName,
            sentPhone = senderPhone,
            sentDate = formattedSentDate,
            remainDate = daysLeft,
            status = status,
            cardIdentifier = cardInfo?.identifier ?: "",
            sentCardImage = cardInfo?.cardImage ?: "",
            sentComment = cardInfo?.message ?: "",
            receiverComment = thanksMessage ?: "",
            receiveDate = formattedReceivedDate,
            receiverProfile = receiverProfile,
            receiverName = receiverName,
            receiverPhone = receiverPhone,
            expiryDate = finalExpiryDateString.ifBlank { "" },
            point = point,
            pointKind = pointKind,
            storeName = storeName,
            isThanked = isThanked,
            isPhoneOpen = isOpenPhone,
            isSenderActive = (sentUser?.status == 1),
            isReceiverActive = (receivedGuestUser != null || receivedUser?.status == 1)
        )
    }
}
