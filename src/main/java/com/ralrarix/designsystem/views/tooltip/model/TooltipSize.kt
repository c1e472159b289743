package com.ralrarix.designsystem.views.tooltip.model

/**
 * Text size of a description tooltip. The XML attribute is read as an ordinal, so the order must
 * match the attribute's enum values.
 */
enum class TooltipSize {
    MEDIUM,
    SMALL,
}
