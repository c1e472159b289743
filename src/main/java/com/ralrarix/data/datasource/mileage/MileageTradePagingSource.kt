/*
 * Pages a user's mileage trade items filtered by sale status, calling the injected fetch function
 * with the user id, page number, page size and status list. Pages are numbered from 1 with 10
 * items each, and a short page ends paging.
 */
package com.ralrarix.data.datasource.mileage

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.ralrarix.data.entity.response.mileagemarket.MileageTradeItemResponse

class MileageTradePagingSource(
    private val userId: String,
    private val saleStatus: List<Int>,
    private val getUserTrade: suspend (String, Int, Int, List<Int>) -> List<MileageTradeItemResponse> // 페이지, 페이지 크기, 판매 상태를 요청 파라미터로 받아오는 함수를 받습니다.
) : PagingSource<Int, MileageTradeItemResponse>() {

    companion object {
        const val LIMIT_PER_PAGE = 10
        private const val INIT_PAGE = 1
    }

    override fun getRefreshKey(state: PagingState<Int, MileageTradeItemResponse>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // Refresh restarts at the anchor's page, derived from a neighbouring key: prevKey 2
            // gives page 3, or with no prevKey, nextKey 2 gives page 1.
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, MileageTradeItemResponse> {
        return try {
            // A null key on the first load starts at page 1, which gets no previous key.
            val page = params.key ?: INIT_PAGE
            val items = getUserTrade(userId, page, LIMIT_PER_PAGE, saleStatus)
            // A page with fewer than 10 items is treated as the last; for example, 7 items stops
            // paging, while exactly 10 requests another page, which may come back empty.
            LoadResult.Page(
                data = items,
                prevKey = if (page == INIT_PAGE) null else page - 1,
                nextKey = if (items.size < LIMIT_PER_PAGE) null else page + 1
            )
        } catch (e: Exception) {
            // Any exception from the fetch is returned as LoadResult.Error rather than propagated.
            LoadResult.Error(e)
        }
    }
}
