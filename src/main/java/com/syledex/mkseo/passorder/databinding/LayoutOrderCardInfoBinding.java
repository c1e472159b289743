/*
 * Declares typed view handles and a bindable visibility flag for the order card info layout, plus
 * static factories that inflate or bind that layout. Every factory ends in ViewDataBinding's
 * inflateInternal or bind with R.layout.layout_order_card_info. The library then returns a
 * concrete subclass, which fills the four final view fields through the protected constructor.
 * getIsVisible only reads the protected field, so the value it reports depends on the subclass's
 * setIsVisible writing mIsVisible.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.syledex.mkseo.passorder.R;

@SuppressWarnings("unchecked")
public abstract class LayoutOrderCardInfoBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView btnCardChange;

  @NonNull
  public final ConstraintLayout clCardInfo;

  @NonNull
  public final ImageView ivCardImage;

  @NonNull
  public final TextView tvCardNickname;

  /**
   * Holds the last visibility value. It stays false until a subclass writes it, and getIsVisible
   * returns it unchanged.
   */
  @Bindable
  protected boolean mIsVisible;

  /**
   * Receives views already located in the inflated tree. _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  protected LayoutOrderCardInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView btnCardChange, ConstraintLayout clCardInfo, ImageView ivCardImage,
      TextView tvCardNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCardChange = btnCardChange;
    this.clCardInfo = clCardInfo;
    this.ivCardImage = ivCardImage;
    this.tvCardNickname = tvCardNickname;
  }

  public abstract void setIsVisible(boolean IsVisible);

  public boolean getIsVisible() {
    return mIsVisible;
  }

  /**
   * Fills in the library's default binding component. attachToRoot decides whether the inflated
   * tree is added to root or only takes its layout params.
   */
  @NonNull
  public static LayoutOrderCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOrderCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutOrderCardInfoBinding>inflateInternal(inflater, R.layout.layout_order_card_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, so the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static LayoutOrderCardInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOrderCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutOrderCardInfoBinding>inflateInternal(inflater, R.layout.layout_order_card_info, null, false, component);
  }

  /**
   * Wraps a view already inflated from layout_order_card_info. The cast assumes the library
   * returns a binding of this type for that layout id.
   */
  public static LayoutOrderCardInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutOrderCardInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutOrderCardInfoBinding)bind(component, view, R.layout.layout_order_card_info);
  }
}
