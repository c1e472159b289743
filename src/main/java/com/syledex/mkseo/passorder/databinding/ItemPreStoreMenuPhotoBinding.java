/*
 * Binding for the R.layout.item_pre_store_menu_photo layout, exposing these final fields: two
 * MaterialCardViews, a photo image, a user profile image, a date text and a nickname text.
 * Instances come from the inflate overloads, which create the view tree, or from bind, which
 * attaches to an existing tree. Each overload without a component argument reads DataBindingUtil's
 * default component and forwards it to its deprecated twin. Only those twins call ViewDataBinding
 * with the layout id.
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

public abstract class ItemPreStoreMenuPhotoBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardViewPreStoreMenuImg;

  @NonNull
  public final MaterialCardView cardViewPreStoreMenuUserProfile;

  @NonNull
  public final ImageView imgPreStoreMenuPhoto;

  @NonNull
  public final ImageView imgPreStoreMenuUserProfile;

  @NonNull
  public final TextView txtPreStoreMenuPhotoDate;

  @NonNull
  public final TextView txtPreStoreMenuUserNickname;

  /**
   * The views share types in pairs: two MaterialCardViews, two ImageViews and two TextViews.
   * Swapping arguments within a pair still compiles but puts the wrong view in a field, so the
   * subclass must pass them in exactly this order.
   */
  protected ItemPreStoreMenuPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardViewPreStoreMenuImg, MaterialCardView cardViewPreStoreMenuUserProfile,
      ImageView imgPreStoreMenuPhoto, ImageView imgPreStoreMenuUserProfile,
      TextView txtPreStoreMenuPhotoDate, TextView txtPreStoreMenuUserNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewPreStoreMenuImg = cardViewPreStoreMenuImg;
    this.cardViewPreStoreMenuUserProfile = cardViewPreStoreMenuUserProfile;
    this.imgPreStoreMenuPhoto = imgPreStoreMenuPhoto;
    this.imgPreStoreMenuUserProfile = imgPreStoreMenuUserProfile;
    this.txtPreStoreMenuPhotoDate = txtPreStoreMenuPhotoDate;
    this.txtPreStoreMenuUserNickname = txtPreStoreMenuUserNickname;
  }

  /**
   * If attachToRoot is true, the inflated view is added to root. If it is false, root is used only
   * for layout parameters and the caller adds the view later.
   */
  @NonNull
  public static ItemPreStoreMenuPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPreStoreMenuPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPreStoreMenuPhotoBinding>inflateInternal(inflater, R.layout.item_pre_store_menu_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPreStoreMenuPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPreStoreMenuPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPreStoreMenuPhotoBinding>inflateInternal(inflater, R.layout.item_pre_store_menu_photo, null, false, component);
  }

  public static ItemPreStoreMenuPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component is passed through unchanged and may be null. The cast holds because the lookup is
   * keyed by this class's own layout id.
   */
  @Deprecated
  public static ItemPreStoreMenuPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPreStoreMenuPhotoBinding)bind(component, view, R.layout.item_pre_store_menu_photo);
  }
}
