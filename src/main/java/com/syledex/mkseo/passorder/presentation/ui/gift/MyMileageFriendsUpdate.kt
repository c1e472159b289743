/*
 * Page 1 replaces the whole friend list and later pages append to it; callers must pass a Success
 * result, since both casts throw otherwise.
 */
package com.syledex.mkseo.passorder.presentation.ui.gift

import com.ralrarix.domain.model.togethermileage.MileageFriendData
import com.ralrarix.domain.util.ApiResult

suspend fun TogetherMileageViewModel.updateMyMileageFriends(result: ApiResult<List<MileageFriendData>>) {
    if (friendItemsPage == 1)
        _friends.value = (result as ApiResult.Success).value.toMutableList()
    else
        _friends.addAll((result as ApiResult.Success).value.toMutableList())
}
