/*
 * Removes the friend at index, then adds info through add instead of reinserting it at that index.
 */
package com.syledex.mkseo.passorder.presentation.ui.gift

import com.ralrarix.domain.model.togethermileage.MileageFriendData

suspend fun TogetherMileageViewModel.checkFriendShipUpdate(
    index: Int,
    info: MileageFriendData
) {
    _friends.removeAt(index)
    _friends.add(info)
}
