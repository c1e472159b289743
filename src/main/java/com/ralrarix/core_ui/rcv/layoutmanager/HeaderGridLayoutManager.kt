/*
 * Grid layout manager in which the first headerCount positions span the whole row and every later
 * item takes one span.
 */
package com.ralrarix.core_ui.rcv.layoutmanager

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

class HeaderGridLayoutManager(
    val context: Context,
    val spanCnt: Int,
    val headerCount: Int = 1,
) : GridLayoutManager(context, spanCnt) {

    init {
        spanSizeLookup = object : SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // E.g. with spanCnt 3 and headerCount 1, position 0 fills all 3 spans and position
                // 1 onward takes one each.
                return if (position < headerCount) {
                    spanCnt
                } else {
                    1
                }
            }
        }
    }
}
