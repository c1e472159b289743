/*
 * One shared item for the empty-card slot, with fixed identifier and view type.
 */
package com.ralrarix.feature.passmoney.model

data object PassmoneyEmptyCardUiModel : PassmoneyPayMethodItem(
    identifier = "PASSMONEY_EMPTY_CARD",
    viewType = PassmoneyPayMethodViewType.PASSMONEY_EMPTY_CARD.ordinal,
)
