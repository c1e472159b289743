/*
 * Declares the typed view holder for the activity_pre_store_menu_photos layout. It exposes a call
 * button text view, a photo RecyclerView, a toolbar and the nested binding of an included
 * phone-number notice, plus a bindable view model slot. The inflate overloads build a fresh tree
 * from the layout, and the bind overloads wrap a tree that already exists. The forms without a
 * component use DataBindingUtil's default component, and the runtime supplies the concrete
 * subclass that fills these fields.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.feature.submission.databinding.ViewPhoneNumSubmissionRequiredBinding;
import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.presentation.ui.store.PreStoreMenuPhotosViewModel;

public abstract class ActivityPreStoreMenuPhotosBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCall;

  /**
   * Held as a child binding rather than a View, so its own views and its root are reached through
   * it. The subclass keeps the child's invalidation and lifecycle owner in step with the parent's.
   */
  @NonNull
  public final ViewPhoneNumSubmissionRequiredBinding layoutInformPhoneNum;

  @NonNull
  public final RecyclerView rcvPreStoreMenuPhotos;

  @NonNull
  public final Toolbar toolbarLayout;

  /**
   * Only the subclass setter writes this field. getViewModel returns it, or null before a model is
   * set.
   */
  @Bindable
  protected PreStoreMenuPhotosViewModel mViewModel;

  protected ActivityPreStoreMenuPhotosBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnCall, ViewPhoneNumSubmissionRequiredBinding layoutInformPhoneNum,
      RecyclerView rcvPreStoreMenuPhotos, Toolbar toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCall = btnCall;
    this.layoutInformPhoneNum = layoutInformPhoneNum;
    this.rcvPreStoreMenuPhotos = rcvPreStoreMenuPhotos;
    this.toolbarLayout = toolbarLayout;
  }

  public abstract void setViewModel(@Nullable PreStoreMenuPhotosViewModel viewModel);

  @Nullable
  public PreStoreMenuPhotosViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPreStoreMenuPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreStoreMenuPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate and bind path uses this same layout id, so all of them yield this binding
    // type.
    return ViewDataBinding.<ActivityPreStoreMenuPhotosBinding>inflateInternal(inflater, R.layout.activity_pre_store_menu_photos, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPreStoreMenuPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreStoreMenuPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root itself.
    return ViewDataBinding.<ActivityPreStoreMenuPhotosBinding>inflateInternal(inflater, R.layout.activity_pre_store_menu_photos, null, false, component);
  }

  public static ActivityPreStoreMenuPhotosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPreStoreMenuPhotosBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of a tree already inflated from activity_pre_store_menu_photos.
    return (ActivityPreStoreMenuPhotosBinding)bind(component, view, R.layout.activity_pre_store_menu_photos);
  }
}
