/*
 * Implements the auto-charge history item binding over a ConstraintLayout root and four text
 * views, each found by id. setData only stores the entry: it sets no dirty bit and requests no
 * rebind, and executeBindings writes nothing. Text in these views must therefore be set through
 * the public fields by the code that uses the binding.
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

import com.syledex.mkseo.passorder.R;

public class ItemAutoChargeHistoryBindingImpl extends ItemAutoChargeHistoryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // All four children get slots from their ids: title 1, date 2, status 3 and cancel button 4.
    sViewsWithIds.put(R.id.txt_title, 1);
    sViewsWithIds.put(R.id.txt_date, 2);
    sViewsWithIds.put(R.id.txt_status, 3);
    sViewsWithIds.put(R.id.btn_cancel_charge, 4);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ItemAutoChargeHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 5 slots: the root at 0 plus the four children.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemAutoChargeHistoryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass constructor's order: button from slot 4, date 2, status 3,
    // title 1.
    super(bindingComponent, root, 0,
        (TextView) bindings[4],
        (TextView) bindings[2],
        (TextView) bindings[3],
        (TextView) bindings[1]);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The set bit makes hasPendingBindings report true until executeBindings clears it.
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
    // 6 is the id for the data variable; any other id is refused with false.
    if (6 == variableId) {
      setData((com.ralrarix.domain.serialized.passmoney.PassMoneyHistory) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable com.ralrarix.domain.serialized.passmoney.PassMoneyHistory Data) {
    // Only the field changes, so getData returns the new entry while the views stay as they were.
    this.mData = Data;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // nothing in this layout is bound to data; only clear the pending flags
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
