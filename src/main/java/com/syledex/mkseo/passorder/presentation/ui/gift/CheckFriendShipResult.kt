/*
 * Handles a friendship check result: on success it marks a copy of the friend entry as checked and
 * passes it to checkFriendShipUpdate on the main thread, while HTTP errors and other results
 * change nothing.
 */
package com.syledex.mkseo.passorder.presentation.ui.gift

import com.ralrarix.domain.model.togethermileage.MileageFriendData
import com.ralrarix.domain.util.ApiResult

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun TogetherMileageViewModel.checkFriendShipResult(
    data: MileageFriendData,
    index: Int,
    result: ApiResult<Boolean>
) {
    if (result is ApiResult.Success) {
        val checkedData = data.copy()
        checkedData.checkFriendShip = true
        withContext(Dispatchers.Main) {
            checkFriendShipUpdate(index, checkedData)
        }
    } else if (result is ApiResult.HttpError) {

    }
}
