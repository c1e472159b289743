/*
 * Shows the same toast and sends the WebView back to the review home URL. A null view is skipped.
 */
package com.ralrarix.receiptevent.naver_review

import android.webkit.WebView

fun NaverReviewActivity.redirectHomeFromRequest(view: WebView?) {
    showBlackToast("다른 화면으로 이동이 어려워요", bottomElevation = blackToastElevation)
    view?.loadUrl(reviewViewModel.naverReceiptCrawlingUrlInfo.receiptReviewHomeUrl)
}
