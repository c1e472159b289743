/*
 * The three public builders each choose a pay method type code and card method info, then pass
 * them to getRequest. getRequest fills in the fixed KICC constants, the order number, the amount
 * and the store name, and reads the stored user for the customer fields. The class keeps no state
 * besides the shared preferences repository, so the user is read anew on each call.
 */
package com.ralrarix.feature.payment.util

import com.ralrarix.domain.enumset.order.OrderMethodOfPayment
import com.ralrarix.domain.model.kicc.KiccConstData
import com.ralrarix.domain.model.kicc.KiccPayMethodNaver
import com.ralrarix.domain.model.kicc.PostKiccOrderRequestModel
import com.ralrarix.domain.repository.SharedPrefRepository
import javax.inject.Inject
import javax.inject.Named

/**
 * Builds the KICC order request for the easy pay screen: the order, the user as customer, the pay
 * method and, for a cup deposit, its deposit entry.
 */
class KiccOrderRequestUtils @Inject constructor(
    @Named("SharedPref") private val sharedPrefRepository: SharedPrefRepository,
) {

    /**
     * Builds a card payment for one specific card: the general easy pay type, the normal card spay
     * code and a single-entry card list holding kiccCardCode.
     */
    fun getKiccNormalCardRequest(
        orderId: String,
        storeName: String,
        kiccCardCode: String,
        amount: Int,
        cupDepositPrice: Int?,
    ): PostKiccOrderRequestModel = getRequest(
        orderId = orderId,
        storeName = storeName,
        payMethodTypeCode = KiccConstData.GENERAL_EASY_PAY_METHOD_TYPE,
        payMethodInfo = PostKiccOrderRequestModel.PayMethodInfo(
            cardMethodInfo = PostKiccOrderRequestModel.PayMethodInfo.CardMethodInfo(
                installmentMonthList = listOf(KiccConstData.INSTALLMENT_MONTH),
                usedSpayCode = listOf(KiccConstData.NORMAL_CARD_USED_SPAY_CODE),
                cardInfoList = listOf(PostKiccOrderRequestModel.CardList(cardCd = kiccCardCode)),
            ),
        ),
        amount = amount,
        cupDepositPrice = cupDepositPrice,
    )

    /**
     * The type code comes from the chosen Naver method; only the Point variant supplies cash info,
     * and every other variant sends none.
     */
    fun getKiccNaverRequest(
        orderId: String,
        storeName: String,
        naverPayMethod: KiccPayMethodNaver,
        amount: Int,
        cupDepositPrice: Int?,
    ): PostKiccOrderRequestModel = getRequest(
        orderId = orderId,
        storeName = storeName,
        payMethodTypeCode = naverPayMethod.kiccPayMethodTypeCode,
        payMethodInfo = PostKiccOrderRequestModel.PayMethodInfo(
            cardMethodInfo = PostKiccOrderRequestModel.PayMethodInfo.CardMethodInfo(
                installmentMonthList = listOf(KiccConstData.INSTALLMENT_MONTH),
                usedSpayCode = listOf(KiccConstData.NAVER_USED_SPAY_CODE),
            ),
        ),
        amount = amount,
        cupDepositPrice = cupDepositPrice,
        cashInfo = (naverPayMethod as? KiccPayMethodNaver.Point)?.kiccCashInfo,
    )

    /**
     * Maps a payment method to its spay code; unlike getKiccNormalCardRequest, no card list is
     * sent.
     */
    fun getKiccRequest(
        orderId: String,
        storeName: String,
        payMethod: OrderMethodOfPayment,
        amount: Int,
        cupDepositPrice: Int?,
    ): PostKiccOrderRequestModel {
        // Any method outside the five listed DynamicPG cases falls back to the normal card spay
        // code.
        val usedSpayCode = when (payMethod) {
            OrderMethodOfPayment.DynamicPG.SamsungPay -> KiccConstData.SAMSUNG_PAY_USED_SPAY_CODE
            OrderMethodOfPayment.DynamicPG.KakaoPay -> KiccConstData.KAKAO_PAY_USED_SPAY_CODE
            OrderMethodOfPayment.DynamicPG.TossPay -> KiccConstData.TOSS_PAY_USED_SPAY_CODE
            OrderMethodOfPayment.DynamicPG.PaycoPay -> KiccConstData.PAYCO_PAY_USED_SPAY_CODE
            OrderMethodOfPayment.DynamicPG.NaverPay -> KiccConstData.NAVER_USED_SPAY_CODE
            else -> KiccConstData.NORMAL_CARD_USED_SPAY_CODE
        }
        // Only Payco gets its own type code; for example, KakaoPay keeps the general easy pay type
        // and differs only in its Kakao spay code.
        val payMethodTypeCode = if (payMethod == OrderMethodOfPayment.DynamicPG.PaycoPay) {
            KiccConstData.PAYCO_PAY_METHOD_TYPE
        } else {
            KiccConstData.GENERAL_EASY_PAY_METHOD_TYPE
        }
        // Every branch shares one installment month entry; only the spay code and the type code
        // vary here.
        return getRequest(
            orderId = orderId,
            storeName = storeName,
            payMethodTypeCode = payMethodTypeCode,
            payMethodInfo = PostKiccOrderRequestModel.PayMethodInfo(
                cardMethodInfo = PostKiccOrderRequestModel.PayMethodInfo.CardMethodInfo(
                    installmentMonthList = listOf(KiccConstData.INSTALLMENT_MONTH),
                    usedSpayCode = listOf(usedSpayCode),
                ),
            ),
            amount = amount,
            cupDepositPrice = cupDepositPrice,
        )
    }

    /**
     * cashInfo defaults to null, so only the Naver point path has to pass it.
     */
    private fun getRequest(
        orderId: String,
        storeName: String,
        payMethodTypeCode: String,
        payMethodInfo: PostKiccOrderRequestModel.PayMethodInfo,
        amount: Int,
        cupDepositPrice: Int?,
        cashInfo: PostKiccOrderRequestModel.CashInfo? = null,
    ): PostKiccOrderRequestModel {
        // Read on every call, so a request built after the stored user changes carries the new
        // customer details.
        val user = sharedPrefRepository.sharedPrefUserInfo
        return PostKiccOrderRequestModel(
            mallId = KiccConstData.mallId,
            shopOrderNo = orderId,
            amount = amount,
            payMethodTypeCode = payMethodTypeCode,
            currency = KiccConstData.CURRENCY,
            returnUrl = KiccConstData.RETURN_URL,
            deviceTypeCode = KiccConstData.DEVICE_TYPE_CODE,
            clientTypeCode = KiccConstData.CLIENT_TYPE_CODE,
            orderInfo = PostKiccOrderRequestModel.OrderInfo(
                goodsName = storeName,
                customerInfo = PostKiccOrderRequestModel.CustomerInfo(
                    customerId = user.identifier,
                    customerName = user.name,
                    customerMail = user.email,
                    customerContactNo = user.phone,
                ),
            ),
            payMethodInfo = payMethodInfo,
            cashInfo = cashInfo,
            depositInfoList = cupDepositPrice?.takeIf { it > 0 }?.let {
                // Reached only for a positive deposit. A null, zero or negative deposit yields a
                // null list, while 500 yields one entry of 500L under the fixed deposit type.
                listOf(PostKiccOrderRequestModel.DepositInfo(KiccConstData.DPS_TYPE, it.toLong()))
            },
        )
    }
}
