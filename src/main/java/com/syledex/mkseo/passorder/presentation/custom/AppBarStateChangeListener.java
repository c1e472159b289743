package com.syledex.mkseo.passorder.presentation.custom;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Turns AppBarLayout offsets into EXPANDED (offset 0), COLLAPSED (scrolled the whole range) or IDLE (in between),
 * and reports each state once, when it changes.
 */
public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

    public enum CollapseState {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    private CollapseState currentState = CollapseState.IDLE;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        CollapseState state;
        if (verticalOffset == 0) {
            state = CollapseState.EXPANDED;
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            state = CollapseState.COLLAPSED;
        } else {
            state = CollapseState.IDLE;
        }
        if (state != currentState) {
            currentState = state;
            onStateChanged(appBarLayout, state);
        }
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, CollapseState state);
}
