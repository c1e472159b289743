/*
 * Wraps the views of the sent-mileage bottom sheet layout bottom_sheet_sent_mileage_state in one
 * typed object. The constructor stores one final reference per view, and the bindable mData holds
 * the GiftMileageInfo being shown. Callers get an instance through inflate or bind and then pass a
 * model to setData, whose subclass body schedules a rebind that writes the model's fields into
 * these views. The short inflate and bind overloads forward to the deprecated ones with the
 * default binding component, so both routes end in the same ViewDataBinding call.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ralrarix.domain.model.togethermileage.GiftMileageInfo;
import com.syledex.mkseo.passorder.R;

/**
 * Kept abstract so the layout-specific subclass supplies setData and the binding logic, while
 * callers see only this type and its view fields.
 */
public abstract class BottomSheetSentMileageStateBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once in the constructor, so an instance always points at the
   * views of the one hierarchy it was created from.
   */
  @NonNull
  public final Barrier barrierStartPadding;

  @NonNull
  public final View bottomDivider;

  /**
   * The subclass hides this card when the gift is expired or cancelled.
   */
  @NonNull
  public final MaterialCardView cardReceiveInfo;

  /**
   * Hidden by the subclass when the sent card image string is null or has length 0.
   */
  @NonNull
  public final MaterialCardView cardSentImage;

  @NonNull
  public final MaterialCardView cardSentInfo;

  /**
   * Shares the receiver comment's visibility, so it is hidden only when that comment is a non-null
   * empty string.
   */
  @NonNull
  public final View dividerReceiverCardTop;

  @NonNull
  public final Guideline guideMinStartPadding;

  /**
   * The subclass fades this image to alpha 0.3 for an expired gift and leaves it at 1 otherwise.
   */
  @NonNull
  public final ImageView imgCard;

  @NonNull
  public final ImageView imgReceiverProfile;

  @NonNull
  public final ImageView imgSenderProfile;

  @NonNull
  public final ConstraintLayout layoutReceiverProfile;

  @NonNull
  public final ConstraintLayout layoutSentDetailInfo;

  @NonNull
  public final LinearLayout layoutSentInfo;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final View topDivider;

  /**
   * Visible only for an expired gift; otherwise it is GONE and takes no space.
   */
  @NonNull
  public final TextView txtExpiryDate;

  @NonNull
  public final TextView txtPresentDate;

  /**
   * The subclass sets the text color to grey500 when expired and to orange500 otherwise.
   */
  @NonNull
  public final TextView txtPresentPoints;

  @NonNull
  public final TextView txtReceiveDate;

  @NonNull
  public final TextView txtReceiverComment;

  @NonNull
  public final TextView txtReceiverName;

  @NonNull
  public final TextView txtReceiverPhone;

  @NonNull
  public final TextView txtReceiverTitle;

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

  /**
   * Shows one of two fixed strings, chosen by the subclass from the model's expired flag.
   */
  @NonNull
  public final TextView txtTitle;

  /**
   * Holds the last value given to setData and is null until then; getData returns it without
   * starting a binding pass.
   */
  @Bindable
  protected GiftMileageInfo mData;

  /**
   * _localFieldCount is the number of observed fields the base class tracks, and the subclass
   * passes 0 here.
   */
  protected BottomSheetSentMileageStateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierStartPadding, View bottomDivider,
      MaterialCardView cardReceiveInfo, MaterialCardView cardSentImage,
      MaterialCardView cardSentInfo, View dividerReceiverCardTop, Guideline guideMinStartPadding,
      ImageView imgCard, ImageView imgReceiverProfile, ImageView imgSenderProfile,
      ConstraintLayout layoutReceiverProfile, ConstraintLayout layoutSentDetailInfo,
      LinearLayout layoutSentInfo, NestedScrollView scrollContainer, View topDivider,
      TextView txtExpiryDate, TextView txtPresentDate, TextView txtPresentPoints,
      TextView txtReceiveDate, TextView txtReceiverComment, TextView txtReceiverName,
      TextView txtReceiverPhone, TextView txtReceiverTitle, TextView txtSendTitle,
      TextView txtSenderName, TextView txtSenderPhone, TextView txtSentComment,
      TextView txtStoreName, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierStartPadding = barrierStartPadding;
    this.bottomDivider = bottomDivider;
    this.cardReceiveInfo = cardReceiveInfo;
    this.cardSentImage = cardSentImage;
    this.cardSentInfo = cardSentInfo;
    this.dividerReceiverCardTop = dividerReceiverCardTop;
    this.guideMinStartPadding = guideMinStartPadding;
    this.imgCard = imgCard;
    this.imgReceiverProfile = imgReceiverProfile;
    this.imgSenderProfile = imgSenderProfile;
    this.layoutReceiverProfile = layoutReceiverProfile;
    this.layoutSentDetailInfo = layoutSentDetailInfo;
    this.layoutSentInfo = layoutSentInfo;
    this.scrollContainer = scrollContainer;
    this.topDivider = topDivider;
    this.txtExpiryDate = txtExpiryDate;
    this.txtPresentDate = txtPresentDate;
    this.txtPresentPoints = txtPresentPoints;
    this.txtReceiveDate = txtReceiveDate;
    this.txtReceiverComment = txtReceiverComment;
    this.txtReceiverName = txtReceiverName;
    this.txtReceiverPhone = txtReceiverPhone;
    this.txtReceiverTitle = txtReceiverTitle;
    this.txtSendTitle = txtSendTitle;
    this.txtSenderName = txtSenderName;
    this.txtSenderPhone = txtSenderPhone;
    this.txtSentComment = txtSentComment;
    this.txtStoreName = txtStoreName;
    this.txtTitle = txtTitle;
  }

  /**
   * The subclass stores the value, raises its dirty bit and requests a rebind; a null model is
   * accepted and leaves every text null.
   */
  public abstract void setData(@Nullable GiftMileageInfo data);

  @Nullable
  public GiftMileageInfo getData() {
    return mData;
  }

  @NonNull
  public static BottomSheetSentMileageStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component currently set on DataBindingUtil as the default.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetSentMileageStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<BottomSheetSentMileageStateBinding>inflateInternal(inflater, R.layout.bottom_sheet_sent_mileage_state, null, false, component);
  }

  @NonNull
  public static BottomSheetSentMileageStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetSentMileageStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated root is added to root, so root has to be non-null in
    // that case.
    return ViewDataBinding.<BottomSheetSentMileageStateBinding>inflateInternal(inflater, R.layout.bottom_sheet_sent_mileage_state, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetSentMileageStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetSentMileageStateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of a bottom_sheet_sent_mileage_state hierarchy,
    // because the base bind picks the binding from the layout id passed here.
    return (BottomSheetSentMileageStateBinding)bind(component, view, R.layout.bottom_sheet_sent_mileage_state);
  }
}
