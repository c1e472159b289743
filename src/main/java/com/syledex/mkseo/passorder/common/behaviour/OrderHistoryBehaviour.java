/*
 * CoordinatorLayout behaviour that places the order-history list under a sibling view and moves
 * the toolbar along with the app bar. It looks up the toolbar and the app bar by id in the parent
 * on every call.
 */
package com.syledex.mkseo.passorder.common.behaviour;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.syledex.mkseo.passorder.R;

public class OrderHistoryBehaviour extends CoordinatorLayout.Behavior<RecyclerView> {

    public OrderHistoryBehaviour() {
    }

    public OrderHistoryBehaviour(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, RecyclerView child, View dependency) {
        Toolbar tlb = parent.findViewById(R.id.toolbar);
        if (dependency.getBottom() > tlb.getHeight()) {
            tlb.setVisibility(View.INVISIBLE);
        } else collapse(child, tlb);
        return true;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, RecyclerView child, View dependency) {
        AppBarLayout abl = parent.findViewById(R.id.abl_main);
        Toolbar tlb = parent.findViewById(R.id.toolbar);
        child.setTranslationY(dependency.getBottom());
        // Aligns the toolbar's bottom with the app bar's bottom: with an app bar 300 px tall and a
        // toolbar 100 px tall, the toolbar moves down to 200.
        tlb.setTranslationY(abl.getHeight() - tlb.getHeight());
        return true;
    }

    private void collapse(RecyclerView child, Toolbar tlb) {
        child.setTranslationY(tlb.getHeight());
        tlb.setVisibility(View.VISIBLE);
    }
}
