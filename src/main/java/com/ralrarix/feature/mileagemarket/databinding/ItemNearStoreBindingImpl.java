/*
 * Builds the binding for a ConstraintLayout root holding a MaterialCardView, an ImageView and two
 * TextViews found by id. mapBindings fills a five-slot array, and the private constructor passes
 * slots 1 to 4 in order to the superclass. It then keeps slot 0 as the root, tags the root and
 * queues the first bind. mDirtyFlags, under the instance lock, ties invalidateAll,
 * hasPendingBindings and executeBindings together.
 */
package com.ralrarix.feature.mileagemarket.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.feature.mileagemarket.R;

/**
 * This layout declares no variables, so the dirty flag only means "bind once" and executeBindings
 * has nothing to write into views.
 */
public class ItemNearStoreBindingImpl extends ItemNearStoreBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot 0 is the root view; every id below is found by mapBindings into the given slot.
    sViewsWithIds.put(R.id.card_store, 1);
    sViewsWithIds.put(R.id.img_store, 2);
    // The id txtPostCount is written in camel case, unlike the others, and takes slot 3.
    sViewsWithIds.put(R.id.txtPostCount, 3);
    // Slots 3 and 4 are both TextViews, so swapping them would still cast but would fill the wrong
    // fields.
    sViewsWithIds.put(R.id.txt_store_name, 4);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemNearStoreBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 5 is root slot 0 plus four id slots, one more than the highest slot mapped.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemNearStoreBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 passed here means no observed local fields; each cast throws ClassCastException if the
    // view at that slot has a different type.
    super(bindingComponent, root, 0
        , (com.google.android.material.card.MaterialCardView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The root's tag is cleared, then setRootTag stores this binding on it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x1 replaces the flag's earlier value, including the all-ones initial value.
      mDirtyFlags = 0x1L;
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
    // Accepts every id as set without storing anything.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so nothing here ever asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag under the lock makes hasPendingBindings return false until invalidateAll
      // runs.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
