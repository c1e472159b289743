/*
 * Shows the empty-state image and text of the refund history screen while the view model's refund
 * history list is null or empty. setViewModel marks the binding dirty and requests a rebind.
 * executeBindings then reads the model's LiveData list, registers it as observed field 0 and sets
 * the visibility of both views. When that LiveData changes, onFieldChange routes to
 * onChangeViewModelRefundHistoryList, which sets a dirty bit so that the next pass recomputes
 * visibility.
 */
package com.syledex.mkseo.passorder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syledex.mkseo.passorder.R;

public class ActivityRefundHistoryBindingImpl extends ActivityRefundHistoryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots 1 and 2, used for imgEmpty and txtEmpty, have no entry here, and slot 0 is the root.
    sViewsWithIds.put(R.id.toolbar_layout, 3);
    sViewsWithIds.put(R.id.card_view_notice, 4);
    sViewsWithIds.put(R.id.img_notice, 5);
    sViewsWithIds.put(R.id.txt_notice, 6);
    sViewsWithIds.put(R.id.rcv_history, 7);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityRefundHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eight slots: the root, the two empty-state views and the five ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivityRefundHistoryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 means one observable field is tracked: the refund history LiveData
    // at index 0.
    super(bindingComponent, root, 1
        , (androidx.cardview.widget.CardView) bindings[4]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (com.ralrarix.designsystem.views.toolbar.PassorderToolbar) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[6]
        );
    this.imgEmpty.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.txtEmpty.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 falls inside the 0x7 mask tested in executeBindings, so the first pass computes
        // visibility.
        mDirtyFlags = 0x4L;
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
    // 44 is the binding id of the viewModel variable
    if (44 == variableId) {
      setViewModel((com.syledex.mkseo.passorder.presentation.ui.prepayment.refund.RefundHistoryViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.syledex.mkseo.passorder.presentation.ui.prepayment.refund.RefundHistoryViewModel ViewModel) {
    // Sets a dirty bit, announces the change under the viewModel id and asks for a rebind, so the
    // new model's list is read on the next pass.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(44);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            // Index 0 is the slot under which executeBindings registers the refund history
            // LiveData.
            return onChangeViewModelRefundHistoryList((androidx.lifecycle.LiveData<java.util.List<com.ralrarix.domain.serialized.passmoney.RefundHistory>>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelRefundHistoryList(androidx.lifecycle.LiveData<java.util.List<com.ralrarix.domain.serialized.passmoney.RefundHistory>> ViewModelRefundHistoryList, int fieldId) {
    // Field id 0 is what the LiveData listener reports when the value changes; returning true asks
    // for a rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    int viewModelRefundHistoryListEmptyVisibile = 0;
    androidx.lifecycle.LiveData<java.util.List<com.ralrarix.domain.serialized.passmoney.RefundHistory>> viewModelRefundHistoryList = null;
    java.util.List<com.ralrarix.domain.serialized.passmoney.RefundHistory> viewModelRefundHistoryListGetValue = null;
    boolean viewModelRefundHistoryListNotEmpty = false;

    synchronized(this) {
        // Takes and clears the flags in one locked step, so a change that arrives during the pass
        // sets new bits for the next one.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    com.syledex.mkseo.passorder.presentation.ui.prepayment.refund.RefundHistoryViewModel viewModel = mViewModel;
    if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelRefundHistoryList = viewModel.getRefundHistoryList();
            }
        // Replaces the LiveData observed in slot 0 and drops the previous one; a null list, as
        // happens with a null model, just unregisters it. Observation starts only once a lifecycle
        // owner is set on this binding.
        updateLiveDataRegistration(0, viewModelRefundHistoryList);

            if (viewModelRefundHistoryList != null) {
                viewModelRefundHistoryListGetValue = viewModelRefundHistoryList.getValue();
            }
        // Example: a list of three entries gives true and hides the empty-state views; a null
        // model, a null value or an empty list gives false and shows them.
        viewModelRefundHistoryListNotEmpty = viewModelRefundHistoryListGetValue != null
                && viewModelRefundHistoryListGetValue.size() > 0;
    if((dirtyFlags & 0x7L) != 0) {
        dirtyFlags |= viewModelRefundHistoryListNotEmpty ? 0x10L : 0x8L;
    }
        // the empty-state views are shown only while there is no refund history
        viewModelRefundHistoryListEmptyVisibile = viewModelRefundHistoryListNotEmpty ? View.GONE : View.VISIBLE;
    }
    if ((dirtyFlags & 0x7L) != 0) {
        // Both views receive the same value, so they show or hide together.
        this.imgEmpty.setVisibility(viewModelRefundHistoryListEmptyVisibile);
        this.txtEmpty.setVisibility(viewModelRefundHistoryListEmptyVisibile);
    }
  }

  private  long mDirtyFlags = 0xffffffffffffffffL;
}
