/*
 * Declares the data-binding base for the activity_launch_request layout: a toolbar, two guide
 * containers, a divider and several title and content text views, plus a bindable
 * LaunchRequestViewModel slot. A concrete subclass fills the fields through the protected
 * constructor. Its setViewModel stores the model and requests a rebind, and getViewModel only
 * returns what was stored. The static inflate and bind overloads resolve through ViewDataBinding
 * and fall back to DataBindingUtil's default component when none is given.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.presentation.ui.launchrequest.LaunchRequestViewModel;

public abstract class ActivityLaunchRequestBinding extends ViewDataBinding {
  /**
   * Plain view references are set once in the constructor and never reassigned.
   */
  @NonNull
  public final View dividerLaunchRequest1;

  @NonNull
  public final LinearLayoutCompat layoutLaunchRequestMainGuide;

  @NonNull
  public final LinearLayoutCompat layoutLaunchRequestSpecific;

  @NonNull
  public final Toolbar toolbarLayout;

  @NonNull
  public final TextView txtLaunchRequest1TitleSpecific1;

  @NonNull
  public final TextView txtLaunchRequest1TitleSpecific2;

  @NonNull
  public final TextView txtLaunchRequest1TitleSpecific3;

  @NonNull
  public final TextView txtLaunchRequest2Content;

  @NonNull
  public final TextView txtLaunchRequest2Title;

  @NonNull
  public final TextView txtLaunchRequestEmptyName;

  /**
   * Null until setViewModel runs; the concrete subclass reads this field each time it binds.
   */
  @Bindable
  protected LaunchRequestViewModel mViewModel;

  protected ActivityLaunchRequestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View dividerLaunchRequest1,
      LinearLayoutCompat layoutLaunchRequestMainGuide,
      LinearLayoutCompat layoutLaunchRequestSpecific, Toolbar toolbarLayout,
      TextView txtLaunchRequest1TitleSpecific1, TextView txtLaunchRequest1TitleSpecific2,
      TextView txtLaunchRequest1TitleSpecific3, TextView txtLaunchRequest2Content,
      TextView txtLaunchRequest2Title, TextView txtLaunchRequestEmptyName) {
    // _localFieldCount tells the base class how many observable values the subclass may watch; the
    // subclass passes 1 for the store-name flow.
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerLaunchRequest1 = dividerLaunchRequest1;
    this.layoutLaunchRequestMainGuide = layoutLaunchRequestMainGuide;
    this.layoutLaunchRequestSpecific = layoutLaunchRequestSpecific;
    this.toolbarLayout = toolbarLayout;
    this.txtLaunchRequest1TitleSpecific1 = txtLaunchRequest1TitleSpecific1;
    this.txtLaunchRequest1TitleSpecific2 = txtLaunchRequest1TitleSpecific2;
    this.txtLaunchRequest1TitleSpecific3 = txtLaunchRequest1TitleSpecific3;
    this.txtLaunchRequest2Content = txtLaunchRequest2Content;
    this.txtLaunchRequest2Title = txtLaunchRequest2Title;
    this.txtLaunchRequestEmptyName = txtLaunchRequestEmptyName;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind; null is allowed,
   * and the views then bind as if the store name were null.
   */
  public abstract void setViewModel(@Nullable LaunchRequestViewModel viewModel);

  @Nullable
  public LaunchRequestViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLaunchRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; whether the tree joins root depends on root and attachToRoot as
    // the inflater handles them.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLaunchRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLaunchRequestBinding>inflateInternal(inflater, R.layout.activity_launch_request, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLaunchRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving attachment to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLaunchRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLaunchRequestBinding>inflateInternal(inflater, R.layout.activity_launch_request, null, false, component);
  }

  public static ActivityLaunchRequestBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component; the view is expected to be this
    // layout's root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLaunchRequestBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class resolves this layout ID to its binding, and the result is cast to this type.
    return (ActivityLaunchRequestBinding)bind(component, view, R.layout.activity_launch_request);
  }
}
