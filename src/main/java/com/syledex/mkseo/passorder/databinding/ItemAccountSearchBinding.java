/*
 * Declares the view fields and the bindable account variable for the item_account_search layout,
 * and leaves it to a subclass's setData to carry data to the views. Every static inflate and bind
 * method ends in ViewDataBinding with this layout's id, so the object returned is the concrete
 * binding the data binding library maps to that layout. Overloads that take no component pass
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.domain.model.user.ValidateUserInfo;
import com.syledex.mkseo.passorder.R;

public abstract class ItemAccountSearchBinding extends ViewDataBinding {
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

  /**
   * Holds the account last given to setData; getData returns it as is, and it may be null.
   */
  @Bindable
  protected ValidateUserInfo.DuplicateUserAccount mData;

  protected ItemAccountSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLoginType, TextView tvEmail, TextView tvLastDate, TextView tvLastDateTitle,
      TextView tvLoginType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLoginType = ivLoginType;
    this.tvEmail = tvEmail;
    this.tvLastDate = tvLastDate;
    this.tvLastDateTitle = tvLastDateTitle;
    this.tvLoginType = tvLoginType;
  }

  /**
   * An implementation must store the value and schedule the views to refresh; the caller never
   * writes to the views directly.
   */
  public abstract void setData(@Nullable ValidateUserInfo.DuplicateUserAccount data);

  @Nullable
  public ValidateUserInfo.DuplicateUserAccount getData() {
    return mData;
  }

  @NonNull
  public static ItemAccountSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent and attachToParent through unchanged, so the library attaches the view itself
    // when attachToParent is true.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAccountSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id lets the library pick the matching binding class and build it over the freshly
    // inflated views.
    return ViewDataBinding.<ItemAccountSearchBinding>inflateInternal(inflater, R.layout.item_account_search, parent, attachToParent, component);
  }

  @NonNull
  public static ItemAccountSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAccountSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must place the root into a
    // hierarchy.
    return ViewDataBinding.<ItemAccountSearchBinding>inflateInternal(inflater, R.layout.item_account_search, null, false, component);
  }

  public static ItemAccountSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAccountSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast without a check; the view must come from item_account_search, or the
    // library's lookup does not yield this type.
    return (ItemAccountSearchBinding)bind(component, view, R.layout.item_account_search);
  }
}
