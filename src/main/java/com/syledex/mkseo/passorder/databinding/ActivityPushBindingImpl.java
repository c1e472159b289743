/*
 * Connects the push-notification settings screen to its activity and view model through AndroidX
 * data binding. The constructor maps 24 views from the inflated layout, passes them to the
 * ActivityPushBinding base, and schedules a full bind. Setting the activity or view model, or a
 * change in one of three observed LiveData values, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits and updates only the views tied to
 * them. A click on the notification-request button reaches the activity through
 * _internalCallbackOnClick. Apart from its initializer, every access to mDirtyFlags happens inside
 * synchronized(this).
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syledex.mkseo.passorder.R;

public class ActivityPushBindingImpl extends ActivityPushBinding implements com.syledex.mkseo.passorder.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the layout ids of views that carry no binding expression to slots 6 to 23 of the
        // bindings array. Slots 0 to 5 hold the root and the five views whose tags the constructor
        // clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_push, 6);
        sViewsWithIds.put(R.id.txt_event_title, 7);
        sViewsWithIds.put(R.id.txt_push_event, 8);
        sViewsWithIds.put(R.id.txt_push_event_description, 9);
        sViewsWithIds.put(R.id.txt_request_notification_os, 10);
        sViewsWithIds.put(R.id.txt_order_title, 11);
        sViewsWithIds.put(R.id.layout_prohibit, 12);
        sViewsWithIds.put(R.id.txt_prohibit_event, 13);
        sViewsWithIds.put(R.id.switch_prohibit, 14);
        sViewsWithIds.put(R.id.txt_prohibit_description, 15);
        sViewsWithIds.put(R.id.txt_disturb_title, 16);
        sViewsWithIds.put(R.id.layout_disturb, 17);
        sViewsWithIds.put(R.id.txt_disturb_event, 18);
        sViewsWithIds.put(R.id.txt_disturb_description, 19);
        sViewsWithIds.put(R.id.txt_disturb_start, 20);
        sViewsWithIds.put(R.id.txt_disturb_start_clock, 21);
        sViewsWithIds.put(R.id.txt_disturb_end, 22);
        sViewsWithIds.put(R.id.txt_disturb_end_clock, 23);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback75;

    public ActivityPushBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 24-slot array, indices 0 to 23, which the private
        // constructor then reads by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityPushBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching slots 0 to 2 used by
        // updateLiveDataRegistration and onFieldChange. Each bindings index is cast to the view
        // type the base expects, so these indices must agree with sViewsWithIds and the layout, or
        // a view lands in the wrong field or the cast throws.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[14]
            , (com.ralrarix.designsystem.views.toolbar.PassorderToolbar) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (com.ralrarix.designsystem.views.button.textbtn.OutlineTextButton) bindings[23]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (com.ralrarix.designsystem.views.button.textbtn.OutlineTextButton) bindings[21]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tags mapBindings used to find the bound views; the root gets the binding's
        // own tag through setRootTag.
        this.btnRequestNotificationOs.setTag(null);
        this.layoutEvent.setTag(null);
        this.layoutRequestNotificationOs.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.switchDisturb.setTag(null);
        this.switchEvent.setTag(null);
        setRootTag(root);
        // listeners
        mCallback75 = new com.syledex.mkseo.passorder.generated.callback.OnClickListener(this, 1);
        // Leaves construction with a full bind pending, so the first executeBindings attaches the
        // click listener and sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them. 0x20 is part of every mask tested in
                // executeBindings, so the next pass recomputes all views.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x8 from setActivity.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable id 1 goes to setActivity and 44 to setViewModel. Any other id changes nothing
        // and returns false, so the caller knows it was not handled. A value of the wrong type
        // throws ClassCastException at the cast.
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((com.syledex.mkseo.passorder.presentation.ui.configure.push.PushActivity) variable);
        }
        else if (44 == variableId) {
            setViewModel((com.syledex.mkseo.passorder.presentation.ui.configure.push.PushViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.syledex.mkseo.passorder.presentation.ui.configure.push.PushActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x8 is not in any mask tested by executeBindings. The click handler reads
            // mActivity at click time, so a new activity takes effect without rebinding any view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.syledex.mkseo.passorder.presentation.ui.configure.push.PushViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in masks 0x31, 0x32 and 0x34, so a new view model re-reads all three
            // LiveData values and moves each observation to the new instances.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is the OS-notification
        // agreement, 1 is isDisturb and 2 is isEventPush. Returning true tells the base class a
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAgreeOSNotificationLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsDisturb((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsEventPush((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAgreeOSNotificationLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelAgreeOSNotificationLiveData, int fieldId) {
        // Only fieldId 0 sets bit 0x1; any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDisturb(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsDisturb, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is picked up by mask 0x32, which refreshes only switchDisturb.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEventPush(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsEventPush, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 is picked up by mask 0x34, which refreshes only switchEvent.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears the field under the lock. A change that arrives during
            // this pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelAgreeOSNotificationLiveData = null;
        java.lang.Boolean viewModelAgreeOSNotificationLiveDataValue = null;
        boolean viewModelAgreeOSNotification = false;
        int layoutRequestNotificationOsVisibility = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsDisturb = null;
        java.lang.Boolean viewModelIsDisturbValue = null;
        boolean viewModelDisturb = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsEventPush = null;
        java.lang.Boolean viewModelIsEventPushValue = null;
        boolean viewModelEventPush = false;
        // Reads the view model once into a local, so the whole pass uses a single reference even
        // if setViewModel runs meanwhile.
        com.syledex.mkseo.passorder.presentation.ui.configure.push.PushViewModel viewModel = mViewModel;

        // 0x37 is the union of 0x31, 0x32 and 0x34. For example, a change only to isDisturb (0x2)
        // enters here and then runs only the 0x32 block.
        if ((dirtyFlags & 0x37L) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.agreeOSNotificationLiveData
                    viewModelAgreeOSNotificationLiveData = viewModel.getAgreeOSNotificationLiveData();
                }
                // Registration runs even when viewModel is null; passing null makes slot 0 stop
                // tracking the previous LiveData.
                updateLiveDataRegistration(0, viewModelAgreeOSNotificationLiveData);

                if (viewModelAgreeOSNotificationLiveData != null) {
                    // read viewModel.agreeOSNotificationLiveData.getValue()
                    viewModelAgreeOSNotificationLiveDataValue = viewModelAgreeOSNotificationLiveData.getValue();
                }

                // safeUnbox turns null into false. A missing view model or an unset LiveData
                // therefore shows the request layout and makes layoutEvent unclickable.
                viewModelAgreeOSNotification = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAgreeOSNotificationLiveDataValue);
                // Records the chosen branch as 0x80 or 0x40, only in the local copy; none of the
                // view updates below test these bits.
                if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModelAgreeOSNotification) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // the OS notification request is hidden once notifications are allowed
                layoutRequestNotificationOsVisibility = ((viewModelAgreeOSNotification) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isDisturb
                    viewModelIsDisturb = viewModel.isDisturb();
                }
                // Slot 1 tracks isDisturb the same way; a null LiveData or value leaves
                // switchDisturb unchecked.
                updateLiveDataRegistration(1, viewModelIsDisturb);

                if (viewModelIsDisturb != null) {
                    // read viewModel.isDisturb.getValue()
                    viewModelIsDisturbValue = viewModelIsDisturb.getValue();
                }

                viewModelDisturb = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsDisturbValue);
            }

            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isEventPush
                    viewModelIsEventPush = viewModel.isEventPush();
                }
                // Slot 2 tracks isEventPush; a null LiveData or value leaves switchEvent
                // unchecked.
                updateLiveDataRegistration(2, viewModelIsEventPush);

                if (viewModelIsEventPush != null) {
                    // read viewModel.isEventPush.getValue()
                    viewModelIsEventPushValue = viewModelIsEventPush.getValue();
                }

                viewModelEventPush = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEventPushValue);
            }
        }
        // Only a full invalidation carries 0x20. The listener is therefore attached on the first
        // pass and after each invalidateAll, not on every data change.
        if ((dirtyFlags & 0x20L) != 0) {
            this.btnRequestNotificationOs.setOnClickListener(mCallback75);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // layoutEvent takes clicks and focus only once OS notifications are agreed. A value of
            // true makes it clickable and sets the request layout to GONE; false or null makes it
            // unclickable and VISIBLE.
            this.layoutEvent.setClickable(viewModelAgreeOSNotification);
            this.layoutEvent.setFocusable(viewModelAgreeOSNotification);
            this.layoutRequestNotificationOs.setVisibility(layoutRequestNotificationOsVisibility);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // CompoundButtonBindingAdapter.setChecked calls setChecked only when the state
            // differs, so an unchanged value does not fire the switch's change listeners again.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchDisturb, viewModelDisturb);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchEvent, viewModelEventPush);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // activity
        com.syledex.mkseo.passorder.presentation.ui.configure.push.PushActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;

        // sourceId is ignored because mCallback75, created with id 1, is the only callback in this
        // class. The activity is read at click time, and when it is null the click does nothing.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {
            activity.requestNotificationScope();
        }
    }
}
