/*
 * Declares the typed view holder for the activity_pre_store_menu_photo_detail layout. It exposes
 * the layout's more-image, toolbar, two page-count text views and ViewPager2 as final fields, plus
 * a bindable view model slot whose setter a subclass implements. The inflate overloads build a new
 * view tree from that layout, and the bind overloads wrap a tree that is already inflated. The
 * overloads without a component argument pass DataBindingUtil's default component, and the runtime
 * returns the concrete subclass, which fills these fields through the protected constructor.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.presentation.ui.store.PreStoreMenuPhotoDetailViewModel;

public abstract class ActivityPreStoreMenuPhotoDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgPreStoreMenuDetailSeeMore;

  @NonNull
  public final Toolbar toolbarLayout;

  @NonNull
  public final TextView txtPreStoreMenuDetailPhotoCurPage;

  @NonNull
  public final TextView txtPreStoreMenuDetailPhotoMaxCnt;

  @NonNull
  public final ViewPager2 viewPagerPreStoreMenuPhotoDetail;

  /**
   * Only the subclass setter writes this field, so getViewModel returns the model last set, or
   * null before any set.
   */
  @Bindable
  protected PreStoreMenuPhotoDetailViewModel mViewModel;

  /**
   * The runtime passes in views it has already found in the inflated tree. _localFieldCount tells
   * ViewDataBinding how many observable sources this binding may track.
   */
  protected ActivityPreStoreMenuPhotoDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgPreStoreMenuDetailSeeMore, Toolbar toolbarLayout,
      TextView txtPreStoreMenuDetailPhotoCurPage, TextView txtPreStoreMenuDetailPhotoMaxCnt,
      ViewPager2 viewPagerPreStoreMenuPhotoDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPreStoreMenuDetailSeeMore = imgPreStoreMenuDetailSeeMore;
    this.toolbarLayout = toolbarLayout;
    this.txtPreStoreMenuDetailPhotoCurPage = txtPreStoreMenuDetailPhotoCurPage;
    this.txtPreStoreMenuDetailPhotoMaxCnt = txtPreStoreMenuDetailPhotoMaxCnt;
    this.viewPagerPreStoreMenuPhotoDetail = viewPagerPreStoreMenuPhotoDetail;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind, so the views
   * refresh on the next binding pass rather than inside this call.
   */
  public abstract void setViewModel(@Nullable PreStoreMenuPhotoDetailViewModel viewModel);

  @Nullable
  public PreStoreMenuPhotoDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPreStoreMenuPhotoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreStoreMenuPhotoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: when it is true the new tree is added to root, and a
    // null root gives the tree no parent layout params.
    return ViewDataBinding.<ActivityPreStoreMenuPhotoDetailBinding>inflateInternal(inflater, R.layout.activity_pre_store_menu_photo_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPreStoreMenuPhotoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreStoreMenuPhotoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityPreStoreMenuPhotoDetailBinding>inflateInternal(inflater, R.layout.activity_pre_store_menu_photo_detail, null, false, component);
  }

  public static ActivityPreStoreMenuPhotoDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPreStoreMenuPhotoDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of a tree already inflated from activity_pre_store_menu_photo_detail,
    // because the cast assumes the runtime maps that layout id to this binding type.
    return (ActivityPreStoreMenuPhotoDetailBinding)bind(component, view, R.layout.activity_pre_store_menu_photo_detail);
  }
}
