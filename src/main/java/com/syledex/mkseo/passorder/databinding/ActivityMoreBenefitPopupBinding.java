/*
 * Holds typed references to the views of the activity_more_benefit_popup layout and two bindable
 * variables, an activity and a share-event view model, on top of ViewDataBinding. Callers get an
 * instance from a static inflate or bind method, which resolves the layout resource and returns
 * the concrete subclass. They then call setActivity and setViewModel so that subclass can push
 * view model values into the views. The view fields are fixed at construction, while both
 * variables can be replaced at any time.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.presentation.ui.event.MoreBenefitPopupActivity;
import com.syledex.mkseo.passorder.presentation.ui.event.ShareEventPromotionViewModel;

public abstract class ActivityMoreBenefitPopupBinding extends ViewDataBinding {
  @NonNull
  public final Button btnShareKakao;

  @NonNull
  public final MaterialCardView cardContents3;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final Toolbar layoutToolbar;

  @NonNull
  public final LottieAnimationView lottieGiftBox;

  @NonNull
  public final TextView txtContents1;

  @NonNull
  public final TextView txtContents2;

  @NonNull
  public final TextView txtContents3;

  @NonNull
  public final TextView txtCouponCount;

  @NonNull
  public final TextView txtCouponCountPrefix;

  @NonNull
  public final TextView txtCouponCountSuffix;

  @NonNull
  public final TextView txtTimer;

  /**
   * Set through setActivity in the implementation, which also flags the change and requests a
   * rebind; writing the field directly would skip that.
   */
  @Bindable
  protected MoreBenefitPopupActivity mActivity;

  @Bindable
  protected ShareEventPromotionViewModel mViewModel;

  /**
   * Receives every view already looked up by the subclass; _localFieldCount sizes the base class's
   * slots for observed fields, and the implementation passes 6.
   */
  protected ActivityMoreBenefitPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnShareKakao, MaterialCardView cardContents3, ImageView img3,
      LinearLayout layoutTitle, Toolbar layoutToolbar, LottieAnimationView lottieGiftBox,
      TextView txtContents1, TextView txtContents2, TextView txtContents3, TextView txtCouponCount,
      TextView txtCouponCountPrefix, TextView txtCouponCountSuffix, TextView txtTimer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShareKakao = btnShareKakao;
    this.cardContents3 = cardContents3;
    this.img3 = img3;
    this.layoutTitle = layoutTitle;
    this.layoutToolbar = layoutToolbar;
    this.lottieGiftBox = lottieGiftBox;
    this.txtContents1 = txtContents1;
    this.txtContents2 = txtContents2;
    this.txtContents3 = txtContents3;
    this.txtCouponCount = txtCouponCount;
    this.txtCouponCountPrefix = txtCouponCountPrefix;
    this.txtCouponCountSuffix = txtCouponCountSuffix;
    this.txtTimer = txtTimer;
  }

  /**
   * Abstract so the implementation can mark the variable dirty and schedule a rebind as well as
   * store it; null is accepted.
   */
  public abstract void setActivity(@Nullable MoreBenefitPopupActivity activity);

  @Nullable
  public MoreBenefitPopupActivity getActivity() {
    return mActivity;
  }

  public abstract void setViewModel(@Nullable ShareEventPromotionViewModel viewModel);

  @Nullable
  public ShareEventPromotionViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent; with attachToRoot false the parent only supplies layout
   * parameters and the root is not added to it.
   */
  @NonNull
  public static ActivityMoreBenefitPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.activity_more_benefit_popup and returns its binding; component may be null.
   */
  @NonNull
  @Deprecated
  public static ActivityMoreBenefitPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMoreBenefitPopupBinding>inflateInternal(inflater, R.layout.activity_more_benefit_popup, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach getRoot() itself, for example through
   * setContentView.
   */
  @NonNull
  public static ActivityMoreBenefitPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoreBenefitPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMoreBenefitPopupBinding>inflateInternal(inflater, R.layout.activity_more_benefit_popup, null, false, component);
  }

  /**
   * For a view that is already the root of activity_more_benefit_popup; the cast in the other
   * overload assumes that layout.
   */
  public static ActivityMoreBenefitPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMoreBenefitPopupBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityMoreBenefitPopupBinding)bind(component, view, R.layout.activity_more_benefit_popup);
  }
}
