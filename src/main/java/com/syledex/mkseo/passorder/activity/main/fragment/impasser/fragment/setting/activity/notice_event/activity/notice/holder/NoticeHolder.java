/*
 * Row for one notice that shows its title and creation date and, when tapped, opens the web
 * landing screen for that notice. bind stores the Notice so the click handler can pass it on.
 */
package com.syledex.mkseo.passorder.activity.main.fragment.impasser.fragment.setting.activity.notice_event.activity.notice.holder;

import android.content.Context;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralrarix.domain.model.common.Notice;
import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.common.Utils;
import com.syledex.mkseo.passorder.common.base.ActivityHelper;
import com.syledex.mkseo.passorder.common.base.HolderHelper;
import com.syledex.mkseo.passorder.presentation.ui.web.landing.WebLandingActivity;

public class NoticeHolder extends HolderHelper {
    private Context context;
    private ConstraintLayout container;
    private TextView txtTitle;
    private TextView txtDate;
    private Notice notice;

    /**
     * The context must be an ActivityHelper, since showEventActivity casts it to one. The
     * container is given this holder as its click listener.
     */
    public NoticeHolder(View itemView, Context context) {
        super(itemView);
        this.context = context;
        container = itemView.findViewById(R.id.container);
        txtTitle = itemView.findViewById(R.id.txt_title);
        txtDate = itemView.findViewById(R.id.txt_date);
        container.setOnClickListener(this);
    }

    public void bind(Notice notice) {
        this.notice = notice;
        txtTitle.setText(notice.getTitle());
        txtDate.setText(Utils.dateConverter(notice.getCreated_date(), "yyyy.MM.dd"));
    }

    @Override
    public void onSingleClick(View view) {
        if (view.getId() == container.getId()) {
            showEventActivity();
        }
    }

    /**
     * Passes the stored notice plus two fixed referral strings as keyed extras. A tap before bind
     * would pass a null notice.
     */
    private void showEventActivity() {
        ((ActivityHelper) context).openActivity(WebLandingActivity.class,
                new Pair<>("notice", notice),
                new Pair<>("send_coffee_landing_referral", "notice_and_event"),
                new Pair<>("referral", "notice"));
    }
}
