/*
 * Defines the typed view holder for the billing-card list screen: eleven view fields plus a
 * bindable card view model. The views are the app bar, toolbar, title, navigation and edit
 * buttons, the card RecyclerView and an empty-state panel. The fields are public final and set
 * once by the constructor, so callers reach views directly without lookups. All static factories
 * resolve to R.layout.activity_my_pass_money_billing_card, either inflating it or wrapping an
 * existing view, and return a binding of this type. The subclass implements setViewModel and
 * drives the visibility of the buttons, the list and the empty panel from the model.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.presentation.ui.main.MyCardViewModel;

public abstract class ActivityMyPassMoneyBillingCardBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarMyCard;

  @NonNull
  public final TextView btnEditDelete;

  @NonNull
  public final TextView btnEditDone;

  @NonNull
  public final TextView btnMyCardEdit;

  @NonNull
  public final ImageView btnNavigation;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout layoutEmpty;

  @NonNull
  public final RecyclerView rcvMyCard;

  @NonNull
  public final Toolbar toolbarMyCard;

  @NonNull
  public final TextView txtEmpty;

  @NonNull
  public final TextView txtTitle;

  /**
   * Written by the subclass's setViewModel, which also schedules a rebind; null until then.
   */
  @Bindable
  protected MyCardViewModel mViewModel;

  protected ActivityMyPassMoneyBillingCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarMyCard, TextView btnEditDelete, TextView btnEditDone,
      TextView btnMyCardEdit, ImageView btnNavigation, ImageView imageView,
      ConstraintLayout layoutEmpty, RecyclerView rcvMyCard, Toolbar toolbarMyCard,
      TextView txtEmpty, TextView txtTitle) {
    // _localFieldCount tells the base class how many observable sources it tracks; the subclass
    // passes 3.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarMyCard = appbarMyCard;
    this.btnEditDelete = btnEditDelete;
    this.btnEditDone = btnEditDone;
    this.btnMyCardEdit = btnMyCardEdit;
    this.btnNavigation = btnNavigation;
    this.imageView = imageView;
    this.layoutEmpty = layoutEmpty;
    this.rcvMyCard = rcvMyCard;
    this.toolbarMyCard = toolbarMyCard;
    this.txtEmpty = txtEmpty;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ActivityMyPassMoneyBillingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Both short forms fill in DataBindingUtil's default component and defer to the deprecated
    // overloads.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyPassMoneyBillingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyPassMoneyBillingCardBinding>inflateInternal(inflater, R.layout.activity_my_pass_money_billing_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyPassMoneyBillingCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyPassMoneyBillingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the layout root keeps no parent-derived layout
    // params.
    return ViewDataBinding.<ActivityMyPassMoneyBillingCardBinding>inflateInternal(inflater, R.layout.activity_my_pass_money_billing_card, null, false, component);
  }

  public static ActivityMyPassMoneyBillingCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyPassMoneyBillingCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view already inflated from this layout instead of inflating one.
    return (ActivityMyPassMoneyBillingCardBinding)bind(component, view, R.layout.activity_my_pass_money_billing_card);
  }

  @Nullable
  public MyCardViewModel getViewModel() {
    // Returns null before setViewModel has been called.
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable MyCardViewModel viewModel);
}
