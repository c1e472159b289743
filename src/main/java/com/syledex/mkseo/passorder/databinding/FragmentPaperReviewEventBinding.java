/*
 * Declares the view handles, the view-model slot and the static factories for the
 * fragment_paper_review_event layout. inflate builds the views from the layout resource, and bind
 * attaches to a root view that already exists. Both paths go through ViewDataBinding, which
 * returns the concrete subclass, and that subclass's constructor assigns every public field
 * exactly once. Callers pass a PaperReviewEventViewModel to setViewModel, whose implementation
 * decides how the model reaches the views. getViewModel only returns the model that was last
 * stored.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.presentation.ui.event.callorder.PaperReviewEventViewModel;

public abstract class FragmentPaperReviewEventBinding extends ViewDataBinding {
  @NonNull
  public final View dividerPaperReviewEvent;

  @NonNull
  public final ImageView imgPaperReviewEventGuide;

  @NonNull
  public final ImageView imgPaperReviewEventNext;

  @NonNull
  public final ImageView imgPaperReviewEventPrev;

  /**
   * Nested binding for the included inquiry guide layout, built by the subclass from that
   * include's root view rather than inflated separately.
   */
  @NonNull
  public final LayoutCallOrderInquiryGuideBinding layoutCallOrderInquiryGuide;

  @NonNull
  public final LinearLayout layoutEventPointBody;

  @NonNull
  public final LinearLayoutCompat layoutPaperReviewEventParticipationContent;

  @NonNull
  public final LinearLayout layoutPaperReviewHistoryEmpty;

  @NonNull
  public final LinearProgressIndicator progressEventPoint;

  @NonNull
  public final RecyclerView rcvPaperReviewEventHistory;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final SwipeRefreshLayout srlPaperReviewEvent;

  @NonNull
  public final TextView txtEventPointBody1;

  @NonNull
  public final TextView txtEventPointBody2;

  @NonNull
  public final TextView txtEventPointBody3;

  @NonNull
  public final TextView txtMaxPoint;

  @NonNull
  public final TextView txtMinPoint;

  @NonNull
  public final TextView txtPaperReviewEventFullPoint;

  @NonNull
  public final TextView txtPaperReviewEventHistoryTitle;

  @NonNull
  public final TextView txtPaperReviewEventSelectedYearMonth;

  @NonNull
  public final TextView txtPaperReviewEventTitle;

  @Bindable
  protected PaperReviewEventViewModel mViewModel;

  /**
   * Receives views that have already been located, in this fixed parameter order. _localFieldCount
   * is the number of observable fields the subclass tracks, and it goes to ViewDataBinding
   * unchanged.
   */
  protected FragmentPaperReviewEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerPaperReviewEvent, ImageView imgPaperReviewEventGuide,
      ImageView imgPaperReviewEventNext, ImageView imgPaperReviewEventPrev,
      LayoutCallOrderInquiryGuideBinding layoutCallOrderInquiryGuide,
      LinearLayout layoutEventPointBody,
      LinearLayoutCompat layoutPaperReviewEventParticipationContent,
      LinearLayout layoutPaperReviewHistoryEmpty, LinearProgressIndicator progressEventPoint,
      RecyclerView rcvPaperReviewEventHistory, NestedScrollView scrollContainer,
      SwipeRefreshLayout srlPaperReviewEvent, TextView txtEventPointBody1,
      TextView txtEventPointBody2, TextView txtEventPointBody3, TextView txtMaxPoint,
      TextView txtMinPoint, TextView txtPaperReviewEventFullPoint,
      TextView txtPaperReviewEventHistoryTitle, TextView txtPaperReviewEventSelectedYearMonth,
      TextView txtPaperReviewEventTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerPaperReviewEvent = dividerPaperReviewEvent;
    this.imgPaperReviewEventGuide = imgPaperReviewEventGuide;
    this.imgPaperReviewEventNext = imgPaperReviewEventNext;
    this.imgPaperReviewEventPrev = imgPaperReviewEventPrev;
    this.layoutCallOrderInquiryGuide = layoutCallOrderInquiryGuide;
    this.layoutEventPointBody = layoutEventPointBody;
    this.layoutPaperReviewEventParticipationContent = layoutPaperReviewEventParticipationContent;
    this.layoutPaperReviewHistoryEmpty = layoutPaperReviewHistoryEmpty;
    this.progressEventPoint = progressEventPoint;
    this.rcvPaperReviewEventHistory = rcvPaperReviewEventHistory;
    this.scrollContainer = scrollContainer;
    this.srlPaperReviewEvent = srlPaperReviewEvent;
    this.txtEventPointBody1 = txtEventPointBody1;
    this.txtEventPointBody2 = txtEventPointBody2;
    this.txtEventPointBody3 = txtEventPointBody3;
    this.txtMaxPoint = txtMaxPoint;
    this.txtMinPoint = txtMinPoint;
    this.txtPaperReviewEventFullPoint = txtPaperReviewEventFullPoint;
    this.txtPaperReviewEventHistoryTitle = txtPaperReviewEventHistoryTitle;
    this.txtPaperReviewEventSelectedYearMonth = txtPaperReviewEventSelectedYearMonth;
    this.txtPaperReviewEventTitle = txtPaperReviewEventTitle;
  }

  /**
   * Implementations store the model and schedule a rebind of the views it feeds. Null is accepted
   * here.
   */
  public abstract void setViewModel(@Nullable PaperReviewEventViewModel viewModel);

  @Nullable
  public PaperReviewEventViewModel getViewModel() {
    // No copy or lookup is made, so this is exactly the reference last assigned by setViewModel.
    return mViewModel;
  }

  /**
   * Uses the default binding component. When attachToRoot is true the inflated root is added to
   * root, and a non-null root also supplies the layout parameters for the new view.
   */
  @NonNull
  public static FragmentPaperReviewEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes R.layout.fragment_paper_review_event to inflateInternal, which creates the views and
   * returns this layout's binding typed as this class.
   */
  @NonNull
  @Deprecated
  public static FragmentPaperReviewEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPaperReviewEventBinding>inflateInternal(inflater, R.layout.fragment_paper_review_event, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root to a
   * hierarchy itself.
   */
  @NonNull
  public static FragmentPaperReviewEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaperReviewEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the root view's layout parameters are left for
    // whoever adds it later.
    return ViewDataBinding.<FragmentPaperReviewEventBinding>inflateInternal(inflater, R.layout.fragment_paper_review_event, null, false, component);
  }

  /**
   * Wraps views that already exist instead of inflating new ones, using the default component. The
   * view passed in should be the root of this layout.
   */
  public static FragmentPaperReviewEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaperReviewEventBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the layout id given here, so the view must have been inflated from
    // fragment_paper_review_event.
    return (FragmentPaperReviewEventBinding)bind(component, view, R.layout.fragment_paper_review_event);
  }
}
