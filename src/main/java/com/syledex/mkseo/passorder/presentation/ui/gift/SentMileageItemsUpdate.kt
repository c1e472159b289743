/*
 * Writes sent gift items into the view model: page 1 replaces the list and later pages append, as
 * the received-items update does.
 */
package com.syledex.mkseo.passorder.presentation.ui.gift

import com.ralrarix.domain.model.togethermileage.GiftMileageInfo
import kotlinx.coroutines.CoroutineScope

internal class SentMileageItemsUpdate(private val model: TogetherMileageViewModel, private val sentItems: List<GiftMileageInfo>) {
  operator fun invoke(scope: CoroutineScope) {
    if (model.sentItemsPage == 1) model._sentGiftMileageItems.setValue(sentItems)
    else model._sentGiftMileageItems.addAll(sentItems)
  }

}
