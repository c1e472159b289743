/*
 * Holds the single image view of the item_image_base layout together with two bindable values: a
 * Notice and Glide RequestOptions used when loading the image. A subclass implements both setters
 * and the view updates. Instances come from inflate, which builds the view tree, or from bind,
 * which wraps an inflated view; callers then set the notice and the request options.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.request.RequestOptions;
import com.ralrarix.domain.model.common.Notice;
import com.syledex.mkseo.passorder.R;

public abstract class ItemImageBaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBase;

  /**
   * Read by getNotice and written by the subclass's setNotice; it may be null.
   */
  @Bindable
  protected Notice mNotice;

  /**
   * Glide request options for the image load, read by getRequestOption; null is allowed.
   */
  @Bindable
  protected RequestOptions mRequestOption;

  protected ItemImageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBase) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBase = imgBase;
  }

  /**
   * Each setter is implemented by the concrete subclass, which schedules a rebind.
   */
  public abstract void setNotice(@Nullable Notice notice);

  @Nullable
  public Notice getNotice() {
    return mNotice;
  }

  public abstract void setRequestOption(@Nullable RequestOptions requestOption);

  @Nullable
  public RequestOptions getRequestOption() {
    return mRequestOption;
  }

  @NonNull
  public static ItemImageBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemImageBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id chooses the binding class that inflateInternal returns.
    return ViewDataBinding.<ItemImageBaseBinding>inflateInternal(inflater, R.layout.item_image_base, root, attachToRoot, component);
  }

  @NonNull
  public static ItemImageBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemImageBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is left unattached.
    return ViewDataBinding.<ItemImageBaseBinding>inflateInternal(inflater, R.layout.item_image_base, null, false, component);
  }

  public static ItemImageBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImageBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from item_image_base.
    return (ItemImageBaseBinding)bind(component, view, R.layout.item_image_base);
  }
}
