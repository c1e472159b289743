/*
 * Gives typed access to the bottom_sheet_account_register_info layout: a register button, an image
 * and four text views. The inflate overloads create the view tree and pass its root to bind, and
 * bind can also wrap a root inflated elsewhere. bind looks up all six ids in order and constructs
 * the binding only when each resolves. A missing one stops it with a NullPointerException that
 * names the id.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrarix.designsystem.views.button.textbtn.FillTextButton;
import com.syledex.mkseo.passorder.R;

public final class BottomSheetAccountRegisterInfoBinding implements ViewBinding {
  /**
   * Private so that only getRoot exposes it, typed as ConstraintLayout to match the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FillTextButton btnRegister;

  @NonNull
  public final ImageView ivAccountRegister;

  @NonNull
  public final TextView tvContentFirst;

  @NonNull
  public final TextView tvContentSecond;

  @NonNull
  public final TextView tvContentThird;

  @NonNull
  public final TextView tvTitle;

  /**
   * Invoked only by bind after all six lookups succeeded, so the NonNull fields hold real views.
   */
  private BottomSheetAccountRegisterInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull FillTextButton btnRegister, @NonNull ImageView ivAccountRegister,
      @NonNull TextView tvContentFirst, @NonNull TextView tvContentSecond,
      @NonNull TextView tvContentThird, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.ivAccountRegister = ivAccountRegister;
    this.tvContentFirst = tvContentFirst;
    this.tvContentSecond = tvContentSecond;
    this.tvContentThird = tvContentThird;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAccountRegisterInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root without layout params derived from its XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAccountRegisterInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params, because attach is always false. This keeps
    // the returned view the layout's root for bind.
    View root = inflater.inflate(R.layout.bottom_sheet_account_register_info, parent, false);
    // When true, parent must not be null, or the addView call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAccountRegisterInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child view; breaks out with the id of the first missing one.
    int id;
    missingId: {
      id = R.id.btn_register;
      FillTextButton btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.iv_account_register;
      ImageView ivAccountRegister = ViewBindings.findChildViewById(rootView, id);
      if (ivAccountRegister == null) {
        break missingId;
      }

      id = R.id.tv_content_first;
      TextView tvContentFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvContentFirst == null) {
        break missingId;
      }

      id = R.id.tv_content_second;
      TextView tvContentSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvContentSecond == null) {
        break missingId;
      }

      id = R.id.tv_content_third;
      TextView tvContentThird = ViewBindings.findChildViewById(rootView, id);
      if (tvContentThird == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root of any class other than ConstraintLayout makes this cast throw ClassCastException.
      return new BottomSheetAccountRegisterInfoBinding((ConstraintLayout) rootView, btnRegister,
          ivAccountRegister, tvContentFirst, tvContentSecond, tvContentThird, tvTitle);
    }
    // id is the one whose lookup failed. If the first three text lookups pass but tv_content_third
    // is missing, the message names tv_content_third and tv_title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
