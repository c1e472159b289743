/*
 * Wraps the activity_pre_store layout in typed fields: two text buttons, the constraint layout
 * holding them, a recycler view, a toolbar, and the binding of an included phone-number layout. A
 * concrete subclass fills these final fields once, in its constructor, from the views it finds in
 * the layout. The inflate overloads create the view tree from the layout, and the bind overloads
 * attach to one already built. The short forms supply DataBindingUtil's default component to the
 * long ones.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.feature.submission.databinding.ViewPhoneNumSubmissionRequiredBinding;
import com.syledex.mkseo.passorder.R;

public abstract class ActivityPreStoreBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCallOrder;

  @NonNull
  public final TextView btnShowMenu;

  @NonNull
  public final ConstraintLayout layoutCta;

  /**
   * Unlike the other fields, this is a nested binding for an included layout rather than a view.
   * Its own views are reached through it, and ActivityPreStoreBindingImpl rebinds it alongside
   * this binding.
   */
  @NonNull
  public final ViewPhoneNumSubmissionRequiredBinding layoutInformPhoneNum;

  @NonNull
  public final RecyclerView rcvPreStoreInfo;

  @NonNull
  public final Toolbar toolbarLayout;

  /**
   * Parameters follow the alphabetical order of the fields. ActivityPreStoreBindingImpl passes
   * them positionally from its bindings array, so any reordering here must be matched there.
   */
  protected ActivityPreStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCallOrder, TextView btnShowMenu, ConstraintLayout layoutCta,
      ViewPhoneNumSubmissionRequiredBinding layoutInformPhoneNum, RecyclerView rcvPreStoreInfo,
      Toolbar toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCallOrder = btnCallOrder;
    this.btnShowMenu = btnShowMenu;
    this.layoutCta = layoutCta;
    this.layoutInformPhoneNum = layoutInformPhoneNum;
    this.rcvPreStoreInfo = rcvPreStoreInfo;
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  public static ActivityPreStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPreStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot keep LayoutInflater's meaning: with attachToRoot false the tree is
    // built but not added to root.
    return ViewDataBinding.<ActivityPreStoreBinding>inflateInternal(inflater, R.layout.activity_pre_store, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPreStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPreStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the new tree detached from any parent.
    return ViewDataBinding.<ActivityPreStoreBinding>inflateInternal(inflater, R.layout.activity_pre_store, null, false, component);
  }

  public static ActivityPreStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPreStoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_pre_store tree; the cast narrows the result to this
    // class.
    return (ActivityPreStoreBinding)bind(component, view, R.layout.activity_pre_store);
  }
}
