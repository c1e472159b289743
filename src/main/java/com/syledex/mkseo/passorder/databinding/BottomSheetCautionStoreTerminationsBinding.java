/*
 * Declares the typed view fields of the store-termination caution bottom sheet as a data-binding
 * class: an OK button, a caution card with an icon and a caution title, two content texts and a
 * title. The class does no view lookups itself. Each inflate and bind overload hands the layout id
 * to the data-binding runtime, which creates the concrete binding. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() to the component-taking overloads, which are
 * the only calls into the runtime.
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

import com.google.android.material.card.MaterialCardView;
import com.syledex.mkseo.passorder.R;

public abstract class BottomSheetCautionStoreTerminationsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOk;

  @NonNull
  public final MaterialCardView cardCaution;

  @NonNull
  public final ImageView imgCaution;

  @NonNull
  public final TextView txtCautionTitle;

  @NonNull
  public final TextView txtContents1;

  @NonNull
  public final TextView txtContents2;

  @NonNull
  public final TextView txtTitle;

  /**
   * Receives views that are already resolved; _localFieldCount is passed straight to
   * ViewDataBinding, which uses it to size its tracking of observed variables.
   */
  protected BottomSheetCautionStoreTerminationsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnOk, MaterialCardView cardCaution, ImageView imgCaution,
      TextView txtCautionTitle, TextView txtContents1, TextView txtContents2, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.cardCaution = cardCaution;
    this.imgCaution = imgCaution;
    this.txtCautionTitle = txtCautionTitle;
    this.txtContents1 = txtContents1;
    this.txtContents2 = txtContents2;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static BottomSheetCautionStoreTerminationsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component was set through DataBindingUtil, which can be null when none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetCautionStoreTerminationsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules: when it is true, the inflated sheet is added to
    // root; when it is false, a non-null root only supplies layout params.
    return ViewDataBinding.<BottomSheetCautionStoreTerminationsBinding>inflateInternal(inflater, R.layout.bottom_sheet_caution_store_terminations, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetCautionStoreTerminationsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetCautionStoreTerminationsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the result is detached and has no parent-derived layout
    // params.
    return ViewDataBinding.<BottomSheetCautionStoreTerminationsBinding>inflateInternal(inflater, R.layout.bottom_sheet_caution_store_terminations, null, false, component);
  }

  @NonNull
  public static BottomSheetCautionStoreTerminationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetCautionStoreTerminationsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the runtime which binding to build for an already inflated view; the
    // cast narrows the result to this type.
    return (BottomSheetCautionStoreTerminationsBinding)bind(component, view, R.layout.bottom_sheet_caution_store_terminations);
  }
}
