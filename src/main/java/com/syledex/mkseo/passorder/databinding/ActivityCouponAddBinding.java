/*
 * Exposes typed references to six views of the activity_coupon_add layout: a container, a toolbar,
 * a code input field and three text views. Static inflate overloads create the tree from that
 * layout, and bind wraps an existing tree. Each path passes the layout id to ViewDataBinding and
 * casts the result to this type, whose protected constructor fills the final fields. No bindable
 * variable is declared.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syledex.mkseo.passorder.R;

public abstract class ActivityCouponAddBinding extends ViewDataBinding {
  public final ConstraintLayout container;

  public final EditText extCode;

  public final Toolbar toolbar;

  public final TextView txtAdd;

  public final TextView txtSubTitle;

  public final TextView txtTitle;

  /**
   * Only a subclass calls this, with the views already found. Each argument lands in the field of
   * the same name, so the argument order must match.
   */
  protected ActivityCouponAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, EditText extCode, Toolbar toolbar, TextView txtAdd,
      TextView txtSubTitle, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.extCode = extCode;
    this.toolbar = toolbar;
    this.txtAdd = txtAdd;
    this.txtSubTitle = txtSubTitle;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ActivityCouponAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. If attachToRoot is false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCouponAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates activity_coupon_add, whatever the component.
    return ViewDataBinding.<ActivityCouponAddBinding>inflateInternal(inflater, R.layout.activity_coupon_add, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCouponAddBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the new tree stays unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCouponAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so nothing is attached.
    return ViewDataBinding.<ActivityCouponAddBinding>inflateInternal(inflater, R.layout.activity_coupon_add, null, false, component);
  }

  public static ActivityCouponAddBinding bind(@NonNull View view) {
    // Wraps a tree that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCouponAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was built from activity_coupon_add.
    return (ActivityCouponAddBinding)bind(component, view, R.layout.activity_coupon_add);
  }
}
