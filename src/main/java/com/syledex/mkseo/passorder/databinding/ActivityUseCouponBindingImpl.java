/*
 * Concrete binding for the coupon screen that maps seven view slots, wraps the included
 * empty-state layout as a child binding, and forwards invalidation, pending checks, the lifecycle
 * owner and each binding pass to that child. The only observed field is the child binding at local
 * slot 0, whose changes set bit 0x1. executeBindings never reads the view model, so a pass just
 * clears the flags and runs the child's bindings.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.presentation.ui.coupon.UseCouponViewModel;

public class ActivityUseCouponBindingImpl extends ActivityUseCouponBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Seven slots: 0 is the root, 1 the included layout placed under view 0, and 2 to 6 the views
    // found by id below.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, 
            new String[] {"layout_use_coupon_empty"},
            new int[] {1},
            new int[] {R.layout.layout_use_coupon_empty});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.appbar_use_coupon, 2);
    sViewsWithIds.put(R.id.toolbar_use_coupon, 3);
    sViewsWithIds.put(R.id.layout_container, 4);
    sViewsWithIds.put(R.id.rcv_passorder_coupon, 5);
    sViewsWithIds.put(R.id.btn_coupon_use, 6);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityUseCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityUseCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (com.google.android.material.appbar.AppBarLayout) bindings[2]
        , (android.widget.TextView) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (com.syledex.mkseo.passorder.databinding.LayoutUseCouponEmptyBinding) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (androidx.appcompat.widget.Toolbar) bindings[3]
        );
    // Registers the child as contained, so its changes reach this binding through onFieldChange at
    // slot 0.
    setContainedBinding(this.layoutEmpty);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    // The child is invalidated as well, so both rebind from scratch.
    layoutEmpty.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the child counts too, so flushing this binding also covers the child.
    if (layoutEmpty.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      if (44 == variableId) {
        setViewModel((UseCouponViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  /**
   * Only stores the model; it sets no flag and requests no rebind, and executeBindings never reads
   * it.
   */
  public void setViewModel(@Nullable UseCouponViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The child gets the same owner, so its LiveData observers follow the same lifecycle.
    layoutEmpty.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeLayoutEmpty((com.syledex.mkseo.passorder.databinding.LayoutUseCouponEmptyBinding) object, fieldId);
    }
    return false;
  }

  /**
   * Field id 0 means the child as a whole changed; bit 0x1 is set and true asks for a rebind.
   */
  private boolean onChangeLayoutEmpty(LayoutUseCouponEmptyBinding LayoutEmpty, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The flags are cleared without being read, as no expression in this layout depends on them.
      mDirtyFlags = 0;
    }

    // Runs the child's pending bindings inside this pass.
    executeBindingsOn(layoutEmpty);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): layoutEmpty
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
  flag mapping end*/
}
