/*
 * Implements the recent-visit store binding by locating its five views once and holding them.
 * Because the layout binds no expressions, each rebind only clears the dirty state and changes no
 * view. The root card takes slot 0, and slots 1 to 4 come from the id map.
 */
package com.ralrarix.feature.mileagemarket.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.feature.mileagemarket.R;

public class ItemRecentVisitStoreBindingImpl extends ItemRecentVisitStoreBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // These ids fill slots 1 to 4 of the array built by mapBindings. The root card takes slot 0,
    // which gives the count of 5 passed below.
    sViewsWithIds.put(R.id.img_store, 1);
    sViewsWithIds.put(R.id.divider_store_to_bottom, 2);
    sViewsWithIds.put(R.id.txt_store_name, 3);
    sViewsWithIds.put(R.id.txt_sell_mileage_post_count, 4);
  }

  public ItemRecentVisitStoreBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemRecentVisitStoreBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.card.MaterialCardView) bindings[0]
        , (android.view.View) bindings[2]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    // Only the root carried a binding tag, so it is the only view whose tag is cleared.
    this.cardStore.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // invalidateAll still marks a bind as pending, so hasPendingBindings reports true until the
      // next executeBindings.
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
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There is nothing to write. Resetting the flag is what makes hasPendingBindings return
      // false afterwards.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
