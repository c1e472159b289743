/*
 * Shows one recent remittance account row. setItem stores the item, sets bit 0x1 and requests a
 * rebind; executeBindings writes the item's bank name and account into their texts. invalidateAll
 * sets bit 0x2 instead, and mask 0x3 accepts either bit, so the first pass after construction runs
 * even with no item. No observable fields are tracked, so only the setter and invalidateAll start
 * a rebind.
 */
package com.syledex.mkseo.passorder.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.ralrarix.domain.model.passbank.RecentRemittanceBankItem;

public class ItemPassbankRecentAccountBindingImpl extends ItemPassbankRecentAccountBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is located by id alone. All three slots of the bindings array come from the
        // layout's bound views, with the card as the root in slot 0.
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;

    public ItemPassbankRecentAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPassbankRecentAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order: the bank name is slot 1 and the account is slot 2,
        // so swapping these casts would swap the two texts.
        super(bindingComponent, root, 0
            , (MaterialCardView) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.cardBank.setTag(null);
        this.txtBankAccount.setTag(null);
        this.txtBankName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // 21 is the id that setItem reports through notifyPropertyChanged; any other id returns
        // false.
        if (21 == variableId) {
            setItem((RecentRemittanceBankItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable RecentRemittanceBankItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a setItem call during this pass sets bit 0x1 again and
            // causes another pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        RecentRemittanceBankItem item = mItem;
        java.lang.String txtBankAccountBankAccount = null;
        java.lang.String txtBankNameBankName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves both strings null, so both texts are cleared.
                if (item != null) {
                    // read item.bankAccount
                    txtBankAccountBankAccount = item.getBankAccount();
                    // read item.bankName
                    txtBankNameBankName = item.getBankName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.txtBankAccount, txtBankAccountBankAccount);
            TextViewBindingAdapter.setText(this.txtBankName, txtBankNameBankName);
        }
    }
}
