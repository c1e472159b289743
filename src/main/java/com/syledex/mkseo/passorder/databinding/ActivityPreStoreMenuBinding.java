/*
 * Wraps the activity_pre_store_menu layout in typed final fields for its app bars, collapsing
 * toolbar, tabs, search box, menu and photo lists, empty-state panels and buttons, plus one
 * bindable PreStoreMenuViewModel variable. The constructor fills every view field once. The view
 * model arrives later through setViewModel, which a subclass implements, and is read back with
 * getViewModel. The inflate overloads create the tree from the layout and the bind overloads
 * attach to an existing one, with the short forms supplying DataBindingUtil's default component.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.ralrarix.core_ui.views.NestedScrollCoordinatorLayout;
import com.ralrarix.feature.submission.databinding.ViewPhoneNumSubmissionRequiredBinding;
import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.presentation.ui.store.PreStoreMenuViewModel;

public abstract class ActivityPreStoreMenuBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarPreStoreMenuContainer;

  @NonNull
  public final AppBarLayout appbarPreStoreMenuMenuPhoto;

  @NonNull
  public final TextView btnPreStoreMenuCall;

  @NonNull
  public final ImageView btnQueryDelete;

  @NonNull
  public final TextView btnStoreMenuPreStoreMenuSeeAll;

  @NonNull
  public final TextView btnStoreMenuPreStoreSubmit;

  @NonNull
  public final FloatingActionButton fabPreStoreMenuTop;

  @NonNull
  public final Guideline guideLineToolbar;

  @NonNull
  public final ImageView imgStoreMenuPreStoreMenuGuide;

  @NonNull
  public final ImageView imgStoreMenuPreStoreMenuTooltip;

  @NonNull
  public final ConstraintLayout layoutBtnCall;

  @NonNull
  public final ConstraintLayout layoutBtnMenu;

  @NonNull
  public final CollapsingToolbarLayout layoutCollapse;

  @NonNull
  public final CoordinatorLayout layoutCoordinate;

  /**
   * Held by its concrete NestedScrollCoordinatorLayout type, so callers reach that class's own
   * methods without a cast.
   */
  @NonNull
  public final NestedScrollCoordinatorLayout layoutCoordinateInner;

  /**
   * This field and layoutEmptySearchMenu are two separate inclusions of one layout. Each is its
   * own LayoutEmptyListBinding with its own views, so changing one leaves the other untouched.
   */
  @NonNull
  public final LayoutEmptyListBinding layoutEmpty;

  @NonNull
  public final LayoutEmptyListBinding layoutEmptySearchMenu;

  /**
   * Same included binding type as in ActivityPreStoreBinding, but a separate instance belonging to
   * this layout.
   */
  @NonNull
  public final ViewPhoneNumSubmissionRequiredBinding layoutInformPhoneNum;

  @NonNull
  public final LinearLayoutCompat layoutPreStoreMenuListTitle;

  @NonNull
  public final LinearLayoutCompat layoutStoreMenuPreStoreMenuContent;

  /**
   * Two sibling fields: a ConstraintLayout here and a LinearLayoutCompat in
   * layoutStoreMenuPreStoreMenuContentExist. Each is reached directly, without going through
   * layoutStoreMenuPreStoreMenuContent.
   */
  @NonNull
  public final ConstraintLayout layoutStoreMenuPreStoreMenuContentEmpty;

  @NonNull
  public final LinearLayoutCompat layoutStoreMenuPreStoreMenuContentExist;

  @NonNull
  public final ConstraintLayout layoutStoreMenuPreStoreMenuGuide;

  @NonNull
  public final RecyclerView rcvMenuList;

  @NonNull
  public final RecyclerView rcvStoreMenuPreStoreMenuPhotos;

  /**
   * The two scroll views are distinct NestedScrollView fields, one for each empty-state include.
   */
  @NonNull
  public final NestedScrollView scrollViewEmptyMenu;

  @NonNull
  public final NestedScrollView scrollViewEmptySearchMenu;

  @NonNull
  public final EditText searchBox;

  @NonNull
  public final TabLayout tablayoutMenu;

  @NonNull
  public final Toolbar toolbarMenu;

  @NonNull
  public final TextView txtPreStoreMenuTitle;

  @NonNull
  public final TextView txtStoreMenuPreStoreMenuImgCnt;

  @NonNull
  public final TextView txtStoreMenuPreStoreMenuImgTitle;

  @Bindable
  protected PreStoreMenuViewModel mViewModel;

  /**
   * Parameters run in alphabetical order of field name, matching the field list. A subclass
   * passing views positionally must keep exactly this order, or views land in the wrong fields or
   * fail their casts.
   */
  protected ActivityPreStoreMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarPreStoreMenuContainer, AppBarLayout appbarPreStoreMenuMenuPhoto,
      TextView btnPreStoreMenuCall, ImageView btnQueryDelete,
      TextView btnStoreMenuPreStoreMenuSeeAll, TextView btnStoreMenuPreStoreSubmit,
      FloatingActionButton fabPreStoreMenuTop, Guideline guideLineToolbar,
      ImageView imgStoreMenuPreStoreMenuGuide, ImageView imgStoreMenuPreStoreMenuTooltip,
      ConstraintLayout layoutBtnCall, ConstraintLayout layoutBtnMenu,
      CollapsingToolbarLayout layoutCollapse, CoordinatorLayout layoutCoordinate,
      NestedScrollCoordinatorLayout layoutCoordinateInner, LayoutEmptyListBinding layoutEmpty,
      LayoutEmptyListBinding layoutEmptySearchMenu,
      ViewPhoneNumSubmissionRequiredBinding layoutInformPhoneNum,
      LinearLayoutCompat layoutPreStoreMenuListTitle,
      LinearLayoutCompat layoutStoreMenuPreStoreMenuContent,
      ConstraintLayout layoutStoreMenuPreStoreMenuContentEmpty,
      LinearLayoutCompat layoutStoreMenuPreStoreMenuContentExist,
      ConstraintLayout layoutStoreMenuPreStoreMenuGuide, RecyclerView rcvMenuList,
      RecyclerView rcvStoreMenuPreStoreMenuPhotos, NestedScrollView scrollViewEmptyMenu,
      NestedScrollView scrollViewEmptySearchMenu, EditText searchBox, TabLayout tablayoutMenu,
      Toolbar toolbarMenu, TextView txtPreStoreMenuTitle,
      TextView txtStoreMenuPreStoreMenuImgCnt, TextView txtStoreMenuPreStoreMenuImgTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarPreStoreMenuContainer = appbarPreStoreMenuContainer;
    this.appbarPreStoreMenuMenuPhoto = appbarPreStoreMenuMenuPhoto;
    this.btnPreStoreMenuCall = btnPreStoreMenuCall;
    this.btnQueryDelete = btnQueryDelete;
    this.btnStoreMenuPreStoreMenuSeeAll = btnStoreMenuPreStoreMenuSeeAll;
    this.btnStoreMenuPreStoreSubmit = btnStoreMenuPreStoreSubmit;
    this.fabPreStoreMenuTop = fabPreStoreMenuTop;
    this.guideLineToolbar = guideLineToolbar;
    this.imgStoreMenuPreStoreMenuGuide = imgStoreMenuPreStoreMenuGuide;
    this.imgStoreMenuPreStoreMenuTooltip = imgStoreMenuPreStoreMenuTooltip;
    this.layoutBtnCall = layoutBtnCall;
    this.layoutBtnMenu = layoutBtnMenu;
    this.layoutCollapse = layoutCollapse;
    this.layoutCoordinate = layoutCoordinate;
    this.layoutCoordinateInner = layoutCoordinateInner;
    this.layoutEmpty = layoutEmpty;
    this.layoutEmptySearchMenu = layoutEmptySearchMenu;
    this.layoutInformPhoneNum = layoutInformPhoneNum;
    this.layoutPreStoreMenuListTitle = layoutPreStoreMenuListTitle;
    this.layoutStoreMenuPreStoreMenuContent = layoutStoreMenuPreStoreMenuContent;
    this.layoutStoreMenuPreStoreMenuContentEmpty = layoutStoreMenuPreStoreMenuContentEmpty;
    this.layoutStoreMenuPreStoreMenuContentExist = layoutStoreMenuPreStoreMenuContentExist;
    this.layoutStoreMenuPreStoreMenuGuide = layoutStoreMenuPreStoreMenuGuide;
    this.rcvMenuList = rcvMenuList;
    this.rcvStoreMenuPreStoreMenuPhotos = rcvStoreMenuPreStoreMenuPhotos;
    this.scrollViewEmptyMenu = scrollViewEmptyMenu;
    this.scrollViewEmptySearchMenu = scrollViewEmptySearchMenu;
    this.searchBox = searchBox;
    this.tablayoutMenu = tablayoutMenu;
    this.toolbarMenu = toolbarMenu;
    this.txtPreStoreMenuTitle = txtPreStoreMenuTitle;
    this.txtStoreMenuPreStoreMenuImgCnt = txtStoreMenuPreStoreMenuImgCnt;
    this.txtStoreMenuPreStoreMenuImgTitle = txtStoreMenuPreStoreMenuImgTitle;
  }

  /**
   * Abstract here, so storing the model and refreshing the views is left to the concrete subclass.
   * The parameter is nullable, so null is a permitted value.
   */
  public abstract void setViewModel(@Nullable PreStoreMenuViewModel viewModel);

  @Nullable
  public PreStoreMenuViewModel getViewModel() {
    // Returns the field as it stands, with no rebind or lookup, and null when no model has been
    // set.
    return mViewModel;
  }

  @NonNull
  public static ActivityPreStoreMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so this call and the four-argument form build the same
    // tree unless a custom component is installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPreStoreMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root. With false, root only supplies layout
    // params and may be null.
    return ViewDataBinding.<ActivityPreStoreMenuBinding>inflateInternal(inflater, R.layout.activity_pre_store_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPreStoreMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPreStoreMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false give a detached tree whose root view has no parent layout params until
    // it is added somewhere.
    return ViewDataBinding.<ActivityPreStoreMenuBinding>inflateInternal(inflater, R.layout.activity_pre_store_menu, null, false, component);
  }

  public static ActivityPreStoreMenuBinding bind(@NonNull View view) {
    // Uses the default component, the same value the inflate overloads pass.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPreStoreMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_pre_store_menu tree. The cast narrows the general
    // ViewDataBinding result to this class.
    return (ActivityPreStoreMenuBinding)bind(component, view, R.layout.activity_pre_store_menu);
  }
}
