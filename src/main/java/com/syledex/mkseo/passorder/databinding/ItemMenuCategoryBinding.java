/*
 * Binds a menu category header layout: inflate builds it from R.layout.item_menu_category and
 * passes the root to bind, which finds the divider and two text views by id. Any missing view
 * makes bind throw a NullPointerException naming that id, so a returned instance always has all
 * three fields set.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrarix.designsystem.views.divider.PassorderDivider;
import com.syledex.mkseo.passorder.R;

public final class ItemMenuCategoryBinding implements ViewBinding {
  /**
   * Returned by getRoot; unlike the children it is never looked up, only cast from the view given
   * to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PassorderDivider dividerCategory;

  @NonNull
  public final TextView txtCategoryName;

  @NonNull
  public final TextView txtCategoryNotice;

  private ItemMenuCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull PassorderDivider dividerCategory, @NonNull TextView txtCategoryName,
      @NonNull TextView txtCategoryNotice) {
    this.rootView = rootView;
    this.dividerCategory = dividerCategory;
    this.txtCategoryName = txtCategoryName;
    this.txtCategoryNotice = txtCategoryNotice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the item root, not the parent, while still using
    // parent for layout params.
    View root = inflater.inflate(R.layout.item_menu_category, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuCategoryBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Checked in order, so if both text views are missing only txt_category_name is reported.
      id = R.id.divider_category;
      PassorderDivider dividerCategory = ViewBindings.findChildViewById(rootView, id);
      if (dividerCategory == null) {
        break missingId;
      }

      id = R.id.txt_category_name;
      TextView txtCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (txtCategoryName == null) {
        break missingId;
      }

      id = R.id.txt_category_notice;
      TextView txtCategoryNotice = ViewBindings.findChildViewById(rootView, id);
      if (txtCategoryNotice == null) {
        break missingId;
      }

      // The cast runs after all lookups here, so a root that is not a ConstraintLayout throws
      // ClassCastException only once every child has been found.
      return new ItemMenuCategoryBinding((ConstraintLayout) rootView, dividerCategory,
          txtCategoryName, txtCategoryNotice);
    }
    // getResourceName expands the int id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
