/*
 * Pairs each news category with its display title and a drawable resource for its icon.
 */
package com.syledex.mkseo.passorder.presentation.ui.notice

import androidx.annotation.DrawableRes
import com.syledex.mkseo.passorder.R

enum class EnumNewsCategory(val title: String, @DrawableRes val icon: Int) {
    NOTICE("공지사항", R.drawable.ic_sound_outlined_medium),
    EVENT("이벤트", R.drawable.ic_event_outlined_medium)
}
