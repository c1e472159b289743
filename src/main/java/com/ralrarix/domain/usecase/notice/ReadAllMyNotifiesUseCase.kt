package com.ralrarix.domain.usecase.notice

import com.ralrarix.domain.repository.UserRepository
import javax.inject.Inject
import javax.inject.Named

class ReadAllMyNotifiesUseCase @Inject constructor(
    @Named("User") private val userRepository: UserRepository,
) {
    /**
     * Marks every notification of the user as read. Any exception comes back as a failed Result.
     */
    suspend operator fun invoke(): Result<Unit> = runCatching {
        userRepository.readAllMyNotifies()
    }
}
