/*
 * Holds direct references to the six id'd views of the bottom_sheet_passtto_guide layout. It uses
 * the view binding library rather than data binding, so there is no rebind cycle. Both inflate
 * methods inflate the layout and pass its root to bind, which looks up every required view by id
 * and then either builds the holder or throws. The root must be a ConstraintLayout, since bind
 * casts it to one for getRoot().
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrarix.designsystem.views.button.textbtn.FillTextButton;
import com.syledex.mkseo.passorder.R;

public final class BottomSheetPassttoGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FillTextButton btnConfirm;

  @NonNull
  public final CardView cardViewPassttoGuideContent;

  @NonNull
  public final ImageView imgPassttoGuide;

  @NonNull
  public final LinearLayout layoutPassttoGuideContent;

  @NonNull
  public final TextView txtPassttoGuideCaution;

  @NonNull
  public final TextView txtPassttoGuideTitle;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private BottomSheetPassttoGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull FillTextButton btnConfirm, @NonNull CardView cardViewPassttoGuideContent,
      @NonNull ImageView imgPassttoGuide, @NonNull LinearLayout layoutPassttoGuideContent,
      @NonNull TextView txtPassttoGuideCaution, @NonNull TextView txtPassttoGuideTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.cardViewPassttoGuideContent = cardViewPassttoGuideContent;
    this.imgPassttoGuide = imgPassttoGuide;
    this.layoutPassttoGuideContent = layoutPassttoGuideContent;
    this.txtPassttoGuideCaution = txtPassttoGuideCaution;
    this.txtPassttoGuideTitle = txtPassttoGuideTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetPassttoGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater creates no layout params for the root, so the caller supplies
    // them when adding getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetPassttoGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the parent only shapes layout params and
    // inflate returns the layout root. The view is added by hand below, and an attachToParent of
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_passtto_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetPassttoGuideBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      // findChildViewById searches the children of rootView, so the button must sit inside the
      // root rather than be the root itself.
      FillTextButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.card_view_passtto_guide_content;
      CardView cardViewPassttoGuideContent = ViewBindings.findChildViewById(rootView, id);
      if (cardViewPassttoGuideContent == null) {
        break missingId;
      }

      id = R.id.img_passtto_guide;
      ImageView imgPassttoGuide = ViewBindings.findChildViewById(rootView, id);
      if (imgPassttoGuide == null) {
        break missingId;
      }

      id = R.id.layout_passtto_guide_content;
      LinearLayout layoutPassttoGuideContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutPassttoGuideContent == null) {
        break missingId;
      }

      id = R.id.txt_passtto_guide_caution;
      TextView txtPassttoGuideCaution = ViewBindings.findChildViewById(rootView, id);
      if (txtPassttoGuideCaution == null) {
        break missingId;
      }

      id = R.id.txt_passtto_guide_title;
      TextView txtPassttoGuideTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPassttoGuideTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new BottomSheetPassttoGuideBinding((ConstraintLayout) rootView, btnConfirm,
          cardViewPassttoGuideContent, imgPassttoGuide, layoutPassttoGuideContent,
          txtPassttoGuideCaution, txtPassttoGuideTitle);
    }
    // id still holds the first lookup that failed, so with both img_passtto_guide and
    // txt_passtto_guide_title absent the message names img_passtto_guide; getResourceName gives it
    // in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
