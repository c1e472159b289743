/*
 * Gives typed access to every view of the activity_prepayment layout: balance and charge texts,
 * two progress indicators, charge sections grouped for shared visibility, a billing-card list, a
 * refreshable scroll container and a custom toolbar. It also keeps one bindable
 * PrepaymentViewModel slot. Instances come from the static factories. Each factory that omits a
 * component uses DataBindingUtil.getDefaultComponent() and forwards it to a deprecated
 * Object-typed overload. That overload calls ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_prepayment. setViewModel is abstract, and
 * getViewModel simply returns the protected mViewModel field.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.ralrarix.core_ui.text.view.PassorderCountAnimationTextView;
import com.ralrarix.designsystem.views.button.iconbtn.GhostIconButton;
import com.ralrarix.designsystem.views.button.textbtn.FillTextButton;
import com.ralrarix.designsystem.views.button.textbtn.GhostTextButton;
import com.ralrarix.designsystem.views.divider.PassorderDivider;
import com.ralrarix.designsystem.views.toolbar.PassorderToolbar;
import com.ralrarix.designsystem.views.tooltip.OutlineTooltip;
import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.presentation.ui.prepayment.PrepaymentViewModel;

public abstract class ActivityPrepaymentBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Barrier sits at the outermost edge of the views it references, so views
   * constrained to it move when the longest of those views grows.
   */
  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final FillTextButton btnAutoCharge;

  @NonNull
  public final FillTextButton btnCardRegister;

  @NonNull
  public final GhostTextButton btnPassmoneyCardEdit;

  @NonNull
  public final FillTextButton btnPassmoneyHistory;

  @NonNull
  public final GhostIconButton btnPassmoneyMoreSetting;

  /**
   * Although the name starts with btn, this is a plain ImageView, so it offers only the click
   * behaviour any View has.
   */
  @NonNull
  public final ImageView btnPrepaymentProgressToggle;

  @NonNull
  public final GhostIconButton btnWebLanding;

  @NonNull
  public final CardView cardToggleProgress;

  @NonNull
  public final MaterialCardView cardViewPassMoneyBenefit;

  @NonNull
  public final View dividerHorizontal;

  /**
   * A ConstraintLayout Group applies a visibility change to every view it references. Toggling
   * this one therefore shows or hides the bank-charge section as a unit.
   */
  @NonNull
  public final Group groupBankCharge;

  /**
   * Works the same way for the card-charge views, so this group and groupBankCharge can be
   * switched independently.
   */
  @NonNull
  public final Group groupCardCharge;

  @NonNull
  public final ImageView imgCircleGrey500;

  @NonNull
  public final ImageView imgCircleOrange400;

  @NonNull
  public final ImageView imgCircleOrange500;

  @NonNull
  public final ImageView imgRing1;

  @NonNull
  public final ImageView imgRing2;

  @NonNull
  public final ImageView imgRing3;

  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final ConstraintLayout layoutPrepaymentInfo;

  @NonNull
  public final ConstraintLayout layoutPrepaymentUserInfo;

  /**
   * Material LinearProgressIndicator. Its drawn fraction comes from progress over max, so 30 of
   * 100 fills three tenths of the track.
   */
  @NonNull
  public final LinearProgressIndicator progressBasicPrice;

  /**
   * A second indicator with its own progress and max, separate from progressBasicPrice.
   */
  @NonNull
  public final LinearProgressIndicator progressPassMoney;

  @NonNull
  public final RecyclerView rcvPassmoneyBillingCards;

  /**
   * NestedScrollView scrolls a single child and cooperates with nested scrolling parents such as
   * the SwipeRefreshLayout below.
   */
  @NonNull
  public final NestedScrollView scrollContainer;

  /**
   * The SwipeRefreshLayout pull-down gesture starts a refresh only once a listener has been set.
   * The spinner keeps showing until setRefreshing(false) is called.
   */
  @NonNull
  public final SwipeRefreshLayout swpPrepayment;

  @NonNull
  public final PassorderToolbar toolbarPrepayment;

  @NonNull
  public final OutlineTooltip tooltipAutoChargeReward;

  @NonNull
  public final TextView txtBalance;

  @NonNull
  public final TextView txtBalanceTitle;

  @NonNull
  public final TextView txtChargeBankInfo;

  @NonNull
  public final TextView txtChargeCardInfo1;

  @NonNull
  public final TextView txtChargeCardInfo2;

  @NonNull
  public final TextView txtChargeCardInfo3;

  @NonNull
  public final TextView txtChargeCardInfo4;

  @NonNull
  public final TextView txtChargeMoney;

  @NonNull
  public final TextView txtChargeMoneyTitle;

  /**
   * Uses the project's count-animation text view instead of a plain TextView. The prefix and
   * postfix views around it stay static.
   */
  @NonNull
  public final PassorderCountAnimationTextView txtPassMoneyBenefit;

  @NonNull
  public final TextView txtPassMoneyBenefitPostfix;

  @NonNull
  public final TextView txtPassMoneyBenefitPrefix;

  @NonNull
  public final TextView txtRegisteredPassmoneyCard;

  @NonNull
  public final TextView txtStandardBalance;

  @NonNull
  public final TextView txtStandardBalanceTitle;

  @NonNull
  public final TextView txtStandardBalanceTitle1;

  @NonNull
  public final TextView txtToggleBalanceTitle;

  @NonNull
  public final TextView txtToggleChargeTitle;

  @NonNull
  public final TextView txtToggleStandardTitle;

  /**
   * A design-system divider, unlike dividerHorizontal, which is declared only as a plain View.
   */
  @NonNull
  public final PassorderDivider view4;

  @Bindable
  protected PrepaymentViewModel mViewModel;

  /**
   * The views arrive already looked up from the inflated layout. The super call receives the
   * binding component, root and observed local-field count before any field is stored. With this
   * many same-typed parameters (TextView, ImageView, ConstraintLayout), the order must match the
   * field list exactly, because a swap would still compile but wire the wrong view.
   */
  protected ActivityPrepaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier1, FillTextButton btnAutoCharge, FillTextButton btnCardRegister,
      GhostTextButton btnPassmoneyCardEdit, FillTextButton btnPassmoneyHistory,
      GhostIconButton btnPassmoneyMoreSetting, ImageView btnPrepaymentProgressToggle,
      GhostIconButton btnWebLanding, CardView cardToggleProgress,
      MaterialCardView cardViewPassMoneyBenefit, View dividerHorizontal, Group groupBankCharge,
      Group groupCardCharge, ImageView imgCircleGrey500, ImageView imgCircleOrange400,
      ImageView imgCircleOrange500, ImageView imgRing1, ImageView imgRing2, ImageView imgRing3,
      ConstraintLayout layoutContainer, ConstraintLayout layoutPrepaymentInfo,
      ConstraintLayout layoutPrepaymentUserInfo, LinearProgressIndicator progressBasicPrice,
      LinearProgressIndicator progressPassMoney, RecyclerView rcvPassmoneyBillingCards,
      NestedScrollView scrollContainer, SwipeRefreshLayout swpPrepayment,
      PassorderToolbar toolbarPrepayment, OutlineTooltip tooltipAutoChargeReward, TextView txtBalance,
      TextView txtBalanceTitle, TextView txtChargeBankInfo, TextView txtChargeCardInfo1,
      TextView txtChargeCardInfo2, TextView txtChargeCardInfo3, TextView txtChargeCardInfo4,
      TextView txtChargeMoney, TextView txtChargeMoneyTitle,
      PassorderCountAnimationTextView txtPassMoneyBenefit, TextView txtPassMoneyBenefitPostfix,
      TextView txtPassMoneyBenefitPrefix, TextView txtRegisteredPassmoneyCard,
      TextView txtStandardBalance, TextView txtStandardBalanceTitle,
      TextView txtStandardBalanceTitle1, TextView txtToggleBalanceTitle,
      TextView txtToggleChargeTitle, TextView txtToggleStandardTitle, PassorderDivider view4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier1 = barrier1;
    this.btnAutoCharge = btnAutoCharge;
    this.btnCardRegister = btnCardRegister;
    this.btnPassmoneyCardEdit = btnPassmoneyCardEdit;
    this.btnPassmoneyHistory = btnPassmoneyHistory;
    this.btnPassmoneyMoreSetting = btnPassmoneyMoreSetting;
    this.btnPrepaymentProgressToggle = btnPrepaymentProgressToggle;
    this.btnWebLanding = btnWebLanding;
    this.cardToggleProgress = cardToggleProgress;
    this.cardViewPassMoneyBenefit = cardViewPassMoneyBenefit;
    this.dividerHorizontal = dividerHorizontal;
    this.groupBankCharge = groupBankCharge;
    this.groupCardCharge = groupCardCharge;
    this.imgCircleGrey500 = imgCircleGrey500;
    this.imgCircleOrange400 = imgCircleOrange400;
    this.imgCircleOrange500 = imgCircleOrange500;
    this.imgRing1 = imgRing1;
    this.imgRing2 = imgRing2;
    this.imgRing3 = imgRing3;
    this.layoutContainer = layoutContainer;
    this.layoutPrepaymentInfo = layoutPrepaymentInfo;
    this.layoutPrepaymentUserInfo = layoutPrepaymentUserInfo;
    this.progressBasicPrice = progressBasicPrice;
    this.progressPassMoney = progressPassMoney;
    this.rcvPassmoneyBillingCards = rcvPassmoneyBillingCards;
    this.scrollContainer = scrollContainer;
    this.swpPrepayment = swpPrepayment;
    this.toolbarPrepayment = toolbarPrepayment;
    this.tooltipAutoChargeReward = tooltipAutoChargeReward;
    this.txtBalance = txtBalance;
    this.txtBalanceTitle = txtBalanceTitle;
    this.txtChargeBankInfo = txtChargeBankInfo;
    this.txtChargeCardInfo1 = txtChargeCardInfo1;
    this.txtChargeCardInfo2 = txtChargeCardInfo2;
    this.txtChargeCardInfo3 = txtChargeCardInfo3;
    this.txtChargeCardInfo4 = txtChargeCardInfo4;
    this.txtChargeMoney = txtChargeMoney;
    this.txtChargeMoneyTitle = txtChargeMoneyTitle;
    this.txtPassMoneyBenefit = txtPassMoneyBenefit;
    this.txtPassMoneyBenefitPostfix = txtPassMoneyBenefitPostfix;
    this.txtPassMoneyBenefitPrefix = txtPassMoneyBenefitPrefix;
    this.txtRegisteredPassmoneyCard = txtRegisteredPassmoneyCard;
    this.txtStandardBalance = txtStandardBalance;
    this.txtStandardBalanceTitle = txtStandardBalanceTitle;
    this.txtStandardBalanceTitle1 = txtStandardBalanceTitle1;
    this.txtToggleBalanceTitle = txtToggleBalanceTitle;
    this.txtToggleChargeTitle = txtToggleChargeTitle;
    this.txtToggleStandardTitle = txtToggleStandardTitle;
    this.view4 = view4;
  }

  /**
   * Abstract here and accepts null, so how a model reaches the views is up to the implementing
   * subclass.
   */
  public abstract void setViewModel(@Nullable PrepaymentViewModel viewModel);

  /**
   * Returns null until mViewModel has been assigned.
   */
  @Nullable
  public PrepaymentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The root supplies layout parameters for the inflated tree and becomes its parent only when
   * attachToRoot is true.
   */
  @NonNull
  public static ActivityPrepaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityPrepaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload reaches this call with the fixed activity_prepayment id, so an
    // instance can never describe another layout.
    return ViewDataBinding.<ActivityPrepaymentBinding>inflateInternal(inflater, R.layout.activity_prepayment, root, attachToRoot, component);
  }

  /**
   * Convenience form with no parent. It uses the default component and ends in the null-root
   * overload below.
   */
  @NonNull
  public static ActivityPrepaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityPrepaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Calling with a null root and false yields a detached tree without parent layout parameters,
    // which the caller must attach itself.
    return ViewDataBinding.<ActivityPrepaymentBinding>inflateInternal(inflater, R.layout.activity_prepayment, null, false, component);
  }

  /**
   * Attaches to a view tree already inflated from this layout instead of inflating a new one,
   * again using the default component.
   */
  public static ActivityPrepaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityPrepaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, so its result is cast to this type for the
    // caller.
    return (ActivityPrepaymentBinding)bind(component, view, R.layout.activity_prepayment);
  }
}
