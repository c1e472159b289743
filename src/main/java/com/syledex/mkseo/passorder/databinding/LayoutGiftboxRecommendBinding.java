/*
 * Typed handle for layout_giftbox_recommend: a Lottie animation view, a recycler list, a "more"
 * text view and a bindable visibility flag. Callers get it from the static factories, which go
 * through ViewDataBinding so that the concrete subclass is created, and then call setIsVisible.
 * The subclass shows or hides the whole root from that flag on the next rebind. The root has no
 * public field here.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.syledex.mkseo.passorder.R;

public abstract class LayoutGiftboxRecommendBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView lottieGiftBox;

  /**
   * Only the view reference is held here; the caller supplies the adapter and layout manager.
   */
  @NonNull
  public final RecyclerView rvGiftRecommend;

  @NonNull
  public final TextView tvMoreProduct;

  /**
   * Last value given to setIsVisible. The subclass reads it during a rebind, and getIsVisible
   * returns it without waiting for one.
   */
  @Bindable
  protected boolean mIsVisible;

  protected LayoutGiftboxRecommendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView lottieGiftBox, RecyclerView rvGiftRecommend,
      TextView tvMoreProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lottieGiftBox = lottieGiftBox;
    this.rvGiftRecommend = rvGiftRecommend;
    this.tvMoreProduct = tvMoreProduct;
  }

  /**
   * The subclass implements this so that the flag change also marks the binding dirty and
   * schedules a rebind.
   */
  public abstract void setIsVisible(boolean value);

  public boolean getIsVisible() {
    return this.mIsVisible;
  }

  @NonNull
  public static LayoutGiftboxRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGiftboxRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutGiftboxRecommendBinding>inflateInternal(inflater, R.layout.layout_giftbox_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGiftboxRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGiftboxRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root itself.
    return ViewDataBinding.<LayoutGiftboxRecommendBinding>inflateInternal(inflater, R.layout.layout_giftbox_recommend, null, false, component);
  }

  public static LayoutGiftboxRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGiftboxRecommendBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches the layout_giftbox_recommend binding to a view that is already inflated.
    return (LayoutGiftboxRecommendBinding)bind(component, view, R.layout.layout_giftbox_recommend);
  }
}
