/*
 * Concrete binding for layout_giftbox_recommend that toggles the root's visibility from one
 * boolean. setIsVisible stores the flag, sets bit 0x1 and requests a rebind, while invalidateAll
 * sets bit 0x2. executeBindings takes and clears both bits under the object lock; if either was
 * set, it shows the root when the flag is true and sets it to GONE when false.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syledex.mkseo.passorder.R;

public class LayoutGiftboxRecommendBindingImpl extends LayoutGiftboxRecommendBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  static {
    // Slots 1 to 3 hold the named child views; slot 0 is the root, which is not listed and is
    // stored in mboundView0.
    sViewsWithIds.put(R.id.lottie_gift_box, 1);
    sViewsWithIds.put(R.id.tv_more_product, 2);
    sViewsWithIds.put(R.id.rv_gift_recommend, 3);
  }

  /**
   * Keeps the root privately because the base class has no field for it; this is the view whose
   * visibility the flag controls.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Starts with every bit set, so the binding counts as pending before the constructor's
   * invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public LayoutGiftboxRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private LayoutGiftboxRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.airbnb.lottie.LottieAnimationView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 stays separate from the flag's bit 0x1, so a full invalidation still passes the
        // 0x3 check in executeBindings.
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
    // 20 is the isVisible id, the same one passed to notifyPropertyChanged; other ids return false
    // unchanged. A null variable fails the unboxing cast with a NullPointerException.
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

    // Example: right after construction the flags are 2, and mIsVisible is false by default, so
    // the root becomes GONE. It appears only after setIsVisible(true) sets bit 1 and the next
    // rebind runs.
    if ((dirtyFlags & 0x3L) != 0) {
        if(isVisible) {
            isVisibleViewGONEViewVISIBLE = android.view.View.VISIBLE;
        } else {
            isVisibleViewGONEViewVISIBLE = android.view.View.GONE;
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        this.mboundView0.setVisibility(isVisibleViewGONEViewVISIBLE);
    }
  }
}
