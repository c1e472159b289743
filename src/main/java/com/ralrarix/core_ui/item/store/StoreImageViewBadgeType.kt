/*
 * Badge choices for StoreImageView, where NONE leaves every badge hidden.
 */
package com.ralrarix.core_ui.item.store

enum class StoreImageViewBadgeType {
    NONE,
    EVENT,
    COLLECT,
    EVENT_COLLECT,
    COLLECT_EVENT
}
