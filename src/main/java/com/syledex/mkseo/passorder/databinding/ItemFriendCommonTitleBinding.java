/*
 * Wraps the item_friend_common_title layout: a ConstraintLayout root with an ImageView, two
 * TextViews and a plain View beneath it. The inflate overloads create the tree and delegate to
 * bind. bind looks up the four children in order and throws on the first one missing. Otherwise it
 * returns a holder whose fields are final and never null.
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

public final class ItemFriendCommonTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrowUp;

  @NonNull
  public final TextView tvFriendCount;

  @NonNull
  public final TextView tvFriendTitle;

  @NonNull
  public final View viewDivision;

  /**
   * The constructor is private, so every instance comes from bind with all four children verified
   * non-null.
   */
  private ItemFriendCommonTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArrowUp, @NonNull TextView tvFriendCount,
      @NonNull TextView tvFriendTitle, @NonNull View viewDivision) {
    this.rootView = rootView;
    this.ivArrowUp = ivArrowUp;
    this.tvFriendCount = tvFriendCount;
    this.tvFriendTitle = tvFriendTitle;
    this.viewDivision = viewDivision;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFriendCommonTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither attached nor given parent-generated layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFriendCommonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_friend_common_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFriendCommonTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before each lookup, so the break always carries the id that failed. For
    // example, if iv_arrow_up and tv_friend_count resolve but tv_friend_title does not, the
    // message names tv_friend_title.
    missingId: {
      id = R.id.iv_arrow_up;
      ImageView ivArrowUp = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowUp == null) {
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

      // A plain View lookup accepts any view type carrying this id.
      id = R.id.view_division;
      View viewDivision = ViewBindings.findChildViewById(rootView, id);
      if (viewDivision == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The root must be a ConstraintLayout or the
      // cast throws.
      return new ItemFriendCommonTitleBinding((ConstraintLayout) rootView, ivArrowUp, tvFriendCount,
          tvFriendTitle, viewDivision);
    }
    // Converts the failing numeric id into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
