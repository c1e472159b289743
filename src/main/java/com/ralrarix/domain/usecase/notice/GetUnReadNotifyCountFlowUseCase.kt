package com.ralrarix.domain.usecase.notice

import com.ralrarix.domain.repository.UserRepository
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.Flow

class GetUnReadNotifyCountFlowUseCase @Inject constructor(
    @Named("User") private val userRepository: UserRepository,
) {
    /**
     * The stored unread count; it changes when RefreshUnReadNotifyCountUseCase runs or a
     * notification is read.
     */
    operator fun invoke(): Flow<Int> = userRepository.getUnReadNotifyCountFlow()
}
