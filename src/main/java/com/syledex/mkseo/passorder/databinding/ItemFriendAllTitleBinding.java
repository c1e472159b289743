/*
 * Exposes the item_friend_all_title layout as one holder: a ConstraintLayout root plus six
 * children, namely a nested ConstraintLayout, an ImageView, three TextViews and a plain View. The
 * inflate overloads inflate the layout and call bind. bind looks up the six children in a fixed
 * order and stops at the first one that is absent, throwing with that child's resource name. When
 * all six are present, it returns a holder whose fields are final and never null.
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

public final class ItemFriendAllTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every field here, this view is found anywhere below the root, not only among its direct
   * children.
   */
  @NonNull
  public final ConstraintLayout clPasser;

  @NonNull
  public final ImageView ivCheckPasser;

  @NonNull
  public final TextView tvFriendCount;

  @NonNull
  public final TextView tvFriendTitle;

  @NonNull
  public final TextView tvPasser;

  @NonNull
  public final View viewDivision;

  /**
   * The constructor is private, so bind is the only way to obtain an instance, which keeps each
   * field non-null.
   */
  private ItemFriendAllTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPasser, @NonNull ImageView ivCheckPasser,
      @NonNull TextView tvFriendCount, @NonNull TextView tvFriendTitle, @NonNull TextView tvPasser,
      @NonNull View viewDivision) {
    this.rootView = rootView;
    this.clPasser = clPasser;
    this.ivCheckPasser = ivCheckPasser;
    this.tvFriendCount = tvFriendCount;
    this.tvFriendTitle = tvFriendTitle;
    this.tvPasser = tvPasser;
    this.viewDivision = viewDivision;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFriendAllTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFriendAllTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params for the root. Attaching happens below, and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_friend_all_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFriendAllTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every failed lookup breaks out with id set to the failing child. For example, if cl_passer
    // and iv_check_passer are found but tv_friend_count is not, the exception names
    // tv_friend_count, and the later three lookups never run.
    missingId: {
      id = R.id.cl_passer;
      ConstraintLayout clPasser = ViewBindings.findChildViewById(rootView, id);
      if (clPasser == null) {
        break missingId;
      }

      id = R.id.iv_check_passer;
      ImageView ivCheckPasser = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckPasser == null) {
        break missingId;
      }

      id = R.id.tv_friend_count;
      TextView tvFriendCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendCount == null) {
        break missingId;
      }

      id = R.id.tv_friend_title;
      TextView tvFriendTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendTitle == null) {
        break missingId;
      }

      id = R.id.tv_passer;
      TextView tvPasser = ViewBindings.findChildViewById(rootView, id);
      if (tvPasser == null) {
        break missingId;
      }

      id = R.id.view_division;
      View viewDivision = ViewBindings.findChildViewById(rootView, id);
      if (viewDivision == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The root cast throws ClassCastException for a
      // non-ConstraintLayout root.
      return new ItemFriendAllTitleBinding((ConstraintLayout) rootView, clPasser, ivCheckPasser,
          tvFriendCount, tvFriendTitle, tvPasser, viewDivision);
    }
    // Resolving the name uses the view's Resources, so the message reads as package:id/name rather
    // than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
