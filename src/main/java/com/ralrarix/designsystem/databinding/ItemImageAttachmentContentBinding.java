/*
 * Exposes the card, photo image and delete image of item_image_attachment_content to data-binding
 * code. Each overload without a component argument passes DataBindingUtil.getDefaultComponent() to
 * its component-taking twin. Those twins delegate to ViewDataBinding, which inflates or binds the
 * layout and returns the concrete subclass, while this abstract class only holds the final view
 * references.
 */
package com.ralrarix.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ralrarix.designsystem.R;

public abstract class ItemImageAttachmentContentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardViewImageAttachmentPhoto;

  @NonNull
  public final ImageView imgImageAttachmentPhoto;

  @NonNull
  public final ImageView imgImageAttachmentPhotoDelete;

  /**
   * Subclasses supply the views they have already found, and _bindingComponent, _root and
   * _localFieldCount go to ViewDataBinding unchanged.
   */
  protected ItemImageAttachmentContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cardViewImageAttachmentPhoto,
      ImageView imgImageAttachmentPhoto, ImageView imgImageAttachmentPhotoDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewImageAttachmentPhoto = cardViewImageAttachmentPhoto;
    this.imgImageAttachmentPhoto = imgImageAttachmentPhoto;
    this.imgImageAttachmentPhotoDelete = imgImageAttachmentPhotoDelete;
  }

  @NonNull
  public static ItemImageAttachmentContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImageAttachmentContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are forwarded as given, so whether the view ends up attached is
    // settled inside ViewDataBinding rather than here.
    return ViewDataBinding.<ItemImageAttachmentContentBinding>inflateInternal(inflater, R.layout.item_image_attachment_content, root, attachToRoot, component);
  }

  @NonNull
  public static ItemImageAttachmentContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImageAttachmentContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no parent layout params and stays detached until the caller
    // adds it to a container.
    return ViewDataBinding.<ItemImageAttachmentContentBinding>inflateInternal(inflater, R.layout.item_image_attachment_content, null, false, component);
  }

  @NonNull
  public static ItemImageAttachmentContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImageAttachmentContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding is resolved from the item_image_attachment_content layout id, so the cast
    // assumes view was inflated from that layout.
    return (ItemImageAttachmentContentBinding)bind(component, view, R.layout.item_image_attachment_content);
  }
}
