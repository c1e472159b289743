/*
 * Binds a layout whose LinearLayout root contains a title TextView, and fails at once if that
 * child is absent. Both inflate overloads delegate to bind. bind looks the child up by id and
 * builds the binding only when it is found.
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

public final class LayoutShare100BottomNoticeTemplateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtTitle;

  private LayoutShare100BottomNoticeTemplateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShare100BottomNoticeTemplateBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShare100BottomNoticeTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent only for layout params. Attaching happens through addView, so
    // attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.layout_share100_bottom_notice_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShare100BottomNoticeTemplateBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so the error path after it can still name the
    // resource that was not found.
    int id;
    missingId: {
      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      // Breaking out skips the return and falls through to the exception. The root is cast to
      // LinearLayout only on the success path.
      if (txtTitle == null) {
        break missingId;
      }

      return new LayoutShare100BottomNoticeTemplateBinding((LinearLayout) rootView, txtTitle);
    }
    // Turns the numeric id into its resource name for the message, in the package:type/entry form
    // that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
