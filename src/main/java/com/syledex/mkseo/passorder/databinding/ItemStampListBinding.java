/*
 * Declares the data-binding contract for the item_stamp_list layout: three view references, one
 * nullable StoreSaving variable with a getter, and static entry points that inflate or bind the
 * layout through ViewDataBinding. The concrete subclass supplies setData and the actual view
 * updates. Each overload without a component parameter passes DataBindingUtil's default component
 * to the deprecated overload that takes one.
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

import com.ralrarix.domain.model.user.Integration;
import com.syledex.mkseo.passorder.R;

public abstract class ItemStampListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivStamp;

  @NonNull
  public final TextView tvStamp;

  @NonNull
  public final TextView tvStore;

  /**
   * Backs getData. It is written only by the subclass's setData and stays null until a value is
   * set.
   */
  @Bindable
  protected Integration.StoreSaving mData;

  protected ItemStampListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivStamp, TextView tvStamp, TextView tvStore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStamp = ivStamp;
    this.tvStamp = tvStamp;
    this.tvStore = tvStore;
  }

  /**
   * Null is accepted. The shown implementation stores the value, flags it dirty and requests a
   * rebind, so the views update on the next binding pass rather than inside this call.
   */
  public abstract void setData(@Nullable Integration.StoreSaving data);

  @Nullable
  public Integration.StoreSaving getData() {
    return mData;
  }

  @NonNull
  public static ItemStampListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStampListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_stamp_list and returns its binding. It attaches to
    // root only when attachToRoot is true.
    return ViewDataBinding.<ItemStampListBinding>inflateInternal(inflater, R.layout.item_stamp_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStampListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStampListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation with a null parent and no attachment.
    return ViewDataBinding.<ItemStampListBinding>inflateInternal(inflater, R.layout.item_stamp_list, null, false, component);
  }

  public static ItemStampListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStampListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout. The ViewDataBinding that bind returns is cast to this
    // type.
    return (ItemStampListBinding)bind(component, view, R.layout.item_stamp_list);
  }
}
