/*
 * Holds the title and content TextViews of one holder_origin row, looked up once when it is built,
 * sets their text in bind, and ignores clicks.
 */
package com.syledex.mkseo.passorder.activity.store.fragment.info.activity.origin.holder;

import android.view.View;
import android.widget.TextView;

import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.common.base.HolderHelper;

public class OriginHolder extends HolderHelper {
    private TextView txtTitle;
    private TextView txtContent;

    public OriginHolder(View itemView) {
        super(itemView);
        findObjects(itemView);
    }

    /**
     * The constructor runs this before any bind. If either id is missing from the layout, its
     * field stays null and bind throws.
     */
    private void findObjects(View itemView) {
        txtTitle = itemView.findViewById(R.id.title);
        txtContent = itemView.findViewById(R.id.content);
    }

    public void bind(String title, String content) {
        txtTitle.setText(title);
        txtContent.setText(content);
    }

    @Override
    public void onSingleClick(View v) {

    }
}
