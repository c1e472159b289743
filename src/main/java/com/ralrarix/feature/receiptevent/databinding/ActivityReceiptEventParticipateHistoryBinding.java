/*
 * Gives typed access to the views of the participate-history screen, either by inflating its
 * layout or by wrapping a view already inflated from it. Each inflate and bind overload without a
 * component argument forwards to its deprecated twin, passing DataBindingUtil's default component.
 * That twin hands the layout id to ViewDataBinding, which builds the concrete subclass and passes
 * the views it found into the protected constructor.
 */
package com.ralrarix.feature.receiptevent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.designsystem.views.empty.EmptyView;

import com.ralrarix.feature.receiptevent.R;

/**
 * Holds the five views of activity_receipt_event_participate_history. It declares no bound variables.
 */
public abstract class ActivityReceiptEventParticipateHistoryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnShowDate;

  @NonNull
  public final EmptyView layoutEmpty;

  @NonNull
  public final RecyclerView rcvReceiptEventParticipateHistory;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtDate;

  /**
   * Only the concrete subclass calls this, passing the views it has already found in the inflated
   * tree. The fields are final, so they hold these instances for the binding's whole lifetime.
   */
  protected ActivityReceiptEventParticipateHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout btnShowDate, EmptyView layoutEmpty, RecyclerView rcvReceiptEventParticipateHistory, Toolbar toolbar, TextView txtDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShowDate = btnShowDate;
    this.layoutEmpty = layoutEmpty;
    this.rcvReceiptEventParticipateHistory = rcvReceiptEventParticipateHistory;
    this.toolbar = toolbar;
    this.txtDate = txtDate;
  }

  @NonNull
  public static ActivityReceiptEventParticipateHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReceiptEventParticipateHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReceiptEventParticipateHistoryBinding>inflateInternal(inflater, R.layout.activity_receipt_event_participate_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReceiptEventParticipateHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReceiptEventParticipateHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is unattached and has no parent's
    // layout parameters. The caller must add it to a hierarchy.
    return ViewDataBinding.<ActivityReceiptEventParticipateHistoryBinding>inflateInternal(inflater, R.layout.activity_receipt_event_participate_history, null, false, component);
  }

  public static ActivityReceiptEventParticipateHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReceiptEventParticipateHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the view coming from activity_receipt_event_participate_history, because
    // bind resolves the binding class by that layout id.
    return (ActivityReceiptEventParticipateHistoryBinding)bind(component, view, R.layout.activity_receipt_event_participate_history);
  }
}
