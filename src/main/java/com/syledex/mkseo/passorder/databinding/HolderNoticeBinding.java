/*
 * Binds the holder_notice layout: a divider and two text views under a ConstraintLayout root. bind
 * finds each by id in order and either returns an instance holding them or throws, naming the
 * first absent id.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrarix.designsystem.views.divider.PassorderDivider;
import com.syledex.mkseo.passorder.R;

public final class HolderNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root. bind fills it by casting rootView, with no id lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * The lookup's generic result is cast to PassorderDivider on assignment, so a view with this id
   * but of another type fails with ClassCastException.
   */
  @NonNull
  public final PassorderDivider line;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtTitle;

  private HolderNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull PassorderDivider line,
      @NonNull TextView txtDate, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.container = container;
    this.line = line;
    this.txtDate = txtDate;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached but with the parent, so the root gets layout params from it. A true
    // attachToParent requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.holder_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderNoticeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run line, txt_date, txt_title. If both text views are absent, the block exits with
    // id at txt_date, so only that name is reported.
    missingId: {
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.line;
      PassorderDivider line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new HolderNoticeBinding((ConstraintLayout) rootView, container, line, txtDate,
          txtTitle);
    }
    // Reached only via a break. The message carries the full resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
