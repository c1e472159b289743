/*
 * Concrete binding for a bank selection row. It copies the BankType's bankMedia into the bank
 * image through the image loader adapter, and its bankName into the text view. setData and
 * invalidateAll mark bits in mDirtyFlags under the instance lock and request a rebind.
 * executeBindings takes and clears those bits, and rewrites both views when either bit in 0x3 is
 * set.
 */
package com.syledex.mkseo.passorder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemBankSelectBindingImpl extends ItemBankSelectBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemBankSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemBankSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 is the bank image and slot 2 the name text. The root ConstraintLayout in slot 0 is
    // kept privately as mboundView0.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    // Tags on all three bound views are cleared once they have been mapped.
    this.imgBank.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.txtBankName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 forces a full pass, and the assignment discards any other pending bit.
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
    // Only id 6 is handled, the same id setData passes to notifyPropertyChanged. Other ids return
    // false with no effect.
    if (6 == variableId) {
      setData((com.ralrarix.domain.serialized.passmoney.BankType) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setData(@Nullable com.ralrarix.domain.serialized.passmoney.BankType Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(6);
    // requestRebind defers the view update, so several setData calls made before the next pass
    // lead to a single bind.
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
      // Taking and zeroing the flags together under the lock keeps a concurrent setData from
      // having its bit cleared before it is bound.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String dataBankMedia = null;
    com.ralrarix.domain.serialized.passmoney.BankType data = mData;
    java.lang.String dataBankName = null;

    // Runs when bit 0x1 (data set) or 0x2 (full invalidation) was pending. With null data both
    // strings stay null and are still applied to the views.
    if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.bankMedia
                    dataBankMedia = data.getBankMedia();
                    // read data.bankName
                    dataBankName = data.getBankName();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        com.syledex.mkseo.passorder.presentation.adapter.BindingAdapterKt.bindingGlide(this.imgBank, dataBankMedia);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtBankName, dataBankName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
    flag mapping end*/
}
