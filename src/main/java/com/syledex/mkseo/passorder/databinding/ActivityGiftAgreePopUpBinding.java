/*
 * Exposes the views of the gift agreement pop-up layout as typed final fields, and provides static
 * factories that either inflate R.layout.activity_gift_agree_pop_up or wrap a view already
 * inflated from it. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its component-taking twin. Those twins end in
 * ViewDataBinding.inflateInternal or bind, keyed by the same layout id, so the library builds the
 * concrete subclass and returns it as this type. No binding variables are declared, so the six
 * view fields are the whole public surface.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ralrarix.designsystem.views.button.textbtn.FillTextButton;
import com.syledex.mkseo.passorder.R;

import me.relex.circleindicator.CircleIndicator3;

public abstract class ActivityGiftAgreePopUpBinding extends ViewDataBinding {
  @NonNull
  public final FillTextButton btnAgreeComplete;

  @NonNull
  public final TextView btnShowDetail;

  @NonNull
  public final CheckBox checkBoxAgree;

  @NonNull
  public final CircleIndicator3 dotIndicator;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ViewPager2 vpPopUp;

  /**
   * The subclass passes the views it found in the inflated tree in this fixed parameter order.
   * _localFieldCount is the number of observable fields the subclass watches, and the
   * implementation passes zero.
   */
  protected ActivityGiftAgreePopUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FillTextButton btnAgreeComplete, TextView btnShowDetail, CheckBox checkBoxAgree,
      CircleIndicator3 dotIndicator, ImageView ivClose, ViewPager2 vpPopUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAgreeComplete = btnAgreeComplete;
    this.btnShowDetail = btnShowDetail;
    this.checkBoxAgree = checkBoxAgree;
    this.dotIndicator = dotIndicator;
    this.ivClose = ivClose;
    this.vpPopUp = vpPopUp;
  }

  /**
   * When attachToRoot is true and root is non-null, the new tree is added to root, as with
   * LayoutInflater. Otherwise root only supplies layout params.
   */
  @NonNull
  public static ActivityGiftAgreePopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGiftAgreePopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding class the library instantiates. The generic argument
    // fixes the return type.
    return ViewDataBinding.<ActivityGiftAgreePopUpBinding>inflateInternal(inflater, R.layout.activity_gift_agree_pop_up, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached and the caller must add it to a
   * container or set it as content.
   */
  @NonNull
  public static ActivityGiftAgreePopUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGiftAgreePopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGiftAgreePopUpBinding>inflateInternal(inflater, R.layout.activity_gift_agree_pop_up, null, false, component);
  }

  /**
   * Reuses an already inflated tree instead of inflating a new one, for example one created by
   * setContentView.
   */
  public static ActivityGiftAgreePopUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGiftAgreePopUpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_gift_agree_pop_up.
    return (ActivityGiftAgreePopUpBinding)bind(component, view, R.layout.activity_gift_agree_pop_up);
  }
}
