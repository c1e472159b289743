/*
 * Sends a thank-you card for one gift order product through the "Present" GiftCardRepository and
 * reports the outcome through LiveData. setGiftOrderProductIdentifier must be called before
 * sendThanksGiftCard, or the empty default identifier is sent. Success posts true to
 * sendThanksGiftCardStatus. An HTTP error posts an ErrorNotice to baseErrorNotice, and a generic
 * Error posts a retry toast to baseToastMsg.
 */
package com.syledex.mkseo.passorder.presentation.ui.giftcard.card

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.ralrarix.core_ui.base.BaseViewModel
import com.ralrarix.core_ui.model.ErrorNotice
import com.ralrarix.domain.model.giftcard.SearchGiftCardData
import com.ralrarix.domain.repository.GiftCardRepository
import com.ralrarix.domain.util.ApiResult

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.first

class SendThanksGiftCardViewModel @Inject constructor(
    @Named("Present") private val giftCardRepo: GiftCardRepository
): BaseViewModel() {

    /**
     * Defaults to an empty string and is sent unchanged, with no check before the request.
     */
    internal var giftOrderProductIdentifier: String = ""

    private val _sendThanksGiftCardStatus = MutableLiveData<Boolean>()
    /**
     * Only ever receives true. Failures are reported through the base class's notice and toast
     * channels instead.
     */
    val sendThanksGiftCardStatus: LiveData<Boolean> get() = _sendThanksGiftCardStatus

    fun sendThanksGiftCard(selectedGiftCard: SearchGiftCardData.GiftCardData, message: String?) {
        viewModelScope.launch {
            // Only the first emission is used, and a null message is sent as an empty string.
            val result = giftCardRepo.sendThanksGiftCard(
                giftOrderProductIdentifier,
                selectedGiftCard.identifier,
                message.orEmpty()
            ).first()

            if(result is ApiResult.Success) {
                _sendThanksGiftCardStatus.postValue(true)
            }
            if (result is ApiResult.HttpError) {
                // Codes 480 and 482 show the cancelled-gift notice. Any other code, for example
                // 500, shows the notice saying the receiver's details could not be confirmed.
                when(result.code) {
                    480, 482 -> {
                        baseErrorNotice.postValue(
                            ErrorNotice(
                                "취소된 선물", "감사 카드를 보낼 수 없는 선물이에요", "확인"
                            )
                        )
                    }
                    else -> {
                        baseErrorNotice.postValue(
                            ErrorNotice(
                                "발송 불가", "감사 카드는 받는 분 정보가 확인되지 않아 카드 발송이 불가해요", "확인"
                            )
                        )
                    }
                }
            }
            // Posts a toast asking the user to try again later.
            if (result is ApiResult.Error) {
                baseToastMsg.postValue("감사 카드를 보내는데 실패 했어요. 잠시 후 다시 시도해 주세요.")
            }
        }
    }
    /**
     * Call this before sendThanksGiftCard so the request targets the right gift order product.
     */
    fun setGiftOrderProductIdentifier(identifier: String) {
        this.giftOrderProductIdentifier = identifier
    }
}
