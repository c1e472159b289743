package com.ralrarix.domain.usecase.friend

import com.ralrarix.domain.repository.FriendRepository
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class IsNeedShowCheckHideFriendFromMeUseCase @Inject constructor(
    private val friendRepository: FriendRepository
) {
    /**
     * Emits true when nothing is stored. Today is read from the system clock on every emission,
     * not once per subscription.
     */
    operator fun invoke(): Flow<Boolean> {
        // Show when no date is stored, or the stored date is at least three days after today
        return friendRepository.getCheckedDateNotShowHideFriendDialog().map {
            it == null || it >= LocalDate.now().plusDays(3)
        }
    }
}
