/*
 * Declares the typed view holder for the share-event promotion layout, exposing each of its id'd
 * views as a final field and holding two bound variables, the activity and a view model. Every
 * static inflate and bind factory ends in a ViewDataBinding call keyed on
 * R.layout.activity_share_event_promotion, while a concrete subclass implements both setters and
 * observes the view-model values.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.presentation.ui.event.ShareEventPromotionActivity;
import com.syledex.mkseo.passorder.presentation.ui.event.ShareEventPromotionViewModel;

public abstract class ActivityShareEventPromotionBinding extends ViewDataBinding {
  /**
   * Activity bound into the layout; the subclass's click callback calls into it.
   */
  @Bindable
  protected ShareEventPromotionActivity mActivity;

  /**
   * View model that supplies the title, subtitle, button text and timer values the subclass
   * observes.
   */
  @Bindable
  protected ShareEventPromotionViewModel mViewModel;

  public final Barrier barrierSubTitle;

  public final Button btnShareKakao;

  public final ImageView imgPromotion;

  public final LinearLayout layoutReceivableCoupon;

  public final Toolbar layoutToolbar;

  public final TextView txtReceivableCouponCount;

  public final TextView txtSubTitle;

  public final TextView txtTimer;

  public final TextView txtTitle;

  /**
   * Stores the views the subclass has found; the subclass passes 5 as _localFieldCount, one slot
   * for each observed view-model value.
   */
  protected ActivityShareEventPromotionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierSubTitle, Button btnShareKakao, ImageView imgPromotion,
      LinearLayout layoutReceivableCoupon, Toolbar layoutToolbar, TextView txtReceivableCouponCount,
      TextView txtSubTitle, TextView txtTimer, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierSubTitle = barrierSubTitle;
    this.btnShareKakao = btnShareKakao;
    this.imgPromotion = imgPromotion;
    this.layoutReceivableCoupon = layoutReceivableCoupon;
    this.layoutToolbar = layoutToolbar;
    this.txtReceivableCouponCount = txtReceivableCouponCount;
    this.txtSubTitle = txtSubTitle;
    this.txtTimer = txtTimer;
    this.txtTitle = txtTitle;
  }

  /**
   * Abstract so the subclass can set its dirty bit and request a rebind on each change.
   */
  public abstract void setActivity(ShareEventPromotionActivity activity);

  public ShareEventPromotionActivity getActivity() {
    return mActivity;
  }

  /**
   * Abstract for the same reason as setActivity, with a separate dirty bit for the view model.
   */
  public abstract void setViewModel(ShareEventPromotionViewModel viewModel);

  public ShareEventPromotionViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates without a parent, using the default binding component.
   */
  public static ActivityShareEventPromotionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShareEventPromotionBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null root with attachToRoot false returns an unattached tree that the caller must place
    // itself.
    return ViewDataBinding.<ActivityShareEventPromotionBinding>inflateInternal(inflater, R.layout.activity_share_event_promotion, null, false, component);
  }

  public static ActivityShareEventPromotionBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShareEventPromotionBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityShareEventPromotionBinding>inflateInternal(inflater, R.layout.activity_share_event_promotion, root, attachToRoot, component);
  }

  /**
   * Wraps an already-inflated view of this layout rather than inflating a new one.
   */
  public static ActivityShareEventPromotionBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShareEventPromotionBinding bind(View view, Object component) {
    return (ActivityShareEventPromotionBinding)bind(component, view, R.layout.activity_share_event_promotion);
  }
}
