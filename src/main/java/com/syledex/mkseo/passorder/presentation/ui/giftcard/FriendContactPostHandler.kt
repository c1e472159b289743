/*
 * Sends a contact list through the view model's post use case and stores the returned result for
 * observers.
 */
package com.syledex.mkseo.passorder.presentation.ui.giftcard

import com.ralrarix.domain.serialized.user.ContactInfo

class FriendContactPostHandler(
    private val model: GiftCardViewModel,
) {
    suspend fun handle(list: List<ContactInfo>) {
        model._postContactResult.value = model.postFriendContactUseCase.invoke(list)
    }
}
