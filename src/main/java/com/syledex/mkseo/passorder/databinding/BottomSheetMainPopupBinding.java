/*
 * Holds the views of the main popup bottom sheet: close and hide-for-one-week text buttons, a
 * divider, a ViewPager2 and a SpringDotsIndicator. inflate creates the layout with no parent and
 * passes its root to bind. bind resolves the five children by id in a fixed order and throws a
 * NullPointerException naming the first one it can't find. Pager and indicator are only held as
 * fields and are not connected to each other here.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.syledex.mkseo.passorder.R;
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;

public final class BottomSheetMainPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView btnHideOneWeek;

  @NonNull
  public final View divider;

  @NonNull
  public final SpringDotsIndicator dotMainPopup;

  @NonNull
  public final ViewPager2 vpMainPopup;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private BottomSheetMainPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnClose, @NonNull TextView btnHideOneWeek, @NonNull View divider,
      @NonNull SpringDotsIndicator dotMainPopup, @NonNull ViewPager2 vpMainPopup) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnHideOneWeek = btnHideOneWeek;
    this.divider = divider;
    this.dotMainPopup = dotMainPopup;
    this.vpMainPopup = vpMainPopup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetMainPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params from a parent are not applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetMainPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent by hand after inflating, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_main_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetMainPopupBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, so when several views are absent the exception names
    // btn_close before btn_hide_one_week, and so on down the list.
    missingId: {
      id = R.id.btn_close;
      TextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_hide_one_week;
      TextView btnHideOneWeek = ViewBindings.findChildViewById(rootView, id);
      if (btnHideOneWeek == null) {
        break missingId;
      }

      id = R.id.divider;
      // Looked up as a plain View, so a view of any type with this id is accepted.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.dot_main_popup;
      SpringDotsIndicator dotMainPopup = ViewBindings.findChildViewById(rootView, id);
      if (dotMainPopup == null) {
        break missingId;
      }

      id = R.id.vp_main_popup;
      ViewPager2 vpMainPopup = ViewBindings.findChildViewById(rootView, id);
      if (vpMainPopup == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all lookups succeed; a root of
      // another type throws ClassCastException instead.
      return new BottomSheetMainPopupBinding((ConstraintLayout) rootView, btnClose, btnHideOneWeek,
          divider, dotMainPopup, vpMainPopup);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
