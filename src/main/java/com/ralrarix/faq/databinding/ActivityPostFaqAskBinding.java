/*
 * Typed data-binding handle for the post-FAQ-ask layout, exposing its six views as final fields
 * with static inflate and bind entry points. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_post_faq_ask, and bind goes through
 * ViewDataBinding.bind with the same layout id. Which concrete subclass is returned therefore
 * depends on the mapper the library consults for that id. Overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent().
 */
package com.ralrarix.faq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.designsystem.views.button.textbtn.FillTextButton;
import com.ralrarix.designsystem.views.imageattach.ImageAttachmentView;
import com.ralrarix.designsystem.views.toolbar.PassorderToolbar;
import com.ralrarix.faq.R;

public abstract class ActivityPostFaqAskBinding extends ViewDataBinding {
  @NonNull
  public final FillTextButton btnPostFaqAsk;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout containerForSuccess;

  @NonNull
  public final EditText editFaqAskContent;

  @NonNull
  public final ImageAttachmentView rcvFaqAskImages;

  @NonNull
  public final PassorderToolbar toolbar;

  /**
   * Subclasses supply views already located in the inflated hierarchy, while the root, component
   * and observable-field count go to ViewDataBinding.
   */
  protected ActivityPostFaqAskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FillTextButton btnPostFaqAsk, LinearLayout container, LinearLayout containerForSuccess,
      EditText editFaqAskContent, ImageAttachmentView rcvFaqAskImages,
      PassorderToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPostFaqAsk = btnPostFaqAsk;
    this.container = container;
    this.containerForSuccess = containerForSuccess;
    this.editFaqAskContent = editFaqAskContent;
    this.rcvFaqAskImages = rcvFaqAskImages;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityPostFaqAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPostFaqAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPostFaqAskBinding>inflateInternal(inflater, R.layout.activity_post_faq_ask, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the hierarchy is returned detached and
   * without parent layout params.
   */
  @NonNull
  public static ActivityPostFaqAskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPostFaqAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPostFaqAskBinding>inflateInternal(inflater, R.layout.activity_post_faq_ask, null, false, component);
  }

  public static ActivityPostFaqAskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPostFaqAskBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper returning this layout's binding type for the given layout id.
    return (ActivityPostFaqAskBinding)bind(component, view, R.layout.activity_post_faq_ask);
  }
}
