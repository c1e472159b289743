/*
 * Holds typed references to the views of the item_menu_list layout: a category header container
 * with a divider, the category name and notice texts, and a container for menu rows. Every static
 * inflate and bind factory passes through ViewDataBinding, which inflates or walks the layout and
 * returns the concrete binding. Callers then read the public view fields directly, because the
 * layout declares no bindable variables.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.designsystem.views.divider.PassorderDivider;
import com.syledex.mkseo.passorder.R;

/**
 * The factories cast generic ViewDataBinding results to this type, so unchecked warnings are
 * silenced.
 */
@SuppressWarnings("unchecked")
public abstract class ItemMenuListBinding extends ViewDataBinding {
  @NonNull
  public final PassorderDivider dividerCategory;

  @NonNull
  public final ConstraintLayout layoutCategoryContainer;

  @NonNull
  public final LinearLayout layoutMenuContainer;

  @NonNull
  public final TextView txtCategoryName;

  @NonNull
  public final TextView txtCategoryNotice;

  /**
   * The subclass passes views it has already located in the inflated tree, in this parameter
   * order. Each field is final and marked non-null, so every view must be supplied.
   */
  protected ItemMenuListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PassorderDivider dividerCategory, ConstraintLayout layoutCategoryContainer,
      LinearLayout layoutMenuContainer, TextView txtCategoryName, TextView txtCategoryNotice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerCategory = dividerCategory;
    this.layoutCategoryContainer = layoutCategoryContainer;
    this.layoutMenuContainer = layoutMenuContainer;
    this.txtCategoryName = txtCategoryName;
    this.txtCategoryNotice = txtCategoryNotice;
  }

  @NonNull
  public static ItemMenuListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Delegates with DataBindingUtil's process-wide default component, so most callers never pass
    // one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMenuListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true the inflated root is added to parent. When it is false, parent
    // only supplies layout params.
    return ViewDataBinding.<ItemMenuListBinding>inflateInternal(inflater, R.layout.item_menu_list, parent, attachToParent, component);
  }

  @NonNull
  public static ItemMenuListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMenuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no container layout params and is not attached
    // anywhere.
    return ViewDataBinding.<ItemMenuListBinding>inflateInternal(inflater, R.layout.item_menu_list, null, false, component);
  }

  @NonNull
  public static ItemMenuListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMenuListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an already-inflated view; the cast holds only when view is the root of
    // item_menu_list.
    return (ItemMenuListBinding)bind(component, view, R.layout.item_menu_list);
  }
}
