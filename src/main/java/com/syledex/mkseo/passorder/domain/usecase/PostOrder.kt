/*
 * Submits an order and reports the outcome through a channel-backed producer. The extension
 * serializes the request note, cart, coupons and gift cards with OrderUseCase helpers and chooses
 * a card identifier. It then posts everything through the order repository using the stored access
 * token. A successful HTTP response sends one (body, status code) pair and closes the channel; an
 * unsuccessful one closes it with an HttpException, and a thrown error closes it with that error.
 * awaitClose keeps the producer suspended until the channel is closed.
 */
package com.syledex.mkseo.passorder.domain.usecase

import androidx.core.util.Pair

import com.ralrarix.core.common.util.Dlog
import com.ralrarix.data.entity.response.order.OrderSummary
import com.ralrarix.domain.enumset.order.OrderMethodOfPayment
import com.ralrarix.domain.model.giftcard.UsableGiftCard
import com.ralrarix.domain.model.order.OrderRequest
import com.ralrarix.domain.serialized.card.ResponseCardInfo
import com.ralrarix.domain.serialized.coupon.ResponseCoupon
import com.ralrarix.domain.serialized.food.Food
import com.ralrarix.domain.serialized.user.User

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

import retrofit2.HttpException

suspend fun ProducerScope<Pair<OrderSummary, Int>>.postOrder(
    ouc: OrderUseCase,
    receiveTime: Int, isPassttoRequested: Boolean, request: String,
    cartList: List<Food>, couponInfo: List<ResponseCoupon>,
    useGiftProductInfo: List<UsableGiftCard>,
    cardInfo: ResponseCardInfo?, // nullable
    payMethod: Int, pay: Int, storeUUID: String, tableNumber: Int,
    passOrderPoint: Int?, storePoint: Int?,
    userInfo: User,
    publishCashReceipt: Boolean,
    menuShareUUID: String,
    merchantId: String
) {

    // This local shadows the request parameter with its server-formatted string, and that string
    // is what gets posted.
    val request = OrderRequest.newInstance(receiveTime, isPassttoRequested, request).getServerRequestStr()

    val menuDump = ouc.makeOrderFoodDumps(cartList)
    Dlog.i("유저가 담은 메뉴 dump : $menuDump")

    Dlog.i("쿠폰 정보들 : $couponInfo")

    val couponDump = ouc.makeCouponDumps(couponInfo)
    Dlog.i("유저가 담은 쿠폰 : $couponDump")

    val giftCardDump = ouc.makeGiftProductDumps(useGiftProductInfo)

    // A card identifier is sent only when cardInfo exists, its identifier is non-blank and
    // payMethod is one of the two billing-card values. Every other combination posts null.
    val identifier = when (cardInfo != null) {
        true -> if (cardInfo!!.identifier.isNullOrBlank()) null else {
            if (payMethod == OrderMethodOfPayment.Passorder.NormalBillingCard.value
                || payMethod == OrderMethodOfPayment.Passorder.PassmoneyBillingCard.value) cardInfo.identifier else null
        }
        false -> null
    }

    kotlin.runCatching {
        val accessToken = ouc.sharedRepo.sharedPrefToken.access_token
        Dlog.i("유저가 지불할 금액 : ${pay}원")
        // If no token is stored, accessToken!! throws inside runCatching, so the channel closes
        // with that NullPointerException instead of the exception escaping.
        ouc.orderRepo.postOrder(
            userAccessToken = accessToken!!,
            methodOfPayment = payMethod,
            storeUUID = storeUUID,
            price = pay,
            foodDump = menuDump,
            tableNumber = tableNumber,
            passOrderPoint = passOrderPoint,
            storePoint = storePoint,
            phone = userInfo.phone,
            cardUUID = identifier,
            request = request,
            couponListDumps = couponDump,
            publishCashReceipt = if (publishCashReceipt) true else null,
            menuSharingUUID = menuShareUUID,
            giftProductDump = giftCardDump,
            merchantId = merchantId
        )
    }.onSuccess { response ->
        if (!response.isSuccessful) {
            Dlog.i("통신 실패")
            close(HttpException(response))
        } else {
            trySend(Pair(response.body(), response.code()))
            close()
        }
    }.onFailure { e -> close(e) }
    awaitClose { }
}
