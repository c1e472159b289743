/*
 * Holds final references to the eight views of the gift payment finish layout and offers static
 * factories that inflate or bind that layout. It declares no bindable variables, so callers only
 * use the view fields, and ActivityGiftPayFinishBindingImpl supplies each view through the
 * constructor.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.syledex.mkseo.passorder.R;

public abstract class ActivityGiftPayFinishBinding extends ViewDataBinding {
    @NonNull
    public final Button btnGoGiftCard;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivGiftFinish;
    @NonNull
    public final LottieAnimationView lottieGift;
    @NonNull
    public final TextView tvFriendList;
    @NonNull
    public final TextView tvGiftFinish;
    @NonNull
    public final TextView tvHome;
    @NonNull
    public final TextView tvOtherGift;
    /**
     * View parameters arrive in alphabetical field order and are stored as given. _localFieldCount
     * is the number of observable fields the subclass tracks, which is 0 in
     * ActivityGiftPayFinishBindingImpl.
     */
    protected ActivityGiftPayFinishBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnGoGiftCard, ImageView ivClose, ImageView ivGiftFinish, LottieAnimationView lottieGift,
        TextView tvFriendList, TextView tvGiftFinish, TextView tvHome, TextView tvOtherGift) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnGoGiftCard = btnGoGiftCard;
        this.ivClose = ivClose;
        this.ivGiftFinish = ivGiftFinish;
        this.lottieGift = lottieGift;
        this.tvFriendList = tvFriendList;
        this.tvGiftFinish = tvGiftFinish;
        this.tvHome = tvHome;
        this.tvOtherGift = tvOtherGift;
    }

    /**
     * Supplies the default component set on DataBindingUtil; attachToRoot has its usual
     * LayoutInflater meaning.
     */
    @NonNull
    public static ActivityGiftPayFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Every inflate variant ends in inflateInternal with the same layout id, and the
     * non-deprecated overloads only fill in the default component.
     */
    @NonNull
    @Deprecated
    public static ActivityGiftPayFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityGiftPayFinishBinding>inflateInternal(inflater, R.layout.activity_gift_pay_finish, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * itself.
     */
    @NonNull
    public static ActivityGiftPayFinishBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGiftPayFinishBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityGiftPayFinishBinding>inflateInternal(inflater, R.layout.activity_gift_pay_finish, null, false, component);
    }

    /**
     * Binds a view that was already inflated from this layout, using the default component.
     */
    public static ActivityGiftPayFinishBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the view comes from activity_gift_pay_finish, because the base bind returns
     * the binding registered for that layout.
     */
    @Deprecated
    public static ActivityGiftPayFinishBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityGiftPayFinishBinding)bind(component, view, R.layout.activity_gift_pay_finish);
    }
}
