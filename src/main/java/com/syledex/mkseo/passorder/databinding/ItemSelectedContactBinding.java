/*
 * Abstract binding for the item_selected_contact layout. It holds the cancel image view, the name
 * text view and one bindable ContactInfo, which a subclass pushes into the views. The static
 * inflate overloads build the view tree from the layout and return its binding. The bind overloads
 * wrap a view that is already inflated. Each overload without a component argument passes
 * DataBindingUtil's default component to the deprecated overload that takes one.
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

import com.ralrarix.domain.serialized.user.ContactInfo;
import com.syledex.mkseo.passorder.R;

public abstract class ItemSelectedContactBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final TextView txtName;

  /**
   * Holds the last value given to setData; it is null until set, and getData returns it unchanged.
   */
  @Bindable
  protected ContactInfo mData;

  protected ItemSelectedContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnCancel, TextView txtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.txtName = txtName;
  }

  public abstract void setData(@Nullable ContactInfo Data);

  @Nullable
  public ContactInfo getData() {
    return mData;
  }

  @NonNull
  public static ItemSelectedContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectedContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_selected_contact and returns the binding for it. With attachToRoot false and a
    // non-null root, the root only supplies layout parameters.
    return ViewDataBinding.<ItemSelectedContactBinding>inflateInternal(inflater, R.layout.item_selected_contact, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectedContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectedContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated root stays detached and has no parent layout parameters
    // until the caller adds it somewhere.
    return ViewDataBinding.<ItemSelectedContactBinding>inflateInternal(inflater, R.layout.item_selected_contact, null, false, component);
  }

  public static ItemSelectedContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectedContactBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated item_selected_contact layout, because the
    // result is cast to this binding type.
    return (ItemSelectedContactBinding)bind(component, view, R.layout.item_selected_contact);
  }
}
