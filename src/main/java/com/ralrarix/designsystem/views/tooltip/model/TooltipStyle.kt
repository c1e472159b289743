package com.ralrarix.designsystem.views.tooltip.model

/**
 * Colour style of a tooltip. The XML attribute is read as an ordinal, so the order must match the
 * attribute's enum values.
 */
enum class TooltipStyle {
    PRIMARY,
    SECONDARY,
}
