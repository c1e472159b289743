/*
 * Binds the activity_comment layout, whose root is a ConstraintLayout, to a write-area container,
 * a text input, a RecyclerView, a design-system toolbar and a ghost text button. inflate always
 * inflates detached, adds the root to the parent only when attachToParent is true, and passes it
 * to bind. bind resolves each child id in turn and throws a NullPointerException naming the first
 * id it cannot find, so a returned binding has no null fields.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrarix.designsystem.views.button.textbtn.GhostTextButton;
import com.ralrarix.designsystem.views.toolbar.PassorderToolbar;
import com.syledex.mkseo.passorder.R;

public final class ActivityCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Resolved from ctn_write_part_comment first in bind, so when several views are missing, this id
   * is the one reported.
   */
  @NonNull
  public final ConstraintLayout ctnWritePartComment;

  @NonNull
  public final EditText extContents;

  /**
   * Holds the same view as rootView, because bind casts the root instead of looking this view up.
   */
  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final RecyclerView rcvComments;

  @NonNull
  public final PassorderToolbar toolbar;

  @NonNull
  public final GhostTextButton txtEnter;

  private ActivityCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctnWritePartComment, @NonNull EditText extContents,
      @NonNull ConstraintLayout layoutContainer, @NonNull RecyclerView rcvComments,
      @NonNull PassorderToolbar toolbar, @NonNull GhostTextButton txtEnter) {
    this.rootView = rootView;
    this.ctnWritePartComment = ctnWritePartComment;
    this.extContents = extContents;
    this.layoutContainer = layoutContainer;
    this.rcvComments = rcvComments;
    this.toolbar = toolbar;
    this.txtEnter = txtEnter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the layout's own ConstraintLayout. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this labeled block, which skips the constructor call and
    // jumps to the error path.
    missingId: {
      id = R.id.ctn_write_part_comment;
      ConstraintLayout ctnWritePartComment = ViewBindings.findChildViewById(rootView, id);
      if (ctnWritePartComment == null) {
        break missingId;
      }

      id = R.id.ext_contents;
      EditText extContents = ViewBindings.findChildViewById(rootView, id);
      if (extContents == null) {
        break missingId;
      }

      // The root itself, taken with no id lookup, so it cannot trigger the missing-view path. A
      // root of another type fails this cast.
      ConstraintLayout layoutContainer = (ConstraintLayout) rootView;

      id = R.id.rcv_comments;
      RecyclerView rcvComments = ViewBindings.findChildViewById(rootView, id);
      if (rcvComments == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PassorderToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_enter;
      GhostTextButton txtEnter = ViewBindings.findChildViewById(rootView, id);
      if (txtEnter == null) {
        break missingId;
      }

      return new ActivityCommentBinding((ConstraintLayout) rootView, ctnWritePartComment,
          extContents, layoutContainer, rcvComments, toolbar, txtEnter);
    }
    // id still holds the id of the failed lookup. For example, if rcv_comments is missing, the
    // message names rcv_comments, and the toolbar and txt_enter are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
