/*
 * View holder that only passes its view to HolderHelper; its click handler and bind method do
 * nothing, so the row shows its layout as inflated.
 */
package com.syledex.mkseo.passorder.activity.main.fragment.favorite.holder;

import android.view.View;

import com.syledex.mkseo.passorder.common.base.HolderHelper;

public class FavoriteEmptyHolder extends HolderHelper {

    public FavoriteEmptyHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void onSingleClick(View view) {

    }

    public void bind() {

    }


}
