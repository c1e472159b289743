/*
 * Holds typed references to the views of the activity_account_certification layout, and offers
 * static factories that either inflate that layout or attach to a root view that is already
 * inflated. The short inflate and bind overloads add DataBindingUtil's default component and
 * forward to the deprecated overloads. Those overloads pass the layout resource to
 * ViewDataBinding's inflateInternal or bind. The class declares no bindable variables, so it
 * carries only views and no data.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.syledex.mkseo.passorder.R;

public abstract class ActivityAccountCertificationBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewDivision;

  /**
   * Subclasses pass in the views they located, in this parameter order. The fields are final, so
   * these references stay fixed for the life of the binding.
   */
  protected ActivityAccountCertificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView fragmentContainer, ImageView ivBack,
      Toolbar toolbar, TextView tvTitle, View viewDivision) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.ivBack = ivBack;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.viewDivision = viewDivision;
  }

  @NonNull
  public static ActivityAccountCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was registered through DataBindingUtil, and it is null
    // when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityAccountCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // the layout params.
    return ViewDataBinding.<ActivityAccountCertificationBinding>inflateInternal(inflater, R.layout.activity_account_certification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityAccountCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing no parent and false inflates a detached view that has no parent layout params.
    return ViewDataBinding.<ActivityAccountCertificationBinding>inflateInternal(inflater, R.layout.activity_account_certification, null, false, component);
  }

  @NonNull
  public static ActivityAccountCertificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityAccountCertificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of activity_account_certification, so that the binding returned
    // matches this type for the cast.
    return (ActivityAccountCertificationBinding)bind(component, view, R.layout.activity_account_certification);
  }
}
