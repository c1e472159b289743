/*
 * Declares the view fields and bindable variables for the deleted mileage post layout, plus static
 * ways to create a binding from that layout. Each inflate overload without a component passes
 * DataBindingUtil's default component to the overload that takes one. That overload inflates
 * R.layout.activity_deleted_mileage_post through ViewDataBinding.inflateInternal, and bind does
 * the same for an existing view. The setters for the activity and the view model are abstract, so
 * a subclass decides how a new value is stored and which views are refreshed.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.presentation.ui.mileagemarket.DeletedMileagePostActivity;
import com.syledex.mkseo.passorder.presentation.ui.mileagemarket.DeletedMileagePostViewModel;

public abstract class ActivityDeletedMileagePostBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOpenAnotherPost;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imgEmpty;

  @NonNull
  public final ImageView imgWarning;

  @NonNull
  public final LinearLayout layoutBtn;

  @NonNull
  public final Toolbar layoutToolbar;

  @NonNull
  public final RecyclerView rcvStoreMileagePost;

  @NonNull
  public final TextView txtAnotherPost;

  @NonNull
  public final TextView txtEmpty;

  @NonNull
  public final TextView txtWarning;

  /**
   * Set only through the abstract setActivity; getActivity returns whatever the subclass stored,
   * which is null until set.
   */
  @Bindable
  protected DeletedMileagePostActivity mActivity;

  @Bindable
  protected DeletedMileagePostViewModel mViewModel;

  /**
   * Each view reference is stored once and never reassigned; _localFieldCount tells the parent how
   * many observable slots the subclass will use.
   */
  protected ActivityDeletedMileagePostBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnOpenAnotherPost, View divider, ImageView imgEmpty,
      ImageView imgWarning, LinearLayout layoutBtn, Toolbar layoutToolbar,
      RecyclerView rcvStoreMileagePost, TextView txtAnotherPost, TextView txtEmpty,
      TextView txtWarning) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOpenAnotherPost = btnOpenAnotherPost;
    this.divider = divider;
    this.imgEmpty = imgEmpty;
    this.imgWarning = imgWarning;
    this.layoutBtn = layoutBtn;
    this.layoutToolbar = layoutToolbar;
    this.rcvStoreMileagePost = rcvStoreMileagePost;
    this.txtAnotherPost = txtAnotherPost;
    this.txtEmpty = txtEmpty;
    this.txtWarning = txtWarning;
  }

  public abstract void setActivity(@Nullable DeletedMileagePostActivity activity);

  @Nullable
  public DeletedMileagePostActivity getActivity() {
    return mActivity;
  }

  public abstract void setViewModel(@Nullable DeletedMileagePostViewModel viewModel);

  @Nullable
  public DeletedMileagePostViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot follows LayoutInflater: when it is true and root is non-null, the inflated tree
   * is added to root.
   */
  @NonNull
  public static ActivityDeletedMileagePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeletedMileagePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDeletedMileagePostBinding>inflateInternal(inflater, R.layout.activity_deleted_mileage_post, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false for attaching, so the tree comes back unattached.
   */
  @NonNull
  public static ActivityDeletedMileagePostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeletedMileagePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDeletedMileagePostBinding>inflateInternal(inflater, R.layout.activity_deleted_mileage_post, null, false, component);
  }

  /**
   * Wraps a view already inflated from R.layout.activity_deleted_mileage_post, using the default
   * component.
   */
  public static ActivityDeletedMileagePostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeletedMileagePostBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityDeletedMileagePostBinding)bind(component, view, R.layout.activity_deleted_mileage_post);
  }
}
