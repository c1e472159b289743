/*
 * View binding for a notice row whose root is a LinearLayout with one text view. inflate builds
 * the tree, and bind finds txtContents by id, failing at once if it is absent.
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

public final class ItemShare100BottomNoticeContentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtContents;

  private ItemShare100BottomNoticeContentsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtContents) {
    this.rootView = rootView;
    this.txtContents = txtContents;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShare100BottomNoticeContentsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShare100BottomNoticeContentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view by hand, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_share100_bottom_notice_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShare100BottomNoticeContentsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump to the error path. rootView is cast to
    // LinearLayout, so any other root type throws ClassCastException.
    missingId: {
      id = R.id.txt_contents;
      TextView txtContents = ViewBindings.findChildViewById(rootView, id);
      if (txtContents == null) {
        break missingId;
      }

      return new ItemShare100BottomNoticeContentsBinding((LinearLayout) rootView, txtContents);
    }
    // The missing id's resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
