/*
 * Binds the cart discount menu card, a MaterialCardView with seventeen typed fields: action
 * buttons, title and price texts, price and badge containers, an empty-state layout and three
 * custom discount badge views. inflate creates the card from its layout and passes the root to
 * bind; bind can also wrap an already inflated card. bind finds the sixteen children one by one by
 * ID and builds the binding only if every one exists. If any is absent it throws, naming the first
 * missing ID in lookup order. The root itself is reached through getRoot, not a separate field.
 */
package com.ralrarix.feature.onehundredevent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ralrarix.core_ui.views.menu.PassorderDiscountBadge;
import com.ralrarix.core_ui.views.menu.StoreHostedDiscountEventBadge;
import com.ralrarix.core_ui.views.menu.TakeoutDiscountBadge;
import com.ralrarix.designsystem.views.button.textbtn.GhostTextButton;
import com.ralrarix.designsystem.views.button.textbtn.OutlineTextButton;
import com.ralrarix.feature.onehundredevent.R;

/**
 * A view binding for the <code>view_cart_discount_menu.xml</code> layout.
 */
public final class ViewCartDiscountMenuBinding implements ViewBinding {
  /**
   * Private, and unlike the other bindings in this package not exposed as a second field, so
   * getRoot is the only way to reach the card.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Declared as plain View, so any view type carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View bar;

  /**
   * btnAddMenu and btnDelete share the GhostTextButton type, while btnEdit below is an
   * OutlineTextButton; bind looks each one up as the type declared here.
   */
  @NonNull
  public final GhostTextButton btnAddMenu;

  @NonNull
  public final GhostTextButton btnDelete;

  @NonNull
  public final OutlineTextButton btnEdit;

  @NonNull
  public final LinearLayout containerPrice;

  @NonNull
  public final ImageView imgTitle;

  @NonNull
  public final LinearLayout layoutBadge;

  /**
   * Looked up like the other children, so it must be present in the layout even if it is not
   * currently shown.
   */
  @NonNull
  public final ConstraintLayout layoutEmpty;

  @NonNull
  public final TextView tvTitle;

  /**
   * The three badge fields use custom view classes from a shared UI module; the lookup hands back
   * the view already inflated from the layout, and this class never constructs one.
   */
  @NonNull
  public final PassorderDiscountBadge txtDiscountPassorderBadge;

  @NonNull
  public final TakeoutDiscountBadge txtDiscountTakeoutBadge;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtOptions;

  @NonNull
  public final TextView txtOriginalPrice;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final StoreHostedDiscountEventBadge txtStoreHostedEventBadge;

  private ViewCartDiscountMenuBinding(@NonNull MaterialCardView rootView, @NonNull View bar,
      @NonNull GhostTextButton btnAddMenu, @NonNull GhostTextButton btnDelete,
      @NonNull OutlineTextButton btnEdit, @NonNull LinearLayout containerPrice,
      @NonNull ImageView imgTitle, @NonNull LinearLayout layoutBadge,
      @NonNull ConstraintLayout layoutEmpty, @NonNull TextView tvTitle,
      @NonNull PassorderDiscountBadge txtDiscountPassorderBadge,
      @NonNull TakeoutDiscountBadge txtDiscountTakeoutBadge, @NonNull TextView txtName,
      @NonNull TextView txtOptions, @NonNull TextView txtOriginalPrice, @NonNull TextView txtPrice,
      @NonNull StoreHostedDiscountEventBadge txtStoreHostedEventBadge) {
    this.rootView = rootView;
    this.bar = bar;
    this.btnAddMenu = btnAddMenu;
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.containerPrice = containerPrice;
    this.imgTitle = imgTitle;
    this.layoutBadge = layoutBadge;
    this.layoutEmpty = layoutEmpty;
    this.tvTitle = tvTitle;
    this.txtDiscountPassorderBadge = txtDiscountPassorderBadge;
    this.txtDiscountTakeoutBadge = txtDiscountTakeoutBadge;
    this.txtName = txtName;
    this.txtOptions = txtOptions;
    this.txtOriginalPrice = txtOriginalPrice;
    this.txtPrice = txtPrice;
    this.txtStoreHostedEventBadge = txtStoreHostedEventBadge;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCartDiscountMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching; the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCartDiscountMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent only supplies layout params. When attachToParent
    // is true, the root is added explicitly, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.view_cart_discount_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCartDiscountMenuBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this fixed sequence, and each assigns id first. If, say, bar and btnAddMenu
    // are found but btnDelete is absent, the break leaves id equal to R.id.btnDelete and the later
    // lookups never run.
    missingId: {
      id = R.id.bar;
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.btnAddMenu;
      GhostTextButton btnAddMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnAddMenu == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      GhostTextButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      OutlineTextButton btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.containerPrice;
      LinearLayout containerPrice = ViewBindings.findChildViewById(rootView, id);
      if (containerPrice == null) {
        break missingId;
      }

      id = R.id.imgTitle;
      ImageView imgTitle = ViewBindings.findChildViewById(rootView, id);
      if (imgTitle == null) {
        break missingId;
      }

      id = R.id.layout_badge;
      LinearLayout layoutBadge = ViewBindings.findChildViewById(rootView, id);
      if (layoutBadge == null) {
        break missingId;
      }

      id = R.id.layoutEmpty;
      ConstraintLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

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

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_options;
      TextView txtOptions = ViewBindings.findChildViewById(rootView, id);
      if (txtOptions == null) {
        break missingId;
      }

      id = R.id.txt_original_price;
      TextView txtOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtOriginalPrice == null) {
        break missingId;
      }

      id = R.id.txt_price;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txt_store_hosted_event_badge;
      StoreHostedDiscountEventBadge txtStoreHostedEventBadge = ViewBindings.findChildViewById(rootView, id);
      if (txtStoreHostedEventBadge == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed. The cast throws ClassCastException if the
      // root passed to bind is not a MaterialCardView.
      return new ViewCartDiscountMenuBinding((MaterialCardView) rootView, bar, btnAddMenu,
          btnDelete, btnEdit, containerPrice, imgTitle, layoutBadge, layoutEmpty, tvTitle,
          txtDiscountPassorderBadge, txtDiscountTakeoutBadge, txtName, txtOptions, txtOriginalPrice,
          txtPrice, txtStoreHostedEventBadge);
    }
    // Only runs after a break, so id always holds the first ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
