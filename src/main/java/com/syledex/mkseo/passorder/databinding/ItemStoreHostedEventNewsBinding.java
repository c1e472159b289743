/*
 * Gives typed access to the two children of the item_store_hosted_event_news layout, a ComposeView
 * and a BoxTooltip, under a ConstraintLayout root. inflate builds the view tree and passes its
 * root to bind. bind finds both children by id and constructs the binding, or throws a
 * NullPointerException naming the missing id.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrarix.designsystem.views.tooltip.BoxTooltip;
import com.syledex.mkseo.passorder.R;

public final class ItemStoreHostedEventNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ComposeView shows nothing until Compose content is set on it; this binding only hands out
   * the reference.
   */
  @NonNull
  public final ComposeView container;

  @NonNull
  public final BoxTooltip containerShare;

  private ItemStoreHostedEventNewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView container, @NonNull BoxTooltip containerShare) {
    this.rootView = rootView;
    this.container = container;
    this.containerShare = containerShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreHostedEventNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreHostedEventNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not the parent. Attaching
    // happens just below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_store_hosted_event_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreHostedEventNewsBinding bind(@NonNull View rootView) {
    // Looks up every required child view; throws with the id of the first one missing.
    int id;
    // container is checked first, so if both children are missing the message names container.
    missingId: {
      id = R.id.container;
      ComposeView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.containerShare;
      BoxTooltip containerShare = ViewBindings.findChildViewById(rootView, id);
      if (containerShare == null) {
        break missingId;
      }

      return new ItemStoreHostedEventNewsBinding((ConstraintLayout) rootView, container,
          containerShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
