/*
 * Holds the state for a month-by-month paper review history screen: a selected month, that month's
 * history items, and the current month's collected and maximum points. Month navigation changes
 * one shared calendar, updates its "yyyy.MM" label and fires a change event, but loads nothing
 * itself. getPaperReviewList reads whichever month is stored when it runs. refresh loads the
 * history for the selected month and then the point summary, which always uses the month of the
 * calendar captured at construction. Each failed call is logged and reported through uiEvent as a
 * Failure that names the request.
 */
package com.syledex.mkseo.passorder.presentation.ui.event.callorder

import androidx.lifecycle.viewModelScope
import com.ralrarix.core.common.util.Dlog
import com.ralrarix.core_ui.base.BaseViewModel
import com.ralrarix.domain.model.review.PaperReviewHistoryItem
import com.ralrarix.domain.repository.review.ReceiptReviewEventRepository
import com.ralrarix.domain.util.ApiResult
import com.ralrarix.domain.util.formatDateString
import com.syledex.mkseo.passorder.domain.util.getMonthStartEndDateCalendar
import java.util.Calendar
import java.util.GregorianCalendar
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class PaperReviewEventViewModel @Inject constructor(
    private val receiptReviewEventRepository: ReceiptReviewEventRepository
) : BaseViewModel() {
    /** 진행 상태 - 이벤트 정보 */
    private val _uiEvent = MutableSharedFlow<PaperReviewEventUiEvent>()
    val uiEvent: SharedFlow<PaperReviewEventUiEvent> = _uiEvent.asSharedFlow()

    /** 이번달 적립한 포인트 */
    private val _monthCollectedPoint = MutableStateFlow<Int?>(0)
    val monthCollectedPoint: StateFlow<Int?> = _monthCollectedPoint.asStateFlow()

    /** 이번달 적립하기로 한 포인트 */
    private val _maxReceivablePoint = MutableStateFlow<Int?>(0)
    val maxReceivablePoint: StateFlow<Int?> = _maxReceivablePoint.asStateFlow()

    /** 참여내역 */
    private val _reviewItems = MutableStateFlow<List<PaperReviewHistoryItem>>(emptyList())
    val reviewItems: StateFlow<List<PaperReviewHistoryItem>> = _reviewItems.asStateFlow()

    /** 선택된 년월 표시 */
    private val _selectedYearMonthForShow = MutableStateFlow("")
    val selectedYearMonthForShow: StateFlow<String> = _selectedYearMonthForShow.asStateFlow()

    /** 선택된 년월 저장 */
    private var selectedYearMonth: GregorianCalendar = GregorianCalendar()

    /** 년월 선택 변경 이벤트 */
    private val _selectedYearMonthChangeEvent = MutableSharedFlow<Unit>()
    val selectedYearMonthChangeEvent: SharedFlow<Unit> = _selectedYearMonthChangeEvent.asSharedFlow()

    /** 오늘 날짜 */
    private val today = GregorianCalendar()

    /**
     * The month is set before the first load is launched, so the initial refresh queries the
     * current month. The change event emitted here is lost if nothing collects it yet, because the
     * shared flow has no replay.
     */
    init {
        // 화면에 처음 입장 시 현재 날짜로 설정
        setSelectedYearMonth(GregorianCalendar())

        viewModelScope.launch {
            refresh()
        }
    }

    /**
     *
     * 선택된 년월을 세팅합니다.
     *
     * @param value 년월
     *
     */
    private fun setSelectedYearMonth(value: GregorianCalendar) {
        // 날짜 표시 텍스트 업데이트
        _selectedYearMonthForShow.value = value.formatDateString( "yyyy.MM")

        // The emit runs in a launched coroutine so this non-suspending setter can notify
        // collectors. The label updates at once, while the event may arrive later.
        viewModelScope.launch {
            _selectedYearMonthChangeEvent.emit(Unit)
        }

        // 선택된 년월 저장
        selectedYearMonth = value
    }

    /**
     *
     * 참여현황을 가져옵니다.
     *
     */
    private suspend fun getPaperReviewParticipationAnalysis() {
        // Uses today's month, fixed when the view model was created, not selectedYearMonth, so
        // browsing other months leaves the points unchanged.
        val monthStartEndDateCalendar = today.getMonthStartEndDateCalendar()

        val result = receiptReviewEventRepository.getPaperReviewParticipationAnalysis(
            searchStartDate = monthStartEndDateCalendar.first,
            searchEndDate = monthStartEndDateCalendar.second,
        )

        if (result is ApiResult.Success) {
            result.value.also { item ->
                _monthCollectedPoint.value = item.totalBenefits

                // A null maximum keeps the previous value (initially 0), while totalBenefits is
                // written even when it is null.
                item.maxReceivableBenefits?.let {
                    _maxReceivablePoint.value = it
                }
            }
        }

        if (result is ApiResult.HttpError) {
            val code = result.code
            val message = result.exception?.message.toString()

            Dlog.e(message)
            _uiEvent.emit(PaperReviewEventUiEvent.Failure.GetParticipationAnalysis(code))
        }

        if (result is ApiResult.Error) {
            Dlog.e(result.exception?.message.toString())
            // Non-HTTP errors carry no code, so the event's code stays null.
            _uiEvent.emit(PaperReviewEventUiEvent.Failure.GetParticipationAnalysis())
        }
    }

    /**
     *
     * 참여내역을 가져옵니다.
     *
     */
    suspend fun getPaperReviewList() {
        val monthStartEndDateCalendar = selectedYearMonth.getMonthStartEndDateCalendar()

        val result = receiptReviewEventRepository.getPaperReviewList(
            searchStartDate = monthStartEndDateCalendar.first,
            searchEndDate = monthStartEndDateCalendar.second,
        )

        if (result is ApiResult.Success) {
            // Replaces the whole list; on failure the previous month's items remain in
            // reviewItems.
            _reviewItems.value = result.value
        }

        if (result is ApiResult.HttpError) {
            val code = result.code
            val message = result.exception?.message.toString()

            Dlog.e(message)
            _uiEvent.emit(PaperReviewEventUiEvent.Failure.GetPaperReviewList(code))
        }

        if (result is ApiResult.Error) {
            Dlog.e(result.exception?.message.toString())
            _uiEvent.emit(PaperReviewEventUiEvent.Failure.GetPaperReviewList())
        }
    }

    /**
     * 다음달을 선택합니다.
     */
    fun selectNextMonth() {
        // Mutates the stored calendar in place. Calendar.add rolls the year over, so December plus
        // one month shows as January of the next year in the label.
        selectedYearMonth.add(Calendar.MONTH, 1)
        setSelectedYearMonth(selectedYearMonth)
    }

    /**
     * 이전달을 선택합니다.
     */
    fun selectPreviousMonth() {
        selectedYearMonth.add(Calendar.MONTH, -1)
        setSelectedYearMonth(selectedYearMonth)
    }

    /**
     * 새로고침
     */
    suspend fun refresh() {
        // Runs the two loads in sequence. A failed list load is returned as a result rather than
        // thrown, so the point summary still loads.
        getPaperReviewList()
        getPaperReviewParticipationAnalysis()
    }
}
