/*
 * Gives typed access to the views of the orange one-button bottom sheet layout. inflate creates
 * the view tree and hands its root to bind. bind resolves five children in a fixed order: cancel
 * image, OK view, scroll container, contents text and title text. If all are present it wraps
 * them, with the root ConstraintLayout, in an instance whose fields are all non-null. The first
 * child that is absent stops the lookup and raises a NullPointerException naming that child's ID.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syledex.mkseo.passorder.R;

public final class ComponentBottomSheetOrange300OneButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnCancel;

  /**
   * Typed as TextView rather than the Button used by the plain one-button sheet, so only TextView
   * members are reachable through this field.
   */
  @NonNull
  public final TextView btnOk;

  /**
   * The contents text is looked up separately from the root, so txtContents may sit inside this
   * scrolling container and is not necessarily a direct child of the root.
   */
  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final TextView txtContents;

  @NonNull
  public final TextView txtTitle;

  private ComponentBottomSheetOrange300OneButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnCancel, @NonNull TextView btnOk,
      @NonNull NestedScrollView scrollContainer, @NonNull TextView txtContents,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.scrollContainer = scrollContainer;
    this.txtContents = txtContents;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentBottomSheetOrange300OneButtonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentBottomSheetOrange300OneButtonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and parent only supplies layout params. This
    // keeps the returned view the layout root that bind expects, not the parent.
    View root = inflater.inflate(R.layout.component_bottom_sheet_orange300_one_button, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, and the view is added once, here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentBottomSheetOrange300OneButtonBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      ImageView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.scroll_container;
      NestedScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.txt_contents;
      TextView txtContents = ViewBindings.findChildViewById(rootView, id);
      if (txtContents == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast only at this point, so a root that is not a ConstraintLayout fails after
      // every child lookup has passed.
      return new ComponentBottomSheetOrange300OneButtonBinding((ConstraintLayout) rootView,
          btnCancel, btnOk, scrollContainer, txtContents, txtTitle);
    }
    // Uses the id of the lookup that broke out. For example, a layout lacking scroll_container but
    // holding everything else is reported by the scroll_container entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
