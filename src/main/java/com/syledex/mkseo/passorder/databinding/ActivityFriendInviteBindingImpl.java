/*
 * Concrete binding for activity_friend_invite that finds each view by id once and hands it to the
 * abstract parent. A static table maps 71 view ids to slot numbers 1 to 71. The public constructor
 * lets mapBindings fill a 72-slot array from the root view, and the private constructor casts each
 * slot and passes it in the parent's parameter order. Slot 0 holds the root ConstraintLayout,
 * which is kept separately. The layout has no variables and no observed fields, so the dirty-flag
 * cycle of invalidateAll, requestRebind and executeBindings only sets and clears a flag and never
 * touches a view.
 */
package com.syledex.mkseo.passorder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syledex.mkseo.passorder.R;

public class ActivityFriendInviteBindingImpl extends ActivityFriendInviteBinding {

    /**
     * There are no included layouts, so this stays null and mapBindings handles only plain views.
     */
    private static final  ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. For example, R.id.txt_name maps to 7,
     * so bindings[7] becomes the parent's txtName field. Slot 0 never appears here because the
     * root occupies it.
     */
    private static final  SparseIntArray sViewsWithIds;
    /**
     * Root ConstraintLayout of the layout, taken from slot 0; the parent has no public field for
     * it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Bit set of pending work, guarded by this object's lock. Starting at -1 sets every bit, so a
     * fresh binding already reports pending bindings.
     */
    private long mDirtyFlags = -1;
    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.btn_back, 2);
        sViewsWithIds.put(R.id.txt_title, 3);
        sViewsWithIds.put(R.id.btn_description, 4);
        sViewsWithIds.put(R.id.scr_main, 5);
        sViewsWithIds.put(R.id.img_title, 6);
        sViewsWithIds.put(R.id.txt_name, 7);
        sViewsWithIds.put(R.id.txt_total_head, 8);
        sViewsWithIds.put(R.id.txt_total, 9);
        sViewsWithIds.put(R.id.txt_total_tail, 10);
        sViewsWithIds.put(R.id.txt_price_head, 11);
        sViewsWithIds.put(R.id.txt_price, 12);
        sViewsWithIds.put(R.id.txt_price_tail, 13);
        sViewsWithIds.put(R.id.ctn_coupon1, 14);
        sViewsWithIds.put(R.id.txt_coupon1, 15);
        sViewsWithIds.put(R.id.txt_coupon1_name, 16);
        sViewsWithIds.put(R.id.ctn_coupon2, 17);
        sViewsWithIds.put(R.id.txt_coupon2, 18);
        sViewsWithIds.put(R.id.txt_coupon2_name, 19);
        sViewsWithIds.put(R.id.ctn_coupon3, 20);
        sViewsWithIds.put(R.id.txt_coupon3, 21);
        sViewsWithIds.put(R.id.txt_coupon3_name, 22);
        // R.id.bar_2 gets slot 23, which feeds the parent's bar2 Barrier. R.id.bar2 gets slot 29
        // further down and feeds bar21.
        sViewsWithIds.put(R.id.bar_2, 23);
        sViewsWithIds.put(R.id.txt_infinite_description, 24);
        sViewsWithIds.put(R.id.bar1, 25);
        sViewsWithIds.put(R.id.btn_coupons, 26);
        sViewsWithIds.put(R.id.txt_coupons, 27);
        sViewsWithIds.put(R.id.img_coupons, 28);
        sViewsWithIds.put(R.id.bar2, 29);
        sViewsWithIds.put(R.id.txt_rank_title, 30);
        sViewsWithIds.put(R.id.txt_rank_subtitle, 31);
        sViewsWithIds.put(R.id.ctn_rank, 32);
        sViewsWithIds.put(R.id.ctn_1st, 33);
        sViewsWithIds.put(R.id.img_1st, 34);
        sViewsWithIds.put(R.id.txt_1st_name, 35);
        sViewsWithIds.put(R.id.txt_1st_price, 36);
        sViewsWithIds.put(R.id.bar3, 37);
        sViewsWithIds.put(R.id.ctn_2nd, 38);
        sViewsWithIds.put(R.id.img_2nd, 39);
        sViewsWithIds.put(R.id.txt_2nd_name, 40);
        sViewsWithIds.put(R.id.txt_2nd_price, 41);
        sViewsWithIds.put(R.id.bar4, 42);
        sViewsWithIds.put(R.id.ctn_3rd, 43);
        sViewsWithIds.put(R.id.img_3rd, 44);
        sViewsWithIds.put(R.id.txt_3rd_name, 45);
        sViewsWithIds.put(R.id.txt_3rd_price, 46);
        sViewsWithIds.put(R.id.bar5, 47);
        sViewsWithIds.put(R.id.ctn_4th, 48);
        sViewsWithIds.put(R.id.txt_4th, 49);
        sViewsWithIds.put(R.id.txt_4th_name, 50);
        sViewsWithIds.put(R.id.txt_4th_price, 51);
        sViewsWithIds.put(R.id.bar6, 52);
        sViewsWithIds.put(R.id.ctn_5th, 53);
        sViewsWithIds.put(R.id.txt_5th, 54);
        sViewsWithIds.put(R.id.txt_5th_name, 55);
        sViewsWithIds.put(R.id.txt_5th_price, 56);
        sViewsWithIds.put(R.id.bar7, 57);
        sViewsWithIds.put(R.id.bar8, 58);
        sViewsWithIds.put(R.id.txt_friends_title, 59);
        sViewsWithIds.put(R.id.txt_friends_subtitle, 60);
        sViewsWithIds.put(R.id.rcv_news, 61);
        sViewsWithIds.put(R.id.ctn_empty_push, 62);
        sViewsWithIds.put(R.id.barrier, 63);
        sViewsWithIds.put(R.id.btn_news, 64);
        sViewsWithIds.put(R.id.txt_news, 65);
        sViewsWithIds.put(R.id.img_news, 66);
        sViewsWithIds.put(R.id.layout_bottom_notice, 67);
        sViewsWithIds.put(R.id.txt_caution6, 68);
        sViewsWithIds.put(R.id.ctn_bottom, 69);
        sViewsWithIds.put(R.id.btn_share_link, 70);
        sViewsWithIds.put(R.id.btn_share_contact, 71);
    }

    public ActivityFriendInviteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 72 is the slot count: the 71 mapped ids plus slot 0 for the root. mapBindings walks root
        // and returns the filled array before the private constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 72, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view's real class in the layout; a mismatch throws
     * ClassCastException here, during construction. Arguments follow the parent constructor's
     * order. For example, the eleventh view argument, bindings[2], is btnBack, the ImageButton
     * from R.id.btn_back.
     */
    private ActivityFriendInviteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: this layout has no observable fields.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[25]
            , (androidx.constraintlayout.widget.Barrier) bindings[23]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[42]
            , (android.view.View) bindings[47]
            , (android.view.View) bindings[52]
            , (android.view.View) bindings[57]
            , (android.view.View) bindings[58]
            , (androidx.constraintlayout.widget.Barrier) bindings[63]
            , (android.widget.ImageButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[64]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[70]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[69]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[62]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[66]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[67]
            , (androidx.recyclerview.widget.RecyclerView) bindings[61]
            , (android.widget.ScrollView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared to null before setRootTag attaches this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind as soon as construction ends.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the same lock that executeBindings and hasPendingBindings use,
        // so a set from one thread is not lost against a concurrent clear.
        synchronized(this) {
                // Plain assignment is enough because 0x1 is the only bit any method here sets.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock. It schedules executeBindings for later rather than running it
        // now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial -1. After executeBindings
            // clears the flag, this returns false until the next invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so the id and value are not stored and the result is
        // true for any input, including null.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole rebind, since no view here depends on data;
        // hasPendingBindings then reports false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
