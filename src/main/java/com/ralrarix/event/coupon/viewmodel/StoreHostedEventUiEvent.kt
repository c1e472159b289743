/*
 * Events sent to the UI: Loading, success of the download-all action, and failure of either a
 * single download or download-all.
 */
package com.ralrarix.event.coupon.viewmodel

sealed interface StoreHostedEventUiEvent {

    interface Fail : StoreHostedEventUiEvent {

        /**
         * 전체 다운로드 실패 이벤트
         */
        data object AllDownload : Fail

        /**
         * 다운로드 실패 이벤트
         */
        data object Download : Fail
    }

    data object Loading : StoreHostedEventUiEvent

    interface Success : StoreHostedEventUiEvent {

        data object AllDownload : Success
    }
}
