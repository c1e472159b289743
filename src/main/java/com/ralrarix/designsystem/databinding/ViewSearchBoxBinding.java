/*
 * Binds the view_search_box layout to typed references for its text input, search icon and cancel
 * container. Callers either inflate the layout through one of the inflate overloads or wrap an
 * already inflated view with bind. Both routes end in ViewDataBinding, which builds the concrete
 * binding and fills the three fields through the protected constructor. The overloads without a
 * component argument look up DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * overloads that take it.
 */
package com.ralrarix.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.designsystem.R;

public abstract class ViewSearchBoxBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtSearchBox;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final LinearLayoutCompat layoutSearchBoxCancel;

  /**
   * The fields are final and assigned once here, so the view references stay fixed for the life of
   * the binding.
   */
  protected ViewSearchBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtSearchBox, ImageView imgSearch, LinearLayoutCompat layoutSearchBoxCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtSearchBox = edtSearchBox;
    this.imgSearch = imgSearch;
    this.layoutSearchBoxCancel = layoutSearchBoxCancel;
  }

  @NonNull
  public static ViewSearchBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSearchBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSearchBoxBinding>inflateInternal(inflater, R.layout.view_search_box, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSearchBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSearchBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the inflated view comes back unattached and
    // the caller must add it to a hierarchy.
    return ViewDataBinding.<ViewSearchBoxBinding>inflateInternal(inflater, R.layout.view_search_box, null, false, component);
  }

  public static ViewSearchBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSearchBoxBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewSearchBoxBinding)bind(component, view, R.layout.view_search_box);
  }
}
