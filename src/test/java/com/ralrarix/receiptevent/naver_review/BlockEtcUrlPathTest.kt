package com.ralrarix.receiptevent.naver_review

import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The review web view keeps the user on the review: NaverReviewActivity refuses to load the pages this
 * rule blocks (its view models read the review repository, which needs the app's shared preferences).
 */
class BlockEtcUrlPathTest {
    @Test
    fun helpAndMyHomePagesAndTheBareVisitListAreBlockedWhileTheReviewPagesLoad() {
        val urls = listOf(
            "https://help.naver.com/service/30026" to true,
            "https://m.place.naver.com/my/home?tab=review" to true,
            "https://m.place.naver.com/my/visit" to true,
            "https://m.place.naver.com/my/visit?receiptId=77" to false,
            "https://m.place.naver.com/my/review/visitor/write?receiptId=77" to false,
        )
        assertEquals(urls, urls.map { (url, _) -> url to BlockEtcUrlPath.isBlockNaverReviewUrl(url) })
    }
}
