/*
 * Lets the user pick one reason for reporting a store's operating state and sends that report. The
 * chosen reason sits in a state flow, which also drives a validity flag. Submitting reads the
 * reason, calls the store repository with the store id from saved state, and reports Loading and
 * then Success or Failure through a one-shot event flow. Reasons without an operating info kind
 * never reach the repository.
 */
package com.ralrarix.feature.submission

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.ralrarix.core.common.util.Dlog
import com.ralrarix.core_ui.base.BaseViewModel
import com.ralrarix.domain.enumset.submission.EnumOperatingInfoKind
import com.ralrarix.domain.repository.StoreRepository
import com.ralrarix.domain.util.ApiResult
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class OverallSubmissionViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    @Named("Store") private val storeRepository: StoreRepository
) : BaseViewModel() {
    val advanceStoreName = savedStateHandle.getStateFlow("advance_store_name", "")
    /**
     * Read once at construction, not observed. A missing key gives an empty string, and that empty
     * id is still submitted.
     */
    val advanceStoreId = savedStateHandle.get<String>("advance_store_id") ?: ""

    /**
     * Has no replay. Events emitted while nothing collects are lost, so the screen must be
     * collecting before submitting.
     */
    private val _uiEvent = MutableSharedFlow<OverallSubmissionUiEvent>()
    val uiEvent = _uiEvent.asSharedFlow()

    /**
     * Each option carries its display text, its icon and the kind sent to the server. A null kind,
     * as in PhoneNum and Etc, means submitPreStoreInfo can only fail for it.
     */
    sealed class SubmissionType(
        val title: String,
        val subtitle: String,
        val iconRes: Int,
        val operatingInfoKindToSubmit: EnumOperatingInfoKind?
    ) {
        object CallOrder : SubmissionType(
            "전화주문 여부",
            "매장에서 전화를 받지 않아요",
            R.drawable.ic_submission_call_order,
            EnumOperatingInfoKind.CALL_ORDER
        )

        object Relocation : SubmissionType(
            "위치 \u30fb 이전 여부",
            "매장의 위치가 정확하지 않아요",
            R.drawable.ic_submission_relocation,
            EnumOperatingInfoKind.RELOCATION
        )

        object Closure : SubmissionType(
            "폐업 여부",
            "매장이 폐업해서 더 이상 운영하지 않아요",
            R.drawable.ic_submission_closure,
            EnumOperatingInfoKind.CLOSURE
        )

        object PhoneNum : SubmissionType(
            "전화번호 제보",
            "알고 있는 전화번호와 달라요",
            R.drawable.ic_submission_phone_num,
            null
        )

        object Etc : SubmissionType(
            "기타",
            "임시 휴무 중이에요. 계속 문을 닫고 있어요",
            R.drawable.ic_submission_etc,
            null
        )
    }

    private val _selectedSubmissionType = MutableStateFlow<SubmissionType?>(null)
    val selectedSubmissionType: StateFlow<SubmissionType?> = _selectedSubmissionType.asStateFlow()


    /**
     * Turns true on the first pick and never goes back, because nothing sets the selection to null
     * again. Sharing upstream continues for 5 seconds after the last subscriber leaves.
     */
    val isValidate = selectedSubmissionType.map { selectedSubmissionType.value != null }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)

    fun updateSubmissionType(submissionType: SubmissionType) {
        _selectedSubmissionType.value = submissionType
    }

    fun submitPreStoreInfo() {
        // 제출하기 api 호출 (전화주문 여부, 위치·이전 여부, 폐업여부만 제출 대상)
        viewModelScope.launch {
            _uiEvent.emit(OverallSubmissionUiEvent.Loading)
            val operatingInfoKindToSubmit =
                selectedSubmissionType.value?.operatingInfoKindToSubmit?.name ?: let {
                    _uiEvent.emit(OverallSubmissionUiEvent.Failure())
                    return@launch
                }
            val result = storeRepository.submitPreStoreInfo(advanceStoreId, operatingInfoKindToSubmit, null)

            if (result is ApiResult.Success) {
                _uiEvent.emit(OverallSubmissionUiEvent.Success)
            }

            // Only HttpError passes a status code to Failure. Any result that is not Success,
            // HttpError or Error emits nothing after Loading.
            if (result is ApiResult.HttpError) {
                val code = result.code
                val msg = result.exception?.message.toString()
                Dlog.e(msg)
                _uiEvent.emit(OverallSubmissionUiEvent.Failure(code))
            }

            if (result is ApiResult.Error) {
                val msg = result.exception?.message.toString()
                Dlog.e(msg)
                _uiEvent.emit(OverallSubmissionUiEvent.Failure())
            }
        }
    }
}
