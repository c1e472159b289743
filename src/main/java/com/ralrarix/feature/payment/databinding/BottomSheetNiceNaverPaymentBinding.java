/*
 * Holds typed references to the views of the bottom_sheet_nice_naver_payment layout, whose root is
 * a ConstraintLayout. Callers get an instance only from inflate or bind. inflate creates the view
 * tree and delegates to bind, which looks up each required child id under the root and passes all
 * of them to the private constructor. If any id is absent, bind throws instead of returning a
 * partial binding, so every public field of a returned instance is non-null.
 */
package com.ralrarix.feature.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrarix.designsystem.views.button.textbtn.FillTextButton;
import com.ralrarix.designsystem.views.divider.PassorderDivider;
import com.ralrarix.designsystem.views.inputfield.PassorderTextField;
import com.ralrarix.feature.payment.R;

public final class BottomSheetNiceNaverPaymentBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the inflated root to ConstraintLayout, so a layout with
   * another root type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field and the others below are public and final: callers read them directly but can never
   * swap a view after construction.
   */
  @NonNull
  public final FillTextButton btnClose;

  @NonNull
  public final FillTextButton btnNext;

  @NonNull
  public final CardView cardViewNaverPayGuide;

  @NonNull
  public final CardView cardViewPaymentMethod;

  /**
   * The three cash-receipt check boxes are independent references; nothing in this class keeps
   * their checked states exclusive, so any such rule must live in the caller.
   */
  @NonNull
  public final CheckBox checkBoxCashReceiptCompany;

  @NonNull
  public final CheckBox checkBoxCashReceiptNone;

  @NonNull
  public final CheckBox checkBoxCashReceiptPersonal;

  /**
   * checkBoxNaverPayCard and checkBoxNaverPayPoint are likewise separate views with no coupling
   * enforced by the binding.
   */
  @NonNull
  public final CheckBox checkBoxNaverPayCard;

  @NonNull
  public final CheckBox checkBoxNaverPayPoint;

  @NonNull
  public final PassorderDivider dividerCashReceipt;

  @NonNull
  public final ImageView imgCardViewNaverPayGuide;

  /**
   * A view of another class under input_field_cash_receipt makes bind fail with
   * ClassCastException, because the generic lookup result is cast when it is assigned.
   */
  @NonNull
  public final PassorderTextField inputFieldCashReceipt;

  /**
   * layoutCashReceipt and layoutCtaBtns are nested ConstraintLayouts found under the root,
   * distinct from rootView itself.
   */
  @NonNull
  public final ConstraintLayout layoutCashReceipt;

  @NonNull
  public final ConstraintLayout layoutCtaBtns;

  @NonNull
  public final NestedScrollView scrollViewNaverPayment;

  @NonNull
  public final TextView txtCardViewNaverPayGuide;

  @NonNull
  public final TextView txtCashReceiptTitle;

  @NonNull
  public final TextView txtNaverPayPaymethodTitle;

  @NonNull
  public final TextView txtPaymentMethodTitle;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtPriceUnit;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that
   * each argument is non-null.
   */
  private BottomSheetNiceNaverPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FillTextButton btnClose, @NonNull FillTextButton btnNext,
      @NonNull CardView cardViewNaverPayGuide, @NonNull CardView cardViewPaymentMethod,
      @NonNull CheckBox checkBoxCashReceiptCompany, @NonNull CheckBox checkBoxCashReceiptNone,
      @NonNull CheckBox checkBoxCashReceiptPersonal, @NonNull CheckBox checkBoxNaverPayCard,
      @NonNull CheckBox checkBoxNaverPayPoint, @NonNull PassorderDivider dividerCashReceipt,
      @NonNull ImageView imgCardViewNaverPayGuide,
      @NonNull PassorderTextField inputFieldCashReceipt,
      @NonNull ConstraintLayout layoutCashReceipt, @NonNull ConstraintLayout layoutCtaBtns,
      @NonNull NestedScrollView scrollViewNaverPayment, @NonNull TextView txtCardViewNaverPayGuide,
      @NonNull TextView txtCashReceiptTitle, @NonNull TextView txtNaverPayPaymethodTitle,
      @NonNull TextView txtPaymentMethodTitle, @NonNull TextView txtPrice,
      @NonNull TextView txtPriceUnit, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnNext = btnNext;
    this.cardViewNaverPayGuide = cardViewNaverPayGuide;
    this.cardViewPaymentMethod = cardViewPaymentMethod;
    this.checkBoxCashReceiptCompany = checkBoxCashReceiptCompany;
    this.checkBoxCashReceiptNone = checkBoxCashReceiptNone;
    this.checkBoxCashReceiptPersonal = checkBoxCashReceiptPersonal;
    this.checkBoxNaverPayCard = checkBoxNaverPayCard;
    this.checkBoxNaverPayPoint = checkBoxNaverPayPoint;
    this.dividerCashReceipt = dividerCashReceipt;
    this.imgCardViewNaverPayGuide = imgCardViewNaverPayGuide;
    this.inputFieldCashReceipt = inputFieldCashReceipt;
    this.layoutCashReceipt = layoutCashReceipt;
    this.layoutCtaBtns = layoutCtaBtns;
    this.scrollViewNaverPayment = scrollViewNaverPayment;
    this.txtCardViewNaverPayGuide = txtCardViewNaverPayGuide;
    this.txtCashReceiptTitle = txtCashReceiptTitle;
    this.txtNaverPayPaymethodTitle = txtNaverPayPaymethodTitle;
    this.txtPaymentMethodTitle = txtPaymentMethodTitle;
    this.txtPrice = txtPrice;
    this.txtPriceUnit = txtPriceUnit;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the same view handed to bind, so adding it to a parent or setting it as content
    // attaches the whole sheet.
    return rootView;
  }

  @NonNull
  public static BottomSheetNiceNaverPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes from XML are not applied until the
    // view is added to some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetNiceNaverPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets parent supply layout parameters while keeping the returned
    // view as the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.bottom_sheet_nice_naver_payment, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it; the view is
    // added before bind runs, so a lookup failure still leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetNiceNaverPaymentBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one ends the block with its id.
    int id;
    // The labeled block acts as a jump target: leaving it by break skips the return, so control
    // falls through to the error path below.
    missingId: {
      // Each step assigns id before the lookup, so when a lookup returns null, id already holds
      // the offending resource id for the message.
      id = R.id.btn_close;
      // findChildViewById searches rootView's descendants by id and returns null when none
      // matches.
      FillTextButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_next;
      FillTextButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.card_view_naver_pay_guide;
      CardView cardViewNaverPayGuide = ViewBindings.findChildViewById(rootView, id);
      if (cardViewNaverPayGuide == null) {
        break missingId;
      }

      id = R.id.card_view_payment_method;
      CardView cardViewPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (cardViewPaymentMethod == null) {
        break missingId;
      }

      // Lookups run in a fixed order, and when several views are missing only the first in this
      // sequence is reported; for example, if both check_box_cash_receipt_company and txt_title
      // are absent, the message names the check box.
      id = R.id.check_box_cash_receipt_company;
      CheckBox checkBoxCashReceiptCompany = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxCashReceiptCompany == null) {
        break missingId;
      }

      id = R.id.check_box_cash_receipt_none;
      CheckBox checkBoxCashReceiptNone = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxCashReceiptNone == null) {
        break missingId;
      }

      id = R.id.check_box_cash_receipt_personal;
      CheckBox checkBoxCashReceiptPersonal = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxCashReceiptPersonal == null) {
        break missingId;
      }

      id = R.id.check_box_naver_pay_card;
      CheckBox checkBoxNaverPayCard = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxNaverPayCard == null) {
        break missingId;
      }

      id = R.id.check_box_naver_pay_point;
      CheckBox checkBoxNaverPayPoint = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxNaverPayPoint == null) {
        break missingId;
      }

      id = R.id.divider_cash_receipt;
      PassorderDivider dividerCashReceipt = ViewBindings.findChildViewById(rootView, id);
      if (dividerCashReceipt == null) {
        break missingId;
      }

      id = R.id.img_card_view_naver_pay_guide;
      ImageView imgCardViewNaverPayGuide = ViewBindings.findChildViewById(rootView, id);
      if (imgCardViewNaverPayGuide == null) {
        break missingId;
      }

      id = R.id.input_field_cash_receipt;
      PassorderTextField inputFieldCashReceipt = ViewBindings.findChildViewById(rootView, id);
      if (inputFieldCashReceipt == null) {
        break missingId;
      }

      id = R.id.layout_cash_receipt;
      ConstraintLayout layoutCashReceipt = ViewBindings.findChildViewById(rootView, id);
      if (layoutCashReceipt == null) {
        break missingId;
      }

      id = R.id.layout_cta_btns;
      ConstraintLayout layoutCtaBtns = ViewBindings.findChildViewById(rootView, id);
      if (layoutCtaBtns == null) {
        break missingId;
      }

      id = R.id.scroll_view_naver_payment;
      NestedScrollView scrollViewNaverPayment = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewNaverPayment == null) {
        break missingId;
      }

      id = R.id.txt_card_view_naver_pay_guide;
      TextView txtCardViewNaverPayGuide = ViewBindings.findChildViewById(rootView, id);
      if (txtCardViewNaverPayGuide == null) {
        break missingId;
      }

      id = R.id.txt_cash_receipt_title;
      TextView txtCashReceiptTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCashReceiptTitle == null) {
        break missingId;
      }

      id = R.id.txt_naver_pay_paymethod_title;
      TextView txtNaverPayPaymethodTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtNaverPayPaymethodTitle == null) {
        break missingId;
      }

      id = R.id.txt_payment_method_title;
      TextView txtPaymentMethodTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentMethodTitle == null) {
        break missingId;
      }

      id = R.id.txt_price;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txt_price_unit;
      TextView txtPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (txtPriceUnit == null) {
        break missingId;
      }

      // Last required lookup; passing it means every field of the binding has a view.
      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Every local here is non-null by the checks above, matching the constructor's @NonNull
      // parameters.
      return new BottomSheetNiceNaverPaymentBinding((ConstraintLayout) rootView, btnClose, btnNext,
          cardViewNaverPayGuide, cardViewPaymentMethod, checkBoxCashReceiptCompany,
          checkBoxCashReceiptNone, checkBoxCashReceiptPersonal, checkBoxNaverPayCard,
          checkBoxNaverPayPoint, dividerCashReceipt, imgCardViewNaverPayGuide,
          inputFieldCashReceipt, layoutCashReceipt, layoutCtaBtns, scrollViewNaverPayment,
          txtCardViewNaverPayGuide, txtCashReceiptTitle, txtNaverPayPaymethodTitle,
          txtPaymentMethodTitle, txtPrice, txtPriceUnit, txtTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name for a readable
    // message; it throws Resources.NotFoundException if the id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so callers never receive a
    // binding with missing views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
