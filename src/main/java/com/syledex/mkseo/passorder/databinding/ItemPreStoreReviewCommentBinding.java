/*
 * Holds the inflated review comment item, a LinearLayout root with one required TextView, and
 * every inflate path routes to bind, so the single lookup check applies to all of them.
 */
package com.syledex.mkseo.passorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syledex.mkseo.passorder.R;

public final class ItemPreStoreReviewCommentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView txtPreStoreReview;

    private ItemPreStoreReviewCommentBinding(@NonNull LinearLayout rootView,
            @NonNull TextView txtPreStoreReview) {
        this.rootView = rootView;
        this.txtPreStoreReview = txtPreStoreReview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPreStoreReviewCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPreStoreReviewCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false and adds the view afterwards, so bind always receives the
        // item root rather than the parent; attachToParent true with a null parent throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.item_pre_store_review_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPreStoreReviewCommentBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: a failed lookup breaks out with id still set to the id that was not
        // found.
        missingId: {
            id = R.id.txt_pre_store_review;
            TextView txtPreStoreReview = ViewBindings.findChildViewById(rootView, id);
            if (txtPreStoreReview == null) {
                break missingId;
            }

            return new ItemPreStoreReviewCommentBinding((LinearLayout) rootView, txtPreStoreReview);
        }
        // getResourceName turns the numeric id into its resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
