/*
 * Sends a verification SMS to the phone number in the stored user info and reports the outcome
 * through the activity result. onCreate sets the result to 0, and only a successful send changes
 * it to 1 before closing. Both failure paths show a toast and finish with 0 still set, and so does
 * the toolbar's back icon.
 */
package com.syledex.mkseo.passorder.activity.main.fragment.impasser.fragment.setting.activity.profile_edit.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import com.ralrarix.data.sharedpreference.SharedPrefModule;
import com.ralrarix.domain.model.common.MsgResp;
import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.common.base.ActivityHelper;
import com.syledex.mkseo.passorder.common.static_vars.Response;
import com.syledex.mkseo.passorder.common.static_vars.Screen;
import com.syledex.mkseo.passorder.network.common.NetService;
import com.syledex.mkseo.passorder.network.common.NetworkListener;

public class SendCodeActivity extends ActivityHelper {
    private Toolbar toolbar;
    private Button btnConfirm;

    @Override
    public void findObjects() {
        toolbar = findViewById(R.id.toolbar);
        btnConfirm = findViewById(R.id.btn_confirm);

        // The activity is the click listener, and onSingleClick matches the button by id.
        btnConfirm.setOnClickListener(this);
    }

    @Override
    public void WhenNfcTagFound(Intent nfcTagIntent) {
        //do nothing
    }

    public void initToolbar(String title){
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_action_back);
        getSupportActionBar().setTitle(title);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finishing here leaves whatever result is set, which is 0 unless a send has
                // already succeeded.
                finish();
            }
        });
    }

    @Override
    public void onSingleClick(View view) {
        if (view.getId() == btnConfirm.getId()) {
            sendCode();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_code);
        findObjects();
        initToolbar("결제 비밀번호 까먹었어요");
        setDisplay();
        // 0 is the default, so leaving through back or a failure reports that no code was sent.
        setResult(0);
        setRootViewAndConfigureSystemBarEdgeToEdge(findViewById(R.id.layout_container));
    }

    private void sendCode(){
        showLoadingDialog();
        // The phone number comes from the stored user info, not from anything the user types on
        // this screen.
        NetService.sendVerifyingSMSWithPhone(SharedPrefModule.INSTANCE.getUserInfo().getPhone(), new NetworkListener.MessageListener() {
            @Override
            public void good(MsgResp msgResp) {
                dismissLoadingDialog();
                // A result of 1 tells the caller the SMS request succeeded.
                setResult(1);
                finish();
            }

            @Override
            public void bad(Integer code) {
                dismissLoadingDialog();
                // A server error code and a thrown error show different toast messages, and both
                // close the screen with the result left at 0.
                toast(Response.PROFILEEDIT_ONCLICK_SEND_VERIFYINGCODE_BAD);
                finish();
            }

            @Override
            public void bad(Throwable e) {
                dismissLoadingDialog();
                toast(Response.PROFILEEDIT_ONCLICK_SEND_VERIFYINGCODE_NONE);
                finish();
            }
        });
    }

    private void setDisplay(){
        // Both sides get the same 0.285 value through ActivityHelper.setView, so the left and
        // right margins match.
        setView(btnConfirm, Screen.type.MARGIN_LEFT, 0.285);
        setView(btnConfirm, Screen.type.MARGIN_RIGHT, 0.285);
    }
}
