/*
 * Exposes the card, photo image and three text views of item_image_attachment_header to
 * data-binding code. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and call the component-taking versions. Those versions
 * pass the layout id to ViewDataBinding, which inflates or binds the tree and returns the concrete
 * subclass. The view references are final and set only once, in the constructor.
 */
package com.ralrarix.designsystem.databinding;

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
import com.ralrarix.designsystem.R;

public abstract class ItemImageAttachmentHeaderBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardViewImageAttachmentPhoto;

  @NonNull
  public final ImageView imgImageAttachmentPhoto;

  @NonNull
  public final TextView txtImageAttachmentCntDivider;

  @NonNull
  public final TextView txtImageAttachmentCurPhotoCnt;

  @NonNull
  public final TextView txtImageAttachmentMaxPhotoCnt;

  /**
   * The view arguments arrive in the order declared here, and _bindingComponent, _root and
   * _localFieldCount pass to ViewDataBinding unchanged.
   */
  protected ItemImageAttachmentHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cardViewImageAttachmentPhoto,
      ImageView imgImageAttachmentPhoto, TextView txtImageAttachmentCntDivider,
      TextView txtImageAttachmentCurPhotoCnt, TextView txtImageAttachmentMaxPhotoCnt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewImageAttachmentPhoto = cardViewImageAttachmentPhoto;
    this.imgImageAttachmentPhoto = imgImageAttachmentPhoto;
    this.txtImageAttachmentCntDivider = txtImageAttachmentCntDivider;
    this.txtImageAttachmentCurPhotoCnt = txtImageAttachmentCurPhotoCnt;
    this.txtImageAttachmentMaxPhotoCnt = txtImageAttachmentMaxPhotoCnt;
  }

  @NonNull
  public static ItemImageAttachmentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImageAttachmentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are forwarded untouched, so attaching is decided by ViewDataBinding's
    // inflation rather than by this method.
    return ViewDataBinding.<ItemImageAttachmentHeaderBinding>inflateInternal(inflater, R.layout.item_image_attachment_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemImageAttachmentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImageAttachmentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the inflated root detached and without parent layout params, so the
    // caller must add it to a container.
    return ViewDataBinding.<ItemImageAttachmentHeaderBinding>inflateInternal(inflater, R.layout.item_image_attachment_header, null, false, component);
  }

  @NonNull
  public static ItemImageAttachmentHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImageAttachmentHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from item_image_attachment_header, since the binding
    // is looked up by that layout id.
    return (ItemImageAttachmentHeaderBinding)bind(component, view, R.layout.item_image_attachment_header);
  }
}
