/*
 * Wraps the item_store_category layout, whose root is itself the only bound TextView, so rootView
 * and txtMenuCategory are the same object. inflate creates the root without attaching it and adds
 * it afterwards if asked, and bind checks the root for null and then casts it.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syledex.mkseo.passorder.R;

public final class ItemStoreCategoryBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView txtMenuCategory;

  private ItemStoreCategoryBinding(@NonNull TextView rootView, @NonNull TextView txtMenuCategory) {
    this.rootView = rootView;
    this.txtMenuCategory = txtMenuCategory;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; addView below does so only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_store_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreCategoryBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      // A null root is rejected here before the cast.
      throw new NullPointerException("rootView");
    }

    // The root is the category text itself. A root that is not a TextView throws
    // ClassCastException here.
    TextView txtMenuCategory = (TextView) rootView;

    return new ItemStoreCategoryBinding((TextView) rootView, txtMenuCategory);
  }
}
