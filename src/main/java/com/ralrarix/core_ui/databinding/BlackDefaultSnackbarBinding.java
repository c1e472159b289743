/*
 * Data binding for black_default_snackbar, a layout with no variables, exposing the close button,
 * the snackbar layout, the description and the title. Its static inflate and bind methods go
 * through ViewDataBinding with this layout's id to create the concrete binding; overloads without
 * a component use DataBindingUtil's default component, which is null unless one is set.
 */
package com.ralrarix.core_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.core_ui.R;

/**
 * Data binding for black_default_snackbar, a layout with no variables: a title, a description and
 * a close button inside snackbarLayout.
 */
public abstract class BlackDefaultSnackbarBinding extends ViewDataBinding {
  /**
   * The close button of the snackbar; what a click does is set by whoever holds the binding.
   */
  @NonNull
  public final ImageView btnSnackbar;

  /**
   * Container of the title, description and button inside the root.
   */
  @NonNull
  public final ConstraintLayout snackbarLayout;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtTitle;

  /**
   * Views arrive already located by the concrete subclass; this constructor only stores them.
   */
  protected BlackDefaultSnackbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnSnackbar, ConstraintLayout snackbarLayout, TextView txtDescription,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSnackbar = btnSnackbar;
    this.snackbarLayout = snackbarLayout;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static BlackDefaultSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot adds the view to root, and root also
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static BlackDefaultSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for its views.
    return ViewDataBinding.<BlackDefaultSnackbarBinding>inflateInternal(inflater, R.layout.black_default_snackbar, root, attachToRoot, component);
  }

  @NonNull
  public static BlackDefaultSnackbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent, so a caller must add the root to a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static BlackDefaultSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null parent and false attach: the view comes back detached.
    return ViewDataBinding.<BlackDefaultSnackbarBinding>inflateInternal(inflater, R.layout.black_default_snackbar, null, false, component);
  }

  public static BlackDefaultSnackbarBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static BlackDefaultSnackbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup goes by this layout's id, so the view must come from black_default_snackbar.
    return (BlackDefaultSnackbarBinding)bind(component, view, R.layout.black_default_snackbar);
  }
}
