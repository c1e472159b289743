/*
 * Turns the stored opt-out date for the hide-birthday dialog into a flag that says whether the
 * check should be shown.
 */
package com.ralrarix.domain.usecase.friend

import com.ralrarix.domain.repository.FriendRepository
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class IsNeedShowCheckHideBirthdayFromFriendUseCase @Inject constructor(
    private val friendRepository: FriendRepository,
) {
    operator fun invoke(): Flow<Boolean> {
        // The flag is true when no date is stored or the date is three or more days after today.
        // With today as day 10, a stored day 13 gives true and day 12 gives false.
        return friendRepository.getCheckedDateNotShowHideBirthdayDialog().map { date ->
            date == null || date >= LocalDate.now().plusDays(3)
        }
    }
}
