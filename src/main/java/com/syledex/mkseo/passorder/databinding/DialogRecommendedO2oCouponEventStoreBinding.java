/*
 * Gives typed access to the views of the recommended coupon-event store dialog layout. The eight
 * public fields are set once in the constructor and never reassigned. The static inflate overloads
 * create a new view tree from dialog_recommended_o2o_coupon_event_store, and the bind overloads
 * wrap a view tree that already exists. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that accept an Object
 * component, so each call ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ralrarix.designsystem.views.button.textbtn.FillTextButton;
import com.ralrarix.designsystem.views.button.textbtn.GhostTextButton;
import com.syledex.mkseo.passorder.R;

public abstract class DialogRecommendedO2oCouponEventStoreBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnClose;

  @NonNull
  public final GhostTextButton btnOpenO2oCouponEventStores;

  @NonNull
  public final FillTextButton btnOpenStore;

  @NonNull
  public final MaterialCardView cardRecommendO2oCouponEventStore;

  @NonNull
  public final CheckBox checkBoxO2oCouponDismissSeveralDays;

  @NonNull
  public final ImageView imgStore;

  @NonNull
  public final TextView txtStoreDistance;

  @NonNull
  public final TextView txtStoreName;

  /**
   * The subclass supplies the views in this parameter order. Three of the views are TextViews, so
   * swapping two of them would still compile but would point the fields at the wrong views. The
   * _localFieldCount value goes straight to ViewDataRebinding's superclass constructor.
   */
  protected DialogRecommendedO2oCouponEventStoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnClose, GhostTextButton btnOpenO2oCouponEventStores,
      FillTextButton btnOpenStore, MaterialCardView cardRecommendO2oCouponEventStore,
      CheckBox checkBoxO2oCouponDismissSeveralDays, ImageView imgStore, TextView txtStoreDistance,
      TextView txtStoreName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnOpenO2oCouponEventStores = btnOpenO2oCouponEventStores;
    this.btnOpenStore = btnOpenStore;
    this.cardRecommendO2oCouponEventStore = cardRecommendO2oCouponEventStore;
    this.checkBoxO2oCouponDismissSeveralDays = checkBoxO2oCouponDismissSeveralDays;
    this.imgStore = imgStore;
    this.txtStoreDistance = txtStoreDistance;
    this.txtStoreName = txtStoreName;
  }

  /**
   * The view is inflated with no parent and is not attached, so the caller must add getRoot() to a
   * hierarchy itself.
   */
  @NonNull
  public static DialogRecommendedO2oCouponEventStoreBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogRecommendedO2oCouponEventStoreBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and attachToRoot false, LayoutInflater does not turn the root's layout_*
    // attributes into LayoutParams, because there is no parent to create them from.
    return ViewDataBinding.<DialogRecommendedO2oCouponEventStoreBinding>inflateInternal(inflater, R.layout.dialog_recommended_o2o_coupon_event_store, null, false, component);
  }

  /**
   * Pass a parent here when the root should get that parent's LayoutParams. If attachToRoot is
   * true, the root is also added to that parent.
   */
  @NonNull
  public static DialogRecommendedO2oCouponEventStoreBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogRecommendedO2oCouponEventStoreBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<DialogRecommendedO2oCouponEventStoreBinding>inflateInternal(inflater, R.layout.dialog_recommended_o2o_coupon_event_store, root, attachToRoot, component);
  }

  /**
   * This wraps views that were already inflated from this layout instead of inflating new ones.
   */
  public static DialogRecommendedO2oCouponEventStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogRecommendedO2oCouponEventStoreBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view having come from dialog_recommended_o2o_coupon_event_store, whose
    // layout id is passed along with it.
    return (DialogRecommendedO2oCouponEventStoreBinding)bind(component, view, R.layout.dialog_recommended_o2o_coupon_event_store);
  }
}
