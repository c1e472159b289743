/*
 * Sends a restock notification request for the given food identifier to the user repository, and
 * returns any thrown exception as a failed Result.
 */
package com.ralrarix.domain.usecase.user

import com.ralrarix.domain.repository.UserRepository
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

/**
 * 메뉴 오픈 알림받기 설정
 * */
@Singleton
class SaveMenuOpenNotificationUseCase @Inject constructor(
    @Named("User") private val userRepository: UserRepository
) {
    suspend operator fun invoke(foodIdentifier: String): Result<Unit> =
        runCatching {
            userRepository.saveRestockMenuNotification(foodIdentifier)
        }
}
