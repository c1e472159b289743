/*
 * Abstract data-binding class for the item_account_duplicate layout. It exposes eight view fields,
 * one of them a Barrier, and three bindable variables: a DuplicateUserAccount and two nullable
 * Booleans. Each variable has an abstract setter for a subclass to implement and a getter that
 * returns the stored field, which is null until set. The static inflate and bind overloads create
 * instances for this layout, and those without a component parameter fall back to
 * DataBindingUtil.getDefaultComponent().
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.domain.model.user.ValidateUserInfo;
import com.syledex.mkseo.passorder.R;

public abstract class ItemAccountDuplicateBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Barrier is a layout helper; it is held like the other views but has no
   * content of its own.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView ivAccountCheck;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final ImageView ivLoginType;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvLastDate;

  @NonNull
  public final TextView tvLastDateTitle;

  @NonNull
  public final TextView tvLoginType;

  @Bindable
  protected ValidateUserInfo.DuplicateUserAccount mData;

  /**
   * Boxed Boolean, so it has three states, and it stays null until setIsArrow is called.
   */
  @Bindable
  protected Boolean mIsArrow;

  /**
   * Also nullable and null until its setter runs; callers reading it must handle null as well as
   * true and false.
   */
  @Bindable
  protected Boolean mIsNotMaskingEmail;

  protected ItemAccountDuplicateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, ImageView ivAccountCheck, ImageView ivArrowRight, ImageView ivLoginType,
      TextView tvEmail, TextView tvLastDate, TextView tvLastDateTitle, TextView tvLoginType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.ivAccountCheck = ivAccountCheck;
    this.ivArrowRight = ivArrowRight;
    this.ivLoginType = ivLoginType;
    this.tvEmail = tvEmail;
    this.tvLastDate = tvLastDate;
    this.tvLastDateTitle = tvLastDateTitle;
    this.tvLoginType = tvLoginType;
  }

  /**
   * All three setters are abstract, so this base only holds the values, and a subclass decides
   * when the views pick them up.
   */
  public abstract void setData(@Nullable ValidateUserInfo.DuplicateUserAccount data);

  public abstract void setIsArrow(@Nullable Boolean isArrow);

  public abstract void setIsNotMaskingEmail(@Nullable Boolean isNotMaskingEmail);

  /**
   * Each getter returns the last value given to its setter, or null if none was given.
   */
  @Nullable
  public ValidateUserInfo.DuplicateUserAccount getData() {
    return mData;
  }

  @Nullable
  public Boolean getIsArrow() {
    return mIsArrow;
  }

  @Nullable
  public Boolean getIsNotMaskingEmail() {
    return mIsNotMaskingEmail;
  }

  @NonNull
  public static ItemAccountDuplicateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; attachToRoot true needs a non-null root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAccountDuplicateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_account_duplicate with the given root and attach flag and
    // returns the binding created for it.
    return ViewDataBinding.<ItemAccountDuplicateBinding>inflateInternal(inflater, R.layout.item_account_duplicate, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAccountDuplicateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAccountDuplicateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates a detached view, with no parent and no attaching.
    return ViewDataBinding.<ItemAccountDuplicateBinding>inflateInternal(inflater, R.layout.item_account_duplicate, null, false, component);
  }

  public static ItemAccountDuplicateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAccountDuplicateBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view of this layout; the cast assumes the binding returned for
    // item_account_duplicate is this type.
    return (ItemAccountDuplicateBinding)bind(component, view, R.layout.item_account_duplicate);
  }
}
