/*
 * View-binding handle for layout_friend_invite_bottom_notice, whose root is a LinearLayout holding
 * one required text view. inflate always inflates without attaching, adds the root to the parent
 * itself when asked, and then hands off to bind. bind looks up txt_notice and fails at once if it
 * is absent.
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

public final class LayoutFriendInviteBottomNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtNotice;

  private LayoutFriendInviteBottomNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtNotice) {
    this.rootView = rootView;
    this.txtNotice = txtNotice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFriendInviteBottomNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFriendInviteBottomNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view afterwards. A call with attachToParent
    // true and a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_friend_invite_bottom_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFriendInviteBottomNoticeBinding bind(@NonNull View rootView) {
    int id = R.id.txt_notice;
    TextView txtNotice = ViewBindings.findChildViewById(rootView, id);
    if (txtNotice == null) {
      // Puts the id's resource name in the message, so the error shows which required view the
      // layout lacks.
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // The cast assumes the root is a LinearLayout; any other view type throws ClassCastException.
    return new LayoutFriendInviteBottomNoticeBinding((LinearLayout) rootView, txtNotice);
  }
}
