/*
 * Declares the binding type for the phone-change-finish layout, exposing its confirm button, check
 * image, toolbar and title as final fields. The static inflate and bind helpers all route into the
 * data-binding inflater or binder, with R.layout.activity_phone_change_finish. Overloads without a
 * component argument pass DataBindingUtil's default component. The deprecated overloads let a
 * caller supply a component object directly.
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

import com.ralrarix.designsystem.views.button.textbtn.FillTextButton;
import com.ralrarix.designsystem.views.toolbar.PassorderToolbar;
import com.syledex.mkseo.passorder.R;

public abstract class ActivityPhoneChangeFinishBinding extends ViewDataBinding {
  @NonNull
  public final FillTextButton btnConfirm;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final PassorderToolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount tells the base class how many observable fields the concrete binding watches;
   * the views arrive already found by the subclass.
   */
  protected ActivityPhoneChangeFinishBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FillTextButton btnConfirm, ImageView ivCheck, PassorderToolbar toolbar,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.ivCheck = ivCheck;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityPhoneChangeFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with the default component, so both paths share one
    // inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhoneChangeFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPhoneChangeFinishBinding>inflateInternal(inflater, R.layout.activity_phone_change_finish, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhoneChangeFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhoneChangeFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the returned root has no layout parameters from
    // a container.
    return ViewDataBinding.<ActivityPhoneChangeFinishBinding>inflateInternal(inflater, R.layout.activity_phone_change_finish, null, false, component);
  }

  public static ActivityPhoneChangeFinishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhoneChangeFinishBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind checks the view against this layout id and returns the matching binding, which
    // is then cast to this type.
    return (ActivityPhoneChangeFinishBinding)bind(component, view, R.layout.activity_phone_change_finish);
  }
}
