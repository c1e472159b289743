/*
 * Submits the typed reason to the store repository with the type "ETC", for the store whose id
 * comes from saved state, and reports progress as one-shot UI events. Each submit emits Loading
 * first, then Success, or Failure for HTTP and other errors. Any other result kind leaves only
 * Loading. The shared flow has no replay, so a subscriber sees an event only if it is collecting
 * when the event is emitted.
 */
package com.ralrarix.feature.submission.etc

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.ralrarix.core.common.util.Dlog
import com.ralrarix.core_ui.base.BaseViewModel
import com.ralrarix.domain.repository.StoreRepository
import com.ralrarix.domain.util.ApiResult
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow

class EtcReasonSubmissionViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    @Named("Store") private val storeRepository: StoreRepository
) : BaseViewModel() {
    val advanceStoreName: StateFlow<String> = savedStateHandle.getStateFlow("advance_store_name", "")
    /**
     * This value is read once at construction, and a missing key falls back to an empty string.
     */
    val advanceStoreId = savedStateHandle.get<String>("advance_store_id") ?: ""

    private val _uiEvent = MutableSharedFlow<EtcReasonSubmissionUiEvent>()
    val uiEvent: SharedFlow<EtcReasonSubmissionUiEvent> = _uiEvent.asSharedFlow()

    val submissionContentsMaxLength = 200
    /**
     * The submit sends whatever text this holds at the moment it is called.
     */
    val submissionContents = MutableStateFlow("")

    fun submitPreStoreEtcReason() {
        viewModelScope.launch {
            // Loading goes out before the repository call, so the screen shows its dialog while
            // the request runs.
            _uiEvent.emit(EtcReasonSubmissionUiEvent.Loading)

            when (val result =
                storeRepository.submitPreStoreInfo(advanceStoreId, "ETC", submissionContents.value)) {
                is ApiResult.Success -> {
                    _uiEvent.emit(EtcReasonSubmissionUiEvent.Success)
                }

                is ApiResult.HttpError -> {
                    Dlog.e(result.exception?.message.toString())
                    // Only the HTTP branch passes on a status code, while the generic error branch
                    // emits Failure with a null code.
                    _uiEvent.emit(EtcReasonSubmissionUiEvent.Failure(result.code))
                }

                is ApiResult.Error -> {
                    Dlog.e(result.exception?.message.toString())
                    _uiEvent.emit(EtcReasonSubmissionUiEvent.Failure())
                }

                else -> {}
            }
        }
    }
}
