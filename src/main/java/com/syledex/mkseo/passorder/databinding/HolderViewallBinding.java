/*
 * Maps the holder_viewall layout onto typed fields: a LinearLayout root, a separate child
 * LinearLayout named board, five TextViews, an ImageView and a ProgressBar. inflate builds the
 * tree, optionally attaches it, and calls bind. bind finds the eight children one by one and stops
 * at the first missing ID. The root is cast twice, once for the private rootView and once for
 * userMainRecyclerviewItemRecyclerviewBoard, so both refer to the same view.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syledex.mkseo.passorder.R;

public final class HolderViewallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * board is a child found by its own ID, not the root, even though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout board;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView distance;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView likes;

  @NonNull
  public final TextView name;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView stories;

  /**
   * This is the root view itself, identical to what getRoot returns.
   */
  @NonNull
  public final LinearLayout userMainRecyclerviewItemRecyclerviewBoard;

  private HolderViewallBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout board,
      @NonNull TextView description, @NonNull TextView distance, @NonNull ImageView image,
      @NonNull TextView likes, @NonNull TextView name, @NonNull ProgressBar progressBar,
      @NonNull TextView stories,
      @NonNull LinearLayout userMainRecyclerviewItemRecyclerviewBoard) {
    this.rootView = rootView;
    this.board = board;
    this.description = description;
    this.distance = distance;
    this.image = image;
    this.likes = likes;
    this.name = name;
    this.progressBar = progressBar;
    this.stories = stories;
    this.userMainRecyclerviewItemRecyclerviewBoard = userMainRecyclerviewItemRecyclerviewBoard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderViewallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderViewallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach false so the root, not the parent, is passed on to bind. A null
    // parent is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.holder_viewall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderViewallBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run in the order board, description, distance, image, likes, name,
      // progress_bar, stories. For example, if both likes and name are missing, id is R.id.likes
      // when the block breaks, and only likes is named in the error.
      id = R.id.board;
      LinearLayout board = ViewBindings.findChildViewById(rootView, id);
      if (board == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.likes;
      TextView likes = ViewBindings.findChildViewById(rootView, id);
      if (likes == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.stories;
      TextView stories = ViewBindings.findChildViewById(rootView, id);
      if (stories == null) {
        break missingId;
      }

      // The root is cast here only after every child lookup has passed, so a missing child is
      // reported before a root that is not a LinearLayout.
      LinearLayout userMainRecyclerviewItemRecyclerviewBoard = (LinearLayout) rootView;

      return new HolderViewallBinding((LinearLayout) rootView, board, description, distance, image,
          likes, name, progressBar, stories, userMainRecyclerviewItemRecyclerviewBoard);
    }
    // Resolves the last ID tried into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
