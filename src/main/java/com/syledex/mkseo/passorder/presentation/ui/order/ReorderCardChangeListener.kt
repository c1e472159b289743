/*
 * Handles the card change bottom sheet. Picking a card stores it in the view model, rechecks the
 * pay button, syncs the card list sheet's selected identifier and closes this sheet. Cancelling
 * reopens the card list sheet.
 */
package com.syledex.mkseo.passorder.presentation.ui.order

import com.ralrarix.domain.serialized.card.ResponseCardInfo

class ReorderCardChangeListener(
    private val activity: ReorderActivity,
    private val sheet: CardChangeBottomSheet
): CardChangeBottomSheet.CardChangeListener {

    override fun onClickCardItem(cardInfo: ResponseCardInfo) {
        activity.reorderViewModel.setSelectedCardAndShow(cardInfo, false)
        activity.reorderViewModel.checkAvailablePayBtn()

        // An empty string is passed when no card ends up selected.
        activity.cardListBottomSheet.updateCardUUID(activity.reorderViewModel.selectedCard?.identifier ?: "")
        sheet.dismiss()
    }

    override fun cancelBottomSheet() {
        // The card list sheet is only shown again once it has been initialized
        val cardListBottomSheet = try {
            activity.cardListBottomSheet
        } catch (e: UninitializedPropertyAccessException) {
            null
        }
        cardListBottomSheet?.show(activity.supportFragmentManager, "PASSORDER_BOTTOM_CARD")
    }
}
