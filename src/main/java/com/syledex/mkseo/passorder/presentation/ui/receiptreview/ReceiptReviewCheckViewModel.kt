/*
 * Decides which receipt-review screen to open and publishes that choice as one-shot
 * ReceiptReviewUiState events on a shared flow. When the Naver flag is off, checkReviewPageOpen
 * emits the paper review directly. Otherwise it requests a Naver ticket with the stored host
 * identifier, then asks whether the recent review event succeeded and emits the matching screen.
 * setHostIdentifier should be called before checkReviewPageOpen, because the ticket request reads
 * the identifier at that moment.
 */
package com.syledex.mkseo.passorder.presentation.ui.receiptreview

import androidx.lifecycle.viewModelScope
import com.ralrarix.core_ui.base.BaseViewModel
import com.ralrarix.domain.repository.review.ReceiptReviewEventRepository
import com.ralrarix.domain.usecase.event.receiptreview.GetNaverReviewTicketUseCase
import com.ralrarix.domain.util.ApiResult
import com.syledex.mkseo.passorder.presentation.PassOrderApplication
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import retrofit2.HttpException

class ReceiptReviewCheckViewModel @Inject constructor(
    private val receiptReviewEventRepository: ReceiptReviewEventRepository,
    private val getNaverReviewTicketUseCase: GetNaverReviewTicketUseCase
): BaseViewModel() {

    /**
     * 리뷰 이벤트 상태 변경 이벤트
     * **/
    private val _reviewPageOpenEvent = MutableSharedFlow<ReceiptReviewUiState>()
    /**
     * The flow is created with no replay or buffer, so an event emitted while nothing collects is
     * dropped rather than delivered later.
     */
    val reviewPageOpenEvent: SharedFlow<ReceiptReviewUiState> = _reviewPageOpenEvent.asSharedFlow()

    /**
     * Filled only after a successful ticket request and exposed through getNaverReviewTicket.
     */
    private var naverReviewTicket = ""
    private var hostIdentifier = ""

    /**
     * 리뷰 가능 영수증 갯수 조회
     * **/
    @Deprecated("매사등S4 이후로 상시 노출 조건으로 변경되어 더 이상 사용하지 않는 함수입니다. 다른 영역에서 api를 사용하지 않는다면 완전 제거가 필요합니다.")
    suspend fun isParticipateReviewEvent(): Boolean {
        // Every non-Success result, errors included, is reported as false.
        when(val result = receiptReviewEventRepository.isReviewReceiptInMonth()){
            is ApiResult.Success -> {
                return result.value
            }
            else -> {
                return false
            }
        }
    }

    /**
     * 리뷰 페이지 진입 경로 확인
     * **/
    fun checkReviewPageOpen(){
        viewModelScope.launch {
            // The flag is read at launch time, so each call follows its current value.
            if(PassOrderApplication.NAVER_REVIEW_EVENT_ENABLE) {
                makeNaverReviewTicket()
            } else {
                // 패스오더 자체 리뷰이벤트로 진입
                _reviewPageOpenEvent.emit(ReceiptReviewUiState.OpenPaperReview)
            }
        }
    }

    /**
     * 네이버 이벤트 참여아이디 발급
     * **/
    private suspend fun makeNaverReviewTicket(){
        val result = getNaverReviewTicketUseCase(hostIdentifier)
        if(result.isSuccess){
            // getOrThrow cannot throw here because isSuccess was checked just above.
            naverReviewTicket = result.getOrThrow()
            // 최근 리뷰 이벤트 완료 여부 조회
            isSuccessRecentReviewEvent()
        }
        // On success exceptionOrNull is null, so this block runs only on failure, and each call
        // emits exactly one failure event.
        result.exceptionOrNull()?.let { throwable ->
            if(throwable is HttpException){
                // For example, code 472 shows the already-participated dialog, while 500 becomes
                // Fail("500 - ...").
                when(throwable.code()){
                    471 -> _reviewPageOpenEvent.emit(ReceiptReviewUiState.ShowNaverReviewCloseDialog) // 리뷰 이벤트 종료 처리
                    472 -> _reviewPageOpenEvent.emit(ReceiptReviewUiState.ShowAlreadyParticipateEventDialog) // 이미 참여한 이벤트 안내
                    473 -> _reviewPageOpenEvent.emit(ReceiptReviewUiState.OpenBlackList) // 블랙 리스트 처리
                    else -> _reviewPageOpenEvent.emit(ReceiptReviewUiState.Fail("${throwable.code()} - 영수증 이벤트 참여 조회에 실패했습니다."))
                }
            } else {
                // Failures that are not HTTP responses carry the message without a status code.
                _reviewPageOpenEvent.emit(ReceiptReviewUiState.Fail("영수증 이벤트 참여 조회에 실패했습니다."))
            }
        }
    }

    /**
     * 최근 리뷰 이벤트 참여완료 여부 체크
     * **/
    private suspend fun isSuccessRecentReviewEvent(){
        // True opens the Naver review and false opens onboarding. Results other than Success,
        // HttpError and Error emit no event.
        when(val result = receiptReviewEventRepository.isRecentReviewSuccess()){
            is ApiResult.Success -> {
                if(result.value){
                    // 최근 리뷰 이벤트 완료
                    _reviewPageOpenEvent.emit(ReceiptReviewUiState.OpenNaverReview)
                } else {
                    // 최근 리뷰 이벤트 미완료
                    _reviewPageOpenEvent.emit(ReceiptReviewUiState.OpenNaverReviewOnboarding)
                }
            }
            is ApiResult.HttpError -> {
                val httpException = result.exception
                _reviewPageOpenEvent.emit(ReceiptReviewUiState.OpenNaverReviewOnboarding) // API 호출 실패시 온보딩 화면 진입
            }
            is ApiResult.Error -> {
                val exception = result.exception
                _reviewPageOpenEvent.emit(ReceiptReviewUiState.OpenNaverReviewOnboarding) // API 호출 실패시 온보딩 화면 진입
            }
            else -> {}
        }
    }

    fun setHostIdentifier(identifier: String){
        // The stored value is used by the next ticket request.
        hostIdentifier = identifier
    }

    fun getHostIdentifier(): String {
        return hostIdentifier
    }

    fun getNaverReviewTicket(): String {
        return naverReviewTicket
    }
}
