/*
 * Holds the views of view_number_picker for data binding: a TextView plus decrement and increment
 * parts, each made of an ImageView and a LinearLayoutCompat. Component-free overloads supply
 * DataBindingUtil.getDefaultComponent() and defer to the component-taking ones. Those pass the
 * layout id to ViewDataBinding, which inflates or binds the tree and returns the concrete
 * subclass.
 */
package com.ralrarix.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.designsystem.R;

public abstract class ViewNumberPickerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgNumberPickerDecrement;

  @NonNull
  public final ImageView imgNumberPickerIncrement;

  /**
   * Exposed alongside the matching ImageView, so callers can reach both the container and the icon
   * of each side.
   */
  @NonNull
  public final LinearLayoutCompat layoutNumberPickerDecrement;

  @NonNull
  public final LinearLayoutCompat layoutNumberPickerIncrement;

  @NonNull
  public final TextView txtNumberPicker;

  /**
   * _bindingComponent, _root and _localFieldCount go to ViewDataBinding unchanged, and the rest
   * are stored as final fields.
   */
  protected ViewNumberPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgNumberPickerDecrement, ImageView imgNumberPickerIncrement,
      LinearLayoutCompat layoutNumberPickerDecrement,
      LinearLayoutCompat layoutNumberPickerIncrement, TextView txtNumberPicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgNumberPickerDecrement = imgNumberPickerDecrement;
    this.imgNumberPickerIncrement = imgNumberPickerIncrement;
    this.layoutNumberPickerDecrement = layoutNumberPickerDecrement;
    this.layoutNumberPickerIncrement = layoutNumberPickerIncrement;
    this.txtNumberPicker = txtNumberPicker;
  }

  @NonNull
  public static ViewNumberPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNumberPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are forwarded untouched, so whether the view is attached is settled
    // inside ViewDataBinding.
    return ViewDataBinding.<ViewNumberPickerBinding>inflateInternal(inflater, R.layout.view_number_picker, root, attachToRoot, component);
  }

  @NonNull
  public static ViewNumberPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNumberPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root is returned detached and the caller must add it to a container.
    return ViewDataBinding.<ViewNumberPickerBinding>inflateInternal(inflater, R.layout.view_number_picker, null, false, component);
  }

  @NonNull
  public static ViewNumberPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNumberPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is resolved from the view_number_picker layout id, so the cast assumes view was
    // inflated from that layout.
    return (ViewNumberPickerBinding)bind(component, view, R.layout.view_number_picker);
  }
}
