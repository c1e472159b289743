/*
 * Fills the refund inquiry binding from one pass over the inflated view tree. mapBindings walks
 * the root and places each view whose id appears in sViewsWithIds into a 21-slot array. The
 * private constructor then casts those slots into the fields of the parent class. A single
 * dirty-flag long records whether a rebind is pending; since the layout has no variables or
 * expressions, executeBindings only clears that flag.
 */
package com.syledex.mkseo.passorder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syledex.mkseo.passorder.R;

@SuppressWarnings("unchecked")
public class ActivityRefundInquiryBindingImpl extends ActivityRefundInquiryBinding {

  /**
   * Null because the layout pulls in no other layouts through include.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each id maps to a slot in the bindings array. Slot 0 is left for the root view, which is why
    // the numbering starts at 1 and the array needs 21 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar_layout, 1);
    sViewsWithIds.put(R.id.txt_title, 2);
    sViewsWithIds.put(R.id.txt_subtitle, 3);
    sViewsWithIds.put(R.id.infoContainer, 4);
    sViewsWithIds.put(R.id.containerAccount, 5);
    sViewsWithIds.put(R.id.containerCard, 6);
    sViewsWithIds.put(R.id.txt_name_title, 7);
    sViewsWithIds.put(R.id.txt_name, 8);
    sViewsWithIds.put(R.id.txt_bank_name_title, 9);
    sViewsWithIds.put(R.id.txt_bank_name, 10);
    sViewsWithIds.put(R.id.txt_bank_account_title, 11);
    sViewsWithIds.put(R.id.txt_bank_account, 12);
    sViewsWithIds.put(R.id.txt_card_name_title, 13);
    sViewsWithIds.put(R.id.txt_card_name_desc, 14);
    sViewsWithIds.put(R.id.txt_card_number_title, 15);
    sViewsWithIds.put(R.id.txt_card_number_desc, 16);
    sViewsWithIds.put(R.id.txt_refund_price_title, 17);
    sViewsWithIds.put(R.id.txt_refund_price, 18);
    sViewsWithIds.put(R.id.check_cancel_auto_prepayment, 19);
    sViewsWithIds.put(R.id.btn_refund, 20);
  }
  /**
   * The layout's root ConstraintLayout, taken from slot 0.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityRefundInquiryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings returns an Object[] in which, for example, bindings[20] holds the view with id
    // btn_refund.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }
  private ActivityRefundInquiryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in the parent constructor's parameter order, so bindings[20] (btn_refund)
    // goes first as btnRefund and bindings[2] (txt_title) goes last.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[20]
        , (android.widget.CheckBox) bindings[19]
        , (androidx.constraintlayout.widget.Group) bindings[5]
        , (androidx.constraintlayout.widget.Group) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root view's tag before setRootTag stores this binding on the root, where a later
    // bind call on the same view can find it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting bit 0 marks a full rebind; requestRebind then schedules executeBindings.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero flag means a rebind has been requested but has not yet run.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked (the local field count is 0), so no change ever asks for a
    // rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // No expressions to evaluate, so running the bindings only resets the pending state.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
