/*
 * Holds the views of the mileage screen layout and its two bindable variables, the
 * MyMileageActivity and the MyMileageViewModel. The getters return the stored references, while
 * the setters are abstract so a subclass decides how each change marks views for rebinding. The
 * static inflate and bind overloads all target R.layout.activity_my_mileage and, when no component
 * is given, use DataBindingUtil's default component. Two of the fields are nested binding objects
 * for included layouts rather than plain views, so their own views are reached through them.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.ralrarix.designsystem.views.tooltip.BoxTooltip;
import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.presentation.ui.coupon.MyMileageActivity;
import com.syledex.mkseo.passorder.presentation.ui.coupon.MyMileageViewModel;

import me.didik.component.StickyNestedScrollView;

public abstract class ActivityMyMileageBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarMileage;

  @NonNull
  public final TextView btnMileageMarket;

  @NonNull
  public final ComposeView coffeeGiftEventFloatingCompose;

  @NonNull
  public final ComposeView coffeeGiftEventTooltipCompose;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final ImageView imgPassorderPoint;

  @NonNull
  public final FrameLayout layoutBirthdayFriends;

  /**
   * A binding object for an included layout; its views are reached through it, not through this
   * class.
   */
  @NonNull
  public final LayoutMileageEmptyBinding layoutEmpty;

  @NonNull
  public final LinearLayout layoutPassmoneyPoint;

  @NonNull
  public final ConstraintLayout layoutSaveHistory;

  @NonNull
  public final ConstraintLayout layoutStickyHeader;

  /**
   * Also a nested binding for an included layout, holding its own fields.
   */
  @NonNull
  public final ItemUsableAllMileagePointsBinding layoutUsableAllMileageInfo;

  /**
   * The two radio buttons below are also exposed directly, so their checked state can be read
   * without searching the group.
   */
  @NonNull
  public final RadioGroup radioGroupMileageFilter;

  @NonNull
  public final RadioButton radioMileage;

  @NonNull
  public final RadioButton radioRecent;

  @NonNull
  public final RecyclerView rcvMileage;

  @NonNull
  public final StickyNestedScrollView scrollContainer;

  @NonNull
  public final SwipeRefreshLayout swpContainer;

  @NonNull
  public final Toolbar toolbarMileage;

  @NonNull
  public final BoxTooltip tooltipKarrotPromotion;

  @NonNull
  public final TextView txtMileageTitle;

  @NonNull
  public final TextView txtPassmoneyPointTitle;

  @NonNull
  public final TextView txtPassorderPoint;

  @NonNull
  public final TextView txtPassorderPointSubtitle;

  @Bindable
  protected MyMileageActivity mActivity;

  /**
   * Read by getViewModel. It is written only by the subclass's setter, so it stays null until one
   * is called.
   */
  @Bindable
  protected MyMileageViewModel mViewModel;

  /**
   * Every view is found before this runs and assigned once, so all the fields are final and fixed
   * for the binding's lifetime.
   */
  protected ActivityMyMileageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarMileage, TextView btnMileageMarket, ComposeView coffeeGiftEventFloatingCompose,
      ComposeView coffeeGiftEventTooltipCompose, View dividerBottom, View dividerTop,
      ImageView imgPassorderPoint, FrameLayout layoutBirthdayFriends,
      LayoutMileageEmptyBinding layoutEmpty, LinearLayout layoutPassmoneyPoint,
      ConstraintLayout layoutSaveHistory, ConstraintLayout layoutStickyHeader,
      ItemUsableAllMileagePointsBinding layoutUsableAllMileageInfo, RadioGroup radioGroupMileageFilter,
      RadioButton radioMileage, RadioButton radioRecent, RecyclerView rcvMileage,
      StickyNestedScrollView scrollContainer, SwipeRefreshLayout swpContainer, Toolbar toolbarMileage,
      BoxTooltip tooltipKarrotPromotion, TextView txtMileageTitle, TextView txtPassmoneyPointTitle,
      TextView txtPassorderPoint, TextView txtPassorderPointSubtitle) {
    // _localFieldCount sizes the superclass's slots for observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarMileage = appbarMileage;
    this.btnMileageMarket = btnMileageMarket;
    this.coffeeGiftEventFloatingCompose = coffeeGiftEventFloatingCompose;
    this.coffeeGiftEventTooltipCompose = coffeeGiftEventTooltipCompose;
    this.dividerBottom = dividerBottom;
    this.dividerTop = dividerTop;
    this.imgPassorderPoint = imgPassorderPoint;
    this.layoutBirthdayFriends = layoutBirthdayFriends;
    this.layoutEmpty = layoutEmpty;
    this.layoutPassmoneyPoint = layoutPassmoneyPoint;
    this.layoutSaveHistory = layoutSaveHistory;
    this.layoutStickyHeader = layoutStickyHeader;
    this.layoutUsableAllMileageInfo = layoutUsableAllMileageInfo;
    this.radioGroupMileageFilter = radioGroupMileageFilter;
    this.radioMileage = radioMileage;
    this.radioRecent = radioRecent;
    this.rcvMileage = rcvMileage;
    this.scrollContainer = scrollContainer;
    this.swpContainer = swpContainer;
    this.toolbarMileage = toolbarMileage;
    this.tooltipKarrotPromotion = tooltipKarrotPromotion;
    this.txtMileageTitle = txtMileageTitle;
    this.txtPassmoneyPointTitle = txtPassmoneyPointTitle;
    this.txtPassorderPoint = txtPassorderPoint;
    this.txtPassorderPointSubtitle = txtPassorderPointSubtitle;
  }

  /**
   * Abstract: each implementation chooses which dirty flags to set and whether to request a
   * rebind.
   */
  public abstract void setActivity(@Nullable MyMileageActivity activity);

  public abstract void setViewModel(@Nullable MyMileageViewModel viewModel);

  @Nullable
  public MyMileageActivity getActivity() {
    // Returns the stored reference as is, so it may be null if setActivity was never called or was
    // passed null.
    return mActivity;
  }

  @Nullable
  public MyMileageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMyMileageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyMileageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root is detached until the caller adds it.
    return ViewDataBinding.<ActivityMyMileageBinding>inflateInternal(inflater, R.layout.activity_my_mileage, null, false, component);
  }

  @NonNull
  public static ActivityMyMileageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. root still supplies layout parameters when attachToRoot is
    // false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyMileageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here or in the two-argument form, both using
    // R.layout.activity_my_mileage.
    return ViewDataBinding.<ActivityMyMileageBinding>inflateInternal(inflater, R.layout.activity_my_mileage, root, attachToRoot, component);
  }

  public static ActivityMyMileageBinding bind(@NonNull View view) {
    // Uses the default component to bind an already inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyMileageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view comes from activity_my_mileage, since the layout id tells the
    // superclass's bind which binding to build.
    return (ActivityMyMileageBinding)bind(component, view, R.layout.activity_my_mileage);
  }
}
