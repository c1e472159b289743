/*
 * Declares the typed view references and bindable variables for the mileage post info layout, and
 * leaves the data wiring to a subclass that implements setActivity and setViewModel. A subclass
 * constructor receives each view already found in the inflated layout and passes it here, where it
 * is stored once in a final field. The static inflate and bind methods create or attach an
 * instance through ViewDataBinding with R.layout.activity_mileage_post_info. The overloads without
 * a component fall back to DataBindingUtil's default component. Callers reach views through the
 * public fields, and read the bound activity and view model through the getters.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.ralrarix.designsystem.views.button.textbtn.FillTextButton;
import com.ralrarix.designsystem.views.tooltip.BoxTooltip;
import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.presentation.ui.mileagemarket.MileagePostInfoActivity;
import com.syledex.mkseo.passorder.presentation.ui.mileagemarket.MileagePostInfoViewModel;

import me.relex.circleindicator.CircleIndicator3;

/**
 * The class is abstract and cannot be built directly. Instances come from inflate or bind, which
 * return a concrete subclass for this layout.
 */
public abstract class ActivityMileagePostInfoBinding extends ViewDataBinding {
  /**
   * Each view field is public, final and marked non-null. It is assigned exactly once in the
   * constructor, from the views the subclass found.
   */
  @NonNull
  public final FillTextButton btnBuy;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final TextView btnDetail;

  @NonNull
  public final FillTextButton btnSub;

  @NonNull
  public final MaterialCardView cardItemPeriod;

  @NonNull
  public final MaterialCardView cardMileage;

  @NonNull
  public final MaterialCardView cardSalesUser;

  @NonNull
  public final MaterialCardView cardToolTip;

  /**
   * The divider fields are typed only as View, so only View methods are available on them without
   * a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final CircleIndicator3 dotIndicator;

  @NonNull
  public final ImageView imgCautionArrow;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final ImageView imgInfoKarrotShareGuide;

  @NonNull
  public final ImageView imgKarrotShareCautionArrow;

  @NonNull
  public final ImageView imgMileagePoint;

  @NonNull
  public final ImageView imgTriangle;

  @NonNull
  public final View karrotShareGuideDivider;

  @NonNull
  public final AppBarLayout layoutAppbar;

  @NonNull
  public final ConstraintLayout layoutBottoms;

  @NonNull
  public final ConstraintLayout layoutBtn;

  @NonNull
  public final LinearLayout layoutCaution;

  /**
   * layoutContainer, layoutAppbar and toolbarCollapsing are a CoordinatorLayout, an AppBarLayout
   * and a CollapsingToolbarLayout, the Material types that work together for a collapsing app bar.
   * How they nest is defined by the layout.
   */
  @NonNull
  public final CoordinatorLayout layoutContainer;

  @NonNull
  public final LinearLayout layoutKarrot;

  @NonNull
  public final ConstraintLayout layoutKarrotShareCaution;

  @NonNull
  public final ConstraintLayout layoutMileageBuyTooltip;

  @NonNull
  public final ConstraintLayout layoutScrollContainer;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final Toolbar layoutToolbar;

  @NonNull
  public final LinearProgressIndicator progressMileage;

  @NonNull
  public final ScrollView scrollContainer;

  @NonNull
  public final ConstraintLayout stateChipContainer;

  @NonNull
  public final SwipeRefreshLayout swpContainer;

  @NonNull
  public final CollapsingToolbarLayout toolbarCollapsing;

  /**
   * Both tooltip fields are BoxTooltip views from the design system package, not platform views.
   */
  @NonNull
  public final BoxTooltip tooltipKarrotShareGuide;

  @NonNull
  public final BoxTooltip tooltipKarrotShareInducing;

  @NonNull
  public final TextView txtCautionTitle;

  @NonNull
  public final TextView txtDiscountPercentage;

  @NonNull
  public final TextView txtExpiryTitle;

  @NonNull
  public final TextView txtKarrotShareCaution;

  @NonNull
  public final TextView txtKarrotShareCautionTitle;

  @NonNull
  public final TextView txtMileageBuyTooltip;

  @NonNull
  public final TextView txtMileageContents;

  @NonNull
  public final TextView txtMileageInfoTitle;

  @NonNull
  public final TextView txtMileagePercentageBadge;

  @NonNull
  public final TextView txtMileagePoint;

  @NonNull
  public final TextView txtOriginalPrice;

  @NonNull
  public final TextView txtPeriodItemContents;

  @NonNull
  public final TextView txtPeriodItemTitle;

  @NonNull
  public final TextView txtPostTitle;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtRemainDateToSale;

  @NonNull
  public final TextView txtReservePostBadge;

  @NonNull
  public final TextView txtSoldOut;

  @NonNull
  public final TextView txtStoreName;

  @NonNull
  public final TextView txtWaitPostBadge;

  @NonNull
  public final ViewPager2 viewpagerStoreImage;

  @Bindable
  protected MileagePostInfoActivity mActivity;

  @Bindable
  protected MileagePostInfoViewModel mViewModel;

  /**
   * The view parameters arrive in alphabetical order of field name. A subclass must pass them in
   * exactly this order, because most share a type and a swap would compile yet bind the wrong
   * view.
   */
  protected ActivityMileagePostInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FillTextButton btnBuy, ImageView btnDelete, TextView btnDetail, FillTextButton btnSub,
      MaterialCardView cardItemPeriod, MaterialCardView cardMileage,
      MaterialCardView cardSalesUser, MaterialCardView cardToolTip, View divider, View divider2,
      View divider3, CircleIndicator3 dotIndicator, ImageView imgCautionArrow, ImageView imgInfo,
      ImageView imgInfoKarrotShareGuide, ImageView imgKarrotShareCautionArrow,
      ImageView imgMileagePoint, ImageView imgTriangle, View karrotShareGuideDivider,
      AppBarLayout layoutAppbar, ConstraintLayout layoutBottoms, ConstraintLayout layoutBtn,
      LinearLayout layoutCaution, CoordinatorLayout layoutContainer, LinearLayout layoutKarrot,
      ConstraintLayout layoutKarrotShareCaution, ConstraintLayout layoutMileageBuyTooltip,
      ConstraintLayout layoutScrollContainer, ConstraintLayout layoutTitle, Toolbar layoutToolbar,
      LinearProgressIndicator progressMileage, ScrollView scrollContainer,
      ConstraintLayout stateChipContainer, SwipeRefreshLayout swpContainer,
      CollapsingToolbarLayout toolbarCollapsing, BoxTooltip tooltipKarrotShareGuide,
      BoxTooltip tooltipKarrotShareInducing, TextView txtCautionTitle,
      TextView txtDiscountPercentage, TextView txtExpiryTitle, TextView txtKarrotShareCaution,
      TextView txtKarrotShareCautionTitle, TextView txtMileageBuyTooltip,
      TextView txtMileageContents, TextView txtMileageInfoTitle,
      TextView txtMileagePercentageBadge, TextView txtMileagePoint, TextView txtOriginalPrice,
      TextView txtPeriodItemContents, TextView txtPeriodItemTitle, TextView txtPostTitle,
      TextView txtPrice, TextView txtRemainDateToSale, TextView txtReservePostBadge,
      TextView txtSoldOut, TextView txtStoreName, TextView txtWaitPostBadge,
      ViewPager2 viewpagerStoreImage) {
    // _localFieldCount sizes the table of observable slots the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBuy = btnBuy;
    this.btnDelete = btnDelete;
    this.btnDetail = btnDetail;
    this.btnSub = btnSub;
    this.cardItemPeriod = cardItemPeriod;
    this.cardMileage = cardMileage;
    this.cardSalesUser = cardSalesUser;
    this.cardToolTip = cardToolTip;
    this.divider = divider;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.dotIndicator = dotIndicator;
    this.imgCautionArrow = imgCautionArrow;
    this.imgInfo = imgInfo;
    this.imgInfoKarrotShareGuide = imgInfoKarrotShareGuide;
    this.imgKarrotShareCautionArrow = imgKarrotShareCautionArrow;
    this.imgMileagePoint = imgMileagePoint;
    this.imgTriangle = imgTriangle;
    this.karrotShareGuideDivider = karrotShareGuideDivider;
    this.layoutAppbar = layoutAppbar;
    this.layoutBottoms = layoutBottoms;
    this.layoutBtn = layoutBtn;
    this.layoutCaution = layoutCaution;
    this.layoutContainer = layoutContainer;
    this.layoutKarrot = layoutKarrot;
    this.layoutKarrotShareCaution = layoutKarrotShareCaution;
    this.layoutMileageBuyTooltip = layoutMileageBuyTooltip;
    this.layoutScrollContainer = layoutScrollContainer;
    this.layoutTitle = layoutTitle;
    this.layoutToolbar = layoutToolbar;
    this.progressMileage = progressMileage;
    this.scrollContainer = scrollContainer;
    this.stateChipContainer = stateChipContainer;
    this.swpContainer = swpContainer;
    this.toolbarCollapsing = toolbarCollapsing;
    this.tooltipKarrotShareGuide = tooltipKarrotShareGuide;
    this.tooltipKarrotShareInducing = tooltipKarrotShareInducing;
    this.txtCautionTitle = txtCautionTitle;
    this.txtDiscountPercentage = txtDiscountPercentage;
    this.txtExpiryTitle = txtExpiryTitle;
    this.txtKarrotShareCaution = txtKarrotShareCaution;
    this.txtKarrotShareCautionTitle = txtKarrotShareCautionTitle;
    this.txtMileageBuyTooltip = txtMileageBuyTooltip;
    this.txtMileageContents = txtMileageContents;
    this.txtMileageInfoTitle = txtMileageInfoTitle;
    this.txtMileagePercentageBadge = txtMileagePercentageBadge;
    this.txtMileagePoint = txtMileagePoint;
    this.txtOriginalPrice = txtOriginalPrice;
    this.txtPeriodItemContents = txtPeriodItemContents;
    this.txtPeriodItemTitle = txtPeriodItemTitle;
    this.txtPostTitle = txtPostTitle;
    this.txtPrice = txtPrice;
    this.txtRemainDateToSale = txtRemainDateToSale;
    this.txtReservePostBadge = txtReservePostBadge;
    this.txtSoldOut = txtSoldOut;
    this.txtStoreName = txtStoreName;
    this.txtWaitPostBadge = txtWaitPostBadge;
    this.viewpagerStoreImage = viewpagerStoreImage;
  }

  /**
   * Abstract: the concrete subclass decides how a new activity reaches the views. The annotation
   * permits null.
   */
  public abstract void setActivity(@Nullable MileagePostInfoActivity activity);

  /**
   * Returns whatever was last stored in mActivity, or null before any activity is set.
   */
  @Nullable
  public MileagePostInfoActivity getActivity() {
    return mActivity;
  }

  /**
   * Abstract like setActivity. The annotation permits null for the view model too.
   */
  public abstract void setViewModel(@Nullable MileagePostInfoViewModel viewModel);

  /**
   * Returns whatever was last stored in mViewModel, or null before any view model is set.
   */
  @Nullable
  public MileagePostInfoViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component from DataBindingUtil. root supplies the layout parameters, and when
   * attachToRoot is true the inflated view is also added to it.
   */
  @NonNull
  public static ActivityMileagePostInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the component as a plain Object and inflates R.layout.activity_mileage_post_info through
   * inflateInternal, returning the binding for that layout.
   */
  @NonNull
  @Deprecated
  public static ActivityMileagePostInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMileagePostInfoBinding>inflateInternal(inflater, R.layout.activity_mileage_post_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is detached and gets no layout parameters from a
   * parent.
   */
  @NonNull
  public static ActivityMileagePostInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMileagePostInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false for attach, the caller must add getRoot() to a view hierarchy
    // itself.
    return ViewDataBinding.<ActivityMileagePostInfoBinding>inflateInternal(inflater, R.layout.activity_mileage_post_info, null, false, component);
  }

  /**
   * Binds a view that was already inflated from activity_mileage_post_info instead of inflating a
   * new one.
   */
  @NonNull
  public static ActivityMileagePostInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMileagePostInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view, and the result is
    // cast to this type.
    return (ActivityMileagePostInfoBinding)bind(component, view, R.layout.activity_mileage_post_info);
  }
}
