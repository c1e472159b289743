/*
 * Reads a JSON list of payment-event settings from remote config under key and resumes a waiting
 * coroutine with the order pay-method list. A successful parse resumes successCont with that list,
 * where matching methods take the remote error title, description and flag. A failed read or parse
 * resumes failureCont with the list unchanged. Each continuation is resumed at most once, guarded
 * by isActive and its AtomicBoolean, and exceptions are sent to Crashlytics instead of thrown.
 */
package com.syledex.mkseo.passorder.presentation.ui.order

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.ralrarix.core.common.util.KotlinSerializationUtil
import com.ralrarix.domain.model.order.OrderPaymentEventRemoteConfig
import com.ralrarix.domain.model.order.PaymentType
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.serialization.builtins.ListSerializer

class ReorderPaymentEventRemoteConfigCallback(
    private val key: String,
    private val successCont: CancellableContinuation<List<PaymentType>>,
    private val successCompleted: AtomicBoolean,
    private val viewModel: ReorderViewModel,
    private val failureCont: CancellableContinuation<List<PaymentType>>,
    private val failureCompleted: AtomicBoolean,
) : ((FirebaseRemoteConfig) -> Unit) {
    override fun invoke(remoteConfig: FirebaseRemoteConfig) {
        // runCatching covers both getString and decoding, so any failure here goes to the failure
        // path below.
        val result = runCatching {
            KotlinSerializationUtil.defaultJson.decodeFromString(
                ListSerializer(OrderPaymentEventRemoteConfig.serializer()),
                remoteConfig.getString(key)
            )
        }
        if (result.isSuccess) {
            val configs = result.getOrThrow()

            // compareAndSet flips the flag before resuming, so a second invocation of this
            // callback skips the resume instead of resuming twice.
            if (successCont.isActive && successCompleted.compareAndSet(false, true)) {
                try {
                    // Apply the remote error settings to the matching payment methods
                    val paymentList = if (configs.isEmpty()) {
                        // An empty config list leaves every method as the use case returns it.
                        viewModel.orderUseCase.getOrderPayMethodList(
                            viewModel.normalBillingCardList.value.isNotEmpty()
                        )
                    } else {
                        viewModel.orderUseCase.getOrderPayMethodList(
                            viewModel.normalBillingCardList.value.isNotEmpty()
                        ).map {
                            // Each config is checked in order, so with two entries for the same
                            // method the last one wins; for example, isError true then false
                            // leaves false.
                            configs.forEach { rc ->
                                if (it.paymentMethod == rc.paymentMethod) {
                                    it.errorTitle = rc.errorTitle
                                    it.errorDescription = rc.errorDescription
                                    it.isError = rc.isError
                                }
                            }
                            // map returns the same items, changed in place.
                            it
                        }
                    }
                    successCont.resume(paymentList)
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
        }

        // This runs only when decoding failed, and successCont is left untouched in that case.
        if (result.exceptionOrNull() != null && failureCont.isActive && failureCompleted.compareAndSet(false, true)) {
            try {
                failureCont.resume(
                    viewModel.orderUseCase.getOrderPayMethodList(
                        viewModel.normalBillingCardList.value.isNotEmpty()
                    )
                )
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }
}
