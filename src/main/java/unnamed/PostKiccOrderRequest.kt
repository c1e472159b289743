/*
 * Turns the domain-layer KICC order model into a kotlinx-serializable request tree, and defines
 * that tree. The top-level toRequest copies scalar fields directly and hands each nested section
 * to its own toRequest overload, which may recurse further, for example order to customer, or
 * payment method to card to card list. Each request class mirrors its model counterpart field for
 * field. Optional sections are mapped only when present, so a null in the model stays null in the
 * request.
 */
package unnamed

import com.ralrarix.domain.model.kicc.PostKiccOrderRequestModel
import kotlinx.serialization.Serializable

/**
 * orderInfo is required and always converted. Every other section uses a safe call, so an absent
 * section stays null. depositInfoList is mapped element by element in order, so an empty list
 * gives an empty list, not null.
 */
internal fun PostKiccOrderRequestModel.toRequest(): PostKiccOrderRequest {
    return PostKiccOrderRequest(
        mallId = mallId,
        shopOrderNo = shopOrderNo,
        amount = amount,
        payMethodTypeCode = payMethodTypeCode,
        currency = currency,
        returnUrl = returnUrl,
        deviceTypeCode = deviceTypeCode,
        clientTypeCode = clientTypeCode,
        langFlag = langFlag,
        appScheme = appScheme,
        orderInfo = orderInfo.toRequest(),
        payMethodInfo = payMethodInfo?.toRequest(),
        taxInfo = taxInfo?.toRequest(),
        shopValueInfo = shopValueInfo?.toRequest(),
        cashInfo = cashInfo?.toRequest(),
        depositInfoList = depositInfoList?.map { it.toRequest() }
    )
}

/**
 * customerInfo is optional. When the model has none, the request's OrderInfo carries null and only
 * goodsName is set.
 */
fun PostKiccOrderRequestModel.OrderInfo.toRequest(): PostKiccOrderRequest.OrderInfo {
    return PostKiccOrderRequest.OrderInfo(
        goodsName = goodsName,
        customerInfo = customerInfo?.toRequest()
    )
}

fun PostKiccOrderRequestModel.CustomerInfo.toRequest(): PostKiccOrderRequest.CustomerInfo {
    return PostKiccOrderRequest.CustomerInfo(
        customerId = customerId,
        customerName = customerName,
        customerMail = customerMail,
        customerContactNo = customerContactNo,
        customerAddr = customerAddr
    )
}

/**
 * The card and virtual-account sections are converted independently. Both can be filled at once,
 * and nothing here checks them against the top-level payMethodTypeCode.
 */
fun PostKiccOrderRequestModel.PayMethodInfo.toRequest(): PostKiccOrderRequest.PayMethodInfo {
    return PostKiccOrderRequest.PayMethodInfo(
        mobileCd = mobileCd,
        cashReceiptUsed = cashReceiptUsed,
        cardMethodInfo = cardMethodInfo?.toRequest(),
        virtualAccountMethodInfo = virtualAccountMethodInfo?.toRequest()
    )
}

/**
 * The model nests this type under PayMethodInfo, but the request declares it directly under
 * PostKiccOrderRequest. Only cardInfoList is converted element by element. installmentMonthList,
 * displayArea and usedSpayCode are passed through as they are.
 */
fun PostKiccOrderRequestModel.PayMethodInfo.CardMethodInfo.toRequest(): PostKiccOrderRequest.CardMethodInfo {
    return PostKiccOrderRequest.CardMethodInfo(
        paymentType = paymentType,
        installmentMonthList = installmentMonthList,
        setFreeInstallment = setFreeInstallment,
        setCardPoint = setCardPoint,
        joinCd = joinCd,
        displayArea = displayArea,
        usedSpayCode = usedSpayCode,
        cardInfoList = cardInfoList?.map { it.toRequest() }
    )
}

/**
 * freeInstallmentMonthList is a List<Long> here, while the card section's installmentMonthList is
 * a List<Int>. Each is passed through with its model type unchanged.
 */
fun PostKiccOrderRequestModel.CardList.toRequest(): PostKiccOrderRequest.CardList {
    return PostKiccOrderRequest.CardList(
        cardCd = cardCd,
        cardPoint = cardPoint,
        freeInstallmentMonthList = freeInstallmentMonthList
    )
}

/**
 * The bank list and the expiry date and time strings are passed through without any format check.
 */
fun PostKiccOrderRequestModel.VirtualAccountMethodInfo.toRequest(): PostKiccOrderRequest.VirtualAccountMethodInfo {
    return PostKiccOrderRequest.VirtualAccountMethodInfo(
        bankList = bankList,
        expiryDate = expiryDate,
        expiryTime = expiryTime
    )
}

/**
 * The three amounts are copied as they are. Nothing here compares them with the top-level amount.
 */
fun PostKiccOrderRequestModel.TaxInfo.toRequest(): PostKiccOrderRequest.TaxInfo {
    return PostKiccOrderRequest.TaxInfo(
        taxAmount = taxAmount,
        freeAmount = freeAmount,
        vatAmount = vatAmount
    )
}

fun PostKiccOrderRequestModel.ShopValueInfo.toRequest(): PostKiccOrderRequest.ShopValueInfo {
    return PostKiccOrderRequest.ShopValueInfo(
        customField1 = customField1,
        customField2 = customField2
    )
}

fun PostKiccOrderRequestModel.CashInfo.toRequest(): PostKiccOrderRequest.CashInfo {
    return PostKiccOrderRequest.CashInfo(
        issueType = issueType,
        authType = authType,
        authValue = authValue
    )
}

fun PostKiccOrderRequestModel.DepositInfo.toRequest(): PostKiccOrderRequest.DepositInfo {
    return PostKiccOrderRequest.DepositInfo(
        dpsType = dpsType,
        dpsAmount = dpsAmount
    )
}

/**
 * The eight fields from mallId to clientTypeCode, plus orderInfo, have no default and must be
 * supplied. Every other field defaults to null. amount is an Int, while the tax and deposit
 * amounts are Long.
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

    /**
     * Every customer field is optional, so a CustomerInfo with all fields null is still a valid
     * value.
     */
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
     * Unlike most nested sections, all three amounts are required. Within a present TaxInfo, no
     * amount can be left out.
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
     * All three fields are non-null strings, so a cash section is either complete or absent as a
     * whole.
     */
    @Serializable
    data class CashInfo(
        val issueType: String,
        val authType: String,
        val authValue: String
    )

    /**
     * Each deposit entry needs both a type and an amount. Only the surrounding list is optional.
     */
    @Serializable
    data class DepositInfo(
        val dpsType: String,
        val dpsAmount: Long
    )
}
