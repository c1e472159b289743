/*
 * Holds typed references to the views of the gift-mileage reply bottom sheet, plus one bindable
 * GiftMileageInfo value. Static factories either inflate that layout or attach to a view already
 * inflated from it. Every factory ends in the data-binding library, which returns the concrete
 * subclass that implements setData and copies the info's fields into the views. Callers inflate or
 * bind first and then call setData. Until the first setData call, getData returns null.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ralrarix.domain.model.togethermileage.GiftMileageInfo;
import com.syledex.mkseo.passorder.R;

/**
 * Abstract so the library can supply the implementation tied to this layout; every view field is
 * final and assigned once in the constructor.
 */
public abstract class BottomSheetGiftMileageReplyBinding extends ViewDataBinding {
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final Button btnSendThanks;

  @NonNull
  public final MaterialCardView cardSendGift;

  @NonNull
  public final MaterialCardView cardSentImage;

  @NonNull
  public final MaterialCardView cardSentInfo;

  @NonNull
  public final EditText edtMessage;

  @NonNull
  public final ImageView imgSenderProfile;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final MaterialCardView layoutInputPhotoMessage;

  @NonNull
  public final ConstraintLayout layoutSentDetailInfo;

  @NonNull
  public final LinearLayout layoutSentInfo;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final View topDivider;

  @NonNull
  public final TextView txtCardCommentLength;

  @NonNull
  public final TextView txtPresentDate;

  @NonNull
  public final TextView txtPresentPoints;

  @NonNull
  public final TextView txtSendGift;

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
   * Backing value for the data variable; the subclass writes it inside setData before scheduling a
   * rebind, and getData reads it back unchanged.
   */
  @Bindable
  protected GiftMileageInfo mData;

  /**
   * Receives views that were already located in the inflated hierarchy; _localFieldCount tells the
   * base class how many observable fields it must track for change callbacks.
   */
  protected BottomSheetGiftMileageReplyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomDivider, Button btnSendThanks,
      MaterialCardView cardSendGift, MaterialCardView cardSentImage, MaterialCardView cardSentInfo,
      EditText edtMessage, ImageView imgSenderProfile, ImageView ivGift,
      LinearLayout layoutContainer, MaterialCardView layoutInputPhotoMessage,
      ConstraintLayout layoutSentDetailInfo, LinearLayout layoutSentInfo,
      NestedScrollView scrollContainer, View topDivider, TextView txtCardCommentLength,
      TextView txtPresentDate, TextView txtPresentPoints, TextView txtSendGift,
      TextView txtSendTitle, TextView txtSenderName, TextView txtSenderPhone, TextView txtSentComment,
      TextView txtStoreName, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDivider = bottomDivider;
    this.btnSendThanks = btnSendThanks;
    this.cardSendGift = cardSendGift;
    this.cardSentImage = cardSentImage;
    this.cardSentInfo = cardSentInfo;
    this.edtMessage = edtMessage;
    this.imgSenderProfile = imgSenderProfile;
    this.ivGift = ivGift;
    this.layoutContainer = layoutContainer;
    this.layoutInputPhotoMessage = layoutInputPhotoMessage;
    this.layoutSentDetailInfo = layoutSentDetailInfo;
    this.layoutSentInfo = layoutSentInfo;
    this.scrollContainer = scrollContainer;
    this.topDivider = topDivider;
    this.txtCardCommentLength = txtCardCommentLength;
    this.txtPresentDate = txtPresentDate;
    this.txtPresentPoints = txtPresentPoints;
    this.txtSendGift = txtSendGift;
    this.txtSendTitle = txtSendTitle;
    this.txtSenderName = txtSenderName;
    this.txtSenderPhone = txtSenderPhone;
    this.txtSentComment = txtSentComment;
    this.txtStoreName = txtStoreName;
    this.txtTitle = txtTitle;
  }

  /**
   * The implementation stores the value, marks the binding dirty and requests a rebind, so the
   * views change when pending bindings run, not inside this call.
   */
  public abstract void setData(@Nullable GiftMileageInfo data);

  @Nullable
  public GiftMileageInfo getData() {
    return mData;
  }

  /**
   * Uses the default binding component and inflates without a parent, so the returned root is not
   * attached anywhere.
   */
  @NonNull
  public static BottomSheetGiftMileageReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetGiftMileageReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated hierarchy is added to root, so root must then be
    // non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetGiftMileageReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overloads that take an explicit component; both resolve the same layout resource
    // as the non-deprecated ones.
    return ViewDataBinding.<BottomSheetGiftMileageReplyBinding>inflateInternal(inflater, R.layout.bottom_sheet_gift_mileage_reply, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BottomSheetGiftMileageReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetGiftMileageReplyBinding>inflateInternal(inflater, R.layout.bottom_sheet_gift_mileage_reply, null, false, component);
  }

  @NonNull
  public static BottomSheetGiftMileageReplyBinding bind(@NonNull View view) {
    // Attaches to an existing view of this layout instead of inflating a new hierarchy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetGiftMileageReplyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library returning the implementation registered for
    // bottom_sheet_gift_mileage_reply.
    return (BottomSheetGiftMileageReplyBinding)bind(component, view, R.layout.bottom_sheet_gift_mileage_reply);
  }
}
