/*
 * Declares public view handles for the item_pre_store_info layout: two OutlineTextButton views,
 * three ImageView, three ConstraintLayout panels and eleven TextView. It has no bindable variable
 * and no abstract setter, so it only exposes views; ItemPreStoreInfoBindingImpl locates them and
 * styles the three panels. The static inflate overloads load R.layout.item_pre_store_info through
 * inflateInternal, and the bind overloads attach to a view that is already inflated. Each overload
 * without a component argument forwards DataBindingUtil's default component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.designsystem.views.button.textbtn.OutlineTextButton;
import com.syledex.mkseo.passorder.R;

/**
 * Subclasses must locate every view before calling the constructor, because each field is final
 * and assigned only there.
 */
public abstract class ItemPreStoreInfoBinding extends ViewDataBinding {
  /**
   * OutlineTextButton comes from the design-system module rather than the Android framework, so
   * its cast in the implementation depends on that view class appearing in the layout.
   */
  @NonNull
  public final OutlineTextButton btnFindRoute;

  @NonNull
  public final OutlineTextButton btnShowMap;

  @NonNull
  public final ImageView imgPreStoreInformBoss;

  @NonNull
  public final ImageView imgPreStoreInformHalf;

  @NonNull
  public final ImageView imgPreStoreMenuInformHalf;

  @NonNull
  public final ConstraintLayout layoutPreStoreBossInquiry;

  @NonNull
  public final ConstraintLayout layoutPreStoreInformHalf;

  @NonNull
  public final ConstraintLayout layoutPreStoreMenuInformHalf;

  @NonNull
  public final TextView txtNotice;

  @NonNull
  public final TextView txtPreStoreClose;

  @NonNull
  public final TextView txtPreStoreCloseTitle;

  @NonNull
  public final TextView txtPreStoreInformBossInquirySubtitle;

  @NonNull
  public final TextView txtPreStoreInformBossInquiryTitle;

  @NonNull
  public final TextView txtPreStoreInformHalf;

  @NonNull
  public final TextView txtPreStoreMenuInformHalf;

  @NonNull
  public final TextView txtPreStoreSchedule;

  @NonNull
  public final TextView txtPreStoreScheduleTitle;

  @NonNull
  public final TextView txtStoreLocationDesc;

  @NonNull
  public final TextView txtStoreLocationTitle;

  /**
   * The parameter order is the contract with the implementation, which passes its bindings-array
   * slots in exactly this order; reordering either side would assign the wrong views.
   */
  protected ItemPreStoreInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OutlineTextButton btnFindRoute, OutlineTextButton btnShowMap, ImageView imgPreStoreInformBoss,
      ImageView imgPreStoreInformHalf, ImageView imgPreStoreMenuInformHalf,
      ConstraintLayout layoutPreStoreBossInquiry, ConstraintLayout layoutPreStoreInformHalf,
      ConstraintLayout layoutPreStoreMenuInformHalf, TextView txtNotice, TextView txtPreStoreClose,
      TextView txtPreStoreCloseTitle, TextView txtPreStoreInformBossInquirySubtitle,
      TextView txtPreStoreInformBossInquiryTitle, TextView txtPreStoreInformHalf,
      TextView txtPreStoreMenuInformHalf, TextView txtPreStoreSchedule,
      TextView txtPreStoreScheduleTitle, TextView txtStoreLocationDesc,
      TextView txtStoreLocationTitle) {
    // _localFieldCount is the number of observed fields; the implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFindRoute = btnFindRoute;
    this.btnShowMap = btnShowMap;
    this.imgPreStoreInformBoss = imgPreStoreInformBoss;
    this.imgPreStoreInformHalf = imgPreStoreInformHalf;
    this.imgPreStoreMenuInformHalf = imgPreStoreMenuInformHalf;
    this.layoutPreStoreBossInquiry = layoutPreStoreBossInquiry;
    this.layoutPreStoreInformHalf = layoutPreStoreInformHalf;
    this.layoutPreStoreMenuInformHalf = layoutPreStoreMenuInformHalf;
    this.txtNotice = txtNotice;
    this.txtPreStoreClose = txtPreStoreClose;
    this.txtPreStoreCloseTitle = txtPreStoreCloseTitle;
    this.txtPreStoreInformBossInquirySubtitle = txtPreStoreInformBossInquirySubtitle;
    this.txtPreStoreInformBossInquiryTitle = txtPreStoreInformBossInquiryTitle;
    this.txtPreStoreInformHalf = txtPreStoreInformHalf;
    this.txtPreStoreMenuInformHalf = txtPreStoreMenuInformHalf;
    this.txtPreStoreSchedule = txtPreStoreSchedule;
    this.txtPreStoreScheduleTitle = txtPreStoreScheduleTitle;
    this.txtStoreLocationDesc = txtStoreLocationDesc;
    this.txtStoreLocationTitle = txtStoreLocationTitle;
  }

  @NonNull
  public static ItemPreStoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent may return null, which inflateInternal accepts.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPreStoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<ItemPreStoreInfoBinding>inflateInternal(inflater, R.layout.item_pre_store_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPreStoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPreStoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates without a parent, so the result is detached and has no container layout
    // params.
    return ViewDataBinding.<ItemPreStoreInfoBinding>inflateInternal(inflater, R.layout.item_pre_store_info, null, false, component);
  }

  @NonNull
  public static ItemPreStoreInfoBinding bind(@NonNull View view) {
    // This delegates to the deprecated overload, passing the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPreStoreInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated item_pre_store_info layout, because bind matches the
    // view's layout tag against this layout id before the cast.
    return (ItemPreStoreInfoBinding)bind(component, view, R.layout.item_pre_store_info);
  }
}
