package com.syledex.mkseo.passorder.data.repository

import com.ralrarix.data.entity.response.order.OrderSummary
import com.ralrarix.domain.enumset.order.EnumPollingStatus
import com.ralrarix.domain.model.common.MsgResp
import com.ralrarix.domain.model.order.ConfirmPayment
import com.ralrarix.domain.model.order.Order
import com.ralrarix.domain.serialized.order.ResponseValidationReorder
import com.ralrarix.domain.serialized.passmoney.CashReceipt
import com.ralrarix.domain.util.ApiResult
import okhttp3.ResponseBody

/**
 * The order-creating methods return retrofit2.Response, not the parsed body, so callers must check
 * isSuccessful(). body() is null on a non-2xx reply. merchantId has no default and comes after
 * defaulted parameters, so callers that skip those defaults must pass it by name.
 */
interface OrderRepository {

    /**
     * 주문 정보 확인
     */
    suspend fun getOrderInfo(userAccessToken: String, orderUUID: String): Order

    /**
     * 현금 영수증 정보 확인
     */
    suspend fun getOrderCashReceipt(
        userAccessToken: String, orderUUID: String, userUUID: String
    ): CashReceipt

    /**
     * 주문 생성
     *
     * @param request?  고객 요청 사항
     * @param phone?  결제 수단 = 카드의 경우 전화번호(연락처)
     * @param cardUUID?  결제 수단 = 카드의 경우 카드 uuid
     * @param menuSharingUUID? 메뉴 보드 주문일 경우 메뉴 보드 uuid
     * @param couponListDumps? 복수개 쿠폰을 사용할 경우 id list
     * @param giftProductDump? 사은품 상품 정보 포함
     */
    suspend fun postOrder(
        userAccessToken: String, methodOfPayment: Int,
        storeUUID: String,
        price: Int,
        foodDump: String,
        tableNumber: Int,
        passOrderPoint: Int? = null,
        storePoint: Int? = null,
        phone: String? = null,
        cardUUID: String? = null,
        request: String? = null,
        couponListDumps: String? = null,
        publishCashReceipt: Boolean? = null,
        menuSharingUUID: String? = null,
        giftProductDump: String? = null,
        merchantId: String
    ): retrofit2.Response<OrderSummary>


    /**
     * 패스오더 마일리지 사용않는 주문 접수
     */
    suspend fun postOrderNotMileage(
        userAccessToken: String,
        methodOfPayment: Int,
        storeUUID: String,
        price: Int,
        foodDump: String,
        tableNumber: Int,
        passOrderPoint: Int? = null,
        phone: String? = null,
        cardUUID: String? = null,
        request: String? = null,
        couponUUID: String? = null
    ): retrofit2.Response<OrderSummary>

    /**
     * 재주문
     *
     * @param methodOfPayment 결제 수단
     */
    suspend fun postReorder(
        userAccessToken: String,
        orderUUID: String,
        methodOfPayment: Int,
        passOrderPoint: Int?,
        storePoint: Int?,
        request: String,
        cardIdentifier: String?,
        couponDumps: String?,
        publishCashReceipt: Boolean? = null,
        giftProductDump: String? = null,
        tableNumber: Int? = null,
        merchantId:String
    ): retrofit2.Response<OrderSummary>

    /**
     * 할인 비적용 재주문
     *
     * @param methodOfPayment 결제 수단
     */
    suspend fun postReorderWithoutMileage(
        userAccessToken: String,
        orderUUID: String,
        methodOfPayment: Int,
        passOrderPoint: Int?,
        request: String,
        cardIdentifier: String?,
        couponUUID: String?
    ): retrofit2.Response<OrderSummary>

    /**
     * 주문 상태 갱신
     */
    suspend fun updateOrderStatus(orderUUID: String, status: Int): MsgResp


    /**
     * Takes only the order identifier, with no access token. The result comes back as an ApiResult
     * rather than a bare EnumPollingStatus.
     */
    suspend fun checkOrderComplete(orderIdentifier: String): ApiResult<EnumPollingStatus>

    /**
     * No access token is passed here. paymentAmount is an Int, so amounts above Int.MAX_VALUE
     * cannot be expressed.
     */
    suspend fun putOrderConfirmPayment(
        orderIdentifier: String,
        paymentKey: String,
        paymentAmount: Int
    ): ApiResult<ConfirmPayment>

    /**
     * The raw OkHttp ResponseBody belongs to the caller, who must close it.
     */
    suspend fun putEndPassTime(userAccessToken: String): ResponseBody

    /**
     * Needs only orderUUID, with no token. The returned ResponseBody must be closed by the caller.
     */
    suspend fun postArriveStore(orderUUID: String): ResponseBody

    /**
     * Needs only orderUUID, with no token. The reply is parsed into ResponseValidationReorder.
     */
    suspend fun postValidationReorder(orderUUID: String): ResponseValidationReorder


    }
