/*
 * Reduces AppBarLayout offset changes to a collapsed or expanded signal for subclasses.
 * onStateChanged is called on every offset change, not only when the state switches. IDLE is only
 * the starting value and is never reported.
 */
package com.syledex.mkseo.passorder.presentation.custom

import com.google.android.material.appbar.AppBarLayout

import kotlin.math.abs

abstract class CollapsingAppBarChangeListener : AppBarLayout.OnOffsetChangedListener {

    enum class State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    private var currentState = State.IDLE

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        appBarLayout?.let {
            currentState = when {
                // COLLAPSED only when the absolute offset equals the full scroll range; any
                // partial offset, such as 50 of 200, counts as EXPANDED.
                abs(verticalOffset) - 0 == it.totalScrollRange -> {
                    onStateChanged(it, State.COLLAPSED)
                    State.COLLAPSED
                }
                else -> {
                    onStateChanged(it, State.EXPANDED)
                    State.EXPANDED
                }
            }
        }
    }

    abstract fun onStateChanged(appBarLayout: AppBarLayout, state: State)
}
