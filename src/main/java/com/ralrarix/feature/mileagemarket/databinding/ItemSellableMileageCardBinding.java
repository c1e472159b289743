/*
 * Holds typed references to the views of the item_sellable_mileage_card layout, plus static
 * factories that inflate that layout or bind an existing view through the data binding library.
 * The overloads without a component fill in DataBindingUtil.getDefaultComponent() and delegate to
 * the deprecated overloads. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with this layout's id. The concrete subclass passes the views it looked up to the protected
 * constructor, which sets the final fields once.
 */
package com.ralrarix.feature.mileagemarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ralrarix.designsystem.views.button.textbtn.FillTextButton;
import com.ralrarix.designsystem.views.divider.PassorderDivider;
import com.ralrarix.feature.mileagemarket.R;

/**
 * Abstract, so the subclass decides how the views are found; callers obtain instances through the
 * static inflate and bind methods rather than the constructor.
 */
public abstract class ItemSellableMileageCardBinding extends ViewDataBinding
      {
  /**
   * Each view arrives already resolved by the subclass; the component, root and local field count
   * go straight to ViewDataBinding before the fields are assigned.
   */
  protected ItemSellableMileageCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FillTextButton btnSell, MaterialCardView cardContainer,
      MaterialCardView cardStoreImage, PassorderDivider divider, ImageView imgStore,
      TextView txtSellPostTitle, TextView txtSellPrice, TextView txtSellPriceTitle,
      TextView txtStoreName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSell = btnSell;
    this.cardContainer = cardContainer;
    this.cardStoreImage = cardStoreImage;
    this.divider = divider;
    this.imgStore = imgStore;
    this.txtSellPostTitle = txtSellPostTitle;
    this.txtSellPrice = txtSellPrice;
    this.txtSellPriceTitle = txtSellPriceTitle;
    this.txtStoreName = txtStoreName;
  }

  public final FillTextButton btnSell;

  public final MaterialCardView cardContainer;

  public final MaterialCardView cardStoreImage;

  public final PassorderDivider divider;

  public final ImageView imgStore;

  public final TextView txtSellPostTitle;

  public final TextView txtSellPrice;

  public final TextView txtSellPriceTitle;

  public final TextView txtStoreName;

  @NonNull
  public static ItemSellableMileageCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params for the inflated card even when attachToRoot is false; only when
    // it is true is the card added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSellableMileageCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_sellable_mileage_card under the given parent and builds the
    // binding for it; component may be null.
    return ViewDataBinding.<ItemSellableMileageCardBinding>inflateInternal(inflater, R.layout.item_sellable_mileage_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSellableMileageCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the layout's root element gets no layout params from a container, so the
    // caller must supply them when adding the card.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSellableMileageCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag mean the card comes back detached.
    return ViewDataBinding.<ItemSellableMileageCardBinding>inflateInternal(inflater, R.layout.item_sellable_mileage_card, null, false, component);
  }

  public static ItemSellableMileageCardBinding bind(@NonNull View view) {
    // Meant for a view that was already inflated from this layout, for example a recycled item
    // view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSellableMileageCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view; the result is then cast
    // to this type.
    return (ItemSellableMileageCardBinding)bind(component, view, R.layout.item_sellable_mileage_card);
  }
}
