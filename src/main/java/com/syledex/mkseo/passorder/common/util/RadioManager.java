/*
 * Makes a group of TextViews act as single-choice radio buttons using the views' selected state,
 * with this object as every view's click listener. A click clears the previous selection, selects
 * the view whose id matches, and forwards the click to an optional outer listener. The second
 * constructor also disables the first min views and marks them activated. getSelectedRad treats an
 * activated selection as no selection.
 */
package com.syledex.mkseo.passorder.common.util;

import android.view.View;
import android.widget.TextView;

import io.sentry.android.core.SentryLogcatAdapter;

import java.util.Arrays;
import java.util.List;

public class RadioManager implements View.OnClickListener {


    private List<TextView> rads;
    private View.OnClickListener onClick;
    private TextView selectedRad;

    /**
     * Number of leading views locked as disabled and activated. Null or negative skips locking,
     * and it must not exceed the number of views.
     */
    private Integer min;

    public RadioManager(TextView... rads)
    {
        this.rads = Arrays.asList(rads);

        setOnclickListener();
    }

    public RadioManager(View.OnClickListener onClick, Integer min, TextView... rads)
    {
        this.rads = Arrays.asList(rads);
        this.min = min;

        this.onClick = onClick;
        setOnclickListener();

        setActivated();
    }

    private void setOnclickListener()
    {
        for (TextView rad : rads)
        {
            rad.setOnClickListener(this);
        }
    }

    private void setActivated()
    {
        if (min == null || min < 0)
        {
            SentryLogcatAdapter.e(this.getClass().getSimpleName(), "Set Activated Failed: index is negative or null");
            return;
        }

        for (int i = 0; i < min; ++i)
        {
            rads.get(i).setEnabled(false);
            rads.get(i).setActivated(true);
        }
    }

    /**
     * Returns a view id, not a list position, or -1 when nothing is selected or the selection is a
     * locked view.
     */
    public int getSelectedRad() {
        return (selectedRad != null && !selectedRad.isActivated()) ?
                selectedRad.getId() : -1;
    }

    /**
     * Takes a list position, unlike getSelectedRad, and does not call the outer listener. -1
     * leaves the current selection as it is; other values must be valid positions.
     */
    public void select(int index)
    {
        if (rads == null)
        {
            return;
        }

        if (index == -1)
        {
            return;
        }

        for (TextView rad : rads)
        {
            rad.setSelected(false);
        }

        rads.get(index).setSelected(true);
        selectedRad = rads.get(index);
    }

    @Override
    public void onClick(View view) {

        // The old selection is cleared even if the clicked view matches no view in the group.
        if (selectedRad != null)
        {
            selectedRad.setSelected(false);
        }

        // Matching is by view id, so when two views share an id the earlier one in the list wins.
        // Disabled locked views receive no clicks, so they never reach this loop.
        for (TextView rad : rads)
        {
            if (rad.getId() != view.getId())
            {
                continue;
            }

            rad.setSelected(true);

            selectedRad = rad;

            if (onClick != null)
            {
                onClick.onClick(rad);
            }

            return;
        }
    }
}
