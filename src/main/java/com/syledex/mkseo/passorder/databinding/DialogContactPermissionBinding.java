/*
 * Holds typed references to the six views of the dialog_contact_permission layout (a button, two
 * images and three text views) on top of ViewDataBinding. Overloads without a component argument
 * supply DataBindingUtil.getDefaultComponent() and forward to the overloads that take an Object
 * component. Those pass the layout ID to ViewDataBinding.inflateInternal or bind, which build and
 * return the binding instance. The class is abstract, so callers get instances from these
 * factories rather than from the protected constructor.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syledex.mkseo.passorder.R;

public abstract class DialogContactPermissionBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSetting;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivContact;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Hands the binding component, root and local field count to ViewDataBinding, then stores the
   * six views. The fields are final, so each reference is fixed for the life of the binding.
   */
  protected DialogContactPermissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSetting, ImageView ivClose, ImageView ivContact,
      TextView tvContent, TextView tvSubTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSetting = btnSetting;
    this.ivClose = ivClose;
    this.ivContact = ivContact;
    this.tvContent = tvContent;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogContactPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, so this is the overload to call when no custom
    // DataBindingComponent has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogContactPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates dialog_contact_permission, adds it to root when attachToRoot is
    // true, and returns the binding tied to the new view tree.
    return ViewDataBinding.<DialogContactPermissionBinding>inflateInternal(inflater, R.layout.dialog_contact_permission, root, attachToRoot, component);
  }

  @NonNull
  public static DialogContactPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogContactPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false for attaching, the view is left detached. The caller must place
    // binding.getRoot() into a dialog or container itself.
    return ViewDataBinding.<DialogContactPermissionBinding>inflateInternal(inflater, R.layout.dialog_contact_permission, null, false, component);
  }

  public static DialogContactPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogContactPermissionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout ID tells the base bind which binding type to build for view. The cast assumes the
    // result is this type.
    return (DialogContactPermissionBinding)bind(component, view, R.layout.dialog_contact_permission);
  }
}
