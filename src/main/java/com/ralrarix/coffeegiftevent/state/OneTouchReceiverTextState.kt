/*
 * Each case builds its two-line fullText at construction from its own value, while ExpectedNothing
 * uses fixed text.
 */
package com.ralrarix.coffeegiftevent.state

import com.ralrarix.domain.util.formatMoney

sealed class OneTouchReceiverTextState(val fullText: String) {
    data class ExpectedCupCount(val cupCount: Int) : OneTouchReceiverTextState("모든 친구에게 커피 쏘면\n커피 ${cupCount}잔 받아요!")
    data class ExpectedMonth(val month: Int) : OneTouchReceiverTextState("모든 친구에게 커피 쏘면\n${month}달 커피값을 받아요!")
    data object ExpectedNothing : OneTouchReceiverTextState("모든 목표를 달성하고\n커피 혜택 받으세요!")
    /**
     * Only this case passes its number through formatMoney; the others insert raw Ints.
     */
    data class ExpectedReward(val reward: Int) : OneTouchReceiverTextState("모든 친구에게 커피 쏘면\n${reward.formatMoney()}원을 받아요!")
}
