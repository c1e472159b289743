/*
 * Declares the typed view handles of the item_receipt_review_guide data-binding layout: a
 * MaterialCardView cardGuide, an ImageView imgGuide and the TextViews txtTitle and txtContents.
 * The class is abstract, so instances come from the static inflate and bind methods, which pass
 * the layout id to the ViewDataBinding helpers and use the default component when none is given.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.syledex.mkseo.passorder.R;

public abstract class ItemReceiptReviewGuideBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardGuide;

  @NonNull
  public final ImageView imgGuide;

  @NonNull
  public final TextView txtContents;

  @NonNull
  public final TextView txtTitle;

  protected ItemReceiptReviewGuideBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cardGuide, ImageView imgGuide, TextView txtContents,
      TextView txtTitle) {
    // The base constructor receives the component, root and local field count before the view
    // handles are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardGuide = cardGuide;
    this.imgGuide = imgGuide;
    this.txtContents = txtContents;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ItemReceiptReviewGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards to the overload that calls inflateInternal with
    // the parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReceiptReviewGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemReceiptReviewGuideBinding>inflateInternal(inflater, R.layout.item_receipt_review_guide, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReceiptReviewGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReceiptReviewGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root to a container
    // itself.
    return ViewDataBinding.<ItemReceiptReviewGuideBinding>inflateInternal(inflater, R.layout.item_receipt_review_guide, null, false, component);
  }

  public static ItemReceiptReviewGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReceiptReviewGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the helper's base return type to this layout's binding.
    return (ItemReceiptReviewGuideBinding)bind(component, view, R.layout.item_receipt_review_guide);
  }
}
