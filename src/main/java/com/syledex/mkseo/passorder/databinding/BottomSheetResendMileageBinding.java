/*
 * Gives typed access to the twenty-one views of the bottom_sheet_resend_mileage layout and holds
 * one bindable value, a nullable GiftMileageInfo. A subclass finds the views, passes them all to
 * the protected constructor and implements setData. mData is protected so that subclass can store
 * into it, and getData simply returns it. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's resource id. The overloads without a component argument
 * add DataBindingUtil's default component, and the ones that take it are deprecated.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ralrarix.domain.model.togethermileage.GiftMileageInfo;
import com.syledex.mkseo.passorder.R;

public abstract class BottomSheetResendMileageBinding extends ViewDataBinding {
  /**
   * Barrier and Guideline are ConstraintLayout positioning helpers that draw nothing. They are
   * held here like any other view.
   */
  @NonNull
  public final Barrier barrierStartPadding;

  /**
   * Typed only as View, like topDivider, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final Button btnCopyLink;

  @NonNull
  public final TextView btnEdit;

  @NonNull
  public final Button btnShareKakao;

  @NonNull
  public final MaterialCardView cardSentImage;

  @NonNull
  public final MaterialCardView cardSentInfo;

  @NonNull
  public final Guideline guideMinStartPadding;

  @NonNull
  public final ImageView imgSenderProfile;

  @NonNull
  public final ConstraintLayout layoutSentDetailInfo;

  @NonNull
  public final LinearLayout layoutSentInfo;

  @NonNull
  public final View topDivider;

  @NonNull
  public final TextView txtPresentDate;

  @NonNull
  public final TextView txtPresentPoints;

  @NonNull
  public final TextView txtResendDescription;

  @NonNull
  public final TextView txtSendTitle;

  @NonNull
  public final TextView txtSenderName;

  @NonNull
  public final TextView txtSenderPhone;

  @NonNull
  public final TextView txtSentComment;

  @NonNull
  public final TextView txtStoreName;

  @NonNull
  public final TextView txtTitle;

  /**
   * Null until a subclass's setData stores a value; getData returns it unchanged.
   */
  @Bindable
  protected GiftMileageInfo mData;

  /**
   * The twenty-one views arrive in alphabetical order of their field names. Many share the
   * TextView, Button, View or MaterialCardView types, so swapping two arguments compiles but binds
   * the wrong views.
   */
  protected BottomSheetResendMileageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierStartPadding, View bottomDivider, Button btnCopyLink,
      TextView btnEdit, Button btnShareKakao, MaterialCardView cardSentImage,
      MaterialCardView cardSentInfo, Guideline guideMinStartPadding, ImageView imgSenderProfile,
      ConstraintLayout layoutSentDetailInfo, LinearLayout layoutSentInfo, View topDivider,
      TextView txtPresentDate, TextView txtPresentPoints, TextView txtResendDescription,
      TextView txtSendTitle, TextView txtSenderName, TextView txtSenderPhone,
      TextView txtSentComment, TextView txtStoreName, TextView txtTitle) {
    // Passes _localFieldCount through so the base class knows how many observable fields to watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierStartPadding = barrierStartPadding;
    this.bottomDivider = bottomDivider;
    this.btnCopyLink = btnCopyLink;
    this.btnEdit = btnEdit;
    this.btnShareKakao = btnShareKakao;
    this.cardSentImage = cardSentImage;
    this.cardSentInfo = cardSentInfo;
    this.guideMinStartPadding = guideMinStartPadding;
    this.imgSenderProfile = imgSenderProfile;
    this.layoutSentDetailInfo = layoutSentDetailInfo;
    this.layoutSentInfo = layoutSentInfo;
    this.topDivider = topDivider;
    this.txtPresentDate = txtPresentDate;
    this.txtPresentPoints = txtPresentPoints;
    this.txtResendDescription = txtResendDescription;
    this.txtSendTitle = txtSendTitle;
    this.txtSenderName = txtSenderName;
    this.txtSenderPhone = txtSenderPhone;
    this.txtSentComment = txtSentComment;
    this.txtStoreName = txtStoreName;
    this.txtTitle = txtTitle;
  }

  /**
   * Nullable, so callers may clear the data as well as set it.
   */
  public abstract void setData(@Nullable GiftMileageInfo Data);

  @Nullable
  public GiftMileageInfo getData() {
    // Returns whatever the subclass last stored, or null before any setData call.
    return mData;
  }

  @NonNull
  public static BottomSheetResendMileageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetResendMileageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated root is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<BottomSheetResendMileageBinding>inflateInternal(inflater, R.layout.bottom_sheet_resend_mileage, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetResendMileageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetResendMileageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // tree.
    return ViewDataBinding.<BottomSheetResendMileageBinding>inflateInternal(inflater, R.layout.bottom_sheet_resend_mileage, null, false, component);
  }

  public static BottomSheetResendMileageBinding bind(@NonNull View view) {
    // Wraps an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetResendMileageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a bottom_sheet_resend_mileage inflation for this cast to hold.
    return (BottomSheetResendMileageBinding)bind(component, view, R.layout.bottom_sheet_resend_mileage);
  }
}
