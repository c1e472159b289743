/*
 * Handles a tap on the capture button. It hides the keyboard and logs the tap as inactive or
 * active. An inactive tap shows a guide that depends on the review step. An active tap shows the
 * loading dialog, waits the view model's configured delay and then starts posting the review.
 */
package com.ralrarix.receiptevent.naver_review

import com.ralrarix.receiptevent.bottomsheet.CheckReviewContentsBottomSheet
import kotlinx.coroutines.delay

suspend fun NaverReviewActivity.handleReviewButtonClick() {
    hideSoftKeyBoard()
    // 캡처 버튼 비활성 상태
    if (reviewViewModel.isCaptureBtnActivated.value != true) {
        reviewViewModel.sendEventGAParamFromBase(
            "touch_write_naver_review_capture_btn", "inactive"
        )
        // 작성 단계면 리뷰 내용 확인 안내
        if (reviewViewModel.naverReceiptStep.value == NaverReceiptWebStepState.Writing) {
            val bottomSheetFragment = CheckReviewContentsBottomSheet()
            bottomSheetFragment.show(supportFragmentManager, "")
            reviewViewModel.sendEventGAParamFromBase("view_write_naver_review_copy_guide")
        } else {
            // Any step other than Writing gets this toast instead of the bottom sheet.
            showBlackToast("리뷰 작성 후 완료 화면을 캡처해 주세요", bottomElevation = blackToastElevation)
        }
    } else {
        reviewViewModel.sendEventGAParamFromBase(
            "touch_write_naver_review_capture_btn", "active"
        )
        loadingDialog.show()
        // The dialog stays visible during the wait. If the coroutine is cancelled here, delay
        // throws and startPostNaverReview never runs.
        delay(reviewViewModel.delayReviewLoadingDialog)

        startPostNaverReview()
    }
}
