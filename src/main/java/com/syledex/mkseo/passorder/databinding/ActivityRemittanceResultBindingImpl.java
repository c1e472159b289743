/*
 * Binds the remittance result screen's layout to a RemittanceResultActivity and a
 * RemittanceResultViewModel. Setting either variable, or a change in one of the view model's three
 * observed LiveData values (price, request account text, bank owner), sets a bit in mDirtyFlags
 * and requests a rebind. executeBindings then reads and clears the flags once and updates only the
 * text views whose inputs changed. The price is passed through formatMoney and followed by 원. A
 * click on the OK button goes through mCallback25 to _internalCallbackOnClick, which calls the
 * activity held at click time.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syledex.mkseo.passorder.R;

public class ActivityRemittanceResultBindingImpl extends ActivityRemittanceResultBinding implements com.syledex.mkseo.passorder.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout passes no included layouts to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views with no binding expression to slots 5 to 12 of the bindings array; slots 0 to
        // 4 hold the root and the four views that do take bindings (bank owner 1, account number
        // 2, remittance 3, OK button 4).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_toolbar, 5);
        sViewsWithIds.put(R.id.img_check, 6);
        sViewsWithIds.put(R.id.txt_title, 7);
        sViewsWithIds.put(R.id.txt_contents, 8);
        sViewsWithIds.put(R.id.divider, 9);
        sViewsWithIds.put(R.id.txt_bank_owner_title, 10);
        sViewsWithIds.put(R.id.txt_account_number_title, 11);
        sViewsWithIds.put(R.id.txt_remittance_title, 12);
    }
    /**
     * Root layout from slot 0, kept only so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Created once in the constructor and attached to the OK button on every full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback25;

    public ActivityRemittanceResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the bindings array size, one slot for each index 0 to 12 used in the static map
        // and the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityRemittanceResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching slots 0 to 2 handled in
        // onFieldChange; each view argument is cast from its slot in bindings.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[4]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            );
        // Tags used to find bound views while mapping are cleared so they do not stay on the
        // views.
        this.btnOk.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtAccountNumber.setTag(null);
        this.txtBankOwner.setTag(null);
        this.txtRemittance.setTag(null);
        // Lets this binding be looked up from the root view afterwards.
        setRootTag(root);
        // listeners
        mCallback25 = new com.syledex.mkseo.passorder.generated.callback.OnClickListener(this, 1);
        // The field initializer has already set every bit, but invalidateAll replaces them with
        // 0x20, which still forces a full first bind.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, dropping pending LiveData bits; nothing is lost because 0x20 is
     * part of every mask executeBindings tests.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit, including the activity bit 0x8, counts as a pending binding.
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
        if (1 == variableId) {
            setActivity((com.syledex.mkseo.passorder.presentation.ui.mileagemarket.passbankbook.RemittanceResultActivity) variable);
        }
        else if (44 == variableId) {
            setViewModel((com.syledex.mkseo.passorder.presentation.ui.mileagemarket.passbankbook.RemittanceResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.syledex.mkseo.passorder.presentation.ui.mileagemarket.passbankbook.RemittanceResultActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.syledex.mkseo.passorder.presentation.ui.mileagemarket.passbankbook.RemittanceResultViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPriceLiveData((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelRequestAccountTextLiveData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelBankOwnerLiveData((androidx.lifecycle.LiveData<com.ralrarix.domain.serialized.passmoney.BankOwner>) object, fieldId);
        }
        return false;
    }
    /**
     * Price changes set 0x1, account text 0x2 and bank owner 0x4; only fieldId 0 marks the slot
     * dirty, any other id returns false without a rebind.
     */
    private boolean onChangeViewModelPriceLiveData(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelPriceLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRequestAccountTextLiveData(androidx.lifecycle.LiveData<java.lang.String> ViewModelRequestAccountTextLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBankOwnerLiveData(androidx.lifecycle.LiveData<com.ralrarix.domain.serialized.passmoney.BankOwner> ViewModelBankOwnerLiveData, int fieldId) {
        if (fieldId == 0) {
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
        // Copies and clears the flags under the lock, so changes arriving while views update set
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelPriceLiveDataGetValueFormatMoney = null;
        java.lang.String viewmodelRequestAccountTextLiveDataGetValue = null;
        com.syledex.mkseo.passorder.presentation.ui.mileagemarket.passbankbook.RemittanceResultActivity activity = mActivity;
        com.ralrarix.domain.serialized.passmoney.BankOwner viewmodelBankOwnerLiveDataGetValue = null;
        com.syledex.mkseo.passorder.presentation.ui.mileagemarket.passbankbook.RemittanceResultViewModel viewmodel = mViewModel;
        androidx.lifecycle.LiveData<com.ralrarix.domain.serialized.passmoney.BankOwner> viewmodelBankOwnerLiveData = null;
        java.lang.Integer viewmodelPriceLiveDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewmodelRequestAccountTextLiveData = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewmodelPriceLiveData = null;
        java.lang.String viewmodelPriceLiveDataGetValueFormatMoneyJavaLangStringWon = null;
        java.lang.String viewmodelBankOwnerLiveDataGetValueBankOwner = null;
        boolean javaLangObjectNullViewmodelBankOwnerLiveDataGetValue = false;

        // 0x37 covers the three LiveData bits, the view model bit and full invalidation; the
        // activity bit 0x8 alone skips all reads.
        if ((dirtyFlags & 0x37L) != 0) {


            // Example: if only the price LiveData fires, dirtyFlags is 0x1, so 0x37 and 0x31 match
            // while 0x32 and 0x34 do not, and only txtRemittance is updated.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.priceLiveData
                        viewmodelPriceLiveData = viewmodel.getPriceLiveData();
                    }
                    // Keeps slot 0 observing the current view model's price LiveData, or nothing
                    // when the view model is null.
                    updateLiveDataRegistration(0, viewmodelPriceLiveData);


                // With a null view model or LiveData the value stays null and formatMoney receives
                // null.
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewmodelPriceLiveData != null) {
                        // read viewmodel.priceLiveData.getValue()
                        viewmodelPriceLiveDataGetValue = viewmodelPriceLiveData.getValue();
                    }
                }

                    // read com.ralrarix.domain.util.ExtensionKt.formatMoney(viewmodel.priceLiveData.getValue())
                    viewmodelPriceLiveDataGetValueFormatMoney = com.ralrarix.domain.util.ExtensionKt.formatMoney(viewmodelPriceLiveDataGetValue);

                    // read (com.ralrarix.domain.util.ExtensionKt.formatMoney(viewmodel.priceLiveData.getValue())) + ("원")
                    viewmodelPriceLiveDataGetValueFormatMoneyJavaLangStringWon = (viewmodelPriceLiveDataGetValueFormatMoney) + ("원");
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.requestAccountTextLiveData
                        viewmodelRequestAccountTextLiveData = viewmodel.getRequestAccountTextLiveData();
                    }
                    // Same as slot 0, for the request account text in slot 1.
                    updateLiveDataRegistration(1, viewmodelRequestAccountTextLiveData);


                if((dirtyFlags & 0x32L) != 0) {
                    if(viewmodelRequestAccountTextLiveData != null) {
                        // read viewmodel.requestAccountTextLiveData.getValue()
                        viewmodelRequestAccountTextLiveDataGetValue = viewmodelRequestAccountTextLiveData.getValue();
                    }
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.bankOwnerLiveData
                        viewmodelBankOwnerLiveData = viewmodel.getBankOwnerLiveData();
                    }
                    // Same as slot 0, for the bank owner in slot 2.
                    updateLiveDataRegistration(2, viewmodelBankOwnerLiveData);


                if((dirtyFlags & 0x34L) != 0) {
                    if(viewmodelBankOwnerLiveData != null) {
                        // read viewmodel.bankOwnerLiveData.getValue()
                        viewmodelBankOwnerLiveDataGetValue = viewmodelBankOwnerLiveData.getValue();
                    }
                }

                // A null bank owner value gives null text instead of calling getBankOwner on null.
                if((dirtyFlags & 0x34L) != 0) {
                    // read viewmodel.bankOwnerLiveData.getValue() != null
                    javaLangObjectNullViewmodelBankOwnerLiveDataGetValue = (viewmodelBankOwnerLiveDataGetValue) != (null);


                        // read viewmodel.bankOwnerLiveData.getValue() != null ? viewmodel.bankOwnerLiveData.getValue().getBankOwner() : null
                        viewmodelBankOwnerLiveDataGetValueBankOwner = ((javaLangObjectNullViewmodelBankOwnerLiveDataGetValue) ? (viewmodelBankOwnerLiveDataGetValue.getBankOwner()) : (null));
                }
            }
        }
        // The listener never changes, so it is set only on full invalidation.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnOk.setOnClickListener(mCallback25);
        }
        // Views are written only after every read, each under the same mask that guarded its
        // value.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAccountNumber, viewmodelRequestAccountTextLiveDataGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtBankOwner, viewmodelBankOwnerLiveDataGetValueBankOwner);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtRemittance, viewmodelPriceLiveDataGetValueFormatMoneyJavaLangStringWon);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.syledex.mkseo.passorder.presentation.ui.mileagemarket.passbankbook.RemittanceResultActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        activityJavaLangObjectNull = (activity) != (null);
        // With no activity set, the click does nothing.
        if (activityJavaLangObjectNull) {


            activity.openPassBankHomeActivity();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
