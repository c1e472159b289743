/*
 * Concrete binding for item_refund_history: it finds the layout's views once by id, hands them to
 * the base class, and tracks pending work in a dirty-flag field. Data stored through setData or
 * setVariable is kept but not written to any view. executeBindings only clears the flags, and
 * invalidateAll marks the binding dirty and requests a rebind.
 */
package com.syledex.mkseo.passorder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syledex.mkseo.passorder.R;

public class ItemRefundHistoryBindingImpl extends ItemRefundHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 holds the
        // root, so the ids use 1 to 17 and the array needs 18 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_date_title, 1);
        sViewsWithIds.put(R.id.txt_date, 2);
        sViewsWithIds.put(R.id.groupAccount, 3);
        sViewsWithIds.put(R.id.groupCard, 4);
        sViewsWithIds.put(R.id.txt_owner_title, 5);
        sViewsWithIds.put(R.id.txt_owner, 6);
        sViewsWithIds.put(R.id.txt_card_name_title, 7);
        sViewsWithIds.put(R.id.txt_card_name_desc, 8);
        sViewsWithIds.put(R.id.txt_bank_name_title, 9);
        sViewsWithIds.put(R.id.txt_bank_name, 10);
        sViewsWithIds.put(R.id.txt_card_number_title, 11);
        sViewsWithIds.put(R.id.txt_card_number_desc, 12);
        sViewsWithIds.put(R.id.txt_bank_account_title, 13);
        sViewsWithIds.put(R.id.txt_bank_account, 14);
        sViewsWithIds.put(R.id.barrier, 15);
        sViewsWithIds.put(R.id.txt_refund_price_title, 16);
        sViewsWithIds.put(R.id.txt_refund_price, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemRefundHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an 18-element array by
        // sViewsWithIds; the private constructor then reads the views back by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemRefundHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers must match both sViewsWithIds and the parameter order of the base
        // constructor. For example, txtBankAccount is the first TextView argument and takes slot
        // 14, the index mapped to R.id.txt_bank_account. The 0 means no observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[15]
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once lookup is done; setRootTag then stores this binding on the
        // root so it can be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true. The field initializer
                // runs before this constructor body, so its all-ones value is replaced and a new
                // binding reads 0x2 until executeBindings sets it to 0.
                mDirtyFlags = 0x2l;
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
        // Only variable id 6 is accepted. The value is cast to RefundHistory, so an object of
        // another type throws ClassCastException; any other id returns false and changes nothing.
        if (6 == variableId) {
            setData((com.ralrarix.domain.serialized.passmoney.RefundHistory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.ralrarix.domain.serialized.passmoney.RefundHistory Data) {
        // Only stores the value: no property change is sent and no rebind is requested.
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the same lock as invalidateAll keeps hasPendingBindings
            // consistent when called from another thread.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
