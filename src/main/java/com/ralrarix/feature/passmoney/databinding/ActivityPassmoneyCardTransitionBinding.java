/*
 * Declares the typed view references for the card transition activity layout, and the static entry
 * points that inflate or bind that layout. Each factory ends in either
 * ViewDataBinding.inflateInternal or the inherited bind, with this layout's id, passing
 * DataBindingUtil's default component when none is given. The concrete object comes from the
 * module mapper, which builds ActivityPassmoneyCardTransitionBindingImpl only after the root's tag
 * checks out. Subclasses supply every view to the protected constructor, which stores each one in
 * a public final field.
 */
package com.ralrarix.feature.passmoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.ralrarix.designsystem.views.button.textbtn.FillTextButton;
import com.ralrarix.designsystem.views.toolbar.PassorderToolbar;
import com.ralrarix.feature.passmoney.R;

public abstract class ActivityPassmoneyCardTransitionBinding extends ViewDataBinding {
  @NonNull
  public final FillTextButton btnChangeToPassmoneyCard;

  @NonNull
  public final LottieAnimationView imgPassmoneyCard;

  @NonNull
  public final ConstraintLayout layoutNicknamePassmoneyCardGuide;

  @NonNull
  public final LinearLayout layoutTerms;

  @NonNull
  public final RecyclerView rvPassmoneyCardSummary;

  @NonNull
  public final PassorderToolbar toolbarPassmoneyCardTransition;

  @NonNull
  public final TextView txtCheckAgreement;

  @NonNull
  public final TextView txtNickname;

  @NonNull
  public final TextView txtPassmoneyCardGuidePostfix;

  @NonNull
  public final TextView txtPassmoneyCardTransitionTitle;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the shown
   * implementation passes 0.
   */
  protected ActivityPassmoneyCardTransitionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FillTextButton btnChangeToPassmoneyCard,
      LottieAnimationView imgPassmoneyCard, ConstraintLayout layoutNicknamePassmoneyCardGuide,
      LinearLayout layoutTerms, RecyclerView rvPassmoneyCardSummary,
      PassorderToolbar toolbarPassmoneyCardTransition, TextView txtCheckAgreement,
      TextView txtNickname, TextView txtPassmoneyCardGuidePostfix,
      TextView txtPassmoneyCardTransitionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChangeToPassmoneyCard = btnChangeToPassmoneyCard;
    this.imgPassmoneyCard = imgPassmoneyCard;
    this.layoutNicknamePassmoneyCardGuide = layoutNicknamePassmoneyCardGuide;
    this.layoutTerms = layoutTerms;
    this.rvPassmoneyCardSummary = rvPassmoneyCardSummary;
    this.toolbarPassmoneyCardTransition = toolbarPassmoneyCardTransition;
    this.txtCheckAgreement = txtCheckAgreement;
    this.txtNickname = txtNickname;
    this.txtPassmoneyCardGuidePostfix = txtPassmoneyCardGuidePostfix;
    this.txtPassmoneyCardTransitionTitle = txtPassmoneyCardTransitionTitle;
  }

  @NonNull
  public static ActivityPassmoneyCardTransitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls through to the four-argument form, passing whatever default component DataBindingUtil
    // currently holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPassmoneyCardTransitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the mapper entry, so the object returned is the Impl subclass built
    // for this layout.
    return ViewDataBinding.<ActivityPassmoneyCardTransitionBinding>inflateInternal(inflater, R.layout.activity_passmoney_card_transition, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPassmoneyCardTransitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPassmoneyCardTransitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false means the caller must add the returned root to a view
    // tree itself.
    return ViewDataBinding.<ActivityPassmoneyCardTransitionBinding>inflateInternal(inflater, R.layout.activity_passmoney_card_transition, null, false, component);
  }

  public static ActivityPassmoneyCardTransitionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPassmoneyCardTransitionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the mapper recognising this layout id. If the root has no tag the mapper
    // throws RuntimeException, and if the tag is wrong it throws IllegalArgumentException, so the
    // cast is never reached.
    return (ActivityPassmoneyCardTransitionBinding)bind(component, view, R.layout.activity_passmoney_card_transition);
  }
}
