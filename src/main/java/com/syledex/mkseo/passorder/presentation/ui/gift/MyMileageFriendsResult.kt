/*
 * Applies one page of the friend list. The list is updated on the main thread before the page
 * counter moves, because updateMyMileageFriends reads friendItemsPage to choose between replacing
 * and appending. A full page advances the counter, and any failure ends paging.
 */
package com.syledex.mkseo.passorder.presentation.ui.gift

import com.ralrarix.domain.model.togethermileage.MileageFriendData
import com.ralrarix.domain.util.ApiResult

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun TogetherMileageViewModel.myMileageFriendsResult(result: ApiResult<List<MileageFriendData>>) {
    if (result is ApiResult.Success) {
        withContext(Dispatchers.Main) {
            updateMyMileageFriends(result)
        }
        // A page shorter than 10 items means there is nothing more to load
        if (result.value.size < 10)
            friendItemsEnd = true
        else
            friendItemsPage++
    } else if (result is ApiResult.HttpError) {
        friendItemsEnd = true
    } else {
        friendItemsEnd = true
    }
}
