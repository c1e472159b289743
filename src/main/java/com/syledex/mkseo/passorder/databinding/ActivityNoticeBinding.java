/*
 * Binds the notice screen's layout with no data binding variables: the root ConstraintLayout
 * doubles as layoutContainer, and a RecyclerView and a toolbar are looked up beneath it. Each
 * inflate overload reaches bind, which returns a new binding only when both children are found and
 * otherwise throws.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrarix.designsystem.views.toolbar.PassorderToolbar;
import com.syledex.mkseo.passorder.R;

public final class ActivityNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final RecyclerView rcvMain;

  @NonNull
  public final PassorderToolbar toolbar;

  private ActivityNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutContainer, @NonNull RecyclerView rcvMain,
      @NonNull PassorderToolbar toolbar) {
    this.rootView = rootView;
    this.layoutContainer = layoutContainer;
    this.rcvMain = rcvMain;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false but still passes the parent for layout parameters, then
    // adds the root only when asked; attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoticeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The root itself is the container, so bind expects a ConstraintLayout root and the cast
      // fails otherwise.
      ConstraintLayout layoutContainer = (ConstraintLayout) rootView;

      id = R.id.rcv_main;
      RecyclerView rcvMain = ViewBindings.findChildViewById(rootView, id);
      if (rcvMain == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PassorderToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityNoticeBinding((ConstraintLayout) rootView, layoutContainer, rcvMain,
          toolbar);
    }
    // Reports the first id that failed; rcv_main is checked before toolbar, so with both missing
    // the message carries the resource name of rcv_main.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
