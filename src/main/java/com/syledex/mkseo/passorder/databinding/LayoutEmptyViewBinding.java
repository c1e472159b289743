/*
 * Typed handle for the layout_empty_view layout. It holds four view references and a bindable
 * visibility flag, plus static factories that either inflate the layout or attach to a view that
 * is already inflated. Every factory path ends in ViewDataBinding, which creates the concrete
 * subclass for this layout, so callers get back this abstract type and drive it through
 * setIsVisible.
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

public abstract class LayoutEmptyViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnEmptyView;

  @NonNull
  public final ImageView imgEmpty;

  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final TextView txtEmpty;

  /**
   * Holds the last value given to setIsVisible. The subclass reads it when it rebinds, while
   * getIsVisible returns it directly, whether or not a rebind has happened yet.
   */
  @Bindable
  protected boolean mIsVisible;

  protected LayoutEmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnEmptyView, ImageView imgEmpty, ConstraintLayout layoutContainer,
      TextView txtEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEmptyView = btnEmptyView;
    this.imgEmpty = imgEmpty;
    this.layoutContainer = layoutContainer;
    this.txtEmpty = txtEmpty;
  }

  /**
   * The subclass implements this so that setting the flag also marks the binding dirty and asks
   * for a rebind; writing mIsVisible alone would not change what is on screen.
   */
  public abstract void setIsVisible(boolean value);

  public boolean getIsVisible() {
    return this.mIsVisible;
  }

  @NonNull
  public static LayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutEmptyViewBinding>inflateInternal(inflater, R.layout.layout_empty_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view group itself.
    return ViewDataBinding.<LayoutEmptyViewBinding>inflateInternal(inflater, R.layout.layout_empty_view, null, false, component);
  }

  public static LayoutEmptyViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEmptyViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for layout_empty_view and attaches it to a view that is already
    // inflated, instead of inflating a new one.
    return (LayoutEmptyViewBinding)bind(component, view, R.layout.layout_empty_view);
  }
}
