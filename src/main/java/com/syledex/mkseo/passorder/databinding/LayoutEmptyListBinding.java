/*
 * Declares the data binding for an empty-list placeholder: an image, a message and the container
 * that holds them. It adds a bindable visibility flag. Static inflate and bind methods tie it to
 * layout_empty_list through ViewDataBinding. setIsVisible is left to the concrete class, which
 * applies the flag to the container.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syledex.mkseo.passorder.R;

public abstract class LayoutEmptyListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgEmpty;

  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final TextView txtEmpty;

  /**
   * Holds the stored flag; it is protected so the subclass can write it, and it stays false until
   * set.
   */
  @Bindable
  protected boolean mIsVisible;

  /**
   * The three views stay fixed for the life of the binding.
   */
  protected LayoutEmptyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgEmpty, ConstraintLayout layoutContainer, TextView txtEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgEmpty = imgEmpty;
    this.layoutContainer = layoutContainer;
    this.txtEmpty = txtEmpty;
  }

  /**
   * LayoutEmptyListBindingImpl stores the value, marks it dirty and requests a rebind that shows
   * or hides layoutContainer.
   */
  public abstract void setIsVisible(boolean isVisible);

  /**
   * Returns the stored flag, not the container's current visibility.
   */
  public boolean getIsVisible() {
    return mIsVisible;
  }

  @NonNull
  public static LayoutEmptyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEmptyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params; with attachToRoot true, the inflated view is also
    // added to it.
    return ViewDataBinding.<LayoutEmptyListBinding>inflateInternal(inflater, R.layout.layout_empty_list, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEmptyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEmptyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached; the caller attaches the root.
    return ViewDataBinding.<LayoutEmptyListBinding>inflateInternal(inflater, R.layout.layout_empty_list, null, false, component);
  }

  public static LayoutEmptyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEmptyListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from layout_empty_list for the cast to hold.
    return (LayoutEmptyListBinding)bind(component, view, R.layout.layout_empty_list);
  }
}
