/*
 * Binding for the R.layout.item_pre_store_menu_detail layout that keeps six views as final fields:
 * a zoomable PhotoView, a profile image inside a CardView, and a bottom ConstraintLayout with date
 * and nickname text. Callers get an instance in one of two ways: an inflate overload builds the
 * view tree from the layout, or bind wraps a view tree that already exists. The overloads without
 * a component argument fetch DataBindingUtil's default component and hand it to the deprecated
 * overloads that take one. Only those deprecated overloads call into ViewDataBinding with the
 * layout id.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syledex.mkseo.passorder.R;

import uk.co.senab.photoview.PhotoView;

public abstract class ItemPreStoreMenuDetailBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardViewPreStoreMenuPhotoDetailUserProfile;

  @NonNull
  public final PhotoView imgPreStoreMenuPhotoDetail;

  @NonNull
  public final ImageView imgPreStoreMenuPhotoDetailUserProfile;

  @NonNull
  public final ConstraintLayout layoutPreStoreMenuPhotoDetailBottom;

  @NonNull
  public final TextView txtPreStoreMenuPhotoDetailDate;

  @NonNull
  public final TextView txtPreStoreMenuPhotoDetailUserNickname;

  /**
   * Only a subclass can build this binding, passing views it has already found in the layout. Each
   * field is final, so it is set once here and keeps that view for the binding's lifetime.
   */
  protected ItemPreStoreMenuDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardViewPreStoreMenuPhotoDetailUserProfile, PhotoView imgPreStoreMenuPhotoDetail,
      ImageView imgPreStoreMenuPhotoDetailUserProfile,
      ConstraintLayout layoutPreStoreMenuPhotoDetailBottom, TextView txtPreStoreMenuPhotoDetailDate,
      TextView txtPreStoreMenuPhotoDetailUserNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewPreStoreMenuPhotoDetailUserProfile = cardViewPreStoreMenuPhotoDetailUserProfile;
    this.imgPreStoreMenuPhotoDetail = imgPreStoreMenuPhotoDetail;
    this.imgPreStoreMenuPhotoDetailUserProfile = imgPreStoreMenuPhotoDetailUserProfile;
    this.layoutPreStoreMenuPhotoDetailBottom = layoutPreStoreMenuPhotoDetailBottom;
    this.txtPreStoreMenuPhotoDetailDate = txtPreStoreMenuPhotoDetailDate;
    this.txtPreStoreMenuPhotoDetailUserNickname = txtPreStoreMenuPhotoDetailUserNickname;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters for the inflated view. When
   * it is true, the view is also added to root.
   */
  @NonNull
  public static ItemPreStoreMenuDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPreStoreMenuDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPreStoreMenuDetailBinding>inflateInternal(inflater, R.layout.item_pre_store_menu_detail, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the inflated root gets no layout parameters until it is added to a
   * container.
   */
  @NonNull
  public static ItemPreStoreMenuDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPreStoreMenuDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPreStoreMenuDetailBinding>inflateInternal(inflater, R.layout.item_pre_store_menu_detail, null, false, component);
  }

  /**
   * view must be the root of an inflated item_pre_store_menu_detail layout, because the binding is
   * looked up by that layout id.
   */
  public static ItemPreStoreMenuDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPreStoreMenuDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPreStoreMenuDetailBinding)bind(component, view, R.layout.item_pre_store_menu_detail);
  }
}
