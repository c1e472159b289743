package unnamed

import kotlinx.serialization.Serializable

/**
 * Property names are used as the JSON keys exactly as written, so renaming one changes the wire
 * format. With kotlinx.serialization's default settings, properties still at their null default
 * are left out of the encoded output. Decoding fails if a property without a default is absent.
 */
@Serializable
data class PostKiccOrderRequest(
    val mallId: String,
    val shopOrderNo: String,
    val amount: Int,
    val payMethodTypeCode: String,
    val currency: String,
    val returnUrl: String,
    val deviceTypeCode: String,
    val clientTypeCode: String,
    val langFlag: String? = null,
    val appScheme: String? = null,
    val orderInfo: OrderInfo,
    val payMethodInfo: PayMethodInfo? = null,
    val taxInfo: TaxInfo? = null,
    val shopValueInfo: ShopValueInfo? = null,
    val cashInfo: CashInfo? = null,
    val depositInfoList: List<DepositInfo>? = null
) {
    @Serializable
    data class OrderInfo(
        val goodsName: String,
        val customerInfo: CustomerInfo? = null
    )

    @Serializable
    data class CustomerInfo(
        val customerId: String? = null,
        val customerName: String? = null,
        val customerMail: String? = null,
        val customerContactNo: String? = null,
        val customerAddr: String? = null
    )

    @Serializable
    data class PayMethodInfo(
        val mobileCd: String? = null,
        val cashReceiptUsed: String? = null,
        val cardMethodInfo: CardMethodInfo? = null,
        val virtualAccountMethodInfo: VirtualAccountMethodInfo? = null
    )

    @Serializable
    data class CardMethodInfo(
        val paymentType: String? = null,
        val installmentMonthList: List<Int>? = null,
        val setFreeInstallment: String? = null,
        val setCardPoint: String? = null,
        val joinCd: String? = null,
        val displayArea: List<String>? = null,
        val usedSpayCode: List<String>? = null,
        val cardInfoList: List<CardList>? = null
    )

    @Serializable
    data class CardList(
        val cardCd: String? = null,
        val cardPoint: String? = null,
        val freeInstallmentMonthList: List<Long>? = null
    )

    @Serializable
    data class VirtualAccountMethodInfo(
        val bankList: List<String>? = null,
        val expiryDate: String? = null,
        val expiryTime: String? = null
    )

    /**
     * All three amounts are required, with no null default, so a TaxInfo cannot be built or
     * decoded with any of them missing.
     */
    @Serializable
    data class TaxInfo(
        val taxAmount: Long,
        val freeAmount: Long,
        val vatAmount: Long
    )

    @Serializable
    data class ShopValueInfo(
        val customField1: String? = null,
        val customField2: String? = null
    )

    /**
     * Every field is required, so a CashInfo is either absent or complete.
     */
    @Serializable
    data class CashInfo(
        val issueType: String,
        val authType: String,
        val authValue: String
    )

    @Serializable
    data class DepositInfo(
        val dpsType: String,
        val dpsAmount: Long
    )
}
