/*
 * Holds feedback texts shown for a chosen mileage sale price. Each text puts an emoji, built from
 * a code point, at its start or end when the enum is first initialized.
 */
package com.ralrarix.domain.enumset.mileagemarket

import com.ralrarix.domain.util.getEmojiByUnicode

enum class EnumSaleMileageFeedback(val comment: String) {
    NORMAL("딱!${" 적당해요${getEmojiByUnicode(0x1F44D)}"}"),
    FREE("${getEmojiByUnicode(0x1F607)}무료나눔"),
    VERY_GOOD("불티나게 팔리겠어요!${getEmojiByUnicode(0x1f44f)}"),
    BAD("쪼금만 낮춰보는 건 어때요?${getEmojiByUnicode(0x1f60f)}")
}
