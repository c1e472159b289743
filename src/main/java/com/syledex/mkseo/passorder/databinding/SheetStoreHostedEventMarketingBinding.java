/*
 * Binds the store-hosted event marketing sheet: a title, two description texts, an image, a
 * marketing-consent title and three buttons. The two inflate overloads feed into bind, which
 * resolves the eight children by id in a fixed order before calling the private constructor. That
 * constructor only stores references, so every field is set exactly once and never reassigned. A
 * missing view stops binding at the first absent id and raises a NullPointerException carrying
 * that id's resource name. A root that is not a ConstraintLayout fails the final cast.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrarix.designsystem.views.button.textbtn.FillTextButton;
import com.ralrarix.designsystem.views.button.textbtn.GhostTextButton;
import com.syledex.mkseo.passorder.R;

public final class SheetStoreHostedEventMarketingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnClose and btnMarketingAgree share the FillTextButton type, so each button is told apart
   * only by its id.
   */
  @NonNull
  public final FillTextButton btnClose;

  @NonNull
  public final FillTextButton btnMarketingAgree;

  /**
   * The agreement-viewing button is a GhostTextButton, unlike the two filled buttons.
   */
  @NonNull
  public final GhostTextButton btnShowMarketingAgreement;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvDesc1;

  @NonNull
  public final TextView tvDesc2;

  @NonNull
  public final TextView tvMarketingAgreeTitle;

  @NonNull
  public final TextView tvTitle;

  private SheetStoreHostedEventMarketingBinding(@NonNull ConstraintLayout rootView,
      @NonNull FillTextButton btnClose, @NonNull FillTextButton btnMarketingAgree,
      @NonNull GhostTextButton btnShowMarketingAgreement, @NonNull ImageView ivImage,
      @NonNull TextView tvDesc1, @NonNull TextView tvDesc2, @NonNull TextView tvMarketingAgreeTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnMarketingAgree = btnMarketingAgree;
    this.btnShowMarketingAgreement = btnShowMarketingAgreement;
    this.ivImage = ivImage;
    this.tvDesc1 = tvDesc1;
    this.tvDesc2 = tvDesc2;
    this.tvMarketingAgreeTitle = tvMarketingAgreeTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetStoreHostedEventMarketingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetStoreHostedEventMarketingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. Attaching happens only through addView when
    // attachToParent is true, so a null parent is usable only with false.
    View root = inflater.inflate(R.layout.sheet_store_hosted_event_marketing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetStoreHostedEventMarketingBinding bind(@NonNull View rootView) {
    int id;
    // Each check below either assigns the next view or breaks out with id set to the lookup that
    // failed.
    missingId: {
      // Lookups run in field declaration order. If btnClose and tvTitle are both missing, the
      // error reports btnClose.
      id = R.id.btnClose;
      FillTextButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnMarketingAgree;
      FillTextButton btnMarketingAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnMarketingAgree == null) {
        break missingId;
      }

      id = R.id.btnShowMarketingAgreement;
      GhostTextButton btnShowMarketingAgreement = ViewBindings.findChildViewById(rootView, id);
      if (btnShowMarketingAgreement == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // tvDesc1 and tvDesc2 are separate required views, and each must exist under its own id.
      id = R.id.tvDesc1;
      TextView tvDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc1 == null) {
        break missingId;
      }

      id = R.id.tvDesc2;
      TextView tvDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc2 == null) {
        break missingId;
      }

      id = R.id.tvMarketingAgreeTitle;
      TextView tvMarketingAgreeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketingAgreeTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Passes the views in constructor parameter order. Reordering the arguments would place
      // views of the same type in the wrong fields without any compile error.
      return new SheetStoreHostedEventMarketingBinding((ConstraintLayout) rootView, btnClose,
          btnMarketingAgree, btnShowMarketingAgreement, ivImage, tvDesc1, tvDesc2,
          tvMarketingAgreeTitle, tvTitle);
    }
    // Builds the message from the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
