/*
 * Keeps the event screen's nickname text, timer text and timer colour in step with three
 * StateFlows of Not100EventNotCouponViewModel. Setting the model, or a change in one of the flows,
 * raises bits in mDirtyFlags under a lock and asks for a rebind. executeBindings then takes and
 * clears those bits, re-registers only the flows whose bits are set and writes only the views
 * those bits reach. Local field slots 0, 1 and 2 stand for timerText, userNickname and timerCount
 * in both onFieldChange and the registration calls, so the two must change together.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;

import com.syledex.mkseo.passorder.R;

public class ActivityNot100EventNotCouponBindingImpl extends ActivityNot100EventNotCouponBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array; slots 0 to 2 are absent because the root,
     * nickname and timer views are found another way and then have their tags cleared in the
     * constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.txt_save_time, 4);
        sViewsWithIds.put(R.id.txt_nickname_postfix, 5);
        sViewsWithIds.put(R.id.txt_nickname_message, 6);
        sViewsWithIds.put(R.id.img_background, 7);
        sViewsWithIds.put(R.id.img_not_100_not_coupon_content, 8);
        sViewsWithIds.put(R.id.btn_open_coffee_gift, 9);
    }

    public ActivityNot100EventNotCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityNot100EventNotCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, one per flow; array indices must agree
        // with sViewsWithIds, for example the toolbar sits at 3 in both.
        super(bindingComponent, root, 3
            , (com.ralrarix.designsystem.views.button.textbtn.FillTextButton) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.ralrarix.designsystem.views.toolbar.PassorderToolbar) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // The three views matched outside the id table have their tags reset to null once mapping
        // is done.
        this.main.setTag(null);
        this.txtNickname.setTag(null);
        this.txtTimer.setTag(null);
        setRootTag(root);
        // Schedules a first full pass, so the views are filled even before any model is set: null
        // texts and, since a missing count unboxes to 0, the orange colour.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 4 (0x10) belongs to no variable, and every mask tested in executeBindings
                // includes it, so setting it alone refreshes all three views; assigning instead of
                // OR-ing loses nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the all-ones starting value, counts as pending work.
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
        // 44 is the id this binding accepts for its view model; any other id returns false so the
        // caller knows the variable was not taken.
        if (44 == variableId) {
            setViewModel((com.syledex.mkseo.passorder.presentation.ui.event.Not100EventNotCouponViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.syledex.mkseo.passorder.presentation.ui.event.Not100EventNotCouponViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is part of masks 0x19, 0x1a and 0x1c, so a new model re-reads and
            // re-registers all three flows on the next pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A slot outside 0 to 2 returns false, so no dirty bit is set and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTimerText((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelUserNickname((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTimerCount((kotlinx.coroutines.flow.StateFlow<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTimerText(kotlinx.coroutines.flow.StateFlow<java.lang.String> ViewModelTimerText, int fieldId) {
        // Only a whole-object change counts; returning true asks the base class to rebind, while
        // any other field id is ignored.
        if (fieldId == com.syledex.mkseo.passorder.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserNickname(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelUserNickname, int fieldId) {
        if (fieldId == com.syledex.mkseo.passorder.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimerCount(kotlinx.coroutines.flow.StateFlow<java.lang.Integer> ViewModelTimerCount, int fieldId) {
        if (fieldId == com.syledex.mkseo.passorder.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear happen together under the lock, so a change arriving during this pass
        // sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTimerTextGetValue = null;
        java.lang.String viewModelUserNickname = null;
        com.syledex.mkseo.passorder.presentation.ui.event.Not100EventNotCouponViewModel viewModel = mViewModel;
        java.lang.Integer viewModelTimerCountGetValue = null;
        boolean viewModelTimerCountGetValueInt30Javalanginttrue = false;
        int viewModelTimerCountGetValueInt30Javalangintfalse = 0;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> viewModelTimerText = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Integer> viewModelTimerCount = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelUserNickname_ = null;

        // 0x1f covers bits 0 through 4, every input the three views depend on.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 combines the timerText bit, the model bit and the full-refresh bit.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.timerText
                        viewModelTimerText = viewModel.getTimerText();
                    }
                    // Runs even when the flow is null, so slot 0 follows whatever the current
                    // model supplies; a null model leaves the timer text null.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelTimerText);
                if (viewModelTimerText != null) {
                    // read viewModel.timerText.getValue()
                    viewModelTimerTextGetValue = viewModelTimerText.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userNickname
                        viewModelUserNickname_ = viewModel.getUserNickname();
                    }
                    // Same pattern for slot 1; with no model the nickname stays null and setText
                    // receives null.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelUserNickname_);
                if (viewModelUserNickname_ != null) {
                    // read viewModel.userNickname.getValue()
                    viewModelUserNickname = viewModelUserNickname_.getValue();
                }
            }
            // 0x1c drives the timer colour choice; safeUnbox turns a null count into 0, so a count
            // of 45 picks grey800 while 30, 0 or a missing count picks orange500, since the test
            // is strictly greater than 30.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.timerCount
                        viewModelTimerCount = viewModel.getTimerCount();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelTimerCount);
                if (viewModelTimerCount != null) {
                    // read viewModel.timerCount.getValue()
                    viewModelTimerCountGetValue = viewModelTimerCount.getValue();
                }


                // read viewModel.timerCount.getValue() > 30
                viewModelTimerCountGetValueInt30Javalanginttrue = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelTimerCountGetValue)) > (30);
            if((dirtyFlags & 0x1cL) != 0) {
                if(viewModelTimerCountGetValueInt30Javalanginttrue) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // read viewModel.timerCount.getValue() > (30) ? @color/grey800 : @color/orange500
            viewModelTimerCountGetValueInt30Javalangintfalse = ((viewModelTimerCountGetValueInt30Javalanginttrue) ? (R.color.grey800) : (R.color.orange500));
            }
        }
        // The nickname is written only when its flow, the model or a full refresh is marked, so it
        // stays untouched when only the timer changes.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtNickname, viewModelUserNickname);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTimer, viewModelTimerTextGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // getColorFromResource resolves the chosen colour resource id to a colour value
            // through the timer view, and setTextColor applies it.
            this.txtTimer.setTextColor(getColorFromResource(this.txtTimer, viewModelTimerCountGetValueInt30Javalangintfalse));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.timerText
        flag 1 (0x2L): viewModel.userNickname
        flag 2 (0x4L): viewModel.timerCount
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.timerCount.getValue() > 30 ? @color/grey800 : @color/orange500
        flag 6 (0x40L): viewModel.timerCount.getValue() > 30 ? @color/grey800 : @color/orange500
    flag mapping end*/
}
