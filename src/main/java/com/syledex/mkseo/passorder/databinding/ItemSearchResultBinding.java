/*
 * Holds the three text views of the item_search_result layout and declares no bindable variable,
 * so callers write the texts straight into the fields. The inflate overloads create the tree from
 * R.layout.item_search_result, and the bind overloads wrap an already inflated one. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syledex.mkseo.passorder.R;

public abstract class ItemSearchResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtBuildingName;

  @NonNull
  public final TextView txtRoadAddress;

  @NonNull
  public final TextView txtRoadName;

  /**
   * The views arrive already cast from a subclass that located them. The final fields never change
   * after construction.
   */
  protected ItemSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtBuildingName, TextView txtRoadAddress, TextView txtRoadName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtBuildingName = txtBuildingName;
    this.txtRoadAddress = txtRoadAddress;
    this.txtRoadName = txtRoadName;
  }

  /**
   * With attachToRoot false, root is used only to compute layout params.
   */
  @NonNull
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding typed as this class.
    return ViewDataBinding.<ItemSearchResultBinding>inflateInternal(inflater, R.layout.item_search_result, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the result is detached and has no parent layout params.
    return ViewDataBinding.<ItemSearchResultBinding>inflateInternal(inflater, R.layout.item_search_result, null, false, component);
  }

  public static ItemSearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only for a view that roots an item_search_result tree, because the binding class is
    // chosen by layout id.
    return (ItemSearchResultBinding)bind(component, view, R.layout.item_search_result);
  }
}
