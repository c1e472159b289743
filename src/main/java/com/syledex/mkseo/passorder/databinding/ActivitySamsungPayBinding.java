/*
 * Binds the views of the activity_samsung_pay layout: a curtain view and a WebView, held inside a
 * ConstraintLayout root. Both inflate methods pass through bind. bind looks up each required view
 * by id and throws as soon as one cannot be found.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syledex.mkseo.passorder.R;

public final class ActivitySamsungPayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View curtain;

  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final WebView webview;

  private ActivitySamsungPayBinding(@NonNull ConstraintLayout rootView, @NonNull View curtain,
      @NonNull ConstraintLayout layoutContainer, @NonNull WebView webview) {
    this.rootView = rootView;
    this.curtain = curtain;
    this.layoutContainer = layoutContainer;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySamsungPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySamsungPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and then adds the root by hand. When attachToParent
    // is true, parent must therefore be non-null, or addView fails.
    View root = inflater.inflate(R.layout.activity_samsung_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySamsungPayBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id that was
    // being searched for. The code after the block reports that exact id.
    missingId: {
      id = R.id.curtain;
      View curtain = ViewBindings.findChildViewById(rootView, id);
      if (curtain == null) {
        break missingId;
      }

      // layoutContainer is not looked up; it is the root itself, cast to ConstraintLayout. A root
      // of any other type throws ClassCastException here.
      ConstraintLayout layoutContainer = (ConstraintLayout) rootView;

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      return new ActivitySamsungPayBinding((ConstraintLayout) rootView, curtain, layoutContainer,
          webview);
    }
    // Turns the failing id into its resource name for the message, for example an error naming
    // webview when that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
