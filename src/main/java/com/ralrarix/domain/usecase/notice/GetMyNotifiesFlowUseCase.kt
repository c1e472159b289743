package com.ralrarix.domain.usecase.notice

import androidx.paging.PagingData
import com.ralrarix.domain.repository.UserRepository
import com.ralrarix.domain.serialized.user.MyPush
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.Flow

class GetMyNotifiesFlowUseCase @Inject constructor(
    @Named("User") private val userRepository: UserRepository,
) {
    /**
     * Pages of the user's notifications of the given message types; null means every type.
     */
    operator fun invoke(messageIds: List<String>?): Flow<PagingData<MyPush>> =
        userRepository.getMyNotifiesFlow(messageIds)
}
