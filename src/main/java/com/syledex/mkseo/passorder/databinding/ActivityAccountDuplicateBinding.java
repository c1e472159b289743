/*
 * Holds typed references to the views of the activity_account_duplicate layout, and offers static
 * factories that inflate the layout or attach to an existing root. Its views are a RecyclerView, a
 * Barrier, a ConstraintLayout, an image, text views, a custom toolbar and two custom button types.
 * The short inflate and bind overloads add DataBindingUtil's default component and forward to the
 * deprecated overloads. Those overloads pass the layout resource to ViewDataBinding. No bindable
 * variables are declared, so the class carries only views and no data.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.designsystem.views.button.textbtn.FillTextButton;
import com.ralrarix.designsystem.views.button.textbtn.GhostTextButton;
import com.ralrarix.designsystem.views.toolbar.PassorderToolbar;
import com.syledex.mkseo.passorder.R;

public abstract class ActivityAccountDuplicateBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final FillTextButton btnAccountAdd;

  @NonNull
  public final GhostTextButton btnNotMyAccount;

  @NonNull
  public final ConstraintLayout clAccountAdd;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final RecyclerView rvAccount;

  @NonNull
  public final PassorderToolbar toolbar;

  @NonNull
  public final TextView tvAccountTypeInfo;

  @NonNull
  public final TextView tvDuplicationIntro;

  @NonNull
  public final TextView tvDuplicationTitle;

  /**
   * Subclasses supply the views in this parameter order. They are stored once in final fields and
   * never replaced.
   */
  protected ActivityAccountDuplicateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, FillTextButton btnAccountAdd,
      GhostTextButton btnNotMyAccount, ConstraintLayout clAccountAdd, ImageView ivQuestion,
      RecyclerView rvAccount, PassorderToolbar toolbar, TextView tvAccountTypeInfo,
      TextView tvDuplicationIntro, TextView tvDuplicationTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.btnAccountAdd = btnAccountAdd;
    this.btnNotMyAccount = btnNotMyAccount;
    this.clAccountAdd = clAccountAdd;
    this.ivQuestion = ivQuestion;
    this.rvAccount = rvAccount;
    this.toolbar = toolbar;
    this.tvAccountTypeInfo = tvAccountTypeInfo;
    this.tvDuplicationIntro = tvDuplicationIntro;
    this.tvDuplicationTitle = tvDuplicationTitle;
  }

  @NonNull
  public static ActivityAccountDuplicateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is the one registered through DataBindingUtil, and it is null when
    // none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityAccountDuplicateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new view is added to root. With false, root is used only for the
    // layout params.
    return ViewDataBinding.<ActivityAccountDuplicateBinding>inflateInternal(inflater, R.layout.activity_account_duplicate, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountDuplicateBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the overload that inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityAccountDuplicateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and false, the view comes back detached, without layout params from a parent.
    return ViewDataBinding.<ActivityAccountDuplicateBinding>inflateInternal(inflater, R.layout.activity_account_duplicate, null, false, component);
  }

  @NonNull
  public static ActivityAccountDuplicateBinding bind(@NonNull View view) {
    // Forwards to the overload below with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityAccountDuplicateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of activity_account_duplicate, so that the binding returned fits
    // this cast.
    return (ActivityAccountDuplicateBinding)bind(component, view, R.layout.activity_account_duplicate);
  }
}
