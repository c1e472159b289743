/*
 * Concrete binding for the activity_giftcard layout. A static table maps view ids to slot numbers,
 * mapBindings walks the inflated tree and fills a 71-slot array, and the private constructor
 * passes each slot, cast to its view type, to the abstract parent. The binding has no variables
 * and no observed fields. Its only expression gives clGiftExplanation a rounded grey300
 * background, and a single dirty bit controls it: invalidateAll sets the bit and asks for a
 * rebind, and executeBindings applies the background and clears the bit, under the same lock.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syledex.mkseo.passorder.R;

/**
 * Adds no view fields of its own; every view reference lives in ActivityGiftcardBinding, filled
 * positionally from the bindings array.
 */
public class ActivityGiftcardBindingImpl extends ActivityGiftcardBinding {

    /**
     * Null because this layout contributes no included layouts to the binding. mapBindings
     * receives it as is.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each R.id to its index in the bindings array. Slots 0 and 1 are missing here: the
     * constructor reads them as layoutOuter and clGiftExplanation and afterwards clears their
     * tags, so they are found without this table.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Indexes run from 2 to 70 with no gaps or repeats. If an entry is added, the array size
        // passed to mapBindings must stay above the largest index.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.btn_gift_setting, 3);
        sViewsWithIds.put(R.id.iv_gift, 4);
        sViewsWithIds.put(R.id.nested_scroll_view, 5);
        sViewsWithIds.put(R.id.nav_host_birthday, 6);
        sViewsWithIds.put(R.id.layout_gift_recommend_summary, 7);
        sViewsWithIds.put(R.id.txt_gift_recommend_summary_title, 8);
        sViewsWithIds.put(R.id.vp_gift_recommend_summation, 9);
        sViewsWithIds.put(R.id.indicator_gift_recommend_summation, 10);
        sViewsWithIds.put(R.id.divider_gift_recommend_summation, 11);
        sViewsWithIds.put(R.id.layout_user_select_outer, 12);
        sViewsWithIds.put(R.id.cl_user_select, 13);
        sViewsWithIds.put(R.id.divider_user_select, 14);
        sViewsWithIds.put(R.id.tv_nickname, 15);
        sViewsWithIds.put(R.id.iv_profile_first, 16);
        sViewsWithIds.put(R.id.iv_profile_second, 17);
        sViewsWithIds.put(R.id.cl_profile_third, 18);
        sViewsWithIds.put(R.id.tv_profile_remain_number, 19);
        sViewsWithIds.put(R.id.tooltip_recommend_friend_select, 20);
        sViewsWithIds.put(R.id.txt_gift_card_title, 21);
        sViewsWithIds.put(R.id.rv_gift_card, 22);
        sViewsWithIds.put(R.id.btn_more_product, 23);
        sViewsWithIds.put(R.id.tv_friend_recommend, 24);
        sViewsWithIds.put(R.id.vp_friend_recommend, 25);
        sViewsWithIds.put(R.id.dot_indicator, 26);
        sViewsWithIds.put(R.id.cl_not_request, 27);
        sViewsWithIds.put(R.id.iv_friend_recommend, 28);
        sViewsWithIds.put(R.id.cl_search_friend, 29);
        sViewsWithIds.put(R.id.iv_search_friend, 30);
        sViewsWithIds.put(R.id.tv_search_title, 31);
        sViewsWithIds.put(R.id.tv_search_link, 32);
        sViewsWithIds.put(R.id.btn_personal_info_agree, 33);
        sViewsWithIds.put(R.id.cl_friend_contact, 34);
        sViewsWithIds.put(R.id.iv_friend_contact, 35);
        sViewsWithIds.put(R.id.tv_contact_title, 36);
        sViewsWithIds.put(R.id.tv_content, 37);
        sViewsWithIds.put(R.id.btn_contact_agree, 38);
        sViewsWithIds.put(R.id.barrier_recommend, 39);
        sViewsWithIds.put(R.id.view_division_friend_recommend, 40);
        sViewsWithIds.put(R.id.cl_gauge, 41);
        sViewsWithIds.put(R.id.cl_gradient_top, 42);
        sViewsWithIds.put(R.id.cl_gradient_bottom, 43);
        sViewsWithIds.put(R.id.motion, 44);
        sViewsWithIds.put(R.id.view_bg, 45);
        sViewsWithIds.put(R.id.linear_bg, 46);
        sViewsWithIds.put(R.id.iv_thumb, 47);
        sViewsWithIds.put(R.id.tv_coffee_title, 48);
        sViewsWithIds.put(R.id.tv_coffee_count, 49);
        sViewsWithIds.put(R.id.tv_tooltip, 50);
        sViewsWithIds.put(R.id.btn_gift, 51);
        sViewsWithIds.put(R.id.iv_passfer, 52);
        sViewsWithIds.put(R.id.txt_title_coffee_gauge_title, 53);
        sViewsWithIds.put(R.id.tv_gift_card_title, 54);
        sViewsWithIds.put(R.id.scroll_view_gift_card_category, 55);
        sViewsWithIds.put(R.id.cl_card_list, 56);
        sViewsWithIds.put(R.id.tv_card_season, 57);
        sViewsWithIds.put(R.id.tv_card_love, 58);
        sViewsWithIds.put(R.id.tv_card_celebration, 59);
        sViewsWithIds.put(R.id.tv_card_cheering, 60);
        sViewsWithIds.put(R.id.tv_card_thanks, 61);
        sViewsWithIds.put(R.id.tv_card_moving, 62);
        sViewsWithIds.put(R.id.rv_card_list, 63);
        sViewsWithIds.put(R.id.divider_gift_guide, 64);
        sViewsWithIds.put(R.id.tv_on_boarding, 65);
        sViewsWithIds.put(R.id.card_floating, 66);
        sViewsWithIds.put(R.id.txt_floating_title, 67);
        sViewsWithIds.put(R.id.txt_floating_subtitle, 68);
        sViewsWithIds.put(R.id.snackbar_divider, 69);
        sViewsWithIds.put(R.id.btn_close_floating_snackbar, 70);
    }

    public ActivityGiftcardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 71 is the largest index, 70, plus one, so every slot named in sViewsWithIds, plus slots
        // 0 and 1, fits in the array that mapBindings returns.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 71, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array and forwards each slot in the order of the parent constructor. For
     * example, R.id.barrier_recommend maps to 39, so bindings[39] becomes barrierRecommend. The 0
     * is the observed-field count, since no observable objects are bound.
     */
    private ActivityGiftcardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[39]
            , (android.widget.ImageView) bindings[70]
            , (androidx.appcompat.widget.AppCompatButton) bindings[38]
            , (androidx.appcompat.widget.AppCompatButton) bindings[51]
            , (android.widget.ImageView) bindings[3]
            , (com.ralrarix.designsystem.views.button.textbtn.OutlineTextButton) bindings[23]
            , (androidx.appcompat.widget.AppCompatButton) bindings[33]
            , (androidx.cardview.widget.CardView) bindings[66]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[56]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.ralrarix.designsystem.views.divider.PassorderDivider) bindings[64]
            , (com.ralrarix.designsystem.views.divider.PassorderDivider) bindings[11]
            , (com.ralrarix.designsystem.views.divider.PassorderDivider) bindings[14]
            , (me.relex.circleindicator.CircleIndicator3) bindings[26]
            , (com.ralrarix.designsystem.views.indicator.PassorderIndicator) bindings[10]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[46]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[44]
            , (androidx.fragment.app.FragmentContainerView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[63]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.HorizontalScrollView) bindings[55]
            , (android.view.View) bindings[69]
            , (com.ralrarix.designsystem.views.toolbar.PassorderToolbar) bindings[2]
            , (com.ralrarix.designsystem.views.tooltip.BoxTooltip) bindings[20]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[65]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[53]
            , (android.view.View) bindings[45]
            , (android.view.View) bindings[40]
            , (androidx.viewpager2.widget.ViewPager2) bindings[25]
            , (androidx.viewpager2.widget.ViewPager2) bindings[9]
            );
        // Clears the tags on the two views read from slots 1 and 0. The views keep no tag value
        // from inflation once binding has taken place.
        this.clGiftExplanation.setTag(null);
        this.layoutOuter.setTag(null);
        // Stores this binding on the root view, which is how a later lookup of the binding for
        // this root, such as through bind, can return the same object.
        setRootTag(root);
        // Marks the one binding expression dirty and schedules a pass, so the rounded background
        // is applied at the next rebind even if no caller ever invalidates.
        invalidateAll();
    }

    /**
     * Replaces every bit with 0x1, the only bit this binding checks. The all-ones initial value
     * becomes exactly one pending update.
     */
    @Override
    public void invalidateAll() {
        // The same monitor guards the read-and-clear in executeBindings, so an invalidation from
        // another thread is never half-seen.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules the pass instead of running it now. The background is therefore applied later,
        // not during this call.
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set, from construction until the first executeBindings
     * clears them.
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
     * The layout declares no variables, so nothing is stored. True is returned for any variableId,
     * and the value passed in has no effect.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Always false, because no observable object was registered (the constructor passed a count of
     * 0), so no field change can trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Snapshots and zeroes the flags inside the lock, then works on the copy outside it. An
     * invalidateAll arriving during the work sets the bit again and leads to another pass instead
     * of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The check passes only when invalidateAll ran since the last pass. After construction
        // dirtyFlags is 0x1, so the background is set. A second call with no new invalidation sees
        // 0 and does nothing.
        if ((dirtyFlags & 0x1L) != 0) {
            // Resolves grey300 through the view's own resources and passes it with 16f as the
            // third argument to the core_ui binding adapter. The two trailing arguments are passed
            // as null.
            com.ralrarix.core_ui.bindingadapter.ViewBindingAdapterKt.setRoundedBackground(this.clGiftExplanation, getColorFromResource(this.clGiftExplanation, R.color.grey300), 16f, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
