/*
 * Exposes the views of the store-open notification bottom sheet layout as final fields: one fill
 * button, two ghost buttons, a marketing checkbox, a description LinearLayout and two text views.
 * Instances come from the static inflate and bind methods for
 * bottom_sheet_store_open_notification, and the short overloads pass the default binding component
 * to the deprecated ones. No variable is declared, so click handling and reading the checkbox
 * state are left to the code that holds the binding.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.designsystem.views.button.textbtn.FillTextButton;
import com.ralrarix.designsystem.views.button.textbtn.GhostTextButton;
import com.syledex.mkseo.passorder.R;

/**
 * Kept abstract so the layout-specific subclass supplies the binding logic while callers see only
 * these view fields.
 */
public abstract class BottomSheetStoreOpenNotificationBinding extends ViewDataBinding {
  @NonNull
  public final FillTextButton btnAgreeAndRegisterPush;

  @NonNull
  public final GhostTextButton btnNextTime;

  @NonNull
  public final GhostTextButton btnShowDetail;

  /**
   * Its checked state is not bound to anything here, so the code that holds the binding must read
   * it directly.
   */
  @NonNull
  public final CheckBox checkboxAgreeMarketing;

  @NonNull
  public final LinearLayout layoutDescription;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtTitle;

  /**
   * Each view argument is stored once, and the base class receives the component, the root and the
   * observed field count.
   */
  protected BottomSheetStoreOpenNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FillTextButton btnAgreeAndRegisterPush, GhostTextButton btnNextTime,
      GhostTextButton btnShowDetail, CheckBox checkboxAgreeMarketing, LinearLayout layoutDescription,
      TextView txtDescription, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAgreeAndRegisterPush = btnAgreeAndRegisterPush;
    this.btnNextTime = btnNextTime;
    this.btnShowDetail = btnShowDetail;
    this.checkboxAgreeMarketing = checkboxAgreeMarketing;
    this.layoutDescription = layoutDescription;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static BottomSheetStoreOpenNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component currently set on DataBindingUtil as the default.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetStoreOpenNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<BottomSheetStoreOpenNotificationBinding>inflateInternal(inflater, R.layout.bottom_sheet_store_open_notification, null, false, component);
  }

  @NonNull
  public static BottomSheetStoreOpenNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetStoreOpenNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated root is added to root, which must then be non-null.
    return ViewDataBinding.<BottomSheetStoreOpenNotificationBinding>inflateInternal(inflater, R.layout.bottom_sheet_store_open_notification, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetStoreOpenNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetStoreOpenNotificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of a bottom_sheet_store_open_notification
    // hierarchy.
    return (BottomSheetStoreOpenNotificationBinding)bind(component, view, R.layout.bottom_sheet_store_open_notification);
  }
}
