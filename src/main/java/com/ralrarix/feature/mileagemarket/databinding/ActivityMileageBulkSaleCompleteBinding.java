/*
 * Gives typed access to the seven views of the bulk-sale completion layout, including its
 * top-level ConstraintLayout as the field main, and supplies factories that inflate or attach to
 * that layout. Overloads without a component argument use the default binding component and
 * forward to the variant that accepts one. Every factory ends in the library's inflateInternal or
 * bind with the same layout resource, so the resulting object always matches this class. Fields
 * are final and assigned once in the protected constructor by a concrete subclass.
 */
package com.ralrarix.feature.mileagemarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.designsystem.views.button.textbtn.FillTextButton;
import com.ralrarix.designsystem.views.toolbar.PassorderToolbar;
import com.ralrarix.feature.mileagemarket.R;

public abstract class ActivityMileageBulkSaleCompleteBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnOpenAutoSale;

  @NonNull
  public final FillTextButton btnShareMyStore;

  @NonNull
  public final ImageView imgBulkSaleComplete;

  @NonNull
  public final PassorderToolbar layoutToolbar;

  /**
   * The top-level view of the layout; the concrete subclass fills it from slot 0 of its bindings
   * array.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView txtBulkSaleDescription;

  @NonNull
  public final TextView txtBulkSaleTitle;

  /**
   * Receives the views already found and cast; _localFieldCount is forwarded unchanged as the
   * number of observable local fields the base class watches.
   */
  protected ActivityMileageBulkSaleCompleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout btnOpenAutoSale, FillTextButton btnShareMyStore,
      ImageView imgBulkSaleComplete, PassorderToolbar layoutToolbar, ConstraintLayout main,
      TextView txtBulkSaleDescription, TextView txtBulkSaleTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOpenAutoSale = btnOpenAutoSale;
    this.btnShareMyStore = btnShareMyStore;
    this.imgBulkSaleComplete = imgBulkSaleComplete;
    this.layoutToolbar = layoutToolbar;
    this.main = main;
    this.txtBulkSaleDescription = txtBulkSaleDescription;
    this.txtBulkSaleTitle = txtBulkSaleTitle;
  }

  /**
   * attachToRoot true adds the inflated tree to root; false uses root only for layout parameters,
   * and a null root gives none.
   */
  @NonNull
  public static ActivityMileageBulkSaleCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMileageBulkSaleCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMileageBulkSaleCompleteBinding>inflateInternal(inflater, R.layout.activity_mileage_bulk_sale_complete, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must place the returned root in a
   * hierarchy.
   */
  @NonNull
  public static ActivityMileageBulkSaleCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMileageBulkSaleCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMileageBulkSaleCompleteBinding>inflateInternal(inflater, R.layout.activity_mileage_bulk_sale_complete, null, false, component);
  }

  /**
   * The view must come from the bulk-sale completion layout; the downcast in the two-argument form
   * relies on the library mapping that layout to this type.
   */
  public static ActivityMileageBulkSaleCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMileageBulkSaleCompleteBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityMileageBulkSaleCompleteBinding)bind(component, view, R.layout.activity_mileage_bulk_sale_complete);
  }
}
