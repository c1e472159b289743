/*
 * Holds typed references to the views of the live-preview layout: a close button, a camera preview
 * with a graphic overlay, a button row, a toolbar and two title texts. The inflate overloads
 * inflate that layout and pass its root to bind. bind looks up each child by id and either builds
 * the holder or throws an exception naming the first id it could not find. The root view also
 * serves as fireTopLayout, so getRoot and that field return the same ConstraintLayout.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.activity.main.fragment.impasser.fragment.setting.activity.card_add.util.CameraSourcePreview;

import io.card.util.GraphicOverlay;

public final class ActivityLivePreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final GraphicOverlay fireFaceOverlay;

  @NonNull
  public final CameraSourcePreview firePreview;

  /**
   * This is the same object as the root view: bind assigns the cast root here instead of searching
   * for a child.
   */
  @NonNull
  public final ConstraintLayout fireTopLayout;

  @NonNull
  public final LinearLayout layoutButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtCardScanSubTitle;

  @NonNull
  public final TextView txtCardScanTitle;

  /**
   * The constructor is private, so instances only come from bind, which has already checked that
   * every view is present.
   */
  private ActivityLivePreviewBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnClose,
      @NonNull GraphicOverlay fireFaceOverlay, @NonNull CameraSourcePreview firePreview,
      @NonNull ConstraintLayout fireTopLayout, @NonNull LinearLayout layoutButton,
      @NonNull Toolbar toolbar, @NonNull TextView txtCardScanSubTitle,
      @NonNull TextView txtCardScanTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.fireFaceOverlay = fireFaceOverlay;
    this.firePreview = firePreview;
    this.fireTopLayout = fireTopLayout;
    this.layoutButton = layoutButton;
    this.toolbar = toolbar;
    this.txtCardScanSubTitle = txtCardScanSubTitle;
    this.txtCardScanTitle = txtCardScanTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLivePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is not attached to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLivePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching; the root is then added by hand. parent must be
    // non-null whenever attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_live_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLivePreviewBinding bind(@NonNull View rootView) {
    // id is written before each lookup. On a break it still holds the id that failed, so the
    // message below can name it.
    int id;
    missingId: {
      id = R.id.btn_close;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.fireFaceOverlay;
      GraphicOverlay fireFaceOverlay = ViewBindings.findChildViewById(rootView, id);
      if (fireFaceOverlay == null) {
        break missingId;
      }

      id = R.id.firePreview;
      CameraSourcePreview firePreview = ViewBindings.findChildViewById(rootView, id);
      if (firePreview == null) {
        break missingId;
      }

      // The root is taken as the top layout without a lookup. If the root is not a
      // ConstraintLayout, this fails with a ClassCastException rather than the missing-view
      // exception.
      ConstraintLayout fireTopLayout = (ConstraintLayout) rootView;

      id = R.id.layout_button;
      LinearLayout layoutButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_card_scan_sub_title;
      TextView txtCardScanSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCardScanSubTitle == null) {
        break missingId;
      }

      id = R.id.txt_card_scan_title;
      TextView txtCardScanTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCardScanTitle == null) {
        break missingId;
      }

      return new ActivityLivePreviewBinding((ConstraintLayout) rootView, btnClose,
          fireFaceOverlay, firePreview, fireTopLayout, layoutButton, toolbar, txtCardScanSubTitle,
          txtCardScanTitle);
    }
    // This is reached only through a break. For example, if the toolbar lookup returned null, id
    // still equals R.id.toolbar and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
