/*
 * Holds the bank selection screen's views (a bank RecyclerView, a toolbar and a title) and
 * provides static ways to get one, either by inflating the activity_bank_select layout or by
 * binding to a view already inflated from it. The plain inflate and bind overloads pass
 * DataBindingUtil's default component on to the deprecated overloads that take it as Object, and
 * those do the work through ViewDataBinding. No variables are declared, so a concrete subclass
 * only has to wire views.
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

import com.syledex.mkseo.passorder.R;

public abstract class ActivityBankSelectBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcvBank;

  @NonNull
  public final Toolbar toolbarLayout;

  @NonNull
  public final TextView txtTitle;

  /**
   * _localFieldCount is the number of observable sources the concrete subclass tracks; the views
   * arrive already located by that subclass.
   */
  protected ActivityBankSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcvBank, Toolbar toolbarLayout, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvBank = rcvBank;
    this.toolbarLayout = toolbarLayout;
    this.txtTitle = txtTitle;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated view is not
   * added to it.
   */
  @NonNull
  public static ActivityBankSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityBankSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBankSelectBinding>inflateInternal(inflater, R.layout.activity_bank_select, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, as the delegate passes null and false.
   */
  @NonNull
  public static ActivityBankSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityBankSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBankSelectBinding>inflateInternal(inflater, R.layout.activity_bank_select, null, false, component);
  }

  /**
   * Uses the default component; the view given should be the root of an activity_bank_select
   * layout.
   */
  public static ActivityBankSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityBankSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by the layout id, and the result is cast to this binding type.
    return (ActivityBankSelectBinding)bind(component, view, R.layout.activity_bank_select);
  }
}
