/*
 * Asks the user repository to update the FCM token in the background; the use case supplies no
 * token itself and returns nothing.
 */
package com.ralrarix.domain.usecase.user

import com.ralrarix.domain.repository.UserRepository
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class UpdateFcmTokenUseCase @Inject constructor(
    @Named("User") private val userRepository: UserRepository
) {
    suspend operator fun invoke() {
        userRepository.updateUserFcmTokenInBackground()
    }
}
