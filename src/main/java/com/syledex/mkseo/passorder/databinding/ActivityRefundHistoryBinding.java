/*
 * Exposes typed references to the views of the activity_refund_history layout, among them the
 * history RecyclerView and the empty-state image and text, plus a bindable RefundHistoryViewModel
 * slot. Static factories inflate the layout or attach to it. Overloads without a component forward
 * to their deprecated twins with DataBindingUtil.getDefaultComponent(), which pass
 * R.layout.activity_refund_history to ViewDataBinding and cast the concrete subclass it builds.
 * The subclass implements setViewModel and derives the empty-state visibility from the model.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.designsystem.views.toolbar.PassorderToolbar;
import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.presentation.ui.prepayment.refund.RefundHistoryViewModel;

public abstract class ActivityRefundHistoryBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardViewNotice;

  @NonNull
  public final ImageView imgEmpty;

  @NonNull
  public final ImageView imgNotice;

  @NonNull
  public final RecyclerView rcvHistory;

  @NonNull
  public final PassorderToolbar toolbarLayout;

  @NonNull
  public final TextView txtEmpty;

  @NonNull
  public final TextView txtNotice;

  /**
   * Read by the subclass's bind pass; while it is null, that pass shows the empty-state views.
   */
  @Bindable
  protected RefundHistoryViewModel mViewModel;

  /**
   * The subclass passes its mapped views by position, so this parameter order must match the order
   * in which the subclass casts them.
   */
  protected ActivityRefundHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardViewNotice, ImageView imgEmpty, ImageView imgNotice, RecyclerView rcvHistory,
      PassorderToolbar toolbarLayout, TextView txtEmpty, TextView txtNotice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewNotice = cardViewNotice;
    this.imgEmpty = imgEmpty;
    this.imgNotice = imgNotice;
    this.rcvHistory = rcvHistory;
    this.toolbarLayout = toolbarLayout;
    this.txtEmpty = txtEmpty;
    this.txtNotice = txtNotice;
  }

  /**
   * The subclass stores the model, marks itself dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable RefundHistoryViewModel viewModel);

  @Nullable
  public RefundHistoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityRefundHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRefundHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached from any container.
    return (ActivityRefundHistoryBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_refund_history, null, false, component);
  }

  @NonNull
  public static ActivityRefundHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRefundHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is also added to root.
    return (ActivityRefundHistoryBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_refund_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRefundHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRefundHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view of this layout instead of inflating one; the layout id selects the
    // binding class.
    return (ActivityRefundHistoryBinding) bind(component, view, R.layout.activity_refund_history);
  }
}
