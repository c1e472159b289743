/*
 * Holds typed references to the web landing layout's toolbar, its ConstraintLayout named main and
 * its WebView. Static inflate and bind factories build or wrap R.layout.activity_web_landing. The
 * overloads without a component forward the default one from DataBindingUtil, and the deprecated
 * ones take it explicitly and call inflateInternal or the base bind.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.designsystem.views.toolbar.PassorderToolbar;
import com.syledex.mkseo.passorder.R;

public abstract class ActivityWebLandingBinding extends ViewDataBinding {
  @NonNull
  public final PassorderToolbar layoutToolbar;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final WebView webMain;

  /**
   * Stores the three views once; the subclass passes them from its own lookup.
   */
  protected ActivityWebLandingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PassorderToolbar layoutToolbar, ConstraintLayout main, WebView webMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutToolbar = layoutToolbar;
    this.main = main;
    this.webMain = webMain;
  }

  /**
   * The new tree is added to root only when attachToRoot is true.
   */
  @NonNull
  public static ActivityWebLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebLandingBinding>inflateInternal(inflater, R.layout.activity_web_landing, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static ActivityWebLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWebLandingBinding>inflateInternal(inflater, R.layout.activity_web_landing, null, false, component);
  }

  public static ActivityWebLandingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding by this layout id and casts it to this type.
   */
  @Deprecated
  public static ActivityWebLandingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWebLandingBinding)bind(component, view, R.layout.activity_web_landing);
  }
}
