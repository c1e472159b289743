/*
 * Declares the typed view fields and the two bindable variables of the share-100 event screen,
 * plus static factories that inflate or bind its layout. Each factory passes the same layout
 * resource to ViewDataBinding. The returned object is the concrete subclass, which fills these
 * fields through the protected constructor. Callers read views through the public final fields.
 * They supply the screen's activity and view model through setActivity and setViewModel, whose
 * abstract definitions leave dirty tracking and rebinding to the subclass.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.presentation.ui.event.share100.Share100EventActivity;
import com.syledex.mkseo.passorder.presentation.ui.event.share100.Share100EventViewModel;

public abstract class ActivityShare100EventBinding extends ViewDataBinding {
  /**
   * Every view field is final and marked non-null; each is assigned exactly once in the
   * constructor from the subclass's bindings array.
   */
  @NonNull
  public final Barrier barrierCaution;

  @NonNull
  public final ImageButton btnCopy;

  @NonNull
  public final Button btnEmptyShareKakao;

  @NonNull
  public final Button btnKakaoShare;

  @NonNull
  public final TextView btnOpenCouponHistory;

  @NonNull
  public final Button btnOpenMyCoupon;

  @NonNull
  public final ImageView btnOpenTip;

  @NonNull
  public final View cardDivider;

  @NonNull
  public final MaterialCardView cardMyBenefit;

  @NonNull
  public final ImageView imgBanner;

  @NonNull
  public final ImageView imgEmpty;

  @NonNull
  public final LinearLayout layoutCaution;

  @NonNull
  public final LinearLayout layoutNotice;

  @NonNull
  public final Toolbar layoutToolbar;

  @NonNull
  public final View lineDivider;

  @NonNull
  public final RecyclerView rcvEventCoupon;

  @NonNull
  public final ScrollView scrollContainer;

  @NonNull
  public final TextView txt100EventCouponTitle;

  @NonNull
  public final TextView txtBenefitCount;

  @NonNull
  public final TextView txtBenefitSubTitle;

  @NonNull
  public final TextView txtCardTip;

  @NonNull
  public final TextView txtEmpty;

  @NonNull
  public final TextView txtReceivedCoupon;

  @NonNull
  public final TextView txtRegisterFriend;

  @NonNull
  public final TextView txtSlash;

  /**
   * Read by click handling in the subclass to decide which screen method to call; null means
   * clicks do nothing.
   */
  @Bindable
  protected Share100EventActivity mActivity;

  /**
   * Source of the LiveData that fill the counters and pick which empty-state views are visible.
   */
  @Bindable
  protected Share100EventViewModel mViewModel;

  /**
   * The number of LiveData slots the subclass observes is passed as _localFieldCount; the view
   * arguments arrive in the order the fields are declared.
   */
  protected ActivityShare100EventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierCaution, ImageButton btnCopy, Button btnEmptyShareKakao, Button btnKakaoShare,
      TextView btnOpenCouponHistory, Button btnOpenMyCoupon, ImageView btnOpenTip, View cardDivider,
      MaterialCardView cardMyBenefit, ImageView imgBanner, ImageView imgEmpty,
      LinearLayout layoutCaution, LinearLayout layoutNotice, Toolbar layoutToolbar,
      View lineDivider, RecyclerView rcvEventCoupon, ScrollView scrollContainer,
      TextView txt100EventCouponTitle, TextView txtBenefitCount, TextView txtBenefitSubTitle,
      TextView txtCardTip, TextView txtEmpty, TextView txtReceivedCoupon,
      TextView txtRegisterFriend, TextView txtSlash) {
    // The superclass must be set up first so it knows the root view and how many observable slots
    // to allocate.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierCaution = barrierCaution;
    this.btnCopy = btnCopy;
    this.btnEmptyShareKakao = btnEmptyShareKakao;
    this.btnKakaoShare = btnKakaoShare;
    this.btnOpenCouponHistory = btnOpenCouponHistory;
    this.btnOpenMyCoupon = btnOpenMyCoupon;
    this.btnOpenTip = btnOpenTip;
    this.cardDivider = cardDivider;
    this.cardMyBenefit = cardMyBenefit;
    this.imgBanner = imgBanner;
    this.imgEmpty = imgEmpty;
    this.layoutCaution = layoutCaution;
    this.layoutNotice = layoutNotice;
    this.layoutToolbar = layoutToolbar;
    this.lineDivider = lineDivider;
    this.rcvEventCoupon = rcvEventCoupon;
    this.scrollContainer = scrollContainer;
    this.txt100EventCouponTitle = txt100EventCouponTitle;
    this.txtBenefitCount = txtBenefitCount;
    this.txtBenefitSubTitle = txtBenefitSubTitle;
    this.txtCardTip = txtCardTip;
    this.txtEmpty = txtEmpty;
    this.txtReceivedCoupon = txtReceivedCoupon;
    this.txtRegisterFriend = txtRegisterFriend;
    this.txtSlash = txtSlash;
  }

  /**
   * Abstract so the subclass can record a dirty bit and request a rebind along with storing the
   * value.
   */
  public abstract void setActivity(@Nullable Share100EventActivity Activity);

  public abstract void setViewModel(@Nullable Share100EventViewModel ViewModel);

  @Nullable
  public Share100EventActivity getActivity() {
    // Returns the stored reference with no copy; it is null until setActivity is called.
    return mActivity;
  }

  @Nullable
  public Share100EventViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityShare100EventBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params come from a container, using the app's
    // default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityShare100EventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShare100EventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, so the layout id is named in one place per path.
    return ViewDataBinding.<ActivityShare100EventBinding>inflateInternal(inflater, R.layout.activity_share100_event, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityShare100EventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the other overload but forces a null parent and no attach.
    return ViewDataBinding.<ActivityShare100EventBinding>inflateInternal(inflater, R.layout.activity_share100_event, null, false, component);
  }

  @NonNull
  public static ActivityShare100EventBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of inflating a new one; the view must come from this
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShare100EventBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view's layout is activity_share100_event; another layout gives a
    // different binding type.
    return (ActivityShare100EventBinding)bind(component, view, R.layout.activity_share100_event);
  }
}
