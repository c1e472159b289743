/*
 * Binds the profile edit layout: thirty-one final fields hold its views, such as the nickname and
 * mail EditTexts, the toolbar, several ConstraintLayout rows with their icon images, and text
 * views. A protected @Bindable field holds the ProfileEditViewModel. getViewModel reads that field
 * back, while setViewModel is abstract, so a subclass decides how the model is stored and applied
 * to the views. The inflate and bind factories work as in the other bindings, using
 * R.layout.activity_profile_edit and DataBindingUtil.getDefaultComponent() when no component is
 * given.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.designsystem.views.toolbar.PassorderToolbar;
import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.presentation.ui.account.ProfileEditViewModel;

/**
 * Callers get an instance only through the static factories, since the class is abstract and a
 * subclass provides the views and the setViewModel body.
 */
public abstract class ActivityProfileEditBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCashReceipt;

  @NonNull
  public final ConstraintLayout clAccountManage;

  @NonNull
  public final ConstraintLayout clCashReceipt;

  @NonNull
  public final ConstraintLayout clPasswordSetting;

  @NonNull
  public final ConstraintLayout clPayPasswordSetting;

  @NonNull
  public final EditText etMail;

  @NonNull
  public final EditText etNickname;

  @NonNull
  public final ImageView ivCashReceiptRight;

  @NonNull
  public final ImageView ivEmailDelete;

  @NonNull
  public final ImageView ivManageRight;

  @NonNull
  public final ImageView ivNicknameDelete;

  @NonNull
  public final ImageView ivPasswordRight;

  @NonNull
  public final ImageView ivPayPasswordRight;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final PassorderToolbar toolbar;

  @NonNull
  public final TextView tvAccountCount;

  @NonNull
  public final TextView tvAccountInfo;

  @NonNull
  public final TextView tvAccountManage;

  @NonNull
  public final TextView tvEmaiLContent;

  @NonNull
  public final TextView tvEmailTitle;

  @NonNull
  public final TextView tvNicknameTitle;

  @NonNull
  public final TextView tvPasswordSetting;

  @NonNull
  public final TextView tvPayPasswordSetting;

  @NonNull
  public final TextView tvPhoneChange;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvPhoneTitle;

  @NonNull
  public final TextView tvProfileImgEdit;

  @NonNull
  public final TextView tvProfileInfo;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final TextView tvWithdrawal;

  @NonNull
  public final View viewDivisionProfile;

  /**
   * Protected so the subclass's setViewModel can write it; it is null until a model is set.
   */
  @Bindable
  protected ProfileEditViewModel mViewModel;

  /**
   * The subclass passes the views in this order, and each one is stored unchanged in the field of
   * the same name.
   */
  protected ActivityProfileEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCashReceipt, ConstraintLayout clAccountManage, ConstraintLayout clCashReceipt,
      ConstraintLayout clPasswordSetting, ConstraintLayout clPayPasswordSetting, EditText etMail,
      EditText etNickname, ImageView ivCashReceiptRight, ImageView ivEmailDelete,
      ImageView ivManageRight, ImageView ivNicknameDelete, ImageView ivPasswordRight,
      ImageView ivPayPasswordRight, ImageView ivProfile, PassorderToolbar toolbar,
      TextView tvAccountCount, TextView tvAccountInfo, TextView tvAccountManage,
      TextView tvEmaiLContent, TextView tvEmailTitle, TextView tvNicknameTitle,
      TextView tvPasswordSetting, TextView tvPayPasswordSetting, TextView tvPhoneChange,
      TextView tvPhoneNumber, TextView tvPhoneTitle, TextView tvProfileImgEdit,
      TextView tvProfileInfo, TextView tvUpdate, TextView tvWithdrawal, View viewDivisionProfile) {
    // The base class keeps the component, the root and the count of fields it may observe.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCashReceipt = btnCashReceipt;
    this.clAccountManage = clAccountManage;
    this.clCashReceipt = clCashReceipt;
    this.clPasswordSetting = clPasswordSetting;
    this.clPayPasswordSetting = clPayPasswordSetting;
    this.etMail = etMail;
    this.etNickname = etNickname;
    this.ivCashReceiptRight = ivCashReceiptRight;
    this.ivEmailDelete = ivEmailDelete;
    this.ivManageRight = ivManageRight;
    this.ivNicknameDelete = ivNicknameDelete;
    this.ivPasswordRight = ivPasswordRight;
    this.ivPayPasswordRight = ivPayPasswordRight;
    this.ivProfile = ivProfile;
    this.toolbar = toolbar;
    this.tvAccountCount = tvAccountCount;
    this.tvAccountInfo = tvAccountInfo;
    this.tvAccountManage = tvAccountManage;
    this.tvEmaiLContent = tvEmaiLContent;
    this.tvEmailTitle = tvEmailTitle;
    this.tvNicknameTitle = tvNicknameTitle;
    this.tvPasswordSetting = tvPasswordSetting;
    this.tvPayPasswordSetting = tvPayPasswordSetting;
    this.tvPhoneChange = tvPhoneChange;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvPhoneTitle = tvPhoneTitle;
    this.tvProfileImgEdit = tvProfileImgEdit;
    this.tvProfileInfo = tvProfileInfo;
    this.tvUpdate = tvUpdate;
    this.tvWithdrawal = tvWithdrawal;
    this.viewDivisionProfile = viewDivisionProfile;
  }

  /**
   * A null argument is allowed by the annotation, so callers can clear the model.
   */
  public abstract void setViewModel(@Nullable ProfileEditViewModel viewModel);

  @Nullable
  public ProfileEditViewModel getViewModel() {
    // Returns whatever the subclass last stored, or null before any model is set.
    return mViewModel;
  }

  @NonNull
  public static ActivityProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component with the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, or only against root when attachToRoot is
    // false, and returns the binding for it.
    return ViewDataBinding.<ActivityProfileEditBinding>inflateInternal(inflater, R.layout.activity_profile_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProfileEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attachToRoot leave the view detached, so the caller must attach
    // binding.getRoot() itself.
    return ViewDataBinding.<ActivityProfileEditBinding>inflateInternal(inflater, R.layout.activity_profile_edit, null, false, component);
  }

  public static ActivityProfileEditBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfileEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning a binding made for this layout id.
    return (ActivityProfileEditBinding)bind(component, view, R.layout.activity_profile_edit);
  }
}
