/*
 * Exposes a paged list of friends filtered by a search keyword and a friend state type. Both
 * arguments go straight to the repository bound under the "Present" name.
 */
package com.ralrarix.domain.usecase.friend

import androidx.paging.PagingData
import com.ralrarix.domain.model.giftcard.GiftFriendData
import com.ralrarix.domain.repository.GiftCardRepository
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.Flow

class GetFriendPageWithKeywordUseCase @Inject constructor(
    @Named("Present")
    private val giftCardRepository: GiftCardRepository,
) {
    operator fun invoke(
        searchKeyword: String,
        friendStateType: String,
    ): Flow<PagingData<GiftFriendData>> {
        // Nothing is filtered or mapped here, so the Flow emits whatever PagingData the repository
        // builds for these two arguments.
        return giftCardRepository.getFriendsPage(
            searchKeyword = searchKeyword,
            friendStateType = friendStateType,
        )
    }
}
