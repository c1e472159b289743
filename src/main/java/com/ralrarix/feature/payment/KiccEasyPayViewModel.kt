/*
 * Starts a KICC easy-pay order as soon as the view model is created and reports the result to the
 * screen through Orbit side effects. The order request, order id and completion flag come from the
 * SavedStateHandle. initData either sends the stored request model through PostKiccOrderUseCase or
 * posts an error when none was passed, and the isLoading flag in state is set before the call and
 * cleared after it.
 */
package com.ralrarix.feature.payment

import androidx.lifecycle.SavedStateHandle
import com.ralrarix.core_ui.base.BaseViewModel
import com.ralrarix.domain.model.kicc.PostKiccOrderRequestModel
import com.ralrarix.domain.usecase.kicc.PostKiccOrderUseCase
import com.ralrarix.feature.payment.mvi.KiccEasyPaySideEffect
import com.ralrarix.feature.payment.mvi.KiccEasyPayState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

@HiltViewModel
class KiccEasyPayViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val postKiccOrderUseCase: PostKiccOrderUseCase
) : BaseViewModel(), ContainerHost<KiccEasyPayState, KiccEasyPaySideEffect> {
    override val container: Container<KiccEasyPayState, KiccEasyPaySideEffect> =
        container(
            KiccEasyPayState()
        )

    /**
     * Read once at construction; null when the arguments carry no such key.
     */
    val orderId: String? = savedStateHandle.get<String>("orderSummaryUUID")
    /**
     * Falls back to true when the argument is absent, so only an explicit false yields false.
     */
    val isOrderCompleteInPassorder: Boolean =
        savedStateHandle.get<Boolean>("isOrderCompletedInPassorder") ?: true

    private val postKiccOrderRequestModel: PostKiccOrderRequestModel? =
        savedStateHandle.get<PostKiccOrderRequestModel>("kiccOrderRequestModel")
    
    /**
     * Runs after the property initializers above it, so container and postKiccOrderRequestModel
     * are already set; placed above them, the model would still be null and the error would always
     * be posted.
     */
    init {
        initData()
    }

    private fun initData() = intent {
        postKiccOrderRequestModel?.let { model ->
            postKiccOrder(model)
        } ?: run {
            postSideEffect(KiccEasyPaySideEffect.ShowErrorMessage(message = "결제 정보가 올바르지 않습니다"))
        }
    }

    private fun postKiccOrder(request: PostKiccOrderRequestModel) = intent {
        reduce { state.copy(isLoading = true) }
        val response = postKiccOrderUseCase(request = request)

        response.onSuccess {
            postSideEffect(
                KiccEasyPaySideEffect.PostKiccOrderSuccess(
                    authPageUrl = it.authPageUrl
                )
            )
        }.onFailure {
            // A failure without a message gets fixed text instead of showing null.
            postSideEffect(KiccEasyPaySideEffect.ShowErrorMessage(message = it.message ?: "결제 요청에 실패했습니다"))
        }

        // Reached after either branch, so loading ends whether a success or an error side effect
        // was posted.
        reduce { state.copy(isLoading = false) }
    }

}
