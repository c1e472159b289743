/*
 * Binds the sheet_store_hosted_event_coupon_pack layout, whose root view is itself a ComposeView.
 * inflate() inflates the layout and passes it to bind(), which casts the root and stores it as
 * both rootView and container.
 */
package com.ralrarix.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.ralrarix.event.R;

public final class SheetStoreHostedEventCouponPackBinding implements ViewBinding {
  @NonNull
  private final ComposeView rootView;

  @NonNull
  public final ComposeView container;

  private SheetStoreHostedEventCouponPackBinding(@NonNull ComposeView rootView,
      @NonNull ComposeView container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetStoreHostedEventCouponPackBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetStoreHostedEventCouponPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view afterwards, so the layout still gets the
    // parent's layout params. If attachToParent is true and parent is null, the addView call
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.sheet_store_hosted_event_coupon_pack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetStoreHostedEventCouponPackBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root of the layout is not a ComposeView.
    ComposeView container = (ComposeView) rootView;

    return new SheetStoreHostedEventCouponPackBinding((ComposeView) rootView, container);
  }
}
