/*
 * Binding for the R.layout.item_pre_store_order_history layout, exposing eighteen views as final
 * fields. They include store name, date and body texts, call and coin images, and a post-review
 * control with prefix and label texts. There is also a tooltip with a close image,
 * complete-review, more and event-store buttons, two dividers and a Barrier. inflate builds the
 * views and bind wraps an existing tree. The overloads without a component fetch DataBindingUtil's
 * default component and delegate to the deprecated overloads that call ViewDataBinding.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.designsystem.views.button.textbtn.FillTextButton;
import com.ralrarix.designsystem.views.button.textbtn.GhostTextButton;
import com.syledex.mkseo.passorder.R;

public abstract class ItemPreStoreOrderHistoryBinding extends ViewDataBinding {
  @NonNull
  public final FillTextButton btnCompleteReview;

  @NonNull
  public final GhostTextButton btnMore;

  /**
   * btnPostReview is a LinearLayoutCompat, not a button class, so listeners are attached through
   * the plain View API.
   */
  @NonNull
  public final LinearLayoutCompat btnPostReview;

  @NonNull
  public final FillTextButton btnShowEventStores;

  @NonNull
  public final View divider;

  /**
   * A Barrier only positions constraints and draws nothing, but it is held here like any other
   * view.
   */
  @NonNull
  public final Barrier dividerBarrier;

  @NonNull
  public final ImageView imgCall;

  @NonNull
  public final ImageView imgCoin;

  @NonNull
  public final ImageView imgPostReviewTooltipClose;

  @NonNull
  public final ConstraintLayout layoutPostReviewTooltip;

  @NonNull
  public final TextView txtBody;

  @NonNull
  public final TextView txtCall;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtPostReview;

  @NonNull
  public final TextView txtPostReviewPrefix;

  @NonNull
  public final TextView txtPostReviewTooltip;

  @NonNull
  public final TextView txtStoreName;

  @NonNull
  public final View viewBottomDivider;

  /**
   * The eighteen views must arrive in this order. Many share a type (seven TextViews, three
   * ImageViews, two FillTextButtons, two plain Views), so a swapped argument compiles but puts the
   * wrong view in a field.
   */
  protected ItemPreStoreOrderHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FillTextButton btnCompleteReview, GhostTextButton btnMore,
      LinearLayoutCompat btnPostReview, FillTextButton btnShowEventStores, View divider,
      Barrier dividerBarrier, ImageView imgCall, ImageView imgCoin,
      ImageView imgPostReviewTooltipClose, ConstraintLayout layoutPostReviewTooltip,
      TextView txtBody, TextView txtCall, TextView txtDate, TextView txtPostReview,
      TextView txtPostReviewPrefix, TextView txtPostReviewTooltip, TextView txtStoreName,
      View viewBottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCompleteReview = btnCompleteReview;
    this.btnMore = btnMore;
    this.btnPostReview = btnPostReview;
    this.btnShowEventStores = btnShowEventStores;
    this.divider = divider;
    this.dividerBarrier = dividerBarrier;
    this.imgCall = imgCall;
    this.imgCoin = imgCoin;
    this.imgPostReviewTooltipClose = imgPostReviewTooltipClose;
    this.layoutPostReviewTooltip = layoutPostReviewTooltip;
    this.txtBody = txtBody;
    this.txtCall = txtCall;
    this.txtDate = txtDate;
    this.txtPostReview = txtPostReview;
    this.txtPostReviewPrefix = txtPostReviewPrefix;
    this.txtPostReviewTooltip = txtPostReviewTooltip;
    this.txtStoreName = txtStoreName;
    this.viewBottomDivider = viewBottomDivider;
  }

  /**
   * With attachToRoot false, the parent only lends layout parameters and the caller adds the row
   * itself. With attachToRoot true, the row is attached at once.
   */
  @NonNull
  public static ItemPreStoreOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPreStoreOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPreStoreOrderHistoryBinding>inflateInternal(inflater, R.layout.item_pre_store_order_history, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the inflated root has no layout parameters until it is added to a
   * container.
   */
  @NonNull
  public static ItemPreStoreOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPreStoreOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPreStoreOrderHistoryBinding>inflateInternal(inflater, R.layout.item_pre_store_order_history, null, false, component);
  }

  public static ItemPreStoreOrderHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component may be null and is handed through unchanged. The cast holds only when view is the
   * root of item_pre_store_order_history.
   */
  @Deprecated
  public static ItemPreStoreOrderHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemPreStoreOrderHistoryBinding)bind(component, view, R.layout.item_pre_store_order_history);
  }
}
