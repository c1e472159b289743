/*
 * Holds the views of view_empty for data binding: a FillTextButton, an icon, title and description
 * text views, and two plain Views. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the ones that take a component. Those give the
 * layout id to ViewDataBinding, which inflates or binds the tree and returns the concrete
 * subclass.
 */
package com.ralrarix.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.designsystem.R;
import com.ralrarix.designsystem.views.button.textbtn.FillTextButton;

public abstract class ViewEmptyBinding extends ViewDataBinding {
  @NonNull
  public final FillTextButton btnEmptyView;

  @NonNull
  public final ImageView imgEmptyViewIcon;

  @NonNull
  public final TextView txtEmptyViewDescription;

  @NonNull
  public final TextView txtEmptyViewTitle;

  /**
   * Typed as plain View, so only generic View operations such as visibility or size are available
   * without a cast.
   */
  @NonNull
  public final View viewEmptyBottomSpace;

  @NonNull
  public final View viewEmptyTopSpace;

  /**
   * Subclasses pass the found views in this parameter order, and the first three arguments go
   * straight to ViewDataBinding.
   */
  protected ViewEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FillTextButton btnEmptyView, ImageView imgEmptyViewIcon, TextView txtEmptyViewDescription,
      TextView txtEmptyViewTitle, View viewEmptyBottomSpace, View viewEmptyTopSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEmptyView = btnEmptyView;
    this.imgEmptyViewIcon = imgEmptyViewIcon;
    this.txtEmptyViewDescription = txtEmptyViewDescription;
    this.txtEmptyViewTitle = txtEmptyViewTitle;
    this.viewEmptyBottomSpace = viewEmptyBottomSpace;
    this.viewEmptyTopSpace = viewEmptyTopSpace;
  }

  @NonNull
  public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are handed on as given, leaving the attach decision to
    // ViewDataBinding.
    return ViewDataBinding.<ViewEmptyBinding>inflateInternal(inflater, R.layout.view_empty, root, attachToRoot, component);
  }

  @NonNull
  public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller must add the root to a container, and it receives
    // that container's layout params only then.
    return ViewDataBinding.<ViewEmptyBinding>inflateInternal(inflater, R.layout.view_empty, null, false, component);
  }

  @NonNull
  public static ViewEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is resolved by the view_empty layout id, so the cast assumes view came from that
    // layout.
    return (ViewEmptyBinding)bind(component, view, R.layout.view_empty);
  }
}
