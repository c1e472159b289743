/*
 * Declares typed fields for the menu-open notification bottom sheet: a fill-style
 * agree-and-register button, two ghost-style buttons, a marketing consent checkbox, a description
 * container and two texts. It declares no bindable variable, unlike the gift-mileage reply
 * binding, so there is no setData or getData. Callers read the fields directly and attach their
 * own listeners and state. Every inflate and bind overload reaches the data-binding library with
 * bottom_sheet_menu_open_notification, and the library supplies the concrete subclass.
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
 * Abstract so the library can provide the implementation for this layout; each view field is final
 * and set once.
 */
public abstract class BottomSheetMenuOpenNotificationBinding extends ViewDataBinding {
  @NonNull
  public final FillTextButton btnAgreeAndRegisterPush;

  @NonNull
  public final GhostTextButton btnNextTime;

  @NonNull
  public final GhostTextButton btnShowDetail;

  @NonNull
  public final CheckBox checkboxAgreeMarketing;

  @NonNull
  public final LinearLayout layoutDescription;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtTitle;

  /**
   * Receives views already located in the inflated hierarchy; _localFieldCount is forwarded so the
   * base class knows how many observable fields to track.
   */
  protected BottomSheetMenuOpenNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FillTextButton btnAgreeAndRegisterPush, GhostTextButton btnNextTime,
      GhostTextButton btnShowDetail, CheckBox checkboxAgreeMarketing,
      LinearLayout layoutDescription, TextView txtDescription, TextView txtTitle) {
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
  public static BottomSheetMenuOpenNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and inflates without a parent, so the root is not
    // attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetMenuOpenNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the hierarchy is added to root, so root must then be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetMenuOpenNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overloads that take an explicit component; both inflate the same layout resource.
    return ViewDataBinding.<BottomSheetMenuOpenNotificationBinding>inflateInternal(inflater, R.layout.bottom_sheet_menu_open_notification, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BottomSheetMenuOpenNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetMenuOpenNotificationBinding>inflateInternal(inflater, R.layout.bottom_sheet_menu_open_notification, null, false, component);
  }

  @NonNull
  public static BottomSheetMenuOpenNotificationBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from this layout instead of creating a new hierarchy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetMenuOpenNotificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library returning the implementation registered for this layout id.
    return (BottomSheetMenuOpenNotificationBinding)bind(component, view, R.layout.bottom_sheet_menu_open_notification);
  }
}
