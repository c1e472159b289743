/*
 * Holds direct references to the four child views of an inflated item_terms_list row, so callers
 * need no repeated lookups. Both inflate overloads end in bind, which looks up every child once
 * and either returns a complete instance or throws. The constructor is private and only bind calls
 * it after checking each view, so no field is null. The root must be a ConstraintLayout for the
 * cast in bind to succeed.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syledex.mkseo.passorder.R;

/**
 * Typed holder for item_terms_list: one agreement row with its check box, required/optional label, title and arrow.
 */
public final class ItemTermsListBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final android.widget.ImageView ivArrow;

  @NonNull
  public final android.widget.ImageView ivCheck;

  @NonNull
  public final android.widget.TextView tvEssential;

  @NonNull
  public final android.widget.TextView tvTitle;

  private ItemTermsListBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull android.widget.ImageView ivArrow, @NonNull android.widget.ImageView ivCheck, @NonNull android.widget.TextView tvEssential, @NonNull android.widget.TextView tvTitle) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivCheck = ivCheck;
    this.tvEssential = tvEssential;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTermsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTermsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout params apply, but attachToRoot stays false. With true,
    // LayoutInflater would return the parent rather than the inflated row, and bind would search
    // the wrong view.
    View root = inflater.inflate(R.layout.item_terms_list, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTermsListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is assigned before each lookup, so after a break it names the first view not found. For
      // example, a row that lacks iv_check leaves id at R.id.iv_check.
      id = R.id.iv_arrow;
      android.widget.ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_check;
      android.widget.ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tv_essential;
      android.widget.TextView tvEssential = ViewBindings.findChildViewById(rootView, id);
      if (tvEssential == null) {
        break missingId;
      }

      id = R.id.tv_title;
      android.widget.TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemTermsListBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, ivArrow, ivCheck, tvEssential, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, which becomes part of
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
