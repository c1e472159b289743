/*
 * Declares the data-binding holder for item_friend_rating: an ImageView child and one bindable
 * FriendshipRatingData variable. The static inflate and bind methods pass the layout id to the
 * ViewDataBinding helpers and cast what they return to this type. The overloads without a
 * component use DataBindingUtil's default component. setData is left to a subclass, while getData
 * reads the shared mData field.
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

import com.ralrarix.domain.model.friendship.FriendshipRatingData;
import com.syledex.mkseo.passorder.R;

public abstract class ItemFriendRatingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgImage;

  /**
   * Written by a subclass's setData and read back by getData. It is null until something sets it.
   */
  @Bindable
  protected FriendshipRatingData mData;

  /**
   * The root and field count go to ViewDataBinding, and the image view is kept as a final public
   * field.
   */
  protected ItemFriendRatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgImage = imgImage;
  }

  public abstract void setData(@Nullable FriendshipRatingData data);

  @Nullable
  public FriendshipRatingData getData() {
    return mData;
  }

  @NonNull
  public static ItemFriendRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes whatever DataBindingUtil currently holds as its default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFriendRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the binding, and the cast assumes the layout resolves to this type.
    return ViewDataBinding.<ItemFriendRatingBinding>inflateInternal(inflater, R.layout.item_friend_rating, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFriendRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFriendRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFriendRatingBinding>inflateInternal(inflater, R.layout.item_friend_rating, null, false, component);
  }

  /**
   * Unlike the inflate methods, bind carries no non-null annotation on its result.
   */
  public static ItemFriendRatingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFriendRatingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of the superclass bind is cast to this type, so the view must belong to
    // item_friend_rating.
    return (ItemFriendRatingBinding)bind(component, view, R.layout.item_friend_rating);
  }
}
