/*
 * Models three gift-detail screen states, each holding an optional GiftMileageInfo kept in the
 * base class.
 */
package com.ralrarix.domain.sealed.togethermileage

import com.ralrarix.domain.model.togethermileage.GiftMileageInfo

sealed class PresentDetailState(private var gift: GiftMileageInfo?) {

    data class PresentResend(var giftItem : GiftMileageInfo?) : PresentDetailState(giftItem)
    data class PresentSeeDetail(var giftItem : GiftMileageInfo?) : PresentDetailState(giftItem)
    data class PresentThanks(var giftItem : GiftMileageInfo?) : PresentDetailState(giftItem)

    /**
     * Returns a new instance of the same subclass built around giftItem; this instance is left
     * unchanged.
     */
    fun changeData(giftItem : GiftMileageInfo) =
        when (this) {
            is PresentResend -> PresentResend(giftItem)
            is PresentThanks -> PresentThanks(giftItem)
            is PresentSeeDetail -> PresentSeeDetail(giftItem)
        }

    fun getGift() = gift

    /**
     * Replaces only the base value read by getGift; the subclass giftItem property keeps its own
     * reference.
     */
    fun setGift(gift : GiftMileageInfo?) {
        this.gift = gift
    }
}
