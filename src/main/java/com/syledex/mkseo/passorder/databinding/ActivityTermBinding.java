/*
 * View binding for the activity_term layout that holds its root and eleven child views as typed
 * final fields. bind checks each required view in a fixed order and records the id before every
 * lookup, so the first view not found can be named in a NullPointerException. inflate always
 * inflates without attaching and then hands the new root to bind. The root itself is exposed both
 * through getRoot and as layoutContainer.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syledex.mkseo.passorder.R;

public final class ActivityTermBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View borderAgreement;

  @NonNull
  public final View borderLocationBasedAgreement;

  @NonNull
  public final ConstraintLayout btnAgreement;

  @NonNull
  public final ConstraintLayout btnLocationBasedAgreement;

  @NonNull
  public final ConstraintLayout ctnBtns;

  /**
   * Same object as the root view, taken from rootView without a lookup.
   */
  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtAgreementTitle;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtLocationBasedAgreement;

  @NonNull
  public final WebView webMain;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ActivityTermBinding(@NonNull ConstraintLayout rootView, @NonNull View borderAgreement,
      @NonNull View borderLocationBasedAgreement, @NonNull ConstraintLayout btnAgreement,
      @NonNull ConstraintLayout btnLocationBasedAgreement, @NonNull ConstraintLayout ctnBtns,
      @NonNull ConstraintLayout layoutContainer, @NonNull Toolbar toolbar,
      @NonNull TextView txtAgreementTitle, @NonNull TextView txtContent,
      @NonNull TextView txtLocationBasedAgreement, @NonNull WebView webMain) {
    this.rootView = rootView;
    this.borderAgreement = borderAgreement;
    this.borderLocationBasedAgreement = borderLocationBasedAgreement;
    this.btnAgreement = btnAgreement;
    this.btnLocationBasedAgreement = btnLocationBasedAgreement;
    this.ctnBtns = ctnBtns;
    this.layoutContainer = layoutContainer;
    this.toolbar = toolbar;
    this.txtAgreementTitle = txtAgreementTitle;
    this.txtContent = txtContent;
    this.txtLocationBasedAgreement = txtLocationBasedAgreement;
    this.webMain = webMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTermBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTermBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because an attached inflate would return the parent rather
    // than the layout's root, and bind needs the root. Layout parameters still come from parent
    // when one is given.
    View root = inflater.inflate(R.layout.activity_term, parent, false);
    // The root is added to the parent only on request. Passing true with a null parent fails with
    // a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTermBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Each failed lookup leaves this block early, skipping the constructor and falling through to
    // the throw.
    missingId: {
      // id is set before each lookup, so after a break it names the view that was not found. For
      // example, it holds txt_content when every lookup before that one succeeded.
      id = R.id.border_agreement;
      View borderAgreement = ViewBindings.findChildViewById(rootView, id);
      if (borderAgreement == null) {
        break missingId;
      }

      id = R.id.border_location_based_agreement;
      View borderLocationBasedAgreement = ViewBindings.findChildViewById(rootView, id);
      if (borderLocationBasedAgreement == null) {
        break missingId;
      }

      id = R.id.btn_agreement;
      // A view with this id but a different type throws ClassCastException here rather than the
      // missing-view error.
      ConstraintLayout btnAgreement = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnAgreement == null) {
        break missingId;
      }

      id = R.id.btn_location_based_agreement;
      ConstraintLayout btnLocationBasedAgreement = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnLocationBasedAgreement == null) {
        break missingId;
      }

      id = R.id.ctn_btns;
      ConstraintLayout ctnBtns = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (ctnBtns == null) {
        break missingId;
      }

      // Needs no null check; a root that is not a ConstraintLayout throws ClassCastException.
      ConstraintLayout layoutContainer = (ConstraintLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_agreement_title;
      TextView txtAgreementTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAgreementTitle == null) {
        break missingId;
      }

      id = R.id.txt_content;
      TextView txtContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txt_location_based_agreement;
      TextView txtLocationBasedAgreement = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtLocationBasedAgreement == null) {
        break missingId;
      }

      id = R.id.web_main;
      WebView webMain = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webMain == null) {
        break missingId;
      }

      return new ActivityTermBinding((ConstraintLayout) rootView, borderAgreement,
          borderLocationBasedAgreement, btnAgreement, btnLocationBasedAgreement, ctnBtns,
          layoutContainer, toolbar, txtAgreementTitle, txtContent, txtLocationBasedAgreement,
          webMain);
    }
    // Reached only through a break. getResourceName yields the full package:type/entry name of the
    // id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
