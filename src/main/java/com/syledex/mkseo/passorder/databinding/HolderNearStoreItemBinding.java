/*
 * Declares the data-binding view holder for the holder_near_store_item layout, with one public
 * final field for each of 31 views that a subclass passes to the constructor. Instances are never
 * built here. Every inflate overload ends in ViewDataBinding.inflateInternal for this layout, and
 * both bind overloads end in ViewDataBinding's bind for the same layout id, with the result cast
 * to this type. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(), so callers that don't care about components can use the
 * short forms.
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

import com.google.android.material.card.MaterialCardView;
import com.syledex.mkseo.passorder.R;

/**
 * Abstract because the views are supplied by a concrete subclass that maps them out of the
 * inflated layout; callers hold this type and reach views through its fields.
 */
public abstract class HolderNearStoreItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnPushReopen;

  @NonNull
  public final MaterialCardView cardStoreImage;

  /**
   * The container field receives the layout's root view, so code that needs the root can use this
   * field directly.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout ctnBadge;

  @NonNull
  public final ConstraintLayout ctnCount;

  @NonNull
  public final ConstraintLayout ctnCurtain;

  @NonNull
  public final ConstraintLayout ctnReceiveTime;

  /**
   * curtain and imgGradation are typed as plain View because only View behaviour is needed from
   * them.
   */
  @NonNull
  public final View curtain;

  @NonNull
  public final ImageView imgBadgeCallOrder;

  @NonNull
  public final ImageView imgBadgeEatin;

  @NonNull
  public final ImageView imgBadgeMileage;

  @NonNull
  public final ImageView imgBadgeNew;

  @NonNull
  public final ImageView imgBadgeOff;

  @NonNull
  public final ImageView imgCart;

  @NonNull
  public final ImageView imgClock;

  @NonNull
  public final ImageView imgClockSleep;

  @NonNull
  public final ImageView imgComment;

  @NonNull
  public final View imgGradation;

  @NonNull
  public final ImageView imgHeartCount;

  @NonNull
  public final ImageView imgMappin;

  @NonNull
  public final ImageView imgPreStoreDimmed;

  @NonNull
  public final ImageView imgPreStoreLogo;

  @NonNull
  public final ImageView imgStore;

  @NonNull
  public final ConstraintLayout layoutContents;

  @NonNull
  public final TextView txtClock;

  @NonNull
  public final TextView txtCurtain;

  @NonNull
  public final TextView txtDistance;

  @NonNull
  public final TextView txtLikeCount;

  @NonNull
  public final TextView txtMenuCount;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtStoryCount;

  /**
   * The first three parameters go straight to ViewDataBinding. _localFieldCount is the number of
   * observable fields the binding tracks, and the rest are stored unchanged into the matching
   * public fields.
   */
  protected HolderNearStoreItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnPushReopen, MaterialCardView cardStoreImage, ConstraintLayout container,
      ConstraintLayout ctnBadge, ConstraintLayout ctnCount, ConstraintLayout ctnCurtain,
      ConstraintLayout ctnReceiveTime, View curtain, ImageView imgBadgeCallOrder,
      ImageView imgBadgeEatin, ImageView imgBadgeMileage, ImageView imgBadgeNew,
      ImageView imgBadgeOff, ImageView imgCart, ImageView imgClock, ImageView imgClockSleep,
      ImageView imgComment, View imgGradation, ImageView imgHeartCount, ImageView imgMappin,
      ImageView imgPreStoreDimmed, ImageView imgPreStoreLogo, ImageView imgStore,
      ConstraintLayout layoutContents, TextView txtClock, TextView txtCurtain, TextView txtDistance,
      TextView txtLikeCount, TextView txtMenuCount, TextView txtName, TextView txtStoryCount) {
    // super must run first. Only after it returns are the final view fields assigned, so code
    // running inside the super constructor sees these fields as null.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPushReopen = btnPushReopen;
    this.cardStoreImage = cardStoreImage;
    this.container = container;
    this.ctnBadge = ctnBadge;
    this.ctnCount = ctnCount;
    this.ctnCurtain = ctnCurtain;
    this.ctnReceiveTime = ctnReceiveTime;
    this.curtain = curtain;
    this.imgBadgeCallOrder = imgBadgeCallOrder;
    this.imgBadgeEatin = imgBadgeEatin;
    this.imgBadgeMileage = imgBadgeMileage;
    this.imgBadgeNew = imgBadgeNew;
    this.imgBadgeOff = imgBadgeOff;
    this.imgCart = imgCart;
    this.imgClock = imgClock;
    this.imgClockSleep = imgClockSleep;
    this.imgComment = imgComment;
    this.imgGradation = imgGradation;
    this.imgHeartCount = imgHeartCount;
    this.imgMappin = imgMappin;
    this.imgPreStoreDimmed = imgPreStoreDimmed;
    this.imgPreStoreLogo = imgPreStoreLogo;
    this.imgStore = imgStore;
    this.layoutContents = layoutContents;
    this.txtClock = txtClock;
    this.txtCurtain = txtCurtain;
    this.txtDistance = txtDistance;
    this.txtLikeCount = txtLikeCount;
    this.txtMenuCount = txtMenuCount;
    this.txtName = txtName;
    this.txtStoryCount = txtStoryCount;
  }

  @NonNull
  public static HolderNearStoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component-taking overload with the process-wide default component, which
    // DataBindingUtil returns as null unless one has been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HolderNearStoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same delegation as above, but keeps the caller's parent and attach choice, which
    // inflateInternal applies when inflating.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderNearStoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.holder_near_store_item and returns the binding the library
    // creates for it. The explicit type argument fixes the return type without a cast.
    return ViewDataBinding.<HolderNearStoreItemBinding>inflateInternal(inflater, R.layout.holder_near_store_item, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static HolderNearStoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root's layout_* attributes are not applied
    // until a parent supplies layout params.
    return ViewDataBinding.<HolderNearStoreItemBinding>inflateInternal(inflater, R.layout.holder_near_store_item, null, false, component);
  }

  /**
   * Unlike inflate, this takes a view that has already been inflated and binds it with the default
   * component.
   */
  public static HolderNearStoreItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderNearStoreItemBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind is checked against this layout id, and its result is cast to this type.
    return (HolderNearStoreItemBinding)bind(component, view, R.layout.holder_near_store_item);
  }
}
