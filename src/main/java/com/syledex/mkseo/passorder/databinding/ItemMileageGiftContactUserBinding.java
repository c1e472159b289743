/*
 * Typed access to the item_mileage_gift_contact_user layout: a card, name, phone-number and point
 * texts, and a tooltip container with its own close button. It also holds one bindable variable
 * for the contact user data. The static factories inflate or bind the layout through
 * ViewDataBinding and return the concrete binding. Callers then call setData, which a subclass
 * implements, and reach the tooltip views directly through the public fields.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ralrarix.domain.model.togethermileage.ContactMileageGiftUserData;
import com.syledex.mkseo.passorder.R;

@SuppressWarnings("unchecked")
public abstract class ItemMileageGiftContactUserBinding extends ViewDataBinding {
  /**
   * No listener is set on this button here; callers attach one through this field.
   */
  @NonNull
  public final ImageView btnCloseTooltip;

  @NonNull
  public final MaterialCardView cardContactUser;

  /**
   * Nothing in this class changes the tooltip's visibility; callers do so through this field.
   */
  @NonNull
  public final LinearLayout layoutTooltip;

  @NonNull
  public final TextView txtPassPoint;

  @NonNull
  public final TextView txtPhoneNumber;

  @NonNull
  public final TextView txtUserName;

  /**
   * Null until setData is called; it is protected so the subclass setter can assign it.
   */
  @Bindable
  protected ContactMileageGiftUserData mData;

  /**
   * Every view argument must be supplied, matching the non-null annotations on the fields.
   */
  protected ItemMileageGiftContactUserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnCloseTooltip, MaterialCardView cardContactUser,
      LinearLayout layoutTooltip, TextView txtPassPoint, TextView txtPhoneNumber,
      TextView txtUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCloseTooltip = btnCloseTooltip;
    this.cardContactUser = cardContactUser;
    this.layoutTooltip = layoutTooltip;
    this.txtPassPoint = txtPassPoint;
    this.txtPhoneNumber = txtPhoneNumber;
    this.txtUserName = txtUserName;
  }

  /**
   * Abstract; the subclass decides how the data reaches the text views and when the rebind
   * happens.
   */
  public abstract void setData(@Nullable ContactMileageGiftUserData data);

  @Nullable
  public ContactMileageGiftUserData getData() {
    return mData;
  }

  @NonNull
  public static ItemMileageGiftContactUserBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMileageGiftContactUserBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the inflated root is added to parent; otherwise parent only
    // supplies layout params.
    return ViewDataBinding.<ItemMileageGiftContactUserBinding>inflateInternal(inflater, R.layout.item_mileage_gift_contact_user, parent, attachToParent, component);
  }

  @NonNull
  public static ItemMileageGiftContactUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMileageGiftContactUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is neither attached nor given container layout params.
    return ViewDataBinding.<ItemMileageGiftContactUserBinding>inflateInternal(inflater, R.layout.item_mileage_gift_contact_user, null, false, component);
  }

  @NonNull
  public static ItemMileageGiftContactUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMileageGiftContactUserBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for the root view of item_mileage_gift_contact_user.
    return (ItemMileageGiftContactUserBinding)bind(component, view, R.layout.item_mileage_gift_contact_user);
  }
}
