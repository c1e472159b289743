/*
 * Holds typed references to every view of the fragment_menu_option_select layout, plus the view
 * model that the layout's binding expressions read. The static inflate and bind factories hand off
 * to ViewDataBinding, which builds the layout-specific subclass and passes each view into the
 * protected constructor. That subclass also implements setViewModel. Callers inflate or bind
 * first, then set the view model; getViewModel returns mViewModel, which is null until the
 * subclass assigns it.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.ralrarix.core_ui.views.menu.PassorderDiscountBadge;
import com.ralrarix.core_ui.views.menu.StoreHostedDiscountEventBadge;
import com.ralrarix.core_ui.views.menu.TakeoutDiscountBadge;
import com.ralrarix.designsystem.views.button.textbtn.FillTextButton;
import com.ralrarix.designsystem.views.button.textbtn.GhostTextButton;
import com.ralrarix.designsystem.views.button.textbtn.OutlineTextButton;
import com.ralrarix.designsystem.views.divider.PassorderDivider;
import com.ralrarix.designsystem.views.toolbar.PassorderToolbar;
import com.ralrarix.designsystem.views.tooltip.BoxTooltip;
import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.presentation.ui.store.menu.MenuOptionSelectViewModel;

/**
 * Abstract because the layout-specific subclass built by inflateInternal or bind supplies
 * setViewModel and the code that evaluates the layout's expressions.
 */
public abstract class FragmentMenuOptionSelectBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarMenuOption;

  /**
   * The store-hosted, Passorder and store-100-price badge kinds each appear twice, once here or in
   * layoutBadge and once in the bottom badge container, so updating one badge kind may mean
   * updating both copies.
   */
  @NonNull
  public final StoreHostedDiscountEventBadge badgeStoreHostedDiscountEvent;

  @NonNull
  public final ConstraintLayout bottomContainerDiscountBadge;

  @NonNull
  public final PassorderDiscountBadge bottomPassorderDiscountBadge;

  /**
   * A ComposeView shows nothing until Compose content is set on it, either by the bound
   * expressions or by the caller.
   */
  @NonNull
  public final ComposeView bottomStore100PriceDiscountBadge;

  @NonNull
  public final StoreHostedDiscountEventBadge bottomStoreHostedDiscountEventBadge;

  /**
   * btnCountAdd and btnCountMinus are plain ImageViews, so any click handling must be attached by
   * the layout's bindings or by the caller.
   */
  @NonNull
  public final ImageView btnCountAdd;

  @NonNull
  public final ImageView btnCountMinus;

  @NonNull
  public final OutlineTextButton btnImmediateOrder;

  @NonNull
  public final FillTextButton btnMenuCart;

  @NonNull
  public final LinearLayout btnOrderTogether;

  @NonNull
  public final GhostTextButton btnPriceReported;

  @NonNull
  public final GhostTextButton btnPriceUnReported;

  @NonNull
  public final CardView cardViewLeftCountWarning;

  /**
   * Like the badge ComposeViews, this loading view renders only after Compose content is set on
   * it.
   */
  @NonNull
  public final ComposeView composeViewLoading;

  @NonNull
  public final ComposeView composeViewStore100PriceDiscountBadge;

  @NonNull
  public final LinearLayout containerPriceNonReported;

  @NonNull
  public final LinearLayout containerPriceReported;

  @NonNull
  public final PassorderDivider dividerCategory;

  @NonNull
  public final PassorderDivider dividerMenuCount;

  @NonNull
  public final ImageView imgBadgeMileage;

  @NonNull
  public final ImageView imgExpansion;

  @NonNull
  public final ImageView imgMenu;

  @NonNull
  public final ImageView imgOrderTogether;

  @NonNull
  public final ConstraintLayout layoutBadge;

  @NonNull
  public final ConstraintLayout layoutBottomBtns;

  @NonNull
  public final ConstraintLayout layoutCountContainer;

  @NonNull
  public final LinearLayout layoutDiscountBadgeContainer;

  @NonNull
  public final ConstraintLayout layoutMenuBackground;

  @NonNull
  public final BoxTooltip layoutMenuSharingMarketing;

  @NonNull
  public final ConstraintLayout layoutOuter;

  @NonNull
  public final ConstraintLayout layoutScrollContainer;

  /**
   * A RecyclerView lays out nothing without an adapter and a layout manager, so both must come
   * from the layout or the caller.
   */
  @NonNull
  public final RecyclerView rcvOption;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final PassorderToolbar toolbarMenuOption;

  @NonNull
  public final PassorderDiscountBadge txtDiscountPassorderBadge;

  @NonNull
  public final TakeoutDiscountBadge txtDiscountTakeoutBadge;

  @NonNull
  public final TextView txtLeftCountWarning;

  @NonNull
  public final TextView txtMenuCount;

  @NonNull
  public final TextView txtMenuDescription;

  @NonNull
  public final TextView txtMenuLeftCount;

  @NonNull
  public final TextView txtMenuMoney;

  @NonNull
  public final TextView txtMenuOriginalPrice;

  @NonNull
  public final TextView txtMenuTitle;

  @NonNull
  public final GhostTextButton txtMoreDescription;

  @NonNull
  public final TextView txtOrderTogether;

  @Bindable
  protected MenuOptionSelectViewModel mViewModel;

  /**
   * _bindingComponent, _root and _localFieldCount belong to ViewDataBinding; _localFieldCount is
   * how many observable fields the subclass tracks, and it must match the subclass's own count.
   */
  protected FragmentMenuOptionSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarMenuOption, StoreHostedDiscountEventBadge badgeStoreHostedDiscountEvent,
      ConstraintLayout bottomContainerDiscountBadge, PassorderDiscountBadge bottomPassorderDiscountBadge,
      ComposeView bottomStore100PriceDiscountBadge,
      StoreHostedDiscountEventBadge bottomStoreHostedDiscountEventBadge, ImageView btnCountAdd,
      ImageView btnCountMinus, OutlineTextButton btnImmediateOrder, FillTextButton btnMenuCart,
      LinearLayout btnOrderTogether, GhostTextButton btnPriceReported, GhostTextButton btnPriceUnReported,
      CardView cardViewLeftCountWarning, ComposeView composeViewLoading,
      ComposeView composeViewStore100PriceDiscountBadge, LinearLayout containerPriceNonReported,
      LinearLayout containerPriceReported, PassorderDivider dividerCategory, PassorderDivider dividerMenuCount,
      ImageView imgBadgeMileage, ImageView imgExpansion, ImageView imgMenu, ImageView imgOrderTogether,
      ConstraintLayout layoutBadge, ConstraintLayout layoutBottomBtns, ConstraintLayout layoutCountContainer,
      LinearLayout layoutDiscountBadgeContainer, ConstraintLayout layoutMenuBackground,
      BoxTooltip layoutMenuSharingMarketing, ConstraintLayout layoutOuter, ConstraintLayout layoutScrollContainer,
      RecyclerView rcvOption, NestedScrollView scrollContainer, PassorderToolbar toolbarMenuOption,
      PassorderDiscountBadge txtDiscountPassorderBadge, TakeoutDiscountBadge txtDiscountTakeoutBadge,
      TextView txtLeftCountWarning, TextView txtMenuCount, TextView txtMenuDescription,
      TextView txtMenuLeftCount, TextView txtMenuMoney, TextView txtMenuOriginalPrice, TextView txtMenuTitle,
      GhostTextButton txtMoreDescription, TextView txtOrderTogether) {
    // The superclass must be set up before the view fields; the assignment order of the fields
    // themselves does not matter.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarMenuOption = appbarMenuOption;
    this.badgeStoreHostedDiscountEvent = badgeStoreHostedDiscountEvent;
    this.bottomContainerDiscountBadge = bottomContainerDiscountBadge;
    this.bottomPassorderDiscountBadge = bottomPassorderDiscountBadge;
    this.bottomStore100PriceDiscountBadge = bottomStore100PriceDiscountBadge;
    this.bottomStoreHostedDiscountEventBadge = bottomStoreHostedDiscountEventBadge;
    this.btnCountAdd = btnCountAdd;
    this.btnCountMinus = btnCountMinus;
    this.btnImmediateOrder = btnImmediateOrder;
    this.btnMenuCart = btnMenuCart;
    this.btnOrderTogether = btnOrderTogether;
    this.btnPriceReported = btnPriceReported;
    this.btnPriceUnReported = btnPriceUnReported;
    this.cardViewLeftCountWarning = cardViewLeftCountWarning;
    this.composeViewLoading = composeViewLoading;
    this.composeViewStore100PriceDiscountBadge = composeViewStore100PriceDiscountBadge;
    this.containerPriceNonReported = containerPriceNonReported;
    this.containerPriceReported = containerPriceReported;
    this.dividerCategory = dividerCategory;
    this.dividerMenuCount = dividerMenuCount;
    this.imgBadgeMileage = imgBadgeMileage;
    this.imgExpansion = imgExpansion;
    this.imgMenu = imgMenu;
    this.imgOrderTogether = imgOrderTogether;
    this.layoutBadge = layoutBadge;
    this.layoutBottomBtns = layoutBottomBtns;
    this.layoutCountContainer = layoutCountContainer;
    this.layoutDiscountBadgeContainer = layoutDiscountBadgeContainer;
    this.layoutMenuBackground = layoutMenuBackground;
    this.layoutMenuSharingMarketing = layoutMenuSharingMarketing;
    this.layoutOuter = layoutOuter;
    this.layoutScrollContainer = layoutScrollContainer;
    this.rcvOption = rcvOption;
    this.scrollContainer = scrollContainer;
    this.toolbarMenuOption = toolbarMenuOption;
    this.txtDiscountPassorderBadge = txtDiscountPassorderBadge;
    this.txtDiscountTakeoutBadge = txtDiscountTakeoutBadge;
    this.txtLeftCountWarning = txtLeftCountWarning;
    this.txtMenuCount = txtMenuCount;
    this.txtMenuDescription = txtMenuDescription;
    this.txtMenuLeftCount = txtMenuLeftCount;
    this.txtMenuMoney = txtMenuMoney;
    this.txtMenuOriginalPrice = txtMenuOriginalPrice;
    this.txtMenuTitle = txtMenuTitle;
    this.txtMoreDescription = txtMoreDescription;
    this.txtOrderTogether = txtOrderTogether;
  }

  /**
   * Delegates to the four-argument overload with the app-wide default binding component.
   */
  @NonNull
  public static FragmentMenuOptionSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_menu_option_select, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentMenuOptionSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_menu_option_select with the given component and returns
    // the generated binding, typed by the explicit type argument.
    return ViewDataBinding.<FragmentMenuOptionSelectBinding>inflateInternal(inflater, R.layout.fragment_menu_option_select, root, attachToRoot, component);
  }

  /**
   * Uses the default component and inflates with no parent, for callers that attach the root view
   * themselves.
   */
  @NonNull
  public static FragmentMenuOptionSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_menu_option_select, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentMenuOptionSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the root element's layout attributes have no parent
    // to resolve against when inflated.
    return ViewDataBinding.<FragmentMenuOptionSelectBinding>inflateInternal(inflater, R.layout.fragment_menu_option_select, null, false, component);
  }

  /**
   * Binds to an already inflated view rather than inflating a new one, using the default
   * component.
   */
  @NonNull
  public static FragmentMenuOptionSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static FragmentMenuOptionSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets ViewDataBinding pick the subclass for this layout; the cast
    // narrows its general return type to this class.
    return (FragmentMenuOptionSelectBinding)bind(component, view, R.layout.fragment_menu_option_select);
  }

  /**
   * Returns the last stored view model, or null if none has been set yet.
   */
  @Nullable
  public MenuOptionSelectViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implemented by the generated subclass; a null argument is allowed by the annotation.
   */
  public abstract void setViewModel(@Nullable MenuOptionSelectViewModel viewModel);
}
