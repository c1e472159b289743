/*
 * Gives callers a typed handle to the phone-number notice layout. Each static inflate or bind
 * overload passes this layout's resource id to ViewDataBinding's inflateInternal or bind, and the
 * returned object exposes the notice TextView as a final field. The overloads without a component
 * argument fill it with DataBindingUtil's default component, so a custom component can only come
 * in through the deprecated forms.
 */
package com.ralrarix.feature.submission.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.feature.submission.R;

/**
 * Holds the view of view_phone_num_submission_required, the notice that asks for a store phone number. It declares no bound variables.
 */
public abstract class ViewPhoneNumSubmissionRequiredBinding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor, so a binding keeps referring to the view it was
   * built with.
   */
  @NonNull
  public final TextView txtPreStoreInform;

  protected ViewPhoneNumSubmissionRequiredBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView txtPreStoreInform) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtPreStoreInform = txtPreStoreInform;
  }

  @NonNull
  public static ViewPhoneNumSubmissionRequiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPhoneNumSubmissionRequiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater: with attachToRoot false, the root only supplies
    // layout params and the caller must add the view.
    return ViewDataBinding.<ViewPhoneNumSubmissionRequiredBinding>inflateInternal(inflater, R.layout.view_phone_num_submission_required, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPhoneNumSubmissionRequiredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPhoneNumSubmissionRequiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the view stands alone until the caller
    // adds it to a hierarchy.
    return ViewDataBinding.<ViewPhoneNumSubmissionRequiredBinding>inflateInternal(inflater, R.layout.view_phone_num_submission_required, null, false, component);
  }

  public static ViewPhoneNumSubmissionRequiredBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPhoneNumSubmissionRequiredBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of this same layout.
    return (ViewPhoneNumSubmissionRequiredBinding)bind(component, view, R.layout.view_phone_num_submission_required);
  }
}
