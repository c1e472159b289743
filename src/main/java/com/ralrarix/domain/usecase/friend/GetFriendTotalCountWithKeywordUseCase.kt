/*
 * Fetches how many friends match a keyword and a friend state type from the repository bound under
 * the "Present" name, and returns its Result unchanged.
 */
package com.ralrarix.domain.usecase.friend

import com.ralrarix.domain.repository.GiftCardRepository
import javax.inject.Inject
import javax.inject.Named

class GetFriendTotalCountWithKeywordUseCase @Inject constructor(
    @Named("Present")
    private val giftCardRepository: GiftCardRepository,
) {
    /**
     * searchKeyword defaults to null, so a caller can pass only the state type; the null is
     * forwarded as is.
     */
    suspend operator fun invoke(
        searchKeyword: String? = null,
        friendStateType: String,
    ): Result<Int> {
        return giftCardRepository.getFriendsCount(
            searchKeyword = searchKeyword,
            friendStateType = friendStateType,
        )
    }
}
