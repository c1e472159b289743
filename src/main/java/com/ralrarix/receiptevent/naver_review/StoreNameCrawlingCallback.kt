/*
 * Handles a crawled store name string. It compares the string, without quotes and spaces, to the
 * view model's store name and records a match state there. It then resumes a suspended caller with
 * a Boolean. The caller gets true only when the string is exactly null; every other path gives
 * false. On a mismatch it also shows a bottom sheet for choosing another store or keeping going.
 */
package com.ralrarix.receiptevent.naver_review

import android.webkit.ValueCallback
import com.ralrarix.domain.enumset.event.receiptevent.EnumReceiptReviewStoreNameCrawlingState
import com.ralrarix.receiptevent.naver_review.bottomsheet.NaverReviewStoreNameValidationBottomSheet
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class StoreNameCrawlingCallback<T>(private val continuation: CancellableContinuation<Boolean>, private val activity: NaverReviewActivity) : ValueCallback<String> {
    override fun onReceiveValue(s: String) {
        // 크롤링을 통한 가게명이 없을 경우 - true 반환
        if (s == "null") {
            if (continuation.isActive) continuation.resume(true)
            return
        }

        // 현재 가게명 - 전화 기호 제거
        val originStoreName =
            activity.reviewViewModel.storeName.value.replace(Regex("[☎︎☏]"), "")

        // 크롤링으로 가져온 가게명
        val crawlingStoreName = s.replace("\"", "")

        // 크롤링 가게명 저장
        activity.reviewViewModel.crawlingStoreName = crawlingStoreName

        // When this check fails, the crawled name is still saved, but there is no comparison or
        // tracking. The state becomes UNKNOWN and the caller receives false.
        if (!activity.reviewViewModel.isCrawlingStoreNameActivated()) {
            activity.reviewViewModel.receiptReviewStoreNameCrawlingState =
                EnumReceiptReviewStoreNameCrawlingState.UNKNOWN

            if (continuation.isActive) continuation.resume(false)
            return
        }

        // Spaces are removed before each comparison. A name made only of spaces counts as empty
        // and goes to the UNKNOWN branch, and "Cafe A" matches "CafeA".
        if (crawlingStoreName.replace(" ","") != "undefinded" &&
            crawlingStoreName.replace(" ","") != ""
        ) {
            if (crawlingStoreName.replace(" ","") == originStoreName.replace(" ","")) {
                activity.reviewViewModel.sendEventGAParamFromBase("success_write_naver_review_name_crawl", "store_name_match_success")
                activity.reviewViewModel.receiptReviewStoreNameCrawlingState =
                    EnumReceiptReviewStoreNameCrawlingState.MATCHED
            } else {
                activity.reviewViewModel.sendEventGAParamFromBase("success_write_naver_review_name_crawl", "store_name_match_fail")
                // The match state is not set on this path until the user chooses. Any Throwable
                // from building or showing the sheet is swallowed, which leaves the state
                // unchanged, and the code still reaches the final resume.
                try {
                    activity.reviewViewModel.sendEventGAParamFromBase("view_write_naver_review_name_guide")
                    NaverReviewStoreNameValidationBottomSheet.newInstance(
                        crawlingStoreName,
                        originStoreName
                    ).apply {
                        storeNameValidationClickListener =
                            object : NaverReviewStoreNameValidationBottomSheet.StoreNameValidationClickListener {
                                override fun onClickChangeStore() {
                                    this@StoreNameCrawlingCallback.activity.reviewViewModel.sendEventGAParamFromBase("touch_write_naver_review_name_chg_btn")
                                    // 가게 이름이 다를 경우 매장 선택 화면 열기
                                    this@StoreNameCrawlingCallback.activity.openReceiptEventStoresActivity("naver_review_name_guide")
                                }

                                // This is the only place that sets NOT_MATCHED. It runs later,
                                // after the continuation has already resumed.
                                override fun onClickKeepGoing() {
                                    this@StoreNameCrawlingCallback.activity.reviewViewModel.receiptReviewStoreNameCrawlingState =
                                        EnumReceiptReviewStoreNameCrawlingState.NOT_MATCHED
                                }
                            }
                        show(this@StoreNameCrawlingCallback.activity.supportFragmentManager, "store_name_validation")
                    }
                } catch (ignore: Throwable) {
                }
            }
        } else
            {
                activity.reviewViewModel.sendEventGAParamFromBase("success_write_naver_review_name_crawl", "store_name_match_fail")
                activity.reviewViewModel.receiptReviewStoreNameCrawlingState =
                EnumReceiptReviewStoreNameCrawlingState.UNKNOWN
            }

        // The MATCHED, mismatch and UNKNOWN paths all end here, so the caller resumes with false
        // immediately, without waiting for the bottom sheet. The isActive guard stops a second
        // resume, which would throw, and a resume after cancellation.
        if (continuation.isActive) {
            continuation.resume(false)
        }
    }
}
