/*
 * Holds the views of the item_sale_mileage layout as typed, non-null references, plus a bindable
 * SalesMileageItem that a concrete subclass draws into them. The static inflate overloads build a
 * new view tree from R.layout.item_sale_mileage. The bind overloads wrap a view that is already
 * inflated. Overloads without a component argument pass DataBindingUtil.getDefaultComponent() to
 * the versions that take one. Callers store the row's model with setData and read it back with
 * getData.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ralrarix.domain.model.mileagemarket.SalesMileageItem;
import com.syledex.mkseo.passorder.R;

public abstract class ItemSaleMileageBinding extends ViewDataBinding {
  @NonNull
  public final TextView badgeLegacyMyPost;

  @NonNull
  public final TextView badgeMyPost;

  @NonNull
  public final TextView badgeSoldOut;

  @NonNull
  public final MaterialCardView cardSalesMileageItem;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final ImageView imgProfileFrame;

  @NonNull
  public final LinearLayout layoutBadge;

  @NonNull
  public final TextView txtDiscountPercentage;

  @NonNull
  public final TextView txtOriginalPrice;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final View viewDivider;

  /**
   * Current row model. It is protected so the subclass's setData can store it, and it stays null
   * until setData is first called.
   */
  @Bindable
  protected SalesMileageItem mData;

  /**
   * The subclass finds the views in the inflated tree and passes them in already cast.
   * _localFieldCount is forwarded to ViewDataBinding for tracking observable fields.
   */
  protected ItemSaleMileageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView badgeLegacyMyPost, TextView badgeMyPost, TextView badgeSoldOut,
      MaterialCardView cardSalesMileageItem, ImageView imgProfile, ImageView imgProfileFrame,
      LinearLayout layoutBadge, TextView txtDiscountPercentage, TextView txtOriginalPrice,
      TextView txtPrice, TextView txtTitle, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeLegacyMyPost = badgeLegacyMyPost;
    this.badgeMyPost = badgeMyPost;
    this.badgeSoldOut = badgeSoldOut;
    this.cardSalesMileageItem = cardSalesMileageItem;
    this.imgProfile = imgProfile;
    this.imgProfileFrame = imgProfileFrame;
    this.layoutBadge = layoutBadge;
    this.txtDiscountPercentage = txtDiscountPercentage;
    this.txtOriginalPrice = txtOriginalPrice;
    this.txtPrice = txtPrice;
    this.txtTitle = txtTitle;
    this.viewDivider = viewDivider;
  }

  /**
   * The implementation stores the item and only schedules a rebind, so the views change on the
   * next binding pass, not inside this call.
   */
  public abstract void setData(@Nullable SalesMileageItem data);

  @Nullable
  public SalesMileageItem getData() {
    // Returns exactly what was last passed to setData, including null.
    return mData;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the new view is not added to it.
   */
  @NonNull
  public static ItemSaleMileageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSaleMileageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns its binding cast to this type.
    return ViewDataBinding.<ItemSaleMileageBinding>inflateInternal(inflater, R.layout.item_sale_mileage, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the returned root view carries no parent layout params.
   */
  @NonNull
  public static ItemSaleMileageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSaleMileageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSaleMileageBinding>inflateInternal(inflater, R.layout.item_sale_mileage, null, false, component);
  }

  public static ItemSaleMileageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSaleMileageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an item_sale_mileage tree, because
    // ViewDataBinding.bind picks the binding class by layout id.
    return (ItemSaleMileageBinding)bind(component, view, R.layout.item_sale_mileage);
  }
}
