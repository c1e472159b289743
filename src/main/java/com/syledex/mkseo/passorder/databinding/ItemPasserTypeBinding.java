/*
 * Declares the binding for item_passer_type with three view fields and no bindable variable, so
 * callers set the image and texts directly on imgPasserType, txtLevel and txtPasserType. Each
 * inflate and bind overload passes this layout id to the library and falls back to the default
 * binding component when none is given.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syledex.mkseo.passorder.R;

public abstract class ItemPasserTypeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgPasserType;

  @NonNull
  public final TextView txtLevel;

  @NonNull
  public final TextView txtPasserType;

  protected ItemPasserTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgPasserType, TextView txtLevel, TextView txtPasserType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPasserType = imgPasserType;
    this.txtLevel = txtLevel;
    this.txtPasserType = txtPasserType;
  }

  @NonNull
  public static ItemPasserTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPasserTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The caller's parent and attach flag are handed on unchanged, along with any component
    // object.
    return ViewDataBinding.<ItemPasserTypeBinding>inflateInternal(inflater, R.layout.item_passer_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPasserTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPasserTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and false are passed, so the returned view is not attached anywhere.
    return ViewDataBinding.<ItemPasserTypeBinding>inflateInternal(inflater, R.layout.item_passer_type, null, false, component);
  }

  public static ItemPasserTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPasserTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The library call returns a ViewDataBinding for this layout id, and the cast narrows it to
    // this type.
    return (ItemPasserTypeBinding)bind(component, view, R.layout.item_passer_type);
  }
}
