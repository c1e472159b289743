/*
 * Holds typed references to the eight views of the auto-sale onboarding layout and offers static
 * factories that either inflate that layout or attach to a view tree already built from it. The
 * inflate and bind overloads without a component argument look up the default binding component
 * and forward to the overload that takes one. Each path therefore ends in the library's
 * inflateInternal or bind call with the same layout resource. The view fields are final and set
 * once by the protected constructor, which a concrete subclass calls after it has located the
 * views.
 */
package com.ralrarix.feature.mileagemarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.designsystem.views.button.textbtn.FillTextButton;
import com.ralrarix.designsystem.views.button.textbtn.GhostTextButton;
import com.ralrarix.designsystem.views.toolbar.PassorderToolbar;
import com.ralrarix.feature.mileagemarket.R;

public abstract class ActivityMileageAutoSaleOnboadingBinding extends ViewDataBinding {
  @NonNull
  public final GhostTextButton btnShowPassBankAgreement;

  @NonNull
  public final FillTextButton btnStartMileageAutoSale;

  @NonNull
  public final CheckBox chkPassBankAgreement;

  @NonNull
  public final LinearLayout containerInfo;

  @NonNull
  public final ImageView onboardingContents;

  @NonNull
  public final PassorderToolbar toolbar;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtTitle;

  /**
   * The view arguments arrive already located and cast by the subclass; _localFieldCount goes
   * straight to the base class as the number of observable local fields it must track.
   */
  protected ActivityMileageAutoSaleOnboadingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GhostTextButton btnShowPassBankAgreement,
      FillTextButton btnStartMileageAutoSale, CheckBox chkPassBankAgreement,
      LinearLayout containerInfo, ImageView onboardingContents, PassorderToolbar toolbar,
      TextView txtDesc, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShowPassBankAgreement = btnShowPassBankAgreement;
    this.btnStartMileageAutoSale = btnStartMileageAutoSale;
    this.chkPassBankAgreement = chkPassBankAgreement;
    this.containerInfo = containerInfo;
    this.onboardingContents = onboardingContents;
    this.toolbar = toolbar;
    this.txtDesc = txtDesc;
    this.txtTitle = txtTitle;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters for the top view, and a null root supplies none.
   */
  @NonNull
  public static ActivityMileageAutoSaleOnboadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMileageAutoSaleOnboadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource fixed here must match the one used by bind below, or a view inflated one
    // way could not be bound the other.
    return ViewDataBinding.<ActivityMileageAutoSaleOnboadingBinding>inflateInternal(inflater, R.layout.activity_mileage_auto_sale_onboading, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMileageAutoSaleOnboadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the top view gets no layout parameters from a parent and is never
    // attached; the caller must add it to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMileageAutoSaleOnboadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMileageAutoSaleOnboadingBinding>inflateInternal(inflater, R.layout.activity_mileage_auto_sale_onboading, null, false, component);
  }

  /**
   * Expects a view whose tree came from the onboarding layout; the cast in the two-argument
   * overload relies on the library returning this binding type for that layout.
   */
  public static ActivityMileageAutoSaleOnboadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMileageAutoSaleOnboadingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityMileageAutoSaleOnboadingBinding)bind(component, view, R.layout.activity_mileage_auto_sale_onboading);
  }
}
