/*
 * Subclasses store these ordinals as viewType, so reordering constants changes those values.
 */
package com.ralrarix.feature.passmoney.model

enum class PassmoneyPayMethodViewType {
    PASSMONEY_EMPTY_CARD,
    PASSMONEY_CARD,
    PASSMONEY_BALANCE
}
