/*
 * Sends order, reorder, payment and status calls to a remote order service or order data source,
 * adding the bearer prefix the server expects to each access token. Most methods take the caller's
 * token; updateOrderStatus, postArriveStore and postValidationReorder read it from shared
 * preferences instead. Two methods, checkOrderComplete and putOrderConfirmPayment, wrap a data
 * source call in CoroutineApi and return an ApiResult. The class keeps no state of its own beyond
 * its injected dependencies.
 */
package com.syledex.mkseo.passorder.data.repository

import com.ralrarix.data.datasource.OrderDataSource
import com.ralrarix.data.entity.response.order.OrderSummary
import com.ralrarix.data.service.OrderService
import com.ralrarix.domain.enumset.order.EnumOrderStatus
import com.ralrarix.domain.enumset.order.EnumPollingStatus
import com.ralrarix.domain.model.common.MsgResp
import com.ralrarix.domain.model.order.ConfirmPayment
import com.ralrarix.domain.model.order.Order
import com.ralrarix.domain.repository.SharedPrefRepository
import com.ralrarix.domain.serialized.order.ResponseValidationReorder
import com.ralrarix.domain.serialized.passmoney.CashReceipt
import com.ralrarix.domain.util.ApiResult
import com.ralrarix.domain.util.CoroutineApi

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

import okhttp3.ResponseBody

import retrofit2.Response

/**
 * One instance is shared, which works because every method reads only its arguments, the injected
 * service and data source, and the stored token.
 */
@Singleton
class OrderRepositoryImpl @Inject constructor(
    private val orderService: OrderService,
    @Named("SharedPref") private val sharedRepo: SharedPrefRepository,
    private val orderDataSource: OrderDataSource
) : OrderRepository {

    /**
     * Computed on each read, so a token saved after construction is still used; a stored token
     * "abc" yields "Bearer abc".
     */
    private val getAuthUserAccessToken: String
        get() = "Bearer ${sharedRepo.sharedPrefToken.access_token}"

    /**
     * Forwards every argument to the service in the same order, with the caller's token given the
     * bearer prefix.
     */
    override suspend fun postOrder(
        userAccessToken: String,
        methodOfPayment: Int,
        storeUUID: String,
        price: Int,
        foodDump: String,
        tableNumber: Int,
        passOrderPoint: Int?,
        storePoint: Int?,
        phone: String?,
        cardUUID: String?,
        request: String?,
        couponListDumps: String?,
        publishCashReceipt: Boolean?,
        menuSharingUUID: String?,
        giftProductDump: String?,
        merchantId: String
    ): Response<OrderSummary> {
        // menuSharingUUID is the only argument changed on the way: a null value is sent as an
        // empty string, while the other nullable arguments pass through as given.
        return orderService.postOrder(
            "Bearer $userAccessToken",
            methodOfPayment,
            storeUUID,
            price,
            foodDump,
            tableNumber,
            passOrderPoint,
            storePoint,
            phone,
            cardUUID,
            request,
            couponListDumps,
            publishCashReceipt,
            menuSharingUUID.orEmpty(),
            giftProductDump,
            merchantId
        )
    }

    /**
     * Takes fewer arguments than postOrder: no store points, cash receipt flag, gift or
     * menu-sharing data, and a single coupon UUID in place of a coupon list dump.
     */
    override suspend fun postOrderNotMileage(
        userAccessToken: String,
        methodOfPayment: Int,
        storeUUID: String,
        price: Int,
        foodDump: String,
        tableNumber: Int,
        passOrderPoint: Int?,
        phone: String?,
        cardUUID: String?,
        request: String?,
        couponUUID: String?
    ): Response<OrderSummary> {
        return orderService.postOrderNotMileage(
            "Bearer $userAccessToken",
            methodOfPayment,
            storeUUID,
            price,
            foodDump,
            tableNumber,
            passOrderPoint,
            phone,
            cardUUID,
            request,
            couponUUID
        )
    }

    /**
     * Builds a new order from an existing orderUUID; tableNumber may be null here, unlike in
     * postOrder.
     */
    override suspend fun postReorder(
        userAccessToken: String,
        orderUUID: String,
        methodOfPayment: Int,
        passOrderPoint: Int?,
        storePoint: Int?,
        request: String,
        cardIdentifier: String?,
        couponDumps: String?,
        publishCashReceipt: Boolean?,
        giftProductDump: String?,
        tableNumber: Int?,
        merchantId: String
    ): Response<OrderSummary> {
        return orderService.postReorder(
            "Bearer $userAccessToken",
            orderUUID,
            methodOfPayment,
            passOrderPoint,
            storePoint,
            request,
            cardIdentifier,
            couponDumps,
            publishCashReceipt,
            giftProductDump,
            tableNumber,
            merchantId
        )
    }

    /**
     * Like postReorder without store points, cash receipt, gift data, table number or merchant id,
     * and with one coupon UUID.
     */
    override suspend fun postReorderWithoutMileage(
        userAccessToken: String,
        orderUUID: String,
        methodOfPayment: Int,
        passOrderPoint: Int?,
        request: String,
        cardIdentifier: String?,
        couponUUID: String?
    ): Response<OrderSummary> {
        return orderService.postReorderWithoutMileage(
            "Bearer $userAccessToken",
            orderUUID,
            methodOfPayment,
            passOrderPoint,
            request,
            cardIdentifier,
            couponUUID
        )
    }

    /**
     * Returns the parsed Order directly rather than a Response, so the caller does not see the
     * HTTP status.
     */
    override suspend fun getOrderInfo(userAccessToken: String, orderUUID: String): Order {
        return orderService.getOrderInfo("Bearer $userAccessToken", orderUUID)
    }

    override suspend fun putEndPassTime(userAccessToken: String): ResponseBody {
        return orderService.putPassTimeEnd("Bearer $userAccessToken")
    }

    // 현금영수증 데이터 가져오기
    override suspend fun getOrderCashReceipt(
        userAccessToken: String,
        orderUUID: String,
        userUUID: String
    ): CashReceipt {
        return orderService.getOrderCashReceipt("Bearer $userAccessToken", orderUUID, userUUID)
    }

    /**
     * Takes no token argument; the stored access token is read at call time.
     */
    override suspend fun updateOrderStatus(
        orderUUID: String,
        status: Int
    ): MsgResp {
        val access_token = "Bearer ${sharedRepo.sharedPrefToken.access_token}"
        return orderService.updateOrderStatus(access_token, orderUUID, status)
    }

    override suspend fun postArriveStore(orderUUID: String): ResponseBody {
        val access_token = sharedRepo.sharedPrefToken.access_token
        return orderService.postArriveStore("Bearer $access_token", orderUUID)
    }

    /**
     * The service method is postAvailableReorder; this wrapper keeps the repository's own name for
     * it.
     */
    override suspend fun postValidationReorder(orderUUID: String): ResponseValidationReorder {
        return orderService.postAvailableReorder(getAuthUserAccessToken, orderUUID)
    }

    override suspend fun checkOrderComplete(orderIdentifier: String): ApiResult<EnumPollingStatus> {
        return CoroutineApi({
            // WAITING..RECEIVE counts as accepted, TIMEOUT_CANCEL..PAYMENT_FAIL as failed, anything else keeps polling
            val status = EnumOrderStatus.findStatus(orderDataSource.getOrderStatus(orderIdentifier).status)
            // The range checks compare enum constants by declaration order, so moving a constant
            // in EnumOrderStatus changes which polling result it falls under.
            return@CoroutineApi if (status in (EnumOrderStatus.WAITING..EnumOrderStatus.RECEIVE)) EnumPollingStatus.SUCCESS
            else if (status in (EnumOrderStatus.TIMEOUT_CANCEL..EnumOrderStatus.PAYMENT_FAIL)) EnumPollingStatus.FAIL
            else EnumPollingStatus.WAITING
        }).ApiBuilder().build()
    }

    override suspend fun putOrderConfirmPayment(
        orderIdentifier: String,
        paymentKey: String,
        paymentAmount: Int
    ): ApiResult<ConfirmPayment> {
        return CoroutineApi({
            // The data source result is mapped to the domain ConfirmPayment before being wrapped
            // in the ApiResult.
            orderDataSource.putOrderConfirmPayment(orderIdentifier, paymentKey, paymentAmount).toConfirmPayment()
        }).ApiBuilder()
            .refresh {
                // Unlike checkOrderComplete, this call registers a refresh block that asks shared
                // preferences to refresh the user token.
                sharedRepo.refreshUserToken()
            }
            .build()
    }
}
