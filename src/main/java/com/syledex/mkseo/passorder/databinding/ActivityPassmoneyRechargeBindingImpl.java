/*
 * Binds the recharge password layout to PassmoneyChargeViewModel: it draws the length of the
 * password StateFlow as six checkboxes and turns keypad taps into insertPassword or deletePassword
 * calls. State is kept in mDirtyFlags: setRechargeViewModel sets 0x2, a change on the observed
 * flow sets 0x1 and invalidateAll sets 0x4, and each path then requests a rebind. executeBindings
 * takes and clears the flags, re-registers the flow of the current model, recomputes the
 * checkboxes when any flag is set, and attaches click listeners only when 0x4 is set. Each click
 * callback reads the model field at click time and does nothing while it is null.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.generated.callback.OnClickListener;

public class ActivityPassmoneyRechargeBindingImpl extends ActivityPassmoneyRechargeBinding implements OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has no nested bindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by resource id go to slots 18 to 24 of the bindings array. Slots 0 to 17 are the
     * views that carry binding tags; mapBindings locates them by those tags and the constructor
     * later clears the tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_toolbar, 18);
        sViewsWithIds.put(R.id.img_close, 19);
        sViewsWithIds.put(R.id.txt_title, 20);
        sViewsWithIds.put(R.id.layout_password, 21);
        sViewsWithIds.put(R.id.txt_forget_password, 22);
        sViewsWithIds.put(R.id.textView, 23);
        sViewsWithIds.put(R.id.layout_keypad, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback27;
    /**
     * Each callback wraps this binding with a source id that _internalCallbackOnClick switches on;
     * the field suffix is not the id, for example mCallback26 carries id 1 and mCallback35 carries
     * id 10.
     */
    private final android.view.View.OnClickListener mCallback35;
    private final android.view.View.OnClickListener mCallback30;
    private final android.view.View.OnClickListener mCallback28;
    private final android.view.View.OnClickListener mCallback36;
    private final android.view.View.OnClickListener mCallback32;
    private final android.view.View.OnClickListener mCallback31;
    private final android.view.View.OnClickListener mCallback33;
    private final android.view.View.OnClickListener mCallback29;
    private final android.view.View.OnClickListener mCallback26;
    private final android.view.View.OnClickListener mCallback34;

    /**
     * The 25 slots cover indices 0 to 24, the highest index in sViewsWithIds being 24.
     */
    public ActivityPassmoneyRechargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityPassmoneyRechargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array indices must follow the base constructor's parameter order. For example,
        // bindings[17] becomes imgDelete, bindings[16] becomes txt0 and bindings[7] becomes txt1,
        // so swapping two indices would wire the wrong view. The count 1 reserves local field 0
        // for the password StateFlow.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.appcompat.widget.Toolbar) bindings[18]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            );
        // Tags were only needed by mapBindings to find these views; clearing them returns the
        // views' tag slot to the app.
        this.checkboxD0.setTag(null);
        this.checkboxD1.setTag(null);
        this.checkboxD2.setTag(null);
        this.checkboxD3.setTag(null);
        this.checkboxD4.setTag(null);
        this.checkboxD5.setTag(null);
        this.imgDelete.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txt0.setTag(null);
        this.txt1.setTag(null);
        this.txt2.setTag(null);
        this.txt3.setTag(null);
        this.txt4.setTag(null);
        this.txt5.setTag(null);
        this.txt6.setTag(null);
        this.txt7.setTag(null);
        this.txt8.setTag(null);
        this.txt9.setTag(null);
        // Attaching the binding to the root lets DataBindingUtil.getBinding(root) return this
        // instance later.
        setRootTag(root);
        // listeners
        mCallback27 = new OnClickListener(this, 2);
        mCallback35 = new OnClickListener(this, 10);
        mCallback30 = new OnClickListener(this, 5);
        mCallback28 = new OnClickListener(this, 3);
        mCallback36 = new OnClickListener(this, 11);
        mCallback32 = new OnClickListener(this, 7);
        mCallback31 = new OnClickListener(this, 6);
        mCallback33 = new OnClickListener(this, 8);
        mCallback29 = new OnClickListener(this, 4);
        mCallback26 = new OnClickListener(this, 1);
        mCallback34 = new OnClickListener(this, 9);
        // The first pass therefore runs with flag 0x4, which both attaches the listeners and
        // computes the checkbox states, leaving all boxes unchecked while no model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assignment rather than OR replaces the all-ones initial value of mDirtyFlags with 0x4;
        // that is enough for a full pass, because 0x4 also falls inside the 0x7 mask that drives
        // the checkboxes.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Any remaining flag bit means a pass has been requested but has not yet run; this binding has
     * no child bindings to consult.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 33, the same id setRechargeViewModel notifies, is accepted, and any other
     * id returns false so the caller knows it was not applied. A value of the wrong type fails the
     * cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (33 == variableId) {
            setRechargeViewModel((com.syledex.mkseo.passorder.presentation.ui.prepayment.recharge.PassmoneyChargeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is stored before the flag is raised, so the pass that follows reads the new model.
     * Bit 0x2 alone still reaches the checkbox block, since it is covered by the 0x7 mask.
     */
    public void setRechargeViewModel(@Nullable com.syledex.mkseo.passorder.presentation.ui.prepayment.recharge.PassmoneyChargeViewModel RechargeViewModel) {
        this.mRechargeViewModel = RechargeViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    /**
     * Local field 0 is the flow registered in executeBindings; any other id returns false, so no
     * rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRechargeViewModelPasswordState((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification marks flag 0x1, and returning true tells the base class to
     * schedule a rebind; other field ids are ignored.
     */
    private boolean onChangeRechargeViewModelPasswordState(kotlinx.coroutines.flow.StateFlow<java.lang.String> RechargeViewModelPasswordState, int fieldId) {
        if (fieldId == com.syledex.mkseo.passorder.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and clearing the flags inside one lock means a change that arrives while views
        // are being updated raises a fresh flag and a later pass, rather than being wiped by this
        // one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean RechargeViewModelPasswordStateLengthGreaterThanOrEqualTo1 = false;
        boolean RechargeViewModelPasswordStateLengthGreaterThanOrEqualTo2 = false;
        boolean RechargeViewModelPasswordStateLengthGreaterThanOrEqualTo3 = false;
        boolean RechargeViewModelPasswordStateLengthGreaterThanOrEqualTo4 = false;
        boolean RechargeViewModelPasswordStateLengthGreaterThanOrEqualTo5 = false;
        boolean RechargeViewModelPasswordStateLengthGreaterThanOrEqualTo6 = false;
        com.syledex.mkseo.passorder.presentation.ui.prepayment.recharge.PassmoneyChargeViewModel RechargeViewModel = mRechargeViewModel;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> RechargeViewModelPasswordState = null;
        int RechargeViewModelPasswordStateLength = 0;
        java.lang.String RechargeViewModelPasswordStateGetValue = null;

        // Any of the three flags leads to a recompute: a new model, a new password value, or a
        // full invalidation.
        if ((dirtyFlags & 0x7L) != 0) {

                if (RechargeViewModel != null) {
                    // read RechargeViewModel.passwordState
                    RechargeViewModelPasswordState = RechargeViewModel.getPasswordState();
                }
                // Registration is refreshed on each pass, so after the model is replaced, local
                // field 0 follows the new model's flow rather than the old one's.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, RechargeViewModelPasswordState);

                if (RechargeViewModelPasswordState != null) {
                    // read RechargeViewModel.passwordState.getValue()
                    RechargeViewModelPasswordStateGetValue = RechargeViewModelPasswordState.getValue();
                }

                // A null model, flow or value leaves the length at 0, so all six comparisons are
                // false and every checkbox is cleared.
                if (RechargeViewModelPasswordStateGetValue != null) {
                    // read RechargeViewModel.passwordState.getValue().length()
                    RechargeViewModelPasswordStateLength = RechargeViewModelPasswordStateGetValue.length();
                }
                // read RechargeViewModel.passwordState.getValue().length() >= 4
                RechargeViewModelPasswordStateLengthGreaterThanOrEqualTo4 = (RechargeViewModelPasswordStateLength) >= (4);
                // read RechargeViewModel.passwordState.getValue().length() >= 3
                RechargeViewModelPasswordStateLengthGreaterThanOrEqualTo3 = (RechargeViewModelPasswordStateLength) >= (3);
                // read RechargeViewModel.passwordState.getValue().length() >= 6
                RechargeViewModelPasswordStateLengthGreaterThanOrEqualTo6 = (RechargeViewModelPasswordStateLength) >= (6);
                // read RechargeViewModel.passwordState.getValue().length() >= 2
                RechargeViewModelPasswordStateLengthGreaterThanOrEqualTo2 = (RechargeViewModelPasswordStateLength) >= (2);
                // read RechargeViewModel.passwordState.getValue().length() >= 1
                RechargeViewModelPasswordStateLengthGreaterThanOrEqualTo1 = (RechargeViewModelPasswordStateLength) >= (1);
                // read RechargeViewModel.passwordState.getValue().length() >= 5
                RechargeViewModelPasswordStateLengthGreaterThanOrEqualTo5 = (RechargeViewModelPasswordStateLength) >= (5);
        }
        // Each checkbox turns on once the length reaches its position. With length 3, checkboxD0
        // to checkboxD2 are checked and checkboxD3 to checkboxD5 are unchecked; any length of 6 or
        // more checks all six.
        if ((dirtyFlags & 0x7L) != 0) {
            // one checkbox per entered password digit

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkboxD0, RechargeViewModelPasswordStateLengthGreaterThanOrEqualTo1);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkboxD1, RechargeViewModelPasswordStateLengthGreaterThanOrEqualTo2);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkboxD2, RechargeViewModelPasswordStateLengthGreaterThanOrEqualTo3);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkboxD3, RechargeViewModelPasswordStateLengthGreaterThanOrEqualTo4);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkboxD4, RechargeViewModelPasswordStateLengthGreaterThanOrEqualTo5);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkboxD5, RechargeViewModelPasswordStateLengthGreaterThanOrEqualTo6);
        }
        // Flag 0x4 is set only by invalidateAll, so listeners are attached on the first pass and
        // are not reattached when the model changes; they do not need to be, since each one reads
        // mRechargeViewModel when clicked.
        if ((dirtyFlags & 0x4L) != 0) {

            // The wiring is imgDelete to id 11, txt0 to id 10, and txt1 through txt9 to ids 1
            // through 9.
            this.imgDelete.setOnClickListener(mCallback36);
            this.txt0.setOnClickListener(mCallback35);
            this.txt1.setOnClickListener(mCallback26);
            this.txt2.setOnClickListener(mCallback27);
            this.txt3.setOnClickListener(mCallback28);
            this.txt4.setOnClickListener(mCallback29);
            this.txt5.setOnClickListener(mCallback30);
            this.txt6.setOnClickListener(mCallback31);
            this.txt7.setOnClickListener(mCallback32);
            this.txt8.setOnClickListener(mCallback33);
            this.txt9.setOnClickListener(mCallback34);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids 1 to 9 insert the matching digit, id 10 inserts "0" and id 11 deletes; an
        // unknown id falls through and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // RechargeViewModel
                com.syledex.mkseo.passorder.presentation.ui.prepayment.recharge.PassmoneyChargeViewModel RechargeViewModel = mRechargeViewModel;
                boolean RechargeViewModelNull = false;

                // A tap before any model is set, or after it is cleared to null, does nothing
                // rather than throwing.
                RechargeViewModelNull = (RechargeViewModel) != (null);
                if (RechargeViewModelNull) {
                    // RechargeViewModel.insertPassword("1")
                    RechargeViewModel.insertPassword("1");
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // RechargeViewModel
                com.syledex.mkseo.passorder.presentation.ui.prepayment.recharge.PassmoneyChargeViewModel RechargeViewModel = mRechargeViewModel;
                boolean RechargeViewModelNull = false;

                RechargeViewModelNull = (RechargeViewModel) != (null);
                if (RechargeViewModelNull) {
                    // RechargeViewModel.insertPassword("2")
                    RechargeViewModel.insertPassword("2");
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // RechargeViewModel
                com.syledex.mkseo.passorder.presentation.ui.prepayment.recharge.PassmoneyChargeViewModel RechargeViewModel = mRechargeViewModel;
                boolean RechargeViewModelNull = false;

                RechargeViewModelNull = (RechargeViewModel) != (null);
                if (RechargeViewModelNull) {
                    // RechargeViewModel.insertPassword("3")
                    RechargeViewModel.insertPassword("3");
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // RechargeViewModel
                com.syledex.mkseo.passorder.presentation.ui.prepayment.recharge.PassmoneyChargeViewModel RechargeViewModel = mRechargeViewModel;
                boolean RechargeViewModelNull = false;

                RechargeViewModelNull = (RechargeViewModel) != (null);
                if (RechargeViewModelNull) {
                    // RechargeViewModel.insertPassword("4")
                    RechargeViewModel.insertPassword("4");
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // RechargeViewModel
                com.syledex.mkseo.passorder.presentation.ui.prepayment.recharge.PassmoneyChargeViewModel RechargeViewModel = mRechargeViewModel;
                boolean RechargeViewModelNull = false;

                RechargeViewModelNull = (RechargeViewModel) != (null);
                if (RechargeViewModelNull) {
                    // RechargeViewModel.insertPassword("5")
                    RechargeViewModel.insertPassword("5");
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // RechargeViewModel
                com.syledex.mkseo.passorder.presentation.ui.prepayment.recharge.PassmoneyChargeViewModel RechargeViewModel = mRechargeViewModel;
                boolean RechargeViewModelNull = false;

                RechargeViewModelNull = (RechargeViewModel) != (null);
                if (RechargeViewModelNull) {
                    // RechargeViewModel.insertPassword("6")
                    RechargeViewModel.insertPassword("6");
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // RechargeViewModel
                com.syledex.mkseo.passorder.presentation.ui.prepayment.recharge.PassmoneyChargeViewModel RechargeViewModel = mRechargeViewModel;
                boolean RechargeViewModelNull = false;

                RechargeViewModelNull = (RechargeViewModel) != (null);
                if (RechargeViewModelNull) {
                    // RechargeViewModel.insertPassword("7")
                    RechargeViewModel.insertPassword("7");
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // RechargeViewModel
                com.syledex.mkseo.passorder.presentation.ui.prepayment.recharge.PassmoneyChargeViewModel RechargeViewModel = mRechargeViewModel;
                boolean RechargeViewModelNull = false;

                RechargeViewModelNull = (RechargeViewModel) != (null);
                if (RechargeViewModelNull) {
                    // RechargeViewModel.insertPassword("8")
                    RechargeViewModel.insertPassword("8");
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // RechargeViewModel
                com.syledex.mkseo.passorder.presentation.ui.prepayment.recharge.PassmoneyChargeViewModel RechargeViewModel = mRechargeViewModel;
                boolean RechargeViewModelNull = false;

                RechargeViewModelNull = (RechargeViewModel) != (null);
                if (RechargeViewModelNull) {
                    // RechargeViewModel.insertPassword("9")
                    RechargeViewModel.insertPassword("9");
                }
                break;
            }
            // Id 10 comes from txt0, so the zero key is the only digit whose id differs from its
            // value.
            case 10: {
                // localize variables for thread safety
                // RechargeViewModel
                com.syledex.mkseo.passorder.presentation.ui.prepayment.recharge.PassmoneyChargeViewModel RechargeViewModel = mRechargeViewModel;
                boolean RechargeViewModelNull = false;

                RechargeViewModelNull = (RechargeViewModel) != (null);
                if (RechargeViewModelNull) {
                    // RechargeViewModel.insertPassword("0")
                    RechargeViewModel.insertPassword("0");
                }
                break;
            }
            // Id 11 comes from imgDelete; any change this makes to the password state returns
            // through the observed flow and unchecks a box.
            case 11: {
                // localize variables for thread safety
                // RechargeViewModel
                com.syledex.mkseo.passorder.presentation.ui.prepayment.recharge.PassmoneyChargeViewModel RechargeViewModel = mRechargeViewModel;
                boolean RechargeViewModelNull = false;

                RechargeViewModelNull = (RechargeViewModel) != (null);
                if (RechargeViewModelNull) {
                    // RechargeViewModel.deletePassword()
                    RechargeViewModel.deletePassword();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): RechargeViewModel.passwordState
        flag 1 (0x2L): RechargeViewModel
        flag 2 (0x4L): click listeners
    flag mapping end*/
}
