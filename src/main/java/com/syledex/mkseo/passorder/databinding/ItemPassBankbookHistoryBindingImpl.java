/*
 * Binds one history row to a PassBankHistoryItem and two Boolean display switches. Each setter
 * stores its value, sets one bit in mDirtyFlags and asks for a rebind. executeBindings then takes
 * and clears those bits and recomputes only the views whose inputs changed. The item drives the
 * icon, date, kind title, group date, title and signed money text; visibleGroupTitle drives the
 * group-date visibility; visibleUnderLine drives the container background. Bits 0x40 and 0x80 are
 * set inside executeBindings itself to choose the money format within the same pass.
 */
package com.syledex.mkseo.passorder.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.ralrarix.domain.enumset.passbank.EnumPassBankHistoryKind;
import com.ralrarix.domain.model.passbank.PassBankHistoryItem;
import com.ralrarix.domain.util.ExtensionKt;
import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.presentation.adapter.BindingAdapterKt;

import de.hdodenhof.circleimageview.CircleImageView;

public class ItemPassBankbookHistoryBindingImpl extends ItemPassBankbookHistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // txt_bar is found by its id and lands in slot 7 of the array that mapBindings fills; the
        // private constructor passes it on as the third view, while slots 0 to 6 are cast there by
        // position.
        sViewsWithIds.put(R.id.txt_bar, 7);
    }
    /**
     * Bit layout: 0x1 item, 0x2 visibleGroupTitle, 0x4 visibleUnderLine, 0x8 full invalidation.
     * The constructor's invalidateAll replaces this starting all-ones value with 0x8.
     */
    private long mDirtyFlags = -1L;

    public ItemPassBankbookHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, so it must cover the highest slot used below, 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemPassBankbookHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (CircleImageView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            );
        // The bound views' tags are cleared after mapping has used them, and setRootTag then
        // attaches this binding to the root view.
        this.imgIcon.setTag(null);
        this.layoutContainer.setTag(null);
        this.txtDate.setTag(null);
        this.txtHistoryType.setTag(null);
        this.txtItemGroupData.setTag(null);
        this.txtMoney.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        // invalidateAll sets 0x8, which every mask below (0x9, 0xa, 0xc) includes, so the first
        // pass fills every view even before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: pending bits are dropped because 0x8 alone
                // already selects every block.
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
        // Each id tested here is the one the matching setter passes to notifyPropertyChanged. A
        // wrong object type for a known id fails at the cast; an unknown id returns false and
        // changes nothing.
        if (21 == variableId) {
            setItem((PassBankHistoryItem) variable);
        }
        else if (46 == variableId) {
            setVisibleGroupTitle((java.lang.Boolean) variable);
        }
        else if (47 == variableId) {
            setVisibleUnderLine((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable PassBankHistoryItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x1 selects only the item-driven work (mask 0x9, and through it 0xc0).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        // requestRebind schedules executeBindings rather than running it at once, so several
        // setters in a row collapse into one pass.
        super.requestRebind();
    }
    @Override
    public void setVisibleGroupTitle(@Nullable java.lang.Boolean VisibleGroupTitle) {
        this.mVisibleGroupTitle = VisibleGroupTitle;
        synchronized(this) {
            // 0x2 selects only the group-date visibility block (mask 0xa).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setVisibleUnderLine(@Nullable java.lang.Boolean VisibleUnderLine) {
        this.mVisibleUnderLine = VisibleUnderLine;
        synchronized(this) {
            // 0x4 selects only the container background block (mask 0xc).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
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
            // The flags are copied and cleared under the lock, and the work then runs outside it.
            // A setter called meanwhile sets fresh bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        PassBankHistoryItem item = mItem;
        java.lang.Boolean visibleGroupTitle = mVisibleGroupTitle;
        java.lang.Boolean visibleUnderLine = mVisibleUnderLine;
        java.lang.String txtTitleGroupData = null;
        java.lang.String txtHistoryTypeGroupData = null;
        EnumPassBankHistoryKind itemKind = null;
        Drawable layoutContainerBackground = null;
        java.lang.String imgIconIconImage = null;
        java.lang.String txtItemGroupDataGroupData = null;
        int itemPrice = 0;
        java.lang.String moneyText = null;
        boolean itemPriceInt0 = false;
        java.lang.String txtMoneyGetPricePlusWon = null;
        java.lang.String txtMoneyGetPrice = null;
        java.lang.String txtDateCreatedDate = null;
        boolean visibleGroupTitleBooleanUnboxVisibleVISIBLEGONE = false;
        int txtItemGroupDataGroupDataVisibilityStartTxtItemGroupDataGroupDataVisibilityGone = 0;
        boolean visibleUnderLineBooleanUnboxVisibleLayoutContainerVisibleUnderLineDrawableDrawableUnderLineAndroidColorTransparentLayoutContainerVisibleUnderLineDrawableDrawableUnderLineAndroidColorTransparent = false;

        // Runs when the item changed or everything was invalidated. With a null item every text
        // stays null and itemPrice stays 0, so the money text still becomes formatMoney(0)
        // followed by "원", with no plus.
        if ((dirtyFlags & 0x9L) != 0) {



                if (item != null) {
                    // read item.title
                    txtTitleGroupData = item.getTitle();
                    // read item.kind
                    itemKind = item.getKind();
                    // read item.iconImage
                    imgIconIconImage = item.getIconImage();
                    // read item.groupDate
                    txtItemGroupDataGroupData = item.getGroupDate();
                    // read item.price
                    itemPrice = item.getPrice();
                    // read item.createdDate
                    txtDateCreatedDate = item.getCreatedDate();
                }


                // read item.price > 0
                itemPriceInt0 = (itemPrice) > (0);
            // The price test is recorded as bit 0x80 (positive) or 0x40 (zero or negative), so the
            // mask-0xc0 block below builds only the string it needs. This step must run before
            // that block in the same pass.
            if((dirtyFlags & 0x9L) != 0) {
                if(itemPriceInt0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // A null kind leaves the history-type text null, which clears that view.
                if (itemKind != null) {
                    // read item.kind.title
                    txtHistoryTypeGroupData = itemKind.getTitle();
                }
        }
        // Runs for a visibleGroupTitle change or a full invalidation. safeUnbox turns null into
        // false, so an unset switch hides the group date with GONE, which takes no space.
        if ((dirtyFlags & 0xaL) != 0) {



                // read visibleGroupTitle.booleanValue()
                visibleGroupTitleBooleanUnboxVisibleVISIBLEGONE = ViewDataBinding.safeUnbox(visibleGroupTitle);
            if((dirtyFlags & 0xaL) != 0) {
                if(visibleGroupTitleBooleanUnboxVisibleVISIBLEGONE) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read visibleGroupTitle.booleanValue() ? View.VISIBLE : View.GONE
                txtItemGroupDataGroupDataVisibilityStartTxtItemGroupDataGroupDataVisibilityGone = ((visibleGroupTitleBooleanUnboxVisibleVISIBLEGONE) ? (View.VISIBLE) : (View.GONE));
        }
        // Follows the same rule for visibleUnderLine: null unboxes to false and the background
        // becomes null, which removes it; true loads drawable_under_line through the container's
        // own context.
        if ((dirtyFlags & 0xcL) != 0) {



                // read visibleUnderLine.booleanValue()
                visibleUnderLineBooleanUnboxVisibleLayoutContainerVisibleUnderLineDrawableDrawableUnderLineAndroidColorTransparentLayoutContainerVisibleUnderLineDrawableDrawableUnderLineAndroidColorTransparent = ViewDataBinding.safeUnbox(visibleUnderLine);
            if((dirtyFlags & 0xcL) != 0) {
                if(visibleUnderLineBooleanUnboxVisibleLayoutContainerVisibleUnderLineDrawableDrawableUnderLineAndroidColorTransparentLayoutContainerVisibleUnderLineDrawableDrawableUnderLineAndroidColorTransparent) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read visibleUnderLine.booleanValue() ? @drawable/drawable_under_line : null
                layoutContainerBackground = ((visibleUnderLineBooleanUnboxVisibleLayoutContainerVisibleUnderLineDrawableDrawableUnderLineAndroidColorTransparentLayoutContainerVisibleUnderLineDrawableDrawableUnderLineAndroidColorTransparent) ? (AppCompatResources.getDrawable(layoutContainer.getContext(), R.drawable.drawable_under_line)) : (null));
        }
        // Example: price 1500 sets 0x80, giving "+" + formatMoney(1500) + "원". Price -500 sets
        // 0x40, giving formatMoney(-500) + "원" with no plus added.
        if ((dirtyFlags & 0xc0L) != 0) {



                if ((dirtyFlags & 0x80L) != 0) {
                    // read "+" + formatMoney(item.price) + "원"
                    txtMoneyGetPricePlusWon = "+" + ExtensionKt.formatMoney(itemPrice) + "원";
                }
                if ((dirtyFlags & 0x40L) != 0) {
                    // read formatMoney(item.price) + "원"
                    txtMoneyGetPrice = ExtensionKt.formatMoney(itemPrice) + "원";
                }
        }
        // Picks one of the two strings. Only the one its bit asked for was built; the other is
        // still null but is never selected.
        if ((dirtyFlags & 0x9L) != 0) {
                // read item.price > 0 ? "+" + formatMoney(item.price) + "원" : formatMoney(item.price) + "원"
                moneyText = (itemPriceInt0) ? txtMoneyGetPricePlusWon : txtMoneyGetPrice;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // No request options are bound, so the loader uses its default options for the icon URL.
            BindingAdapterKt.bindingApiDefaultGlide(this.imgIcon, imgIconIconImage, (com.bumptech.glide.request.RequestOptions) null);
            TextViewBindingAdapter.setText(this.txtDate, txtDateCreatedDate);
            TextViewBindingAdapter.setText(this.txtHistoryType, txtHistoryTypeGroupData);
            TextViewBindingAdapter.setText(this.txtItemGroupData, txtItemGroupDataGroupData);
            TextViewBindingAdapter.setText(this.txtMoney, moneyText);
            TextViewBindingAdapter.setText(this.txtTitle, txtTitleGroupData);
        }
        // The background is reapplied only on a visibleUnderLine change or a full invalidation; an
        // item change alone leaves it as it was.
        if ((dirtyFlags & 0xcL) != 0) {
            ViewBindingAdapter.setBackground(this.layoutContainer, layoutContainerBackground);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Visibility is set only under mask 0xa, so an item change keeps whatever visibility
            // the last visibleGroupTitle gave.
            this.txtItemGroupData.setVisibility(txtItemGroupDataGroupDataVisibilityStartTxtItemGroupDataGroupDataVisibilityGone);
        }
    }
}
