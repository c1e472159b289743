/*
 * Declares the typed view holder for the sales-registration bottom sheet layout: one final
 * reference per view with an id, two nested bindings for included layouts, and two bindable
 * view-model slots. The static inflate and bind methods all resolve to the same layout resource
 * and return an instance of a concrete subclass, which fills these fields through the protected
 * constructor. Callers inflate or bind first, then pass in view models through the abstract
 * setters. The getters return whatever was last stored.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.tabs.TabItem;
import com.ralrarix.core_ui.databinding.BlackActionSnackbarIconBinding;
import com.ralrarix.core_ui.databinding.BlackToastBinding;
import com.ralrarix.designsystem.views.button.textbtn.GhostTextButton;
import com.ralrarix.designsystem.views.divider.PassorderDivider;
import com.ralrarix.designsystem.views.tablayout.PassorderTabLayout;
import com.ralrarix.designsystem.views.tooltip.BoxTooltip;
import com.ralrarix.feature.mileagemarket.ui.sale.bulksale.BulkSaleMileageViewModel;
import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.presentation.ui.mileagemarket.SalesMileageViewModel;

/**
 * 판매등록 하단바 Binding
 */
public abstract class BottomSheetSelectSalesMileageBinding extends ViewDataBinding {
  /**
   * A layout helper that other views are positioned against around the check boxes; it draws
   * nothing itself.
   */
  @NonNull
  public final Barrier barrierCheckBox;

  /**
   * This is a binding object for an included layout rather than a view, and its own fields give
   * access to the snackbar's children.
   */
  @NonNull
  public final BlackActionSnackbarIconBinding blackSnackBar;

  @NonNull
  public final BoxTooltip boxTooltipBulkMode;

  @NonNull
  public final Button btnEmpty;

  @NonNull
  public final GhostTextButton btnSeePassbankDocument;

  @NonNull
  public final LinearLayout btnUploadBulk;

  @NonNull
  public final com.google.android.material.card.MaterialCardView cardViewLandingGuide;

  @NonNull
  public final CheckBox checkBoxAllCouponSelect;

  @NonNull
  public final CheckBox checkBoxAllMileageSelect;

  @NonNull
  public final CheckBox checkBoxPassbankAgreement;

  @NonNull
  public final ChipGroup chipGroupDiscountRate;

  @NonNull
  public final PassorderDivider dividerBottomToRcvSaleableMileage;

  @NonNull
  public final ImageView imgEmpty;

  @NonNull
  public final LinearLayout layoutBulkUpload;

  @NonNull
  public final RecyclerView rcvSaleableMileage;

  @NonNull
  public final HorizontalScrollView scrollChipGroupDiscountRate;

  @NonNull
  public final SwitchMaterial switchBulkSale;

  @NonNull
  public final TabItem tabCoupon;

  @NonNull
  public final PassorderTabLayout tabLayoutCategory;

  @NonNull
  public final TabItem tabMileage;

  /**
   * This is also a binding object for an included layout, not a view, so reach the toast's
   * children through its fields.
   */
  @NonNull
  public final BlackToastBinding toastMultiSelectNotice;

  @NonNull
  public final TextView txtCollectingShareGuide;

  @NonNull
  public final TextView txtEmptyContents;

  @NonNull
  public final TextView txtEmptyTitle;

  @NonNull
  public final TextView txtExpectedSalesPrice;

  @NonNull
  public final TextView txtSelectedItemCount;

  @NonNull
  public final TextView txtTitle;

  /**
   * Bindable slot filled by the subclass's setSaleMileageViewModel; the getter below returns it
   * unchanged.
   */
  @Bindable
  protected SalesMileageViewModel mSaleMileageViewModel;

  /**
   * Bindable slot for the bulk sale view model, whose state flows the concrete binding reads to
   * drive the switch, the passbank check box and that box's visibility.
   */
  @Bindable
  protected BulkSaleMileageViewModel mBulkSaleViewModel;

  /**
   * Receives every view already resolved by the subclass and stores it; _localFieldCount tells the
   * base class how many observable fields the subclass will track.
   */
  protected BottomSheetSelectSalesMileageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierCheckBox, BlackActionSnackbarIconBinding blackSnackBar,
      BoxTooltip boxTooltipBulkMode, Button btnEmpty, GhostTextButton btnSeePassbankDocument,
      LinearLayout btnUploadBulk, MaterialCardView cardViewLandingGuide,
      CheckBox checkBoxAllCouponSelect, CheckBox checkBoxAllMileageSelect,
      CheckBox checkBoxPassbankAgreement, ChipGroup chipGroupDiscountRate,
      PassorderDivider dividerBottomToRcvSaleableMileage, ImageView imgEmpty,
      LinearLayout layoutBulkUpload, RecyclerView rcvSaleableMileage,
      HorizontalScrollView scrollChipGroupDiscountRate, SwitchMaterial switchBulkSale,
      TabItem tabCoupon, PassorderTabLayout tabLayoutCategory, TabItem tabMileage,
      BlackToastBinding toastMultiSelectNotice, TextView txtCollectingShareGuide,
      TextView txtEmptyContents, TextView txtEmptyTitle, TextView txtExpectedSalesPrice,
      TextView txtSelectedItemCount, TextView txtTitle) {
    // The base class takes the root view and the observed-field count before any view field is
    // assigned, as Java requires the super call first.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierCheckBox = barrierCheckBox;
    this.blackSnackBar = blackSnackBar;
    this.boxTooltipBulkMode = boxTooltipBulkMode;
    this.btnEmpty = btnEmpty;
    this.btnSeePassbankDocument = btnSeePassbankDocument;
    this.btnUploadBulk = btnUploadBulk;
    this.cardViewLandingGuide = cardViewLandingGuide;
    this.checkBoxAllCouponSelect = checkBoxAllCouponSelect;
    this.checkBoxAllMileageSelect = checkBoxAllMileageSelect;
    this.checkBoxPassbankAgreement = checkBoxPassbankAgreement;
    this.chipGroupDiscountRate = chipGroupDiscountRate;
    this.dividerBottomToRcvSaleableMileage = dividerBottomToRcvSaleableMileage;
    this.imgEmpty = imgEmpty;
    this.layoutBulkUpload = layoutBulkUpload;
    this.rcvSaleableMileage = rcvSaleableMileage;
    this.scrollChipGroupDiscountRate = scrollChipGroupDiscountRate;
    this.switchBulkSale = switchBulkSale;
    this.tabCoupon = tabCoupon;
    this.tabLayoutCategory = tabLayoutCategory;
    this.tabMileage = tabMileage;
    this.toastMultiSelectNotice = toastMultiSelectNotice;
    this.txtCollectingShareGuide = txtCollectingShareGuide;
    this.txtEmptyContents = txtEmptyContents;
    this.txtEmptyTitle = txtEmptyTitle;
    this.txtExpectedSalesPrice = txtExpectedSalesPrice;
    this.txtSelectedItemCount = txtSelectedItemCount;
    this.txtTitle = txtTitle;
  }

  /**
   * Each implementation stores the model and decides whether a rebind is scheduled.
   */
  public abstract void setSaleMileageViewModel(SalesMileageViewModel viewModel);

  public abstract void setBulkSaleViewModel(BulkSaleMileageViewModel viewModel);

  public SalesMileageViewModel getSaleMileageViewModel() {
    return mSaleMileageViewModel;
  }

  public BulkSaleMileageViewModel getBulkSaleViewModel() {
    return mBulkSaleViewModel;
  }

  /**
   * Uses the default binding component; root only lends its layout params to the inflated view
   * when attachToRoot is false, and it becomes the parent when attachToRoot is true.
   */
  @NonNull
  public static BottomSheetSelectSalesMileageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetSelectSalesMileageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this fixed layout resource and wraps the result in the matching
    // binding class, so the cast-free return type holds only for this layout.
    return ViewDataBinding.<BottomSheetSelectSalesMileageBinding>inflateInternal(inflater, R.layout.bottom_sheet_select_sales_mileage, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no parent layout params and is attached
   * nowhere.
   */
  @NonNull
  public static BottomSheetSelectSalesMileageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetSelectSalesMileageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetSelectSalesMileageBinding>inflateInternal(inflater, R.layout.bottom_sheet_select_sales_mileage, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, and the view must come from
   * bottom_sheet_select_sales_mileage.
   */
  public static BottomSheetSelectSalesMileageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetSelectSalesMileageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here selects the binding class, which is why the cast to this type
    // holds.
    return (BottomSheetSelectSalesMileageBinding)bind(component, view, R.layout.bottom_sheet_select_sales_mileage);
  }
}
