/*
 * Abstract binding for the gift phone-list layout: it exposes nineteen views as final fields and
 * holds two bindable variables, a GiftPhoneListFragment and a GiftFriendsViewModel. Callers create
 * it through inflate or bind and then pass in the fragment and view model through the abstract
 * setters, which any concrete subclass must implement. The getters only return what was last
 * stored.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.presentation.ui.gift.GiftFriendsViewModel;
import com.syledex.mkseo.passorder.presentation.ui.gift.GiftPhoneListFragment;

public abstract class FragmentGiftPhoneListBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView btnSearch;

  @NonNull
  public final MaterialCardView cardCheckbox;

  @NonNull
  public final ConstraintLayout clCheck;

  @NonNull
  public final ImageView imgPromotionPassPoint;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivPoint;

  @NonNull
  public final ConstraintLayout layoutPromotion;

  @NonNull
  public final RecyclerView rcvContact;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView txtCaption1;

  @NonNull
  public final TextView txtEmptyContact;

  @NonNull
  public final TextView txtMileageTitle;

  @NonNull
  public final TextView txtSearch;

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

  @Bindable
  protected GiftPhoneListFragment mFragment;

  /**
   * Null until setViewModel runs; getViewModel returns whatever was last stored, including null.
   */
  @Bindable
  protected GiftFriendsViewModel mViewModel;

  /**
   * A subclass must pass the views in this order; swapping two views of the same type, such as two
   * of the TextViews, would compile but store them in the wrong fields.
   */
  protected FragmentGiftPhoneListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView btnSearch, MaterialCardView cardCheckbox, ConstraintLayout clCheck,
      ImageView imgPromotionPassPoint, ImageView imgSearch, ImageView ivCheck, ImageView ivPoint,
      ConstraintLayout layoutPromotion, RecyclerView rcvContact, TextView tvPoint,
      TextView txtCaption1, TextView txtEmptyContact, TextView txtMileageTitle, TextView txtSearch,
      TextView txtSendOnly, TextView txtTitle1, TextView txtTitle2, TextView txtTitle3,
      TextView txtTitle4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearch = btnSearch;
    this.cardCheckbox = cardCheckbox;
    this.clCheck = clCheck;
    this.imgPromotionPassPoint = imgPromotionPassPoint;
    this.imgSearch = imgSearch;
    this.ivCheck = ivCheck;
    this.ivPoint = ivPoint;
    this.layoutPromotion = layoutPromotion;
    this.rcvContact = rcvContact;
    this.tvPoint = tvPoint;
    this.txtCaption1 = txtCaption1;
    this.txtEmptyContact = txtEmptyContact;
    this.txtMileageTitle = txtMileageTitle;
    this.txtSearch = txtSearch;
    this.txtSendOnly = txtSendOnly;
    this.txtTitle1 = txtTitle1;
    this.txtTitle2 = txtTitle2;
    this.txtTitle3 = txtTitle3;
    this.txtTitle4 = txtTitle4;
  }

  @NonNull
  public static FragmentGiftPhoneListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGiftPhoneListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and attachToRoot decides whether the inflated view is added to
    // root.
    return ViewDataBinding.<FragmentGiftPhoneListBinding>inflateInternal(inflater, R.layout.fragment_gift_phone_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGiftPhoneListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default-component delegation, but with no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGiftPhoneListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view comes back detached.
    return ViewDataBinding.<FragmentGiftPhoneListBinding>inflateInternal(inflater, R.layout.fragment_gift_phone_list, null, false, component);
  }

  public static FragmentGiftPhoneListBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGiftPhoneListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for R.layout.fragment_gift_phone_list is of this type.
    return (FragmentGiftPhoneListBinding)bind(component, view, R.layout.fragment_gift_phone_list);
  }

  /**
   * The implementation is expected to store the fragment in mFragment, the field getFragment
   * reads.
   */
  public abstract void setFragment(@Nullable GiftPhoneListFragment fragment);

  @Nullable
  public GiftPhoneListFragment getFragment() {
    // Returns the stored field as is, null if setFragment has not been called.
    return mFragment;
  }

  /**
   * The implementation is expected to store the view model in mViewModel, the field getViewModel
   * reads.
   */
  public abstract void setViewModel(@Nullable GiftFriendsViewModel viewModel);

  @Nullable
  public GiftFriendsViewModel getViewModel() {
    // Returns the stored field as is, null if setViewModel has not been called.
    return mViewModel;
  }
}
