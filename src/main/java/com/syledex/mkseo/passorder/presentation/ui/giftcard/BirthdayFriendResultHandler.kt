/*
 * Reorders a birthday-friend API result and publishes it to the view model. On success the sorted
 * list is stored. Success and both error kinds all raise the loaded flag.
 */
package com.syledex.mkseo.passorder.presentation.ui.giftcard

import com.ralrarix.domain.model.giftcard.GiftFriendData
import com.ralrarix.domain.util.ApiResult

class BirthdayFriendResultHandler(
    private val model: GiftCardViewModel,
) {
    fun handle(result: ApiResult<List<GiftFriendData>>) {
        if (result is ApiResult.Success<List<GiftFriendData>>) {
            var tmpList = result.value.toMutableList()
            // Friends whose birthday is today are moved to the front of the list
            val selectedList = tmpList.filter {
                it.remainDate == 0
            }
            selectedList.forEach{ selectedItem ->
                tmpList.remove(selectedItem)
            }
            // Inserting at index 0 keeps each group's original order: remainDate values [3, 0, 5,
            // 0] become [0, 0, 3, 5].
            tmpList.addAll(0, selectedList)
            model._birthdayFriendList.value = tmpList
            model._isBirthdayFriendListState.value = true
        }

        // Errors leave the current list untouched but still set the flag, so observers know
        // loading ended.
        if (result is ApiResult.HttpError) {
            val error = result.exception
            model._isBirthdayFriendListState.value = true
        } else if (result is ApiResult.Error) {
            val error = result.exception
            model._isBirthdayFriendListState.value = true
        }
    }
}
