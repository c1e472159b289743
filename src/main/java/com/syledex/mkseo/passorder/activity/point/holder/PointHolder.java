/*
 * Binds one point-history entry to a row: status summary, description, date, signed amount and
 * expiry date. The TextViews are looked up once in the constructor and reused on every bind as the
 * row is recycled.
 */
package com.syledex.mkseo.passorder.activity.point.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.ralrarix.domain.model.passmoneypoint.PassMoneyPointHistoryModel;
import com.ralrarix.domain.util.ExtensionKt;
import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.common.base.HolderHelper;

public class PointHolder extends HolderHelper {
    private final TextView label;
    private final TextView description;
    private final TextView date;
    private final TextView score;
    private final TextView expiry;

    public PointHolder(@NonNull View itemView) {
        super(itemView);
        label = itemView.findViewById(R.id.label);
        description = itemView.findViewById(R.id.description);
        date = itemView.findViewById(R.id.date);
        score = itemView.findViewById(R.id.score);
        expiry = itemView.findViewById(R.id.expiry_date);
    }

    public void bind(PassMoneyPointHistoryModel point) {
        label.setText(point.getStatus().getSummaryText());
        description.setText(point.getDescription());
        date.setText(point.getDate());
        // Only amounts above zero get a leading "+", e.g. 500 becomes "+" followed by the
        // formatted 500. Zero and negative amounts are shown exactly as formatMoney returns them.
        score.setText(point.getPoint() > 0 ? ("+" + ExtensionKt.formatMoney(point.getPoint())) : ExtensionKt.formatMoney(point.getPoint()));
        // Orange marks amounts above zero; zero and deductions use grey.
        score.setTextColor(ContextCompat.getColor(itemView.getContext(), point.getPoint() > 0 ? R.color.orange500 : R.color.grey800));
        expiry.setText(point.getExpiryDate());
    }

    @Override
    public void onSingleClick(View v) {

    }
}
