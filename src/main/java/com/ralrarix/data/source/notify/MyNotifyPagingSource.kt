/*
 * Pages a user's push notifications using integer keys from 1, calling the injected function with
 * the access token, UUID, page and a size of 10. There is no max-page flag, so the end of the list
 * is inferred from how many items a page returns.
 */
package com.ralrarix.data.source.notify

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.ralrarix.domain.serialized.user.MyPush

class MyNotifyPagingSource(
    private val userAccessToken: String,
    private val userUUID: String,
    private val getNotifies: suspend (String, String, Int, Int) -> List<MyPush>,
) :
    PagingSource<Int, MyPush>() {
    companion object {
        private const val INIT_PAGE = 1
        const val LIMIT_PER_PAGE = 10
    }

    /**
     * Same rule as the friend source: prevKey + 1 or nextKey - 1 of the page closest to the
     * anchor, and null when there is no anchor.
     */
    override fun getRefreshKey(state: PagingState<Int, MyPush>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1) ?: state.closestPageToPosition(
                anchorPosition
            )?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, MyPush> {
        return try {
            val pageNumber = params.key ?: INIT_PAGE
            val result = getNotifies(userAccessToken, userUUID, pageNumber, LIMIT_PER_PAGE)
            LoadResult.Page(
                data = result,
                prevKey = if (pageNumber == 1) null else pageNumber.minus(1),
                nextKey = if (result.size >= LIMIT_PER_PAGE) pageNumber.plus(1) else null
            )
        } catch (exception: Exception) {
            // Failures are handed to Paging as an error result instead of being thrown.
            return LoadResult.Error(exception)
        }
    }

}
