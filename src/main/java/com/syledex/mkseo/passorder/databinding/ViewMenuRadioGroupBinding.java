/*
 * Gives typed access to a menu option group layout: an outer LinearLayout, a title container, a
 * price container, a RadioGroup, a title text and an up-down ImageButton. inflate builds the
 * layout, optionally attaches it, and then calls bind. bind resolves the six children by id in
 * order and builds the binding only if all are present. Otherwise it throws a NullPointerException
 * naming the first id that was missing.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syledex.mkseo.passorder.R;

public final class ViewMenuRadioGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Despite the similar name, menRadioGroup is a LinearLayout, and the RadioGroup itself is the
   * separate radioGroup field.
   */
  @NonNull
  public final LinearLayout menRadioGroup;

  @NonNull
  public final LinearLayout optionTitleContainer;

  @NonNull
  public final LinearLayout priceGroup;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageButton updown;

  private ViewMenuRadioGroupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout menRadioGroup, @NonNull LinearLayout optionTitleContainer,
      @NonNull LinearLayout priceGroup, @NonNull RadioGroup radioGroup, @NonNull TextView title,
      @NonNull ImageButton updown) {
    this.rootView = rootView;
    this.menRadioGroup = menRadioGroup;
    this.optionTitleContainer = optionTitleContainer;
    this.priceGroup = priceGroup;
    this.radioGroup = radioGroup;
    this.title = title;
    this.updown = updown;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMenuRadioGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMenuRadioGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is created detached, and addView below attaches it only on request. That path
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.view_menu_radio_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMenuRadioGroupBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves the block with id set to the view that could not be found.
    missingId: {
      id = R.id.men_radio_group;
      LinearLayout menRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (menRadioGroup == null) {
        break missingId;
      }

      id = R.id.option_title_container;
      LinearLayout optionTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (optionTitleContainer == null) {
        break missingId;
      }

      id = R.id.price_group;
      LinearLayout priceGroup = ViewBindings.findChildViewById(rootView, id);
      if (priceGroup == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      // Lookups are by resource id, so the title view must carry R.id.title in this layout.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.updown;
      ImageButton updown = ViewBindings.findChildViewById(rootView, id);
      if (updown == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ViewMenuRadioGroupBinding((LinearLayout) rootView, menRadioGroup,
          optionTitleContainer, priceGroup, radioGroup, title, updown);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
