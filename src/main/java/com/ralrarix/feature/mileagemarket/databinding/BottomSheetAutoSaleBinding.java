/*
 * Describes the auto-sale bottom sheet as a data-binding object: final references to its two
 * buttons, its sell-all checkbox, a description container, a ComposeView and three text views,
 * plus a bindable MileageAutoSaleViewModel slot. Subclasses fill the view references through the
 * constructor and decide what setViewModel does, while getViewModel only returns the stored field.
 * The static inflate and bind overloads route through DataBindingUtil's default component to
 * ViewDataBinding, which builds the subclass for bottom_sheet_auto_sale.
 */
package com.ralrarix.feature.mileagemarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.designsystem.views.button.textbtn.FillTextButton;
import com.ralrarix.feature.mileagemarket.R;
import com.ralrarix.feature.mileagemarket.ui.sale.autosale.MileageAutoSaleViewModel;

public abstract class BottomSheetAutoSaleBinding extends ViewDataBinding {
  @NonNull
  public final FillTextButton btnApply;

  @NonNull
  public final FillTextButton btnCancel;

  @NonNull
  public final CheckBox checkBoxSellAll;

  @NonNull
  public final LinearLayout containerDesc;

  /**
   * A ComposeView host: its Compose content is set through the view itself, not through any field
   * or variable of this binding.
   */
  @NonNull
  public final ComposeView containerProgressBar;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtSalesStandardDescription;

  @NonNull
  public final TextView txtTitle;

  /**
   * Read by getViewModel; it stays null until a subclass's setViewModel assigns it.
   */
  @Bindable
  protected MileageAutoSaleViewModel mViewModel;

  /**
   * Each view argument is the instance found for its id in the inflated layout; they are stored
   * once and never reassigned.
   */
  protected BottomSheetAutoSaleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FillTextButton btnApply, FillTextButton btnCancel, CheckBox checkBoxSellAll,
      LinearLayout containerDesc, ComposeView containerProgressBar, TextView txtDesc,
      TextView txtSalesStandardDescription, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.btnCancel = btnCancel;
    this.checkBoxSellAll = checkBoxSellAll;
    this.containerDesc = containerDesc;
    this.containerProgressBar = containerProgressBar;
    this.txtDesc = txtDesc;
    this.txtSalesStandardDescription = txtSalesStandardDescription;
    this.txtTitle = txtTitle;
  }

  /**
   * Abstract, so the concrete binding decides whether setting the model also marks bindings dirty;
   * setVariable with the viewModel id ends up here.
   */
  public abstract void setViewModel(@Nullable MileageAutoSaleViewModel viewModel);

  @Nullable
  public MileageAutoSaleViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BottomSheetAutoSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetAutoSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same attachment rule as LayoutInflater: with attachToRoot false, root only lends its layout
    // parameters.
    return ViewDataBinding.<BottomSheetAutoSaleBinding>inflateInternal(inflater, R.layout.bottom_sheet_auto_sale, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetAutoSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetAutoSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view has no layout parameters until a caller adds it to
    // a container.
    return ViewDataBinding.<BottomSheetAutoSaleBinding>inflateInternal(inflater, R.layout.bottom_sheet_auto_sale, null, false, component);
  }

  public static BottomSheetAutoSaleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetAutoSaleBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the given component in place of the default one; the result is cast to this abstract
    // type even though the object is the concrete subclass.
    return (BottomSheetAutoSaleBinding)bind(component, view, R.layout.bottom_sheet_auto_sale);
  }
}
