/*
 * Decodes an issued gift product record from JSON with kotlinx.serialization, including its nested
 * certificate, order product and card objects, and maps it into two domain models.
 * toIssuedGiftProductDetail is a flat copy that only formats dates and converts the status.
 * toReceiveIssuedGiftProductDetail also computes the time left until expiry against the current
 * clock, chooses a sender name and builds an optional thank-you card. Both mappers fall back to
 * empty strings, zero or false when nested objects are absent. They share no state, so they can be
 * called in any order and any number of times.
 */
package com.ralrarix.data.entity.response.giftcard

import com.ralrarix.domain.enumset.giftcard.toEnumGiftCardStatus
import com.ralrarix.domain.model.giftcard.IssuedGiftProductDetail
import com.ralrarix.domain.model.giftcard.ReceiveIssuedGiftProductDetail
import com.ralrarix.domain.model.giftcard.UserGiftCard
import com.ralrarix.domain.util.calculateDateDistance
import com.ralrarix.domain.util.formatDateString
import com.ralrarix.domain.util.parseDate
import java.util.GregorianCalendar
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a payload that omits a key decodes to that default instead of
 * failing. registrationDate is nullable but defaults to an empty string, and neither mapper reads
 * it.
 */
@Serializable
data class ResponseIssuedGiftProduct(
    val identifier: String = "",
    @SerialName("gift_order_product_identifier") val giftOrderProductIdentifier: String? = null,
    @SerialName("gift_certificate_identifier") val giftCertificateIdentifier: String = "",
    @SerialName("issued_reason_type") val issuedReasonType: Int = 0,
    @SerialName("detail_issued_reason") val detailIssuedReason: String? = null,
    val balance: Int = 0,
    @SerialName("initial_balance") val initialBalance: Int = 0,
    @SerialName("purchase_price") val purchasePrice: Int = 0,
    @SerialName("serial_number") val serialNumber: String = "",
    val status: Int = 0,
    @SerialName("registration_date") val registrationDate: String? = "",
    @SerialName("initial_expiration_date") val initialExpirationDate: String = "",
    @SerialName("current_expiration_date") val currentExpirationDate: String = "",
    @SerialName("extinction_date") val extinctionDate: String = "",
    @SerialName("created_date") val createdDate: String = "",
    @SerialName("modified_date") val modifiedDate: String = "",
    @SerialName("is_expiration_date_extensible") val isExpirationDateExtensible: Boolean = false,
    @SerialName("gift_order_product")val giftOrderProduct: ResponseGiftOrderProduct? = null,
    @SerialName("gift_certificate") val giftCertificate: ResponseGiftCertificate? = null,
    @SerialName("gift_card") val giftCard: ResponseGiftCard? = null,
    @SerialName("gift_card_message") val giftCardMessage: String? = null,
    @SerialName("gift_sender_name") val giftSenderName: String? = null,
    @SerialName("manual_issuer_name") val manualIssuerName: String? = null,
    @SerialName("receiver_name") val receiverName: String? = null,
) {

    // The expiration and created dates pass through formatDateString with the pattern yyyy.MM.dd.
    // extinctionDate is passed through unformatted here, while the receive mapper below formats
    // it. The integer status becomes the domain enum through toEnumGiftCardStatus.
    fun toIssuedGiftProductDetail() = IssuedGiftProductDetail(
        issuedCertificateIdentifier = identifier,
        serialNumber = serialNumber,
        initialPrice = initialBalance,
        balance = balance,
        orderPrice = purchasePrice,
        expirationDate = currentExpirationDate.formatDateString("yyyy.MM.dd"),
        createdDate = createdDate.formatDateString("yyyy.MM.dd"),
        extinctionDate = extinctionDate,
        isAvailableExtendDate = isExpirationDateExtensible,
        status = status.toEnumGiftCardStatus()
    )

    fun toReceiveIssuedGiftProductDetail(): ReceiveIssuedGiftProductDetail {
        // The calendar starts at the current time and is overwritten only when parseDate returns a
        // date. When parsing yields null, the distance below is measured from now to now.
        val expirationDate = GregorianCalendar()
        currentExpirationDate.parseDate()?.let {
            expirationDate.time = it
        }
        // The result becomes expiryRemain. Its unit and its sign are whatever
        // calculateDateDistance produces for the pair (expiry, now).
        val daysUntilExpiry = expirationDate.time.calculateDateDistance(GregorianCalendar().time)
        // The card is built only when both giftOrderProduct and its thanksGivingCard are present;
        // otherwise thanksGivingCard stays null. Its message comes from the order product's
        // giftThanksGivingMessage, or an empty string when that is null.
        val thanksGivingCard = giftOrderProduct?.thanksGivingCard?.let {
            UserGiftCard(
                identifier = it.identifier,
                imageUrl = it.imagePath,
                message = giftOrderProduct.giftThanksGivingMessage ?: ""
            )
        }
        // senderName prefers giftSenderName, then manualIssuerName, then an empty string. For
        // example, a payload with only manual_issuer_name set yields that name. usage is a fixed
        // literal regardless of the payload. issuedGiftImage takes the first detail image and
        // becomes empty when the list is empty. extendDateAmount maps a null extension unit to 0.
        return ReceiveIssuedGiftProductDetail(
            giftOrderIdentifier = giftOrderProduct?.giftOrderIdentifier ?: "",
            giftOrderProductIdentifier = giftOrderProductIdentifier ?: "",
            giftCardImage = giftCard?.imagePath ?: "",
            giftCardMessage = giftCardMessage ?: "",
            senderName = giftSenderName ?: manualIssuerName ?: "",
            receiverName = receiverName ?: "",
            usage = "예시브랜드",
            createdDate = createdDate.formatDateString("yyyy.MM.dd"),
            expiryDate = currentExpirationDate.formatDateString("yyyy.MM.dd"),
            extinctionDate = extinctionDate.formatDateString("yyyy.MM.dd"),
            expiryRemain = daysUntilExpiry,
            serialNumber = serialNumber,
            status = status.toEnumGiftCardStatus(),
            // 기프트상품
            giftCertificateIdentifier = giftCertificateIdentifier,
            issuedGiftIdentifier = identifier,
            issuedGiftName = giftCertificate?.name ?: "",
            issuedGiftImage = giftCertificate?.detailImages?.firstOrNull() ?: "",
            issuedGiftDefaultPrice = initialBalance,
            issuedGiftRemainPrice = balance,
            issuedGiftOrderPrice = giftOrderProduct?.orderPrice ?: 0,
            issuedGiftGuide = giftCertificate?.availableStoreUsageGuide ?: "",
            isRejectable = giftOrderProduct?.isRejectable ?: false,
            isExtendable = isExpirationDateExtensible,
            thanksGivingCard = thanksGivingCard,
            extendDateAmount = giftCertificate?.expirationDateExtensionDayUnits ?: 0,
            initialValidDate = giftCertificate?.initialValidDaysAfterIssued ?: 0
        )
    }

    // Certificate data nested inside the issued product. Only name, detailImages,
    // availableStoreUsageGuide, initialValidDaysAfterIssued and expirationDateExtensionDayUnits
    // are read by the receive mapper. The nullable extension unit is turned into 0 there.
    @Serializable
    data class ResponseGiftCertificate(
        val name: String = "",
        @SerialName("thumbnail_image") val thumbnailImage: String = "",
        @SerialName("detail_images") val detailImages: List<String> = listOf(),
        @SerialName("available_store_usage_guide") val availableStoreUsageGuide: String? = null,
        @SerialName("usage_condition_usage_guide") val usageConditionUsageGuide: String? = null, // 사용조건 및 사용 안내
        @SerialName("initial_valid_days_after_issued") val initialValidDaysAfterIssued: Int = 0,
        @SerialName("expiration_date_extension_day_units") val expirationDateExtensionDayUnits: Int? = null,
    )

    // Order data for the gift purchase. The receive mapper reads giftOrderIdentifier, orderPrice,
    // isRejectable, thanksGivingCard and giftThanksGivingMessage. Its other fields decode but are
    // not used in this file.
    @Serializable
    data class ResponseGiftOrderProduct(
        @SerialName("gift_order_identifier") val giftOrderIdentifier: String = "",
        val status: Int = 0,
        @SerialName("order_price") val orderPrice: Int = 0,
        @SerialName("product_price") val productPrice: Int = 0,
        @SerialName("product_discount_price") val productDiscountPrice: Int = 0,
        @SerialName("gift_receiver_name") val giftReceiverName: String = "",
        @SerialName("gift_receiver_phone") val giftReceiverPhone: String = "",
        @SerialName("is_gift_receiver_user") val isGiftReceiverUser: Boolean = false,
        @SerialName("actual_gift_receiver_identifier") val actualGiftReceiverIdentifier: String? = null,
        @SerialName("gift_thanks_giving_card") val thanksGivingCard: ResponseGiftCard? = null,
        @SerialName("gift_thanks_giving_message") val giftThanksGivingMessage: String? = null,
        @SerialName("receipt_deadline_date") val receiptDeadlineDate: String = "",
        @SerialName("created_date") val createdDate: String = "",
        @SerialName("canceled_date") val canceledDate: String? = null,
        @SerialName("rejected_date") val rejectedDate: String? = null,
        @SerialName("is_canceled") val isCanceled: Boolean = false,
        @SerialName("is_rejectable") val isRejectable: Boolean = false,
    )

    // Shared card shape used for both the gift card and the thank-you card. The gift card
    // contributes only imagePath, while the thank-you card contributes identifier and imagePath.
    @Serializable
    data class ResponseGiftCard(
        val identifier: String = "",
        val type: Int = 0,
        @SerialName("default_message") val defaultMessage: String = "",
        @SerialName("image_path") val imagePath: String = "",
        @SerialName("created_date") val createdDate: String = "",
        @SerialName("modified_date") val modifiedDate: String = ""
    )
}
