/*
 * Sales-post screen events: loading, then upload success with the new post's details.
 */
package com.syledex.mkseo.passorder.presentation.ui.mileagemarket

/** 중고마켓 - 마일리지 양도, 얻기 > 판매글 작성 */
sealed interface SalesMileageEvent {
    data object Loading : SalesMileageEvent

    sealed interface Success : SalesMileageEvent {
        /**
         * Holds the uploaded post's id and its share flag.
         */
        data class SalesPostUploadSuccess(
            val salesPostId: String,
            val isKarrotShare: Boolean
        ) : Success
    }
}
