/*
 * Turns a failed order post into view-model state and an analytics event by sorting the Throwable
 * into one of four cases: a non-HTTP failure, an HTTP error with a server custom message, the
 * store-hosted event menu count limit, or any other HTTP status. cardTimeJob is cancelled before
 * anything else, and every case ends by reporting a failed purchase and setting isRunningPostOrder
 * to false.
 */
package com.syledex.mkseo.passorder.presentation.ui.order

import androidx.core.util.Pair
import com.ralrarix.core_ui.util.sendGAEvent
import com.ralrarix.data.entity.response.order.OrderSummary
import com.ralrarix.feature.payment.PaymentError
import com.syledex.mkseo.passorder.domain.util.extractErrorMsg
import com.syledex.mkseo.passorder.presentation.ui.order.model.OverStoreHostedMenuCountResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.json.Json
import retrofit2.HttpException

class PostOrderErrorHandler(private val viewModel: PayViewModel) {

    suspend operator fun invoke(collector: FlowCollector<Pair<OrderSummary, Int>>, e: Throwable) {
        viewModel.cardTimeJob?.cancel()

        // A non-HTTP failure has no status code, so this branch reports the failure without one
        // and returns before the shared ending below.
        if (e !is HttpException) {
            val errorUIModel = PaymentError.NonHttpError.getInstance(e)
            viewModel.postOrderCode.postValue(errorUIModel.code)
            sendGAEvent("aos_passorder_error", "post_order_fail", errorUIModel.createGuideMessage("결제 오류"))
            viewModel.sendPurchaseResponseUserAction(false)

            viewModel.isRunningPostOrder.set(false)

            return
        }

        // A non-null result means the server sent its own message, which goes to _error471Message,
        // and postOrderCode is left unchanged.
        val errorMessage = PaymentError.HttpError.checkAndGetServerCustomErrorMsg(e)
        if (errorMessage == null) {

            // For this status the only outcome is a Fail state with the menu's per-order limit; no
            // code is posted and no analytics event is sent.
            if (e.code() == PaymentError.ErrorUIModel.OVER_STORE_HOSTED_EVENT_MENU_COUNT.code) {

                val errorBodyJson = try {
                    // Throwing on a missing body lets the catch below turn both a missing body and
                    // a failed read into null.
                    e.response()?.errorBody()?.string() ?: throw IllegalStateException()
                } catch (e: Exception) {
                    null
                }

                // A body that does not decode as OverStoreHostedMenuCountResponse also becomes
                // null instead of propagating.
                val errorBody = try {
                    errorBodyJson?.let {
                        Json.decodeFromString(OverStoreHostedMenuCountResponse.serializer(), it)
                    }
                } catch (e: Exception) {
                    null
                }

                // If any step above gave null, the state carries menuName "" and menuCount 0.
                val menuBody = errorBody?.message

                viewModel._completeOrderState.emit(
                    OrderUiState.Fail.OverStoreHostedEventCount(
                        menuName = menuBody?.menuName ?: "",
                        menuCount = menuBody?.maxQuantityPerOrder ?: 0
                    )
                )
            } else {
                viewModel.postOrderCode.postValue(e.code())
                sendGAEvent(
                    "aos_passorder_error",
                    "post_order_fail",
                    PaymentError.HttpError.createGuideMessage("결제 오류", e)
                )
            }
        } else {
            val extractedMessage = extractErrorMsg(e, viewModel.retrofit).toString()
            viewModel._error471Message.postValue(extractedMessage)
            sendGAEvent(
                "aos_passorder_error",
                "post_order_fail",
                errorMessage.createGuideMessage(
                    "결제 오류",
                    extractedMessage
                )
            )
        }

        // Every HTTP case reaches this call, and the block adds the HTTP status code to the
        // reported action.
        viewModel.sendPurchaseResponseUserAction(false) {
            number("에러 코드", e.code())
        }

        viewModel.isRunningPostOrder.set(false)
    }
}
