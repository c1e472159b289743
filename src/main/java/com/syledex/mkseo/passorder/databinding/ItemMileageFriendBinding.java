/*
 * Typed access to the item_mileage_friend layout: a profile image, a second image and a
 * friend-name text, plus two bindable variables holding the friend data and the view holder.
 * Callers inflate or bind through the static factories, then call setData and setViewHolder. The
 * subclass implements those setters so that each update schedules a rebind, while the getters here
 * return whatever was last stored.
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

import com.ralrarix.domain.model.togethermileage.MileageFriendData;
import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.presentation.adapter.gift.MileageFriendItemViewHolder;

@SuppressWarnings("unchecked")
public abstract class ItemMileageFriendBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final ImageView imgTwoRings;

  @NonNull
  public final TextView txtFriendName;

  /**
   * Last value passed to setData, null until then; it is protected so the subclass setter can
   * write it.
   */
  @Bindable
  protected MileageFriendData mData;

  /**
   * Last holder passed to setViewHolder; the subclass reads it when the row is clicked and
   * forwards the data to it.
   */
  @Bindable
  protected MileageFriendItemViewHolder mViewHolder;

  protected ItemMileageFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgProfile, ImageView imgTwoRings, TextView txtFriendName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgProfile = imgProfile;
    this.imgTwoRings = imgTwoRings;
    this.txtFriendName = txtFriendName;
  }

  /**
   * The subclass stores the value, marks it dirty and requests a rebind. The views change only
   * once executeBindings runs, not during this call.
   */
  public abstract void setData(@Nullable MileageFriendData data);

  @Nullable
  public MileageFriendData getData() {
    return mData;
  }

  public abstract void setViewHolder(@Nullable MileageFriendItemViewHolder viewHolder);

  @Nullable
  public MileageFriendItemViewHolder getViewHolder() {
    return mViewHolder;
  }

  @NonNull
  public static ItemMileageFriendBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMileageFriendBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates item_mileage_friend; with attachToParent true, the root is added to parent.
    return ViewDataBinding.<ItemMileageFriendBinding>inflateInternal(inflater, R.layout.item_mileage_friend, parent, attachToParent, component);
  }

  @NonNull
  public static ItemMileageFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMileageFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is neither attached nor given container layout params.
    return ViewDataBinding.<ItemMileageFriendBinding>inflateInternal(inflater, R.layout.item_mileage_friend, null, false, component);
  }

  @NonNull
  public static ItemMileageFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMileageFriendBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for the root view of item_mileage_friend; for any other view the cast fails.
    return (ItemMileageFriendBinding)bind(component, view, R.layout.item_mileage_friend);
  }
}
