/*
 * Declares the base binding for the gift phone-permission screen. It holds final references to the
 * layout's cards, images and text views, and keeps a GiftPhonePermissionFragment and a
 * GiftFriendsViewModel for the layout's expressions. Static methods inflate the
 * fragment_gift_phone_permission layout or bind an existing view; the overloads without a
 * component use DataBindingUtil's default component. Setting the two variables is left to a
 * subclass, while the getters here only return the stored fields.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.presentation.ui.gift.GiftFriendsViewModel;
import com.syledex.mkseo.passorder.presentation.ui.gift.GiftPhonePermissionFragment;

public abstract class FragmentGiftPhonePermissionBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardRequestPhone;

  @NonNull
  public final MaterialCardView cardSendKakao;

  @NonNull
  public final ImageView imgKakao;

  @NonNull
  public final ImageView imgPromotionPassPoint;

  @NonNull
  public final ImageView imgRequestPhone;

  @NonNull
  public final ImageView ivTooltipContact;

  @NonNull
  public final ConstraintLayout layoutPromotion;

  @NonNull
  public final TextView txtCaption1;

  @NonNull
  public final TextView txtCaption2;

  @NonNull
  public final TextView txtMileageTitle;

  @NonNull
  public final TextView txtRequestPhoneSubTitle;

  @NonNull
  public final TextView txtRequestPhoneTitle;

  @NonNull
  public final TextView txtSendKakaoSubTitle;

  @NonNull
  public final TextView txtSendKakaoTitle;

  @NonNull
  public final TextView txtSendOnly;

  @NonNull
  public final TextView txtTitle1;

  @NonNull
  public final TextView txtTitle2;

  @NonNull
  public final TextView txtTitle3;

  @NonNull
  public final TextView txtTitle4;

  /**
   * Stored by a subclass's setFragment; getFragment returns null until one is set.
   */
  @Bindable
  protected GiftPhonePermissionFragment mFragment;

  /**
   * Stored by a subclass's setViewModel; getViewModel returns null until one is set.
   */
  @Bindable
  protected GiftFriendsViewModel mViewModel;

  /**
   * Views arrive already found and cast, and are stored in this parameter order, which a subclass
   * must match; _localFieldCount sizes the observed-field slots passed to ViewDataBinding.
   */
  protected FragmentGiftPhonePermissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cardRequestPhone, MaterialCardView cardSendKakao,
      ImageView imgKakao, ImageView imgPromotionPassPoint, ImageView imgRequestPhone,
      ImageView ivTooltipContact, ConstraintLayout layoutPromotion, TextView txtCaption1,
      TextView txtCaption2, TextView txtMileageTitle, TextView txtRequestPhoneSubTitle,
      TextView txtRequestPhoneTitle, TextView txtSendKakaoSubTitle, TextView txtSendKakaoTitle,
      TextView txtSendOnly, TextView txtTitle1, TextView txtTitle2, TextView txtTitle3,
      TextView txtTitle4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardRequestPhone = cardRequestPhone;
    this.cardSendKakao = cardSendKakao;
    this.imgKakao = imgKakao;
    this.imgPromotionPassPoint = imgPromotionPassPoint;
    this.imgRequestPhone = imgRequestPhone;
    this.ivTooltipContact = ivTooltipContact;
    this.layoutPromotion = layoutPromotion;
    this.txtCaption1 = txtCaption1;
    this.txtCaption2 = txtCaption2;
    this.txtMileageTitle = txtMileageTitle;
    this.txtRequestPhoneSubTitle = txtRequestPhoneSubTitle;
    this.txtRequestPhoneTitle = txtRequestPhoneTitle;
    this.txtSendKakaoSubTitle = txtSendKakaoSubTitle;
    this.txtSendKakaoTitle = txtSendKakaoTitle;
    this.txtSendOnly = txtSendOnly;
    this.txtTitle1 = txtTitle1;
    this.txtTitle2 = txtTitle2;
    this.txtTitle3 = txtTitle3;
    this.txtTitle4 = txtTitle4;
  }

  /**
   * Has no body here; the subclass for this layout decides how a new fragment reaches the views.
   */
  public abstract void setFragment(@Nullable GiftPhonePermissionFragment Fragment);

  @Nullable
  public GiftPhonePermissionFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable GiftFriendsViewModel ViewModel);

  @Nullable
  public GiftFriendsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates into the optional parent, attaching only when attachToRoot is true, using the default
   * component.
   */
  @NonNull
  public static FragmentGiftPhonePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.fragment_gift_phone_permission through inflateInternal and returns its
   * binding with the given component.
   */
  @NonNull
  @Deprecated
  public static FragmentGiftPhonePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGiftPhonePermissionBinding>inflateInternal(inflater, R.layout.fragment_gift_phone_permission, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and never attaches, passing null and false to the component form.
   */
  @NonNull
  public static FragmentGiftPhonePermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGiftPhonePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGiftPhonePermissionBinding>inflateInternal(inflater, R.layout.fragment_gift_phone_permission, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, using the default component; the cast assumes the view
   * came from fragment_gift_phone_permission.
   */
  public static FragmentGiftPhonePermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGiftPhonePermissionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentGiftPhonePermissionBinding)bind(component, view, R.layout.fragment_gift_phone_permission);
  }
}
