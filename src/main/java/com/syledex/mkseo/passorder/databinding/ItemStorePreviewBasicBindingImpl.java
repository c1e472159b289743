/*
 * Binds a store summary onto the preview card, choosing between a pre-store look and a regular
 * store look, and between open and closed states. setData stores the summary, sets dirty bit 0x1
 * and requests a rebind; invalidateAll sets bit 0x2. executeBindings clears the pending bits,
 * derives every visibility, text, colour and drawable from the summary's flags, and writes them
 * all whenever either bit is set. During a pass it also ORs in higher bits, one per branch taken,
 * and uses them to read only the counts and pick-up time that the chosen branch shows.
 */
package com.syledex.mkseo.passorder.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.ralrarix.domain.serialized.store.ResponseStoreSummary;
import com.syledex.mkseo.passorder.R;

public class ItemStorePreviewBasicBindingImpl extends ItemStorePreviewBasicBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 14 to 29 hold views found by resource id; slots 0 to 13 hold the root and the
        // views with bindings, whose tags the constructor clears.
        sViewsWithIds.put(R.id.card_store_image, 14);
        sViewsWithIds.put(R.id.img_store, 15);
        sViewsWithIds.put(R.id.img_heart_count, 16);
        sViewsWithIds.put(R.id.img_comment, 17);
        sViewsWithIds.put(R.id.layout_badge, 18);
        sViewsWithIds.put(R.id.img_badge_mileage, 19);
        sViewsWithIds.put(R.id.img_cart, 20);
        sViewsWithIds.put(R.id.txt_menu_count, 21);
        sViewsWithIds.put(R.id.curtain, 22);
        sViewsWithIds.put(R.id.img_clock_sleep, 23);
        sViewsWithIds.put(R.id.txt_curtain, 24);
        sViewsWithIds.put(R.id.btn_push_reopen, 25);
        sViewsWithIds.put(R.id.img_favorite_badge, 26);
        sViewsWithIds.put(R.id.img_map, 27);
        sViewsWithIds.put(R.id.txt_distance, 28);
        sViewsWithIds.put(R.id.progress_bar, 29);
    }

    /**
     * All bits are set until the constructor's invalidateAll call replaces them with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemStorePreviewBasicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Maps the layout into 30 slots; the private constructor then casts each slot to its view
        // type, in the order the base constructor's parameters require.
        this(
            bindingComponent,
            root,
            mapBindings(
                bindingComponent,
                root,
                30,
                sIncludes,
                sViewsWithIds
            )
        );
    }

    private ItemStorePreviewBasicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                             @NonNull android.view.View root,
                                             @NonNull Object[] bindings) {
        super(
            bindingComponent,
            root,
            0,
            (TextView) bindings[25],
            (MaterialCardView) bindings[14],
            (ConstraintLayout) bindings[0],
            (ConstraintLayout) bindings[10],
            (View) bindings[22],
            (ImageView) bindings[9],
            (ImageView) bindings[7],
            (ImageView) bindings[19],
            (ImageView) bindings[8],
            (ImageView) bindings[6],
            (ImageView) bindings[20],
            (ImageView) bindings[12],
            (ImageView) bindings[23],
            (ImageView) bindings[17],
            (ImageView) bindings[26],
            (View) bindings[2],
            (ImageView) bindings[16],
            (ImageView) bindings[27],
            (ImageView) bindings[1],
            (ImageView) bindings[3],
            (ImageView) bindings[15],
            (ConstraintLayout) bindings[18],
            (ProgressBar) bindings[29],
            (TextView) bindings[13],
            (TextView) bindings[24],
            (TextView) bindings[28],
            (TextView) bindings[4],
            (TextView) bindings[21],
            (TextView) bindings[11],
            (TextView) bindings[5]
        );

        // Removes the tags left on bound views by mapping, then tags the root with this binding
        // and schedules the first full bind.
        this.container.setTag(null);
        this.ctnCurtain.setTag(null);
        this.imgBadgeCallOrder.setTag(null);
        this.imgBadgeEatin.setTag(null);
        this.imgBadgeNew.setTag(null);
        this.imgBadgeOff.setTag(null);
        this.imgClock.setTag(null);
        this.imgGradation.setTag(null);
        this.imgPreStoreDimmed.setTag(null);
        this.imgPreStoreLogo.setTag(null);
        this.txtClock.setTag(null);
        this.txtLikeCount.setTag(null);
        this.txtName.setTag(null);
        this.txtStoryCount.setTag(null);

        setRootTag( root );
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with the full-refresh bit; the 0x3 checks in
            // executeBindings treat it like a data change, so every view is rewritten.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable( int variableId, @Nullable Object variable )  {
        boolean variableSet = true;
        // Only variable id 6 is accepted; any other id returns false and leaves the binding
        // untouched.
        if (6 == variableId) {
            setData((ResponseStoreSummary) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable ResponseStoreSummary Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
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
            // Taken and cleared under the lock, so a setData call during the pass sets bit 0x1
            // again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ResponseStoreSummary data = mData;
        long dataChanged = dirtyFlags & 0x3L;
        java.lang.String dataStoreName;
        boolean dataIsEatInStore;
        boolean dataIsPreStore;
        boolean dataIsOpen;
        boolean dataIsOpenForCurtain;
        int preStoreGoneVisibility;
        boolean dataIsNew;
        int txtClockTextColor;
        Drawable imgClockDrawable;
        boolean dataIsDiscount;
        int preStoreVisibleVisibility;
        // Both branches give every local a value; when neither bit 0x1 nor 0x2 is set nothing
        // below is written, so the else defaults never reach a view.
        if (dataChanged != 0) {
            java.lang.Boolean dataIsNewBoxed;
            java.lang.Boolean dataIsDiscountBoxed;
            // With a null summary the booleans fall back to false and the boxed new and discount
            // flags to null, so the card shows as a closed regular store with no badges.
            if (data != null) {
                dataStoreName = data.getStoreName();
                dataIsEatInStore = data.isEatInStore();
                dataIsPreStore = data.isPreStore();
                dataIsNewBoxed = data.isNew();
                dataIsOpen = data.isOpen();
                dataIsDiscountBoxed = data.isDiscount();
                dataIsOpenForCurtain = data.isOpen();
            } else {
                dataStoreName = null;
                dataIsEatInStore = false;
                dataIsPreStore = false;
                dataIsNewBoxed = null;
                dataIsOpen = false;
                dataIsDiscountBoxed = null;
                dataIsOpenForCurtain = false;
            }
            // mark which dependent expressions have to be evaluated below
            if (dataChanged != 0) {
                // Each ternary ORs a branch-selection bit into the local flags. The pre-store
                // choice, for example, sets 0x80000000 and 0x8000 when true, and 0x40000000 and
                // 0x4000 when false, and these decide which count strings are read further down.
                dirtyFlags |= dataIsEatInStore ? 33554432L : 16777216L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= dataIsPreStore ? 2150137856L : 1075068928L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // The open-state choice sets 0x8000000 only when the store is open, so the pick-up
                // time string is read only for open stores.
                dirtyFlags |= dataIsOpen ? 134219904L : 67109952L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= dataIsOpenForCurtain ? 512L : 256L;
            }
            // 8 and 0 are View.GONE and View.VISIBLE. A pre-store hides the clock, its text and
            // the gradient and shows the pre-store badge, logo and dim overlay; a regular store
            // gets the reverse.
            preStoreGoneVisibility = dataIsPreStore ? 8 : 0;
            preStoreVisibleVisibility = dataIsPreStore ? 0 : 8;
            // safeUnbox turns a null flag into false, so a summary with no new or discount value
            // shows neither badge.
            dataIsNew = ViewDataBinding.safeUnbox(dataIsNewBoxed);
            // Open stores get an orange clock icon and text colour, closed stores grey ones.
            txtClockTextColor = getColorFromResource(txtClock, dataIsOpen ? R.color.orange500 : R.color.grey800);
            imgClockDrawable = AppCompatResources.getDrawable(imgClock.getContext(),
                    dataIsOpen ? R.drawable.vector_ic_clock_stroke_orange : R.drawable.vector_ic_clock_stroke_grey);
            dataIsDiscount = ViewDataBinding.safeUnbox(dataIsDiscountBoxed);
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= dataIsNew ? 8192L : 4096L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= dataIsDiscount ? 32L : 16L;
            }
        } else {
            preStoreGoneVisibility = 0;
            txtClockTextColor = 0;
            imgClockDrawable = null;
            dataIsDiscount = false;
            dataStoreName = null;
            dataIsEatInStore = false;
            dataIsPreStore = false;
            dataIsNew = false;
            dataIsOpen = false;
            dataIsOpenForCurtain = false;
            preStoreVisibleVisibility = 0;
        }
        // read data.getVisitedCount()
        java.lang.String dataGetVisitedCountTxtLikeCount = (dirtyFlags & 0x80000000L) != 0
                ? java.lang.Integer.toString(data != null ? data.getVisitedCount() : 0) : null;
        int ctnCurtainVisibility;
        if ((dirtyFlags & 0x3L) != 0) {
            // the curtain is hidden for open stores and pre-stores
            boolean hideCurtain = dataIsOpenForCurtain || dataIsPreStore;
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= hideCurtain ? 8388608L : 4194304L;
            }
            // Example: an open regular store gives true, so the curtain container is hidden (8); a
            // closed regular store shows it (0).
            ctnCurtainVisibility = hideCurtain ? 8 : 0;
        } else {
            ctnCurtainVisibility = 0;
        }
        // read data.getMinimumPickUpTimeStr()
        java.lang.String dataMinimumPickUpTimeStrTxtClock = (dirtyFlags & 0x8000000L) != 0 && data != null
                ? data.getMinimumPickUpTimeStr() : null;
        // read data.getStoryLikedCount()
        java.lang.String dataGetStoryLikedCountTxtLikeCount = (dirtyFlags & 0x40000000L) != 0
                ? java.lang.Integer.toString(data != null ? data.getStoryLikedCount() : 0) : null;
        boolean dataIsNotPreStore;
        // The negation is needed only when the eat-in, discount or new branch was taken as true
        // (bits 0x2000000, 0x20 and 0x2000). Otherwise it stays false, and those badges would be
        // hidden in that case anyway.
        if ((dirtyFlags & 0x2002020L) != 0) {
            // read !data.isPreStore()
            dataIsNotPreStore = !dataIsPreStore;
        } else {
            dataIsNotPreStore = false;
        }
        // read data.getStoryCount()
        java.lang.String dataGetStoryCountTxtStoryCount = (dirtyFlags & 0x4000L) != 0
                ? java.lang.Integer.toString(data != null ? data.getStoryCount() : 0) : null;
        // read data.getReceiptReviewCount()
        java.lang.String dataGetReceiptReviewCountTxtStoryCount = (dirtyFlags & 0x8000L) != 0
                ? java.lang.Integer.toString(data != null ? data.getReceiptReviewCount() : 0) : null;
        int imgBadgeNewVisibility;
        int imgBadgeEatinVisibility;
        int imgBadgeOffVisibility;
        // Both badge decisions read the not-pre-store value before the eat-in step below
        // overwrites it; computing them after that step would tie the discount and new badges to
        // eat-in.
        if ((dirtyFlags & 0x3L) != 0) {
            // read data.isDiscount() ? !data.isPreStore() : false
            boolean showBadgeOff = dataIsDiscount ? dataIsNotPreStore : false;
            // read data.isNew() ? !data.isPreStore() : false
            boolean showBadgeNew = dataIsNew ? dataIsNotPreStore : false;
            // read data.isPreStore() ? data.getReceiptReviewCount() : data.getStoryCount()
            if (!dataIsPreStore) {
                // Keeps the chosen count in the variable written to txtStoryCount: the story count
                // for a regular store, the receipt review count for a pre-store. With null data
                // the chosen count reads as "0".
                dataGetReceiptReviewCountTxtStoryCount = dataGetStoryCountTxtStoryCount;
            }
            // read data.isEatInStore() ? !data.isPreStore() : false
            if (!dataIsEatInStore) {
                // From here the variable means eat-in and not a pre-store, which drives the eat-in
                // badge.
                dataIsNotPreStore = false;
            }
            // read data.isOpen() ? data.getMinimumPickUpTimeStr() : "준비중"
            if (!dataIsOpen) {
                // A closed store shows this fixed literal instead of a pick-up time, which was
                // never read for it.
                dataMinimumPickUpTimeStrTxtClock = "준비중";
            }
            // read data.isPreStore() ? data.getVisitedCount() : data.getStoryLikedCount()
            if (!dataIsPreStore) {
                // Makes the same selection for txtLikeCount: the story liked count for a regular
                // store, the visited count for a pre-store. Example: a closed regular eat-in store
                // with a discount that is not new shows the curtain, shows the eat-in and discount
                // badges, hides the new badge, and puts the fixed literal in grey on the clock
                // text.
                dataGetVisitedCountTxtLikeCount = dataGetStoryLikedCountTxtLikeCount;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= showBadgeOff ? 131072L : 65536L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= showBadgeNew ? 536870912L : 268435456L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= dataIsNotPreStore ? 8L : 4L;
            }
            imgBadgeNewVisibility = showBadgeNew ? 0 : 8;
            imgBadgeEatinVisibility = dataIsNotPreStore ? 0 : 8;
            imgBadgeOffVisibility = showBadgeOff ? 0 : 8;
        } else {
            dataMinimumPickUpTimeStrTxtClock = null;
            dataGetVisitedCountTxtLikeCount = null;
            imgBadgeOffVisibility = 0;
            imgBadgeEatinVisibility = 0;
            imgBadgeNewVisibility = 0;
            dataGetReceiptReviewCountTxtStoryCount = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.ctnCurtain.setVisibility(ctnCurtainVisibility);
            // The call-order badge follows the pre-store visibility, so it appears only on
            // pre-stores.
            this.imgBadgeCallOrder.setVisibility(preStoreVisibleVisibility);
            this.imgBadgeEatin.setVisibility(imgBadgeEatinVisibility);
            this.imgBadgeNew.setVisibility(imgBadgeNewVisibility);
            this.imgBadgeOff.setVisibility(imgBadgeOffVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.imgClock, imgClockDrawable);
            this.imgClock.setVisibility(preStoreGoneVisibility);
            this.imgGradation.setVisibility(preStoreGoneVisibility);
            this.imgPreStoreDimmed.setVisibility(preStoreVisibleVisibility);
            this.imgPreStoreLogo.setVisibility(preStoreVisibleVisibility);
            TextViewBindingAdapter.setText(this.txtClock, dataMinimumPickUpTimeStrTxtClock);
            this.txtClock.setTextColor(txtClockTextColor);
            this.txtClock.setVisibility(preStoreGoneVisibility);
            TextViewBindingAdapter.setText(this.txtLikeCount, dataGetVisitedCountTxtLikeCount);
            TextViewBindingAdapter.setText(this.txtName, dataStoreName);
            TextViewBindingAdapter.setText(this.txtStoryCount, dataGetReceiptReviewCountTxtStoryCount);
        }
    }
}
