package com.syledex.mkseo.passorder.presentation.ui.mileagemarket

import com.ralrarix.domain.model.mileagemarket.SaleableMileageItem
import com.ralrarix.domain.util.ApiResult

import kotlinx.coroutines.delay

private suspend fun SalesMileageViewModel.handleSalesPostResult(
    result: ApiResult<String>,
    selectItem: SaleableMileageItem,
    isKarrotShare: Boolean
) {
    if (result is ApiResult.Success) {
        val cardIdx = result.value

        // Order matters: free-mileage cases come before the free and reservation cases, so a sale
        // containing free mileage is never labelled "free".
        this.sendEventGAParamFromBase(
            "complete_sell_collecting",
            "${
                when {
                    this.isContainFreeMileage && this.shownFreeRecommendBottomSheet -> "both_by_nudge_bottom_sheet"
                    this.isContainFreeMileage && !this.shownFreeRecommendBottomSheet -> "both_by_checkbox"
                    selectItem.isOnlyFreeItem || this.selectSalePrice == 0 -> "free"
                    this.reserveCheckBoxCheckState.value == true -> "both_reservation_by_checkbox"
                    else -> "general"
                }
            }",
            if (this.isContainFreeMileage || this.reserveCheckBoxCheckState.value == true) {
                // 2 when the post also covers free mileage or a reservation, else 1.
                2
            } else {
                1
            }.toString()
        )

        delay(_salesPostApiDelay)

        this._salesMileageEvent.emit(
            SalesMileageEvent.Success.SalesPostUploadSuccess(
                cardIdx, isKarrotShare
            )
        )
    }

    if (result is ApiResult.HttpError) {
        val code = result.code
        val e = result.exception

        // 404 and 400 get specific messages. Any other code is shown inside the message text.
        val message = when (code) {
            404 -> "적립 매장을 찾을 수 없습니다."
            400 -> "판매할 적립 수량이 부족합니다."
            else -> "error:$code. 판매글 등록에 실패했습니다."
        }

        this.baseErrorMsg.postValue(message)
    }

    if (result is ApiResult.Error) {
        val e = result.exception

        this.baseErrorMsg.postValue("서버 문제로 판매글 등록에 실패했습니다.")
    }
}
