/*
 * Typed handle for the item_pay_menu layout. It holds eighteen views of a menu row: the name,
 * price and original-price texts, the discount badges, the minus and plus count buttons and their
 * containers. It declares no data variables, so callers set every view directly through these
 * fields. inflate and bind return the subclass the data-binding runtime maps to this layout id,
 * and the protected constructor only stores the views that subclass passes in.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.core_ui.views.menu.PassorderDiscountBadge;
import com.ralrarix.core_ui.views.menu.StoreHostedDiscountEventBadge;
import com.ralrarix.core_ui.views.menu.TakeoutDiscountBadge;
import com.syledex.mkseo.passorder.R;

public abstract class ItemPayMenuBinding extends ViewDataBinding {
  @NonNull
  public final StoreHostedDiscountEventBadge badgeStoreHostedDiscountEvent;

  @NonNull
  public final View bar;

  /**
   * A ConstraintLayout helper that places itself at the outer edge of the views it references and
   * draws nothing of its own.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageButton btnMinus;

  @NonNull
  public final ImageButton btnPlus;

  @NonNull
  public final ConstraintLayout containerCount;

  @NonNull
  public final LinearLayout containerPrice;

  /**
   * The layout's root view, which the subclass fills from slot 0 of its mapped views; getRoot
   * returns this same view.
   */
  @NonNull
  public final ConstraintLayout ctnRoot;

  /**
   * A ConstraintLayout Group applies visibility changes to every view it references, so setting
   * its visibility shows or hides that whole set together.
   */
  @NonNull
  public final Group groupModifiedCount;

  @NonNull
  public final LinearLayout layoutBadge;

  @NonNull
  public final TextView txtCount;

  @NonNull
  public final PassorderDiscountBadge txtDiscountPassorderBadge;

  @NonNull
  public final TakeoutDiscountBadge txtDiscountTakeoutBadge;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtNotModifiedCount;

  @NonNull
  public final TextView txtOptions;

  @NonNull
  public final TextView txtOriginalPrice;

  @NonNull
  public final TextView txtPrice;

  /**
   * Parameters follow the alphabetical order of the fields, not the slot order of the mapped
   * views. The subclass passes 0 local fields because nothing in this layout is observed.
   */
  protected ItemPayMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StoreHostedDiscountEventBadge badgeStoreHostedDiscountEvent, View bar, Barrier barrier,
      ImageButton btnMinus, ImageButton btnPlus, ConstraintLayout containerCount,
      LinearLayout containerPrice, ConstraintLayout ctnRoot, Group groupModifiedCount,
      LinearLayout layoutBadge, TextView txtCount,
      PassorderDiscountBadge txtDiscountPassorderBadge,
      TakeoutDiscountBadge txtDiscountTakeoutBadge, TextView txtName, TextView txtNotModifiedCount,
      TextView txtOptions, TextView txtOriginalPrice, TextView txtPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeStoreHostedDiscountEvent = badgeStoreHostedDiscountEvent;
    this.bar = bar;
    this.barrier = barrier;
    this.btnMinus = btnMinus;
    this.btnPlus = btnPlus;
    this.containerCount = containerCount;
    this.containerPrice = containerPrice;
    this.ctnRoot = ctnRoot;
    this.groupModifiedCount = groupModifiedCount;
    this.layoutBadge = layoutBadge;
    this.txtCount = txtCount;
    this.txtDiscountPassorderBadge = txtDiscountPassorderBadge;
    this.txtDiscountTakeoutBadge = txtDiscountTakeoutBadge;
    this.txtName = txtName;
    this.txtNotModifiedCount = txtNotModifiedCount;
    this.txtOptions = txtOptions;
    this.txtOriginalPrice = txtOriginalPrice;
    this.txtPrice = txtPrice;
  }

  @NonNull
  public static ItemPayMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, passing the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemPayMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters for the inflated view and
    // does not receive it as a child.
    return ViewDataBinding.<ItemPayMenuBinding>inflateInternal(inflater, R.layout.item_pay_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPayMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemPayMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the view gets no container layout parameters
    // until it is added to one.
    return ViewDataBinding.<ItemPayMenuBinding>inflateInternal(inflater, R.layout.item_pay_menu, null, false, component);
  }

  public static ItemPayMenuBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads above.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemPayMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_pay_menu. The cast holds because the runtime maps
    // this layout id to ItemPayMenuBinding's subclass.
    return (ItemPayMenuBinding)bind(component, view, R.layout.item_pay_menu);
  }
}
