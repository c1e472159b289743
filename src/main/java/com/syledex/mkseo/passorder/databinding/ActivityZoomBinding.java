/*
 * Wraps the zoom screen's layout, a RelativeLayout root holding a tab layout, a toolbar and an
 * ImageSlideViewPager, in one object with a field per view. Either inflate overload builds the
 * tree and passes its root to bind, which looks up each required child by id and returns the
 * binding, or throws if one is absent.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.common.view.ImageSlideViewPager;

public final class ActivityZoomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutContainer;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageSlideViewPager vprMain;

  private ActivityZoomBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutContainer, @NonNull TabLayout tablayout,
      @NonNull Toolbar toolbar, @NonNull ImageSlideViewPager vprMain) {
    this.rootView = rootView;
    this.layoutContainer = layoutContainer;
    this.tablayout = tablayout;
    this.toolbar = toolbar;
    this.vprMain = vprMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. When attachToParent is true the root is added
    // to parent here, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_zoom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZoomBinding bind(@NonNull View rootView) {
    // The root itself serves as layoutContainer, so that field and getRoot return the same view.
    // The cast fails if the layout's root is not a RelativeLayout.
    RelativeLayout layoutContainer = (RelativeLayout) rootView;

    // On a missing view, break out with its id for the error message.
    int id;
    // Each lookup stores its id before searching, so a break carries the id of the first missing
    // view, checked in the order tablayout, toolbar, vpr_main.
    missingId: {
      id = R.id.tablayout;
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vpr_main;
      ImageSlideViewPager vprMain = ViewBindings.findChildViewById(rootView, id);
      if (vprMain == null) {
        break missingId;
      }

      return new ActivityZoomBinding((RelativeLayout) rootView, layoutContainer, tablayout, toolbar,
          vprMain);
    }
    // Turns the id into its resource name for the message, and the failure is raised as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
