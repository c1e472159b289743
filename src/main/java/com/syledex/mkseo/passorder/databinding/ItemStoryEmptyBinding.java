/*
 * Gives typed access to the image and text views of the item_story_empty layout, with no bindable
 * variables or binding logic of its own. The inflate methods create the layout and the bind
 * methods wrap a view already inflated from it. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syledex.mkseo.passorder.R;

public abstract class ItemStoryEmptyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgEmpty;

  @NonNull
  public final TextView txtEmpty;

  protected ItemStoryEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgEmpty, TextView txtEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgEmpty = imgEmpty;
    this.txtEmpty = txtEmpty;
  }

  @NonNull
  public static ItemStoryEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the inflated view is added to root. When it is false, a non-null
   * root only supplies layout params.
   */
  @NonNull
  @Deprecated
  public static ItemStoryEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStoryEmptyBinding>inflateInternal(inflater, R.layout.item_story_empty, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStoryEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; it inflates with no parent, does not attach, and returns the cast binding.
   */
  @NonNull
  @Deprecated
  public static ItemStoryEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemStoryEmptyBinding>inflateInternal(inflater, R.layout.item_story_empty, null, false, component);
  }

  public static ItemStoryEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; it casts the ViewDataBinding returned for the item_story_empty layout id.
   */
  @Deprecated
  public static ItemStoryEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemStoryEmptyBinding)bind(component, view, R.layout.item_story_empty);
  }
}
