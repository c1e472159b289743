/*
 * Names three expand states for a category; the enum holds no logic.
 */
package com.ralrarix.core_ui.model.event

enum class CategoryExpandableStateType {
    NONE,
    EXPANDABLE,
    COLLAPSABLE
}
