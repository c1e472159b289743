package com.syledex.mkseo.passorder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.domain.model.togethermileage.SendMileageStoreData;

public class ActivityTogetherMileageHistoryBindingImpl extends ActivityTogetherMileageHistoryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // 12 is the number of view slots in this layout, indexed 0 to 11. Every slot number used below
    // must stay below it.
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    // The view in slot 1 holds the included layout_empty_view, and the binding of that include is
    // kept in slot 5.
    sIncludes.setIncludes(1, 
        new String[] {"layout_empty_view"},
        new int[] {5},
        new int[] {com.syledex.mkseo.passorder.R.layout.layout_empty_view});
    sViewsWithIds = new SparseIntArray();
    // Views with ids take slots 6 to 11, so each slot number is used once.
    sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.toolbar_layout, 6);
    sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.scroll_container, 7);
    sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.tab_layout_category, 8);
    sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.tab_sent, 9);
    sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.tab_received, 10);
    sViewsWithIds.put(com.syledex.mkseo.passorder.R.id.rcv_together_mileage_all_history, 11);
  }

  // views
  @NonNull
  private final ConstraintLayoutHolder mboundView0Holder = null;
}
