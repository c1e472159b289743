/*
 * Draws one invited-friend card for a lazy list row: the friend at the given index is taken from
 * the held list, a 16dp gap is placed above it, and ReceiverCard gets the friend plus a resend
 * callback.
 */
package com.ralrarix.coffeegiftevent.ui.home.screen

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.ralrarix.coffeegiftevent.composable.ReceiverCard
import com.ralrarix.domain.model.coffeegiftevent.CoffeeInviteeFriendInfo

/**
 * 초대한 친구 카드 view
 *
 *
 * @property items 초대한 친구 목록
 * @property onClickResend 초대 메시지 재전송 콜백 함수
 */
internal class ReceiverCardItem(
    private val items : List<CoffeeInviteeFriendInfo>,
    private val onClickResend : (CoffeeInviteeFriendInfo) -> Unit
) {
    /**
     * The index must lie within items' bounds, or the list lookup throws.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) = with(scope) {
        val item = items[index]

        Spacer(Modifier.height(16.dp))

        // Keyed on onClickResend, so recompositions reuse one lambda until a different callback is
        // passed.
        val onClick = remember(onClickResend) {
            { info: CoffeeInviteeFriendInfo -> onClickResend(info) }
        }

        ReceiverCard(
            modifier = Modifier.padding(horizontal = 16.dp),
            coffeeInviteeFriendInfo = item,
            onClickResend = onClick
        )
    }
}
