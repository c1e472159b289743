/*
 * Gives typed access to the activity_email_search layout, holding its FragmentContainerView, an
 * ImageView and a PassorderToolbar. Its inflate overloads all reach
 * ViewDataBinding.inflateInternal with R.layout.activity_email_search, and its bind overloads
 * reach the inherited bind with the same id. Wherever no component is passed,
 * DataBindingUtil.getDefaultComponent() is used instead.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.ralrarix.designsystem.views.toolbar.PassorderToolbar;
import com.syledex.mkseo.passorder.R;

/**
 * Abstract, so callers obtain an instance only through the static inflate and bind methods.
 */
public abstract class ActivityEmailSearchBinding extends ViewDataBinding {
  /**
   * Fragments appear in this container through FragmentManager transactions that name its id; the
   * binding only holds the reference.
   */
  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final PassorderToolbar toolbar;

  /**
   * Stores the three views after ViewDataBinding has taken the component, root and local field
   * count.
   */
  protected ActivityEmailSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentContainer, ImageView ivQuestion, PassorderToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.ivQuestion = ivQuestion;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityEmailSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so the deprecated four-argument overload does the inflation;
    // attachToRoot true needs a non-null root to attach to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEmailSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEmailSearchBinding>inflateInternal(inflater, R.layout.activity_email_search, root, attachToRoot, component);
  }

  /**
   * Goes through the component overload below, which inflates with a null parent and attachToRoot
   * false, leaving the caller to attach the root.
   */
  @NonNull
  public static ActivityEmailSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEmailSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEmailSearchBinding>inflateInternal(inflater, R.layout.activity_email_search, null, false, component);
  }

  public static ActivityEmailSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEmailSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a ViewDataBinding, so the result is cast to this type; the layout
    // id passed with it is activity_email_search.
    return (ActivityEmailSearchBinding)bind(component, view, R.layout.activity_email_search);
  }
}
