/*
 * Declares the data-binding type for the dialog_finger_print layout, holding fifteen view
 * references. These are containers, a LottieAnimationView, four Guidelines, two images, two text
 * views and a plain View. The class is abstract: the inflate and bind factories go through
 * ViewDataBinding, which builds the concrete binding for the layout ID.
 * DialogFingerPrintBindingImpl is one such subclass, and it feeds its mapped views into this
 * constructor. Overloads without a component argument supply DataBindingUtil.getDefaultComponent()
 * and delegate to the overloads that take an Object component.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.syledex.mkseo.passorder.R;

public abstract class DialogFingerPrintBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout ctnBtnPass;

  @NonNull
  public final ConstraintLayout ctnClose;

  /**
   * The layout root. DialogFingerPrintBindingImpl fills it from slot 0 of its bindings array.
   */
  @NonNull
  public final ConstraintLayout ctnRoot;

  @NonNull
  public final ConstraintLayout ctnTop;

  /**
   * A Lottie animation view; playback is driven through this reference by whoever shows the
   * dialog.
   */
  @NonNull
  public final LottieAnimationView fingerprintAnim;

  /**
   * The four Guidelines are held only as views. Their positions come from the layout, not from
   * this class.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgFingerprintCancel;

  @NonNull
  public final LinearLayout optionContainer;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtTypePassword;

  /**
   * Typed as plain View, so widget-specific calls on it need a cast.
   */
  @NonNull
  public final View view;

  /**
   * Passes the component, root and local field count to ViewDataBinding, then stores the fifteen
   * views in the order the subclass supplies them. The argument order must match the parameter
   * list, because several parameters share a type and a swap would compile unnoticed.
   */
  protected DialogFingerPrintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout ctnBtnPass, ConstraintLayout ctnClose, ConstraintLayout ctnRoot,
      ConstraintLayout ctnTop, LottieAnimationView fingerprintAnim, Guideline guideline,
      Guideline guideline2, Guideline guideline5, Guideline guideline7, ImageView imgClose,
      ImageView imgFingerprintCancel, LinearLayout optionContainer, TextView txtDescription,
      TextView txtTypePassword, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctnBtnPass = ctnBtnPass;
    this.ctnClose = ctnClose;
    this.ctnRoot = ctnRoot;
    this.ctnTop = ctnTop;
    this.fingerprintAnim = fingerprintAnim;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.guideline5 = guideline5;
    this.guideline7 = guideline7;
    this.imgClose = imgClose;
    this.imgFingerprintCancel = imgFingerprintCancel;
    this.optionContainer = optionContainer;
    this.txtDescription = txtDescription;
    this.txtTypePassword = txtTypePassword;
    this.view = view;
  }

  @NonNull
  public static DialogFingerPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so this is the overload to call when no custom
    // DataBindingComponent is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogFingerPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates dialog_finger_print, adds it to root when attachToRoot is true, and
    // returns the binding for the new tree.
    return ViewDataBinding.<DialogFingerPrintBinding>inflateInternal(inflater, R.layout.dialog_finger_print, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFingerPrintBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the detached overload below, so the caller must attach getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogFingerPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false for attaching leave the inflated view without a parent.
    return ViewDataBinding.<DialogFingerPrintBinding>inflateInternal(inflater, R.layout.dialog_finger_print, null, false, component);
  }

  public static DialogFingerPrintBinding bind(@NonNull View view) {
    // Binds an existing view tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogFingerPrintBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID lets the base bind pick the binding type for view. The cast assumes that type
    // is this class or a subclass of it.
    return (DialogFingerPrintBinding)bind(component, view, R.layout.dialog_finger_print);
  }
}
