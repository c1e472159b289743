/*
 * Abstract data-binding class for activity_survey_web that exposes the toolbar, the title text and
 * the web view. It also declares two bindable variables, activity and viewModel. The setters are
 * abstract so the concrete subclass decides how a new value triggers rebinding, while the getters
 * here return whatever was last stored in the protected fields. The inflate and bind factories
 * default the component through DataBindingUtil.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.presentation.ui.web.general.GeneralWebViewModel;
import com.syledex.mkseo.passorder.presentation.ui.web.survey.SurveyWebActivity;

public abstract class ActivitySurveyWebBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar layoutToolbar;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final WebView webMain;

  /**
   * Written only by the subclass setter; null until setActivity is called.
   */
  @Bindable
  protected SurveyWebActivity mActivity;

  /**
   * Source of the title and URL LiveData that the subclass observes; null until setViewModel is
   * called.
   */
  @Bindable
  protected GeneralWebViewModel mViewModel;

  /**
   * _localFieldCount is the number of LiveData slots the subclass observes; the concrete class
   * passes 2.
   */
  protected ActivitySurveyWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar layoutToolbar, TextView txtTitle, WebView webMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutToolbar = layoutToolbar;
    this.txtTitle = txtTitle;
    this.webMain = webMain;
  }

  @NonNull
  public static ActivitySurveyWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySurveyWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload carrying an explicit component; the three-argument inflate forwards
    // here.
    return ViewDataBinding.<ActivitySurveyWebBinding>inflateInternal(inflater, R.layout.activity_survey_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySurveyWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySurveyWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySurveyWebBinding>inflateInternal(inflater, R.layout.activity_survey_web, null, false, component);
  }

  public static ActivitySurveyWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySurveyWebBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySurveyWebBinding)bind(component, view, R.layout.activity_survey_web);
  }

  /**
   * Abstract so the subclass can add dirty-flag and notification handling on top of storing the
   * value.
   */
  public abstract void setActivity(@Nullable SurveyWebActivity Activity);

  @Nullable
  public SurveyWebActivity getActivity() {
    return mActivity;
  }

  public abstract void setViewModel(@Nullable GeneralWebViewModel ViewModel);

  @Nullable
  public GeneralWebViewModel getViewModel() {
    return mViewModel;
  }
}
