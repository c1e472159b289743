/*
 * Declares the views of the event screen without a coupon, plus the bindable view model, while
 * ActivityNot100EventNotCouponBindingImpl supplies setViewModel and the view updates. Each inflate
 * and bind overload ends in a ViewDataBinding call with the activity_not100_event_not_coupon
 * layout id. The views reach this class through the subclass constructor, which picks them out of
 * a mapped array by slot index.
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

import com.ralrarix.designsystem.views.button.textbtn.FillTextButton;
import com.ralrarix.designsystem.views.toolbar.PassorderToolbar;
import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.presentation.ui.event.Not100EventNotCouponViewModel;

public abstract class ActivityNot100EventNotCouponBinding extends ViewDataBinding {
  @NonNull
  public final FillTextButton btnOpenCoffeeGift;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final ImageView imgNot100NotCouponContent;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final PassorderToolbar toolbar;

  @NonNull
  public final TextView txtNickname;

  @NonNull
  public final TextView txtNicknameMessage;

  @NonNull
  public final TextView txtNicknamePostfix;

  @NonNull
  public final TextView txtSaveTime;

  @NonNull
  public final TextView txtTimer;

  /**
   * Written by setViewModel in the subclass before it flags the binding dirty; getViewModel
   * returns it as is, so it stays null until a model is set.
   */
  @Bindable
  protected Not100EventNotCouponViewModel mViewModel;

  /**
   * Arguments are assigned by position, and seven of them share the TextView or ImageView type, so
   * a caller that swaps two of them still compiles but points the fields at the wrong views.
   */
  protected ActivityNot100EventNotCouponBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FillTextButton btnOpenCoffeeGift, ImageView imgBackground,
      ImageView imgNot100NotCouponContent, ConstraintLayout main, PassorderToolbar toolbar,
      TextView txtNickname, TextView txtNicknameMessage, TextView txtNicknamePostfix,
      TextView txtSaveTime, TextView txtTimer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOpenCoffeeGift = btnOpenCoffeeGift;
    this.imgBackground = imgBackground;
    this.imgNot100NotCouponContent = imgNot100NotCouponContent;
    this.main = main;
    this.toolbar = toolbar;
    this.txtNickname = txtNickname;
    this.txtNicknameMessage = txtNicknameMessage;
    this.txtNicknamePostfix = txtNicknamePostfix;
    this.txtSaveTime = txtSaveTime;
    this.txtTimer = txtTimer;
  }

  /**
   * The implementation stores the model, marks all three model-driven views dirty and requests a
   * rebind.
   */
  public abstract void setViewModel(@Nullable Not100EventNotCouponViewModel viewModel);

  @Nullable
  public Not100EventNotCouponViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityNot100EventNotCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component; the root and the attach flag pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNot100EventNotCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNot100EventNotCouponBinding>inflateInternal(inflater, R.layout.activity_not100_event_not_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNot100EventNotCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNot100EventNotCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, leaving placement of the returned root to
    // the caller.
    return ViewDataBinding.<ActivityNot100EventNotCouponBinding>inflateInternal(inflater, R.layout.activity_not100_event_not_coupon, null, false, component);
  }

  public static ActivityNot100EventNotCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNot100EventNotCouponBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for an existing view by this layout id and casts the result to this
    // type.
    return (ActivityNot100EventNotCouponBinding)bind(component, view, R.layout.activity_not100_event_not_coupon);
  }
}
