/*
 * Holds the button, image and text views of the item_sales_mileage_empty layout and declares no
 * data variable. Callers therefore set these views directly rather than through a setter. The
 * inflate overloads create the tree with or without a parent, and the bind overloads wrap an
 * existing one. Overloads without a component delegate using
 * DataBindingUtil.getDefaultComponent().
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syledex.mkseo.passorder.R;

public abstract class ItemSalesMileageEmptyBinding extends ViewDataBinding {
  @NonNull
  public final Button btnEmpty;

  @NonNull
  public final ImageView imgEmpty;

  @NonNull
  public final TextView txtEmpty;

  /**
   * A subclass finds these views in the inflated tree and passes them in, so each field is fixed
   * after construction.
   */
  protected ItemSalesMileageEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnEmpty, ImageView imgEmpty, TextView txtEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEmpty = btnEmpty;
    this.imgEmpty = imgEmpty;
    this.txtEmpty = txtEmpty;
  }

  /**
   * attachToRoot true adds the new view to root; false only borrows root's layout params.
   */
  @NonNull
  public static ItemSalesMileageEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSalesMileageEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_sales_mileage_empty and casts the binding it creates to this
    // type.
    return ViewDataBinding.<ItemSalesMileageEmptyBinding>inflateInternal(inflater, R.layout.item_sales_mileage_empty, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSalesMileageEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSalesMileageEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false yields a detached view with no parent layout params.
    return ViewDataBinding.<ItemSalesMileageEmptyBinding>inflateInternal(inflater, R.layout.item_sales_mileage_empty, null, false, component);
  }

  public static ItemSalesMileageEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSalesMileageEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_sales_mileage_empty tree for this cast to hold.
    return (ItemSalesMileageEmptyBinding)bind(component, view, R.layout.item_sales_mileage_empty);
  }
}
