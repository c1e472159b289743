/*
 * Declares the abstract binding for the prepayment cancel-complete layout, holding final
 * references to its views and the bindable view model. A subclass supplies the views through the
 * protected constructor and implements setViewModel. The static inflate and bind overloads all
 * lead to ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_prepayment_cancel_complete; the short forms pass DataBindingUtil's default
 * component.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.presentation.ui.prepayment.cancel.CancelCompleteViewModel;

public abstract class ActivityPrepaymentCancelCompleteBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnFinish;
    @NonNull
    public final CheckBox checkboxDifficultUsage;
    @NonNull
    public final CheckBox checkboxExpensive;
    @NonNull
    public final CheckBox checkboxNoNeed;
    @NonNull
    public final CheckBox checkboxSmallBenefit;
    @NonNull
    public final EditText edtEtcContents;
    @NonNull
    public final ConstraintLayout layoutContents;
    @NonNull
    public final View line1;
    @NonNull
    public final ScrollView scrollContainer;
    @NonNull
    public final Toolbar toolbarLayout;
    @NonNull
    public final TextView txtBenefitContents;
    @NonNull
    public final TextView txtBenefitTitle;
    @NonNull
    public final TextView txtInviteFriendContents;
    @NonNull
    public final TextView txtInviteFriendTitle;
    @NonNull
    public final TextView txtSubtitle;
    @NonNull
    public final TextView txtTitle;
    @NonNull
    public final TextView txtTitle2;
    @Bindable
    protected CancelCompleteViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable sources the subclass tracks. Each view argument
     * is stored unchanged in the field of the same name.
     */
    protected ActivityPrepaymentCancelCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView btnFinish, CheckBox checkboxDifficultUsage, CheckBox checkboxExpensive, CheckBox checkboxNoNeed,
        CheckBox checkboxSmallBenefit, EditText edtEtcContents, ConstraintLayout layoutContents, View line1,
        ScrollView scrollContainer, Toolbar toolbarLayout, TextView txtBenefitContents, TextView txtBenefitTitle,
        TextView txtInviteFriendContents, TextView txtInviteFriendTitle, TextView txtSubtitle, TextView txtTitle,
        TextView txtTitle2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFinish = btnFinish;
        this.checkboxDifficultUsage = checkboxDifficultUsage;
        this.checkboxExpensive = checkboxExpensive;
        this.checkboxNoNeed = checkboxNoNeed;
        this.checkboxSmallBenefit = checkboxSmallBenefit;
        this.edtEtcContents = edtEtcContents;
        this.layoutContents = layoutContents;
        this.line1 = line1;
        this.scrollContainer = scrollContainer;
        this.toolbarLayout = toolbarLayout;
        this.txtBenefitContents = txtBenefitContents;
        this.txtBenefitTitle = txtBenefitTitle;
        this.txtInviteFriendContents = txtInviteFriendContents;
        this.txtInviteFriendTitle = txtInviteFriendTitle;
        this.txtSubtitle = txtSubtitle;
        this.txtTitle = txtTitle;
        this.txtTitle2 = txtTitle2;
    }

    @NonNull
    public static ActivityPrepaymentCancelCompleteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; attachToRoot follows the usual LayoutInflater
        // meaning for the given parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPrepaymentCancelCompleteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component is passed through untyped; the layout id fixes which layout is inflated,
        // whatever the caller passes.
        return ViewDataBinding.<ActivityPrepaymentCancelCompleteBinding>inflateInternal(inflater, R.layout.activity_prepayment_cancel_complete, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPrepaymentCancelCompleteBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller must add the root view to a
        // hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPrepaymentCancelCompleteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityPrepaymentCancelCompleteBinding>inflateInternal(inflater, R.layout.activity_prepayment_cancel_complete, null, false, component);
    }

    public static ActivityPrepaymentCancelCompleteBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPrepaymentCancelCompleteBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast relies on bind returning the binding registered for this layout id.
        return (ActivityPrepaymentCancelCompleteBinding)bind(component, view, R.layout.activity_prepayment_cancel_complete);
    }

    @Nullable
    public CancelCompleteViewModel getViewModel() {
        // Returns null until a view model has been set.
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable CancelCompleteViewModel viewModel);

}
