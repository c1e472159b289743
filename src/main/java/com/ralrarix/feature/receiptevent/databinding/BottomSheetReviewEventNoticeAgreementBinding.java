/*
 * Holds the typed views of the review-event notice agreement bottom sheet: a title, two
 * description panels, a marketing-consent checkbox and three text buttons, one to agree and
 * register for push, one for next time and one to show detail. The static inflate and bind methods
 * all end in ViewDataBinding helpers keyed by R.layout.bottom_sheet_review_event_notice_agreement,
 * so that layout decides which subclass is built. Each overload without a component argument adds
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated twin.
 */
package com.ralrarix.feature.receiptevent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.designsystem.views.button.textbtn.FillTextButton;
import com.ralrarix.designsystem.views.button.textbtn.GhostTextButton;
import com.ralrarix.feature.receiptevent.R;

/**
 * The protected constructor leaves creation to the static factories and to the subclass that wires
 * the views.
 */
public abstract class BottomSheetReviewEventNoticeAgreementBinding extends ViewDataBinding {
  @NonNull
  public final FillTextButton btnAgreeAndRegisterPush;

  @NonNull
  public final GhostTextButton btnNextTime;

  @NonNull
  public final GhostTextButton btnShowDetail;

  /**
   * A plain CheckBox, so reading its checked state is up to whoever handles the agree button.
   */
  @NonNull
  public final CheckBox checkboxAgreeMarketing;

  @NonNull
  public final LinearLayout layoutDescription1;

  @NonNull
  public final LinearLayout layoutDescription2;

  @NonNull
  public final TextView txtTitle;

  /**
   * The views are assigned once, with a local field count of 0 from the subclass. btnNextTime and
   * btnShowDetail share the GhostTextButton type, so passing them in swapped order would compile
   * but bind the wrong buttons.
   */
  protected BottomSheetReviewEventNoticeAgreementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FillTextButton btnAgreeAndRegisterPush, GhostTextButton btnNextTime,
      GhostTextButton btnShowDetail, CheckBox checkboxAgreeMarketing, LinearLayout layoutDescription1,
      LinearLayout layoutDescription2, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAgreeAndRegisterPush = btnAgreeAndRegisterPush;
    this.btnNextTime = btnNextTime;
    this.btnShowDetail = btnShowDetail;
    this.checkboxAgreeMarketing = checkboxAgreeMarketing;
    this.layoutDescription1 = layoutDescription1;
    this.layoutDescription2 = layoutDescription2;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static BottomSheetReviewEventNoticeAgreementBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component form; the deprecated overload it calls does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static BottomSheetReviewEventNoticeAgreementBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // attachToRoot true adds the sheet under root. With a null root, the top view keeps no parent
    // layout params.
    return ViewDataBinding.<BottomSheetReviewEventNoticeAgreementBinding>inflateInternal(inflater, R.layout.bottom_sheet_review_event_notice_agreement, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetReviewEventNoticeAgreementBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortest entry point: default component, no parent and not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static BottomSheetReviewEventNoticeAgreementBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a detached tree; the caller must attach getRoot() itself.
    return ViewDataBinding.<BottomSheetReviewEventNoticeAgreementBinding>inflateInternal(inflater, R.layout.bottom_sheet_review_event_notice_agreement, null, false, component);
  }

  public static BottomSheetReviewEventNoticeAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static BottomSheetReviewEventNoticeAgreementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in must be the root inflated from this layout for the cast to succeed.
    return (BottomSheetReviewEventNoticeAgreementBinding)bind(component, view, R.layout.bottom_sheet_review_event_notice_agreement);
  }
}
