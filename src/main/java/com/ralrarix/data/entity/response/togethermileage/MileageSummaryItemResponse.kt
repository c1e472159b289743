/*
 * Holds one mileage present entry as Gson parses it and turns it into the domain GiftMileageInfo
 * for a list item. toGiftMileageInfo parses the sent and expiry dates, works out the remaining
 * days and formats the dates as yyyy.MM.dd. It then picks the sender and recipient display values,
 * using a withdrawn-member label and the default image for inactive users. A registered recipient
 * takes precedence over a guest recipient, card and comment fields get fixed empty values, and a
 * missing isStoreOpen becomes true.
 */
package com.ralrarix.data.entity.response.togethermileage

import com.google.gson.annotations.SerializedName
import com.ralrarix.core.common.util.Dlog
import com.ralrarix.domain.model.togethermileage.GiftMileageInfo
import com.ralrarix.domain.util.addHypenPhoneNumber
import com.ralrarix.domain.util.calculateDateDistance
import com.ralrarix.domain.util.formatCenterNumberDisable
import com.ralrarix.domain.util.formatDateString
import com.ralrarix.domain.util.parseDate
import java.util.GregorianCalendar

data class MileageSummaryItemResponse(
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
    val point: Int, // 의도선물 포인트
    @SerializedName("sent_user")
    val sentUser: MileagePresentSenderResponse, // 의도선물 보낸 사람
    @SerializedName("received_user")
    val receivedUser: MileagePresentReceiverResponse?, // 의도선물 받은 등록 사용자
    @SerializedName("received_non_user")
    val receivedGuestUser: MileagePresentReceiverGuestResponse?, // 의도선물 받은 비등록 사용자
    @SerializedName("is_thanked")
    val isThanked: Boolean, // 의도선물 보낸 사람에게 감사 인사 여부
    @SerializedName("sent_user_passorder_point_benefit")
    val sentUserBenefit: Int, // 의도선물 보낸 사람 보상 포인트
    @SerializedName("sent_date")
    val sentDate: String, // 의도선물을 보낸 일시
    @SerializedName("received_date")
    val receivedDate: String?, // 의도선물을 받은 일시
    @SerializedName("expiry_date")
    val expiryDate: String, // 의도선물 만료 일시
    @SerializedName("is_operated_store")
    val isStoreOpen: Boolean?,
) {
    /**
     * The result depends only on this object's fields and the current clock, so calling it at
     * different times can give different remaining days.
     */
    fun toGiftMileageInfo(): GiftMileageInfo {
        val parsedExpiryDate = expiryDate.parseDate()
        val parsedSentDate = sentDate.parseDate()
        // Remaining days compare the parsed expiry date with the current time, and when parseDate
        // returns null the period is 0.
        val period = if (parsedExpiryDate != null) parsedExpiryDate.calculateDateDistance(GregorianCalendar().time) else 0
        Dlog.i("히스토리 몇 일 남았나요? : $period")

        val formattedSentDate = parsedSentDate.formatDateString("yyyy.MM.dd")
        // receivedDate is formatted straight from the nullable string, while the sent and expiry
        // dates go through parseDate first.
        val formattedReceivedDate = receivedDate.formatDateString("yyyy.MM.dd")
        val expiredDate = parsedExpiryDate.formatDateString("yyyy.MM.dd")

        var senderName = ""
        var senderPhone = ""
        // These defaults stay in place for a withdrawn sender, who keeps the default image path
        // and an empty phone.
        var senderProfileImage = "default/profile.image"

        // An active sender has status 1, and any other status shows the withdrawn-member label.
        if (sentUser.isActiveUser) {
            // 회원 보낸 사람
            senderName = sentUser.senderName
            // A null phone becomes an empty string before the hyphen formatting.
            senderPhone = sentUser.phone.orEmpty().addHypenPhoneNumber()
            senderProfileImage = sentUser.profileImageUrl ?: "default/profile.image"
        } else {
            // 탈퇴한 회원
            senderName = "탈퇴한 회원입니다."
            senderPhone = ""
        }

        // The Triple is destructured as name, phone and image, and when neither recipient is
        // present all three are empty, so the image is empty rather than the default path.
        val (recipientName, recipientPhone, recipientImage) = when {
            // 회원 받은 사람
            receivedUser != null -> {
                if (!receivedUser.isActiveUser()) {
                    Triple("탈퇴한 회원입니다.", "", "default/profile.image")
                } else {
                    Triple(
                        receivedUser.receiverNickname,
                        with(receivedUser.phone) { addHypenPhoneNumber().formatCenterNumberDisable() },
                        receivedUser.profileImage ?: "default/profile.image"
                    )
                }
            }
            // 비회원 받은 사람: 이름 대신 전화번호를 표시
            receivedGuestUser != null -> {
                // A guest recipient has no name here, so the formatted phone number fills both the
                // name and the phone slots.
                Triple(
                    receivedGuestUser.phone.addHypenPhoneNumber().formatCenterNumberDisable(),
                    with(receivedGuestUser.phone) { addHypenPhoneNumber().formatCenterNumberDisable() },
                    receivedGuestUser.profileImg ?: "default/profile.image"
                )
            }
            else -> Triple("", "", "")
        }

        // 의도선물 보여주기 List Item
        return GiftMileageInfo(
            identifier = identifier,
            sentProfile = senderProfileImage,
            sentName = senderName,
            sentPhone = senderPhone,
            sentDate = formattedSentDate,
            remainDate = period,
            status = status,
            cardIdentifier = "",
            sentCardImage = "",
            sentComment = "",
            receiverComment = "",
            receiveDate = formattedReceivedDate,
            receiverProfile = recipientImage,
            receiverName = recipientName,
            receiverPhone = recipientPhone,
            expiryDate = expiredDate,
            point = point,
            pointKind = pointKind,
            storeName = storeName,
            isThanked = isThanked,
            isPhoneOpen = false,
            isSenderActive = false,
            isReceiverActive = false,
            isStoreOpen = isStoreOpen ?: true,
        )
    }
}
