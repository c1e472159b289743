/*
 * Runs the electronic financial term agreement for a bottom sheet: it reads the current agreement
 * flag, sends the agreement to the server, refreshes the stored user info and reports the outcome
 * as one-off UI events. Failures also post a user-facing message to the inherited error LiveData.
 */
package com.syledex.mkseo.passorder.presentation.custom.bottomsheet.electronic_financial

import androidx.lifecycle.viewModelScope
import com.ralrarix.core_ui.base.BaseViewModel
import com.ralrarix.domain.usecase.user.GetAndSaveUserInfoUseCase
import com.ralrarix.domain.usecase.user.agreement.GetIsElectronicFinancialTermAgreeUseCase
import com.syledex.mkseo.passorder.domain.usecase.UserUseCase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import retrofit2.HttpException

class ElectronicFinancialTermViewModel @Inject constructor(
    private val userUseCase: UserUseCase,
    private val getAndSaveUserInfoUseCase: GetAndSaveUserInfoUseCase,
    private val getIsElectronicFinancialTermAgreeUseCase: GetIsElectronicFinancialTermAgreeUseCase,
) : BaseViewModel() {

    /**
     * Uses default settings (no replay, no buffer), so an event emitted while nothing collects is
     * dropped, and emit suspends until current collectors take it.
     */
    private val _uiEvent = MutableSharedFlow<ElectronicFinancialTermEvent>()
    val uiEvent: SharedFlow<ElectronicFinancialTermEvent> = _uiEvent.asSharedFlow()

    suspend fun getIsElectronicFinancialTermAgree(): Boolean {
        // A failed lookup yields true, so the term counts as already agreed and no agreement is
        // requested.
        return getIsElectronicFinancialTermAgreeUseCase().getOrNull() ?: true
    }

    fun agreeElectronicFinancialTerm() {
        // NonCancellable keeps the request, user-info refresh and events running after the view
        // model's scope is cancelled.
        viewModelScope.launch(Dispatchers.IO + NonCancellable) {
            userUseCase.updateTermAgree("74ab4c51-b941-45aa-bb5d-c578ec1f69fd")
                .catch {
                    when (it) {
                        is HttpException -> {
                            _uiEvent.emit(ElectronicFinancialTermEvent.Fail.TermAgreeFail(it.code()))
                            // postValue is used because this runs off the main thread.
                            baseErrorMsg.postValue("약관 동의에 실패하였습니다.errorCode:${it.code()}")
                        }
                        else -> {
                            _uiEvent.emit(ElectronicFinancialTermEvent.Fail.TermAgreeFail(null))
                            baseErrorMsg.postValue("서버 문제로 인하여 약관 동의에 실패하였습니다. 잠시 후 다시 시도해주세요")
                        }
                    }
                }
                .collect {
                    // Runs before the success event, so observers reacting to success can read the
                    // updated user info.
                    getAndSaveUserInfoUseCase()
                    _uiEvent.emit(ElectronicFinancialTermEvent.Success.TermAgreeSuccess)
                }
        }
    }
}
