/*
 * Splits friends into rows of `chunkedSize`, which must be positive for `chunked`, and checks the
 * rows containing the target's name.
 */
package com.ralrarix.domain.usecase.coffeegiftevent

import com.ralrarix.domain.model.coffeegiftevent.CoffeeGiftEventContact
import javax.inject.Inject

/**
 * @return true : 대상이 속한 줄(3개 이상)의 앞 3개가 모두 선택된 상태인지 여부, false : 그 외
 */
class CheckLinearSelectFriendUseCase @Inject constructor() {
    operator fun invoke(
        friendList: List<CoffeeGiftEventContact>,
        chunkedSize: Int,
        targetContact: CoffeeGiftEventContact,
    ): Boolean {
        val namesForCheckContainsName = friendList.map { it.name }
        // The target is matched by name rather than by equality, and a name absent from the list
        // returns false early.
        if (!namesForCheckContainsName.contains(targetContact.name)) {
            return false
        }
        return friendList
            .chunked(chunkedSize)
            .any { list ->
                val names = list.map { it.name }
                // Rows under three never pass. For example, 10 friends with `chunkedSize` 4 gives
                // rows of 4, 4 and 2, so the last row is false. A name repeated across rows passes
                // if any row does.
                if (list.size < 3 || !names.contains(targetContact.name)) {
                    false
                } else {
                    list.take(3).all { it.isSelected }
                }
            }
    }
}
