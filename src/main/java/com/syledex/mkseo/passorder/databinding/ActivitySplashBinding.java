/*
 * Gives typed access to the views of the activity_splash layout through AndroidX view binding. The
 * inflate methods build the view tree and hand its root to bind. bind looks up each required child
 * by id and, if one is absent, fails with that view's resource name, so a binding is only created
 * when every lookup succeeds.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syledex.mkseo.passorder.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSplashBg;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View curtain;

  @NonNull
  public final ImageView ivSplashBg;

  @NonNull
  public final ImageView ivSplashCatchPhrase;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSplashBg, @NonNull ConstraintLayout container,
      @NonNull View curtain, @NonNull ImageView ivSplashBg,
      @NonNull ImageView ivSplashCatchPhrase) {
    this.rootView = rootView;
    this.clSplashBg = clSplashBg;
    this.container = container;
    this.curtain = curtain;
    this.ivSplashBg = ivSplashBg;
    this.ivSplashCatchPhrase = ivSplashCatchPhrase;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent, and
    // bind needs that root. Attaching is done by hand afterwards, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.cl_splash_bg;
      ConstraintLayout clSplashBg = ViewBindings.findChildViewById(rootView, id);
      if (clSplashBg == null) {
        break missingId;
      }

      // container is the root view itself rather than a child lookup, so the root must be a
      // ConstraintLayout; rootView and container end up as the same object.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.curtain;
      View curtain = ViewBindings.findChildViewById(rootView, id);
      if (curtain == null) {
        break missingId;
      }

      id = R.id.iv_splash_bg;
      ImageView ivSplashBg = ViewBindings.findChildViewById(rootView, id);
      if (ivSplashBg == null) {
        break missingId;
      }

      id = R.id.iv_splash_catch_phrase;
      ImageView ivSplashCatchPhrase = ViewBindings.findChildViewById(rootView, id);
      if (ivSplashCatchPhrase == null) {
        break missingId;
      }

      return new ActivitySplashBinding((ConstraintLayout) rootView, clSplashBg, container, curtain,
          ivSplashBg, ivSplashCatchPhrase);
    }
    // id still holds the last id tried, so the name reported is the first view not found, for
    // example the curtain id when the background layout exists but the curtain does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
