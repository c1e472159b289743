/*
 * Wraps the year-and-month selection bottom sheet layout so callers reach its views through typed
 * final fields instead of repeated lookups. Both inflate overloads inflate
 * R.layout.bottom_sheet_year_month_select without attaching it, optionally add it to the parent,
 * and then pass the root to bind. bind looks up each required child by id and builds the instance
 * through the private constructor. If any child is missing, bind throws a NullPointerException
 * naming the first missing id, so an instance exists only when all eighteen child views were
 * found. The root must be a ConstraintLayout, since bind casts it.
 */
package com.ralrarix.core_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrarix.core_ui.R;
import com.ralrarix.designsystem.views.button.textbtn.FillTextButton;

/**
 * Holds the root plus one final field per required child view, each set once in the constructor,
 * so every reference belongs to the same inflated view tree.
 */
public final class BottomSheetYearMonthSelectBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout
   * rather than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FillTextButton btnApply;

  /**
   * The twelve month RadioButtons are separate fields; nothing in this class groups them or
   * records which one is checked.
   */
  @NonNull
  public final RadioButton btnApril;

  @NonNull
  public final RadioButton btnAugust;

  @NonNull
  public final RadioButton btnDecember;

  @NonNull
  public final RadioButton btnFebruary;

  @NonNull
  public final RadioButton btnJanuary;

  @NonNull
  public final RadioButton btnJuly;

  @NonNull
  public final RadioButton btnJune;

  @NonNull
  public final RadioButton btnMarch;

  @NonNull
  public final RadioButton btnMay;

  @NonNull
  public final RadioButton btnNovember;

  @NonNull
  public final RadioButton btnOctober;

  @NonNull
  public final RadioButton btnSeptember;

  @NonNull
  public final LinearLayout layoutMonth;

  /**
   * This class sets no adapter or layout manager on the year list; it only holds the reference.
   */
  @NonNull
  public final RecyclerView rcvYear;

  @NonNull
  public final TextView txtMonthTitle;

  @NonNull
  public final TextView txtSelectPeriodTitle;

  @NonNull
  public final TextView txtYearTitle;

  /**
   * Private, so bind is the only way to create an instance, and it calls this only after every
   * lookup succeeded.
   */
  private BottomSheetYearMonthSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull FillTextButton btnApply, @NonNull RadioButton btnApril, @NonNull RadioButton btnAugust,
      @NonNull RadioButton btnDecember, @NonNull RadioButton btnFebruary,
      @NonNull RadioButton btnJanuary, @NonNull RadioButton btnJuly, @NonNull RadioButton btnJune,
      @NonNull RadioButton btnMarch, @NonNull RadioButton btnMay, @NonNull RadioButton btnNovember,
      @NonNull RadioButton btnOctober, @NonNull RadioButton btnSeptember,
      @NonNull LinearLayout layoutMonth, @NonNull RecyclerView rcvYear,
      @NonNull TextView txtMonthTitle, @NonNull TextView txtSelectPeriodTitle,
      @NonNull TextView txtYearTitle) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnApril = btnApril;
    this.btnAugust = btnAugust;
    this.btnDecember = btnDecember;
    this.btnFebruary = btnFebruary;
    this.btnJanuary = btnJanuary;
    this.btnJuly = btnJuly;
    this.btnJune = btnJune;
    this.btnMarch = btnMarch;
    this.btnMay = btnMay;
    this.btnNovember = btnNovember;
    this.btnOctober = btnOctober;
    this.btnSeptember = btnSeptember;
    this.layoutMonth = layoutMonth;
    this.rcvYear = rcvYear;
    this.txtMonthTitle = txtMonthTitle;
    this.txtSelectPeriodTitle = txtSelectPeriodTitle;
    this.txtYearTitle = txtYearTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetYearMonthSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and has no parent to
    // generate layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetYearMonthSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the inflater returns the layout's
    // own root instead of the parent; the view is then added explicitly and bind always receives
    // the sheet's root.
    View root = inflater.inflate(R.layout.bottom_sheet_year_month_select, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetYearMonthSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step assigns id before searching, so after a break id holds exactly the failing view's
    // id. For example, if btn_august is absent, btn_apply and btn_april are found, id becomes
    // R.id.btn_august, and no later lookups run.
    missingId: {
      id = R.id.btn_apply;
      // The search covers the children of rootView and their descendants; the root's own id is not
      // matched.
      FillTextButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btn_april;
      RadioButton btnApril = ViewBindings.findChildViewById(rootView, id);
      if (btnApril == null) {
        break missingId;
      }

      id = R.id.btn_august;
      RadioButton btnAugust = ViewBindings.findChildViewById(rootView, id);
      if (btnAugust == null) {
        break missingId;
      }

      id = R.id.btn_december;
      RadioButton btnDecember = ViewBindings.findChildViewById(rootView, id);
      if (btnDecember == null) {
        break missingId;
      }

      id = R.id.btn_february;
      RadioButton btnFebruary = ViewBindings.findChildViewById(rootView, id);
      if (btnFebruary == null) {
        break missingId;
      }

      id = R.id.btn_january;
      RadioButton btnJanuary = ViewBindings.findChildViewById(rootView, id);
      if (btnJanuary == null) {
        break missingId;
      }

      id = R.id.btn_july;
      RadioButton btnJuly = ViewBindings.findChildViewById(rootView, id);
      if (btnJuly == null) {
        break missingId;
      }

      id = R.id.btn_june;
      RadioButton btnJune = ViewBindings.findChildViewById(rootView, id);
      if (btnJune == null) {
        break missingId;
      }

      id = R.id.btn_march;
      RadioButton btnMarch = ViewBindings.findChildViewById(rootView, id);
      if (btnMarch == null) {
        break missingId;
      }

      id = R.id.btn_may;
      RadioButton btnMay = ViewBindings.findChildViewById(rootView, id);
      if (btnMay == null) {
        break missingId;
      }

      id = R.id.btn_november;
      RadioButton btnNovember = ViewBindings.findChildViewById(rootView, id);
      if (btnNovember == null) {
        break missingId;
      }

      id = R.id.btn_october;
      RadioButton btnOctober = ViewBindings.findChildViewById(rootView, id);
      if (btnOctober == null) {
        break missingId;
      }

      id = R.id.btn_september;
      RadioButton btnSeptember = ViewBindings.findChildViewById(rootView, id);
      if (btnSeptember == null) {
        break missingId;
      }

      id = R.id.layout_month;
      LinearLayout layoutMonth = ViewBindings.findChildViewById(rootView, id);
      if (layoutMonth == null) {
        break missingId;
      }

      id = R.id.rcv_year;
      RecyclerView rcvYear = ViewBindings.findChildViewById(rootView, id);
      if (rcvYear == null) {
        break missingId;
      }

      id = R.id.txt_month_title;
      TextView txtMonthTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtMonthTitle == null) {
        break missingId;
      }

      id = R.id.txt_select_period_title;
      TextView txtSelectPeriodTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectPeriodTitle == null) {
        break missingId;
      }

      id = R.id.txt_year_title;
      TextView txtYearTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtYearTitle == null) {
        break missingId;
      }

      // The cast runs only after all children were found; a root of any other type throws
      // ClassCastException here.
      return new BottomSheetYearMonthSelectBinding((ConstraintLayout) rootView, btnApply, btnApril,
          btnAugust, btnDecember, btnFebruary, btnJanuary, btnJuly, btnJune, btnMarch, btnMay,
          btnNovember, btnOctober, btnSeptember, layoutMonth, rcvYear, txtMonthTitle,
          txtSelectPeriodTitle, txtYearTitle);
    }
    // Turns the numeric id into its full resource name in package:type/name form, so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with missing
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
