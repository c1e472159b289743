/*
 * Gives typed access to the views of the certification layout and to a bindable
 * CertificationViewModel, so callers never have to look widgets up by id. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.activity_certification. The bind overloads
 * wrap a view that has already been inflated from that layout. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(). The view fields are final and set once by
 * the constructor, while mViewModel is abstractly written through setViewModel in the concrete
 * subclass and can change over the binding's life.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.designsystem.views.button.textbtn.FillTextButton;
import com.ralrarix.designsystem.views.toolbar.PassorderToolbar;
import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.presentation.ui.account.CertificationViewModel;

/**
 * The class is abstract, so instances come only from the inflate and bind factories, which return
 * the concrete subclass for this layout.
 */
public abstract class ActivityCertificationBinding extends ViewDataBinding {
  /**
   * The view fields below are marked non-null because the constructor receives each one from the
   * inflated hierarchy, in the same order they are declared here.
   */
  @NonNull
  public final FillTextButton btnCertification;

  @NonNull
  public final AppCompatButton btnFemale;

  @NonNull
  public final AppCompatButton btnForeigner;

  @NonNull
  public final AppCompatButton btnLocal;

  @NonNull
  public final AppCompatButton btnMale;

  @NonNull
  public final ConstraintLayout clCountry;

  @NonNull
  public final ConstraintLayout clEmail;

  @NonNull
  public final ConstraintLayout clSex;

  @NonNull
  public final ConstraintLayout clTelecom;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final EditText etBirthday;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final PassorderToolbar toolbar;

  @NonNull
  public final TextView tvBirthdayHint;

  @NonNull
  public final TextView tvBirthdaySmallHint;

  @NonNull
  public final TextView tvNameHint;

  @NonNull
  public final TextView tvNameSmallHint;

  @NonNull
  public final TextView tvPhoneHint;

  @NonNull
  public final TextView tvPhoneSmallHint;

  @NonNull
  public final TextView tvTelecom;

  @NonNull
  public final TextView tvTelecomHint;

  @NonNull
  public final TextView tvTelecomSmallHint;

  @NonNull
  public final View viewBirthdayDivision;

  @NonNull
  public final View viewDivision;

  @NonNull
  public final View viewNameDivision;

  @NonNull
  public final View viewTelecomDivision;

  /**
   * The shown code writes this field only through the subclass's setViewModel. getViewModel
   * returns it as stored, so it is null until a view model has been set.
   */
  @Bindable
  protected CertificationViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve for LiveData
   * tracking. Every view argument is stored as given, so a caller must pass the views in exactly
   * this parameter order or the fields will point at the wrong widgets.
   */
  protected ActivityCertificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FillTextButton btnCertification, AppCompatButton btnFemale, AppCompatButton btnForeigner,
      AppCompatButton btnLocal, AppCompatButton btnMale, ConstraintLayout clCountry,
      ConstraintLayout clEmail, ConstraintLayout clSex, ConstraintLayout clTelecom,
      ConstraintLayout container, EditText etBirthday, EditText etName, EditText etPhone,
      PassorderToolbar toolbar, TextView tvBirthdayHint, TextView tvBirthdaySmallHint,
      TextView tvNameHint, TextView tvNameSmallHint, TextView tvPhoneHint, TextView tvPhoneSmallHint,
      TextView tvTelecom, TextView tvTelecomHint, TextView tvTelecomSmallHint, View viewBirthdayDivision,
      View viewDivision, View viewNameDivision, View viewTelecomDivision) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCertification = btnCertification;
    this.btnFemale = btnFemale;
    this.btnForeigner = btnForeigner;
    this.btnLocal = btnLocal;
    this.btnMale = btnMale;
    this.clCountry = clCountry;
    this.clEmail = clEmail;
    this.clSex = clSex;
    this.clTelecom = clTelecom;
    this.container = container;
    this.etBirthday = etBirthday;
    this.etName = etName;
    this.etPhone = etPhone;
    this.toolbar = toolbar;
    this.tvBirthdayHint = tvBirthdayHint;
    this.tvBirthdaySmallHint = tvBirthdaySmallHint;
    this.tvNameHint = tvNameHint;
    this.tvNameSmallHint = tvNameSmallHint;
    this.tvPhoneHint = tvPhoneHint;
    this.tvPhoneSmallHint = tvPhoneSmallHint;
    this.tvTelecom = tvTelecom;
    this.tvTelecomHint = tvTelecomHint;
    this.tvTelecomSmallHint = tvTelecomSmallHint;
    this.viewBirthdayDivision = viewBirthdayDivision;
    this.viewDivision = viewDivision;
    this.viewNameDivision = viewNameDivision;
    this.viewTelecomDivision = viewTelecomDivision;
  }

  /**
   * The implementation also marks the view model as dirty and requests a rebind. Writing
   * mViewModel directly would therefore skip refreshing the bound text fields.
   */
  public abstract void setViewModel(@Nullable CertificationViewModel viewModel);

  @Nullable
  public CertificationViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates to the component overload using the default component. When attachToRoot is false,
   * root is used only to supply layout parameters, and the returned root view still has to be
   * added by the caller.
   */
  @NonNull
  public static ActivityCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed certification layout and returns the binding attached to
    // it, whatever root and attachToRoot are.
    return ViewDataBinding.<ActivityCertificationBinding>inflateInternal(inflater, R.layout.activity_certification, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller is responsible for placing the
   * binding's root view on screen.
   */
  @NonNull
  public static ActivityCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCertificationBinding>inflateInternal(inflater, R.layout.activity_certification, null, false, component);
  }

  /**
   * Valid only for a view inflated from activity_certification, because the component overload
   * casts the base bind result to this type.
   */
  public static ActivityCertificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCertificationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCertificationBinding)bind(component, view, R.layout.activity_certification);
  }
}
