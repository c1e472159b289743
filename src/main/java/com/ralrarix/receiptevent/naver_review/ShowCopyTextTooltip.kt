/*
 * Shows the copy-text button layout and logs the tooltip view. It passes the activity's
 * isCopiedContents flag to the view model's copy mode, then hides the capture tooltip.
 */
package com.ralrarix.receiptevent.naver_review

fun NaverReviewActivity.showCopyTextTooltip() {
    setVisibilityCopyTextButtonLayout(true)
    reviewViewModel.sendEventGAParamFromBase("view_write_naver_review_tooltip_1")
    reviewViewModel.changeCopyContentsMode(isCopiedContents)
    reviewViewModel.changeVisibleCaptureTooltip(false)
}
