/*
 * Concrete binding for the bank account row. It locates the views, then copies the bound
 * BankAccount's bankMedia, bankNumber and name into the bank image and two text views. Changes are
 * tracked in mDirtyFlags: setData and invalidateAll set bits and request a rebind. executeBindings
 * later snapshots and clears those bits, and if 0x1 or 0x2 was set it rereads mData and rewrites
 * the views. The flags are only touched under the instance lock, so an update made during a bind
 * pass leaves a bit for the next pass.
 */
package com.syledex.mkseo.passorder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syledex.mkseo.passorder.R;

public class ItemBankAccountBindingImpl extends ItemBankAccountBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.img_is_current_using, 4);
    sViewsWithIds.put(R.id.txt_current_using, 5);
    sViewsWithIds.put(R.id.btn_delete_account, 6);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemBankAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills an array of 7 slots, one per bound view, with the root ConstraintLayout in
    // slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ItemBankAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 0 because no observable fields are watched, which is why
    // onFieldChange returns false.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[5]
        );
    // Only the views in slots 0 to 3, which are not in sViewsWithIds, have their tags cleared.
    this.imgBank.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.txtBankAccountNumber.setTag(null);
    this.txtBankAccountTitle.setTag(null);
    setRootTag(root);
    // Sets the full-rebind bit so the first pass binds every view even before setData is called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, replacing the initial all-ones value so only a bit that
        // executeBindings checks remains.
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
    // Id 6 is the same id setData notifies. Any other id leaves the binding unchanged and returns
    // false.
    if (6 == variableId) {
      setData((com.ralrarix.domain.serialized.passmoney.BankAccount) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setData(@Nullable com.ralrarix.domain.serialized.passmoney.BankAccount Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers are notified before the rebind is scheduled. The views themselves change only when
    // executeBindings runs.
    notifyPropertyChanged(6);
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
      // The snapshot and clear happen inside the lock, so a setData racing with this pass sets a
      // fresh bit and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String dataBankMedia = null;
    java.lang.String dataBankNumber = null;
    java.lang.String dataName = null;
    com.ralrarix.domain.serialized.passmoney.BankAccount data = mData;

    // Mask 0x3 covers both a data change and a full invalidation. Example: after construction the
    // flags are 0x2, setData makes them 0x3, and this pass sees 0x3 & 0x3 = 0x3, so it rebinds.
    if ((dirtyFlags & 0x3L) != 0) {



                // With null data all three strings stay null and are still handed to the image
                // loader and both text setters below.
                if (data != null) {
                    // read data.bankMedia
                    dataBankMedia = data.getBankMedia();
                    // read data.bankNumber
                    dataBankNumber = data.getBankNumber();
                    // read data.name
                    dataName = data.getName();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        com.syledex.mkseo.passorder.presentation.adapter.BindingAdapterKt.bindingGlide(this.imgBank, dataBankMedia);
        // TextViewBindingAdapter.setText skips the update when the text is unchanged, so rebinding
        // the same account does not reset the view.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtBankAccountNumber, dataBankNumber);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtBankAccountTitle, dataName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
    flag mapping end*/
}
