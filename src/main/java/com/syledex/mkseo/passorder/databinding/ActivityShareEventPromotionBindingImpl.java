/*
 * Keeps the promotion screen's views in step with its view model by observing five view-model
 * values, two as LiveData and three as StateFlow, and copying them into the title, subtitle, timer
 * and share-button text, plus a timer colour. Setters and change callbacks OR bits into a
 * dirty-flag word under synchronized(this) and request a rebind. executeBindings then takes and
 * clears that word and refreshes only the views whose bits are set. Clicks on the share button
 * pass through one callback to the activity's callStartCoffeeGiftEvent.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.syledex.mkseo.passorder.R;

public class ActivityShareEventPromotionBindingImpl extends ActivityShareEventPromotionBinding implements com.syledex.mkseo.passorder.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views with no bound expressions to slots 5 to 9 of the binding array;
        // slots 0 to 4 are the root and the four views found through binding tags (subtitle,
        // title, timer and share button).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_toolbar, 5);
        sViewsWithIds.put(R.id.barrier_sub_title, 6);
        sViewsWithIds.put(R.id.img_promotion, 7);
        sViewsWithIds.put(R.id.layout_receivable_coupon, 8);
        sViewsWithIds.put(R.id.txt_receivable_coupon_count, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback131;

    public ActivityShareEventPromotionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the binding array, one past the highest slot index, 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityShareEventPromotionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves 5 observed-value slots, numbered 0 to 4 as in onFieldChange.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.Barrier) bindings[6]
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the lookup tags on the views found by tag, now that the fields hold them.
        this.btnShareKakao.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtSubTitle.setTag(null);
        this.txtTimer.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback131 = new com.syledex.mkseo.passorder.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback131 (source id 1) is created, because the full-refresh pass it
        // schedules attaches that listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x80, the full-refresh bit; every mask in executeBindings contains
                // 0x80, so all views are rewritten and the listener is attached.
                mDirtyFlags = 0x80L;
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
        // Ids 1 and 44 are the ones the setters below pass to notifyPropertyChanged; any other id
        // returns false to show that the variable is not part of this layout.
        if (1 == variableId) {
            setActivity((com.syledex.mkseo.passorder.presentation.ui.event.ShareEventPromotionActivity) variable);
        }
        else if (44 == variableId) {
            setViewModel((com.syledex.mkseo.passorder.presentation.ui.event.ShareEventPromotionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x20, a bit that 0xdf and every later mask leave out, so a new activity rewrites no
     * views; the click callback reads mActivity at click time instead.
     */
    public void setActivity(@Nullable com.syledex.mkseo.passorder.presentation.ui.event.ShareEventPromotionActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Sets 0x40, which every view-model mask includes, so a new view model causes all five values
     * to be read again and each observer slot to move to the new object's streams.
     */
    public void setViewModel(@Nullable com.syledex.mkseo.passorder.presentation.ui.event.ShareEventPromotionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the registration calls in executeBindings: 0 timerText, 1 buttonText,
        // 2 subTitle, 3 timerCount, 4 title; each cast relies on its slot holding that type.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTimerText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelButtonText((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSubTitle((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTimerCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelTitle((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTimerText(androidx.lifecycle.LiveData<java.lang.String> ViewModelTimerText, int fieldId) {
        // Field id 0 means the observed value as a whole changed; only then is bit 0x1 set and
        // true returned, which makes the library schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonText(kotlinx.coroutines.flow.StateFlow<java.lang.String> ViewModelButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubTitle(kotlinx.coroutines.flow.StateFlow<java.lang.String> ViewModelSubTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimerCount(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelTimerCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(kotlinx.coroutines.flow.StateFlow<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags under the lock means changes arriving mid-pass set new
        // bits and trigger another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTimerTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTimerText = null;
        java.lang.String viewModelButtonTextGetValue = null;
        java.lang.String viewModelSubTitleGetValue = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> viewModelButtonText = null;
        java.lang.Integer viewModelTimerCountGetValue = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> viewModelTitle = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelTimerCount = null;
        java.lang.String viewModelTitleGetValue = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> viewModelSubTitle = null;
        int safeUnboxViewModelTimerCount = 0;
        com.syledex.mkseo.passorder.presentation.ui.event.ShareEventPromotionActivity activity = mActivity;
        boolean viewModelTimerCountJavaLangIntegerGetValueInt30 = false;
        com.syledex.mkseo.passorder.presentation.ui.event.ShareEventPromotionViewModel viewModel = mViewModel;
        int viewModelTimerCountTxtTimerAndroidColorColorViewModelTimerCountJavaLangIntegerGetValueInt30orange500R = 0;

        // 0xdf is every bit except 0x20, so a pass triggered only by a new activity skips all
        // view-model reads.
        if ((dirtyFlags & 0xdfL) != 0) {


			// Runs on a full refresh (0x80), a new view model (0x40) or a timerText change (0x1);
			// the four blocks below follow the same pattern, each with its own bit.
			if ((dirtyFlags & 0xc1L) != 0) {


			        // read viewModel != null ? viewModel.timerText : null
			        viewModelTimerText = ((viewModel) != (null)) ? viewModel.getTimerText() : null;

 
			        // Points observer slot 0 at the current LiveData and drops any earlier one;
			        // LiveData is observed only once a lifecycle owner is set on the binding.
			        updateLiveDataRegistration(0, viewModelTimerText);


			        // read viewModel.timerText != null ? viewModel.timerText.getValue() : null
			        viewModelTimerTextGetValue = ((viewModelTimerText) != (null))?(viewModelTimerText.getValue()):(null);
			}
			if ((dirtyFlags & 0xc2L) != 0) {


			        // read viewModel != null ? viewModel.buttonText : null
			        viewModelButtonText = ((viewModel) != (null)) ? viewModel.getButtonText() : null;

 
			        // StateFlow slots are registered through the Kotlin helper instead of the
			        // LiveData method; a null flow leaves the text null.
			        ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelButtonText);


			        // read viewModel.buttonText != null ? viewModel.buttonText.getValue() : null
			        viewModelButtonTextGetValue = ((viewModelButtonText) != (null))?(viewModelButtonText.getValue()):(null);
			}
			if ((dirtyFlags & 0xc4L) != 0) {


			        // read viewModel != null ? viewModel.subTitle : null
			        viewModelSubTitle = ((viewModel) != (null)) ? viewModel.getSubTitle() : null;

 
			        ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelSubTitle);


			        // read viewModel.subTitle != null ? viewModel.subTitle.getValue() : null
			        viewModelSubTitleGetValue = ((viewModelSubTitle) != (null))?(viewModelSubTitle.getValue()):(null);
			}
			// Runs on 0x80, 0x40 or a timerCount change (0x8) and then picks the timer colour: a
			// count above 30 gives grey800, so 31 gives grey800 while 30, 0 or a null count
			// (unboxed to 0) gives orange500.
			if ((dirtyFlags & 0xc8L) != 0) {


			        // read viewModel != null ? viewModel.timerCount : null
			        viewModelTimerCount = ((viewModel) != (null)) ? viewModel.getTimerCount() : null;

 
			        updateLiveDataRegistration(3, viewModelTimerCount);


			        // read viewModel.timerCount != null ? viewModel.timerCount.getValue() : null
			        viewModelTimerCountGetValue = ((viewModelTimerCount) != (null))?(viewModelTimerCount.getValue()):(null);


			        // read safe_unbox(viewModel.timerCount.getValue())
			        safeUnboxViewModelTimerCount = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTimerCountGetValue);


			        // read safe_unbox(viewModel.timerCount.getValue()) > 30
			        viewModelTimerCountJavaLangIntegerGetValueInt30 = (safeUnboxViewModelTimerCount) > (30);


			        // read viewModel.timerCount.getValue() > 30 ? @color/grey800 : @color/orange500
			        viewModelTimerCountTxtTimerAndroidColorColorViewModelTimerCountJavaLangIntegerGetValueInt30orange500R = ((viewModelTimerCountJavaLangIntegerGetValueInt30) ? (getColorFromResource(txtTimer, R.color.grey800)) : (getColorFromResource(txtTimer, R.color.orange500)));
			}
			if ((dirtyFlags & 0xd0L) != 0) {


			        // read viewModel != null ? viewModel.title : null
			        viewModelTitle = ((viewModel) != (null)) ? viewModel.getTitle() : null;

 
			        ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelTitle);


			        // read viewModel.title != null ? viewModel.title.getValue() : null
			        viewModelTitleGetValue = ((viewModelTitle) != (null))?(viewModelTitle.getValue()):(null);
			}
        }
        // batch finished
        if ((dirtyFlags & 0x80L) != 0) {
            // Attached only on a full refresh, so the single mCallback131 instance is set once for
            // each invalidateAll.
            this.btnShareKakao.setOnClickListener(mCallback131);
        }
        // Every view write happens after all the reads and uses the same mask as its read, so a
        // view is touched only when its own value, the view model or a full refresh is dirty.
        if ((dirtyFlags & 0xc2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnShareKakao, viewModelButtonTextGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSubTitle, viewModelSubTitleGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTimer, viewModelTimerTextGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // Colour and text are gated separately, so a timerCount change alone (0x8) recolours
            // txtTimer without rewriting its text.
            this.txtTimer.setTextColor(viewModelTimerCountTxtTimerAndroidColorColorViewModelTimerCountJavaLangIntegerGetValueInt30orange500R);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, viewModelTitleGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity
        com.syledex.mkseo.passorder.presentation.ui.event.ShareEventPromotionActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        // mActivity is read once into a local so that the check and the call see the same
        // reference; sourceId is not consulted, and when no activity is set a click does nothing.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {




            activity.callStartCoffeeGiftEvent();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.timerText
        flag 1 (0x2L): viewModel.buttonText
        flag 2 (0x4L): viewModel.subTitle
        flag 3 (0x8L): viewModel.timerCount
        flag 4 (0x10L): viewModel.title
        flag 5 (0x20L): activity
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
