/*
 * Holds typed references to the views of the fragment_passmoney_pay_method layout, along with the
 * static factories that inflate the layout or attach to an existing root. No layout variables or
 * getters are declared, so callers work with the views directly through these fields. Each field
 * is assigned once in the constructor.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.designsystem.views.button.textbtn.FillTextButton;
import com.ralrarix.designsystem.views.button.textbtn.OutlineTextButton;
import com.ralrarix.designsystem.views.indicator.PassorderIndicator;
import com.ralrarix.feature.passmoney.ui.views.PassmoneyPayBadge;
import com.syledex.mkseo.passorder.R;

public abstract class FragmentPassmoneyPayMethodBinding extends ViewDataBinding {
  @NonNull
  public final PassmoneyPayBadge badgePassmoneyPayMethod;

  @NonNull
  public final TextView btnEditCashReceipt;

  @NonNull
  public final FillTextButton btnPassMoneyCardRegister;

  @NonNull
  public final OutlineTextButton btnPassMoneyCardSetting;

  @NonNull
  public final CheckBox checkboxCashReceipt;

  @NonNull
  public final PassorderIndicator indicatorPassmoneyPayMethod;

  @NonNull
  public final ConstraintLayout layoutCashReceipt;

  @NonNull
  public final ConstraintLayout layoutPassMoneyCard;

  @NonNull
  public final ConstraintLayout layoutPassMoneyCardEmpty;

  @NonNull
  public final RecyclerView rvPassMoney;

  @NonNull
  public final TextView txtCashReceiptNumber;

  @NonNull
  public final TextView txtCashReceiptType;

  @NonNull
  public final TextView txtPassMoneyCardEmptyGuide;

  @NonNull
  public final TextView txtPassmoneyPayMethodTitle;

  /**
   * Receives views that have already been located, in this fixed parameter order. _localFieldCount
   * goes to ViewDataBinding unchanged.
   */
  protected FragmentPassmoneyPayMethodBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PassmoneyPayBadge badgePassmoneyPayMethod, TextView btnEditCashReceipt,
      FillTextButton btnPassMoneyCardRegister, OutlineTextButton btnPassMoneyCardSetting,
      CheckBox checkboxCashReceipt, PassorderIndicator indicatorPassmoneyPayMethod,
      ConstraintLayout layoutCashReceipt, ConstraintLayout layoutPassMoneyCard,
      ConstraintLayout layoutPassMoneyCardEmpty, RecyclerView rvPassMoney,
      TextView txtCashReceiptNumber, TextView txtCashReceiptType,
      TextView txtPassMoneyCardEmptyGuide, TextView txtPassmoneyPayMethodTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgePassmoneyPayMethod = badgePassmoneyPayMethod;
    this.btnEditCashReceipt = btnEditCashReceipt;
    this.btnPassMoneyCardRegister = btnPassMoneyCardRegister;
    this.btnPassMoneyCardSetting = btnPassMoneyCardSetting;
    this.checkboxCashReceipt = checkboxCashReceipt;
    this.indicatorPassmoneyPayMethod = indicatorPassmoneyPayMethod;
    this.layoutCashReceipt = layoutCashReceipt;
    this.layoutPassMoneyCard = layoutPassMoneyCard;
    this.layoutPassMoneyCardEmpty = layoutPassMoneyCardEmpty;
    this.rvPassMoney = rvPassMoney;
    this.txtCashReceiptNumber = txtCashReceiptNumber;
    this.txtCashReceiptType = txtCashReceiptType;
    this.txtPassMoneyCardEmptyGuide = txtPassMoneyCardEmptyGuide;
    this.txtPassmoneyPayMethodTitle = txtPassmoneyPayMethodTitle;
  }

  @NonNull
  public static FragmentPassmoneyPayMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. When attachToRoot is true the new root is added to root,
    // and a non-null root also supplies its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPassmoneyPayMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal creates the views from R.layout.fragment_passmoney_pay_method and returns
    // the binding typed as this class.
    return ViewDataBinding.<FragmentPassmoneyPayMethodBinding>inflateInternal(inflater, R.layout.fragment_passmoney_pay_method, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPassmoneyPayMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment are used, so the caller must add the returned root to a view
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPassmoneyPayMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, which leaves the root's layout parameters
    // unresolved until it is added.
    return ViewDataBinding.<FragmentPassmoneyPayMethodBinding>inflateInternal(inflater, R.layout.fragment_passmoney_pay_method, null, false, component);
  }

  /**
   * Wraps a view hierarchy that already exists instead of inflating a new one. The view should be
   * the root of this layout.
   */
  public static FragmentPassmoneyPayMethodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPassmoneyPayMethodBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the layout id given here, so the view must come from
    // fragment_passmoney_pay_method.
    return (FragmentPassmoneyPayMethodBinding)bind(component, view, R.layout.fragment_passmoney_pay_method);
  }
}
