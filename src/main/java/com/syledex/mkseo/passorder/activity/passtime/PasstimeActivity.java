/*
 * Shows a screen with styled hour, minute and second labels, the signed-in user's nickname and a
 * button that returns to the previous screen. onCreate sets the layout, looks up the views, sets
 * up the toolbar with an empty title and a back arrow, applies the font and nickname, then applies
 * edge-to-edge system bar handling to the root container. A lazily created clock handler is
 * released in onDestroy, which removes its pending callbacks.
 */
package com.syledex.mkseo.passorder.activity.passtime;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;

import com.ralrarix.data.sharedpreference.SharedPrefModule;
import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.common.base.ActivityHelper;

import java.util.Objects;

import java.util.Locale;

public class PasstimeActivity extends ActivityHelper {

    private Toolbar toolbar;

    private TextView txtHour;
    private TextView txtHourTail;
    private TextView txtMin;
    private TextView txtMinTail;
    private TextView txtSec;
    private TextView txtSecTail;
    private TextView txtNickname;
    private Button btnOrder;

    private Handler clockHandler;

    @Override
    public void findObjects() {
        toolbar = findViewById(R.id.toolbar);
        txtHour = findViewById(R.id.txt_hour);
        txtHourTail = findViewById(R.id.txt_hour_tail);
        txtMin = findViewById(R.id.txt_min);
        txtMinTail = findViewById(R.id.txt_min_tail);
        txtSec = findViewById(R.id.txt_sec);
        txtSecTail = findViewById(R.id.txt_sec_tail);
        txtNickname = findViewById(R.id.txt_name);
        btnOrder = findViewById(R.id.btn_order);
        btnOrder.setOnClickListener(this);
    }

    public void initToolbar(String title) {
        setSupportActionBar(toolbar);
        // Throws NullPointerException if setSupportActionBar left no action bar, rather than
        // failing later on setTitle.
        Objects.requireNonNull(getSupportActionBar()).setTitle(title);

        // back버튼
        toolbar.setNavigationIcon(R.drawable.ic_action_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onSingleClick(View view) {
        // The order button behaves the same as the back button.
        if (view.getId() == btnOrder.getId()) {
            onBackPressed();
        }
    }

    @Override
    public void WhenNfcTagFound(Intent intent) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        releaseClockHandler();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_passtime);
        // findObjects must follow setContentView because the views come from that layout, and
        // initToolbar and setDisplay rely on the fields it assigns.
        findObjects();
        initToolbar("");
        setDisplay();

        setRootViewAndConfigureSystemBarEdgeToEdge(findViewById(R.id.layout_container));
    }

    private void setDisplay() {
        // One bold font is shared by all six time labels.
        Typeface funuraFont = ResourcesCompat.getFont(this, R.font.gotham_bold);

        txtHour.setTypeface(funuraFont);
        txtHourTail.setTypeface(funuraFont);
        txtMin.setTypeface(funuraFont);
        txtMinTail.setTypeface(funuraFont);
        txtSec.setTypeface(funuraFont);
        txtSecTail.setTypeface(funuraFont);

        // Formats the stored user's nickname with a fixed Korean suffix, using the Korean locale.
        txtNickname.setText(String.format(Locale.KOREA, "%s 패썹님", SharedPrefModule.INSTANCE.getUserInfo().getNickname()));
    }

    private Handler initClockHandler() {
        // Returns the same handler on every call until releaseClockHandler clears it.
        if (clockHandler == null)
            clockHandler = new Handler();

        return clockHandler;
    }

    private void releaseClockHandler() {
        if (clockHandler != null) {
            // Removes all queued callbacks before dropping the reference, so nothing posted to it
            // runs after onDestroy; a later initClockHandler call creates a new handler.
            clockHandler.removeCallbacksAndMessages(null);
            clockHandler = null;
        }
    }
}
