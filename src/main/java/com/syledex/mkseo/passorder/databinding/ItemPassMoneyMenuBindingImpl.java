/*
 * Fills one pass-money menu row. setPassMoney stores a PassMoneyMenu, sets bit 0x1 and requests a
 * rebind; executeBindings copies the menu's name into txtTitle. Bit 0x2 comes from invalidateAll
 * and forces the same write, so the constructor's first pass sets the title even with no menu. The
 * root ConstraintLayout and the id-located layoutPassMoneyMenu are separate views held in separate
 * fields.
 */
package com.syledex.mkseo.passorder.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralrarix.domain.serialized.passmoney.PassMoneyMenu;
import com.syledex.mkseo.passorder.R;

public class ItemPassMoneyMenuBindingImpl extends ItemPassMoneyMenuBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // layout_pass_money_menu is found by id and placed in slot 2 of the 3-slot bindings array;
        // slot 0 holds the root and slot 1 the title.
        sViewsWithIds.put(R.id.layout_pass_money_menu, 2);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ItemPassMoneyMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPassMoneyMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[2]
            , (TextView) bindings[1]
            );
        // The root has its own field here because the base class exposes only the inner layout and
        // the title.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtTitle.setTag(null);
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
        // 29 is the id that setPassMoney reports through notifyPropertyChanged; any other id
        // returns false.
        if (29 == variableId) {
            setPassMoney((PassMoneyMenu) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPassMoney(@Nullable PassMoneyMenu PassMoney) {
        this.mPassMoney = PassMoney;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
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
            // The flags are taken and cleared under the lock, so a setter that runs during this
            // pass sets bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        PassMoneyMenu passMoney = mPassMoney;
        java.lang.String txtTitlePassMoneyName = null;

        // Mask 0x3 covers both a new menu and a full invalidation. A null menu leaves the name
        // null, which clears the title text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (passMoney != null) {
                    // read passMoney.name
                    txtTitlePassMoneyName = passMoney.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.txtTitle, txtTitlePassMoneyName);
        }
    }
}
