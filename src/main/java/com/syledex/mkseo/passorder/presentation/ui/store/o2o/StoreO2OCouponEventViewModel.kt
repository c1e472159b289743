/*
 * Drives a store screen's floating coupon-download button and the sheet that reports a download's
 * result. getO2OCouponInfo checks that the coupon event is active, then maps the store's event
 * status onto o2oCouponUiState. downloadO2OCoupon emits Loading, then a success or a failure kind
 * on downloadO2OCouponEventState, and on success it also sets the button to Downloaded. Both
 * methods write the same button state, and mileageMarketFloatingButtonInterceptState is derived
 * from it.
 */
package com.syledex.mkseo.passorder.presentation.ui.store.o2o

import androidx.lifecycle.viewModelScope
import com.ralrarix.core.common.singleton.O2OActiveInfoSingleton
import com.ralrarix.core_ui.base.BaseViewModel
import com.ralrarix.domain.enumset.event.O2OCouponEventStoreStatusOutcome
import com.ralrarix.domain.usecase.event.o2o.DownloadO2OCouponUseCase
import com.ralrarix.domain.usecase.event.o2o.GetStoreO2OCouponEventStatusUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import java.net.SocketTimeoutException
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import retrofit2.HttpException

@HiltViewModel
class StoreO2OCouponEventViewModel @Inject constructor(
    private val getStoreO2oCouponEventStatusUseCase: GetStoreO2OCouponEventStatusUseCase,
    private val downloadO2OCouponUseCase: DownloadO2OCouponUseCase,
) : BaseViewModel() {

    /**
     * When non-null, this value is used instead of asking O2OActiveInfoSingleton whether the event
     * is active.
     */
    private var isO2OCouponEventEnabled: Boolean? = null

    // 다운로드 버튼 상태
    private val _o2oCouponUiState =
        MutableStateFlow<O2OCouponFloatingUiState>(O2OCouponFloatingUiState.Gone)
    /**
     * Starts as Gone, so the button stays hidden until a status lookup succeeds with a visible
     * outcome. The early returns in getO2OCouponInfo leave it unchanged.
     */
    val o2oCouponUiState: StateFlow<O2OCouponFloatingUiState> = _o2oCouponUiState.asStateFlow()

    // 다운로드 쿠폰 버튼 > 다운로드 버튼 클릭 시 이벤트 시트 상태
    private val _downloadO2OCouponEventState = MutableSharedFlow<DownloadO2OCouponState>()
    /**
     * The MutableSharedFlow has no replay, so a collector that subscribes after an emission never
     * sees that event.
     */
    val downloadO2OCouponEventState: SharedFlow<DownloadO2OCouponState> =
        _downloadO2OCouponEventState.asSharedFlow()

    fun getO2OCouponInfo(storeIdentifier: String) {
        viewModelScope.launch {
            // 이벤트 활성 여부 조회 실패 시 종료
            val isEnabled = try {
                // If reading the active flag throws, the coroutine ends silently and the button
                // keeps its current state.
                isO2OCouponEventEnabled ?: O2OActiveInfoSingleton.getIsO2OCouponEventActiveSynchronous()
            } catch (e: Exception) {
                return@launch
            }
            if (!isEnabled) return@launch // 이벤트가 비활성화 상태면 남은 로직 실행하지 않음.

            // Every status outcome maps to exactly one button state: GONE hides the button, and
            // each other outcome becomes the matching Success subtype.
            getStoreO2oCouponEventStatusUseCase(storeIdentifier)
                .onSuccess { outcome ->
                    _o2oCouponUiState.value = when (outcome) {
                        O2OCouponEventStoreStatusOutcome.GONE -> {
                            O2OCouponFloatingUiState.Gone
                        }
                        O2OCouponEventStoreStatusOutcome.CAN_DOWNLOAD -> {
                            O2OCouponFloatingUiState.Success.CanDownload()
                        }
                        O2OCouponEventStoreStatusOutcome.DOWNLOADED -> {
                            O2OCouponFloatingUiState.Success.Downloaded()
                        }
                        O2OCouponEventStoreStatusOutcome.USED -> {
                            O2OCouponFloatingUiState.Success.Used()
                        }
                        O2OCouponEventStoreStatusOutcome.TODAY_COUPON_EXHAUSTED -> {
                            O2OCouponFloatingUiState.Success.TodayCouponExhausted()
                        }
                        O2OCouponEventStoreStatusOutcome.ALL_COUPON_EXHAUSTED -> {
                            O2OCouponFloatingUiState.Success.AllCouponExhausted()
                        }
                    }
                }
                .onFailure {
                    // The error code is 600 for a socket timeout and the HTTP status for an
                    // HttpException (for example 404). Any other failure gives null.
                    _o2oCouponUiState.value = O2OCouponFloatingUiState.Error(
                        errorCode = when(it) {
                            is SocketTimeoutException -> 600
                            is HttpException -> it.code()
                            else -> null
                        }
                    )
                }
        }
    }

    fun downloadO2OCoupon(storeIdentifier: String) {
        viewModelScope.launch {
            // Loading is emitted before the request, so the sheet can show progress while
            // downloadO2OCouponUseCase runs.
            _downloadO2OCouponEventState.emit(DownloadO2OCouponState.Loading)

            downloadO2OCouponUseCase(storeIdentifier)
                .onSuccess {
                    // 쿠폰 다운로드 성공 시 버튼 상태 변경 (딜레이 후)
                    launch {
                        // The 500 ms wait runs in a child coroutine. As a result, the switch to
                        // Downloaded and the Success event both arrive half a second after the
                        // request returns.
                        delay(500)
                        _o2oCouponUiState.value = O2OCouponFloatingUiState.Success.Downloaded()
                        _downloadO2OCouponEventState.emit(DownloadO2OCouponState.Success)
                    }
                }.onFailure { error ->
                    if (error is HttpException) {
                        // Server status codes map to failure kinds, and 452 and 453 both mean
                        // NoEventStore. An unlisted code such as 500 becomes UnKnown(500). On any
                        // failure, the button state is left as it was.
                        when (error.code()) {
                            452,453 -> _downloadO2OCouponEventState.emit(DownloadO2OCouponState.Fail.NoEventStore())
                            454 -> _downloadO2OCouponEventState.emit(DownloadO2OCouponState.Fail.AlreadyParticipatedStore())
                            455 -> _downloadO2OCouponEventState.emit(DownloadO2OCouponState.Fail.TodayExhaust())
                            456 -> _downloadO2OCouponEventState.emit(DownloadO2OCouponState.Fail.AllExhaust())
                            457 -> _downloadO2OCouponEventState.emit(DownloadO2OCouponState.Fail.DoNotFindStore())
                            458 -> _downloadO2OCouponEventState.emit(DownloadO2OCouponState.Fail.DoNotFindUser())
                            else -> _downloadO2OCouponEventState.emit(DownloadO2OCouponState.Fail.UnKnown(error.code()))
                        }
                    } else if (error is SocketTimeoutException) {
                        _downloadO2OCouponEventState.emit(DownloadO2OCouponState.Fail.Timeout())
                    } else {
                        // Errors that are neither HTTP nor timeout carry no code.
                        _downloadO2OCouponEventState.emit(DownloadO2OCouponState.Fail.UnKnown())
                    }
                }
        }
    }

    /**
     * This is true while the button is in any Success subtype, and false for Gone or Error. It is
     * also false before the first value, and the mapping only runs while something collects it.
     */
    val mileageMarketFloatingButtonInterceptState : StateFlow<Boolean> = _o2oCouponUiState.map {
        it is O2OCouponFloatingUiState.Success
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

}
