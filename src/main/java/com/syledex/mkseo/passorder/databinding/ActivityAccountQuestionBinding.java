/*
 * Exposes the account-question layout's list and toolbar as non-null fields and offers static ways
 * to obtain a binding for R.layout.activity_account_question. The inflate overloads create the
 * views through ViewDataBinding.inflateInternal; bind attaches to a root view that already exists.
 * The overloads without a component delegate with DataBindingUtil's default component.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.designsystem.views.toolbar.PassorderToolbar;
import com.syledex.mkseo.passorder.R;

public abstract class ActivityAccountQuestionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvQuestion;

  @NonNull
  public final PassorderToolbar toolbarQuestion;

  protected ActivityAccountQuestionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvQuestion, PassorderToolbar toolbarQuestion) {
    // The superclass records the component, the root and the observed-field count before the two
    // view fields are fixed.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvQuestion = rvQuestion;
    this.toolbarQuestion = toolbarQuestion;
  }

  @NonNull
  public static ActivityAccountQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root serves only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountQuestionBinding>inflateInternal(inflater, R.layout.activity_account_question, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the result is a detached view tree.
    return ViewDataBinding.<ActivityAccountQuestionBinding>inflateInternal(inflater, R.layout.activity_account_question, null, false, component);
  }

  @NonNull
  public static ActivityAccountQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of this layout and casts the binding returned for it.
    return (ActivityAccountQuestionBinding)bind(component, view, R.layout.activity_account_question);
  }
}
