/*
 * Backs a gift-card detail screen's option actions: rejecting a received gift, extending an issued
 * gift product's expiry, cancelling a gift order, and checking whether an extension date is
 * allowed. Each network action launches a coroutine in viewModelScope, collects a repository Flow
 * and posts what it receives to LiveData the UI observes. Cancellation shows its outcome through
 * the base toast and error-notice LiveData, and it also sets a cancel-state flag. The date check
 * runs synchronously and returns its answer directly.
 */
package com.syledex.mkseo.passorder.presentation.ui.giftcard.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.ralrarix.core_ui.base.BaseViewModel
import com.ralrarix.core_ui.model.ErrorNotice
import com.ralrarix.domain.model.error.ResponseError
import com.ralrarix.domain.repository.GiftCardRepository
import com.ralrarix.domain.usecase.GiftCardUseCase
import com.ralrarix.domain.util.ApiResult
import com.ralrarix.domain.util.parseDate

import java.util.GregorianCalendar

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import retrofit2.HttpException

class PresentOptionChangeViewModel @Inject constructor(
    @Named("Present") private val giftCardRepo: GiftCardRepository,
    private val giftCardUseCase: GiftCardUseCase
) : BaseViewModel() {

    /**
     * Holds each ApiResult emitted by the reject flow, not just the final one.
     */
    private val _rejectPresentResult = MutableLiveData<ApiResult<Boolean>>()
    val rejectPresentResult: LiveData<ApiResult<Boolean>> = _rejectPresentResult

    private val _extendGiftProductResult = MutableLiveData<ApiResult<Boolean>>()
    val extendGiftProductResult: LiveData<ApiResult<Boolean>> = _extendGiftProductResult

    /**
     * Only ever set to true, on a successful cancellation.
     */
    private val _giftOrderCancelState = MutableLiveData<Boolean>()
    val giftOrderCancelState: LiveData<Boolean> = _giftOrderCancelState

    /**
     * 선물 거절하기
     * - 선물 인식값
     * - 상품 인식값
     */
    fun rejectPresent(giftOrderIdentifier: String, giftOrderProductIdentifier: String) {
        viewModelScope.launch {
            // postValue may be called from any thread, but emissions posted in quick succession
            // can coalesce so observers see only the last.
            giftCardRepo.rejectPresentFlow(giftOrderIdentifier, giftOrderProductIdentifier).collectLatest {
                _rejectPresentResult.postValue(it)
            }
        }
    }

    /**
     * 선물 상품 기간 연장 가능한 날짜인 지 확인
     * (날짜를 읽지 못하면 현재 시각을 사용)
     */
    fun checkOverExtinctionDate(expiryDateString: String, extinctionDateString: String, dateAmount: Int): Boolean {
        val expiryDate = GregorianCalendar()
        expiryDateString.parseDate("yyyy.MM.dd")?.let { expiryDate.time = it }

        val extinctionDate = GregorianCalendar()
        extinctionDateString.parseDate("yyyy.MM.dd")?.let { extinctionDate.time = it }

        // The yes/no decision, including how dateAmount is applied, comes from the use case.
        return giftCardUseCase.isOverExtinctionDate(expiryDate, extinctionDate, dateAmount)
    }

    /**
     * 선물 상품 기간 연장
     * - 선물 보낸 상품 인식값
     */
    fun extendGiftProductExpiryDate(issuedGiftProductIdentifier: String) {
        viewModelScope.launch {
            giftCardRepo.extendIssuedGiftProductExpiryDateFlow(issuedGiftProductIdentifier).collectLatest {
                _extendGiftProductResult.postValue(it)
            }
        }
    }

    /**
     * 선물 취소
     */
    fun cancelGiftOrder(giftOrderIdentifier: String, giftOrderProductIdentifier: String) {
        viewModelScope.launch {
            giftCardRepo.cancelGiftOrder(giftOrderIdentifier, giftOrderProductIdentifier).collectLatest {
                // The three checks are independent ifs, so a result type matching none of them,
                // such as a loading state, posts nothing.
                if (it is ApiResult.Success) {
                    baseToastMsg.postValue("선물이 취소되었어요. 환불까지 카드사 사정에 따라 시일이 소요될 수 있어요.")
                    _giftOrderCancelState.postValue(true)
                }

                if (it is ApiResult.HttpError) {
                    val httpEx = it.exception

                    if (httpEx is HttpException) {
                        // A missing error body makes the non-null assertion throw, which
                        // runCatching turns into a failure handled by the branch below.
                        val errorBody = runCatching { Json.decodeFromString<ResponseError>(httpEx.response()?.errorBody()?.string()!!) }
                        if (errorBody.isSuccess) {
                            val serverErrorBody = errorBody.getOrNull()
                            // A null server message yields an empty body text under the fixed
                            // title.
                            baseErrorNotice.postValue(ErrorNotice("결제 취소 실패", serverErrorBody?.message?:"", "확인"))
                        }

                        if (errorBody.isFailure) {
                            baseErrorNotice.postValue(ErrorNotice("결제 취소 실패", "", "확인"))
                        }
                    } else {
                        // An HttpError whose exception is not a Retrofit HttpException gets the
                        // same generic notice.
                        baseErrorNotice.postValue(ErrorNotice("결제 취소 실패", "", "확인"))
                    }
                }

                // Generic errors get a retry toast rather than an error dialog.
                if (it is ApiResult.Error) {
                    it.exception?.printStackTrace()
                    baseToastMsg.postValue("선물 취소에 실패했습니다. 잠시 후 다시 시도해주세요.")
                }
            }
        }
    }

}
