/*
 * Exposes typed references to the toolbar, title and tab views of the activity_refund layout and
 * supplies static factories that inflate that layout or attach to it. No binding variable is
 * declared, so the type carries only views. Overloads without a component forward to their
 * deprecated twins with DataBindingUtil.getDefaultComponent(). Those twins pass
 * R.layout.activity_refund to ViewDataBinding, which builds the concrete subclass that is returned
 * as this type.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.syledex.mkseo.passorder.R;

public abstract class ActivityRefundBinding extends ViewDataBinding {
  @NonNull
  public final TabItem tabChargeCancel;

  @NonNull
  public final TabItem tabRefund;

  @NonNull
  public final TabLayout tablayoutCategory;

  @NonNull
  public final Toolbar toolbarLayout;

  @NonNull
  public final TextView txtToolbarTitle;

  /**
   * The subclass passes its mapped views by position, so this parameter order must match the order
   * in which the subclass casts them.
   */
  protected ActivityRefundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabItem tabChargeCancel, TabItem tabRefund, TabLayout tablayoutCategory, Toolbar toolbarLayout,
      TextView txtToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabChargeCancel = tabChargeCancel;
    this.tabRefund = tabRefund;
    this.tablayoutCategory = tablayoutCategory;
    this.toolbarLayout = toolbarLayout;
    this.txtToolbarTitle = txtToolbarTitle;
  }

  @NonNull
  public static ActivityRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached from any container.
    return (ActivityRefundBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_refund, null,
        false, component);
  }

  @NonNull
  public static ActivityRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is also added to root.
    return (ActivityRefundBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_refund, root,
        attachToRoot, component);
  }

  @NonNull
  public static ActivityRefundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRefundBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view of this layout instead of inflating one; the layout id selects the
    // binding class.
    return (ActivityRefundBinding) bind(component, view, R.layout.activity_refund);
  }
}
