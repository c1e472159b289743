/*
 * Gives typed, final access to the app bar, toolbar, title text and recycler list of the
 * passer-type landing layout. Static factories either inflate that layout or wrap a view already
 * inflated from it. Each short factory forwards to a longer one, adding DataBindingUtil's default
 * component. The longer ones hand the layout resource to ViewDataBinding, which builds the
 * concrete subclass and fills these fields through the protected constructor. No data variable is
 * exposed, so any content, such as the list's items, has to be set on the views directly.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.syledex.mkseo.passorder.R;

public abstract class ActivityMainPasserTypeLandingBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final RecyclerView rcvPasserType;

  @NonNull
  public final Toolbar toolbarLayout;

  @NonNull
  public final TextView txtTitle;

  protected ActivityMainPasserTypeLandingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarLayout, RecyclerView rcvPasserType,
      Toolbar toolbarLayout, TextView txtTitle) {
    // The local field count sizes the base class's table of observed values that a subclass will
    // watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.rcvPasserType = rcvPasserType;
    this.toolbarLayout = toolbarLayout;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ActivityMainPasserTypeLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainPasserTypeLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a root with attachToRoot false lets the inflater use that root's layout params
    // without adding the new view to it.
    return ViewDataBinding.<ActivityMainPasserTypeLandingBinding>inflateInternal(inflater, R.layout.activity_main_passer_type_landing, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainPasserTypeLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainPasserTypeLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout's root view comes back detached and without parent layout params.
    return ViewDataBinding.<ActivityMainPasserTypeLandingBinding>inflateInternal(inflater, R.layout.activity_main_passer_type_landing, null, false, component);
  }

  public static ActivityMainPasserTypeLandingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainPasserTypeLandingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to create for the existing view; the cast
    // holds because that id is this class's own layout.
    return (ActivityMainPasserTypeLandingBinding)bind(component, view, R.layout.activity_main_passer_type_landing);
  }
}
