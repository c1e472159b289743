/*
 * Holds typed references to every view of the birthday-people card layout, plus the gift-card
 * friend view model variable, and offers static factories that inflate or bind that layout. Each
 * inflate and bind overload without a component argument forwards to its sibling with
 * DataBindingUtil.getDefaultComponent(). Those sibling overloads pass
 * R.layout.fragment_birthday_people_card to ViewDataBinding, so the concrete binding for that
 * layout is built and cast back to this type. The view fields are final and set once in the
 * constructor; only the view model reference can change later, through the abstract setter.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.presentation.ui.giftcard.friend.GiftCardFriendViewModel;

public abstract class FragmentBirthdayPeopleCardBinding extends ViewDataBinding {
    @NonNull
    public final Button btnPresentFriend;
    @NonNull
    public final MaterialCardView cardBirthdayFriend;
    @NonNull
    public final MaterialCardView cardBirthdayFriendBanner;
    @NonNull
    public final ImageView imgBirthdayCake;
    @NonNull
    public final ImageView imgBirthdayFriendProfile;
    @NonNull
    public final ImageView imgConeHat;
    @NonNull
    public final TextView txtBannerContents;
    @NonNull
    public final TextView txtBannerTitle;
    @NonNull
    public final TextView txtBirthDayFriendCount;
    @NonNull
    public final TextView txtBirthDayFriendTitle;
    @NonNull
    public final TextView txtBirthdayFriendBirthday;
    @NonNull
    public final TextView txtBirthdayFriendMore;
    @NonNull
    public final TextView txtBirthdayFriendName;
    @Bindable
    protected GiftCardFriendViewModel mGiftCardFriendViewModel;

    /**
     * Receives views already looked up by the subclass, in exactly this parameter order, and
     * stores each in its final field; _localFieldCount tells the base class how many observable
     * fields the subclass tracks.
     */
    protected FragmentBirthdayPeopleCardBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnPresentFriend,
            MaterialCardView cardBirthdayFriend, MaterialCardView cardBirthdayFriendBanner, ImageView imgBirthdayCake,
            ImageView imgBirthdayFriendProfile, ImageView imgConeHat, TextView txtBannerContents, TextView txtBannerTitle,
            TextView txtBirthDayFriendCount, TextView txtBirthDayFriendTitle, TextView txtBirthdayFriendBirthday,
            TextView txtBirthdayFriendMore, TextView txtBirthdayFriendName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPresentFriend = btnPresentFriend;
        this.cardBirthdayFriend = cardBirthdayFriend;
        this.cardBirthdayFriendBanner = cardBirthdayFriendBanner;
        this.imgBirthdayCake = imgBirthdayCake;
        this.imgBirthdayFriendProfile = imgBirthdayFriendProfile;
        this.imgConeHat = imgConeHat;
        this.txtBannerContents = txtBannerContents;
        this.txtBannerTitle = txtBannerTitle;
        this.txtBirthDayFriendCount = txtBirthDayFriendCount;
        this.txtBirthDayFriendTitle = txtBirthDayFriendTitle;
        this.txtBirthdayFriendBirthday = txtBirthdayFriendBirthday;
        this.txtBirthdayFriendMore = txtBirthdayFriendMore;
        this.txtBirthdayFriendName = txtBirthdayFriendName;
    }

    /**
     * Implemented by FragmentBirthdayPeopleCardBindingImpl, which stores the model, marks it dirty
     * and requests a rebind so the new model's data reaches the views.
     */
    public abstract void setGiftCardFriendViewModel(@Nullable GiftCardFriendViewModel GiftCardFriendViewModel);

    @Nullable
    public GiftCardFriendViewModel getGiftCardFriendViewModel() {
        return mGiftCardFriendViewModel;
    }

    @NonNull
    public static FragmentBirthdayPeopleCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component; attachToRoot only takes effect when root is
        // non-null, otherwise the view tree comes back detached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBirthdayPeopleCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentBirthdayPeopleCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_birthday_people_card, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentBirthdayPeopleCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBirthdayPeopleCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return (FragmentBirthdayPeopleCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_birthday_people_card, null, false, component);
    }

    public static FragmentBirthdayPeopleCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBirthdayPeopleCardBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a fragment_birthday_people_card layout, since the layout id
        // picks which binding is built; the result is then cast to this type.
        return (FragmentBirthdayPeopleCardBinding)bind(component, view, R.layout.fragment_birthday_people_card);
    }
}
