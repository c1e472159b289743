/*
 * Divider thickness presets, looked up by ordinal from the dividerSize attribute.
 */
package com.ralrarix.designsystem.views.divider.model

enum class DividerSize(val thickness : Int) {
    LARGE(8),
    SMALL(1)
}
