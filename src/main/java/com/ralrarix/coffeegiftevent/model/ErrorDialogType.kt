/*
 * Each constant pairs a dialog title with a body text, and getContent returns the body, formatting
 * it only for ALREADY_INVITE.
 */
package com.ralrarix.coffeegiftevent.model

import com.ralrarix.domain.util.formatMoney

enum class ErrorDialogType(val title: String, val desc: String) {
    NONE("", ""),
    NONE_FRIEND("앗, 다시 선택해 주세요! \uD83E\uDD72", "커피를 받을 수 없는 친구가 있어요.\n커피를 보낼 친구를 다시 선택해 주세요."),
    ALREADY_INVITE("앗! 오늘 제한을 초과했어요", "친구에게 커피 쏘기는 1일 %s명까지 가능해요\n내일 다시 친구에게 커피를 맘껏 쏴주세요");

    fun getContent(maxInviteeCount: Int): String {
        return when (this) {
            // Fills the single %s in desc with maxInviteeCount passed through formatMoney.
            ALREADY_INVITE -> String.format(desc, maxInviteeCount.formatMoney())
            else -> desc
        }
    }
}
