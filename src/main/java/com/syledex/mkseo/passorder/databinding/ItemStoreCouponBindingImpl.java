/*
 * Concrete binding for the store coupon item. It finds the views in the inflated layout, records
 * stale values in a dirty-flag mask, and on rebind writes the coupon count and the store name into
 * the two text views. setData, setVariable and invalidateAll only set flags and request a rebind.
 * executeBindings later reads and clears the flags under the object lock and applies the values.
 */
package com.syledex.mkseo.passorder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syledex.mkseo.passorder.R;

public class ItemStoreCouponBindingImpl extends ItemStoreCouponBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // iv_coupon is found by its id and stored in slot 3; slots 0 to 2 hold the root, tvStore and
    // tvCoupon, as the casts in the constructor show.
    sViewsWithIds.put(R.id.iv_coupon, 3);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemStoreCouponBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is the size of the bindings array, one slot for each index from 0 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemStoreCouponBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tags on the captured views; the root is then tagged with this binding and a full
    // refresh is requested.
    this.mboundView0.setTag(null);
    this.tvCoupon.setTag(null);
    this.tvStore.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the flag the mapping below calls null and stands for a full refresh;
        // executeBindings tests the mask 0x3, so this flag alone triggers every view update.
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
    // Only variable id 6 is accepted, the same id that setData reports through
    // notifyPropertyChanged; any other id returns false and changes nothing.
    if (6 == variableId) {
      setData((com.ralrarix.domain.model.user.Integration.StoreSaving) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setData(@Nullable com.ralrarix.domain.model.user.Integration.StoreSaving Data) {
    this.mData = Data;
    synchronized(this) {
      // ORing the flag keeps any full-refresh flag that is already pending.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked (the base gets 0 local fields), so only a new setData call
    // causes a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing the flags in one locked step means that a setData arriving while
    // bindings run sets a fresh flag for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.ralrarix.domain.model.user.Integration.StoreSaving Data = mData;
    java.lang.String dataStoreName = null;
    int dataCount = 0;

    if ((dirtyFlags & 0x3L) != 0) {



                // With no data, the count stays 0 and the store name stays null, so
                // formatMoneyText receives 0 for tvCoupon and tvStore gets null text.
                if (Data != null) {
                    // read data.count
                    dataCount = Data.getCount();
                    // read data.storeName
                    dataStoreName = Data.getStoreName();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

            com.syledex.mkseo.passorder.presentation.adapter.BindingAdapterKt.formatMoneyText(this.tvCoupon, dataCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStore, dataStoreName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
