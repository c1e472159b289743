/*
 * Declares the data-binding base for the activity_inducing_personal_info layout: typed fields for
 * its button, checkbox, images and text views, plus a bindable view-model slot. A concrete
 * subclass fills the fields through the protected constructor and implements setViewModel. The
 * static inflate and bind overloads go through ViewDataBinding, which resolves the layout ID to
 * its concrete binding class. They use DataBindingUtil's default component when the caller passes
 * none.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.designsystem.views.button.textbtn.FillTextButton;
import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.presentation.ui.giftcard.InducingPersonalInfoViewModel;

public abstract class ActivityInducingPersonalInfoBinding extends ViewDataBinding {
  @NonNull
  public final FillTextButton btnPersonalInfoAgree;

  @NonNull
  public final TextView btnShowDetail;

  @NonNull
  public final CheckBox checkBoxAgree;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the last model passed to setViewModel; it is null until one is set, and getViewModel
   * returns it unchanged.
   */
  @Bindable
  protected InducingPersonalInfoViewModel mViewModel;

  protected ActivityInducingPersonalInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FillTextButton btnPersonalInfoAgree, TextView btnShowDetail,
      CheckBox checkBoxAgree, ImageView ivBack, ImageView ivImage, TextView tvContent,
      TextView tvSubTitle, TextView tvTitle) {
    // _localFieldCount tells the base class how many observable fields this binding may register
    // listeners on.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPersonalInfoAgree = btnPersonalInfoAgree;
    this.btnShowDetail = btnShowDetail;
    this.checkBoxAgree = checkBoxAgree;
    this.ivBack = ivBack;
    this.ivImage = ivImage;
    this.tvContent = tvContent;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the model and schedule a rebind; passing null leaves the bound views
   * with null values on the next pass.
   */
  public abstract void setViewModel(@Nullable InducingPersonalInfoViewModel viewModel);

  @Nullable
  public InducingPersonalInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityInducingPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not supply one; whether the result is
    // attached depends on root and attachToRoot as the inflater handles them.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInducingPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInducingPersonalInfoBinding>inflateInternal(inflater, R.layout.activity_inducing_personal_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInducingPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInducingPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form with no parent and no attaching, so the caller adds the root
    // to its window itself.
    return ViewDataBinding.<ActivityInducingPersonalInfoBinding>inflateInternal(inflater, R.layout.activity_inducing_personal_info, null, false, component);
  }

  /**
   * Binds a view that is already inflated, using the default component; the result is cast to this
   * type, so the view is expected to be the root of this layout.
   */
  public static ActivityInducingPersonalInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInducingPersonalInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityInducingPersonalInfoBinding)bind(component, view, R.layout.activity_inducing_personal_info);
  }
}
