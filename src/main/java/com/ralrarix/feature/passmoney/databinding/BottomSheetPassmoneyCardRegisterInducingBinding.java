/*
 * Holds the views of the register-inducing bottom sheet layout, including an included loading
 * overlay wrapped in its own binding class from the core UI module. The root is inflated
 * unattached and optionally added to the parent. bind then resolves eleven child ids in a fixed
 * order and throws with the name of the first one it cannot find. The success layouts, nickname
 * texts, subtitles and buttons are exposed as public final fields for the owning screen to drive.
 */
package com.ralrarix.feature.passmoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrarix.core_ui.databinding.DialogLoadingTransparentBinding;
import com.ralrarix.designsystem.views.button.textbtn.FillTextButton;
import com.ralrarix.designsystem.views.button.textbtn.GhostTextButton;
import com.ralrarix.feature.passmoney.R;

public final class BottomSheetPassmoneyCardRegisterInducingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GhostTextButton btnLater;

  @NonNull
  public final FillTextButton btnRegister;

  @NonNull
  public final ImageView imgCardTransition;

  @NonNull
  public final ConstraintLayout layoutSuccess;

  @NonNull
  public final LinearLayout layoutSuccessContent;

  /**
   * A binding for the included loading layout rather than a View; its root is the child whose id
   * is loading.
   */
  @NonNull
  public final DialogLoadingTransparentBinding loading;

  @NonNull
  public final TextView txtNickname;

  @NonNull
  public final TextView txtNicknamePostfix;

  @NonNull
  public final TextView txtSubtitle1;

  @NonNull
  public final TextView txtSubtitle2;

  @NonNull
  public final TextView txtTitle1;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded and the loading
   * binding has been built.
   */
  private BottomSheetPassmoneyCardRegisterInducingBinding(@NonNull ConstraintLayout rootView,
      @NonNull GhostTextButton btnLater, @NonNull FillTextButton btnRegister,
      @NonNull ImageView imgCardTransition, @NonNull ConstraintLayout layoutSuccess,
      @NonNull LinearLayout layoutSuccessContent, @NonNull DialogLoadingTransparentBinding loading,
      @NonNull TextView txtNickname, @NonNull TextView txtNicknamePostfix,
      @NonNull TextView txtSubtitle1, @NonNull TextView txtSubtitle2, @NonNull TextView txtTitle1) {
    this.rootView = rootView;
    this.btnLater = btnLater;
    this.btnRegister = btnRegister;
    this.imgCardTransition = imgCardTransition;
    this.layoutSuccess = layoutSuccess;
    this.layoutSuccessContent = layoutSuccessContent;
    this.loading = loading;
    this.txtNickname = txtNickname;
    this.txtNicknamePostfix = txtNicknamePostfix;
    this.txtSubtitle1 = txtSubtitle1;
    this.txtSubtitle2 = txtSubtitle2;
    this.txtTitle1 = txtTitle1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetPassmoneyCardRegisterInducingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetPassmoneyCardRegisterInducingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps root as the sheet's own view, while still applying
    // the parent's layout params. attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.bottom_sheet_passmoney_card_register_inducing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetPassmoneyCardRegisterInducingBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id kept for the error message.
    int id;
    // Lookups run in the order written below. If several views are absent, only the first one hit
    // is reported.
    missingId: {
      id = R.id.btn_later;
      GhostTextButton btnLater = ViewBindings.findChildViewById(rootView, id);
      if (btnLater == null) {
        break missingId;
      }

      id = R.id.btn_register;
      FillTextButton btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.img_card_transition;
      ImageView imgCardTransition = ViewBindings.findChildViewById(rootView, id);
      if (imgCardTransition == null) {
        break missingId;
      }

      id = R.id.layout_success;
      ConstraintLayout layoutSuccess = ViewBindings.findChildViewById(rootView, id);
      if (layoutSuccess == null) {
        break missingId;
      }

      id = R.id.layout_success_content;
      LinearLayout layoutSuccessContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutSuccessContent == null) {
        break missingId;
      }

      id = R.id.loading;
      // Looked up as a plain View because it is the root of an included layout. Its own children
      // are resolved by the bind call that follows.
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // Runs before the remaining lookups. Nothing here catches a failure inside this call, so it
      // leaves this method directly without the missing-id message.
      DialogLoadingTransparentBinding binding_loading = DialogLoadingTransparentBinding.bind(loading);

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

      id = R.id.txt_subtitle1;
      TextView txtSubtitle1 = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtitle1 == null) {
        break missingId;
      }

      id = R.id.txt_subtitle2;
      TextView txtSubtitle2 = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtitle2 == null) {
        break missingId;
      }

      id = R.id.txt_title1;
      TextView txtTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle1 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new BottomSheetPassmoneyCardRegisterInducingBinding((ConstraintLayout) rootView,
          btnLater, btnRegister, imgCardTransition, layoutSuccess, layoutSuccessContent,
          binding_loading, txtNickname, txtNicknamePostfix, txtSubtitle1, txtSubtitle2, txtTitle1);
    }
    // For example, if layout_success_content was found but loading was not, id is R.id.loading and
    // the message names the loading view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
