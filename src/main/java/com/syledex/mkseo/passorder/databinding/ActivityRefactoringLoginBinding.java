/*
 * Exposes typed references to the views of the activity_refactoring_login layout, plus a bindable
 * RefactoringLoginViewModel slot, and supplies static factories that inflate that layout or attach
 * to it. Each overload without a component argument forwards to its deprecated twin with
 * DataBindingUtil.getDefaultComponent(). Those twins pass R.layout.activity_refactoring_login to
 * ViewDataBinding, which builds the concrete subclass, and the result is cast to this type. The
 * view fields are final and set once by the constructor; only mViewModel changes later, through
 * the subclass's setViewModel.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import com.google.android.material.card.MaterialCardView;
import com.ralrarix.designsystem.views.tooltip.BoxTooltip;
import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.presentation.ui.login.RefactoringLoginViewModel;

/**
 * Abstract so that callers depend on the view fields and the view model accessors, while the
 * subclass owns view lookup and the bind pass.
 */
public abstract class ActivityRefactoringLoginBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final MaterialCardView containerLoginMessage;

  @NonNull
  public final MaterialCardView ctnApple;

  @NonNull
  public final MaterialCardView ctnKakao;

  @NonNull
  public final ConstraintLayout ctnKakaoApple;

  @NonNull
  public final MaterialCardView ctnLogin;

  @NonNull
  public final ConstraintLayout ctnRegister;

  @NonNull
  public final BoxTooltip ctnTooltipApple;

  @NonNull
  public final BoxTooltip ctnTooltipEmail;

  @NonNull
  public final BoxTooltip ctnTooltipKakao;

  @NonNull
  public final ImageView imgApple;

  @NonNull
  public final ImageView imgEmail;

  @NonNull
  public final ImageView imgKakao;

  @NonNull
  public final ImageView ivLoginVideoPlaceholder;

  @NonNull
  public final TextView txtApple;

  @NonNull
  public final TextView txtKakao;

  @NonNull
  public final TextView txtLogin;

  @NonNull
  public final TextView txtRegister;

  @NonNull
  public final PlayerView videoView;

  @Bindable
  protected RefactoringLoginViewModel mViewModel;

  /**
   * Parameters must arrive in exactly this order, because the subclass passes its mapped views by
   * position; _localFieldCount tells the base class how many observable fields it tracks.
   */
  protected ActivityRefactoringLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, MaterialCardView containerLoginMessage, MaterialCardView ctnApple,
      MaterialCardView ctnKakao, ConstraintLayout ctnKakaoApple, MaterialCardView ctnLogin,
      ConstraintLayout ctnRegister, BoxTooltip ctnTooltipApple, BoxTooltip ctnTooltipEmail,
      BoxTooltip ctnTooltipKakao, ImageView imgApple, ImageView imgEmail, ImageView imgKakao,
      ImageView ivLoginVideoPlaceholder, TextView txtApple, TextView txtKakao, TextView txtLogin,
      TextView txtRegister, PlayerView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.containerLoginMessage = containerLoginMessage;
    this.ctnApple = ctnApple;
    this.ctnKakao = ctnKakao;
    this.ctnKakaoApple = ctnKakaoApple;
    this.ctnLogin = ctnLogin;
    this.ctnRegister = ctnRegister;
    this.ctnTooltipApple = ctnTooltipApple;
    this.ctnTooltipEmail = ctnTooltipEmail;
    this.ctnTooltipKakao = ctnTooltipKakao;
    this.imgApple = imgApple;
    this.imgEmail = imgEmail;
    this.imgKakao = imgKakao;
    this.ivLoginVideoPlaceholder = ivLoginVideoPlaceholder;
    this.txtApple = txtApple;
    this.txtKakao = txtKakao;
    this.txtLogin = txtLogin;
    this.txtRegister = txtRegister;
    this.videoView = videoView;
  }

  /**
   * Implemented by the subclass, which decides whether storing a new model also schedules a
   * rebind.
   */
  public abstract void setViewModel(@Nullable RefactoringLoginViewModel viewModel);

  @Nullable
  public RefactoringLoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityRefactoringLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that uses the process-wide default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRefactoringLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached, and its layout_
    // attributes are not resolved against any container.
    return (ActivityRefactoringLoginBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_refactoring_login, null, false, component);
  }

  @NonNull
  public static ActivityRefactoringLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component; when attachToRoot is true, the
    // inflated tree is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRefactoringLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityRefactoringLoginBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_refactoring_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRefactoringLoginBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRefactoringLoginBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the lookup pick the binding class for this layout, and the result is cast
    // to this abstract type.
    return (ActivityRefactoringLoginBinding) bind(component, view, R.layout.activity_refactoring_login);
  }
}
