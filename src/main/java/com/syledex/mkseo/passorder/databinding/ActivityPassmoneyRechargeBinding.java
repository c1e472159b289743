/*
 * Declares the data-binding type for the recharge password screen of layout
 * activity_passmoney_recharge. It holds final references to six digit checkboxes, ten keypad digit
 * TextViews, the delete and close images, the keypad and password containers, the toolbar and the
 * title and helper texts, plus a bindable PassmoneyChargeViewModel field. The static inflate and
 * bind factories all resolve to ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout id. Where no component is passed they use DataBindingUtil.getDefaultComponent(). The
 * concrete subclass supplies setRechargeViewModel and does the actual view updates.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.presentation.ui.prepayment.recharge.PassmoneyChargeViewModel;

public abstract class ActivityPassmoneyRechargeBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkboxD0;

  @NonNull
  public final CheckBox checkboxD1;

  @NonNull
  public final CheckBox checkboxD2;

  @NonNull
  public final CheckBox checkboxD3;

  @NonNull
  public final CheckBox checkboxD4;

  @NonNull
  public final CheckBox checkboxD5;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final LinearLayout layoutKeypad;

  @NonNull
  public final LinearLayout layoutPassword;

  @NonNull
  public final Toolbar layoutToolbar;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView txt0;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txt3;

  @NonNull
  public final TextView txt4;

  @NonNull
  public final TextView txt5;

  @NonNull
  public final TextView txt6;

  @NonNull
  public final TextView txt7;

  @NonNull
  public final TextView txt8;

  @NonNull
  public final TextView txt9;

  @NonNull
  public final TextView txtForgetPassword;

  @NonNull
  public final TextView txtTitle;

  /**
   * View model that the subclass reads when it binds and when a key is clicked; it stays null
   * until setRechargeViewModel is called, and then every digit click is ignored.
   */
  @Bindable
  protected PassmoneyChargeViewModel mRechargeViewModel;

  protected ActivityPassmoneyRechargeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkboxD0, CheckBox checkboxD1, CheckBox checkboxD2,
      CheckBox checkboxD3, CheckBox checkboxD4, CheckBox checkboxD5, ImageView imgClose,
      ImageView imgDelete, LinearLayout layoutKeypad, LinearLayout layoutPassword,
      Toolbar layoutToolbar, TextView textView, TextView txt0, TextView txt1, TextView txt2,
      TextView txt3, TextView txt4, TextView txt5, TextView txt6, TextView txt7, TextView txt8,
      TextView txt9, TextView txtForgetPassword, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxD0 = checkboxD0;
    this.checkboxD1 = checkboxD1;
    this.checkboxD2 = checkboxD2;
    this.checkboxD3 = checkboxD3;
    this.checkboxD4 = checkboxD4;
    this.checkboxD5 = checkboxD5;
    this.imgClose = imgClose;
    this.imgDelete = imgDelete;
    this.layoutKeypad = layoutKeypad;
    this.layoutPassword = layoutPassword;
    this.layoutToolbar = layoutToolbar;
    this.textView = textView;
    this.txt0 = txt0;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.txt4 = txt4;
    this.txt5 = txt5;
    this.txt6 = txt6;
    this.txt7 = txt7;
    this.txt8 = txt8;
    this.txt9 = txt9;
    this.txtForgetPassword = txtForgetPassword;
    this.txtTitle = txtTitle;
  }

  /**
   * Implementations must store the model, mark the binding dirty and request a rebind so the
   * checkboxes reflect the new model's password state.
   */
  public abstract void setRechargeViewModel(@Nullable PassmoneyChargeViewModel RechargeViewModel);

  @Nullable
  public PassmoneyChargeViewModel getRechargeViewModel() {
    return mRechargeViewModel;
  }

  /**
   * When attachToRoot is true the inflated layout is added to root; when it is false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static ActivityPassmoneyRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPassmoneyRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_passmoney_recharge and returns the binding
    // created for it, cast to this type.
    return ViewDataBinding.<ActivityPassmoneyRechargeBinding>inflateInternal(inflater, R.layout.activity_passmoney_recharge, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPassmoneyRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPassmoneyRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent and attachToRoot false leaves the root view detached, so the
    // caller must place getRoot() itself, for example with setContentView.
    return ViewDataBinding.<ActivityPassmoneyRechargeBinding>inflateInternal(inflater, R.layout.activity_passmoney_recharge, null, false, component);
  }

  /**
   * Use this for a view that was already inflated from this layout; the default component is
   * substituted for the missing one.
   */
  public static ActivityPassmoneyRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPassmoneyRechargeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_passmoney_recharge, because the lookup
    // is keyed by that layout id.
    return (ActivityPassmoneyRechargeBinding)bind(component, view, R.layout.activity_passmoney_recharge);
  }
}
