/*
 * Holds typed references to the views of the activity_use_gift_card layout, plus a slot for a
 * UseGiftCardViewModel, and offers static factories that create or attach this binding. A concrete
 * subclass passes each view, already cast, to the protected constructor, which only stores them in
 * final fields, and it also supplies setViewModel. The factories without a component argument use
 * DataBindingUtil's default component. The inflate overloads end in inflateInternal with this
 * layout, and bind does the same for a view tree that already exists, casting the result to this
 * type.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.presentation.ui.order.giftcard.UseGiftCardViewModel;

public abstract class ActivityUseGiftCardBinding extends ViewDataBinding {
  @NonNull
  public final Button btnUse;

  /**
   * A Material card view; its content and when it shows are set outside this class.
   */
  @NonNull
  public final MaterialCardView cardToolTip;

  @NonNull
  public final ImageView imgEmpty;

  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final ConstraintLayout layoutFloating;

  @NonNull
  public final Toolbar layoutToolbar;

  @NonNull
  public final RecyclerView rcvGiftCard;

  @NonNull
  public final TextView txtEmpty;

  @NonNull
  public final TextView txtRemainOrderPriceTitle;

  @NonNull
  public final TextView txtRemainPrice;

  @NonNull
  public final TextView txtRemainPriceTitle;

  @NonNull
  public final TextView txtUseGiftCardCount;

  @NonNull
  public final TextView txtUseGiftCardPrice;

  @NonNull
  public final TextView txtUseGiftCardTitle;

  @NonNull
  public final TextView txtUsePrice;

  @NonNull
  public final TextView txtUsePriceTitle;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewDivider;

  /**
   * Read through getViewModel and written by the subclass's setViewModel; it stays null until a
   * model is set.
   */
  @Bindable
  protected UseGiftCardViewModel mViewModel;

  /**
   * Each argument is stored in the field of the same name, in the order the subclass passes them;
   * _localFieldCount goes to the superclass as the number of observable slots.
   */
  protected ActivityUseGiftCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnUse, MaterialCardView cardToolTip, ImageView imgEmpty,
      ConstraintLayout layoutContainer, ConstraintLayout layoutFloating, Toolbar layoutToolbar,
      RecyclerView rcvGiftCard, TextView txtEmpty, TextView txtRemainOrderPriceTitle,
      TextView txtRemainPrice, TextView txtRemainPriceTitle, TextView txtUseGiftCardCount,
      TextView txtUseGiftCardPrice, TextView txtUseGiftCardTitle, TextView txtUsePrice,
      TextView txtUsePriceTitle, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUse = btnUse;
    this.cardToolTip = cardToolTip;
    this.imgEmpty = imgEmpty;
    this.layoutContainer = layoutContainer;
    this.layoutFloating = layoutFloating;
    this.layoutToolbar = layoutToolbar;
    this.rcvGiftCard = rcvGiftCard;
    this.txtEmpty = txtEmpty;
    this.txtRemainOrderPriceTitle = txtRemainOrderPriceTitle;
    this.txtRemainPrice = txtRemainPrice;
    this.txtRemainPriceTitle = txtRemainPriceTitle;
    this.txtUseGiftCardCount = txtUseGiftCardCount;
    this.txtUseGiftCardPrice = txtUseGiftCardPrice;
    this.txtUseGiftCardTitle = txtUseGiftCardTitle;
    this.txtUsePrice = txtUsePrice;
    this.txtUsePriceTitle = txtUsePriceTitle;
    this.viewDivider = viewDivider;
  }

  public abstract void setViewModel(@Nullable UseGiftCardViewModel viewModel);

  @Nullable
  public UseGiftCardViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Creates the views from the layout under root; when attachToRoot is true the new root view is
   * added to root, otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityUseGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component, declared as a plain Object, is handed on unchanged to inflateInternal along
   * with this layout.
   */
  @NonNull
  @Deprecated
  public static ActivityUseGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUseGiftCardBinding>inflateInternal(inflater, R.layout.activity_use_gift_card, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view gets no layout parameters from a container and is not
   * attached.
   */
  @NonNull
  public static ActivityUseGiftCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUseGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUseGiftCardBinding>inflateInternal(inflater, R.layout.activity_use_gift_card, null, false, component);
  }

  /**
   * Wraps an existing view tree instead of inflating one; the cast in the overload below expects
   * that view to come from activity_use_gift_card.
   */
  public static ActivityUseGiftCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUseGiftCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUseGiftCardBinding)bind(component, view, R.layout.activity_use_gift_card);
  }
}
