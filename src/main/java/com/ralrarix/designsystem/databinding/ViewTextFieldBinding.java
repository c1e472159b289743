/*
 * Wraps the view_text_field layout: a text input with a cancel container, a label block holding
 * the label and required texts, and a guide block with its text. The inflate overloads create the
 * view hierarchy and the binding in one step, and bind adopts an existing view. Each path with no
 * component argument supplies DataBindingUtil.getDefaultComponent() and forwards to the deprecated
 * variant. ViewTextFieldBindingImpl extends this class and decides which inflated view lands in
 * each field.
 */
package com.ralrarix.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.designsystem.R;

public abstract class ViewTextFieldBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtTextField;

  @NonNull
  public final LinearLayoutCompat layoutTextFieldCancel;

  @NonNull
  public final ConstraintLayout layoutTextFieldGuide;

  @NonNull
  public final ConstraintLayout layoutTextFieldLabel;

  @NonNull
  public final TextView txtTextFieldGuide;

  @NonNull
  public final TextView txtTextFieldLabel;

  @NonNull
  public final TextView txtTextFieldRequired;

  /**
   * Arguments follow field order: input, cancel, guide layout, label layout, then the guide, label
   * and required texts. ViewTextFieldBindingImpl relies on this order when it casts its bindings
   * array into them.
   */
  protected ViewTextFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtTextField, LinearLayoutCompat layoutTextFieldCancel,
      ConstraintLayout layoutTextFieldGuide, ConstraintLayout layoutTextFieldLabel,
      TextView txtTextFieldGuide, TextView txtTextFieldLabel, TextView txtTextFieldRequired) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtTextField = edtTextField;
    this.layoutTextFieldCancel = layoutTextFieldCancel;
    this.layoutTextFieldGuide = layoutTextFieldGuide;
    this.layoutTextFieldLabel = layoutTextFieldLabel;
    this.txtTextFieldGuide = txtTextFieldGuide;
    this.txtTextFieldLabel = txtTextFieldLabel;
    this.txtTextFieldRequired = txtTextFieldRequired;
  }

  @NonNull
  public static ViewTextFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewTextFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewTextFieldBinding>inflateInternal(inflater, R.layout.view_text_field, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTextFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewTextFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view that the caller must add to a
    // hierarchy itself.
    return ViewDataBinding.<ViewTextFieldBinding>inflateInternal(inflater, R.layout.view_text_field, null, false, component);
  }

  public static ViewTextFieldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTextFieldBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewTextFieldBinding)bind(component, view, R.layout.view_text_field);
  }
}
