/*
 * Checks that toGiftFriendData turns the short birthday "3.05" into "03월 05일", padding month and
 * day to two digits each.
 */
package com.ralrarix.data.entity.response.giftcard.friend

import com.ralrarix.domain.model.giftcard.GiftCardRecommend
import org.junit.Assert.assertEquals
import org.junit.Test

class RecommendFriendResponseTest {
    @Test
    fun aRecommendationsShortBirthdayBecomesTheKoreanText() {
        val recommend = GiftCardRecommend("f-1", "user-lee", "", "lee", "이", "010", null, "3.05", 1, true, 1, 1.0, null, "라떼", "", "", "")
        assertEquals("03월 05일", recommend.toGiftFriendData().birthFormatKorea)
    }
}
