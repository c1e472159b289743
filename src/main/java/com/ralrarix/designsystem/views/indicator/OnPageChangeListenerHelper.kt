package com.ralrarix.designsystem.views.indicator

/**
 * Turns a pager's scroll report (page and offset toward the next page) into the pair of dots
 * that change: the current one and the one being scrolled to.
 */
abstract class OnPageChangeListenerHelper {

    /** Number of dots the indicator currently shows. */
    protected abstract val pageCount: Int

    fun onPageScrolled(position: Int, positionOffset: Float) {
        if (position < 0 || position >= pageCount) return
        // Offset 0 means the page has settled, so the next dot is the current one.
        val nextPosition = if (positionOffset > 0f && position + 1 < pageCount) position + 1 else position
        onPageScrolled(position, nextPosition, positionOffset)
    }

    protected abstract fun onPageScrolled(selectedPosition: Int, nextPosition: Int, positionOffset: Float)
}
