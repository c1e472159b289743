/*
 * Keeps the add-bank-account screen's view visibility in step with its view model. setViewModel
 * and two LiveData observers set bits in mDirtyFlags, and each of them asks for a rebind.
 * executeBindings then takes and clears those bits under the lock and recomputes only the views
 * the bits affect. The size of the account list decides whether the add-account button and the
 * empty layout show; the haveUserKey value decides whether the change-info button shows. Flag
 * reads and writes happen inside synchronized(this), while the view updates run outside it.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syledex.mkseo.passorder.R;

public class ActivityAddBankAccountBindingImpl extends ActivityAddBankAccountBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Lists only views that have no binding expression. Slots 0 to 3 go to the root and the
        // three views whose visibility is bound, which mapBindings finds by their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_layout, 4);
        sViewsWithIds.put(R.id.card_view_notice, 5);
        sViewsWithIds.put(R.id.img_notice, 6);
        sViewsWithIds.put(R.id.txt_notice, 7);
        sViewsWithIds.put(R.id.rcv_bank_account, 8);
        sViewsWithIds.put(R.id.img_empty, 9);
        sViewsWithIds.put(R.id.txt_empty, 10);
        sViewsWithIds.put(R.id.btn_add_bank_account_empty, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAddBankAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the four tagged views plus the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityAddBankAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 for the account-list LiveData and
        // slot 1 for haveUserKey, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[11]
            , (com.ralrarix.designsystem.views.button.textbtn.FillTextButton) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.ralrarix.designsystem.views.toolbar.PassorderToolbar) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            );
        // The bound views and the root have their tags cleared once mapping is done, so they no
        // longer carry the layout's binding markers.
        this.btnOpenAddAccountWeb.setTag(null);
        this.btnOpenChangeInfoWeb.setTag(null);
        this.layoutEmpty.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with every binding pending, so the first executeBindings runs even if
        // setViewModel is never called. With a null view model the list counts as empty and
        // haveUserKey as false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit. It belongs to both mask 0xd and mask 0xe, so it
                // forces both the account-list branch and the haveUserKey branch to run.
                mDirtyFlags = 0x8L;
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
        // 44 is the same id that setViewModel reports through notifyPropertyChanged. Any other id
        // is refused with false.
        if (44 == variableId) {
            setViewModel((com.syledex.mkseo.passorder.presentation.ui.prepayment.bankaccount.AddBankAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.syledex.mkseo.passorder.presentation.ui.prepayment.bankaccount.AddBankAccountViewModel ViewModel) {
        // The field is written outside the lock. The dirty bit that makes executeBindings read it
        // is set right after.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 marks the view model itself as changed. Because it lies in both masks, the next
            // pass re-reads both LiveData getters and moves both observer registrations to the new
            // model's objects.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for the account list and
        // 1 for haveUserKey. Returning true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserBankAccountList((androidx.lifecycle.LiveData<java.util.List<com.ralrarix.domain.serialized.passmoney.BankAccount>>) object, fieldId);
            case 1 :
                return onChangeViewModelHaveUserKey((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserBankAccountList(androidx.lifecycle.LiveData<java.util.List<com.ralrarix.domain.serialized.passmoney.BankAccount>> ViewModelUserBankAccountList, int fieldId) {
        // LiveData changes arrive with field id 0, and only then is bit 0x1 set. That bit falls
        // under mask 0xd, so only the two list-driven views are refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHaveUserKey(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHaveUserKey, int fieldId) {
        // Follows the same rule for haveUserKey, setting 0x2, which only mask 0xe includes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed together under the lock. A change that arrives during
        // this pass therefore sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.util.List<com.ralrarix.domain.serialized.passmoney.BankAccount>> viewModelUserBankAccountList = null;
        // Holds the list size. It stays 0 when the view model, the LiveData or its value is null,
        // so each of those cases shows as an empty list.
        int viewModelUserBankAccountListGetValueSizeInt3 = 0;
        java.util.List<com.ralrarix.domain.serialized.passmoney.BankAccount> viewModelUserBankAccountListGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHaveUserKey = null;
        int viewModelHaveUserKeyViewVISIBLEViewGONE = 0;
        int viewModelUserBankAccountListGetValueSizeIntGreaterThanOrEqual3ViewGONEViewVISIBLE = 0;
        boolean viewModelUserBankAccountListGetValueSizeIntLe0 = false;
        int viewModelUserBankAccountListGetValueSizeIntLe0ViewVISIBLEViewGONE = 0;
        // The view model is read once into a local, so the whole pass works on one instance even
        // if setViewModel runs meanwhile.
        com.syledex.mkseo.passorder.presentation.ui.prepayment.bankaccount.AddBankAccountViewModel viewModel = mViewModel;
        boolean viewModelHaveUserKeyBoxingSafeUnbox = false;
        boolean viewModelUserBankAccountListGetValueSizeIntGreaterThanOrEqual3 = false;
        java.lang.Boolean viewModelHaveUserKeyGetValue = null;

        // 0xf covers bits 0x1 through 0x8. If none of them is set, nothing is read and no view is
        // updated.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1 | 0x4 | 0x8: the list changed, the view model changed, or everything was
            // invalidated.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getUserBankAccountList()
                        viewModelUserBankAccountList = viewModel.getUserBankAccountList();
                    }
                    // Called even when the LiveData is null, so an earlier registration in slot 0
                    // is dropped rather than left firing for an old view model.
                    updateLiveDataRegistration(0, viewModelUserBankAccountList);


                    if (viewModelUserBankAccountList != null) {
                        // read viewModel.userBankAccountList.getValue()
                        viewModelUserBankAccountListGetValue = viewModelUserBankAccountList.getValue();
                    }


                    if (viewModelUserBankAccountListGetValue != null) {
                        // read viewModel.userBankAccountList.getValue().size()
                        viewModelUserBankAccountListGetValueSizeInt3 = viewModelUserBankAccountListGetValue.size();
                    }

                // read viewModel.userBankAccountList.getValue().size() >= 3
                viewModelUserBankAccountListGetValueSizeIntGreaterThanOrEqual3 = (viewModelUserBankAccountListGetValueSizeInt3) >= (3);
                // read viewModel.userBankAccountList.getValue().size() <= 0
                viewModelUserBankAccountListGetValueSizeIntLe0 = (viewModelUserBankAccountListGetValueSizeInt3) <= (0);
                // Example: two accounts give a size of 2, so the add-account button is VISIBLE and
                // layoutEmpty is GONE. Three or more accounts hide the button. An empty or null
                // list shows layoutEmpty and keeps the button visible.
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelUserBankAccountListGetValueSizeIntGreaterThanOrEqual3) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // Bits 0x10 to 0x200 only record, in the local copy, which side of each condition
                // was taken; nothing later in this method reads them.
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelUserBankAccountListGetValueSizeIntLe0) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read viewModel.userBankAccountList.getValue().size() >= 3 ? View.GONE : View.VISIBLE
                viewModelUserBankAccountListGetValueSizeIntGreaterThanOrEqual3ViewGONEViewVISIBLE = ((viewModelUserBankAccountListGetValueSizeIntGreaterThanOrEqual3) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read viewModel.userBankAccountList.getValue().size() <= 0 ? View.VISIBLE : View.GONE
                viewModelUserBankAccountListGetValueSizeIntLe0ViewVISIBLEViewGONE = ((viewModelUserBankAccountListGetValueSizeIntLe0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xe is 0x2 | 0x4 | 0x8: haveUserKey changed, the view model changed, or everything
            // was invalidated.
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.getHaveUserKey()
                        viewModelHaveUserKey = viewModel.getHaveUserKey();
                    }
                    // As with slot 0, a null LiveData clears the registration in slot 1.
                    updateLiveDataRegistration(1, viewModelHaveUserKey);


                    if (viewModelHaveUserKey != null) {
                        // read viewModel.haveUserKey.getValue()
                        viewModelHaveUserKeyGetValue = viewModelHaveUserKey.getValue();
                    }


                    // read safeUnbox(viewModel.haveUserKey.getValue())
                    viewModelHaveUserKeyBoxingSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHaveUserKeyGetValue);
                // safeUnbox turns a null Boolean into false, so a missing value hides the
                // change-info button. Only true makes it VISIBLE.
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelHaveUserKeyBoxingSafeUnbox) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                // read safeUnbox(viewModel.haveUserKey.getValue()) ? View.VISIBLE : View.GONE
                viewModelHaveUserKeyViewVISIBLEViewGONE = ((viewModelHaveUserKeyBoxingSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // These views are touched only when a bit in 0xd was set, so a haveUserKey change on
            // its own leaves them as they were.
            this.btnOpenAddAccountWeb.setVisibility(viewModelUserBankAccountListGetValueSizeIntGreaterThanOrEqual3ViewGONEViewVISIBLE);
            this.layoutEmpty.setVisibility(viewModelUserBankAccountListGetValueSizeIntLe0ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Example: haveUserKey holding true gives VISIBLE; false or null gives GONE.
            this.btnOpenChangeInfoWeb.setVisibility(viewModelHaveUserKeyViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.userBankAccountList
        flag 1 (0x2L): viewModel.haveUserKey
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.userBankAccountList.getValue().size() <= 0 ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.userBankAccountList.getValue().size() <= 0 ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.userBankAccountList.getValue().size() >= 3 ? View.GONE : View.VISIBLE
        flag 7 (0x80L): viewModel.userBankAccountList.getValue().size() >= 3 ? View.GONE : View.VISIBLE
        flag 8 (0x100L): safeUnbox(viewModel.haveUserKey.getValue()) ? View.VISIBLE : View.GONE
        flag 9 (0x200L): safeUnbox(viewModel.haveUserKey.getValue()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
