/*
 * Holds typed references to the map loading dialog's views: a FrameLayout root and one
 * MaterialCardView. The inflate overloads both delegate to bind, which can also be called on a
 * root that was inflated elsewhere. bind finds the card by its id and, if it is missing, throws a
 * NullPointerException carrying the resource name, so no binding exists with a null card.
 */
package com.ralrarix.feature.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ralrarix.feature.search.R;

public final class DialogMapLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialCardView viewMapLottieLoadingBackground;

  /**
   * Private so the card lookup in bind cannot be skipped.
   */
  private DialogMapLoadingBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialCardView viewMapLottieLoadingBackground) {
    this.rootView = rootView;
    this.viewMapLottieLoadingBackground = viewMapLottieLoadingBackground;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMapLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMapLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching is requested, then adds the root below, so bind always
    // gets the dialog's root view; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_map_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMapLoadingBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a missing card skip the return and reach the exception.
    missingId: {
      id = R.id.view_map_lottie_loading_background;
      MaterialCardView viewMapLottieLoadingBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewMapLottieLoadingBackground == null) {
        break missingId;
      }

      // The root must be a FrameLayout; another root type throws ClassCastException.
      return new DialogMapLoadingBinding((FrameLayout) rootView, viewMapLottieLoadingBackground);
    }
    // Converts the numeric id into its readable resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
