/*
 * Declares the image and text handles for the usage history empty-state layout plus a bindable
 * visibility flag. Static factories inflate or bind layout_usage_history_empty. The non-deprecated
 * inflate and bind overloads fill in DataBindingUtil's default component and forward to the
 * deprecated ones, which call into ViewDataBinding. Visibility changes go through the abstract
 * setIsVisible, whose implementation keeps the mIsVisible that getIsVisible reads.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syledex.mkseo.passorder.R;

@SuppressWarnings("unchecked")
public abstract class LayoutUsageHistoryEmptyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgEmpty;

  @NonNull
  public final TextView txtEmpty;

  /**
   * Defaults to false, so getIsVisible reports false until setIsVisible runs.
   */
  @Bindable
  protected boolean mIsVisible;

  /**
   * Only the two child views are handed in; the root container is not a field of this class.
   */
  protected LayoutUsageHistoryEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgEmpty, TextView txtEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgEmpty = imgEmpty;
    this.txtEmpty = txtEmpty;
  }

  public abstract void setIsVisible(boolean IsVisible);

  public boolean getIsVisible() {
    return mIsVisible;
  }

  @NonNull
  public static LayoutUsageHistoryEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUsageHistoryEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding the library builds. attachToRoot true adds the result to
    // root.
    return ViewDataBinding.<LayoutUsageHistoryEmptyBinding>inflateInternal(inflater, R.layout.layout_usage_history_empty, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutUsageHistoryEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUsageHistoryEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned tree is unattached and gets no parent layout
    // params.
    return ViewDataBinding.<LayoutUsageHistoryEmptyBinding>inflateInternal(inflater, R.layout.layout_usage_history_empty, null, false, component);
  }

  public static LayoutUsageHistoryEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutUsageHistoryEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from layout_usage_history_empty for the cast to hold.
    return (LayoutUsageHistoryEmptyBinding)bind(component, view, R.layout.layout_usage_history_empty);
  }
}
