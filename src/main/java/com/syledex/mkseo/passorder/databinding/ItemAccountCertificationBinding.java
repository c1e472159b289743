/*
 * Abstract data-binding class for the item_account_certification layout. It holds nine view fields
 * and one bindable Account variable. The variable's setter is abstract: a subclass stores the
 * value and schedules the view update. The getter simply returns the stored field. Static inflate
 * and bind overloads create instances for this layout, and the ones without a component parameter
 * use DataBindingUtil.getDefaultComponent().
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.domain.model.user.Account;
import com.syledex.mkseo.passorder.R;

public abstract class ItemAccountCertificationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnCertification;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final ImageView ivRecent;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvLoginType;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvRecentDate;

  @NonNull
  public final TextView tvRecentDateTitle;

  @Bindable
  protected Account mData;

  protected ItemAccountCertificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnCertification, ImageView ivCheck, ImageView ivProfile,
      ImageView ivRecent, TextView tvEmail, TextView tvLoginType, TextView tvPoint,
      TextView tvRecentDate, TextView tvRecentDateTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCertification = btnCertification;
    this.ivCheck = ivCheck;
    this.ivProfile = ivProfile;
    this.ivRecent = ivRecent;
    this.tvEmail = tvEmail;
    this.tvLoginType = tvLoginType;
    this.tvPoint = tvPoint;
    this.tvRecentDate = tvRecentDate;
    this.tvRecentDateTitle = tvRecentDateTitle;
  }

  /**
   * Implementations store the account and request a rebind; null is accepted and clears what the
   * views show on the next bind.
   */
  public abstract void setData(@Nullable Account data);

  @Nullable
  public Account getData() {
    // Returns the value last passed to setData, or null if it was never called.
    return mData;
  }

  @NonNull
  public static ItemAccountCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot true requires a non-null root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAccountCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding created for it, cast through
    // the type argument.
    return ViewDataBinding.<ItemAccountCertificationBinding>inflateInternal(inflater, R.layout.item_account_certification, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAccountCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAccountCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates a detached view with no parent.
    return ViewDataBinding.<ItemAccountCertificationBinding>inflateInternal(inflater, R.layout.item_account_certification, null, false, component);
  }

  public static ItemAccountCertificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAccountCertificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding's bind wraps an existing view of this layout, and the cast assumes the
    // result is this type.
    return (ItemAccountCertificationBinding)bind(component, view, R.layout.item_account_certification);
  }
}
