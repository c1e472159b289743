/*
 * Declares the data-bound store preview card: a public final reference to each view in the layout,
 * one bindable store summary, and static factories that inflate or bind that layout. Subclasses
 * supply setData, which stores the summary and triggers a rebind. getData returns what was last
 * set, or null before any call. The factories without a component argument pass the library's
 * default component on to the deprecated variants, which do the actual inflate or bind through
 * ViewDataBinding against the item_store_preview_basic layout.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ralrarix.domain.serialized.store.ResponseStoreSummary;
import com.syledex.mkseo.passorder.R;

public abstract class ItemStorePreviewBasicBinding extends ViewDataBinding {
  /**
   * Each view reference is filled once by the constructor from the mapped layout and is never
   * reassigned, so it stays tied to the same inflated view for the life of the binding.
   */
  @NonNull
  public final TextView btnPushReopen;

  @NonNull
  public final MaterialCardView cardStoreImage;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout ctnCurtain;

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
  public final ImageView imgFavoriteBadge;

  @NonNull
  public final View imgGradation;

  @NonNull
  public final ImageView imgHeartCount;

  @NonNull
  public final ImageView imgMap;

  @NonNull
  public final ImageView imgPreStoreDimmed;

  @NonNull
  public final ImageView imgPreStoreLogo;

  @NonNull
  public final ImageView imgStore;

  @NonNull
  public final ConstraintLayout layoutBadge;

  @NonNull
  public final ProgressBar progressBar;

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
   * Written only through setData in subclasses; marked bindable so that changes can be reported
   * under its variable id.
   */
  @Bindable
  protected ResponseStoreSummary mData;

  /**
   * Takes the views in the same order as the fields. A subclass must pass them in exactly this
   * order, because several parameters share a type and a swapped argument would not fail any cast.
   */
  protected ItemStorePreviewBasicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnPushReopen, MaterialCardView cardStoreImage, ConstraintLayout container,
      ConstraintLayout ctnCurtain, View curtain, ImageView imgBadgeCallOrder,
      ImageView imgBadgeEatin, ImageView imgBadgeMileage, ImageView imgBadgeNew,
      ImageView imgBadgeOff, ImageView imgCart, ImageView imgClock, ImageView imgClockSleep,
      ImageView imgComment, ImageView imgFavoriteBadge, View imgGradation, ImageView imgHeartCount,
      ImageView imgMap, ImageView imgPreStoreDimmed, ImageView imgPreStoreLogo, ImageView imgStore,
      ConstraintLayout layoutBadge, ProgressBar progressBar, TextView txtClock, TextView txtCurtain,
      TextView txtDistance, TextView txtLikeCount, TextView txtMenuCount, TextView txtName,
      TextView txtStoryCount) {
    // The local field count tells the base class how many observable fields to track; the
    // implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPushReopen = btnPushReopen;
    this.cardStoreImage = cardStoreImage;
    this.container = container;
    this.ctnCurtain = ctnCurtain;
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
    this.imgFavoriteBadge = imgFavoriteBadge;
    this.imgGradation = imgGradation;
    this.imgHeartCount = imgHeartCount;
    this.imgMap = imgMap;
    this.imgPreStoreDimmed = imgPreStoreDimmed;
    this.imgPreStoreLogo = imgPreStoreLogo;
    this.imgStore = imgStore;
    this.layoutBadge = layoutBadge;
    this.progressBar = progressBar;
    this.txtClock = txtClock;
    this.txtCurtain = txtCurtain;
    this.txtDistance = txtDistance;
    this.txtLikeCount = txtLikeCount;
    this.txtMenuCount = txtMenuCount;
    this.txtName = txtName;
    this.txtStoryCount = txtStoryCount;
  }

  /**
   * Implementations assign the summary, mark it dirty and request a rebind, so the views change
   * when pending bindings run rather than inside this call.
   */
  public abstract void setData(@Nullable ResponseStoreSummary Data);

  @Nullable
  public ResponseStoreSummary getData() {
    return mData;
  }

  /**
   * Uses the default component registered with DataBindingUtil.
   */
  @NonNull
  public static ItemStorePreviewBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStorePreviewBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStorePreviewBasicBinding>inflateInternal(inflater, R.layout.item_store_preview_basic, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so layout parameters are left to whichever code
   * adds the view later.
   */
  @NonNull
  public static ItemStorePreviewBasicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStorePreviewBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemStorePreviewBasicBinding>inflateInternal(inflater, R.layout.item_store_preview_basic, null, false, component);
  }

  @NonNull
  public static ItemStorePreviewBasicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStorePreviewBasicBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout on the given view, and the result is cast to this type.
    return (ItemStorePreviewBasicBinding)bind(component, view, R.layout.item_store_preview_basic);
  }
}
