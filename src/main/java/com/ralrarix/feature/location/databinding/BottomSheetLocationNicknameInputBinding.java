/*
 * Declares the binding type for the nickname-input bottom sheet. It exposes the completion button,
 * the nickname text field, the title view and a bindable view model. The static inflate overloads
 * build the bottom_sheet_location_nickname_input layout through ViewDataBinding.inflateInternal,
 * and the bind overloads wrap a view that already exists. Overloads that take no component fall
 * back to DataBindingUtil's default component. A subclass supplies setViewModel and writes
 * mViewModel, which getViewModel reads back.
 */
package com.ralrarix.feature.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.designsystem.views.button.textbtn.FillTextButton;
import com.ralrarix.designsystem.views.inputfield.PassorderTextField;
import com.ralrarix.feature.location.R;
import com.ralrarix.feature.location.bottomsheet.LocationNicknameInputViewModel;

public abstract class BottomSheetLocationNicknameInputBinding extends ViewDataBinding {
  @NonNull
  public final FillTextButton btnComplete;

  @NonNull
  public final PassorderTextField txtLocationInputNickname;

  @NonNull
  public final TextView txtLocationNicknameBottomSheetTitle;

  /**
   * Marked Bindable so that notifyPropertyChanged(BR.viewModel) in the subclass refers to it; it
   * is null until setViewModel runs.
   */
  @Bindable
  protected LocationNicknameInputViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass tracks, and the Impl passes 1; the
   * views arrive from the subclass's mapped bindings array.
   */
  protected BottomSheetLocationNicknameInputBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FillTextButton btnComplete,
      PassorderTextField txtLocationInputNickname, TextView txtLocationNicknameBottomSheetTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnComplete = btnComplete;
    this.txtLocationInputNickname = txtLocationInputNickname;
    this.txtLocationNicknameBottomSheetTitle = txtLocationNicknameBottomSheetTitle;
  }

  public abstract void setViewModel(@Nullable LocationNicknameInputViewModel viewModel);

  @Nullable
  public LocationNicknameInputViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot decides whether the new view is added to root; when it is false, root may still
   * be passed.
   */
  @NonNull
  public static BottomSheetLocationNicknameInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetLocationNicknameInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetLocationNicknameInputBinding>inflateInternal(inflater, R.layout.bottom_sheet_location_nickname_input, root, attachToRoot, component);
  }

  /**
   * Uses a null root with no attachment, going through the deprecated component overload.
   */
  @NonNull
  public static BottomSheetLocationNicknameInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetLocationNicknameInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetLocationNicknameInputBinding>inflateInternal(inflater, R.layout.bottom_sheet_location_nickname_input, null, false, component);
  }

  public static BottomSheetLocationNicknameInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetLocationNicknameInputBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout, because the result is cast to this binding type.
    return (BottomSheetLocationNicknameInputBinding)bind(component, view, R.layout.bottom_sheet_location_nickname_input);
  }
}
