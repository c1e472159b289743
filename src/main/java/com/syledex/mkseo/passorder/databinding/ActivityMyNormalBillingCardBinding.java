/*
 * Abstract binding for the activity_my_normal_billing_card layout that holds final references to
 * its views and a bindable MyCardViewModel. A subclass supplies setViewModel and the view wiring,
 * while the static inflate and bind helpers create or attach an instance through ViewDataBinding,
 * using either the default binding component or one passed in.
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

public abstract class ActivityMyNormalBillingCardBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarMyCard;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnEditDelete;

  @NonNull
  public final TextView btnEditDone;

  @NonNull
  public final TextView btnMyCardEdit;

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
   * Holds the view model last given to setViewModel; getViewModel returns it, and it is null until
   * one is set.
   */
  @Bindable
  protected MyCardViewModel mViewModel;

  /**
   * _localFieldCount is passed to ViewDataBinding as the number of observable fields the subclass
   * will watch. Each view argument is stored as given in its final field.
   */
  protected ActivityMyNormalBillingCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarMyCard, ImageView btnBack, TextView btnEditDelete,
      TextView btnEditDone, TextView btnMyCardEdit, ImageView imageView,
      ConstraintLayout layoutEmpty, RecyclerView rcvMyCard, Toolbar toolbarMyCard,
      TextView txtEmpty, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarMyCard = appbarMyCard;
    this.btnBack = btnBack;
    this.btnEditDelete = btnEditDelete;
    this.btnEditDone = btnEditDone;
    this.btnMyCardEdit = btnMyCardEdit;
    this.imageView = imageView;
    this.layoutEmpty = layoutEmpty;
    this.rcvMyCard = rcvMyCard;
    this.toolbarMyCard = toolbarMyCard;
    this.txtEmpty = txtEmpty;
    this.txtTitle = txtTitle;
  }

  /**
   * The implementation stores the value in mViewModel, so getViewModel returns it.
   */
  public abstract void setViewModel(@Nullable MyCardViewModel viewModel);

  @Nullable
  public MyCardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMyNormalBillingCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default component from DataBindingUtil instead of one supplied by the
    // caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyNormalBillingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root view comes back detached.
    return ViewDataBinding.<ActivityMyNormalBillingCardBinding>inflateInternal(inflater, R.layout.activity_my_normal_billing_card, null, false, component);
  }

  @NonNull
  public static ActivityMyNormalBillingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyNormalBillingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyNormalBillingCardBinding>inflateInternal(inflater, R.layout.activity_my_normal_billing_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyNormalBillingCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyNormalBillingCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of an activity_my_normal_billing_card layout, since
    // bind is asked for that layout id.
    return (ActivityMyNormalBillingCardBinding)bind(component, view, R.layout.activity_my_normal_billing_card);
  }
}
