/*
 * Gives typed access to the card-change bottom sheet: a select button, a dots indicator, title and
 * subtitle texts and a ViewPager2 that holds the card list. Both inflate overloads build the
 * layout and call bind. bind looks up the five ids in a fixed order and returns a binding only
 * when every one of them is present.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.syledex.mkseo.passorder.R;
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;

public final class BottomSheetCardChangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSelect;

  @NonNull
  public final SpringDotsIndicator dotCard;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 vpCardList;

  private BottomSheetCardChangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSelect, @NonNull SpringDotsIndicator dotCard, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTitle, @NonNull ViewPager2 vpCardList) {
    this.rootView = rootView;
    this.btnSelect = btnSelect;
    this.dotCard = dotCard;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.vpCardList = vpCardList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCardChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither given parent layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCardChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_card_change, parent, false);
    // Attachment is done by hand because the inflate call above always passes false for
    // attachToRoot; a null parent with attachToParent true fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCardChangeBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides which id gets reported. For example, a layout that lacks both
    // btn_select and tv_title reports btn_select.
    missingId: {
      id = R.id.btn_select;
      Button btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.dot_card;
      // findChildViewById is typed by its assignment target, so a view under this id that is not a
      // SpringDotsIndicator throws ClassCastException instead of reaching the missing-id error.
      SpringDotsIndicator dotCard = ViewBindings.findChildViewById(rootView, id);
      if (dotCard == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vp_card_list;
      ViewPager2 vpCardList = ViewBindings.findChildViewById(rootView, id);
      if (vpCardList == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root must be a ConstraintLayout for the
      // cast to pass.
      return new BottomSheetCardChangeBinding((ConstraintLayout) rootView, btnSelect, dotCard,
          tvSubTitle, tvTitle, vpCardList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
