/*
 * Turns a gift-detail lookup into UI state: an existing detail state is refreshed with the new
 * data, otherwise a new state is picked from the gift's flags.
 */
package com.syledex.mkseo.passorder.presentation.ui.gift

import com.ralrarix.domain.model.togethermileage.GiftMileageInfo
import com.ralrarix.domain.sealed.togethermileage.PresentDetailState
import com.ralrarix.domain.util.ApiResult

suspend fun TogetherMileageViewModel.mileageDetailItemResult(
    presentDetailItem: PresentDetailState?,
    result: ApiResult<GiftMileageInfo>
) {
    if (result is ApiResult.Success) {
        if (presentDetailItem != null) {
            _presentDetailItem.postValue(presentDetailItem.changeData(result.value))
        } else {
            // Flags are checked in order, so a sent but unthanked gift goes to thanks even if
            // resendable, and a cancelled gift only gets a toast with no new state.
            if (!result.value.isThanked && result.value.isSendComplete)
                _presentDetailItem.postValue(PresentDetailState.PresentThanks(result.value))
            else if (result.value.isResendable)
                _presentDetailItem.postValue(PresentDetailState.PresentResend(result.value))
            else if (result.value.isCanceld)
                baseToastMsg.postValue("주문 취소로 인해 적립도 취소됐어요.")
            else
                _presentDetailItem.postValue(PresentDetailState.PresentSeeDetail(result.value))
        }
    } else if (result is ApiResult.HttpError) {
        // Any non-404 code is shown in the message, while 404 posts the exception's own message,
        // which may be null.
        if (result.code != 404) {
            baseToastMsg.postValue("(${result.code})선물 정보를 불러오는데 실패했어요.")
        } else {
            baseToastMsg.postValue(result.exception?.message)
        }
    }
}
