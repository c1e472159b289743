/*
 * Abstract binding for the phone number submission layout that holds its eight views as final
 * fields and a bindable PhoneNumberSubmissionViewModel. The static inflate and bind helpers build
 * an instance from activity_phone_number_submission, optionally with a binding component, and
 * subclasses implement setViewModel.
 */
package com.ralrarix.feature.submission.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.feature.submission.R;
import com.ralrarix.feature.submission.phone.PhoneNumberSubmissionViewModel;

public abstract class ActivityPhoneNumberSubmissionBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSubmission;

  @NonNull
  public final EditText edtPhoneNumSubmissionContents;

  @NonNull
  public final ScrollView scrollPhoneNumSubmission;

  @NonNull
  public final Toolbar toolbarLayout;

  @NonNull
  public final TextView txtEtcReasonSubmissionTitle2;

  @NonNull
  public final TextView txtPhoneNumSubmissionGuide;

  @NonNull
  public final TextView txtPhoneNumSubmissionTitle1;

  @NonNull
  public final TextView txtPhoneNumSubmissionTitle3;

  /**
   * Written by subclasses in setViewModel and read by getViewModel; it stays null until a model is
   * set.
   */
  @Bindable
  protected PhoneNumberSubmissionViewModel mViewModel;

  /**
   * _localFieldCount is passed to the superclass as the number of observed fields, and each view
   * argument is stored in the field of the same name.
   */
  protected ActivityPhoneNumberSubmissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnSubmission, EditText edtPhoneNumSubmissionContents,
      ScrollView scrollPhoneNumSubmission, Toolbar toolbarLayout,
      TextView txtEtcReasonSubmissionTitle2, TextView txtPhoneNumSubmissionGuide,
      TextView txtPhoneNumSubmissionTitle1, TextView txtPhoneNumSubmissionTitle3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmission = btnSubmission;
    this.edtPhoneNumSubmissionContents = edtPhoneNumSubmissionContents;
    this.scrollPhoneNumSubmission = scrollPhoneNumSubmission;
    this.toolbarLayout = toolbarLayout;
    this.txtEtcReasonSubmissionTitle2 = txtEtcReasonSubmissionTitle2;
    this.txtPhoneNumSubmissionGuide = txtPhoneNumSubmissionGuide;
    this.txtPhoneNumSubmissionTitle1 = txtPhoneNumSubmissionTitle1;
    this.txtPhoneNumSubmissionTitle3 = txtPhoneNumSubmissionTitle3;
  }

  public abstract void setViewModel(@Nullable PhoneNumberSubmissionViewModel viewModel);

  @Nullable
  public PhoneNumberSubmissionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPhoneNumberSubmissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so the component-taking variant does the actual
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhoneNumberSubmissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root.
    return ViewDataBinding.<ActivityPhoneNumberSubmissionBinding>inflateInternal(inflater, R.layout.activity_phone_number_submission, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhoneNumberSubmissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhoneNumberSubmissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ActivityPhoneNumberSubmissionBinding>inflateInternal(inflater, R.layout.activity_phone_number_submission, null, false, component);
  }

  public static ActivityPhoneNumberSubmissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhoneNumberSubmissionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from activity_phone_number_submission; the cast throws ClassCastException
    // if the binding found or created for it is of another type.
    return (ActivityPhoneNumberSubmissionBinding)bind(component, view, R.layout.activity_phone_number_submission);
  }
}
