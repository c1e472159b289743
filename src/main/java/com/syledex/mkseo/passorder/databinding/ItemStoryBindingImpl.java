/*
 * Builds the story item binding from an inflated item_story view and applies its one piece of
 * bound styling: a rounded grey300 background on layoutComment, passed with 8.0f. The constructor
 * collects all 25 views into an array by index, hands them to the parent and requests a first
 * pass. executeBindings then applies the background only when the 0x1 bit set by invalidateAll is
 * pending. No variables or observable fields exist, so after that first pass only another
 * invalidateAll makes this class update a view again.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syledex.mkseo.passorder.R;

public class ItemStoryBindingImpl extends ItemStoryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These views are found by id at indices 2 to 24. Index 0 (the root) and index 1
        // (layoutComment) are found by mapBindings from layout tags instead, which is why only
        // those two get setTag(null) below.
        sViewsWithIds.put(R.id.img_main, 2);
        sViewsWithIds.put(R.id.txt_id, 3);
        sViewsWithIds.put(R.id.txt_date, 4);
        sViewsWithIds.put(R.id.btn_more, 5);
        sViewsWithIds.put(R.id.txt_content, 6);
        sViewsWithIds.put(R.id.txt_more, 7);
        sViewsWithIds.put(R.id.ctn_imageslider, 8);
        sViewsWithIds.put(R.id.card_view_vpr, 9);
        sViewsWithIds.put(R.id.vpr_image, 10);
        sViewsWithIds.put(R.id.tab_vpr, 11);
        sViewsWithIds.put(R.id.indicator_story_img, 12);
        sViewsWithIds.put(R.id.layout_pre_store_review, 13);
        sViewsWithIds.put(R.id.ctn_boss_comment, 14);
        sViewsWithIds.put(R.id.txt_boss_name, 15);
        sViewsWithIds.put(R.id.img_boss, 16);
        sViewsWithIds.put(R.id.txt_boss_content, 17);
        sViewsWithIds.put(R.id.ctn_user_comment, 18);
        sViewsWithIds.put(R.id.divider_item_story_comment, 19);
        sViewsWithIds.put(R.id.txt_user_name, 20);
        sViewsWithIds.put(R.id.img_user, 21);
        sViewsWithIds.put(R.id.txt_user_content, 22);
        sViewsWithIds.put(R.id.btn_like, 23);
        sViewsWithIds.put(R.id.btn_comment, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemStoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 25 slots are the 23 id-mapped views plus indices 0 and 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ItemStoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent's alphabetical parameter list, not index order. For
        // example, btnComment comes first but sits at index 24, and layoutComment sits at index 1.
        // A wrong index that still matches the view's type compiles and assigns the wrong view.
        super(bindingComponent, root, 0
            , (com.ralrarix.designsystem.views.button.textbtn.OutlineTextButton) bindings[24]
            , (com.ralrarix.designsystem.views.button.textbtn.OutlineTextButton) bindings[23]
            , (com.ralrarix.designsystem.views.button.iconbtn.GhostIconButton) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (com.ralrarix.designsystem.views.divider.PassorderDivider) bindings[19]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[21]
            , (com.ralrarix.designsystem.views.indicator.PassorderIndicator) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (com.google.android.material.tabs.TabLayout) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.ralrarix.designsystem.views.button.textbtn.GhostTextButton) bindings[7]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (androidx.viewpager2.widget.ViewPager2) bindings[10]
            );
        this.layoutComment.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns 0x1, the only bit executeBindings checks, and replaces the all-ones
                // initial value of mDirtyFlags.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first pass clears the flags, and again
            // after each invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable fields exist in this binding, so the argument is not stored anywhere.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock, so an invalidateAll that
            // arrives during the pass sets the bit again and is handled by a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // The color is resolved from layoutComment's own resources each time this runs. 8.0f
            // and the two trailing nulls are passed to setRoundedBackground unchanged.
            com.ralrarix.core_ui.bindingadapter.ViewBindingAdapterKt.setRoundedBackground(this.layoutComment, getColorFromResource(this.layoutComment, R.color.grey300), 8.0f, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
