/*
 * Binds the bottom_sheet_personal_info_collect layout, whose four id'd views are an agree button,
 * a show-detail text, an agree checkbox and a title. inflate creates the ConstraintLayout root,
 * and bind resolves the ids in that order, building the holder only when all four are present.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrarix.designsystem.views.button.textbtn.FillTextButton;
import com.syledex.mkseo.passorder.R;

public final class BottomSheetPersonalInfoCollectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The lookup casts to FillTextButton, so the layout must declare btn_agree with that type or a
   * subclass of it.
   */
  @NonNull
  public final FillTextButton btnAgree;

  @NonNull
  public final TextView btnShowDetail;

  @NonNull
  public final CheckBox checkBoxAgree;

  @NonNull
  public final TextView tvTitle;

  private BottomSheetPersonalInfoCollectBinding(@NonNull ConstraintLayout rootView,
      @NonNull FillTextButton btnAgree, @NonNull TextView btnShowDetail,
      @NonNull CheckBox checkBoxAgree, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnShowDetail = btnShowDetail;
    this.checkBoxAgree = checkBoxAgree;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetPersonalInfoCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false and attaching by hand keeps the returned view the layout
   * root, which bind needs.
   */
  @NonNull
  public static BottomSheetPersonalInfoCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_personal_info_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetPersonalInfoCollectBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The first failed lookup of btn_agree, btn_show_detail, check_box_agree or tv_title ends
      // the block with id set to it; if check_box_agree and tv_title are both missing, only
      // check_box_agree is reported.
      id = R.id.btn_agree;
      FillTextButton btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btn_show_detail;
      TextView btnShowDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnShowDetail == null) {
        break missingId;
      }

      id = R.id.check_box_agree;
      CheckBox checkBoxAgree = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxAgree == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new BottomSheetPersonalInfoCollectBinding((ConstraintLayout) rootView, btnAgree,
          btnShowDetail, checkBoxAgree, tvTitle);
    }
    // Converts the numeric id to its resource name so the NullPointerException message reads as
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
