/*
 * Declares the data-binding type for the item_store_title layout, exposing its views as final
 * fields. It also holds two bindable variables, a ResponseStore and a StoreTitleViewHolder, that
 * the layout's expressions read. The setters are abstract: the concrete subclass records which
 * variable changed and schedules a rebind, while the getters here return whatever was last stored.
 * The static inflate and bind overloads supply DataBindingUtil's default component when none is
 * given, then delegate to ViewDataBinding with this layout's id.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.ralrarix.designsystem.views.divider.PassorderDivider;
import com.ralrarix.designsystem.views.tablayout.PassorderTabLayout;
import com.ralrarix.designsystem.views.tooltip.BoxTooltip;
import com.ralrarix.domain.serialized.store.ResponseStore;
import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.presentation.adapter.store.StoreTitleViewHolder;

public abstract class ItemStoreTitleBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierMileageInfo;

  @NonNull
  public final LinearLayout btnOrderTogether;

  @NonNull
  public final TextView btnPushReopen;

  @NonNull
  public final ComposeView btnStoreHostedEventCouponPackOpen;

  @NonNull
  public final MaterialCardView cardMileage;

  @NonNull
  public final MaterialCardView cardUsableMileage;

  @NonNull
  public final ComposeView composeViewStore100PriceDiscount;

  @NonNull
  public final LinearLayout containerStoreName;

  @NonNull
  public final ImageView imgClap;

  @NonNull
  public final ImageView imgMileagePoint;

  @NonNull
  public final ImageView imgOrderTogether;

  @NonNull
  public final LinearLayout layoutMileageItemSort;

  @NonNull
  public final LinearLayout layoutMileageUseable;

  @NonNull
  public final LinearProgressIndicator progressMileage;

  @NonNull
  public final TextView radioDiscountRate;

  @NonNull
  public final TextView radioLotsOfPoint;

  @NonNull
  public final PassorderDivider storeTitleDivider;

  @NonNull
  public final PassorderTabLayout tablayoutStoreCategory;

  @NonNull
  public final BoxTooltip tooltipOrderTogether;

  @NonNull
  public final TextView txtMileageContents;

  @NonNull
  public final TextView txtMileageInfo;

  @NonNull
  public final TextView txtMileageInfoTitle;

  @NonNull
  public final TextView txtMileageMarketUsageStatus;

  @NonNull
  public final TextView txtMileagePercentageBadge;

  @NonNull
  public final TextView txtMileagePoint;

  @NonNull
  public final TextView txtMileageUsable;

  @NonNull
  public final TextView txtOrderTogether;

  @NonNull
  public final TextView txtStoreTitle;

  /**
   * May be null. The subclass reads the store name only when this is non-null, but passes the
   * value to the view holder's text methods as-is, including null.
   */
  @Bindable
  protected ResponseStore mData;

  /**
   * When this is null, the subclass binds null to the three mileage texts it computes through the
   * view holder.
   */
  @Bindable
  protected StoreTitleViewHolder mViewHolder;

  /**
   * The subclass passes views in this exact positional order. Many parameters share the type
   * TextView, so swapping two of them would still compile but would wire the wrong view to a
   * field.
   */
  protected ItemStoreTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierMileageInfo, LinearLayout btnOrderTogether, TextView btnPushReopen,
      ComposeView btnStoreHostedEventCouponPackOpen, MaterialCardView cardMileage,
      MaterialCardView cardUsableMileage, ComposeView composeViewStore100PriceDiscount,
      LinearLayout containerStoreName, ImageView imgClap, ImageView imgMileagePoint,
      ImageView imgOrderTogether, LinearLayout layoutMileageItemSort,
      LinearLayout layoutMileageUseable, LinearProgressIndicator progressMileage,
      TextView radioDiscountRate, TextView radioLotsOfPoint, PassorderDivider storeTitleDivider,
      PassorderTabLayout tablayoutStoreCategory, BoxTooltip tooltipOrderTogether,
      TextView txtMileageContents, TextView txtMileageInfo, TextView txtMileageInfoTitle,
      TextView txtMileageMarketUsageStatus, TextView txtMileagePercentageBadge,
      TextView txtMileagePoint, TextView txtMileageUsable, TextView txtOrderTogether,
      TextView txtStoreTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierMileageInfo = barrierMileageInfo;
    this.btnOrderTogether = btnOrderTogether;
    this.btnPushReopen = btnPushReopen;
    this.btnStoreHostedEventCouponPackOpen = btnStoreHostedEventCouponPackOpen;
    this.cardMileage = cardMileage;
    this.cardUsableMileage = cardUsableMileage;
    this.composeViewStore100PriceDiscount = composeViewStore100PriceDiscount;
    this.containerStoreName = containerStoreName;
    this.imgClap = imgClap;
    this.imgMileagePoint = imgMileagePoint;
    this.imgOrderTogether = imgOrderTogether;
    this.layoutMileageItemSort = layoutMileageItemSort;
    this.layoutMileageUseable = layoutMileageUseable;
    this.progressMileage = progressMileage;
    this.radioDiscountRate = radioDiscountRate;
    this.radioLotsOfPoint = radioLotsOfPoint;
    this.storeTitleDivider = storeTitleDivider;
    this.tablayoutStoreCategory = tablayoutStoreCategory;
    this.tooltipOrderTogether = tooltipOrderTogether;
    this.txtMileageContents = txtMileageContents;
    this.txtMileageInfo = txtMileageInfo;
    this.txtMileageInfoTitle = txtMileageInfoTitle;
    this.txtMileageMarketUsageStatus = txtMileageMarketUsageStatus;
    this.txtMileagePercentageBadge = txtMileagePercentageBadge;
    this.txtMileagePoint = txtMileagePoint;
    this.txtMileageUsable = txtMileageUsable;
    this.txtOrderTogether = txtOrderTogether;
    this.txtStoreTitle = txtStoreTitle;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind. The views therefore
   * change in the next binding pass, not during this call.
   */
  public abstract void setData(@Nullable ResponseStore data);

  @Nullable
  public ResponseStore getData() {
    // Returns the last value passed to setData, which can differ from what is on screen while a
    // rebind is still pending.
    return mData;
  }

  /**
   * Follows the same rules as setData: the call records the value and schedules a rebind rather
   * than updating views immediately.
   */
  public abstract void setViewHolder(@Nullable StoreTitleViewHolder viewHolder);

  @Nullable
  public StoreTitleViewHolder getViewHolder() {
    return mViewHolder;
  }

  @NonNull
  public static ItemStoreTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the inflated view is added to root
    // or only uses it for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStoreTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates item_store_title and uses the layout id to choose the concrete
    // binding, which is returned typed as this abstract class.
    return ViewDataBinding.<ItemStoreTitleBinding>inflateInternal(inflater, R.layout.item_store_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStoreTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated view starts detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStoreTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated view detached, and its variables
    // stay null until the setters are called.
    return ViewDataBinding.<ItemStoreTitleBinding>inflateInternal(inflater, R.layout.item_store_title, null, false, component);
  }

  public static ItemStoreTitleBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStoreTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class choose which binding to create for the view, so the view
    // must come from item_store_title.
    return (ItemStoreTitleBinding)bind(component, view, R.layout.item_store_title);
  }
}
