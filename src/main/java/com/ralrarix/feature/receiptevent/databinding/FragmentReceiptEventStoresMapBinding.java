/*
 * Holds typed references to the thirteen views of the receipt-event stores map layout and provides
 * the entry points that inflate that layout or bind a view that is already inflated. Each inflate
 * and bind overload ends in a ViewDataBinding helper keyed by
 * R.layout.fragment_receipt_event_stores_map. The class is abstract, so a concrete subclass fills
 * the final fields through the protected constructor. After that, callers read the fields
 * directly, and nothing in this class reassigns them.
 */
package com.ralrarix.feature.receiptevent.databinding;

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
import androidx.fragment.app.FragmentContainerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.ralrarix.feature.receiptevent.R;
import com.ralrarix.receiptevent.ui.ReceiptReviewPromotionButton;

public abstract class FragmentReceiptEventStoresMapBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final MaterialCardView btnComeBackFocusedStore;

  @NonNull
  public final ImageView btnLocationConfig;

  @NonNull
  public final ReceiptReviewPromotionButton btnShowPromotion;

  @NonNull
  public final MaterialCardView cardBanner;

  @NonNull
  public final LinearLayoutCompat ctnDescription;

  @NonNull
  public final FragmentContainerView fragmentMap;

  @NonNull
  public final ConstraintLayout frameLayout;

  @NonNull
  public final ImageView imgEventBanner;

  @NonNull
  public final TextView txtComeBackStoreName;

  @NonNull
  public final TextView txtCount;

  @NonNull
  public final TextView txtEmptyStore;

  @NonNull
  public final ViewPager2 vpStore;

  /**
   * Takes every view already resolved by the subclass. _localFieldCount goes to ViewDataBinding
   * and sets how many observable fields the binding tracks. Each field is assigned once here and
   * stays final.
   */
  protected FragmentReceiptEventStoresMapBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, MaterialCardView btnComeBackFocusedStore,
      ImageView btnLocationConfig, ReceiptReviewPromotionButton btnShowPromotion,
      MaterialCardView cardBanner, LinearLayoutCompat ctnDescription,
      FragmentContainerView fragmentMap, ConstraintLayout frameLayout, ImageView imgEventBanner,
      TextView txtComeBackStoreName, TextView txtCount, TextView txtEmptyStore,
      ViewPager2 vpStore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.btnComeBackFocusedStore = btnComeBackFocusedStore;
    this.btnLocationConfig = btnLocationConfig;
    this.btnShowPromotion = btnShowPromotion;
    this.cardBanner = cardBanner;
    this.ctnDescription = ctnDescription;
    this.fragmentMap = fragmentMap;
    this.frameLayout = frameLayout;
    this.imgEventBanner = imgEventBanner;
    this.txtComeBackStoreName = txtComeBackStoreName;
    this.txtCount = txtCount;
    this.txtEmptyStore = txtEmptyStore;
    this.vpStore = vpStore;
  }

  /**
   * Uses the process-wide default binding component, so callers need not supply one. root supplies
   * layout parameters, and attachToRoot decides whether the new view is added to it.
   */
  @NonNull
  public static FragmentReceiptEventStoresMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component form that the three-argument overload forwards to. inflateInternal inflates
   * the layout and returns the binding typed by the generic argument.
   */
  @Deprecated
  @NonNull
  public static FragmentReceiptEventStoresMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReceiptEventStoresMapBinding>inflateInternal(inflater, R.layout.fragment_receipt_event_stores_map, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root has no parent layout parameters
   * until it is added somewhere.
   */
  @NonNull
  public static FragmentReceiptEventStoresMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReceiptEventStoresMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false for the parent arguments, which is where the one-argument inflate ends
    // up.
    return ViewDataBinding.<FragmentReceiptEventStoresMapBinding>inflateInternal(inflater, R.layout.fragment_receipt_event_stores_map, null, false, component);
  }

  /**
   * Binds a view tree that was inflated elsewhere from this same layout, using the default
   * component.
   */
  public static FragmentReceiptEventStoresMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReceiptEventStoresMapBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns a ViewDataBinding. The view must come from
    // fragment_receipt_event_stores_map for the lookup by that layout id to fit.
    return (FragmentReceiptEventStoresMapBinding)bind(component, view, R.layout.fragment_receipt_event_stores_map);
  }
}
