/*
 * Maps each tab layout color style to the color resource id used for the selected tab's content.
 */
package com.ralrarix.designsystem.views.tablayout.model

import com.ralrarix.designsystem.R

enum class TabLayoutColorStyle(val selectedContentColor: Int) {
    PRIMARY(R.color.orange500), BLACK(R.color.grey800)
}
