/*
 * Binds the holder_distance_info_window layout, a CardView root with one required TextView.
 * inflate builds the view tree and hands it to bind, which looks the child up by id. bind then
 * either returns a binding holding both views or throws a NullPointerException naming the missing
 * id.
 */
package com.ralrarix.core_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrarix.core_ui.R;

public final class HolderDistanceInfoWindowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView txtDistance;

  private HolderDistanceInfoWindowBinding(@NonNull CardView rootView,
      @NonNull TextView txtDistance) {
    this.rootView = rootView;
    this.txtDistance = txtDistance;
  }

  @NonNull
  @Override
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderDistanceInfoWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderDistanceInfoWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the root keep layout params sized for
    // that parent. The addView below then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.holder_distance_info_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderDistanceInfoWindowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.txt_distance;
      // Searches the root's descendants for txt_distance and gives null when none has that id,
      // which sends control to the throw after the block.
      TextView txtDistance = ViewBindings.findChildViewById(rootView, id);
      if (txtDistance == null) {
        break missingId;
      }

      return new HolderDistanceInfoWindowBinding((CardView) rootView, txtDistance);
    }
    // This line is reached only through the break, so id still holds the lookup that failed.
    // getResourceName turns that integer into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
