/*
 * Exposes the view_text_area layout as typed references to its text input, its guide container and
 * guide text, and the two text views named for the current and maximum length. The static inflate
 * overloads build the view and the binding together, while bind attaches to a view inflated
 * elsewhere. The short overloads fill in DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated ones that take a component explicitly. This class only holds the references and sets
 * no text itself.
 */
package com.ralrarix.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.designsystem.R;

public abstract class ViewTextAreaBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtTextArea;

  @NonNull
  public final ConstraintLayout layoutTextAreaGuide;

  @NonNull
  public final TextView txtTextAreaGuide;

  @NonNull
  public final TextView txtTextAreaTextLength;

  @NonNull
  public final TextView txtTextAreaTextMaxLength;

  /**
   * _localFieldCount goes straight to the superclass; the remaining arguments must arrive in this
   * order, since each is stored in the field at the same position.
   */
  protected ViewTextAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtTextArea, ConstraintLayout layoutTextAreaGuide, TextView txtTextAreaGuide,
      TextView txtTextAreaTextLength, TextView txtTextAreaTextMaxLength) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtTextArea = edtTextArea;
    this.layoutTextAreaGuide = layoutTextAreaGuide;
    this.txtTextAreaGuide = txtTextAreaGuide;
    this.txtTextAreaTextLength = txtTextAreaTextLength;
    this.txtTextAreaTextMaxLength = txtTextAreaTextMaxLength;
  }

  @NonNull
  public static ViewTextAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewTextAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters, as with LayoutInflater.
    return ViewDataBinding.<ViewTextAreaBinding>inflateInternal(inflater, R.layout.view_text_area, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTextAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewTextAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewTextAreaBinding>inflateInternal(inflater, R.layout.view_text_area, null, false, component);
  }

  public static ViewTextAreaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTextAreaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from view_text_area, because the binding is looked up
    // by that layout id.
    return (ViewTextAreaBinding)bind(component, view, R.layout.view_text_area);
  }
}
