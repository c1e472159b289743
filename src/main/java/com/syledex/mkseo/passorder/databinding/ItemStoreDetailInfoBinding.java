/*
 * Defines the binding for the store detail info layout. It exposes the buttons, text views, the
 * business-hours RecyclerView, a ComposeView and layout helpers as final fields, and keeps the
 * bound ResponseStore in mData. The inflate and bind factories all resolve to
 * R.layout.item_store_detail_info, and setData is abstract so that the concrete binding decides
 * which views react to a new store. Views that take no part in data binding are still exposed here
 * so callers can set listeners, adapters or content on them.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.designsystem.views.button.textbtn.GhostTextButton;
import com.ralrarix.designsystem.views.button.textbtn.OutlineTextButton;
import com.ralrarix.designsystem.views.divider.PassorderDivider;
import com.ralrarix.domain.serialized.store.ResponseStore;
import com.syledex.mkseo.passorder.R;

/**
 * Only mData is bindable. Every view field is final and is fixed once the constructor runs, so a
 * rebind changes what the views show but never which views are referenced.
 */
public abstract class ItemStoreDetailInfoBinding extends ViewDataBinding {
  @NonNull
  public final OutlineTextButton btnFindRoute;

  @NonNull
  public final GhostTextButton btnOriginBusinessInfo;

  /**
   * Typed as a plain View, so only View methods such as visibility and click listeners are
   * available on it through this field.
   */
  @NonNull
  public final View btnPhone;

  @NonNull
  public final OutlineTextButton btnShowMap;

  /**
   * Hosts Compose content inside this view-based layout; nothing in this binding sets what it
   * shows.
   */
  @NonNull
  public final ComposeView containerStoreHostedEvent;

  @NonNull
  public final PassorderDivider dividerStoreDetailInfo;

  @NonNull
  public final Guideline guideline11;

  @NonNull
  public final ImageView imgPhone;

  /**
   * This binding holds the business-hours list but sets neither an adapter nor items on it.
   */
  @NonNull
  public final RecyclerView rcvBusinessHours;

  @NonNull
  public final TextView txtBusinessHours;

  @NonNull
  public final TextView txtBusinessHoursTitle;

  @NonNull
  public final TextView txtClosedDay;

  @NonNull
  public final TextView txtClosedDayTitle;

  @NonNull
  public final GhostTextButton txtMore;

  @NonNull
  public final TextView txtPhone;

  @NonNull
  public final TextView txtPhoneTitle;

  @NonNull
  public final TextView txtStoreDayOff;

  @NonNull
  public final TextView txtStoreDayOffTitle;

  @NonNull
  public final TextView txtStoreHostedEventTitle;

  @NonNull
  public final TextView txtStoreInfo;

  @NonNull
  public final TextView txtStoreLocationDesc;

  @NonNull
  public final TextView txtStoreLocationTitle;

  @NonNull
  public final TextView txtStoreMileageContents;

  @NonNull
  public final TextView txtStoreMileageTitle;

  @NonNull
  public final TextView txtStoreTempOff;

  @NonNull
  public final TextView txtStoreTempOffTitle;

  @NonNull
  public final View view2;

  /**
   * ResponseStore last passed to setData; it is null until then.
   */
  @Bindable
  protected ResponseStore mData;

  /**
   * The subclass must pass every view already cast, in this exact parameter order. Swapping two
   * arguments of the same type, such as two TextViews, would still compile but would wire the
   * wrong views to the fields.
   */
  protected ItemStoreDetailInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OutlineTextButton btnFindRoute, GhostTextButton btnOriginBusinessInfo, View btnPhone,
      OutlineTextButton btnShowMap, ComposeView containerStoreHostedEvent,
      PassorderDivider dividerStoreDetailInfo, Guideline guideline11, ImageView imgPhone,
      RecyclerView rcvBusinessHours, TextView txtBusinessHours, TextView txtBusinessHoursTitle,
      TextView txtClosedDay, TextView txtClosedDayTitle, GhostTextButton txtMore, TextView txtPhone,
      TextView txtPhoneTitle, TextView txtStoreDayOff, TextView txtStoreDayOffTitle,
      TextView txtStoreHostedEventTitle, TextView txtStoreInfo, TextView txtStoreLocationDesc,
      TextView txtStoreLocationTitle, TextView txtStoreMileageContents,
      TextView txtStoreMileageTitle, TextView txtStoreTempOff, TextView txtStoreTempOffTitle,
      View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFindRoute = btnFindRoute;
    this.btnOriginBusinessInfo = btnOriginBusinessInfo;
    this.btnPhone = btnPhone;
    this.btnShowMap = btnShowMap;
    this.containerStoreHostedEvent = containerStoreHostedEvent;
    this.dividerStoreDetailInfo = dividerStoreDetailInfo;
    this.guideline11 = guideline11;
    this.imgPhone = imgPhone;
    this.rcvBusinessHours = rcvBusinessHours;
    this.txtBusinessHours = txtBusinessHours;
    this.txtBusinessHoursTitle = txtBusinessHoursTitle;
    this.txtClosedDay = txtClosedDay;
    this.txtClosedDayTitle = txtClosedDayTitle;
    this.txtMore = txtMore;
    this.txtPhone = txtPhone;
    this.txtPhoneTitle = txtPhoneTitle;
    this.txtStoreDayOff = txtStoreDayOff;
    this.txtStoreDayOffTitle = txtStoreDayOffTitle;
    this.txtStoreHostedEventTitle = txtStoreHostedEventTitle;
    this.txtStoreInfo = txtStoreInfo;
    this.txtStoreLocationDesc = txtStoreLocationDesc;
    this.txtStoreLocationTitle = txtStoreLocationTitle;
    this.txtStoreMileageContents = txtStoreMileageContents;
    this.txtStoreMileageTitle = txtStoreMileageTitle;
    this.txtStoreTempOff = txtStoreTempOff;
    this.txtStoreTempOffTitle = txtStoreTempOffTitle;
    this.view2 = view2;
  }

  public abstract void setData(@Nullable ResponseStore data);

  @Nullable
  public ResponseStore getData() {
    return mData;
  }

  @NonNull
  public static ItemStoreDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingComponent and keeps the LayoutInflater meaning of root and
    // attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStoreDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root; root may be null, and then
    // nothing is attached.
    return ViewDataBinding.<ItemStoreDetailInfoBinding>inflateInternal(inflater, R.layout.item_store_detail_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStoreDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStoreDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout params declared on the layout's root element are not applied by
    // LayoutInflater.
    return ViewDataBinding.<ItemStoreDetailInfoBinding>inflateInternal(inflater, R.layout.item_store_detail_info, null, false, component);
  }

  public static ItemStoreDetailInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStoreDetailInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from item_store_detail_info.
    return (ItemStoreDetailInfoBinding)bind(component, view, R.layout.item_store_detail_info);
  }
}
