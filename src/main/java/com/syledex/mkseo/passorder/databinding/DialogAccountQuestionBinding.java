/*
 * Gives typed access to the views of an account-question dialog that shows three option rows and a
 * close image. Judged by the names, the rows are change phone number, invisible email and not my
 * email. Each row has a ConstraintLayout container, an ImageView and title and description
 * TextViews. inflate creates the view tree and hands the root to bind. bind resolves all thirteen
 * children by ID and wraps them, with the root ConstraintLayout, in an instance whose fields are
 * all non-null. The private constructor is reached only through bind, so a missing child stops
 * construction with a NullPointerException naming its ID.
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

import com.syledex.mkseo.passorder.R;

public final class DialogAccountQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three row containers are kept as their own fields. Code can attach behaviour or visibility
   * to a whole row without going through its icon or text.
   */
  @NonNull
  public final ConstraintLayout clChangePhoneNumber;

  @NonNull
  public final ConstraintLayout clInvisibleEmail;

  @NonNull
  public final ConstraintLayout clNotMyEmail;

  @NonNull
  public final ImageView ivChangePhoneNumber;

  /**
   * This is the only view outside the three row groups.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivInvisibleEmail;

  @NonNull
  public final ImageView ivNotMyEmail;

  @NonNull
  public final TextView tvChangePhoneNumber;

  @NonNull
  public final TextView tvChangePhoneNumberDes;

  /**
   * This is the description view of the invisible-email row. Its name drops the word email, unlike
   * the matching fields of the other two rows.
   */
  @NonNull
  public final TextView tvInvisibleDes;

  @NonNull
  public final TextView tvInvisibleEmail;

  @NonNull
  public final TextView tvNotMyEmail;

  @NonNull
  public final TextView tvNotMyEmailDes;

  /**
   * The parameter order is alphabetical by field name, grouped by kind: containers, then images,
   * then texts. This matches the order bind resolves them, not the order of the rows. Keep bind
   * and this signature in step when a view is added or removed.
   */
  private DialogAccountQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clChangePhoneNumber, @NonNull ConstraintLayout clInvisibleEmail,
      @NonNull ConstraintLayout clNotMyEmail, @NonNull ImageView ivChangePhoneNumber,
      @NonNull ImageView ivClose, @NonNull ImageView ivInvisibleEmail,
      @NonNull ImageView ivNotMyEmail, @NonNull TextView tvChangePhoneNumber,
      @NonNull TextView tvChangePhoneNumberDes, @NonNull TextView tvInvisibleDes,
      @NonNull TextView tvInvisibleEmail, @NonNull TextView tvNotMyEmail,
      @NonNull TextView tvNotMyEmailDes) {
    this.rootView = rootView;
    this.clChangePhoneNumber = clChangePhoneNumber;
    this.clInvisibleEmail = clInvisibleEmail;
    this.clNotMyEmail = clNotMyEmail;
    this.ivChangePhoneNumber = ivChangePhoneNumber;
    this.ivClose = ivClose;
    this.ivInvisibleEmail = ivInvisibleEmail;
    this.ivNotMyEmail = ivNotMyEmail;
    this.tvChangePhoneNumber = tvChangePhoneNumber;
    this.tvChangePhoneNumberDes = tvChangePhoneNumberDes;
    this.tvInvisibleDes = tvInvisibleDes;
    this.tvInvisibleEmail = tvInvisibleEmail;
    this.tvNotMyEmail = tvNotMyEmail;
    this.tvNotMyEmailDes = tvNotMyEmailDes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAccountQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container is available to resolve the root's XML layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAccountQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater, so the return value stays the inflated
    // ConstraintLayout that bind expects.
    View root = inflater.inflate(R.layout.dialog_account_question, parent, false);
    if (attachToParent) {
      // Runs only for attachToParent true, which then needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAccountQuestionBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing breaks out and is reported by ID.
    int id;
    // Views are resolved grouped by kind, not row by row: all containers, then all images, then
    // all texts. Worked example: if both iv_close and tv_not_my_email are absent, iv_close is
    // checked fifth and tv_not_my_email twelfth. So the exception names iv_close, and
    // tv_not_my_email is never looked up.
    missingId: {
      id = R.id.cl_change_phone_number;
      ConstraintLayout clChangePhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (clChangePhoneNumber == null) {
        break missingId;
      }

      id = R.id.cl_invisible_email;
      ConstraintLayout clInvisibleEmail = ViewBindings.findChildViewById(rootView, id);
      if (clInvisibleEmail == null) {
        break missingId;
      }

      id = R.id.cl_not_my_email;
      ConstraintLayout clNotMyEmail = ViewBindings.findChildViewById(rootView, id);
      if (clNotMyEmail == null) {
        break missingId;
      }

      id = R.id.iv_change_phone_number;
      ImageView ivChangePhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (ivChangePhoneNumber == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_invisible_email;
      ImageView ivInvisibleEmail = ViewBindings.findChildViewById(rootView, id);
      if (ivInvisibleEmail == null) {
        break missingId;
      }

      id = R.id.iv_not_my_email;
      ImageView ivNotMyEmail = ViewBindings.findChildViewById(rootView, id);
      if (ivNotMyEmail == null) {
        break missingId;
      }

      id = R.id.tv_change_phone_number;
      TextView tvChangePhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_change_phone_number_des;
      TextView tvChangePhoneNumberDes = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePhoneNumberDes == null) {
        break missingId;
      }

      id = R.id.tv_invisible_des;
      TextView tvInvisibleDes = ViewBindings.findChildViewById(rootView, id);
      if (tvInvisibleDes == null) {
        break missingId;
      }

      id = R.id.tv_invisible_email;
      TextView tvInvisibleEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvInvisibleEmail == null) {
        break missingId;
      }

      id = R.id.tv_not_my_email;
      TextView tvNotMyEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvNotMyEmail == null) {
        break missingId;
      }

      id = R.id.tv_not_my_email_des;
      TextView tvNotMyEmailDes = ViewBindings.findChildViewById(rootView, id);
      if (tvNotMyEmailDes == null) {
        break missingId;
      }

      // The root is cast here, after all thirteen lookups. A root of another type therefore passes
      // every lookup before failing with a ClassCastException.
      return new DialogAccountQuestionBinding((ConstraintLayout) rootView, clChangePhoneNumber,
          clInvisibleEmail, clNotMyEmail, ivChangePhoneNumber, ivClose, ivInvisibleEmail,
          ivNotMyEmail, tvChangePhoneNumber, tvChangePhoneNumberDes, tvInvisibleDes,
          tvInvisibleEmail, tvNotMyEmail, tvNotMyEmailDes);
    }
    // id holds the lookup that broke out of the block. Its resource entry name forms the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
