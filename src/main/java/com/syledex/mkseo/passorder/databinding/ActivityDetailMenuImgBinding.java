/*
 * Holds the close button and the zoomable PhotoView for the menu image layout, and offers static
 * ways to inflate R.layout.activity_detail_menu_img or bind an existing view. The overloads
 * without a component pass DataBindingUtil's default component on, and the ones that take a
 * component are deprecated. It declares no bindable variables, so the binding only exposes the two
 * views.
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

import com.syledex.mkseo.passorder.R;

import uk.co.senab.photoview.PhotoView;

public abstract class ActivityDetailMenuImgBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final PhotoView imgMenu;

  /**
   * The parent receives _localFieldCount unchanged; the two view references are fixed for the
   * binding's lifetime.
   */
  protected ActivityDetailMenuImgBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnClose, PhotoView imgMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.imgMenu = imgMenu;
  }

  @NonNull
  public static ActivityDetailMenuImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDetailMenuImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDetailMenuImgBinding>inflateInternal(inflater, R.layout.activity_detail_menu_img, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDetailMenuImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDetailMenuImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDetailMenuImgBinding>inflateInternal(inflater, R.layout.activity_detail_menu_img, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component, and returns it as
   * this binding type.
   */
  public static ActivityDetailMenuImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDetailMenuImgBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDetailMenuImgBinding)bind(component, view, R.layout.activity_detail_menu_img);
  }
}
