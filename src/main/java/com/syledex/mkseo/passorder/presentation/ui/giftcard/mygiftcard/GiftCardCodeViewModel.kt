/*
 * Holds the gift code typed or pasted on the gift-card screen and registers gifts either by that
 * code or by an order and product identifier pair. Clipboard text is first checked against the
 * code pattern by checkGiftCodePattern, then moved into the code field by setClipboardCode. Both
 * registration paths end by storing an issued identifier in registerIssuedGiftIdentifier and
 * posting true to registerGiftCodeSuccess. Failures are reported through the base class's error
 * notice, error message or toast LiveData. The identifier path needs two calls: a successful
 * receiveGiftProduct starts a detail lookup, and only that lookup's success completes
 * registration.
 */
package com.syledex.mkseo.passorder.presentation.ui.giftcard.mygiftcard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralrarix.core_ui.base.BaseViewModel
import com.ralrarix.core_ui.model.ErrorNotice
import com.ralrarix.domain.model.giftcard.ReceiveIssuedGiftProductDetail
import com.ralrarix.domain.repository.GiftCardRepository
import com.ralrarix.domain.usecase.GiftCardUseCase
import com.ralrarix.domain.usecase.gift.GetReceivedIssuedGiftProductDetailUseCase
import com.ralrarix.domain.util.ApiResult
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import retrofit2.HttpException

class GiftCardCodeViewModel @Inject constructor(
    @Named("Present") private val giftCardRepo: GiftCardRepository,
    private val giftCardUseCase: GiftCardUseCase,
    private val getReceivedIssuedGiftProductDetailUseCase: GetReceivedIssuedGiftProductDetailUseCase
): BaseViewModel() {

    private val _giftCardCodeLiveData = MutableLiveData<String>()
    val giftCardCodeLiveData: LiveData<String>
        get() = _giftCardCodeLiveData

    private val _clipBoardStringLiveData = MutableLiveData<String>()
    val clipBoardStringLiveData: LiveData<String>
        get() = _clipBoardStringLiveData

    private val _registerGiftCodeSuccess = MutableLiveData<Boolean>()
    val registerGiftCodeSuccess: LiveData<Boolean>
        get() = _registerGiftCodeSuccess

    /**
     * Stays empty until a registration succeeds and is overwritten by each later success, so
     * observers of registerGiftCodeSuccess should read it when true arrives.
     */
    var registerIssuedGiftIdentifier: String = ""
        private set

    fun formatGiftCardCode(string: String) {
        // Input equal to the current value is ignored, so writing the already formatted text back
        // does not format and set it again.
        if (giftCardCodeLiveData.value == string) return
        _giftCardCodeLiveData.value = giftCardUseCase.formatGiftCardCodeStyle(string)
    }

    /**
     * Returns the use case result unchanged, so the caller handles success itself. A 404 failure
     * produces a notice, and any other failure sets baseErrorMsg directly, which requires calling
     * this from the main thread.
     */
    suspend fun getReceivedIssuedGiftProductDetail(serialNumber: String): Result<ReceiveIssuedGiftProductDetail> {
        val result = getReceivedIssuedGiftProductDetailUseCase(null, null, serialNumber)
        result.onFailure {
            if (it is HttpException && it.code() == 404) {
                baseErrorNotice.postValue(
                    ErrorNotice(
                    title = "선물 코드 오류",
                    contents = "선물 코드를 다시 확인해 주세요",
                    btn = "확인"
                ))
            } else {
                baseErrorMsg.value = "선물 조회에 실패했어요."
            }
        }
        return result
    }

    /**
     * Only strings matching the gift code pattern are stored, so non-matching clipboard text
     * leaves the previous value in place.
     */
    fun checkGiftCodePattern(string: String) {
        if (giftCardUseCase.isMatchGiftCardCodeRegex(string)) {
            _clipBoardStringLiveData.value = string
        }
    }

    fun setClipboardCode() {
        // If checkGiftCodePattern never stored anything, this copies null into the code field.
        // Clearing afterwards sets the clipboard value to "" so the same text is not offered
        // twice.
        _giftCardCodeLiveData.value = clipBoardStringLiveData.value
        clearClipboardCode()
    }

    fun clearClipboardCode() {
        _clipBoardStringLiveData.value = ""
    }

    fun registerGiftCard() {
        viewModelScope.launch {
            // A null code is sent as an empty string rather than skipping the request.
            giftCardRepo.registerGiftCardCodeFlow(_giftCardCodeLiveData.value ?: "")
                .collectLatest {
                when(it) {
                    is ApiResult.HttpError -> {
                        // The title and message are chosen separately from the same code. For
                        // example, 462 gets the first title with its own message, while 404 falls
                        // to both else branches.
                        val errorPrefix: String = when (it.code) {
                            461, 462, 463, 464 -> "패스오더"
                            else -> "선물 코드 오류"
                        }

                        val errorMsg: String = when (it.code) {
                            461 -> "이미 등록된 선물이에요"
                            462 -> "등록 불가한 선물이에요.\n사유 : 선물취소"
                            463 -> "등록 불가한 선물이에요.\n사유 : 선물거절"
                            464 -> "등록 불가한 선물이에요.\n사유 : 유효기간 만료"
                            else -> "선물 코드를 다시 확인해 주세요"
                        }

                        baseErrorNotice.postValue(
                            ErrorNotice(
                                title = errorPrefix,
                                contents = errorMsg,
                                btn = "확인"
                            )
                        )
                    }
                    is ApiResult.Error -> {
                        baseToastMsg.postValue("상품권 등록에 실패했어요. 잠시 후 다시 시도해 주세요.")
                    }
                    is ApiResult.Success -> {
                        // On success the code field is cleared before the success flag is posted.
                        registerIssuedGiftIdentifier = it.value
                        _giftCardCodeLiveData.postValue("")
                        _registerGiftCodeSuccess.postValue(true)
                    }
                    else -> {}
                }
            }
        }
    }

    fun registerGiftProductWithIdentifier(giftOrderIdentifier: String, giftOrderProductIdentifier: String) {
        viewModelScope.launch {
            val result = giftCardRepo.receiveGiftProduct(
                giftOrderIdentifier = giftOrderIdentifier,
                giftOrderProductIdentifier = giftOrderProductIdentifier
            )

            when(result) {
                is ApiResult.HttpError -> {
                    // These codes map differently from the 461–464 codes used in registerGiftCard.
                    // An unlisted code such as 490 is embedded in the message as "(490)", and the
                    // title is the same for every code.
                    val errorMsg = when(val errorCode = result.code) {
                        480 -> "등록 불가한 선물이에요.\n사유 : 선물거절"
                        481 -> "이미 등록된 선물이에요"
                        482 -> "등록 불가한 선물이에요.\n사유 : 선물취소"
                        483 -> "등록 불가한 선물이에요.\n사유 : 유효기간 만료"
                        else -> "선물을 등록할 수 없어요.(${errorCode})"
                    }

                    baseErrorNotice.postValue(
                        ErrorNotice(
                            title = "패스오더",
                            contents = errorMsg,
                            btn = "확인"
                        )
                    )
                }
                is ApiResult.Error -> {
                    baseToastMsg.postValue("선물 등록에 실패했어요. 잠시 후 다시 시도해 주세요.")
                }
                is ApiResult.Success -> {
                    // The success flag is not posted here; it waits for the separate detail lookup
                    // below to succeed.
                    getRegisterGiftProductDetail(giftOrderProductIdentifier)
                }
                else -> {}
            }
        }
    }

    private fun getRegisterGiftProductDetail(giftOrderProductIdentifier: String) {
        viewModelScope.launch {
            // Only the flow's first emission is used, and an empty string is passed as the first
            // argument.
            when(val result = giftCardRepo.getIssuedGiftProductDetailFlow("", giftOrderProductIdentifier).first()) {
                is ApiResult.HttpError -> {
                    baseToastMsg.postValue("(${result.code})선물 조회에 실패했어요.")
                }
                is ApiResult.Error -> {
                    baseToastMsg.postValue("서버 문제로 인해 선물 조회에 실패했어요.")
                }
                is ApiResult.Success -> {
                    //값이 정상적으로 채워진 상태
                    registerIssuedGiftIdentifier = result.value.issuedCertificateIdentifier
                    // A failed lookup leaves registerIssuedGiftIdentifier unchanged, so the gift
                    // may be received without the success flag ever being posted.
                    _registerGiftCodeSuccess.postValue(true)
                }
                else -> {}
            }
        }
    }

}
