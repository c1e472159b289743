/*
 * Implements the trade-history row binding by copying fields of a MileageTradeItem into the text,
 * text color, image and visibility of the row's views. setItem and invalidateAll only record bits
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under a
 * lock, derives each display value from the item, and writes all bound views in one pass. Inside
 * that pass, extra bits are set from intermediate results, so dependent getters such as
 * isWaitPost, isReservePost and isKarrotSharing are called only when an earlier condition makes
 * their value matter. Views that carry an id but no expression are found once and are never
 * written during binding.
 */
package com.ralrarix.feature.mileagemarket.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.feature.mileagemarket.BR;
import com.ralrarix.feature.mileagemarket.R;

public class ItemMileageTradeHistoryBindingImpl extends ItemMileageTradeHistoryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // These views have an id but no bound expression. They take slots 11 to 14, after the tagged
    // bound views in slots 0 to 10, which is why mapBindings is given a count of 15.
    sViewsWithIds.put(R.id.card_store_img, 11);
    sViewsWithIds.put(R.id.txt_sales_mileage_title, 12);
    sViewsWithIds.put(R.id.txt_sales_price_title, 13);
    sViewsWithIds.put(R.id.btn_delete, 14);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.ImageView mboundView1;

  public ItemMileageTradeHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the root hierarchy once and fills a 15-slot array from the binding tags
    // and the id map above. The private constructor then casts each slot to its view type.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private ItemMileageTradeHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.ralrarix.designsystem.views.button.iconbtn.GhostIconButton) bindings[14]
        , (com.google.android.material.card.MaterialCardView) bindings[11]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[7]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Bound views carry placeholder tags that mapBindings uses to find them. Clearing the tags
    // frees the tag slot for app code.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.txtDiscountPercentage.setTag(null);
    this.txtKarrotShareBadge.setTag(null);
    this.txtOriginalPrice.setTag(null);
    this.txtReservePostBadge.setTag(null);
    this.txtSaleWait.setTag(null);
    this.txtSalesPrice.setTag(null);
    this.txtSoldOut.setTag(null);
    this.txtStoreName.setTag(null);
    this.txtTitle.setTag(null);
    // Tags the root view so the library can find this binding again from that view.
    setRootTag(root);
    // Forces a complete first bind even if setItem is never called. With a null item, the row then
    // shows the defaults traced in executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 means rebind everything. It is assigned rather than ORed, because a full rebind
      // already covers a pending item change (bit 0x1).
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
    // Generic setter used when variables are set by their BR id. It returns false for any other
    // id, so the caller can tell the variable does not belong to this layout.
    if (BR.item == variableId) {
      setItem((com.ralrarix.domain.model.mileagemarket.MileageTradeItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.ralrarix.domain.model.mileagemarket.MileageTradeItem Item) {
    // Only the dirty bit is guarded by the lock. executeBindings reads mItem after it has taken
    // the bits, so it sees this assignment.
    mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The binding watches no observable fields (local field count 0), so no field change ever
    // triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are read and cleared together under the lock. A setItem that arrives while binding
    // runs sets fresh bits and requests another pass, so its change is not lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.ralrarix.domain.model.mileagemarket.MileageTradeItem item = mItem;
    // item.discountPercentage
    int itemDiscountPercentage = 0;
    // item.storeName
    java.lang.String itemStoreName = null;
    // item.isSoldOut
    boolean itemIsSoldOut = false;
    // item.title
    java.lang.String itemTitle = null;
    // item.isMyPost
    boolean itemIsMyPost = false;
    // item.storeImageUrl
    java.lang.String itemStoreImageUrl = null;
    // item.salePrice
    int itemSalePrice = 0;
    // item.originalPrice
    int itemOriginalPrice = 0;
    // item.isMyPost && item.isWaitPost
    boolean itemIsWaitPost = false;
    // item.isMyPost && item.isReservePost
    boolean itemIsReservePost = false;
    // item.isMyPost && !item.isSoldOut && item.isKarrotSharing
    boolean itemIsKarrotSharing = false;
    // item.discountPercentage + "%"
    java.lang.String itemDiscountPercentagePercent = null;
    // item.discountPercentage >= 0
    boolean itemDiscountPercentageGe0 = false;
    // item.discountPercentage >= 0 && item.discountPercentage < 100
    boolean itemDiscountPercentageLt100 = false;
    // item.salePrice > 0
    boolean itemSalePriceGt0 = false;
    // formatMoney(item.originalPrice) + "원"
    java.lang.String itemOriginalPriceWon = null;
    // item.salePrice > 0 ? formatMoney(item.salePrice) + "원" : "무료나눔"
    java.lang.String itemSalePriceText = null;
    // item.salePrice > 0 ? @color/grey800 : @color/orange500
    int itemSalePriceTextColor = 0;
    // item.isMyPost && !item.isSoldOut
    boolean itemIsMyPostNotSoldOut = false;
    // item.isMyPost && item.isWaitPost && !item.isKarrotSharing
    boolean itemIsWaitPostNotKarrotSharing = false;
    // item.isSoldOut ? View.VISIBLE : View.GONE
    int itemIsSoldOutViewVisibleViewGone = 0;
    // discount in [0, 100) ? View.VISIBLE : View.GONE
    int itemDiscountPercentageViewVisibleViewGone = 0;
    // reserve post ? View.VISIBLE : View.GONE
    int itemIsReservePostViewVisibleViewGone = 0;
    // karrot sharing badge ? View.VISIBLE : View.GONE
    int itemIsKarrotSharingViewVisibleViewGone = 0;
    // waiting for sale ? View.VISIBLE : View.GONE
    int itemIsWaitPostViewVisibleViewGone = 0;

    // 0x3 is set by either setItem (0x1) or invalidateAll (0x2). In both cases every displayed
    // value below is recomputed.
    if ((dirtyFlags & 0x3L) != 0) {

        // A null item leaves the defaults: discount 0, sale price 0, all flags false and all
        // strings null. Traced through, the row shows "0%" as visible, the "무료나눔" label in
        // orange500, formatMoney(0) plus "원" as the original price, and every badge hidden.
        if (item != null) {
            itemDiscountPercentage = item.getDiscountPercentage();
            itemStoreName = item.getStoreName();
            itemIsSoldOut = item.isSoldOut();
            itemTitle = item.getTitle();
            itemIsMyPost = item.isMyPost();
            itemStoreImageUrl = item.getStoreImageUrl();
            itemSalePrice = item.getSalePrice();
            itemOriginalPrice = item.getOriginalPrice();
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(itemIsSoldOut) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            // 0xa800 sets 0x800, 0x2000 and 0x8000. These later allow computing !isSoldOut and
            // reading isWaitPost and isReservePost. For another user's post (0x5400), those values
            // are never read and stay false.
            if(itemIsMyPost) {
                    dirtyFlags |= 0xa800L;
            }
            else {
                    dirtyFlags |= 0x5400L;
            }
        }

        // read item.discountPercentage + "%"
        itemDiscountPercentagePercent = itemDiscountPercentage + "%";
        // read item.discountPercentage >= 0
        itemDiscountPercentageGe0 = (itemDiscountPercentage) >= (0);
        // read item.isSoldOut ? View.VISIBLE : View.GONE
        itemIsSoldOutViewVisibleViewGone = ((itemIsSoldOut) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read item.salePrice > 0
        itemSalePriceGt0 = (itemSalePrice) > (0);
        // read com.ralrarix.domain.util.ExtensionKt.formatMoney(originalPrice)
        java.lang.String formatMoneyOriginalPrice = com.ralrarix.domain.util.ExtensionKt.formatMoney(itemOriginalPrice);
        if((dirtyFlags & 0x3L) != 0) {
            // Only a non-negative discount needs the upper-bound check: bit 0x200 gates the < 100
            // test further down.
            if(itemDiscountPercentageGe0) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(itemSalePriceGt0) {
                    // 0x88 includes 0x8, which gates formatting the sale price. A zero or negative
                    // price skips formatMoney and gets the "무료나눔" text later.
                    dirtyFlags |= 0x88L;
            }
            else {
                    dirtyFlags |= 0x44L;
            }
        }
        // read item.salePrice > 0 ? @color/grey800 : @color/orange500
        itemSalePriceTextColor = ((itemSalePriceGt0) ? (getColorFromResource(txtSalesPrice, R.color.grey800)) : (getColorFromResource(txtSalesPrice, R.color.orange500)));
        // read com.ralrarix.domain.util.ExtensionKt.formatMoney(originalPrice) + "원"
        itemOriginalPriceWon = formatMoneyOriginalPrice + "원";
    }
    // Runs only when isMyPost set 0x2000, so isWaitPost is never queried for another user's post.
    if ((dirtyFlags & 0x2000L) != 0) {
        if (item != null) {
            itemIsWaitPost = item.isWaitPost();
        }
    }
    if ((dirtyFlags & 0x8000L) != 0) {
        if (item != null) {
            itemIsReservePost = item.isReservePost();
        }
    }
    if ((dirtyFlags & 0x8L) != 0) {
        // read com.ralrarix.domain.util.ExtensionKt.formatMoney(salePrice) + "원"
        itemSalePriceText = com.ralrarix.domain.util.ExtensionKt.formatMoney(itemSalePrice) + "원";
    }
    if ((dirtyFlags & 0x800L) != 0) {
        itemIsMyPostNotSoldOut = !itemIsSoldOut;
    }
    if ((dirtyFlags & 0x200L) != 0) {
        itemDiscountPercentageLt100 = (itemDiscountPercentage) < (100);
    }

    // These lines finish the && and ?: chains whose right-hand sides were skipped. A false left
    // side forces the result; for example, a discount of -5 forces the < 100 test to false, so the
    // discount label hides.
    if ((dirtyFlags & 0x3L) != 0) {

        if (!itemSalePriceGt0) {
            itemSalePriceText = "무료나눔";
        }
        if (!itemDiscountPercentageGe0) {
            itemDiscountPercentageLt100 = false;
        }
        // Resetting these makes isMyPost a gate for the not-sold-out, wait and reserve results,
        // even if an earlier pass left other values in them.
        if (!itemIsMyPost) {
            itemIsMyPostNotSoldOut = false;
            itemIsWaitPost = false;
            itemIsReservePost = false;
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(itemDiscountPercentageLt100) {
                    dirtyFlags |= 0x2000000L;
            }
            else {
                    dirtyFlags |= 0x1000000L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(itemIsMyPostNotSoldOut) {
                    dirtyFlags |= 0x80000L;
            }
            else {
                    dirtyFlags |= 0x40000L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(itemIsWaitPost) {
                    dirtyFlags |= 0x800000L;
            }
            else {
                    dirtyFlags |= 0x400000L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(itemIsReservePost) {
                    dirtyFlags |= 0x8000000L;
            }
            else {
                    dirtyFlags |= 0x4000000L;
            }
        }
        // The discount label shows only for 0 to 99. For example, 35 gives VISIBLE with the text
        // "35%", while 100 or -1 gives GONE.
        itemDiscountPercentageViewVisibleViewGone = ((itemDiscountPercentageLt100) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        itemIsReservePostViewVisibleViewGone = ((itemIsReservePost) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // karrot sharing is only needed for the badge or the sale-wait label
    if ((dirtyFlags & 0x880000L) != 0) {
        // isKarrotSharing is read when the post is the user's own and not sold out (0x80000), or
        // is the user's own waiting post (0x800000).
        if (item != null) {
            itemIsKarrotSharing = item.isKarrotSharing();
        }
        if ((dirtyFlags & 0x800000L) != 0) {
            // This must run before the next block clears itemIsKarrotSharing. A sold-out waiting
            // post therefore still uses the real sharing value here.
            itemIsWaitPostNotKarrotSharing = !itemIsKarrotSharing;
        }
    }

    if ((dirtyFlags & 0x3L) != 0) {

        // The badge needs a post that is the user's own and not sold out. This reset comes after
        // the wait-label result is computed, so it does not alter that result.
        if (!itemIsMyPostNotSoldOut) {
            itemIsKarrotSharing = false;
        }
        if (!itemIsWaitPost) {
            itemIsWaitPostNotKarrotSharing = false;
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(itemIsKarrotSharing) {
                    dirtyFlags |= 0x20000L;
            }
            else {
                    dirtyFlags |= 0x10000L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(itemIsWaitPostNotKarrotSharing) {
                    dirtyFlags |= 0x200000L;
            }
            else {
                    dirtyFlags |= 0x100000L;
            }
        }
        itemIsKarrotSharingViewVisibleViewGone = ((itemIsKarrotSharing) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // At most one of the two labels is visible. For the user's own unsold post with isWaitPost
        // true, isKarrotSharing true shows the badge and hides the sale-wait label; false does the
        // reverse.
        itemIsWaitPostViewVisibleViewGone = ((itemIsWaitPostNotKarrotSharing) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

        // Image loading is delegated to the core_ui adapter with only the URL supplied; the other
        // arguments are passed as null or false.
        com.ralrarix.core_ui.bindingadapter.ImageViewBindingAdapterKt.setImagePathWithBaseUrl(this.mboundView1, itemStoreImageUrl, null, false, null, false, null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDiscountPercentage, itemDiscountPercentagePercent);
        this.txtDiscountPercentage.setVisibility(itemDiscountPercentageViewVisibleViewGone);
        this.txtKarrotShareBadge.setVisibility(itemIsKarrotSharingViewVisibleViewGone);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtOriginalPrice, itemOriginalPriceWon);
        this.txtReservePostBadge.setVisibility(itemIsReservePostViewVisibleViewGone);
        this.txtSaleWait.setVisibility(itemIsWaitPostViewVisibleViewGone);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSalesPrice, itemSalePriceText);
        // The color computed earlier is applied on each full pass, so a recycled row never keeps
        // the previous item's color.
        this.txtSalesPrice.setTextColor(itemSalePriceTextColor);
        this.txtSoldOut.setVisibility(itemIsSoldOutViewVisibleViewGone);
        // The store name goes through a core_ui adapter that is given a limit of 15.
        com.ralrarix.core_ui.bindingadapter.TextViewBindingAdapterKt.setTextLimitCountEllipsize(this.txtStoreName, itemStoreName, (int) 15);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, itemTitle);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
