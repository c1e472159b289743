/*
 * Wraps the card selection bottom layout: a ConstraintLayout root with a barrier, a select button,
 * an included card info section, a pass money frame, a pay list, a credit spinner and a method tab
 * layout. inflate builds the view tree and hands the root to bind. bind finds each child by id,
 * binds the included section through its own binding class, and returns one object holding them
 * all. A missing child stops bind with a NullPointerException naming its id.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.ralrarix.designsystem.views.button.textbtn.FillTextButton;
import com.syledex.mkseo.passorder.R;

public final class BottomCardSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierLine;

  @NonNull
  public final FillTextButton btnSelect;

  /**
   * Holds the included section as its own binding, so its inner views are reached through
   * layoutCardInfo and not directly on this class.
   */
  @NonNull
  public final LayoutOrderCardInfoBinding layoutCardInfo;

  @NonNull
  public final FrameLayout layoutPassMoney;

  @NonNull
  public final RecyclerView rvPayList;

  @NonNull
  public final Spinner spinnerCreditSelect;

  @NonNull
  public final TabLayout tabLayoutMethod;

  private BottomCardSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierLine, @NonNull FillTextButton btnSelect,
      @NonNull LayoutOrderCardInfoBinding layoutCardInfo, @NonNull FrameLayout layoutPassMoney,
      @NonNull RecyclerView rvPayList, @NonNull Spinner spinnerCreditSelect,
      @NonNull TabLayout tabLayoutMethod) {
    this.rootView = rootView;
    this.barrierLine = barrierLine;
    this.btnSelect = btnSelect;
    this.layoutCardInfo = layoutCardInfo;
    this.layoutPassMoney = layoutPassMoney;
    this.rvPayList = rvPayList;
    this.spinnerCreditSelect = spinnerCreditSelect;
    this.tabLayoutMethod = tabLayoutMethod;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomCardSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomCardSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the root takes layout parameters from parent while staying
    // detached. When attachToParent is true the root is added here, which needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_card_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomCardSelectBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // Checks run in the listed order and the first missing view wins. id always holds the id being
    // searched when a break happens.
    missingId: {
      id = R.id.barrier_line;
      Barrier barrierLine = ViewBindings.findChildViewById(rootView, id);
      if (barrierLine == null) {
        break missingId;
      }

      id = R.id.btn_select;
      FillTextButton btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.layout_card_info;
      // Found as a plain View first so the null check can report its id; only after that check is
      // it passed to LayoutOrderCardInfoBinding.bind.
      View layoutCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardInfo == null) {
        break missingId;
      }
      LayoutOrderCardInfoBinding binding_layoutCardInfo = LayoutOrderCardInfoBinding.bind(layoutCardInfo);

      id = R.id.layout_pass_money;
      FrameLayout layoutPassMoney = ViewBindings.findChildViewById(rootView, id);
      if (layoutPassMoney == null) {
        break missingId;
      }

      id = R.id.rv_pay_list;
      RecyclerView rvPayList = ViewBindings.findChildViewById(rootView, id);
      if (rvPayList == null) {
        break missingId;
      }

      id = R.id.spinner_credit_select;
      Spinner spinnerCreditSelect = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCreditSelect == null) {
        break missingId;
      }

      id = R.id.tab_layout_method;
      TabLayout tabLayoutMethod = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutMethod == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only here, after every child was found. A root of
      // another type fails with a ClassCastException.
      return new BottomCardSelectBinding((ConstraintLayout) rootView, barrierLine, btnSelect,
          binding_layoutCardInfo, layoutPassMoney, rvPayList, spinnerCreditSelect, tabLayoutMethod);
    }
    // The resource name of the missing id becomes the exception message instead of the raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
