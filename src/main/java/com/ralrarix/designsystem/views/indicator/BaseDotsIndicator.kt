/*
 * Keeps a row of dots in step with a pager. setViewPager2 wraps a ViewPager2 in the Pager
 * interface, stores it through setPager, watches its adapter for page count changes and calls
 * refreshDots. refreshDots, run later on the view's queue, grows or shrinks the dots to the page
 * count and re-registers a fresh scroll listener from the subclass. The subclass owns the dots
 * through dotCount, addDot and removeDot, and receives scroll reports through the helper it
 * builds.
 */
package com.ralrarix.designsystem.views.indicator

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/**
 * Dots that follow a pager. The pager is anything that implements [Pager] (see [setViewPager2]);
 * [refreshDots] rebuilds one dot per page and starts following its scrolling.
 */
abstract class BaseDotsIndicator : FrameLayout {

    /**
     * The pager operations the indicator needs. removeOnPageChangeListener takes no argument, so
     * each implementation remembers the one listener it added and removes that.
     */
    interface Pager {
        fun isNotEmpty(): Boolean
        fun isEmpty(): Boolean
        fun getCount(): Int
        fun setCurrentItem(item: Int, smoothScroll: Boolean)
        fun addOnPageChangeListener(onPageChangeListenerHelper: OnPageChangeListenerHelper)
        fun removeOnPageChangeListener()
        fun getCurrentItem(): Int
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Null until setPager is called; while null, refreshDots does nothing and dot taps have no
     * pager to move.
     */
    protected var pager: Pager? = null
        private set

    /** Number of dots currently shown. */
    protected abstract val dotCount: Int

    /**
     * Always called with index equal to the current dotCount, so dots are appended in order; it
     * must raise dotCount by one, or the add loop in refreshDots never ends.
     */
    protected abstract fun addDot(index: Int)

    /**
     * Must lower dotCount by one, for the same loop reason as addDot.
     */
    protected abstract fun removeDot()

    /**
     * Called on every refresh, so each refresh gets a new helper.
     */
    protected abstract fun buildOnPageChangedListener(): OnPageChangeListenerHelper

    /**
     * Unhooks the old pager's listener so it stops driving the dots; the dots are not rebuilt
     * until refreshDots runs.
     */
    fun setPager(pager: Pager) {
        this.pager?.removeOnPageChangeListener()
        this.pager = pager
    }

    fun refreshDots() {
        // Posted so the dots are rebuilt after the pager has laid out its pages.
        post {
            // Read inside the runnable, so the pager set by then is used, not the one set when it
            // was posted.
            val pager = pager ?: return@post
            val count = pager.getCount()
            // With 3 dots and 5 pages this calls addDot(3) and addDot(4); with 1 page, removeDot
            // runs twice.
            while (dotCount < count) addDot(dotCount)
            while (dotCount > count) removeDot()

            val onPageChangeListenerHelper = buildOnPageChangedListener()
            // Removing first keeps at most one listener registered, however many refreshes run.
            pager.removeOnPageChangeListener()
            pager.addOnPageChangeListener(onPageChangeListenerHelper)
            // Offset 0 draws the current page as settled, so the dots are right before any scroll
            // happens.
            onPageChangeListenerHelper.onPageScrolled(pager.getCurrentItem(), 0f)
        }
    }

    fun setViewPager2(viewPager2: ViewPager2) {
        setPager(object : Pager {
            // The callback currently registered, kept so removeOnPageChangeListener unregisters
            // exactly it.
            var onPageChangeCallback: ViewPager2.OnPageChangeCallback? = null

            override fun isNotEmpty(): Boolean = getCount() > 0

            override fun isEmpty(): Boolean = getCount() == 0

            // With no adapter the count is 0, so a refresh removes every dot.
            override fun getCount(): Int = viewPager2.adapter?.itemCount ?: 0

            override fun setCurrentItem(item: Int, smoothScroll: Boolean) {
                viewPager2.setCurrentItem(item, smoothScroll)
            }

            override fun addOnPageChangeListener(onPageChangeListenerHelper: OnPageChangeListenerHelper) {
                // Only scroll progress is forwarded; the pixel offset is dropped.
                val callback = object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                        onPageChangeListenerHelper.onPageScrolled(position, positionOffset)
                    }
                }
                onPageChangeCallback = callback
                viewPager2.registerOnPageChangeCallback(callback)
            }

            override fun removeOnPageChangeListener() {
                // Cleared after unregistering, so a second call does nothing.
                onPageChangeCallback?.let { viewPager2.unregisterOnPageChangeCallback(it) }
                onPageChangeCallback = null
            }

            override fun getCurrentItem(): Int = viewPager2.currentItem
        })

        // Pages added or removed later rebuild the dots.
        viewPager2.adapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                refreshDots()
            }

            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                refreshDots()
            }

            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                refreshDots()
            }
        })
        // Builds the dots for the pages the adapter has now.
        refreshDots()
    }
}
