/*
 * Turns a failed reorder post into view-model state and analytics on ReorderViewModel. An HTTP
 * error takes one of three paths: a server custom message posted to _error471Message, a
 * menu-over-limit code decoded into a Fail state on _completeOrderState, or any other code posted
 * to _postOrderResultCode. Any other throwable is wrapped by PaymentError.NonHttpError and its
 * code is posted. Each path sends a failed purchase response, and isRunningPostOrder is cleared
 * last.
 */
package com.syledex.mkseo.passorder.presentation.ui.order

import com.ralrarix.core_ui.util.sendGAEvent
import com.ralrarix.feature.payment.PaymentError
import com.syledex.mkseo.passorder.domain.util.extractErrorMsg
import com.syledex.mkseo.passorder.presentation.ui.order.model.OverStoreHostedMenuCountResponse
import kotlinx.serialization.json.Json
import retrofit2.HttpException

suspend fun ReorderViewModel.handlePostReorderError(e: Throwable) {
    // Cancels the pending card timer first; the safe call lets this run when no timer was started.
    cardTimeJob?.cancel()
    when (e) {
        is HttpException -> {
            // A non-null custom message selects this branch; otherwise the run block handles the
            // status code.
            PaymentError.HttpError.checkAndGetServerCustomErrorMsg(e)?.let { serverError ->
                val method = "재주문 결제 오류"
                val errorMsg = e.extractErrorMsg(retrofit).toString().also { msg ->
                    _error471Message.postValue(msg)
                }

                sendGAEvent(
                    "aos_passorder_error",
                    "post_reorder_fail",
                    serverError.createGuideMessage(method, errorMsg)
                )
            } ?: run {
                if (e.code() == PaymentError.ErrorUIModel.OVER_STORE_HOSTED_EVENT_MENU_COUNT.code) {
                    // A missing error body throws here, so it falls into the same catch as a
                    // malformed body and gives a null payload.
                    val bodyRaw = try {
                        e.code() to Json.decodeFromString<OverStoreHostedMenuCountResponse>(
                            e.response()?.errorBody()?.string() ?: throw IllegalStateException()
                        )
                    } catch (ex: Exception) {
                        e.code() to null
                    }

                    val finalResponse = bodyRaw.second?.message

                    // With no payload, the Fail state carries an empty menu name and a limit of 0.
                    _completeOrderState.emit(
                        OrderUiState.Fail.OverStoreHostedEventCount(
                            finalResponse?.menuName ?: "",
                            finalResponse?.maxQuantityPerOrder ?: 0
                        )
                    )
                } else {
                    _postOrderResultCode.postValue(e.code())

                    val method = "재주문 결제 오류"

                    // A plain HTTP error is logged with the guide message built from the exception
                    // itself.
                    sendGAEvent(
                        "aos_passorder_error",
                        "post_reorder_fail",
                        PaymentError.HttpError.createGuideMessage(method, e)
                    )
                }
            }

            // Sent for every HTTP error, with the status code attached.
            sendPurchaseResponseUserAction(false) {
                it.number("에러 코드", e.code())
            }
        }

        else -> {
            val pasPaymentError = PaymentError.NonHttpError.getInstance(e)
            _postOrderResultCode.postValue(pasPaymentError.code)

            val method = "재주문 결제 오류"

            sendGAEvent(
                "aos_passorder_error",
                "post_reorder_fail",
                pasPaymentError.createGuideMessage(method)
            )

            sendPurchaseResponseUserAction(false)
        }
    }

    isRunningPostOrder.set(false)
}
