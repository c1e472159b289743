/*
 * Holds the placeholder row for an empty or failed point list; bind and the click handler do
 * nothing, so the row shows only its inflated layout.
 */
package com.syledex.mkseo.passorder.activity.point.holder;

import android.view.View;

import androidx.annotation.NonNull;

import com.syledex.mkseo.passorder.common.base.HolderHelper;

public class EmptyHolder extends HolderHelper {
    public EmptyHolder(@NonNull View itemView) {
        super(itemView);
    }

    public void bind() {
    }

    @Override
    public void onSingleClick(View v) {

    }
}
