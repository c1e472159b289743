/*
 * Binding for the R.layout.item_pre_store_menu_photo_preview layout, exposing a MaterialCardView
 * and an ImageView for a photo preview. inflate builds the view tree from that layout and bind
 * wraps one that is already built. The overloads without a component fetch DataBindingUtil's
 * default component and pass it to the deprecated overloads. Only the deprecated overloads call
 * ViewDataBinding with the layout id.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.syledex.mkseo.passorder.R;

public abstract class ItemPreStoreMenuPhotoPreviewBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardViewPreStoreMenuPreviewImg;

  @NonNull
  public final ImageView imgPreStoreMenuPhoto;

  /**
   * The subclass passes the card and then the image, in that order. Both fields are final, so the
   * binding keeps the same two views for its whole lifetime.
   */
  protected ItemPreStoreMenuPhotoPreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cardViewPreStoreMenuPreviewImg,
      ImageView imgPreStoreMenuPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewPreStoreMenuPreviewImg = cardViewPreStoreMenuPreviewImg;
    this.imgPreStoreMenuPhoto = imgPreStoreMenuPhoto;
  }

  /**
   * root may be null. When it is non-null and attachToRoot is false, it only supplies layout
   * parameters; when attachToRoot is true, the view is also added to it.
   */
  @NonNull
  public static ItemPreStoreMenuPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPreStoreMenuPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPreStoreMenuPhotoPreviewBinding>inflateInternal(inflater, R.layout.item_pre_store_menu_photo_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPreStoreMenuPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPreStoreMenuPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPreStoreMenuPhotoPreviewBinding>inflateInternal(inflater, R.layout.item_pre_store_menu_photo_preview, null, false, component);
  }

  /**
   * view must be the root of a photo preview layout, because the result is cast from a lookup
   * keyed by that layout id.
   */
  public static ItemPreStoreMenuPhotoPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPreStoreMenuPhotoPreviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemPreStoreMenuPhotoPreviewBinding)bind(component, view, R.layout.item_pre_store_menu_photo_preview);
  }
}
