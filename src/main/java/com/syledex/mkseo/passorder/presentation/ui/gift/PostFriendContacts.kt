/*
 * Passes the given contacts straight to postFriendContactUseCase, suspending until that call
 * returns.
 */
package com.syledex.mkseo.passorder.presentation.ui.gift

import com.ralrarix.domain.serialized.user.ContactInfo

internal suspend fun TogetherMileageViewModel.postFriendContacts(list:List<ContactInfo>) {
    postFriendContactUseCase.invoke(list)
}
