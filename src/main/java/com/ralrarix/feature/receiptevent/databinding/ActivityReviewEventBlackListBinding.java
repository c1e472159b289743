/*
 * Binds the blacklist-restriction screen's views to typed fields, either by inflating the layout
 * or by wrapping a view inflated from it. Each overload without a component argument delegates
 * using DataBindingUtil's default component. The component-taking overloads give ViewDataBinding
 * the layout id, and it constructs the concrete subclass with the views it found.
 */
package com.ralrarix.feature.receiptevent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.feature.receiptevent.R;

/**
 * Holds the four views of activity_review_event_black_list. It declares no bound variables.
 */
public abstract class ActivityReviewEventBlackListBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBlackListRestrictionConfirm;

  @NonNull
  public final Toolbar toolbarLayout;

  @NonNull
  public final TextView txtBlackListRestrictionContent;

  @NonNull
  public final TextView txtBlackListRestrictionTitle;

  /**
   * Content and title are both TextView. If the two arguments were swapped, the code would still
   * compile and run, but each text view would land in the other's field.
   */
  protected ActivityReviewEventBlackListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnBlackListRestrictionConfirm, Toolbar toolbarLayout, TextView txtBlackListRestrictionContent, TextView txtBlackListRestrictionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBlackListRestrictionConfirm = btnBlackListRestrictionConfirm;
    this.toolbarLayout = toolbarLayout;
    this.txtBlackListRestrictionContent = txtBlackListRestrictionContent;
    this.txtBlackListRestrictionTitle = txtBlackListRestrictionTitle;
  }

  @NonNull
  public static ActivityReviewEventBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReviewEventBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReviewEventBlackListBinding>inflateInternal(inflater, R.layout.activity_review_event_black_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReviewEventBlackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReviewEventBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root is returned unattached.
    return ViewDataBinding.<ActivityReviewEventBlackListBinding>inflateInternal(inflater, R.layout.activity_review_event_black_list, null, false, component);
  }

  public static ActivityReviewEventBlackListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReviewEventBlackListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Relies on the view's tree coming from activity_review_event_black_list.
    return (ActivityReviewEventBlackListBinding)bind(component, view, R.layout.activity_review_event_black_list);
  }
}
