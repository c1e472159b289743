/*
 * Posts each contact search result to the view model; a first-time collector also keeps that
 * result as the full contact list.
 */
package com.syledex.mkseo.passorder.presentation.ui.order.menusharing

import com.ralrarix.domain.serialized.user.ContactInfo

import kotlinx.coroutines.flow.FlowCollector

class ContactSearchCollector(
  private val isFirstTime: Boolean,
  private val viewModel: MenuSharingHomeViewModel
) : FlowCollector<List<ContactInfo>> {
  override suspend fun emit(value: List<ContactInfo>) {
    // Only an empty first load raises the empty flag; an empty later search does not.
    if (value.isEmpty() && isFirstTime) {
      viewModel._emptyContacts.postValue(true)
    }
    if (isFirstTime) {
      viewModel._allContacts = value
    }
    viewModel._contacts.postValue(value)
  }
}
