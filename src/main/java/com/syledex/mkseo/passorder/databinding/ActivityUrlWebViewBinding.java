/*
 * Gives typed access to the toolbar and WebView of the activity_url_web_view layout and to a
 * bindable GeneralWebViewModel slot. Each static factory inflates or binds by that one layout id
 * through ViewDataBinding, which returns the concrete subclass for the layout. The two view fields
 * are set once in the constructor and stay fixed. Only the view model changes, through the
 * abstract setViewModel.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.presentation.ui.web.general.GeneralWebViewModel;

public abstract class ActivityUrlWebViewBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar layoutToolbar;

  @NonNull
  public final WebView webMain;

  /**
   * Backing field for getViewModel. Only a subclass's setViewModel writes it, so it reads null
   * until a view model is set.
   */
  @Bindable
  protected GeneralWebViewModel mViewModel;

  protected ActivityUrlWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar layoutToolbar, WebView webMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutToolbar = layoutToolbar;
    this.webMain = webMain;
  }

  /**
   * A subclass must store the model here and schedule a rebind so that the views follow the new
   * value.
   */
  public abstract void setViewModel(@Nullable GeneralWebViewModel viewModel);

  @Nullable
  public GeneralWebViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityUrlWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil, which is null unless the app set
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUrlWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root comes back unattached, but root still provides its layout
    // parameters.
    return ViewDataBinding.<ActivityUrlWebViewBinding>inflateInternal(inflater, R.layout.activity_url_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUrlWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUrlWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated root is returned unattached and its layout attributes
    // are not resolved against a parent.
    return ViewDataBinding.<ActivityUrlWebViewBinding>inflateInternal(inflater, R.layout.activity_url_web_view, null, false, component);
  }

  public static ActivityUrlWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUrlWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view already inflated from activity_url_web_view. The
    // cast holds because that layout id fixes the binding class.
    return (ActivityUrlWebViewBinding)bind(component, view, R.layout.activity_url_web_view);
  }
}
