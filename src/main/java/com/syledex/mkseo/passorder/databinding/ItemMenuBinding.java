/*
 * Binds the views of one menu item layout, covering title, prices, sold counts, discount badges,
 * remaining-count warning, sold-out and restock controls. inflate builds the tree from
 * R.layout.item_menu, optionally adds it to a parent, and hands the root to bind. bind finds each
 * child by id in a fixed order and stops at the first one absent, throwing a NullPointerException
 * with that resource's name. Only when all are found does it call the private constructor, so
 * every public field of a returned instance is non-null.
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
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.card.MaterialCardView;
import com.ralrarix.core_ui.views.menu.PassorderDiscountBadge;
import com.ralrarix.core_ui.views.menu.StoreHostedDiscountEventBadge;
import com.ralrarix.core_ui.views.menu.TakeoutDiscountBadge;
import com.ralrarix.designsystem.views.button.textbtn.OutlineTextButton;
import com.ralrarix.designsystem.views.divider.PassorderDivider;
import com.syledex.mkseo.passorder.R;

public final class ItemMenuBinding implements ViewBinding {
  /**
   * Root of the inflated item and the value getRoot returns; it is the same object as
   * layoutFoodContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StoreHostedDiscountEventBadge badgeStoreHostedDiscountEvent;

  /**
   * A Barrier is a ConstraintLayout helper that positions other views; it is still a View, so it
   * is found and null-checked like the visible children.
   */
  @NonNull
  public final Barrier barrierUpperBadge;

  @NonNull
  public final OutlineTextButton btnExpand;

  @NonNull
  public final TextView btnPushRestocked;

  @NonNull
  public final Button btnShare100DealEvent;

  @NonNull
  public final MaterialCardView cardImgMenu;

  @NonNull
  public final CardView cardViewLeftCountWarning;

  /**
   * A ComposeView hosts Compose content; bind only finds this view and sets no content on it.
   */
  @NonNull
  public final ComposeView composeViewStore100PriceDiscountBadge;

  @NonNull
  public final LinearLayout containerBtnExpand;

  @NonNull
  public final TextView dividerOrderAndLeftCount;

  @NonNull
  public final ImageView imgBadgeMileage;

  @NonNull
  public final ImageView imgMenu;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final ConstraintLayout layoutContentExceptImageBottom;

  @NonNull
  public final ConstraintLayout layoutContentExceptImageTop;

  @NonNull
  public final FlexboxLayout layoutDiscountBadgeContainer;

  @NonNull
  public final ConstraintLayout layoutEventMenu;

  /**
   * Filled by casting the root, not by an id lookup, so it always equals rootView.
   */
  @NonNull
  public final ConstraintLayout layoutFoodContainer;

  @NonNull
  public final LinearLayout layoutLeftCount;

  @NonNull
  public final ConstraintLayout layoutMenuSoldOutPush;

  @NonNull
  public final PassorderDivider lineMenuDivider;

  @NonNull
  public final PassorderDiscountBadge txtDiscountPassorderBadge;

  @NonNull
  public final TakeoutDiscountBadge txtDiscountTakeoutBadge;

  @NonNull
  public final TextView txtEventSoldOutSubTitle;

  @NonNull
  public final TextView txtEventSoldOutTitle;

  @NonNull
  public final TextView txtLeftCountWarning;

  @NonNull
  public final TextView txtMenuDescription;

  @NonNull
  public final TextView txtMenuLeftCount;

  @NonNull
  public final TextView txtMenuOriginalPrice;

  @NonNull
  public final TextView txtMenuPrice;

  @NonNull
  public final TextView txtMenuSaledCount;

  @NonNull
  public final TextView txtMenuSaledCountTitle;

  @NonNull
  public final TextView txtMenuSoldOutPush1;

  @NonNull
  public final TextView txtMenuTitle;

  @NonNull
  public final View viewBlur;

  /**
   * Private; bind is its only caller here. Adding a view means changing the field list, this
   * parameter list and the call in bind together, keeping the same order.
   */
  private ItemMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull StoreHostedDiscountEventBadge badgeStoreHostedDiscountEvent,
      @NonNull Barrier barrierUpperBadge, @NonNull OutlineTextButton btnExpand,
      @NonNull TextView btnPushRestocked, @NonNull Button btnShare100DealEvent,
      @NonNull MaterialCardView cardImgMenu, @NonNull CardView cardViewLeftCountWarning,
      @NonNull ComposeView composeViewStore100PriceDiscountBadge,
      @NonNull LinearLayout containerBtnExpand, @NonNull TextView dividerOrderAndLeftCount,
      @NonNull ImageView imgBadgeMileage, @NonNull ImageView imgMenu,
      @NonNull ConstraintLayout layoutContent,
      @NonNull ConstraintLayout layoutContentExceptImageBottom,
      @NonNull ConstraintLayout layoutContentExceptImageTop,
      @NonNull FlexboxLayout layoutDiscountBadgeContainer,
      @NonNull ConstraintLayout layoutEventMenu, @NonNull ConstraintLayout layoutFoodContainer,
      @NonNull LinearLayout layoutLeftCount, @NonNull ConstraintLayout layoutMenuSoldOutPush,
      @NonNull PassorderDivider lineMenuDivider,
      @NonNull PassorderDiscountBadge txtDiscountPassorderBadge,
      @NonNull TakeoutDiscountBadge txtDiscountTakeoutBadge,
      @NonNull TextView txtEventSoldOutSubTitle, @NonNull TextView txtEventSoldOutTitle,
      @NonNull TextView txtLeftCountWarning, @NonNull TextView txtMenuDescription,
      @NonNull TextView txtMenuLeftCount, @NonNull TextView txtMenuOriginalPrice,
      @NonNull TextView txtMenuPrice, @NonNull TextView txtMenuSaledCount,
      @NonNull TextView txtMenuSaledCountTitle, @NonNull TextView txtMenuSoldOutPush1,
      @NonNull TextView txtMenuTitle, @NonNull View viewBlur) {
    this.rootView = rootView;
    this.badgeStoreHostedDiscountEvent = badgeStoreHostedDiscountEvent;
    this.barrierUpperBadge = barrierUpperBadge;
    this.btnExpand = btnExpand;
    this.btnPushRestocked = btnPushRestocked;
    this.btnShare100DealEvent = btnShare100DealEvent;
    this.cardImgMenu = cardImgMenu;
    this.cardViewLeftCountWarning = cardViewLeftCountWarning;
    this.composeViewStore100PriceDiscountBadge = composeViewStore100PriceDiscountBadge;
    this.containerBtnExpand = containerBtnExpand;
    this.dividerOrderAndLeftCount = dividerOrderAndLeftCount;
    this.imgBadgeMileage = imgBadgeMileage;
    this.imgMenu = imgMenu;
    this.layoutContent = layoutContent;
    this.layoutContentExceptImageBottom = layoutContentExceptImageBottom;
    this.layoutContentExceptImageTop = layoutContentExceptImageTop;
    this.layoutDiscountBadgeContainer = layoutDiscountBadgeContainer;
    this.layoutEventMenu = layoutEventMenu;
    this.layoutFoodContainer = layoutFoodContainer;
    this.layoutLeftCount = layoutLeftCount;
    this.layoutMenuSoldOutPush = layoutMenuSoldOutPush;
    this.lineMenuDivider = lineMenuDivider;
    this.txtDiscountPassorderBadge = txtDiscountPassorderBadge;
    this.txtDiscountTakeoutBadge = txtDiscountTakeoutBadge;
    this.txtEventSoldOutSubTitle = txtEventSoldOutSubTitle;
    this.txtEventSoldOutTitle = txtEventSoldOutTitle;
    this.txtLeftCountWarning = txtLeftCountWarning;
    this.txtMenuDescription = txtMenuDescription;
    this.txtMenuLeftCount = txtMenuLeftCount;
    this.txtMenuOriginalPrice = txtMenuOriginalPrice;
    this.txtMenuPrice = txtMenuPrice;
    this.txtMenuSaledCount = txtMenuSaledCount;
    this.txtMenuSaledCountTitle = txtMenuSaledCountTitle;
    this.txtMenuSoldOutPush1 = txtMenuSoldOutPush1;
    this.txtMenuTitle = txtMenuTitle;
    this.viewBlur = viewBlur;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Narrows the View that ViewBinding.getRoot declares to ConstraintLayout, so callers can use
    // layout-specific methods without a cast.
    return rootView;
  }

  @NonNull
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false lets the inflater build layout params from the
    // parent while still returning the item root rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.item_menu, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so the lookups see the same subtree whether or not it was
    // attached.
    return bind(root);
  }

  @NonNull
  public static ItemMenuBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in the order written, so when several ids are missing the exception names only
      // the earliest; with both txt_menu_price and viewBlur absent, the message names
      // txt_menu_price alone.
      id = R.id.badgeStoreHostedDiscountEvent;
      // The generic return type is inferred from this variable, so a view under this id of another
      // class fails with ClassCastException rather than returning null.
      StoreHostedDiscountEventBadge badgeStoreHostedDiscountEvent = ViewBindings.findChildViewById(rootView, id);
      if (badgeStoreHostedDiscountEvent == null) {
        break missingId;
      }

      id = R.id.barrier_upper_badge;
      Barrier barrierUpperBadge = ViewBindings.findChildViewById(rootView, id);
      if (barrierUpperBadge == null) {
        break missingId;
      }

      id = R.id.btnExpand;
      OutlineTextButton btnExpand = ViewBindings.findChildViewById(rootView, id);
      if (btnExpand == null) {
        break missingId;
      }

      // Declared as TextView, so a Button or any other TextView subclass placed under this id
      // passes the cast.
      id = R.id.btn_push_restocked;
      TextView btnPushRestocked = ViewBindings.findChildViewById(rootView, id);
      if (btnPushRestocked == null) {
        break missingId;
      }

      id = R.id.btn_share_100_deal_event;
      Button btnShare100DealEvent = ViewBindings.findChildViewById(rootView, id);
      if (btnShare100DealEvent == null) {
        break missingId;
      }

      // MaterialCardView extends CardView, so this lookup is stricter than the CardView one below:
      // a plain CardView under card_img_menu fails the cast.
      id = R.id.card_img_menu;
      MaterialCardView cardImgMenu = ViewBindings.findChildViewById(rootView, id);
      if (cardImgMenu == null) {
        break missingId;
      }

      id = R.id.card_view_left_count_warning;
      CardView cardViewLeftCountWarning = ViewBindings.findChildViewById(rootView, id);
      if (cardViewLeftCountWarning == null) {
        break missingId;
      }

      id = R.id.compose_view_store100_price_discount_badge;
      ComposeView composeViewStore100PriceDiscountBadge = ViewBindings.findChildViewById(rootView, id);
      if (composeViewStore100PriceDiscountBadge == null) {
        break missingId;
      }

      id = R.id.containerBtnExpand;
      LinearLayout containerBtnExpand = ViewBindings.findChildViewById(rootView, id);
      if (containerBtnExpand == null) {
        break missingId;
      }

      // Typed as a TextView, so the layout must place a TextView, or a subclass, under this id.
      id = R.id.divider_order_and_left_count;
      TextView dividerOrderAndLeftCount = ViewBindings.findChildViewById(rootView, id);
      if (dividerOrderAndLeftCount == null) {
        break missingId;
      }

      id = R.id.img_badge_mileage;
      ImageView imgBadgeMileage = ViewBindings.findChildViewById(rootView, id);
      if (imgBadgeMileage == null) {
        break missingId;
      }

      id = R.id.img_menu;
      ImageView imgMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgMenu == null) {
        break missingId;
      }

      // This lookup and the two after it each need a ConstraintLayout nested somewhere below the
      // root; findChildViewById searches descendants at any depth, not only direct children.
      id = R.id.layout_content;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_content_except_image_bottom;
      ConstraintLayout layoutContentExceptImageBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentExceptImageBottom == null) {
        break missingId;
      }

      id = R.id.layout_content_except_image_top;
      ConstraintLayout layoutContentExceptImageTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentExceptImageTop == null) {
        break missingId;
      }

      id = R.id.layout_discount_badge_container;
      // FlexboxLayout comes from the Google flexbox library; only its id and class are checked
      // here, and no badges are added to it.
      FlexboxLayout layoutDiscountBadgeContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutDiscountBadgeContainer == null) {
        break missingId;
      }

      id = R.id.layout_event_menu;
      ConstraintLayout layoutEventMenu = ViewBindings.findChildViewById(rootView, id);
      if (layoutEventMenu == null) {
        break missingId;
      }

      // The root needs no lookup because findChildViewById searches only below it; a root that is
      // not a ConstraintLayout throws ClassCastException here, before the remaining lookups run.
      ConstraintLayout layoutFoodContainer = (ConstraintLayout) rootView;

      id = R.id.layout_left_count;
      LinearLayout layoutLeftCount = ViewBindings.findChildViewById(rootView, id);
      if (layoutLeftCount == null) {
        break missingId;
      }

      id = R.id.layout_menu_sold_out_push;
      ConstraintLayout layoutMenuSoldOutPush = ViewBindings.findChildViewById(rootView, id);
      if (layoutMenuSoldOutPush == null) {
        break missingId;
      }

      id = R.id.line_menu_divider;
      PassorderDivider lineMenuDivider = ViewBindings.findChildViewById(rootView, id);
      if (lineMenuDivider == null) {
        break missingId;
      }

      // The two badge lookups expect the custom badge classes; a different view class under either
      // id fails the cast.
      id = R.id.txt_discount_passorder_badge;
      PassorderDiscountBadge txtDiscountPassorderBadge = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscountPassorderBadge == null) {
        break missingId;
      }

      id = R.id.txt_discount_takeout_badge;
      TakeoutDiscountBadge txtDiscountTakeoutBadge = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscountTakeoutBadge == null) {
        break missingId;
      }

      id = R.id.txt_event_sold_out_sub_title;
      TextView txtEventSoldOutSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtEventSoldOutSubTitle == null) {
        break missingId;
      }

      id = R.id.txt_event_sold_out_title;
      TextView txtEventSoldOutTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtEventSoldOutTitle == null) {
        break missingId;
      }

      id = R.id.txt_left_count_warning;
      TextView txtLeftCountWarning = ViewBindings.findChildViewById(rootView, id);
      if (txtLeftCountWarning == null) {
        break missingId;
      }

      id = R.id.txt_menu_description;
      TextView txtMenuDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtMenuDescription == null) {
        break missingId;
      }

      id = R.id.txt_menu_left_count;
      TextView txtMenuLeftCount = ViewBindings.findChildViewById(rootView, id);
      if (txtMenuLeftCount == null) {
        break missingId;
      }

      id = R.id.txt_menu_original_price;
      TextView txtMenuOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtMenuOriginalPrice == null) {
        break missingId;
      }

      id = R.id.txt_menu_price;
      TextView txtMenuPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtMenuPrice == null) {
        break missingId;
      }

      id = R.id.txt_menu_saled_count;
      TextView txtMenuSaledCount = ViewBindings.findChildViewById(rootView, id);
      if (txtMenuSaledCount == null) {
        break missingId;
      }

      id = R.id.txt_menu_saled_count_title;
      TextView txtMenuSaledCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtMenuSaledCountTitle == null) {
        break missingId;
      }

      id = R.id.txt_menu_sold_out_push_1;
      TextView txtMenuSoldOutPush1 = ViewBindings.findChildViewById(rootView, id);
      if (txtMenuSoldOutPush1 == null) {
        break missingId;
      }

      id = R.id.txt_menu_title;
      TextView txtMenuTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtMenuTitle == null) {
        break missingId;
      }

      // Last check; reaching the return below means every lookup above found a view of the
      // expected class.
      id = R.id.viewBlur;
      View viewBlur = ViewBindings.findChildViewById(rootView, id);
      if (viewBlur == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; many neighbours share the
      // TextView or ConstraintLayout type, so swapping two of them still compiles and silently
      // binds the wrong view to a field.
      return new ItemMenuBinding((ConstraintLayout) rootView, badgeStoreHostedDiscountEvent,
          barrierUpperBadge, btnExpand, btnPushRestocked, btnShare100DealEvent, cardImgMenu,
          cardViewLeftCountWarning, composeViewStore100PriceDiscountBadge, containerBtnExpand,
          dividerOrderAndLeftCount, imgBadgeMileage, imgMenu, layoutContent,
          layoutContentExceptImageBottom, layoutContentExceptImageTop, layoutDiscountBadgeContainer,
          layoutEventMenu, layoutFoodContainer, layoutLeftCount, layoutMenuSoldOutPush,
          lineMenuDivider, txtDiscountPassorderBadge, txtDiscountTakeoutBadge,
          txtEventSoldOutSubTitle, txtEventSoldOutTitle, txtLeftCountWarning, txtMenuDescription,
          txtMenuLeftCount, txtMenuOriginalPrice, txtMenuPrice, txtMenuSaledCount,
          txtMenuSaledCountTitle, txtMenuSoldOutPush1, txtMenuTitle, viewBlur);
    }
    // Reached only through a break; getResourceName expands the int id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
