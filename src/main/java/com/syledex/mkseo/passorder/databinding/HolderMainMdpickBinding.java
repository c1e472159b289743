/*
 * Gives typed access to the holder_main_mdpick layout: a ConstraintLayout root, a nested
 * ConstraintLayout container, a RecyclerView and three TextViews. inflate always goes through
 * bind. bind checks each child id in turn and throws on the first one that is absent, so a binding
 * never holds a null field.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syledex.mkseo.passorder.R;

public final class HolderMainMdpickBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RecyclerView rcvMain;

  @NonNull
  public final TextView txtSubtitle;

  @NonNull
  public final TextView txtTitleHead;

  @NonNull
  public final TextView txtTitleTail;

  /**
   * Only bind calls this constructor, so every argument has already been found in the layout.
   */
  private HolderMainMdpickBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull RecyclerView rcvMain,
      @NonNull TextView txtSubtitle, @NonNull TextView txtTitleHead,
      @NonNull TextView txtTitleTail) {
    this.rootView = rootView;
    this.container = container;
    this.rcvMain = rcvMain;
    this.txtSubtitle = txtSubtitle;
    this.txtTitleHead = txtTitleHead;
    this.txtTitleTail = txtTitleTail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderMainMdpickBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached; the caller adds the returned root to a view tree
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderMainMdpickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching happens separately below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.holder_main_mdpick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderMainMdpickBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup searches the root's descendants by id. The container found at R.id.container is
    // a view separate from rootView, which is kept in its own private field.
    missingId: {
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.rcv_main;
      RecyclerView rcvMain = ViewBindings.findChildViewById(rootView, id);
      if (rcvMain == null) {
        break missingId;
      }

      id = R.id.txt_subtitle;
      TextView txtSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtitle == null) {
        break missingId;
      }

      id = R.id.txt_title_head;
      TextView txtTitleHead = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleHead == null) {
        break missingId;
      }

      id = R.id.txt_title_tail;
      TextView txtTitleTail = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleTail == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout, matching the declared type
      // of getRoot.
      return new HolderMainMdpickBinding((ConstraintLayout) rootView, container, rcvMain,
          txtSubtitle, txtTitleHead, txtTitleTail);
    }
    // This is reached only through a break, so id is the first missing id, and the message reports
    // its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
