/*
 * Lists notices fetched from the server. onCreate binds the views, sets up the toolbar and starts
 * getNotices, which shows a loading dialog and passes the resulting list to setRecyclerView. A
 * failed request passes null instead, which makes the adapter show a single placeholder row rather
 * than an empty list.
 */
package com.syledex.mkseo.passorder.activity.main.fragment.impasser.fragment.setting.activity.notice_event.activity.notice;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.domain.model.common.Notice;
import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.activity.main.fragment.impasser.fragment.setting.activity.notice_event.activity.notice.common.NoticeAdapter;
import com.syledex.mkseo.passorder.common.base.ActivityHelper;
import com.syledex.mkseo.passorder.common.static_vars.Config;
import com.syledex.mkseo.passorder.common.static_vars.Response;
import com.syledex.mkseo.passorder.network.common.NetService;
import com.syledex.mkseo.passorder.network.common.NetworkListener;

import java.util.List;

public class NoticeActivity extends ActivityHelper {
    private Toolbar toolbar;
    private RecyclerView rcvMain;
    private LinearLayoutManager manager;
    private NoticeAdapter adapter;

    // Override Methods
    @Override
    public void findObjects() {
        toolbar = findViewById(R.id.toolbar);
        rcvMain = findViewById(R.id.rcv_main);
    }

    /**
     * Uses the toolbar as the action bar with its title hidden, and its navigation icon acts as
     * the back button.
     */
    public void initToolbar() {
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
        }

        toolbar.setNavigationIcon(R.drawable.ic_chevron_left_outlined_large);
        toolbar.setNavigationOnClickListener(view -> onBackPressed());
    }

    // Constructor & Initializer
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice);

        // Find objects
        findObjects();

        // toolbar setting
        initToolbar();
        // Runs after findObjects because the callbacks write to rcvMain. findObjects itself
        // follows setContentView so that its lookups find the inflated views.
        this.getNotices();
        setRootViewAndConfigureSystemBarEdgeToEdge(findViewById(R.id.layout_container));
    }

    // Methods
    private void getNotices() {
        this.showLoadingDialog();
        // The fourth argument selects the notice kind by the ordinal of Config.NoticeKind.notice.
        // Every callback dismisses the loading dialog shown just above, so none of the three paths
        // leaves it open.
        NetService.getNotices(1, 10, null, Config.NoticeKind.notice.ordinal(), null, new NetworkListener.NoticesListener() {
            @Override
            public void good(List<Notice> notices) {
                dismissLoadingDialog();
                setRecyclerView(notices);
            }

            @Override
            public void bad(Integer code) {
                // Passing null rather than an empty list makes the adapter use its ERROR row. The
                // two failure paths show different toast messages.
                dismissLoadingDialog();
                setRecyclerView(null);
                log("Couldn't get Notices: " + code.toString());
                toast(Response.NOTICE_GETNOTICES_BAD);
            }

            @Override
            public void bad(Throwable t) {
                dismissLoadingDialog();
                setRecyclerView(null);
                log("Couldn't get Notices: " + t.getLocalizedMessage());
                toast(Response.NOTICE_GETNOTICES_NONE);
            }
        });
    }

    private void setRecyclerView(List<Notice> notices) {
        // Builds a new adapter and layout manager on every call, replacing whatever the list
        // showed before.
        adapter = new NoticeAdapter(notices);
        manager = new LinearLayoutManager(this);
        rcvMain.setLayoutManager(manager);
        rcvMain.setAdapter(adapter);
    }

    @Override
    public void WhenNfcTagFound(Intent intent) {
        // Nothing to do
    }

    @Override
    public void onSingleClick(View view) {
        // Nothing to do
    }

    @Override
    public void finish() {
        // The transition is set after super.finish so that the closing screen leaves with the
        // slide_out_right animation.
        super.finish();
        overridePendingTransition(R.anim.anim_nothing, R.anim.slide_out_right);
    }
}
