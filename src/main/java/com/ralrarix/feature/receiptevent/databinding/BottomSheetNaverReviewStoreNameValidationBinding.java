/*
 * Holds the typed views of the store-name validation bottom sheet. The sheet shows a participation
 * store and a writing store in two LinearLayout panels, each with its own name text, plus a
 * change-store button and a keep-going button. Instances come only from the static inflate and
 * bind methods, which all resolve against this sheet's layout resource through ViewDataBinding, so
 * the library decides which subclass to build. Each overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated counterpart.
 */
package com.ralrarix.feature.receiptevent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.designsystem.views.button.textbtn.FillTextButton;
import com.ralrarix.designsystem.views.button.textbtn.OutlineTextButton;
import com.ralrarix.feature.receiptevent.R;

/**
 * Abstract, with a protected constructor; the subclass finds the views and may apply expressions
 * such as panel backgrounds.
 */
public abstract class BottomSheetNaverReviewStoreNameValidationBinding extends ViewDataBinding {
  /**
   * The two buttons use design-system types rather than android.widget.Button, so callers get
   * those classes' own API on these fields.
   */
  @NonNull
  public final OutlineTextButton btnChangeStore;

  @NonNull
  public final FillTextButton btnKeepGoing;

  @NonNull
  public final LinearLayout layoutParticipationStore;

  @NonNull
  public final LinearLayout layoutWritingStore;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtParticipationStoreName;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtWritingStoreName;

  /**
   * The subclass passes 0 for _localFieldCount because nothing observable is watched. The views
   * arrive in parameter order, which does not have to match their slot order in the layout.
   */
  protected BottomSheetNaverReviewStoreNameValidationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OutlineTextButton btnChangeStore, FillTextButton btnKeepGoing,
      LinearLayout layoutParticipationStore, LinearLayout layoutWritingStore,
      TextView txtDescription, TextView txtParticipationStoreName, TextView txtTitle,
      TextView txtWritingStoreName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChangeStore = btnChangeStore;
    this.btnKeepGoing = btnKeepGoing;
    this.layoutParticipationStore = layoutParticipationStore;
    this.layoutWritingStore = layoutWritingStore;
    this.txtDescription = txtDescription;
    this.txtParticipationStoreName = txtParticipationStoreName;
    this.txtTitle = txtTitle;
    this.txtWritingStoreName = txtWritingStoreName;
  }

  @NonNull
  public static BottomSheetNaverReviewStoreNameValidationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; prefer this overload over the deprecated one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static BottomSheetNaverReviewStoreNameValidationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // If attachToRoot is true the sheet's tree is added to root. When root is null, attachToRoot
    // should be false because there is no parent to add it to.
    return ViewDataBinding.<BottomSheetNaverReviewStoreNameValidationBinding>inflateInternal(inflater, R.layout.bottom_sheet_naver_review_store_name_validation, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetNaverReviewStoreNameValidationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the default component and, through the deprecated overload, no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static BottomSheetNaverReviewStoreNameValidationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With null and false the returned tree is not attached anywhere, so the caller places
    // getRoot(), for example as a dialog's content.
    return ViewDataBinding.<BottomSheetNaverReviewStoreNameValidationBinding>inflateInternal(inflater, R.layout.bottom_sheet_naver_review_store_name_validation, null, false, component);
  }

  public static BottomSheetNaverReviewStoreNameValidationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static BottomSheetNaverReviewStoreNameValidationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects the root view of this sheet's layout; the result is cast to this type.
    return (BottomSheetNaverReviewStoreNameValidationBinding)bind(component, view, R.layout.bottom_sheet_naver_review_store_name_validation);
  }
}
