/*
 * Holds direct references to the root ConstraintLayout of the call-order inquiry guide and its two
 * text views, each found once by id. inflate always inflates detached and attaches by hand, then
 * ends in bind. bind looks the views up in a fixed order and throws if one is absent, so a binding
 * never holds a missing view.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syledex.mkseo.passorder.R;

public final class LayoutCallOrderInquiryGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtCallOrderInquiryFirstLine;

  @NonNull
  public final TextView txtCallOrderInquiryTitle;

  private LayoutCallOrderInquiryGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtCallOrderInquiryFirstLine, @NonNull TextView txtCallOrderInquiryTitle) {
    this.rootView = rootView;
    this.txtCallOrderInquiryFirstLine = txtCallOrderInquiryFirstLine;
    this.txtCallOrderInquiryTitle = txtCallOrderInquiryTitle;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCallOrderInquiryGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root takes no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCallOrderInquiryGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that bind runs on the layout's own root. When attachToParent is true,
    // parent must be non-null or addView throws NullPointerException.
    View view = inflater.inflate(R.layout.layout_call_order_inquiry_guide, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static LayoutCallOrderInquiryGuideBinding bind(@NonNull View rootView) {
    // id holds the view that was not found when the block is left early
    int id;
    // Leaving the block early carries the failed id; the title is searched only after the first
    // line is found.
    missingId: {
      id = R.id.txt_call_order_inquiry_first_line;
      TextView txtCallOrderInquiryFirstLine = ViewBindings.findChildViewById(rootView, id);
      if (txtCallOrderInquiryFirstLine == null) {
        break missingId;
      }

      id = R.id.txt_call_order_inquiry_title;
      TextView txtCallOrderInquiryTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCallOrderInquiryTitle == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, which throws ClassCastException for any other root
      // type.
      return new LayoutCallOrderInquiryGuideBinding((ConstraintLayout) rootView, txtCallOrderInquiryFirstLine, txtCallOrderInquiryTitle);
    }
    // Reached only after a failed lookup; getResourceName turns the id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
