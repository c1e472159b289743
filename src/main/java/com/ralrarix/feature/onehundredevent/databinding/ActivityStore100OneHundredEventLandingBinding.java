/*
 * Declares the typed view holder for the one-hundred-event landing layout, exposing nine views as
 * final fields plus two bindable variables, an activity and a view model. Every static inflate and
 * bind method resolves to the layout activity_store100_one_hundred_event_landing: inflate creates
 * the view tree, while bind attaches to a tree already inflated from that layout. The setters are
 * abstract, so the concrete subclass decides how a new activity or view model marks views for
 * rebinding. The getters only read back the last value set.
 */
package com.ralrarix.feature.onehundredevent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.feature.onehundredevent.R;
import com.ralrarix.feature.onehundredevent.store100.onehundred.Store100OneHundredEventLandingActivity;
import com.ralrarix.feature.onehundredevent.store100.onehundred.Store100OneHundredEventLandingViewModel;

/**
 * Fields are filled once in the constructor from views the subclass has already located, so they
 * stay the same for the binding's lifetime.
 */
public abstract class ActivityStore100OneHundredEventLandingBinding extends ViewDataBinding {

    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final ConstraintLayout btnReceive;

    @NonNull
    public final ImageView imgMain;

    @NonNull
    public final ImageView imgRightArrow;

    @NonNull
    public final TextView txtClose;

    @NonNull
    public final TextView txtMainTitle;

    @NonNull
    public final TextView txtNotice;

    @NonNull
    public final TextView txtReceive;

    @NonNull
    public final TextView txtSubTitle;

    /**
     * Holds whatever the latest setActivity call stored, and is null until one is made.
     */
    @Bindable
    protected Store100OneHundredEventLandingActivity mActivity;

    @Bindable
    protected Store100OneHundredEventLandingViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass will register;
     * the implementation passes 2 for its two LiveData observations.
     */
    protected ActivityStore100OneHundredEventLandingBinding(Object _bindingComponent, View _root,
          int _localFieldCount, ImageView btnClose, ConstraintLayout btnReceive, ImageView imgMain,
          ImageView imgRightArrow, TextView txtClose, TextView txtMainTitle, TextView txtNotice,
          TextView txtReceive, TextView txtSubTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.btnReceive = btnReceive;
        this.imgMain = imgMain;
        this.imgRightArrow = imgRightArrow;
        this.txtClose = txtClose;
        this.txtMainTitle = txtMainTitle;
        this.txtNotice = txtNotice;
        this.txtReceive = txtReceive;
        this.txtSubTitle = txtSubTitle;
    }

    public abstract void setActivity(@Nullable Store100OneHundredEventLandingActivity activity);

    @Nullable
    public Store100OneHundredEventLandingActivity getActivity() {
        return mActivity;
    }

    public abstract void setViewModel(
          @Nullable Store100OneHundredEventLandingViewModel viewModel);

    @Nullable
    public Store100OneHundredEventLandingViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityStore100OneHundredEventLandingBinding inflate(
          @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityStore100OneHundredEventLandingBinding inflate(
          @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
          @Nullable Object component) {
        // inflateInternal inflates the fixed layout under root and returns its binding;
        // attachToRoot decides whether the new tree is added to root.
        return ViewDataBinding.<ActivityStore100OneHundredEventLandingBinding>inflateInternal(inflater, R.layout.activity_store100_one_hundred_event_landing, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityStore100OneHundredEventLandingBinding inflate(
          @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityStore100OneHundredEventLandingBinding inflate(
          @NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add getRoot() to a view
        // hierarchy itself.
        return ViewDataBinding.<ActivityStore100OneHundredEventLandingBinding>inflateInternal(inflater, R.layout.activity_store100_one_hundred_event_landing, null, false, component);
    }

    public static ActivityStore100OneHundredEventLandingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityStore100OneHundredEventLandingBinding bind(@NonNull View view,
          @Nullable Object component) {
        // The cast holds only when the view's tree came from this same layout; the layout id is
        // passed so the library can pick the matching binding type.
        return (ActivityStore100OneHundredEventLandingBinding)bind(component, view, R.layout.activity_store100_one_hundred_event_landing);
    }
}
