/*
 * Binds the bottom_sheet_account_connect_list layout: a confirm button, an account card with an
 * image, a linear container, a scroll view and five text views. The inflate overloads create the
 * tree and hand its root to bind; bind can also wrap a root inflated elsewhere. bind checks ten
 * child ids in a fixed order and constructs the binding only when all ten resolve. An instance
 * therefore never holds a null view, and a layout missing any id fails at bind time rather than at
 * first use.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ralrarix.designsystem.views.button.textbtn.FillTextButton;
import com.syledex.mkseo.passorder.R;

public final class BottomSheetAccountConnectListBinding implements ViewBinding {
  /**
   * Private so callers reach the root only through getRoot, typed as ConstraintLayout because bind
   * casts to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FillTextButton btnConfirm;

  @NonNull
  public final MaterialCardView cardAccount;

  @NonNull
  public final ImageView ivAccountConnect;

  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvAccountConnectTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvEmoji;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private and called from bind alone, after all ten lookups succeeded, so each NonNull field
   * really is non-null.
   */
  private BottomSheetAccountConnectListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FillTextButton btnConfirm, @NonNull MaterialCardView cardAccount,
      @NonNull ImageView ivAccountConnect, @NonNull LinearLayout linearContainer,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvAccountConnectTitle,
      @NonNull TextView tvContent, @NonNull TextView tvEmoji, @NonNull TextView tvInfo,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.cardAccount = cardAccount;
    this.ivAccountConnect = ivAccountConnect;
    this.linearContainer = linearContainer;
    this.scrollView = scrollView;
    this.tvAccountConnectTitle = tvAccountConnectTitle;
    this.tvContent = tvContent;
    this.tvEmoji = tvEmoji;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAccountConnectListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so no parent layout params are generated for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAccountConnectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from its XML attributes.
    // Attach is forced to false so that the value returned is the layout's root and not the
    // parent.
    View root = inflater.inflate(R.layout.bottom_sheet_account_connect_list, parent, false);
    // With attachToParent true a null parent makes the addView call throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAccountConnectListBinding bind(@NonNull View rootView) {
    // Looks up each required child view; breaks out with the id of the first missing one.
    int id;
    missingId: {
      // The lookups run in this order, and id is overwritten before each one so that the failure
      // path knows which lookup came up empty.
      id = R.id.btn_confirm;
      FillTextButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.card_account;
      MaterialCardView cardAccount = ViewBindings.findChildViewById(rootView, id);
      if (cardAccount == null) {
        break missingId;
      }

      id = R.id.iv_account_connect;
      ImageView ivAccountConnect = ViewBindings.findChildViewById(rootView, id);
      if (ivAccountConnect == null) {
        break missingId;
      }

      id = R.id.linear_container;
      LinearLayout linearContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearContainer == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_account_connect_title;
      TextView tvAccountConnectTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountConnectTitle == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_emoji;
      TextView tvEmoji = ViewBindings.findChildViewById(rootView, id);
      if (tvEmoji == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root class throws
      // ClassCastException here.
      return new BottomSheetAccountConnectListBinding((ConstraintLayout) rootView, btnConfirm,
          cardAccount, ivAccountConnect, linearContainer, scrollView, tvAccountConnectTitle,
          tvContent, tvEmoji, tvInfo, tvTitle);
    }
    // Reached only by a break. For example, if the first seven views resolve but tv_emoji does
    // not, id equals R.id.tv_emoji and its full resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
