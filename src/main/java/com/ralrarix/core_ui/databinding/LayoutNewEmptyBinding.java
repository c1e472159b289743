/*
 * Declares the data binding for layout_new_empty: four views plus two boolean variables,
 * buttonVisible and isVisible, whose setters are abstract and supplied by a subclass that turns
 * them into view visibility. The static inflate and bind methods defer to the data binding
 * library, which picks the concrete binding object for the layout id. The overloads that take no
 * component use the library's default component.
 */
package com.ralrarix.core_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.core_ui.R;

public abstract class LayoutNewEmptyBinding extends ViewDataBinding {
  @NonNull
  public final Button btnEmptyView;

  @NonNull
  public final ImageView imgEmpty;

  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final TextView txtEmpty;

  /**
   * Holds the last value passed to setButtonVisible; it stays false until a setter runs.
   */
  @Bindable
  protected boolean mButtonVisible;

  @Bindable
  protected boolean mIsVisible;

  /**
   * _localFieldCount is the number of observable fields the binding tracks and is passed straight
   * to the base class along with the component and root.
   */
  protected LayoutNewEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnEmptyView, ImageView imgEmpty, ConstraintLayout layoutContainer,
      TextView txtEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEmptyView = btnEmptyView;
    this.imgEmpty = imgEmpty;
    this.layoutContainer = layoutContainer;
    this.txtEmpty = txtEmpty;
  }

  public abstract void setButtonVisible(boolean buttonVisible);

  public boolean getButtonVisible() {
    return mButtonVisible;
  }

  public abstract void setIsVisible(boolean isVisible);

  public boolean getIsVisible() {
    return mIsVisible;
  }

  /**
   * Unlike the view binding classes, this passes attachToRoot through to the library, so attaching
   * happens during inflation itself.
   */
  @NonNull
  public static LayoutNewEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNewEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutNewEmptyBinding>inflateInternal(inflater, R.layout.layout_new_empty, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNewEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNewEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutNewEmptyBinding>inflateInternal(inflater, R.layout.layout_new_empty, null, false, component);
  }

  /**
   * Binds a view that was already inflated from layout_new_empty, using the default component.
   */
  public static LayoutNewEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNewEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The library result is cast to this type, so a view from a different layout cannot be bound
    // here.
    return (LayoutNewEmptyBinding)bind(component, view, R.layout.layout_new_empty);
  }
}
