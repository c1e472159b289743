/*
 * Checks that makeMultipleStyledAnnotatedStr leaves the text unchanged and adds one span per
 * distinct word, ordered by where the word occurs in the text. The order of the word list and a
 * repeated word have no effect.
 */
package com.ralrarix.designsystem.compose.util

import androidx.compose.ui.graphics.Color
import org.junit.Assert.assertEquals
import org.junit.Test

class TextUtilsTest {
    @Test
    fun wordsListedOutOfTheirOrderInTheTextOrTwiceAreEachHighlightedOnce() {
        val text = makeMultipleStyledAnnotatedStr("첫 주문 100원 이벤트", listOf("이벤트", "100원", "이벤트"), Color.Red)
        assertEquals("첫 주문 100원 이벤트", text.text)
        assertEquals(listOf("100원", "이벤트"), text.spanStyles.map { text.text.substring(it.start, it.end) })
    }
}
