/*
 * Gives typed access to the camera row and the gallery row of a bottom-sheet layout. Callers
 * either inflate the layout, optionally adding it to a parent, or pass an existing root to bind.
 * bind searches the root for each row id in turn, building the holder only when both rows are
 * found and otherwise throwing with the missing id's name.
 */
package com.ralrarix.core_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrarix.core_ui.R;

/**
 * Binding for bottom_sheet_camera_gallery_select: one row for the camera, one for the gallery.
 */
public final class BottomSheetCameraGallerySelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutSelectCamera;

  @NonNull
  public final LinearLayout layoutSelectGallery;

  /**
   * Private, so instances come only from bind, after both rows have been found.
   */
  private BottomSheetCameraGallerySelectBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutSelectCamera, @NonNull LinearLayout layoutSelectGallery) {
    this.rootView = rootView;
    this.layoutSelectCamera = layoutSelectCamera;
    this.layoutSelectGallery = layoutSelectGallery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCameraGallerySelectBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent and never attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCameraGallerySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false; attaching is done separately so that root stays
    // the inflated layout.
    View root = inflater.inflate(R.layout.bottom_sheet_camera_gallery_select, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCameraGallerySelectBinding bind(@NonNull View rootView) {
    // The first required view that is missing names the failure.
    int id;
    // The camera row is checked first, so if both rows are missing, the camera id is the one
    // reported.
    missingId: {
      id = R.id.layout_select_camera;
      LinearLayout layoutSelectCamera = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectCamera == null) {
        break missingId;
      }

      id = R.id.layout_select_gallery;
      LinearLayout layoutSelectGallery = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectGallery == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout, or ClassCastException is thrown.
      return new BottomSheetCameraGallerySelectBinding((LinearLayout) rootView, layoutSelectCamera, layoutSelectGallery);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
