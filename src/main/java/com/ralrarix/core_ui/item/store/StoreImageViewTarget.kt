/*
 * Layout variants that decide which badge views StoreImageView can show.
 */
package com.ralrarix.core_ui.item.store

enum class StoreImageViewTarget {
    VERTICAL,
    HORIZONTAL,
    CARD
}
