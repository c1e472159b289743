/*
 * Binding for the R.layout.item_pre_store_menu_photo_header layout, holding these final fields: a
 * submit TextView, a tooltip image, a guide image, a guide ConstraintLayout, and count and title
 * texts. This abstract class supplies the view fields and factory methods, while the subclass
 * ItemPreStoreMenuPhotoHeaderBindingImpl locates the views and applies their styling. inflate
 * creates the view tree and bind wraps an existing one. The overloads without a component use
 * DataBindingUtil's default component and delegate to the deprecated overloads that call
 * ViewDataBinding.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syledex.mkseo.passorder.R;

public abstract class ItemPreStoreMenuPhotoHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnPreStoreMenuSubmit;

  @NonNull
  public final ImageView imgPreStoreMenuDetailTooltip;

  @NonNull
  public final ImageView imgPreStoreMenuGuide;

  @NonNull
  public final ConstraintLayout layoutPreStoreMenuGuide;

  @NonNull
  public final TextView txtPreStoreMenuImgCnt;

  @NonNull
  public final TextView txtPreStoreMenuImgTitle;

  /**
   * Two parameters are ImageViews and three are TextViews, so a swapped argument compiles but
   * binds the wrong view. The subclass's casts must follow exactly this order.
   */
  protected ItemPreStoreMenuPhotoHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnPreStoreMenuSubmit, ImageView imgPreStoreMenuDetailTooltip,
      ImageView imgPreStoreMenuGuide, ConstraintLayout layoutPreStoreMenuGuide,
      TextView txtPreStoreMenuImgCnt, TextView txtPreStoreMenuImgTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPreStoreMenuSubmit = btnPreStoreMenuSubmit;
    this.imgPreStoreMenuDetailTooltip = imgPreStoreMenuDetailTooltip;
    this.imgPreStoreMenuGuide = imgPreStoreMenuGuide;
    this.layoutPreStoreMenuGuide = layoutPreStoreMenuGuide;
    this.txtPreStoreMenuImgCnt = txtPreStoreMenuImgCnt;
    this.txtPreStoreMenuImgTitle = txtPreStoreMenuImgTitle;
  }

  /**
   * With attachToRoot false, root only lends layout parameters. With attachToRoot true, the
   * inflated view is also added to root.
   */
  @NonNull
  public static ItemPreStoreMenuPhotoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPreStoreMenuPhotoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPreStoreMenuPhotoHeaderBinding>inflateInternal(inflater, R.layout.item_pre_store_menu_photo_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPreStoreMenuPhotoHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPreStoreMenuPhotoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPreStoreMenuPhotoHeaderBinding>inflateInternal(inflater, R.layout.item_pre_store_menu_photo_header, null, false, component);
  }

  public static ItemPreStoreMenuPhotoHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the lookup being keyed by item_pre_store_menu_photo_header, so view must be
   * the root of that layout.
   */
  @Deprecated
  public static ItemPreStoreMenuPhotoHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemPreStoreMenuPhotoHeaderBinding)bind(component, view, R.layout.item_pre_store_menu_photo_header);
  }
}
