/*
 * Gives typed access to view_passorder_filter. inflate builds the tree, optionally adds it to a
 * parent, and passes it to bind. bind looks up two icons and two text views by id and wraps them
 * with the root. The ConstraintLayout root doubles as layoutPassorderFilter, so getRoot() and that
 * field return the same object. bind either returns a full binding or throws, never a partial one.
 */
package com.ralrarix.designsystem.databinding;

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

import com.ralrarix.designsystem.R;

public final class ViewPassorderFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgPassorderFilterEndIcon;

  @NonNull
  public final ImageView imgPassorderFilterStartIcon;

  /**
   * Not looked up by id: bind assigns the root view itself here.
   */
  @NonNull
  public final ConstraintLayout layoutPassorderFilter;

  @NonNull
  public final TextView txtPassorderFilter;

  @NonNull
  public final TextView txtPassorderFilterMulti;

  private ViewPassorderFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgPassorderFilterEndIcon,
      @NonNull ImageView imgPassorderFilterStartIcon,
      @NonNull ConstraintLayout layoutPassorderFilter, @NonNull TextView txtPassorderFilter,
      @NonNull TextView txtPassorderFilterMulti) {
    this.rootView = rootView;
    this.imgPassorderFilterEndIcon = imgPassorderFilterEndIcon;
    this.imgPassorderFilterStartIcon = imgPassorderFilterStartIcon;
    this.layoutPassorderFilter = layoutPassorderFilter;
    this.txtPassorderFilter = txtPassorderFilter;
    this.txtPassorderFilterMulti = txtPassorderFilterMulti;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPassorderFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPassorderFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false gives the root the parent's layout params, and
    // the manual addView then attaches it, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_passorder_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPassorderFilterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource id.
    int id;
    // Lookups run in a fixed order and stop at the first miss. For example, if both text views are
    // absent, id holds txt_passorder_filter when the block is left, so only that name appears in
    // the message.
    missingId: {
      id = R.id.img_passorder_filter_end_icon;
      ImageView imgPassorderFilterEndIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgPassorderFilterEndIcon == null) {
        break missingId;
      }

      id = R.id.img_passorder_filter_start_icon;
      ImageView imgPassorderFilterStartIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgPassorderFilterStartIcon == null) {
        break missingId;
      }

      // The cast is unchecked: a root that is not a ConstraintLayout throws ClassCastException
      // here, after the icon lookups but before the text lookups.
      ConstraintLayout layoutPassorderFilter = (ConstraintLayout) rootView;

      id = R.id.txt_passorder_filter;
      TextView txtPassorderFilter = ViewBindings.findChildViewById(rootView, id);
      if (txtPassorderFilter == null) {
        break missingId;
      }

      id = R.id.txt_passorder_filter_multi;
      TextView txtPassorderFilterMulti = ViewBindings.findChildViewById(rootView, id);
      if (txtPassorderFilterMulti == null) {
        break missingId;
      }

      return new ViewPassorderFilterBinding((ConstraintLayout) rootView,
          imgPassorderFilterEndIcon, imgPassorderFilterStartIcon, layoutPassorderFilter,
          txtPassorderFilter, txtPassorderFilterMulti);
    }
    // getResourceName turns the numeric id of the first missing view into its full resource name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
