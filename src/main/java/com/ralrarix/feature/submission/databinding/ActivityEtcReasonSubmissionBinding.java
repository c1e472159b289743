/*
 * Holds the views of the activity_etc_reason_submission layout and the
 * EtcReasonSubmissionViewModel shown in them. The static inflate and bind factories create an
 * instance, either by inflating the layout or by wrapping a view that is already inflated. The
 * caller locates each view and passes it to the constructor, which only stores it in a public
 * final field. setViewModel is abstract, so the concrete subclass decides how a new model is
 * turned into view updates.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.feature.submission.etc.EtcReasonSubmissionViewModel;

public abstract class ActivityEtcReasonSubmissionBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSubmission;

  @NonNull
  public final TextView cardViewEtcReasonEx1;

  @NonNull
  public final TextView cardViewEtcReasonEx2;

  @NonNull
  public final CardView cardViewEtcReasonExIndicator1;

  @NonNull
  public final CardView cardViewEtcReasonExIndicator2;

  @NonNull
  public final EditText edtEtcReasonSubmissionContents;

  @NonNull
  public final ScrollView scrollEtcReasonSubmission;

  @NonNull
  public final Toolbar toolbarLayout;

  @NonNull
  public final TextView txtEtcReasonSubmissionContentsMax;

  @NonNull
  public final TextView txtEtcReasonSubmissionExTitle;

  @NonNull
  public final TextView txtEtcReasonSubmissionTitle1;

  @NonNull
  public final TextView txtEtcReasonSubmissionTitle2;

  @NonNull
  public final TextView txtEtcReasonSubmissionTitle3;

  /**
   * Written only through the subclass's setViewModel; it stays null until a model is set, and
   * getViewModel returns it unchanged.
   */
  @Bindable
  protected EtcReasonSubmissionViewModel mViewModel;

  /**
   * _localFieldCount goes to the base class and sets how many observable slots the subclass
   * tracks. Every view argument is marked non-null, so the caller must have found each view in the
   * layout before calling.
   */
  protected ActivityEtcReasonSubmissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnSubmission, TextView cardViewEtcReasonEx1,
      TextView cardViewEtcReasonEx2, CardView cardViewEtcReasonExIndicator1,
      CardView cardViewEtcReasonExIndicator2, EditText edtEtcReasonSubmissionContents,
      ScrollView scrollEtcReasonSubmission, Toolbar toolbarLayout,
      TextView txtEtcReasonSubmissionContentsMax, TextView txtEtcReasonSubmissionExTitle,
      TextView txtEtcReasonSubmissionTitle1, TextView txtEtcReasonSubmissionTitle2,
      TextView txtEtcReasonSubmissionTitle3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmission = btnSubmission;
    this.cardViewEtcReasonEx1 = cardViewEtcReasonEx1;
    this.cardViewEtcReasonEx2 = cardViewEtcReasonEx2;
    this.cardViewEtcReasonExIndicator1 = cardViewEtcReasonExIndicator1;
    this.cardViewEtcReasonExIndicator2 = cardViewEtcReasonExIndicator2;
    this.edtEtcReasonSubmissionContents = edtEtcReasonSubmissionContents;
    this.scrollEtcReasonSubmission = scrollEtcReasonSubmission;
    this.toolbarLayout = toolbarLayout;
    this.txtEtcReasonSubmissionContentsMax = txtEtcReasonSubmissionContentsMax;
    this.txtEtcReasonSubmissionExTitle = txtEtcReasonSubmissionExTitle;
    this.txtEtcReasonSubmissionTitle1 = txtEtcReasonSubmissionTitle1;
    this.txtEtcReasonSubmissionTitle2 = txtEtcReasonSubmissionTitle2;
    this.txtEtcReasonSubmissionTitle3 = txtEtcReasonSubmissionTitle3;
  }

  /**
   * Uses the default binding component. When attachToRoot is true, the inflated layout is added to
   * root as a child.
   */
  @NonNull
  public static ActivityEtcReasonSubmissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both inflate paths end in inflateInternal with this layout's resource ID; only this overload
   * forwards root and attachToRoot.
   */
  @Deprecated
  @NonNull
  public static ActivityEtcReasonSubmissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEtcReasonSubmissionBinding>inflateInternal(inflater, com.ralrarix.feature.submission.R.layout.activity_etc_reason_submission, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the inflated view is returned unattached.
   */
  @NonNull
  public static ActivityEtcReasonSubmissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEtcReasonSubmissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflater gives back a standalone view tree.
    return ViewDataBinding.<ActivityEtcReasonSubmissionBinding>inflateInternal(inflater, com.ralrarix.feature.submission.R.layout.activity_etc_reason_submission, null, false, component);
  }

  /**
   * For a view that is already inflated; that view must come from this same layout for the cast to
   * hold.
   */
  public static ActivityEtcReasonSubmissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEtcReasonSubmissionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for the view by layout ID and casts the result to this type.
    return (ActivityEtcReasonSubmissionBinding)bind(component, view, com.ralrarix.feature.submission.R.layout.activity_etc_reason_submission);
  }

  @Nullable
  public EtcReasonSubmissionViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The subclass stores the model, marks its bindings stale and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable EtcReasonSubmissionViewModel viewModel);
}
