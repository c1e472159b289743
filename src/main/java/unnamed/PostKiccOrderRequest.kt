package unnamed

import com.ralrarix.domain.model.kicc.PostKiccOrderRequestModel

/**
 * Optional groups stay null when absent rather than becoming empty objects, while orderInfo is
 * always mapped. depositInfoList keeps its order, and an empty list stays an empty list.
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
 * A missing customerInfo is passed on as null.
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
 * Card and virtual-account details are mapped independently, so either, both or neither may be
 * present.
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
 * cardInfoList is mapped one entry per card in the same order. Null stays null, so "no list"
 * remains distinct from an empty one.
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

fun PostKiccOrderRequestModel.CardList.toRequest(): PostKiccOrderRequest.CardList {
    return PostKiccOrderRequest.CardList(
        cardCd = cardCd,
        cardPoint = cardPoint,
        freeInstallmentMonthList = freeInstallmentMonthList
    )
}

fun PostKiccOrderRequestModel.VirtualAccountMethodInfo.toRequest(): PostKiccOrderRequest.VirtualAccountMethodInfo {
    return PostKiccOrderRequest.VirtualAccountMethodInfo(
        bankList = bankList,
        expiryDate = expiryDate,
        expiryTime = expiryTime
    )
}

/**
 * Amounts are copied unchanged; nothing here checks them against the order amount.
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
