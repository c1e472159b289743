package com.ralrarix.domain.usecase.notice

import com.ralrarix.domain.repository.UserRepository
import javax.inject.Inject
import javax.inject.Named

class RefreshUnReadNotifyCountUseCase @Inject constructor(
    @Named("User") private val userRepository: UserRepository,
) {
    /**
     * Fetches the unread count from the server and stores it; read it through
     * GetUnReadNotifyCountFlowUseCase. Any exception comes back as a failed Result.
     */
    suspend operator fun invoke(): Result<Unit> = runCatching {
        userRepository.refreshUnReadNotifyCount()
    }
}
