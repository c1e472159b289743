/*
 * Menu sharing banner states, each giving whether the banner is shown and its message, which ends
 * in an emoji.
 */
package com.ralrarix.domain.enumset.order

import com.ralrarix.domain.util.getEmojiByUnicode

enum class EnumUserMenuSharingStatus(val isVisible: Boolean, val message: String) {
    NOT_PROGRESS(false, ""),
    /**
     * Each message, emoji included, is built once when the enum initializes.
     */
    NOW_SELECTING(true, "아직 친구가 메뉴를 선택하고 있어요 ${getEmojiByUnicode(129300)}"),
    SELECTING_FINISHED(true, "모든 친구가 메뉴 선택을 마쳤어요 ${getEmojiByUnicode(128077)}"),
    ORDER_IN_PROGRESS(true, "아직! 진행중인 주문이 있어요 ${getEmojiByUnicode(10071)}")
}
