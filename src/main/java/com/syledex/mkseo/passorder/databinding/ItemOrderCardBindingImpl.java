/*
 * Binds one order card view to three inputs, an order, a holder that formats and acts on it, and a
 * story-enable flag, using the androidx data binding runtime. Each setter stores its value, sets a
 * dirty bit and asks for a rebind, and executeBindings later reads the bits to update only the
 * views that depend on what changed. Text and visibility come from the holder's methods applied to
 * the order. Colors and the pencil icon come from the story flag. Five click listeners route taps
 * back through _internalCallbackOnClick to holder actions on the current order.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syledex.mkseo.passorder.R;

/**
 * Implements the callback listener interface so every click listener created in the constructor
 * calls back into this one object with its own source id.
 */
public class ItemOrderCardBindingImpl extends ItemOrderCardBinding implements com.syledex.mkseo.passorder.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other layouts that need their own binding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each view that only has an id a fixed slot, 19 through 41, in the 42-slot array
        // built by mapBindings; the constructor's casts read those exact slots, so a slot changed
        // here must also change there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_bar, 19);
        sViewsWithIds.put(R.id.txt_divider_date_and_table_type, 20);
        sViewsWithIds.put(R.id.txt_table_type, 21);
        sViewsWithIds.put(R.id.layout_order_status, 22);
        sViewsWithIds.put(R.id.barrier_top, 23);
        sViewsWithIds.put(R.id.line, 24);
        sViewsWithIds.put(R.id.txt_menu_title, 25);
        sViewsWithIds.put(R.id.txt_price_title, 26);
        sViewsWithIds.put(R.id.barrier_info_column, 27);
        sViewsWithIds.put(R.id.barrier_info_row, 28);
        sViewsWithIds.put(R.id.layout_mileage_info, 29);
        sViewsWithIds.put(R.id.progress_mileage, 30);
        sViewsWithIds.put(R.id.txt_mileage_point, 31);
        sViewsWithIds.put(R.id.img_mileage_point, 32);
        sViewsWithIds.put(R.id.layout_mileage_complete_info, 33);
        sViewsWithIds.put(R.id.img_clap, 34);
        sViewsWithIds.put(R.id.layout_mileage_usable, 35);
        sViewsWithIds.put(R.id.img_usable_mileage, 36);
        sViewsWithIds.put(R.id.barrier_mileage_info, 37);
        sViewsWithIds.put(R.id.barrier_bottom_button, 38);
        sViewsWithIds.put(R.id.btn_gift, 39);
        sViewsWithIds.put(R.id.img_gift, 40);
        sViewsWithIds.put(R.id.txt_present, 41);
    }
    // views
    @NonNull
    private final android.widget.TextView txtMileagePercentage;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemOrderCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and fills a 42-element array, which the private
        // constructor then casts slot by slot into view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private ItemOrderCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observable fields to watch, which is why
        // onFieldChange never has work to do.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[38]
            , (androidx.constraintlayout.widget.Barrier) bindings[27]
            , (androidx.constraintlayout.widget.Barrier) bindings[28]
            , (androidx.constraintlayout.widget.Barrier) bindings[37]
            , (androidx.constraintlayout.widget.Barrier) bindings[23]
            , (android.widget.TextView) bindings[18]
            , (com.google.android.material.card.MaterialCardView) bindings[39]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (com.google.android.material.card.MaterialCardView) bindings[15]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[36]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.view.View) bindings[24]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[30]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[19]
            );
        // Resets the tag of each bound view to null now that mapBindings has located it.
        this.btnDirectAccept.setTag(null);
        this.btnMore.setTag(null);
        this.btnReorder.setTag(null);
        this.btnStory.setTag(null);
        this.imgPencil.setTag(null);
        this.layoutCardContainer.setTag(null);
        // The mileage percentage badge is the only view kept in this class rather than the parent
        // binding; it sits in slot 11.
        this.txtMileagePercentage = (android.widget.TextView) bindings[11];
        this.txtMileagePercentage.setTag(null);
        this.txtDate.setTag(null);
        this.txtMenus.setTag(null);
        this.txtMileageContents.setTag(null);
        this.txtMileageInfo.setTag(null);
        this.txtMileageInfoTitle.setTag(null);
        this.txtMileageUsable.setTag(null);
        this.txtNumber.setTag(null);
        this.txtPayMethod.setTag(null);
        this.txtPrice.setTag(null);
        this.txtStatus.setTag(null);
        this.txtStoreName.setTag(null);
        this.txtStoryCard.setTag(null);
        // Links the root view to this binding so the library can find the binding again from the
        // view.
        setRootTag(root);
        // listeners
        mCallback8 = new com.syledex.mkseo.passorder.generated.callback.OnClickListener(this, 5);
        // Field names do not match source ids: mCallback8 is id 5 (direct accept), mCallback4 is
        // id 2 (pay result), mCallback6 is id 3 (reorder), mCallback2 is id 4 (story writing) and
        // mCallback1 is id 1 (store); _internalCallbackOnClick switches on these ids.
        mCallback4 = new com.syledex.mkseo.passorder.generated.callback.OnClickListener(this, 2);
        mCallback6 = new com.syledex.mkseo.passorder.generated.callback.OnClickListener(this, 3);
        mCallback2 = new com.syledex.mkseo.passorder.generated.callback.OnClickListener(this, 4);
        mCallback1 = new com.syledex.mkseo.passorder.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings pass sets listeners and fills every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing: 0x8 alone is enough, because every update mask tested
                // in executeBindings (0xd, 0x9, 0xa) includes 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a branch bit, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 27, 40 and 15 are the binding ids for order, storyEnable and holder; any other id
        // returns false, and a value of the wrong type throws ClassCastException at the cast.
        if (27 == variableId) {
            setOrder((com.ralrarix.domain.model.order.Order) variable);
        }
        else if (40 == variableId) {
            setStoryEnable((java.lang.Boolean) variable);
        }
        else if (15 == variableId) {
            setHolder((com.syledex.mkseo.passorder.presentation.adapter.main.OrderCardHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrder(@Nullable com.ralrarix.domain.model.order.Order Order) {
        // The field is written before the lock is taken; the lock only guards the dirty bits, so a
        // bind already running may read either the old or the new order.
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the order property changed, then schedules
        // executeBindings rather than running it now.
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setStoryEnable(@Nullable java.lang.Boolean StoryEnable) {
        // A null flag is stored as is; executeBindings unboxes null to false, so null gives the
        // disabled story look.
        this.mStoryEnable = StoryEnable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setHolder(@Nullable com.syledex.mkseo.passorder.presentation.adapter.main.OrderCardHolder Holder) {
        // Setting the holder alone sets 0x4, which is part of mask 0xd, so all holder-formatted
        // text is recomputed even if the order did not change.
        this.mHolder = Holder;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the dirty bits under the lock, so a setter called while views are
        // updating sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer mOrderPrice = null;
        java.lang.String holderFormatPriceMOrderPrice = null;
        boolean mOrderStore_nameLengthInt12 = false;
        java.lang.String holderFormatDateTimeMOrder = null;
        java.lang.String holderBindMileageInfoTitleTextMOrder = null;
        java.lang.String holderBindMileageUsableSubContentsMOrder = null;
        java.lang.String holderBindMileageMinimumPointTextMOrder = null;
        java.lang.String holderBindMileageUsableContentsMOrder = null;
        int holderBindMileagePercentageBadgeVisibleMOrder = 0;
        java.lang.String holderBindMileagePercentageTextMOrder = null;
        int holderSetDisplayDirectAcceptBtnMOrder = 0;
        java.lang.String numberToString = null;
        java.lang.String holderGetMethodNameMOrder = null;
        java.lang.String holderGetOrderStatusNameMOrder = null;
        java.lang.String holderGetMenuStringMOrder = null;
        int mOrderStore_nameLength = 0;
        java.lang.Integer mOrderNumber = null;
        int safeUnboxMOrderNumber = 0;
        java.lang.String mOrderStore_name = null;
        java.lang.String mOrderStore_nameSubstring012 = null;
        android.graphics.drawable.Drawable storyEnableImgPencilDrawable = null;
        int storyEnableTxtStoryCardTextColor = 0;
        int storyEnableBtnStoryStrokeColor = 0;
        int storyEnableBtnStoryCardBackgroundColor = 0;
        // Each input field is read once into a local so the whole pass works on one consistent set
        // of values.
        com.ralrarix.domain.model.order.Order mOrder = this.mOrder;
        java.lang.Boolean mStoryEnable = this.mStoryEnable;
        com.syledex.mkseo.passorder.presentation.adapter.main.OrderCardHolder mHolder = this.mHolder;

        // Mask 0xd covers order (0x1), holder (0x4) and full invalidation (0x8); storyEnable alone
        // does not rerun this block.
        if ((dirtyFlags & 0xdL) != 0) {

                if (mOrder != null) {
                    // read order.price
                    mOrderPrice = mOrder.getPrice();
                }

                // With a null holder every formatted string stays null and both visibility ints
                // stay 0, which is View.VISIBLE, so the direct accept button and the percentage
                // badge show with empty text.
                if (mHolder != null) {
                    // read holder.getFormatDateTime(order)
                    holderFormatDateTimeMOrder = mHolder.getFormatDateTime(mOrder);
                    // read holder.bindMileageInfoTitleText(order)
                    holderBindMileageInfoTitleTextMOrder = mHolder.bindMileageInfoTitleText(mOrder);
                    // read holder.bindMileageUsableSubContents(order)
                    holderBindMileageUsableSubContentsMOrder = mHolder.bindMileageUsableSubContents(mOrder);
                    // read holder.bindMileageMinimumPointText(order)
                    holderBindMileageMinimumPointTextMOrder = mHolder.bindMileageMinimumPointText(mOrder);
                    // read holder.bindMileageUsableContents(order)
                    holderBindMileageUsableContentsMOrder = mHolder.bindMileageUsableContents(mOrder);
                    // read holder.setDisplayDirectAcceptBtn(order)
                    holderSetDisplayDirectAcceptBtnMOrder = mHolder.setDisplayDirectAcceptBtn(mOrder);
                    // read holder.bindMileagePercentageText(order)
                    holderBindMileagePercentageTextMOrder = mHolder.bindMileagePercentageText(mOrder);
                    // read holder.getMethodName(order)
                    holderGetMethodNameMOrder = mHolder.getMethodName(mOrder);
                    // read holder.bindMileagePercentageBadgeVisible(order)
                    holderBindMileagePercentageBadgeVisibleMOrder = mHolder.bindMileagePercentageBadgeVisible(mOrder);
                    // read holder.getMenuString(order)
                    holderGetMenuStringMOrder = mHolder.getMenuString(mOrder);
                    // read holder.getOrderStatusName(order)
                    holderGetOrderStatusNameMOrder = mHolder.getOrderStatusName(mOrder);
                }

                // read safeUnbox(order.price)
                int safeUnboxMOrderPrice = androidx.databinding.ViewDataBinding.safeUnbox(mOrderPrice);
                // read holder.getFormatPrice(safeUnbox(order.price))
                holderFormatPriceMOrderPrice = (mHolder != null) ? mHolder.getFormatPrice(safeUnboxMOrderPrice) : null;

            // Mask 0x9 is order or full invalidation; number and store name depend only on the
            // order, so a holder change skips them.
            if ((dirtyFlags & 0x9L) != 0) {

                    // A null order leaves number and store name null; safeUnbox then makes the
                    // number 0, shown as "0", and the name length 0.
                    if (mOrder != null) {
                        // read order.number
                        mOrderNumber = mOrder.getNumber();
                        // read order.store_name
                        mOrderStore_name = mOrder.getStore_name();
                    }

                    // read safeUnbox(order.number)
                    safeUnboxMOrderNumber = androidx.databinding.ViewDataBinding.safeUnbox(mOrderNumber);
                    // read order.store_name.length()
                    mOrderStore_nameLength = mOrderStore_name != null ? mOrderStore_name.length() : 0;
                    // read Integer.toString(safeUnbox(order.number))
                    numberToString = java.lang.Integer.toString(safeUnboxMOrderNumber);

                    // read (order.store_name.length()) <= (12)
                    mOrderStore_nameLengthInt12 = (mOrderStore_nameLength) <= (12);
                // Records which branch of the store name expression is needed: 0x20 for names of
                // 12 characters or fewer, 0x10 for longer ones; the 0x10 bit drives the truncation
                // step below.
                if((dirtyFlags & 0x9L) != 0) {
                    if(mOrderStore_nameLengthInt12) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
            }
        }

        // Mask 0xa is storyEnable or full invalidation. When the flag is true the text is grey800,
        // the stroke grey800, the background white and the pencil grey800; when false or null the
        // text is grey500, the stroke transparent, the background grey300 and the pencil grey500.
        if ((dirtyFlags & 0xaL) != 0) {

                // read safeUnbox(storyEnable)
                boolean safeUnboxStoryEnable = androidx.databinding.ViewDataBinding.safeUnbox(mStoryEnable);
            // Sets bits for the chosen side of each color and drawable expression; 0x2a80 is the
            // enabled side and 0x1540 the disabled side.
            if((dirtyFlags & 0xaL) != 0) {
                if(safeUnboxStoryEnable) {
                        dirtyFlags |= 0x2a80L;
                }
                else {
                        dirtyFlags |= 0x1540L;
                }
            }

                // read safeUnbox(storyEnable) ? @color/grey800 : @color/grey500
                storyEnableTxtStoryCardTextColor = safeUnboxStoryEnable ? getColorFromResource(txtStoryCard, R.color.grey800) : getColorFromResource(txtStoryCard, R.color.grey500);
                // read !safeUnbox(storyEnable)
                boolean notStoryEnable = !safeUnboxStoryEnable;
                // read !safeUnbox(storyEnable) ? @color/transparent : @color/grey800
                storyEnableBtnStoryStrokeColor = notStoryEnable ? getColorFromResource(btnStory, R.color.transparent) : getColorFromResource(btnStory, R.color.grey800);
                // read safeUnbox(storyEnable) ? @color/white : @color/grey300
                storyEnableBtnStoryCardBackgroundColor = safeUnboxStoryEnable ? getColorFromResource(btnStory, R.color.white) : getColorFromResource(btnStory, R.color.grey300);
                // read safeUnbox(storyEnable) ? @drawable/vector_pencil_grey800 : @drawable/vector_pencil_grey500
                storyEnableImgPencilDrawable = safeUnboxStoryEnable ? androidx.appcompat.content.res.AppCompatResources.getDrawable(imgPencil.getContext(), R.drawable.vector_pencil_grey800) : androidx.appcompat.content.res.AppCompatResources.getDrawable(imgPencil.getContext(), R.drawable.vector_pencil_grey500);
        }

        // Reached only when the name is longer than 12, so substring(0,12) cannot go out of range;
        // for example "Grand Coffee House Seoul" (24 characters) becomes "Grand Coffee...".
        if ((dirtyFlags & 0x10L) != 0) {

                // read (order.store_name.substring(0,12)) + ("...")
                mOrderStore_nameSubstring012 = ((mOrderStore_name != null) ? mOrderStore_name.substring(0,12) : null) + ("...");
        }

        // Picks the full name when it has 12 characters or fewer; a 12-character name is kept
        // whole, and a null name (length 0) stays null, so the view shows no text.
        if ((dirtyFlags & 0x9L) != 0) {

                // read ((order.store_name.length()) <= (12)) ? (order.store_name) : ((order.store_name.substring(0,12)) + ("..."))
                mOrderStore_name = mOrderStore_nameLengthInt12 ? mOrderStore_name : mOrderStore_nameSubstring012;
        }

        // Listeners are fixed objects, so they are attached only on full invalidation and not on
        // each data change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnDirectAccept.setOnClickListener(mCallback8);
            this.btnMore.setOnClickListener(mCallback4);
            this.btnReorder.setOnClickListener(mCallback6);
            this.btnStory.setOnClickListener(mCallback2);
            this.txtStoreName.setOnClickListener(mCallback1);
        }
        // Applies the holder results computed under mask 0xd; the price text always passes through
        // safeUnbox, so a null price reaches getFormatPrice as 0.
        if ((dirtyFlags & 0xdL) != 0) {

            this.btnDirectAccept.setVisibility(holderSetDisplayDirectAcceptBtnMOrder);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtMileagePercentage, holderBindMileagePercentageTextMOrder);
            this.txtMileagePercentage.setVisibility(holderBindMileagePercentageBadgeVisibleMOrder);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDate, holderFormatDateTimeMOrder);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtMenus, holderGetMenuStringMOrder);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtMileageContents, holderBindMileageMinimumPointTextMOrder);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtMileageInfo, holderBindMileageUsableContentsMOrder);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtMileageInfoTitle, holderBindMileageInfoTitleTextMOrder);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtMileageUsable, holderBindMileageUsableSubContentsMOrder);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPayMethod, holderGetMethodNameMOrder);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPrice, holderFormatPriceMOrderPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtStatus, holderGetOrderStatusNameMOrder);
        }
        // Applies the story colors and pencil drawable chosen above; the button takes both its
        // background and stroke color from the flag.
        if ((dirtyFlags & 0xaL) != 0) {

            this.btnStory.setCardBackgroundColor(storyEnableBtnStoryCardBackgroundColor);
            this.btnStory.setStrokeColor(storyEnableBtnStoryStrokeColor);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgPencil, storyEnableImgPencilDrawable);
            this.txtStoryCard.setTextColor(storyEnableTxtStoryCardTextColor);
        }
        // Writes the order number and the possibly shortened store name; txtStoreName is also the
        // view that opens the store on click.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtNumber, numberToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtStoreName, mOrderStore_name);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every case copies mHolder and mOrder into locals first and does nothing when the holder
        // is null; the order is passed even when null, so each holder action must accept a null
        // order.
        switch(sourceId) {
            // Id 5 comes from the listener on btnDirectAccept.
            case 5: {
                // localize variables for thread safety
                // holder
                com.syledex.mkseo.passorder.presentation.adapter.main.OrderCardHolder holder = mHolder;
                // order
                com.ralrarix.domain.model.order.Order order = mOrder;
                // holder != null
                boolean holderJavaLangObjectNull = false;
                holderJavaLangObjectNull = (holder) != (null);
                if (holderJavaLangObjectNull) {
                    holder.startDirectAccept(order);
                }
                break;
            }
            // Id 1 comes from the listener on txtStoreName.
            case 1: {
                // localize variables for thread safety
                // holder
                com.syledex.mkseo.passorder.presentation.adapter.main.OrderCardHolder holder = mHolder;
                // order
                com.ralrarix.domain.model.order.Order order = mOrder;
                // holder != null
                boolean holderJavaLangObjectNull = false;
                holderJavaLangObjectNull = (holder) != (null);
                if (holderJavaLangObjectNull) {
                    holder.openStoreActivity(order);
                }
                break;
            }
            // Id 3 comes from the listener on btnReorder.
            case 3: {
                // localize variables for thread safety
                // holder
                com.syledex.mkseo.passorder.presentation.adapter.main.OrderCardHolder holder = mHolder;
                // order
                com.ralrarix.domain.model.order.Order order = mOrder;
                // holder != null
                boolean holderJavaLangObjectNull = false;
                holderJavaLangObjectNull = (holder) != (null);
                if (holderJavaLangObjectNull) {
                    holder.startReorder(order);
                }
                break;
            }
            // Id 2 comes from the listener on btnMore, which opens the pay result screen for the
            // order.
            case 2: {
                // localize variables for thread safety
                // holder
                com.syledex.mkseo.passorder.presentation.adapter.main.OrderCardHolder holder = mHolder;
                // order
                com.ralrarix.domain.model.order.Order order = mOrder;
                // holder != null
                boolean holderJavaLangObjectNull = false;
                holderJavaLangObjectNull = (holder) != (null);
                if (holderJavaLangObjectNull) {
                    holder.openPayResultActivity(order);
                }
                break;
            }
            // Id 4 comes from the listener on btnStory; the click is routed even when the story
            // flag is false, since only the button's look depends on that flag.
            case 4: {
                // localize variables for thread safety
                // holder
                com.syledex.mkseo.passorder.presentation.adapter.main.OrderCardHolder holder = mHolder;
                // order
                com.ralrarix.domain.model.order.Order order = mOrder;
                // holder != null
                boolean holderJavaLangObjectNull = false;
                holderJavaLangObjectNull = (holder) != (null);
                if (holderJavaLangObjectNull) {
                    holder.openStoryWritingActivity(order);
                }
                break;
            }
        }
    }
    // dirty flag: 0x1 order, 0x2 storyEnable, 0x4 holder, 0x8 listeners
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
