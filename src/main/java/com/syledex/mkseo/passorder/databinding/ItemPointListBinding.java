/*
 * Typed handle for the item_point_list layout, built like the coupon item: an image view, a point
 * text, a store text and one bindable Integration.StoreSaving slot. Callers inflate or bind, then
 * call setData. setData itself is left to the concrete subclass that the data-binding runtime maps
 * to this layout id.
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

import com.ralrarix.domain.model.user.Integration;
import com.syledex.mkseo.passorder.R;

public abstract class ItemPointListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPoint;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvStore;

  /**
   * getData returns whatever the subclass last stored here, which may be null.
   */
  @Bindable
  protected Integration.StoreSaving mData;

  protected ItemPointListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPoint, TextView tvPoint, TextView tvStore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPoint = ivPoint;
    this.tvPoint = tvPoint;
    this.tvStore = tvStore;
  }

  /**
   * Declared without a body. The subclass decides how the saving is stored and when the views
   * update.
   */
  public abstract void setData(@Nullable Integration.StoreSaving data);

  @Nullable
  public Integration.StoreSaving getData() {
    return mData;
  }

  @NonNull
  public static ItemPointListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, passing the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemPointListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters for the inflated view and
    // does not receive it as a child.
    return ViewDataBinding.<ItemPointListBinding>inflateInternal(inflater, R.layout.item_point_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPointListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemPointListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the view gets no container layout parameters
    // until it is added to one.
    return ViewDataBinding.<ItemPointListBinding>inflateInternal(inflater, R.layout.item_point_list, null, false, component);
  }

  public static ItemPointListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemPointListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_point_list. The cast holds because the runtime maps
    // this layout id to this binding's subclass.
    return (ItemPointListBinding)bind(component, view, R.layout.item_point_list);
  }
}
