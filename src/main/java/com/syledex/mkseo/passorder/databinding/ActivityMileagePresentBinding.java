/*
 * Wraps the views of the activity_mileage_present layout in typed, final fields and holds two
 * bindable variables, an activity and a view model. The static inflate methods build a new view
 * tree from that layout through ViewDataBinding.inflateInternal, and the bind methods wrap a view
 * that already exists. The short overloads of each pass DataBindingUtil.getDefaultComponent() to
 * the overloads that take a component, so every path ends in those. The getters only read the
 * protected fields mActivity and mViewModel, and how those fields get filled is left to whatever
 * implements the abstract setters.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;
import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.domain.util.ClearEditText;
import com.syledex.mkseo.passorder.presentation.ui.gift.MileagePresentActivity;
import com.syledex.mkseo.passorder.presentation.ui.gift.MileagePresentViewModel;

@SuppressWarnings("unchecked")
public abstract class ActivityMileagePresentBinding extends ViewDataBinding {
  /**
   * Each view field is final and NonNull, assigned once in the constructor, so a binding keeps the
   * same view objects for its whole life.
   */
  @NonNull
  public final Barrier barrierBtn;

  @NonNull
  public final Button btnCopyLink;

  @NonNull
  public final ConstraintLayout btnSend;

  @NonNull
  public final TextView btnSendWithImage;

  @NonNull
  public final Button btnShareKakao;

  @NonNull
  public final View cardLayoutDivider;

  @NonNull
  public final CheckBox checkboxOpenPhone;

  @NonNull
  public final ChipGroup chipGroupCard;

  @NonNull
  public final View divider;

  @NonNull
  public final EditText edtMessage;

  @NonNull
  public final ClearEditText edtSender;

  @NonNull
  public final ImageView imgPhotoCard;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final ConstraintLayout layoutCardMode;

  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final MaterialCardView layoutInputPhotoMessage;

  @NonNull
  public final MaterialCardView layoutPhoto;

  @NonNull
  public final MaterialCardView layoutSender;

  @NonNull
  public final ConstraintLayout layoutShare;

  @NonNull
  public final LinearLayout layoutWriteCardToolTip;

  @NonNull
  public final HorizontalScrollView scrollChipGroup;

  @NonNull
  public final ScrollView scrollContainer;

  @NonNull
  public final Toolbar toolbarLayout;

  @NonNull
  public final TextView txtCardCommentLength;

  @NonNull
  public final TextView txtSend;

  @NonNull
  public final TextView txtSendSub;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtWriteCardToolTip;

  /**
   * Read by getActivity; it is not assigned in the constructor, so it stays null until an
   * implementation of setActivity writes it.
   */
  @Bindable
  protected MileagePresentActivity mActivity;

  /**
   * Read by getViewModel; like mActivity, it stays null until set through the abstract
   * setViewModel.
   */
  @Bindable
  protected MileagePresentViewModel mViewModel;

  /**
   * The first three arguments go to ViewDataBinding's constructor, and each view argument is
   * stored unchanged in the field of the same name. Callers must therefore pass the views in
   * exactly this parameter order.
   */
  protected ActivityMileagePresentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierBtn, Button btnCopyLink, ConstraintLayout btnSend, TextView btnSendWithImage,
      Button btnShareKakao, View cardLayoutDivider, CheckBox checkboxOpenPhone,
      ChipGroup chipGroupCard, View divider, EditText edtMessage, ClearEditText edtSender,
      ImageView imgPhotoCard, ImageView imgProfile, ConstraintLayout layoutCardMode,
      ConstraintLayout layoutContainer, MaterialCardView layoutInputPhotoMessage,
      MaterialCardView layoutPhoto, MaterialCardView layoutSender, ConstraintLayout layoutShare,
      LinearLayout layoutWriteCardToolTip, HorizontalScrollView scrollChipGroup,
      ScrollView scrollContainer, Toolbar toolbarLayout, TextView txtCardCommentLength,
      TextView txtSend, TextView txtSendSub, TextView txtTitle, TextView txtWriteCardToolTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierBtn = barrierBtn;
    this.btnCopyLink = btnCopyLink;
    this.btnSend = btnSend;
    this.btnSendWithImage = btnSendWithImage;
    this.btnShareKakao = btnShareKakao;
    this.cardLayoutDivider = cardLayoutDivider;
    this.checkboxOpenPhone = checkboxOpenPhone;
    this.chipGroupCard = chipGroupCard;
    this.divider = divider;
    this.edtMessage = edtMessage;
    this.edtSender = edtSender;
    this.imgPhotoCard = imgPhotoCard;
    this.imgProfile = imgProfile;
    this.layoutCardMode = layoutCardMode;
    this.layoutContainer = layoutContainer;
    this.layoutInputPhotoMessage = layoutInputPhotoMessage;
    this.layoutPhoto = layoutPhoto;
    this.layoutSender = layoutSender;
    this.layoutShare = layoutShare;
    this.layoutWriteCardToolTip = layoutWriteCardToolTip;
    this.scrollChipGroup = scrollChipGroup;
    this.scrollContainer = scrollContainer;
    this.toolbarLayout = toolbarLayout;
    this.txtCardCommentLength = txtCardCommentLength;
    this.txtSend = txtSend;
    this.txtSendSub = txtSendSub;
    this.txtTitle = txtTitle;
    this.txtWriteCardToolTip = txtWriteCardToolTip;
  }

  /**
   * Abstract, so the concrete binding decides how the activity reaches mActivity. getActivity
   * reflects only what that implementation stores.
   */
  public abstract void setActivity(@Nullable MileagePresentActivity activity);

  @Nullable
  public MileagePresentActivity getActivity() {
    return mActivity;
  }

  /**
   * Abstract for the same reason as setActivity. A null argument is allowed by the annotation.
   */
  public abstract void setViewModel(@Nullable MileagePresentViewModel viewModel);

  @Nullable
  public MileagePresentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates to the four-argument overload with the default component. Per LayoutInflater,
   * attachToRoot has no effect when root is null.
   */
  @NonNull
  public static ActivityMileagePresentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMileagePresentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates R.layout.activity_mileage_present. The explicit type argument makes inflateInternal
    // return this binding type without a cast at the call site.
    return ViewDataBinding.<ActivityMileagePresentBinding>inflateInternal(inflater, R.layout.activity_mileage_present, root, attachToRoot, component);
  }

  /**
   * Use this when there is no parent; it forwards the default component to the two-argument
   * overload.
   */
  @NonNull
  public static ActivityMileagePresentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMileagePresentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the layout is inflated detached from any parent and no
    // parent layout params are applied to its root view.
    return ViewDataBinding.<ActivityMileagePresentBinding>inflateInternal(inflater, R.layout.activity_mileage_present, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of creating a new one, using the default component.
   */
  public static ActivityMileagePresentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMileagePresentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding's bind for this layout id to this type, so the layout id
    // tells which binding class is produced.
    return (ActivityMileagePresentBinding)bind(component, view, R.layout.activity_mileage_present);
  }
}
