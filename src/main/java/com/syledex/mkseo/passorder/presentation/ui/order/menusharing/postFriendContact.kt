/*
 * Passes the contact list unchanged to the friend contact use case.
 */
package com.syledex.mkseo.passorder.presentation.ui.order.menusharing

import com.ralrarix.domain.serialized.user.ContactInfo

internal suspend fun MenuSharingHomeViewModel.postFriendContact(list: List<ContactInfo>) {
  postFriendContactUseCase(list)
}
