/*
 * Holds a list row that only shows a message; the text view is looked up once in the constructor
 * so bind can set new text repeatedly on the same holder, and clicks on the row do nothing.
 */
package com.syledex.mkseo.passorder.activity.main.holder;

import android.view.View;
import android.widget.TextView;

import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.common.base.HolderHelper;

public class EmptyHolder extends HolderHelper {

    private TextView txtMsg;

    public EmptyHolder(View itemView) {
        super(itemView);
        findObjects(itemView);
    }

    private void findObjects(View itemView) {
        txtMsg = (TextView)itemView.findViewById(R.id.viewholder_textview);
    }

    public void bind(String msg) {
        txtMsg.setText(msg);
    }

    @Override
    public void onSingleClick(View view) {

    }

    @Override
    public void onClick(View v) {

    }
}
