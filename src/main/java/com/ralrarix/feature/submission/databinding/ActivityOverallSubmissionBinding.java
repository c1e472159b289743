/*
 * Declares the typed binding for the activity_overall_submission layout. It holds non-null
 * references to the layout's toolbar, scroll view, caution block and five type rows with their
 * images and titles, plus a bindable OverallSubmissionViewModel. Static inflate and bind factories
 * resolve the binding through the data binding library, using the default component unless one is
 * passed. A subclass supplies setViewModel, which stores the model in mViewModel for getViewModel
 * to return.
 */
package com.ralrarix.feature.submission.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.ralrarix.feature.submission.OverallSubmissionViewModel;
import com.ralrarix.feature.submission.R;

public abstract class ActivityOverallSubmissionBinding extends ViewDataBinding {

    /**
     * Every view field is final and set once in the constructor, so callers can reach the views
     * directly without repeated lookups.
     */
    @NonNull
    public final TextView btnSubmission;

    @NonNull
    public final ImageView imgOverallSubmissionType1;

    @NonNull
    public final ImageView imgOverallSubmissionType2;

    @NonNull
    public final ImageView imgOverallSubmissionType3;

    @NonNull
    public final ImageView imgOverallSubmissionType4;

    @NonNull
    public final ImageView imgOverallSubmissionType5;

    @NonNull
    public final ConstraintLayout layoutOverallSubmissionCaution;

    @NonNull
    public final ConstraintLayout layoutOverallSubmissionType1;

    @NonNull
    public final ConstraintLayout layoutOverallSubmissionType2;

    @NonNull
    public final ConstraintLayout layoutOverallSubmissionType3;

    @NonNull
    public final ConstraintLayout layoutOverallSubmissionType4;

    @NonNull
    public final ConstraintLayout layoutOverallSubmissionType5;

    @NonNull
    public final ScrollView scrollOverallSubmission;

    @NonNull
    public final Toolbar toolbarLayout;

    @NonNull
    public final TextView txtOverallSubmissionCautionContent1;

    @NonNull
    public final TextView txtOverallSubmissionCautionContent2;

    @NonNull
    public final TextView txtOverallSubmissionCautionNumber1;

    @NonNull
    public final TextView txtOverallSubmissionCautionNumber2;

    @NonNull
    public final TextView txtOverallSubmissionCautionTitle;

    @NonNull
    public final TextView txtOverallSubmissionSubtitle;

    @NonNull
    public final TextView txtOverallSubmissionTitle1;

    @NonNull
    public final TextView txtOverallSubmissionTitle2;

    @NonNull
    public final TextView txtOverallSubmissionTitle3;

    @NonNull
    public final TextView txtOverallSubmissionType1Subtitle;

    @NonNull
    public final TextView txtOverallSubmissionType1Title;

    @NonNull
    public final TextView txtOverallSubmissionType2Subtitle;

    @NonNull
    public final TextView txtOverallSubmissionType2Title;

    @NonNull
    public final TextView txtOverallSubmissionType3Subtitle;

    @NonNull
    public final TextView txtOverallSubmissionType3Title;

    @NonNull
    public final TextView txtOverallSubmissionType4Subtitle;

    @NonNull
    public final TextView txtOverallSubmissionType4Title;

    @NonNull
    public final TextView txtOverallSubmissionType5Subtitle;

    @NonNull
    public final TextView txtOverallSubmissionType5Title;

    @Bindable
    protected OverallSubmissionViewModel mViewModel;

    /**
     * Views arrive in the order the subclass extracts them from its bindings array;
     * _localFieldCount sets how many observable slots the base class tracks for this binding.
     */
    protected ActivityOverallSubmissionBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView btnSubmission, ImageView imgOverallSubmissionType1,
        ImageView imgOverallSubmissionType2, ImageView imgOverallSubmissionType3,
        ImageView imgOverallSubmissionType4, ImageView imgOverallSubmissionType5,
        ConstraintLayout layoutOverallSubmissionCaution,
        ConstraintLayout layoutOverallSubmissionType1,
        ConstraintLayout layoutOverallSubmissionType2,
        ConstraintLayout layoutOverallSubmissionType3,
        ConstraintLayout layoutOverallSubmissionType4,
        ConstraintLayout layoutOverallSubmissionType5, ScrollView scrollOverallSubmission,
        Toolbar toolbarLayout, TextView txtOverallSubmissionCautionContent1,
        TextView txtOverallSubmissionCautionContent2,
        TextView txtOverallSubmissionCautionNumber1, TextView txtOverallSubmissionCautionNumber2,
        TextView txtOverallSubmissionCautionTitle, TextView txtOverallSubmissionSubtitle,
        TextView txtOverallSubmissionTitle1, TextView txtOverallSubmissionTitle2,
        TextView txtOverallSubmissionTitle3, TextView txtOverallSubmissionType1Subtitle,
        TextView txtOverallSubmissionType1Title, TextView txtOverallSubmissionType2Subtitle,
        TextView txtOverallSubmissionType2Title, TextView txtOverallSubmissionType3Subtitle,
        TextView txtOverallSubmissionType3Title, TextView txtOverallSubmissionType4Subtitle,
        TextView txtOverallSubmissionType4Title, TextView txtOverallSubmissionType5Subtitle,
        TextView txtOverallSubmissionType5Title) {
        // The base constructor must run first; it keeps the component and root before the view
        // fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmission = btnSubmission;
        this.imgOverallSubmissionType1 = imgOverallSubmissionType1;
        this.imgOverallSubmissionType2 = imgOverallSubmissionType2;
        this.imgOverallSubmissionType3 = imgOverallSubmissionType3;
        this.imgOverallSubmissionType4 = imgOverallSubmissionType4;
        this.imgOverallSubmissionType5 = imgOverallSubmissionType5;
        this.layoutOverallSubmissionCaution = layoutOverallSubmissionCaution;
        this.layoutOverallSubmissionType1 = layoutOverallSubmissionType1;
        this.layoutOverallSubmissionType2 = layoutOverallSubmissionType2;
        this.layoutOverallSubmissionType3 = layoutOverallSubmissionType3;
        this.layoutOverallSubmissionType4 = layoutOverallSubmissionType4;
        this.layoutOverallSubmissionType5 = layoutOverallSubmissionType5;
        this.scrollOverallSubmission = scrollOverallSubmission;
        this.toolbarLayout = toolbarLayout;
        this.txtOverallSubmissionCautionContent1 = txtOverallSubmissionCautionContent1;
        this.txtOverallSubmissionCautionContent2 = txtOverallSubmissionCautionContent2;
        this.txtOverallSubmissionCautionNumber1 = txtOverallSubmissionCautionNumber1;
        this.txtOverallSubmissionCautionNumber2 = txtOverallSubmissionCautionNumber2;
        this.txtOverallSubmissionCautionTitle = txtOverallSubmissionCautionTitle;
        this.txtOverallSubmissionSubtitle = txtOverallSubmissionSubtitle;
        this.txtOverallSubmissionTitle1 = txtOverallSubmissionTitle1;
        this.txtOverallSubmissionTitle2 = txtOverallSubmissionTitle2;
        this.txtOverallSubmissionTitle3 = txtOverallSubmissionTitle3;
        this.txtOverallSubmissionType1Subtitle = txtOverallSubmissionType1Subtitle;
        this.txtOverallSubmissionType1Title = txtOverallSubmissionType1Title;
        this.txtOverallSubmissionType2Subtitle = txtOverallSubmissionType2Subtitle;
        this.txtOverallSubmissionType2Title = txtOverallSubmissionType2Title;
        this.txtOverallSubmissionType3Subtitle = txtOverallSubmissionType3Subtitle;
        this.txtOverallSubmissionType3Title = txtOverallSubmissionType3Title;
        this.txtOverallSubmissionType4Subtitle = txtOverallSubmissionType4Subtitle;
        this.txtOverallSubmissionType4Title = txtOverallSubmissionType4Title;
        this.txtOverallSubmissionType5Subtitle = txtOverallSubmissionType5Subtitle;
        this.txtOverallSubmissionType5Title = txtOverallSubmissionType5Title;
    }

    /**
     * Implementations store the model in mViewModel and schedule a rebind so the views pick up the
     * new values.
     */
    public abstract void setViewModel(@Nullable OverallSubmissionViewModel ViewModel);

    @Nullable
    public OverallSubmissionViewModel getViewModel() {
        // Returns null until setViewModel has been called with a non-null model.
        return mViewModel;
    }

    @NonNull
    public static ActivityOverallSubmissionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil; root supplies layout parameters, and
        // attachToRoot decides whether the inflated view is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Please don't use this method, instead use inflate(LayoutInflater, ViewGroup, boolean).
     */
    @NonNull
    @Deprecated
    public static ActivityOverallSubmissionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout's resource id and returns the binding created for
        // the new view hierarchy.
        return ViewDataBinding.<ActivityOverallSubmissionBinding>inflateInternal(inflater, R.layout.activity_overall_submission, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityOverallSubmissionBinding inflate(@NonNull LayoutInflater inflater) {
        // The view is inflated without a parent, so it is left detached and the caller must add
        // binding.getRoot() to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Please don't use this method, instead use inflate(LayoutInflater).
     */
    @NonNull
    @Deprecated
    public static ActivityOverallSubmissionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null root and false, which matches the detached inflation of the
        // single-argument overload.
        return ViewDataBinding.<ActivityOverallSubmissionBinding>inflateInternal(inflater, R.layout.activity_overall_submission, null, false, component);
    }

    @NonNull
    public static ActivityOverallSubmissionBinding bind(@NonNull View view) {
        // For a view already inflated from this layout; the default component is used.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Please don't use this method, instead use bind(View).
     */
    @NonNull
    @Deprecated
    public static ActivityOverallSubmissionBinding bind(@NonNull View view,
            @Nullable Object component) {
        // ViewDataBinding's static bind looks up the binding for this layout id, and the cast
        // narrows the result to this type.
        return (ActivityOverallSubmissionBinding) bind(component, view, R.layout.activity_overall_submission);
    }
}
