/*
 * Writes received gift items into the view model: page 1 replaces the whole list, and any later
 * page appends to it.
 */
package com.syledex.mkseo.passorder.presentation.ui.gift

import com.ralrarix.domain.model.togethermileage.GiftMileageInfo
import kotlinx.coroutines.CoroutineScope

internal class ReceivedMileageItemsUpdate(private val model: TogetherMileageViewModel, private val receiveItems: List<GiftMileageInfo>) {
  operator fun invoke(scope: CoroutineScope) {
    if (model.receivedItemsPage == 1) model._receiveGiftMileageItems.setValue(receiveItems)
    else model._receiveGiftMileageItems.addAll(receiveItems)
  }

}
