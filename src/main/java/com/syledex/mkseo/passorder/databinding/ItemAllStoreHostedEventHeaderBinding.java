/*
 * Holds the header layout's root LinearLayout and its single title TextView. inflate builds
 * item_all_store_hosted_event_header and passes the root to bind, which requires txtTitle to be
 * present and otherwise throws a NullPointerException naming the missing id.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syledex.mkseo.passorder.R;

public final class ItemAllStoreHostedEventHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtTitle;

  private ItemAllStoreHostedEventHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllStoreHostedEventHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllStoreHostedEventHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; the view is added below. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_all_store_hosted_event_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllStoreHostedEventHeaderBinding bind(@NonNull View rootView) {
    // The search starts at rootView, so txtTitle must be in the tree this root heads.
    TextView txtTitle = ViewBindings.findChildViewById(rootView, R.id.txtTitle);
    if (txtTitle == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.txtTitle)));
    }

    // The root must be a LinearLayout, or the cast throws ClassCastException.
    return new ItemAllStoreHostedEventHeaderBinding((LinearLayout) rootView, txtTitle);
  }
}
