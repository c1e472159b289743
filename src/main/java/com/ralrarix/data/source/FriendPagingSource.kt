/*
 * Loads friend lists one numbered page at a time for Paging 3, starting at page 1 and passing the
 * keyword and friend state type with every request to the injected fetch function. Each response
 * is converted to a wrapper, whose max-page flag decides whether a further page is offered.
 */
package com.ralrarix.data.source

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.ralrarix.data.entity.response.giftcard.ResponseBirthdayFriend
import com.ralrarix.domain.model.giftcard.GiftFriendData

class FriendPagingSource(
    private val keyword: String,
    private val friendStateType: String,
    private val getFriends: suspend (String, String, Long, Int) -> ResponseBirthdayFriend,
) : PagingSource<Long, GiftFriendData>() {

    companion object {
        private const val INIT_PAGE = 1L
        const val LIMIT_PER_PAGE = 20
    }

    /**
     * Reloads from the page nearest the anchor: prevKey + 1, or else nextKey - 1. An anchor inside
     * a page whose prevKey is 2 reloads page 3; with no anchor it returns null, so the refresh
     * starts at INIT_PAGE.
     */
    override fun getRefreshKey(state: PagingState<Long, GiftFriendData>): Long? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1) ?: state.closestPageToPosition(
                anchorPosition
            )?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Long>): LoadResult<Long, GiftFriendData> {

        return try {
            // Paging passes a null key on the first load, so that load fetches page 1.
            val pageNumber = params.key ?: INIT_PAGE
            val result = getFriends(keyword, friendStateType, pageNumber, LIMIT_PER_PAGE)
            val wrapper = result.toWrapperGiftFriendData(page = pageNumber.toInt())

            LoadResult.Page(
                data = wrapper.data,
                prevKey = if (pageNumber == 1L) null else pageNumber.minus(1),
                nextKey = if (wrapper.isMaxPage) null else pageNumber.plus(1)
            )
        } catch (exception: Exception) {
            // Any exception from the fetch or conversion becomes an error result, which Paging
            // shows as a load error instead of crashing.
            return LoadResult.Error(exception)
        }

    }
}
