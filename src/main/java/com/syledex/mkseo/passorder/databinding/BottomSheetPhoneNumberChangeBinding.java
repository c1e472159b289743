/*
 * Gives typed access to the six views of the bottom_sheet_phone_number_change layout and holds one
 * bindable value, a nullable phone number string. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's resource id, and the
 * shorter overloads only add DataBindingUtil's default component. A subclass finds the views,
 * passes them to the protected constructor and implements setPhoneNumber, and getPhoneNumber reads
 * back whatever that setter stored.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ralrarix.designsystem.views.button.textbtn.FillTextButton;
import com.syledex.mkseo.passorder.R;

public abstract class BottomSheetPhoneNumberChangeBinding extends ViewDataBinding {
  @NonNull
  public final FillTextButton btnChange;

  @NonNull
  public final MaterialCardView cardPhone;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Protected so the subclass's setPhoneNumber can store into it; it stays null until that setter
   * runs.
   */
  @Bindable
  protected String mPhoneNumber;

  /**
   * The subclass resolves every view before calling this, so each final field is set once here and
   * never changes. _localFieldCount is the number of observable fields the base class watches.
   */
  protected BottomSheetPhoneNumberChangeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FillTextButton btnChange, MaterialCardView cardPhone,
      TextView tvContent, TextView tvPhone, TextView tvPhoneTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChange = btnChange;
    this.cardPhone = cardPhone;
    this.tvContent = tvContent;
    this.tvPhone = tvPhone;
    this.tvPhoneTitle = tvPhoneTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Nullable, so callers may clear the number as well as set it.
   */
  public abstract void setPhoneNumber(@Nullable String PhoneNumber);

  @Nullable
  public String getPhoneNumber() {
    return mPhoneNumber;
  }

  @NonNull
  public static BottomSheetPhoneNumberChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetPhoneNumberChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and builds its binding in one step; when attachToRoot is true the
    // inflated root is added under root.
    return ViewDataBinding.<BottomSheetPhoneNumberChangeBinding>inflateInternal(inflater, R.layout.bottom_sheet_phone_number_change, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetPhoneNumberChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetPhoneNumberChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place getRoot() into a
    // view tree itself.
    return ViewDataBinding.<BottomSheetPhoneNumberChangeBinding>inflateInternal(inflater, R.layout.bottom_sheet_phone_number_change, null, false, component);
  }

  public static BottomSheetPhoneNumberChangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetPhoneNumberChangeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a bottom_sheet_phone_number_change inflation for this cast to
    // hold.
    return (BottomSheetPhoneNumberChangeBinding)bind(component, view, R.layout.bottom_sheet_phone_number_change);
  }
}
