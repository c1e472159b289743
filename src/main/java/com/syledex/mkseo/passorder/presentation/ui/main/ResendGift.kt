package com.syledex.mkseo.passorder.presentation.ui.main

import com.ralrarix.core_ui.base.BaseActivity
import com.ralrarix.domain.model.order.Order
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.domain.util.showToast

/**
 * 재전송 버튼 클릭 시
 * 매장 서비스 주문인 경우 바로 상세 정보 조회
 * 그 외에는 사업자 전송 매장 선물 가능 여부 확인 후 상세 정보 조회
 */
suspend fun OrderHistoryFragmentKt.resendGift(order: Order) {
    // Store-service orders skip the availability check and the loading dialog.
    if (order.isStoreService) {
        // A missing presentData identifier is sent as an empty string.
        viewModel.getTogetherMileageDetailInfo(order.presentData?.identifier ?: "")
        return
    }

    (activity as? BaseActivity<*>)?.showCancelableLoadingDialog()

    // This suspends. If the activity is not a BaseActivity, no loading dialog is shown.
    val enablePresent = viewModel.checkBusinessTransferStorePresentAvailable(order)

    (activity as? BaseActivity<*>)?.dismissCancelableLoadingDialog()

    if (enablePresent) {
        viewModel.getTogetherMileageDetailInfo(order.presentData?.identifier ?: "")
    } else {
        // The toast is shown when the store does not allow presents.
        requireView().context.showToast(getString(R.string.msg_disable_present_because_store))
    }
}
