/*
 * Wraps the holder_suggestion layout, whose root LinearLayout is exposed both through getRoot and
 * as suggestionRowContainer, together with one required TextView. inflate builds the layout and
 * hands the root to bind, and bind throws a NullPointerException naming the view if the text
 * view's ID is not found under the root.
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

public final class HolderSuggestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout suggestionRowContainer;

  @NonNull
  public final TextView suggestionRowText;

  private HolderSuggestionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout suggestionRowContainer, @NonNull TextView suggestionRowText) {
    this.rootView = rootView;
    this.suggestionRowContainer = suggestionRowContainer;
    this.suggestionRowText = suggestionRowText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the root view is returned. addView then
    // attaches it only on request, and a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.holder_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderSuggestionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The row container is the root itself, and this cast throws ClassCastException if the root
      // is not a LinearLayout.
      LinearLayout suggestionRowContainer = (LinearLayout) rootView;

      // There is only one lookup, so a failure always reports suggestion_row_text.
      id = R.id.suggestion_row_text;
      TextView suggestionRowText = ViewBindings.findChildViewById(rootView, id);
      if (suggestionRowText == null) {
        break missingId;
      }

      return new HolderSuggestionBinding((LinearLayout) rootView, suggestionRowContainer,
          suggestionRowText);
    }
    // Builds the exception message from the resource name of the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
