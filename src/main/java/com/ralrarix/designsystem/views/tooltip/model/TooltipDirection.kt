package com.ralrarix.designsystem.views.tooltip.model

/**
 * Where a tooltip's tip points; NONE has no tip. The XML attribute is read as an ordinal, so the
 * order must match the attribute's enum values.
 */
enum class TooltipDirection {
    LEFT,
    RIGHT,
    CENTER_TOP,
    LEFT_TOP,
    RIGHT_TOP,
    CENTER_BOTTOM,
    LEFT_BOTTOM,
    RIGHT_BOTTOM,
    NONE,
}
