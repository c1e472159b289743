/*
 * Holds direct references to the two children of an inflated item_terms_phone_detail row: a
 * selection image and a name text. Each inflate path ends in bind, which finds both children or
 * throws, so a returned holder never has a null field. The root must be a ConstraintLayout.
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
 * Typed holder for item_terms_phone_detail: one phone-terms detail row with its check mark and name.
 */
public final class ItemTermsPhoneDetailBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final android.widget.ImageView ivSelect;

  @NonNull
  public final android.widget.TextView tvTermsName;

  private ItemTermsPhoneDetailBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull android.widget.ImageView ivSelect, @NonNull android.widget.TextView tvTermsName) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.tvTermsName = tvTermsName;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTermsPhoneDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the row is neither attached nor given a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTermsPhoneDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the inflated row itself, not the parent, is passed to bind.
    View root = inflater.inflate(R.layout.item_terms_phone_detail, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent makes this throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTermsPhoneDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // iv_select is checked first. If it is missing, id stays R.id.iv_select and tv_terms_name is
      // never looked up.
      id = R.id.iv_select;
      android.widget.ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_terms_name;
      android.widget.TextView tvTermsName = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is another view type.
      return new ItemTermsPhoneDetailBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, ivSelect, tvTermsName);
    }
    // The numeric id is turned into its resource name for the message, naming exactly the view
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
