/*
 * Shows a store summary's name in txtStore. setStore saves the store, sets bit 0x1 and requests a
 * rebind, while invalidateAll sets 0x2. executeBindings clears the mask and writes the store name,
 * or null when no store is set. sViewsWithIds is null because no view needs an id-based slot, so
 * mapBindings fills two slots: the root and txtStore.
 */
package com.syledex.mkseo.passorder.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemAffiliatedStoreBindingImpl extends ItemAffiliatedStoreBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ItemAffiliatedStoreBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 2 is the slot count: the root at 0 and txtStore at 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ItemAffiliatedStoreBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0,
        (TextView) bindings[1]);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tags the library used to find these views once they are stored in fields.
    this.mboundView0.setTag(null);
    this.txtStore.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Either bit passes the 0x3 test in executeBindings, so invalidating refreshes the store
        // name.
        mDirtyFlags = 0x2L;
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
    // 39 is this layout's id for the store variable; any other id is refused with false.
    if (39 == variableId) {
      setStore((com.ralrarix.domain.serialized.store.ResponseStoreSummary) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setStore(@Nullable com.ralrarix.domain.serialized.store.ResponseStoreSummary Store) {
    this.mStore = Store;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(39);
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
      // Copying and clearing under the lock means a setStore arriving during the pass sets a new
      // bit and is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String storeStoreName = null;
    com.ralrarix.domain.serialized.store.ResponseStoreSummary store = mStore;

    if ((dirtyFlags & 0x3L) != 0) {



        // With a null store the name stays null and is still written, which clears any text left
        // from an earlier store.
        if (store != null) {
          // read store.storeName
          storeStoreName = store.getStoreName();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtStore, storeStoreName);
    }
  }
}
