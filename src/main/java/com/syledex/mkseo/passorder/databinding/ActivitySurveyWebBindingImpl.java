/*
 * Concrete binding for activity_survey_web that keeps the title text and the web view in step with
 * two LiveData values of the view model. Changes arrive as bits in mDirtyFlags. setViewModel,
 * either LiveData emitting through onFieldChange, and invalidateAll each set a bit and schedule a
 * pass. executeBindings then snapshots the bits, re-reads only the affected LiveData, re-registers
 * their observers, and hands the values to bindingTextLimit and bindingLoadUrl. The activity
 * variable is stored, but no view reads it.
 */
package com.syledex.mkseo.passorder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syledex.mkseo.passorder.R;

public class ActivitySurveyWebBindingImpl extends ActivitySurveyWebBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the toolbar takes an id slot here. The root, title and web view fill slots 0 to 2
        // without an id entry, which is why their tags are cleared in the constructor.
        sViewsWithIds.put(R.id.layout_toolbar, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySurveyWebBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySurveyWebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 local fields: slot 0 observes the title LiveData and slot 1 observes the URL
        // LiveData, matching onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.webkit.WebView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtTitle.setTag(null);
        this.webMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit. It lies in both the 0x19 and 0x1a masks, so the
                // next pass refreshes both the title and the URL.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1: activity, 44: viewModel
        if (1 == variableId) {
            setActivity((com.syledex.mkseo.passorder.presentation.ui.web.survey.SurveyWebActivity) variable);
        }
        else if (44 == variableId) {
            setViewModel((com.syledex.mkseo.passorder.presentation.ui.web.general.GeneralWebViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.syledex.mkseo.passorder.presentation.ui.web.survey.SurveyWebActivity Activity) {
        // Sets no dirty bit and notifies nothing, so changing the activity alone never triggers a
        // pass.
        this.mActivity = Activity;
    }
    @Override
    public void setViewModel(@Nullable com.syledex.mkseo.passorder.presentation.ui.web.general.GeneralWebViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in both masks, so a new view model makes the next pass re-read both LiveData
            // and move the observers to them.
            mDirtyFlags |= 0x8L;
        }
        // 44 is the viewModel id, the same one setVariable dispatches on.
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for the title and 1 for
        // the URL.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelWebViewUrl((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelTitle, int fieldId) {
        switch (fieldId) {
            // Returning true records the change and lets the library request a rebind; any other
            // fieldId is ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelWebViewUrl(androidx.lifecycle.LiveData<java.lang.String> ViewModelWebViewUrl, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are read and cleared under the lock. A change that arrives while the views are
        // being updated sets new bits and is handled by a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelWebViewUrlGetValue = null;
        com.syledex.mkseo.passorder.presentation.ui.web.general.GeneralWebViewModel viewModel = mViewModel;
        java.lang.String viewModelTitleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelWebViewUrl = null;

        // 0x1b covers bits 0, 1, 3 and 4, leaving out bit 2 for the activity.
        if ((dirtyFlags & 0x1bL) != 0) {
            // 0x19 covers title, viewModel and invalidate-all. For example, if only the title
            // LiveData emits, the flags are 0x1: this branch runs, the 0x1a branch is skipped, and
            // the web view is not reloaded.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                // Runs even when viewModelTitle is null, which drops the observer on a previous
                // view model's title; the text then receives null.
                updateLiveDataRegistration(0, viewModelTitle);

                if (viewModelTitle != null) {
                    // read viewModel.title.getValue()
                    viewModelTitleGetValue = viewModelTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.webViewUrl
                    viewModelWebViewUrl = viewModel.getWebViewUrl();
                }
                updateLiveDataRegistration(1, viewModelWebViewUrl);

                if (viewModelWebViewUrl != null) {
                    // read viewModel.webViewUrl.getValue()
                    viewModelWebViewUrlGetValue = viewModelWebViewUrl.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Passes the title value, which is null when there is no model or no value yet,
            // together with the constant 8.
            com.syledex.mkseo.passorder.presentation.adapter.BindingAdapterKt.bindingTextLimit(this.txtTitle, viewModelTitleGetValue, 8);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Passes the URL value, null under the same conditions as the title, with the flag
            // true.
            com.syledex.mkseo.passorder.presentation.adapter.BindingAdapterKt.bindingLoadUrl(this.webMain, viewModelWebViewUrlGetValue, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.webViewUrl
        flag 2 (0x4L): activity
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
