/*
 * Finds and keeps the three views of the item_home_birthday_empty layout: a background image and
 * two text views under a ConstraintLayout root. inflate builds the tree and passes its root to
 * bind, which looks up each child by id and throws if any is absent. The object then only hands
 * out the root and the views.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syledex.mkseo.passorder.R;

/**
 * A view binding class for the layout: `item_home_birthday_empty.xml`
 */
public final class ItemHomeBirthdayEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBirthdayEmptyBg;

  @NonNull
  public final TextView tvContentEnd;

  @NonNull
  public final TextView tvContentStart;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ItemHomeBirthdayEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBirthdayEmptyBg, @NonNull TextView tvContentEnd,
      @NonNull TextView tvContentStart) {
    this.rootView = rootView;
    this.ivBirthdayEmptyBg = ivBirthdayEmptyBg;
    this.tvContentEnd = tvContentEnd;
    this.tvContentStart = tvContentStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBirthdayEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBirthdayEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that the returned view is the layout root that bind
    // expects. Attaching is done by hand right after.
    View root = inflater.inflate(R.layout.item_home_birthday_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBirthdayEmptyBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being searched, so breaking out of the block leaves it naming the
    // first view that could not be found.
    missingId: {
      id = R.id.iv_birthday_empty_bg;
      ImageView ivBirthdayEmptyBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBirthdayEmptyBg == null) {
        break missingId;
      }

      id = R.id.tv_content_end;
      TextView tvContentEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvContentEnd == null) {
        break missingId;
      }

      id = R.id.tv_content_start;
      TextView tvContentStart = ViewBindings.findChildViewById(rootView, id);
      if (tvContentStart == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new ItemHomeBirthdayEmptyBinding((ConstraintLayout) rootView, ivBirthdayEmptyBg,
          tvContentEnd, tvContentStart);
    }
    // getResourceName turns the numeric id into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
