/*
 * Handles a failed reorder post by mapping the Throwable to one of four outcomes: a non-HTTP
 * failure, an HTTP error with a server custom message, the store-hosted event menu count limit, or
 * another HTTP status. Analytics use the reorder label and the post_reorder_fail action.
 * cardTimeJob is cancelled first, and each outcome finishes by reporting a failed purchase and
 * setting isRunningPostOrder to false.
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

class PostReorderErrorHandler(private val viewModel: PayViewModel) {

    suspend operator fun invoke(collector: FlowCollector<Pair<OrderSummary, Int>>, e: Throwable) {
        viewModel.cardTimeJob?.cancel()

        // Without an HttpException there is no status code, so this branch reports the failure
        // plainly and returns before the shared ending.
        if (e !is HttpException) {
            val errorUIModel = PaymentError.NonHttpError.getInstance(e)
            viewModel.postOrderCode.postValue(errorUIModel.code)
            sendGAEvent(
                "aos_passorder_error",
                "post_reorder_fail",
                errorUIModel.createGuideMessage("재주문 결제 오류")
            )
            viewModel.sendPurchaseResponseUserAction(false)

            viewModel.isRunningPostOrder.set(false)

            return
        }

        // When this is non-null, the extracted server text is posted to _error471Message and
        // postOrderCode keeps its value.
        val errorMessage = PaymentError.HttpError.checkAndGetServerCustomErrorMsg(e)
        if (errorMessage == null) {

            // For this status the only result is a Fail state that names the menu and its
            // per-order limit; no code is posted and no analytics event is sent.
            if (e.code() == PaymentError.ErrorUIModel.OVER_STORE_HOSTED_EVENT_MENU_COUNT.code) {

                // Throwing on a null body lets a single catch handle both a missing body and a
                // failed read, and either one yields null.
                val errorBodyJson = try {
                    e.response()?.errorBody()?.string() ?: throw IllegalStateException()
                } catch (e: Exception) {
                    null
                }

                // A body that is not valid JSON for OverStoreHostedMenuCountResponse also becomes
                // null instead of being rethrown.
                val errorBody = try {
                    errorBodyJson?.let {
                        Json.decodeFromString(OverStoreHostedMenuCountResponse.serializer(), it)
                    }
                } catch (e: Exception) {
                    null
                }

                // For example, if either step above gave null, the emitted state has menuName ""
                // and menuCount 0.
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
                    "post_reorder_fail",
                    PaymentError.HttpError.createGuideMessage("재주문 결제 오류", e)
                )
            }
        } else {
            val extractedMessage = extractErrorMsg(e, viewModel.retrofit).toString()
            viewModel._error471Message.postValue(extractedMessage)
            sendGAEvent(
                "aos_passorder_error",
                "post_reorder_fail",
                errorMessage.createGuideMessage(
                    "재주문 결제 오류",
                    extractedMessage
                )
            )
        }

        // All three HTTP outcomes end here, and the block attaches e.code() to the reported user
        // action.
        viewModel.sendPurchaseResponseUserAction(false) {
            number("에러 코드", e.code())
        }

        viewModel.isRunningPostOrder.set(false)
    }
}
