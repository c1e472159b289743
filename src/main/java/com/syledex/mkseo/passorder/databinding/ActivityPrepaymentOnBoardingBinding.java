/*
 * Binds the prepayment on-boarding layout to typed view references: sixteen final fields hold its
 * app bar, toolbar, Lottie animation, start-payment button, four circle images and nine text
 * views. The static inflate and bind factories all end in ViewDataBinding.inflateInternal or the
 * base bind, using R.layout.activity_prepayment_on_boarding. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent(). No bindable variables are declared, so callers only
 * read the views from the fields.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.ralrarix.designsystem.views.button.textbtn.FillTextButton;
import com.syledex.mkseo.passorder.R;

/**
 * Callers get an instance only through the static factories, since the class is abstract and a
 * subclass supplies the views.
 */
public abstract class ActivityPrepaymentOnBoardingBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarOnBoarding;

  @NonNull
  public final FillTextButton btnStartPayment;

  @NonNull
  public final ImageView imgCircle1;

  @NonNull
  public final ImageView imgCircle2;

  @NonNull
  public final ImageView imgCircle3;

  @NonNull
  public final ImageView imgCircle4;

  @NonNull
  public final LottieAnimationView imgOnBoarding;

  @NonNull
  public final Toolbar toolbarOnBoarding;

  @NonNull
  public final TextView txtBenefit;

  @NonNull
  public final TextView txtExplain1;

  @NonNull
  public final TextView txtExplain2;

  @NonNull
  public final TextView txtExplain3;

  @NonNull
  public final TextView txtExplain4;

  @NonNull
  public final TextView txtPrepaymentOnBoardingTitle;

  @NonNull
  public final TextView txtSubExplain4;

  @NonNull
  public final TextView txtTitle;

  /**
   * The subclass decides which view goes to which parameter, so the parameter order here must
   * match the order of views in the subclass's super call.
   */
  protected ActivityPrepaymentOnBoardingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarOnBoarding, FillTextButton btnStartPayment,
      ImageView imgCircle1, ImageView imgCircle2, ImageView imgCircle3, ImageView imgCircle4,
      LottieAnimationView imgOnBoarding, Toolbar toolbarOnBoarding, TextView txtBenefit,
      TextView txtExplain1, TextView txtExplain2, TextView txtExplain3, TextView txtExplain4,
      TextView txtPrepaymentOnBoardingTitle, TextView txtSubExplain4, TextView txtTitle) {
    // The base class keeps the component, the root view and the local field count it uses for
    // observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarOnBoarding = appbarOnBoarding;
    this.btnStartPayment = btnStartPayment;
    this.imgCircle1 = imgCircle1;
    this.imgCircle2 = imgCircle2;
    this.imgCircle3 = imgCircle3;
    this.imgCircle4 = imgCircle4;
    this.imgOnBoarding = imgOnBoarding;
    this.toolbarOnBoarding = toolbarOnBoarding;
    this.txtBenefit = txtBenefit;
    this.txtExplain1 = txtExplain1;
    this.txtExplain2 = txtExplain2;
    this.txtExplain3 = txtExplain3;
    this.txtExplain4 = txtExplain4;
    this.txtPrepaymentOnBoardingTitle = txtPrepaymentOnBoardingTitle;
    this.txtSubExplain4 = txtSubExplain4;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ActivityPrepaymentOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, but with the process-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPrepaymentOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and wraps it in a binding; attachToRoot decides whether
    // the new view is added to root or only uses root for its layout parameters.
    return ViewDataBinding.<ActivityPrepaymentOnBoardingBinding>inflateInternal(inflater, R.layout.activity_prepayment_on_boarding, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrepaymentOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without any parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPrepaymentOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attachToRoot leave the inflated view detached, so the caller must add
    // binding.getRoot() to a window or parent itself.
    return ViewDataBinding.<ActivityPrepaymentOnBoardingBinding>inflateInternal(inflater, R.layout.activity_prepayment_on_boarding, null, false, component);
  }

  public static ActivityPrepaymentOnBoardingBinding bind(@NonNull View view) {
    // Wraps an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrepaymentOnBoardingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the base bind returning a binding made for this layout id.
    return (ActivityPrepaymentOnBoardingBinding)bind(component, view, R.layout.activity_prepayment_on_boarding);
  }
}
