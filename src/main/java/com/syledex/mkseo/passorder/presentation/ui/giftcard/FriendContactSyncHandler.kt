/*
 * Syncs contacts to the server. If the user agreed, the contact list is read in ascending order
 * and posted; otherwise an empty list is posted. Either way the outcome lands in the view model's
 * post result.
 */
package com.syledex.mkseo.passorder.presentation.ui.giftcard

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest

class FriendContactSyncHandler(
    private val isContactAgree: Boolean,
    private val model: GiftCardViewModel
) {
    private val errorHandler = FriendContactErrorHandler()
    private val postHandler = FriendContactPostHandler(model)

    suspend fun handle(scope: CoroutineScope) {
        if (isContactAgree) {
            // collectLatest cancels a post still running when a newer contact list arrives.
            model.userUseCase.getContactList("asc", null, null).catch { e -> errorHandler.handle(this, e) }
                .collectLatest { list -> postHandler.handle(list)}
        } else {
            // Without consent an empty contact list is posted
            model._postContactResult.value = model.postFriendContactUseCase.invoke(arrayListOf())
        }
    }
}
