/*
 * Supplies fixed tab labels and a one-time completion flag from the saved state handle, which the
 * activity reads to choose its back behaviour.
 */
package com.syledex.mkseo.passorder.presentation.ui.event

import androidx.lifecycle.SavedStateHandle
import com.ralrarix.core_ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CallOrderEventViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * A missing key yields false.
     */
    val reviewWriteCompleted: Boolean =
        savedStateHandle.get<Boolean>("review_write_completed") ?: false

    val naverReviewTabName: String = "영수증 리뷰 이벤트"

    val paperReviewTabName: String = "영수증 인증 이벤트"

    val callOrderTabName: String = "전화주문 이벤트"
}
