/*
 * Represents a registered card in the pay-method list. It converts to and from the domain
 * ResponseCardInfo field by field, so a card can make the round trip with its selection state
 * kept.
 */
package com.ralrarix.feature.passmoney.model

import com.ralrarix.domain.serialized.card.ResponseCardInfo

/**
 * isSelected is a mutable constructor property, so toggling it changes this data class's equals
 * and hashCode results.
 */
data class PassmoneyCardUiModel(
    override val identifier: String,
    val customerUid: String,
    val image: String,
    val name: String,
    val billingCardKind: String,
    val logoImgPath: String,
    val hexColorCode: String,
    var isSelected: Boolean = false,
) : PassmoneyPayMethodItem(
    identifier = identifier,
    viewType = PassmoneyPayMethodViewType.PASSMONEY_CARD.ordinal,
) {
    /**
     * Copies each of this model's fields, selection included, into a new ResponseCardInfo.
     */
    fun toResponseCardInfo(): ResponseCardInfo {
        return ResponseCardInfo(
            identifier = this.identifier,
            customerUid = this.customerUid,
            image = this.image,
            name = this.name,
            billingCardKind = this.billingCardKind,
            logoImgPath = this.logoImgPath,
            hexColorCode = this.hexColorCode,
            isSelected = this.isSelected,
        )
    }

    companion object {
        /**
         * Inverse of toResponseCardInfo, taking isSelected from the response as well.
         */
        fun fromResponseCardInfo(responseCardInfo: ResponseCardInfo): PassmoneyCardUiModel {
            return PassmoneyCardUiModel(
                identifier = responseCardInfo.identifier, customerUid = responseCardInfo.customerUid,
                image = responseCardInfo.image, name = responseCardInfo.name,
                billingCardKind = responseCardInfo.billingCardKind,
                logoImgPath = responseCardInfo.logoImgPath, hexColorCode = responseCardInfo.hexColorCode,
                isSelected = responseCardInfo.isSelected,
            )
        }
    }
}
