/*
 * Gives typed references to every view of the bottom_sheet_passmoney_card_transition_inducing
 * layout, so callers can reach its two buttons, checkbox, image and seven text views without
 * looking up ids again. Callers either inflate the layout through an inflate method or pass an
 * existing root to bind. Both paths end in bind, which finds each required child by id and builds
 * the instance through the private constructor. If any child is missing, construction stops with
 * an exception that names its id, so a returned instance never holds a null field. Every field is
 * final and set once, so the object stays tied to the hierarchy it was bound to.
 */
package com.ralrarix.feature.passmoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrarix.designsystem.views.button.textbtn.FillTextButton;
import com.ralrarix.designsystem.views.button.textbtn.GhostTextButton;
import com.ralrarix.feature.passmoney.R;

public final class BottomSheetPassmoneyCardTransitionInducingBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, exposed through getRoot. bind casts it to ConstraintLayout, so
   * the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GhostTextButton btnLater;

  @NonNull
  public final FillTextButton btnTransition;

  @NonNull
  public final CheckBox checkBoxDismissForAWhile;

  @NonNull
  public final ImageView imgCardTransition;

  @NonNull
  public final TextView txtNickname;

  @NonNull
  public final TextView txtNicknamePostfix;

  @NonNull
  public final TextView txtSavedTime;

  @NonNull
  public final TextView txtTitle1;

  @NonNull
  public final TextView txtTitle2;

  @NonNull
  public final TextView txtTitle3;

  /**
   * The constructor is private, so every instance comes from bind, after each argument has passed
   * a null check.
   */
  private BottomSheetPassmoneyCardTransitionInducingBinding(@NonNull ConstraintLayout rootView,
      @NonNull GhostTextButton btnLater, @NonNull FillTextButton btnTransition,
      @NonNull CheckBox checkBoxDismissForAWhile, @NonNull ImageView imgCardTransition,
      @NonNull TextView txtNickname, @NonNull TextView txtNicknamePostfix,
      @NonNull TextView txtSavedTime, @NonNull TextView txtTitle1, @NonNull TextView txtTitle2,
      @NonNull TextView txtTitle3) {
    this.rootView = rootView;
    this.btnLater = btnLater;
    this.btnTransition = btnTransition;
    this.checkBoxDismissForAWhile = checkBoxDismissForAWhile;
    this.imgCardTransition = imgCardTransition;
    this.txtNickname = txtNickname;
    this.txtNicknamePostfix = txtNicknamePostfix;
    this.txtSavedTime = txtSavedTime;
    this.txtTitle1 = txtTitle1;
    this.txtTitle2 = txtTitle2;
    this.txtTitle3 = txtTitle3;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the root's layout parameters are not
   * resolved against any container, and the caller must attach the returned root itself.
   */
  @NonNull
  public static BottomSheetPassmoneyCardTransitionInducingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetPassmoneyCardTransitionInducingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout parameters from it.
    // Attaching is done by hand below, because inflating with attachToRoot true would return the
    // parent, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.bottom_sheet_passmoney_card_transition_inducing, parent, false);
    // A true attachToParent requires a non-null parent, or addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the ten children in a fixed order and writes each id into id before its lookup. The
   * first null result breaks out of the labeled block, which skips the constructor and leaves id
   * holding the failed lookup. For example, if btn_later is found but btn_transition is not, the
   * second break leaves id equal to R.id.btn_transition, and the exception message ends with that
   * id's resource name.
   */
  @NonNull
  public static BottomSheetPassmoneyCardTransitionInducingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // The block ends in a return, so code after it runs only after a break. The label and the
    // String below share a name without conflict, because Java keeps labels in a separate
    // namespace.
    missingId: {
      id = R.id.btn_later;
      GhostTextButton btnLater = ViewBindings.findChildViewById(rootView, id);
      if (btnLater == null) {
        break missingId;
      }

      id = R.id.btn_transition;
      FillTextButton btnTransition = ViewBindings.findChildViewById(rootView, id);
      if (btnTransition == null) {
        break missingId;
      }

      id = R.id.check_box_dismiss_for_a_while;
      CheckBox checkBoxDismissForAWhile = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxDismissForAWhile == null) {
        break missingId;
      }

      id = R.id.img_card_transition;
      ImageView imgCardTransition = ViewBindings.findChildViewById(rootView, id);
      if (imgCardTransition == null) {
        break missingId;
      }

      id = R.id.txt_nickname;
      TextView txtNickname = ViewBindings.findChildViewById(rootView, id);
      if (txtNickname == null) {
        break missingId;
      }

      id = R.id.txt_nickname_postfix;
      TextView txtNicknamePostfix = ViewBindings.findChildViewById(rootView, id);
      if (txtNicknamePostfix == null) {
        break missingId;
      }

      id = R.id.txt_saved_time;
      TextView txtSavedTime = ViewBindings.findChildViewById(rootView, id);
      if (txtSavedTime == null) {
        break missingId;
      }

      id = R.id.txt_title1;
      TextView txtTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle1 == null) {
        break missingId;
      }

      id = R.id.txt_title2;
      TextView txtTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle2 == null) {
        break missingId;
      }

      id = R.id.txt_title3;
      TextView txtTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle3 == null) {
        break missingId;
      }

      // This cast runs only after all ten children were found, and it throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new BottomSheetPassmoneyCardTransitionInducingBinding((ConstraintLayout) rootView,
          btnLater, btnTransition, checkBoxDismissForAWhile, imgCardTransition, txtNickname,
          txtNicknamePostfix, txtSavedTime, txtTitle1, txtTitle2, txtTitle3);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name. It runs only
    // on the failure path, so a successful bind does no resource-name lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
