/*
 * Applies a card tapped in the card-change bottom sheet to the pay screen: it stores the card in
 * the pay view model, shows its name and image, then closes the sheet.
 */
package com.syledex.mkseo.passorder.presentation.ui.order

import com.ralrarix.domain.serialized.card.ResponseCardInfo
import com.syledex.mkseo.passorder.presentation.adapter.bindingApiLoadingGlide

class CardChangeListenerImpl(
    private val activity: PayActivityKt,
    private val sheet: CardChangeBottomSheet
) : CardChangeBottomSheet.CardChangeListener {
    override fun onClickCardItem(cardInfo: ResponseCardInfo) {
        activity.payViewModel.setSelectedNormalBillingCardIdentifier(cardInfo.identifier)
        activity.binding.layoutCardInfo.tvCardNickname.text = cardInfo.name
        bindingApiLoadingGlide(activity.binding.layoutCardInfo.ivCardImage, cardInfo.image)
        activity.payViewModel.payCard.value = cardInfo
        sheet.dismiss()
    }

    /**
     * Cancelling the sheet leaves the current card selection unchanged.
     */
    override fun cancelBottomSheet() = Unit
}
