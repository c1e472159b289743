/*
 * Holds typed references to the views of the story-writing layout and to the WritingStoryViewModel
 * they are bound to. Among those views are an EditText for the story contents, two RecyclerViews,
 * a ScrollView, a toolbar and several text labels. The inflate and bind overloads without a
 * component fetch DataBindingUtil's default component and forward to the deprecated overloads that
 * take one, and those pass the activity_writing_story_kt resource to ViewDataBinding. setViewModel
 * is left abstract for a subclass, while getViewModel returns whatever was last stored in
 * mViewModel.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.presentation.ui.story.WritingStoryViewModel;

/**
 * Abstract: a subclass must supply setViewModel and decide which views it refreshes from the view
 * model.
 */
public abstract class ActivityWritingStoryKtBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final TextView btnExplainStory;

  @NonNull
  public final TextView btnGuide;

  @NonNull
  public final TextView btnWriting;

  @NonNull
  public final ConstraintLayout container;

  /**
   * The only editable view in the binding; it takes the story text the user types.
   */
  @NonNull
  public final EditText edtStoryContents;

  @NonNull
  public final ImageView imgStore;

  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  /**
   * rcvPhoto and rcvStoryGuide get no adapter here, so their contents must be supplied elsewhere
   * before they show anything.
   */
  @NonNull
  public final RecyclerView rcvPhoto;

  @NonNull
  public final RecyclerView rcvStoryGuide;

  @NonNull
  public final ScrollView scrollContainer;

  @NonNull
  public final Toolbar toolbarLayout;

  @NonNull
  public final TextView txtCaution1;

  @NonNull
  public final TextView txtCautionTitle;

  @NonNull
  public final TextView txtContents1;

  @NonNull
  public final TextView txtRegisterPhotoTitle;

  @NonNull
  public final TextView txtStoreName;

  @NonNull
  public final TextView txtStoryGuideTitle;

  @NonNull
  public final TextView txtStoryQuestion1;

  @NonNull
  public final TextView txtStoryQuestionContents;

  @Bindable
  protected WritingStoryViewModel mViewModel;

  /**
   * The constructor stores each located view as passed, in a fixed order that the subclass's call
   * has to follow argument by argument.
   */
  protected ActivityWritingStoryKtBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarLayout, TextView btnExplainStory, TextView btnGuide,
      TextView btnWriting, ConstraintLayout container, EditText edtStoryContents, ImageView imgStore,
      ConstraintLayout layoutContainer, View line1, View line2, RecyclerView rcvPhoto,
      RecyclerView rcvStoryGuide, ScrollView scrollContainer, Toolbar toolbarLayout,
      TextView txtCaution1, TextView txtCautionTitle, TextView txtContents1,
      TextView txtRegisterPhotoTitle, TextView txtStoreName, TextView txtStoryGuideTitle,
      TextView txtStoryQuestion1, TextView txtStoryQuestionContents) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.btnExplainStory = btnExplainStory;
    this.btnGuide = btnGuide;
    this.btnWriting = btnWriting;
    this.container = container;
    this.edtStoryContents = edtStoryContents;
    this.imgStore = imgStore;
    this.layoutContainer = layoutContainer;
    this.line1 = line1;
    this.line2 = line2;
    this.rcvPhoto = rcvPhoto;
    this.rcvStoryGuide = rcvStoryGuide;
    this.scrollContainer = scrollContainer;
    this.toolbarLayout = toolbarLayout;
    this.txtCaution1 = txtCaution1;
    this.txtCautionTitle = txtCautionTitle;
    this.txtContents1 = txtContents1;
    this.txtRegisterPhotoTitle = txtRegisterPhotoTitle;
    this.txtStoreName = txtStoreName;
    this.txtStoryGuideTitle = txtStoryGuideTitle;
    this.txtStoryQuestion1 = txtStoryQuestion1;
    this.txtStoryQuestionContents = txtStoryQuestionContents;
  }

  public abstract void setViewModel(@Nullable WritingStoryViewModel viewModel);

  @Nullable
  public WritingStoryViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root supplies layout parameters, and attachToRoot decides whether the inflated tree is also
   * added to it.
   */
  @NonNull
  public static ActivityWritingStoryKtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWritingStoryKtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWritingStoryKtBinding>inflateInternal(inflater, R.layout.activity_writing_story_kt, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, using the default component.
   */
  @NonNull
  public static ActivityWritingStoryKtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWritingStoryKtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWritingStoryKtBinding>inflateInternal(inflater, R.layout.activity_writing_story_kt, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_writing_story_kt rather than inflating a new one.
   */
  public static ActivityWritingStoryKtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWritingStoryKtBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view coming from the activity_writing_story_kt layout passed as the
    // resource here.
    return (ActivityWritingStoryKtBinding)bind(component, view, R.layout.activity_writing_story_kt);
  }
}
