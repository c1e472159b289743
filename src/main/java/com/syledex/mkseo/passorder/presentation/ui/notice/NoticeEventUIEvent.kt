/*
 * Screen state for the banner list: Loading, Success carrying banners (empty by default), or Error
 * with an optional HTTP code.
 */
package com.syledex.mkseo.passorder.presentation.ui.notice

import com.ralrarix.domain.serialized.common.ResponseNoticeBanner

sealed interface NoticeEventUIEvent {
    object Loading: NoticeEventUIEvent
    data class Success(val notices: List<ResponseNoticeBanner> = emptyList()) : NoticeEventUIEvent
    data class Error(val errorCode: Int? = null) : NoticeEventUIEvent
}
