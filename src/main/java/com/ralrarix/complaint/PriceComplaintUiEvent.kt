package com.ralrarix.complaint

import android.net.Uri

/**
 * Sealed, so an exhaustive when over these events must cover every case.
 */
sealed interface PriceComplaintUiEvent {

    /**
     * 메뉴에 옵션 메뉴가 없는 경우
     */
    data object NoneOptionInMenu: PriceComplaintUiEvent

    data class AddImages(val images: List<Uri>): PriceComplaintUiEvent
}
