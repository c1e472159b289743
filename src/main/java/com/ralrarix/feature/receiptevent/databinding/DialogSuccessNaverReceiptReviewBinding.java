/*
 * Holds typed references to the dialog_success_naver_receipt_review layout: a FrameLayout root
 * with two FillTextButtons, an image, a title and a description. inflate builds the layout and
 * passes the root to bind. bind resolves the five ids in a fixed order and returns the binding, or
 * throws a NullPointerException naming the first absent id.
 */
package com.ralrarix.feature.receiptevent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrarix.designsystem.views.button.textbtn.FillTextButton;
import com.ralrarix.feature.receiptevent.R;

/**
 * The constructor is private, so bind is the only source of instances and every field is non-null
 * once set.
 */
public final class DialogSuccessNaverReceiptReviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * btnCancel and btnOk share the FillTextButton type and differ only by the id they are found
   * under.
   */
  @NonNull
  public final FillTextButton btnCancel;

  @NonNull
  public final FillTextButton btnOk;

  @NonNull
  public final ImageView imgMain;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtTitle;

  private DialogSuccessNaverReceiptReviewBinding(@NonNull FrameLayout rootView,
      @NonNull FillTextButton btnCancel, @NonNull FillTextButton btnOk, @NonNull ImageView imgMain,
      @NonNull TextView txtDescription, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.imgMain = imgMain;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSuccessNaverReceiptReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSuccessNaverReceiptReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that bind gets the inflated root itself. Attaching is handled
    // by the branch below.
    View root = inflater.inflate(R.layout.dialog_success_naver_receipt_review, parent, false);
    // With attachToParent true, a null parent would fail in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSuccessNaverReceiptReviewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // For example, if txt_description is absent, btn_cancel, btn_ok and img_main are found, id
    // stays at R.id.txt_description after the break, and txt_title is never searched for.
    missingId: {
      id = R.id.btn_cancel;
      FillTextButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      FillTextButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.img_main;
      ImageView imgMain = ViewBindings.findChildViewById(rootView, id);
      if (imgMain == null) {
        break missingId;
      }

      id = R.id.txt_description;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. A root that is not a FrameLayout throws
      // ClassCastException here.
      return new DialogSuccessNaverReceiptReviewBinding((FrameLayout) rootView, btnCancel, btnOk,
          imgMain, txtDescription, txtTitle);
    }
    // Runs only after a break and names the id that was being looked up at that moment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
