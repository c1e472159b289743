/*
 * Concrete binding for layout_empty_view that shows or hides the whole container from one boolean.
 * setIsVisible stores the flag, sets bit 0x1 in mDirtyFlags and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the object lock; if
 * either bit is set, it maps true to VISIBLE and false to GONE on layoutContainer.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syledex.mkseo.passorder.R;

public class LayoutEmptyViewBindingImpl extends LayoutEmptyViewBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  static {
    // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root
    // container and has no entry here, so the array size of 4 passed below covers slots 0 to 3.
    sViewsWithIds.put(R.id.img_empty, 1);
    sViewsWithIds.put(R.id.txt_empty, 2);
    sViewsWithIds.put(R.id.btn_empty_view, 3);
  }

  /**
   * Starts with every bit set, so the binding counts as pending until the constructor's
   * invalidateAll narrows it to a single bit.
   */
  private long mDirtyFlags = -1L;

  public LayoutEmptyViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private LayoutEmptyViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's order, not slot order: slot 3 is the button text, 1
    // the image, 0 the container and 2 the empty text.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[2]
        );
    // Clears the container's plain tag before setRootTag attaches this binding to the root.
    this.layoutContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 is kept apart from the flag's bit 0x1. A full invalidation therefore still
        // passes the 0x3 check in executeBindings even when setIsVisible was never called.
        mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 20 is the id this binding uses for isVisible, the same id passed to notifyPropertyChanged.
    // Any other id changes nothing and returns false. A null variable fails the unboxing cast with
    // a NullPointerException.
    if (20 == variableId) {
      setIsVisible((boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIsVisible(boolean IsVisible) {
    this.mIsVisible = IsVisible;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean isVisible = mIsVisible;
    int isVisibleViewGONEViewVISIBLE = 0;

    // Example: after construction the flags are 2, and 2 & 3 is nonzero. Because mIsVisible
    // defaults to false, the container is set to GONE and stays hidden until setIsVisible(true)
    // runs.
    if ((dirtyFlags & 0x3L) != 0) {
        if(isVisible) {
            isVisibleViewGONEViewVISIBLE = android.view.View.VISIBLE;
        } else {
            isVisibleViewGONEViewVISIBLE = android.view.View.GONE;
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        this.layoutContainer.setVisibility(isVisibleViewGONEViewVISIBLE);
    }
  }
}
