/*
 * Runs after a successful review post. It waits the view model's configured delay, closes the
 * loading dialog if it is still open, and then shows the reward dialog with the result's reward.
 */
package com.ralrarix.receiptevent.naver_review

import com.ralrarix.domain.model.review.PostReceiptReviewResult
import kotlinx.coroutines.delay

suspend fun NaverReviewActivity.showRewardAfterDelay
            (result: PostReceiptReviewResult) {
    delay(reviewViewModel.delayAfterSuccessReview)
    if (loadingDialog.isShowing) {
        loadingDialog.dismiss()
    }
    showReviewSuccessRewardDialog(
        reward = result.reward
    )
}
