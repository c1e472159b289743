/*
 * Plain view binding, with no data expressions, for a bottom sheet where the user picks eat-in or
 * take-out and confirms with an OK button. inflate always inflates without attaching, then adds
 * the root to the parent if asked, and passes it to bind. bind looks up six child views by id in a
 * fixed order and builds the binding only if all of them are present. Otherwise it throws, naming
 * the first id it could not find.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrarix.designsystem.views.button.textbtn.FillTextButton;
import com.syledex.mkseo.passorder.R;

public final class BottomSheetSelectMenuReceiveMethodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FillTextButton btnOk;

  @NonNull
  public final RadioGroup radioGroupReceiveMethod;

  @NonNull
  public final RadioButton radioReceiveMethodEatIn;

  @NonNull
  public final RadioButton radioReceiveMethodTakeOut;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtTitle;

  private BottomSheetSelectMenuReceiveMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull FillTextButton btnOk, @NonNull RadioGroup radioGroupReceiveMethod,
      @NonNull RadioButton radioReceiveMethodEatIn, @NonNull RadioButton radioReceiveMethodTakeOut,
      @NonNull TextView txtDescription, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.radioGroupReceiveMethod = radioGroupReceiveMethod;
    this.radioReceiveMethodEatIn = radioReceiveMethodEatIn;
    this.radioReceiveMethodTakeOut = radioReceiveMethodTakeOut;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSelectMenuReceiveMethodBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must add getRoot to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSelectMenuReceiveMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent,
    // which bind needs.
    View root = inflater.inflate(R.layout.bottom_sheet_select_menu_receive_method, parent, false);
    // A true flag needs a non-null parent; with a null parent, addView would throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSelectMenuReceiveMethodBinding bind(@NonNull View rootView) {
    // id holds the id being looked up, so the error after the block can name it.
    int id;
    // Each failed lookup breaks out of this labelled block to the throw; reaching the return means
    // all six views were found.
    missingId: {
      id = R.id.btn_ok;
      FillTextButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.radio_group_receive_method;
      RadioGroup radioGroupReceiveMethod = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupReceiveMethod == null) {
        break missingId;
      }

      id = R.id.radio_receive_method_eat_in;
      RadioButton radioReceiveMethodEatIn = ViewBindings.findChildViewById(rootView, id);
      if (radioReceiveMethodEatIn == null) {
        break missingId;
      }

      id = R.id.radio_receive_method_take_out;
      RadioButton radioReceiveMethodTakeOut = ViewBindings.findChildViewById(rootView, id);
      if (radioReceiveMethodTakeOut == null) {
        break missingId;
      }

      id = R.id.txt_description;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of any other type throws
      // ClassCastException.
      return new BottomSheetSelectMenuReceiveMethodBinding((ConstraintLayout) rootView, btnOk,
          radioGroupReceiveMethod, radioReceiveMethodEatIn, radioReceiveMethodTakeOut,
          txtDescription, txtTitle);
    }
    // getResourceName gives the package:type/name form, so a missing OK button reports its full
    // name ending in id/btn_ok.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
