/*
 * Gives typed access to the twenty-four views of the item_story layout, so the subclass and
 * callers reach them without id lookups. It declares no bindable variables, and the subclass
 * styles only layoutComment. The static inflate methods create the layout, and the bind methods
 * wrap a view already inflated from it. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). Each field is final and assigned once in the constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.ralrarix.designsystem.views.button.iconbtn.GhostIconButton;
import com.ralrarix.designsystem.views.button.textbtn.GhostTextButton;
import com.ralrarix.designsystem.views.button.textbtn.OutlineTextButton;
import com.ralrarix.designsystem.views.divider.PassorderDivider;
import com.ralrarix.designsystem.views.indicator.PassorderIndicator;
import com.syledex.mkseo.passorder.R;

public abstract class ItemStoryBinding extends ViewDataBinding {
  @NonNull
  public final OutlineTextButton btnComment;

  @NonNull
  public final OutlineTextButton btnLike;

  @NonNull
  public final GhostIconButton btnMore;

  @NonNull
  public final MaterialCardView cardViewVpr;

  @NonNull
  public final ConstraintLayout ctnBossComment;

  @NonNull
  public final ConstraintLayout ctnImageslider;

  @NonNull
  public final ConstraintLayout ctnUserComment;

  @NonNull
  public final PassorderDivider dividerItemStoryComment;

  @NonNull
  public final ImageView imgBoss;

  @NonNull
  public final ImageView imgMain;

  @NonNull
  public final ImageView imgUser;

  @NonNull
  public final PassorderIndicator indicatorStoryImg;

  /**
   * The only view the subclass styles itself; it gets a rounded grey300 background on the first
   * binding pass.
   */
  @NonNull
  public final ConstraintLayout layoutComment;

  @NonNull
  public final LinearLayout layoutPreStoreReview;

  @NonNull
  public final TabLayout tabVpr;

  @NonNull
  public final TextView txtBossContent;

  @NonNull
  public final TextView txtBossName;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtId;

  @NonNull
  public final GhostTextButton txtMore;

  @NonNull
  public final TextView txtUserContent;

  @NonNull
  public final TextView txtUserName;

  @NonNull
  public final ViewPager2 vprImage;

  /**
   * Parameters follow the alphabetical order of the field names, not layout order. The subclass
   * casts each bindings slot into this exact position, so adding or removing a view means changing
   * both lists together.
   */
  protected ItemStoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OutlineTextButton btnComment, OutlineTextButton btnLike, GhostIconButton btnMore,
      MaterialCardView cardViewVpr, ConstraintLayout ctnBossComment, ConstraintLayout ctnImageslider,
      ConstraintLayout ctnUserComment, PassorderDivider dividerItemStoryComment, ImageView imgBoss,
      ImageView imgMain, ImageView imgUser, PassorderIndicator indicatorStoryImg,
      ConstraintLayout layoutComment, LinearLayout layoutPreStoreReview, TabLayout tabVpr,
      TextView txtBossContent, TextView txtBossName, TextView txtContent, TextView txtDate,
      TextView txtId, GhostTextButton txtMore, TextView txtUserContent, TextView txtUserName,
      ViewPager2 vprImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnComment = btnComment;
    this.btnLike = btnLike;
    this.btnMore = btnMore;
    this.cardViewVpr = cardViewVpr;
    this.ctnBossComment = ctnBossComment;
    this.ctnImageslider = ctnImageslider;
    this.ctnUserComment = ctnUserComment;
    this.dividerItemStoryComment = dividerItemStoryComment;
    this.imgBoss = imgBoss;
    this.imgMain = imgMain;
    this.imgUser = imgUser;
    this.indicatorStoryImg = indicatorStoryImg;
    this.layoutComment = layoutComment;
    this.layoutPreStoreReview = layoutPreStoreReview;
    this.tabVpr = tabVpr;
    this.txtBossContent = txtBossContent;
    this.txtBossName = txtBossName;
    this.txtContent = txtContent;
    this.txtDate = txtDate;
    this.txtId = txtId;
    this.txtMore = txtMore;
    this.txtUserContent = txtUserContent;
    this.txtUserName = txtUserName;
    this.vprImage = vprImage;
  }

  /**
   * With a non-null root and attachToRoot false, root only supplies layout params for the item's
   * root view and the item is not added to it.
   */
  @NonNull
  public static ItemStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the component is handed to inflateInternal together with the item_story
   * layout id.
   */
  @NonNull
  @Deprecated
  public static ItemStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStoryBinding>inflateInternal(inflater, R.layout.item_story, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the inflated root gets no layout params from a container and is not
   * attached.
   */
  @NonNull
  public static ItemStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemStoryBinding>inflateInternal(inflater, R.layout.item_story, null, false, component);
  }

  public static ItemStoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; it casts the ViewDataBinding returned for the item_story layout id.
   */
  @Deprecated
  public static ItemStoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemStoryBinding)bind(component, view, R.layout.item_story);
  }
}
