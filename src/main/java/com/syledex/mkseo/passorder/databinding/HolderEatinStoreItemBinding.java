/*
 * Gives typed access to the views of the holder_eatin_store_item layout: twenty-one required
 * children plus the root, held as final fields. Both inflate overloads inflate the tree and pass
 * it to bind. bind checks every child in a fixed order and throws on the first absent one. Only a
 * fully resolved set of references reaches the private constructor, and callers then read these
 * fields directly with no further tree searches.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syledex.mkseo.passorder.R;

public final class HolderEatinStoreItemBinding implements ViewBinding {
    /**
     * Kept private so the ViewBinding contract is met through getRoot; container below refers to
     * the same object.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * bind sets this from the root itself rather than by id, so it is the same ConstraintLayout
     * that getRoot() returns. It is distinct from ctnCurtain, which is a nested child.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ConstraintLayout ctnCurtain;

    /**
     * Typed as a plain View, so any view class with id curtain satisfies the lookup.
     */
    @NonNull
    public final View curtain;

    @NonNull
    public final ImageView imgBadgeEatin;

    @NonNull
    public final ImageView imgBadgeMileage;

    @NonNull
    public final ImageView imgBadgeNew;

    @NonNull
    public final ImageView imgBadgeOff;

    @NonNull
    public final ImageView imgCart;

    @NonNull
    public final ImageView imgClock;

    @NonNull
    public final ImageView imgClockSleep;

    @NonNull
    public final ImageView imgHeart;

    @NonNull
    public final ImageView imgMain;

    @NonNull
    public final ImageView imgMappin;

    @NonNull
    public final ImageView imgStory;

    /**
     * Each lookup assigns to its declared type, so a view with id progress_bar that is not a
     * ProgressBar fails in bind with ClassCastException rather than the missing-view exception.
     */
    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView txtClock;

    @NonNull
    public final TextView txtCurtain;

    @NonNull
    public final TextView txtDistance;

    @NonNull
    public final TextView txtHeartCount;

    @NonNull
    public final TextView txtMenuCount;

    @NonNull
    public final TextView txtName;

    @NonNull
    public final TextView txtStoryCount;

    /**
     * Private, because bind is the only caller and runs it only after all twenty-one lookups have
     * returned non-null, so every field here is non-null.
     */
    private HolderEatinStoreItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout container, @NonNull ConstraintLayout ctnCurtain,
            @NonNull View curtain, @NonNull ImageView imgBadgeEatin,
            @NonNull ImageView imgBadgeMileage, @NonNull ImageView imgBadgeNew,
            @NonNull ImageView imgBadgeOff, @NonNull ImageView imgCart, @NonNull ImageView imgClock,
            @NonNull ImageView imgClockSleep, @NonNull ImageView imgHeart,
            @NonNull ImageView imgMain, @NonNull ImageView imgMappin, @NonNull ImageView imgStory,
            @NonNull ProgressBar progressBar, @NonNull TextView txtClock,
            @NonNull TextView txtCurtain, @NonNull TextView txtDistance,
            @NonNull TextView txtHeartCount, @NonNull TextView txtMenuCount,
            @NonNull TextView txtName, @NonNull TextView txtStoryCount) {
        this.rootView = rootView;
        this.container = container;
        this.ctnCurtain = ctnCurtain;
        this.curtain = curtain;
        this.imgBadgeEatin = imgBadgeEatin;
        this.imgBadgeMileage = imgBadgeMileage;
        this.imgBadgeNew = imgBadgeNew;
        this.imgBadgeOff = imgBadgeOff;
        this.imgCart = imgCart;
        this.imgClock = imgClock;
        this.imgClockSleep = imgClockSleep;
        this.imgHeart = imgHeart;
        this.imgMain = imgMain;
        this.imgMappin = imgMappin;
        this.imgStory = imgStory;
        this.progressBar = progressBar;
        this.txtClock = txtClock;
        this.txtCurtain = txtCurtain;
        this.txtDistance = txtDistance;
        this.txtHeartCount = txtHeartCount;
        this.txtMenuCount = txtMenuCount;
        this.txtName = txtName;
        this.txtStoryCount = txtStoryCount;
    }

    /**
     * Returns the root held since construction; the override narrows the return type to
     * ConstraintLayout so callers need no cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HolderEatinStoreItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent and no attaching; the root comes back detached for the
        // caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderEatinStoreItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps root pointing at the layout's own root view, which bind needs to
        // cast. Here parent only supplies layout params, and the explicit addView below does the
        // attaching.
        View root = inflater.inflate(R.layout.holder_eatin_store_item, parent, false);
        // With attachToParent true, parent must not be null, since addView is invoked on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HolderEatinStoreItemBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by its resource name.
        int id;
        missingId: {
            // The layout root must be a ConstraintLayout; otherwise this cast throws
            // ClassCastException before any child is checked.
            ConstraintLayout container = (ConstraintLayout) rootView;

            // Each lookup first records its id, so whichever check breaks out leaves id naming the
            // view that was not found.
            id = R.id.ctn_curtain;
            // findChildViewById searches beneath rootView, so ids shared with other layouts, such
            // as txt_name, resolve only within this tree.
            ConstraintLayout ctnCurtain = ViewBindings.findChildViewById(rootView, id);
            if (ctnCurtain == null) {
                break missingId;
            }

            id = R.id.curtain;
            View curtain = ViewBindings.findChildViewById(rootView, id);
            if (curtain == null) {
                break missingId;
            }

            id = R.id.img_badge_eatin;
            ImageView imgBadgeEatin = ViewBindings.findChildViewById(rootView, id);
            if (imgBadgeEatin == null) {
                break missingId;
            }

            id = R.id.img_badge_mileage;
            ImageView imgBadgeMileage = ViewBindings.findChildViewById(rootView, id);
            if (imgBadgeMileage == null) {
                break missingId;
            }

            id = R.id.img_badge_new;
            ImageView imgBadgeNew = ViewBindings.findChildViewById(rootView, id);
            if (imgBadgeNew == null) {
                break missingId;
            }

            id = R.id.img_badge_off;
            ImageView imgBadgeOff = ViewBindings.findChildViewById(rootView, id);
            if (imgBadgeOff == null) {
                break missingId;
            }

            id = R.id.img_cart;
            ImageView imgCart = ViewBindings.findChildViewById(rootView, id);
            if (imgCart == null) {
                break missingId;
            }

            id = R.id.img_clock;
            ImageView imgClock = ViewBindings.findChildViewById(rootView, id);
            if (imgClock == null) {
                break missingId;
            }

            id = R.id.img_clock_sleep;
            ImageView imgClockSleep = ViewBindings.findChildViewById(rootView, id);
            if (imgClockSleep == null) {
                break missingId;
            }

            id = R.id.img_heart;
            ImageView imgHeart = ViewBindings.findChildViewById(rootView, id);
            if (imgHeart == null) {
                break missingId;
            }

            id = R.id.img_main;
            ImageView imgMain = ViewBindings.findChildViewById(rootView, id);
            if (imgMain == null) {
                break missingId;
            }

            id = R.id.img_mappin;
            ImageView imgMappin = ViewBindings.findChildViewById(rootView, id);
            if (imgMappin == null) {
                break missingId;
            }

            id = R.id.img_story;
            ImageView imgStory = ViewBindings.findChildViewById(rootView, id);
            if (imgStory == null) {
                break missingId;
            }

            // Lookups run in a fixed order, so when several views are absent only the earliest is
            // reported. For example, with both progress_bar and txt_clock missing, the break
            // happens here and txt_clock is never checked.
            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.txt_clock;
            TextView txtClock = ViewBindings.findChildViewById(rootView, id);
            if (txtClock == null) {
                break missingId;
            }

            id = R.id.txt_curtain;
            TextView txtCurtain = ViewBindings.findChildViewById(rootView, id);
            if (txtCurtain == null) {
                break missingId;
            }

            id = R.id.txt_distance;
            TextView txtDistance = ViewBindings.findChildViewById(rootView, id);
            if (txtDistance == null) {
                break missingId;
            }

            id = R.id.txt_heart_count;
            TextView txtHeartCount = ViewBindings.findChildViewById(rootView, id);
            if (txtHeartCount == null) {
                break missingId;
            }

            id = R.id.txt_menu_count;
            TextView txtMenuCount = ViewBindings.findChildViewById(rootView, id);
            if (txtMenuCount == null) {
                break missingId;
            }

            id = R.id.txt_name;
            TextView txtName = ViewBindings.findChildViewById(rootView, id);
            if (txtName == null) {
                break missingId;
            }

            id = R.id.txt_story_count;
            TextView txtStoryCount = ViewBindings.findChildViewById(rootView, id);
            if (txtStoryCount == null) {
                break missingId;
            }

            // Reached only after all twenty-one checks pass; the root is passed twice, as rootView
            // and as container.
            return new HolderEatinStoreItemBinding((ConstraintLayout) rootView, container,
                    ctnCurtain, curtain, imgBadgeEatin, imgBadgeMileage, imgBadgeNew, imgBadgeOff,
                    imgCart, imgClock, imgClockSleep, imgHeart, imgMain, imgMappin, imgStory,
                    progressBar, txtClock, txtCurtain, txtDistance, txtHeartCount, txtMenuCount,
                    txtName, txtStoryCount);
        }
        // Example: if only txt_story_count is missing, twenty lookups pass and id still holds
        // R.id.txt_story_count. The message then ends with that id's resource name in
        // package:id/txt_story_count form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
