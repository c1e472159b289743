/*
 * Wraps the search header layout, which exposes no named children, so the binding holds only its
 * ConstraintLayout root. The inflate overloads inflate the layout unattached, add it to the parent
 * when asked, and delegate to bind, which only null-checks and casts the root.
 */
package com.ralrarix.feature.receiptevent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralrarix.feature.receiptevent.R;

public final class ItemReceiptEventStoresSearchHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemReceiptEventStoresSearchHeaderBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReceiptEventStoresSearchHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceiptEventStoresSearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the header root; attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.item_receipt_event_stores_search_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReceiptEventStoresSearchHeaderBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only validation. A root that is not a
    // ConstraintLayout still fails, with a ClassCastException on the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemReceiptEventStoresSearchHeaderBinding((ConstraintLayout) rootView);
  }
}
