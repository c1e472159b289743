/*
 * Accepts a 6-digit SMS code and verifies it in one of two modes, chosen by the "email" extra.
 * With an email, the code is sent with it to sendTempPassword, and success opens the done screen
 * in phone mode. Without an email, the code is checked against the stored user's phone, and
 * success returns result 1 to the caller; result 0 is set up front. The confirm button and the
 * keyboard's done action both go through confirm, which enforces the length before verify runs. A
 * Handler chain counts down once a second from TIMER_TIME, and onDestroy clears it.
 */
package com.syledex.mkseo.passorder.activity.search_password;

import android.content.Intent;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.ralrarix.data.sharedpreference.SharedPrefModule;
import com.ralrarix.domain.model.common.MsgResp;
import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.common.base.ActivityHelper;
import com.syledex.mkseo.passorder.common.static_vars.Response;
import com.syledex.mkseo.passorder.network.common.NetService;
import com.syledex.mkseo.passorder.network.common.NetworkListener;
import com.syledex.mkseo.passorder.presentation.ui.login.RefactoringLoginActivity;

public class SearchPasswordPhoneVerificationActivity extends ActivityHelper {
    private android.widget.EditText extCode;
    private androidx.appcompat.widget.Toolbar toolbar;
    private android.widget.TextView txtTitle;
    private android.widget.TextView txtSubtitle;
    private android.widget.TextView txtPhoneSubtitle;
    private android.widget.TextView txtMainTitle;
    private android.widget.TextView txtConfirm;

    /**
     * The countdown length in seconds: 180 is three minutes.
     */
    private int TIMER_TIME=180;

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, so ticks
     * run on the main thread.
     */
    private Handler timer=new Handler();

    @Override
    public void WhenNfcTagFound(Intent intent) {
    }

    @Override
    public void findObjects() {
        extCode = (android.widget.EditText) findViewById(R.id.ext_code);
        toolbar = (androidx.appcompat.widget.Toolbar) findViewById(R.id.toolbar);
        txtTitle = (android.widget.TextView) findViewById(R.id.txt_title);
        txtSubtitle = (android.widget.TextView) findViewById(R.id.txt_subtitle);
        txtPhoneSubtitle = (android.widget.TextView) findViewById(R.id.txt_phone_subtitle);
        txtMainTitle = (android.widget.TextView) findViewById(R.id.txt_main_title);
        txtConfirm = (android.widget.TextView) findViewById(R.id.txt_confirm);
        txtConfirm.setOnClickListener(this);
    }

    public void initToolbar(String title) {
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_action_back);
        getSupportActionBar().setTitle(title);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the search screen, back here goes through onBackPressed. The caller then
                // sees the result 0 set in onCreate.
                onBackPressed();
            }
        });
    }

    @Override
    public void onSingleClick(View v) {
        int id = v.getId();
        if (id == txtConfirm.getId()) {
            confirm();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_password_phone_verification);
        findObjects();
        initToolbar("");
        initFocus(extCode);
        // The result defaults to 0 so any exit other than a successful phone check reports
        // failure. Only verifyPhone success sets 1.
        setResult(0);
        setDisplay();
        setExtCodeConfiguration();
        startTimer(TIMER_TIME);
        // With no email, or an empty one, the titles switch to payment-password wording for the
        // phone-only mode.
        if(getIntent().getStringExtra("email")==null||getIntent().getStringExtra("email").isEmpty()==true){
            txtMainTitle.setText("결제비밀번호 찾기");
            txtPhoneSubtitle.setText("회원님의 휴대폰으로 인증번호 6자리를 전송하였습니다. 인증 후 결제비밀번호를 재설정해주세요.");
        }
    }

    @Override
    protected void onDestroy() {
        // Removes every pending tick runnable, ending the countdown chain so no callback fires
        // after the activity is gone.
        timer.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void startTimer(int sec){
        tick(sec);
    }

    // Counts down once per second until the remaining time runs out
    private void tick(final int second){
        // Each call posts the next call one second later with second-1. From 180 the chain runs
        // down to 0, posts -1, and stops there. The split gives minutes and seconds, for example
        // 125 gives 2 and 5.
        if(second>=0) {
            int remainMinute = (second % 3600) / 60;
            int remainSecond = second % 60;

            timer.postDelayed(new Runnable() {
                @Override
                public void run() {
                    tick(second-1);
                }
            }, 1000);
        }
    }

    private void verify(String code) {
        String email=getIntent().getStringExtra("email");
        // Only whether "newUi" is null matters; its value is never read.
        final String newUi=getIntent().getStringExtra("newUi");

        showLoadingDialog();
        if(email==null){
            // The phone number comes from the user info stored in shared preferences, so this mode
            // needs a stored user.
            NetService.verifyPhone(SharedPrefModule.INSTANCE.getUserInfo().getPhone(),code, new NetworkListener.MessageListener() {
                @Override
                public void good(MsgResp Message) {
                    dismissLoadingDialog();
                    setResult(1);
                    finish();
                }

                @Override
                public void bad(Integer errorCode) {
                    dismissLoadingDialog();
                    toast(Response.SEARCHPASSWORDPHONEVERIFICATION_VERIFY_BAD);
                    // A rejected code clears the field for retyping. A thrown failure keeps the
                    // input so the user can retry as is.
                    clear();
                }

                @Override
                public void bad(Throwable t) {
                    dismissLoadingDialog();
                    toast(Response.SEARCHPASSWORDPHONEVERIFICATION_VERIFY_NONE);
                }
            });
        }
        else{
            NetService.sendTempPassword(email,code, new NetworkListener.MessageListener() {
                @Override
                public void good(MsgResp Message) {
                    dismissLoadingDialog();
                    // Without "newUi", the task is reset to login and the done screen opens on
                    // top. With it, only this screen closes, so the done screen opens over
                    // whatever was beneath.
                    if(newUi==null){
                        openActivityClearTasks(RefactoringLoginActivity.class);
                    }
                    else{
                        finish();
                    }
                    // "no-email" makes the done screen show the phone wording and image instead of
                    // an address.
                    openActivity(SearchPasswordDoneActivity.class,new Pair<String, String>("subject", "no-email"));
                }

                @Override
                public void bad(Integer errorCode) {
                    dismissLoadingDialog();
                    toast(Response.SEARCHPASSWORDPHONEVERIFICATION_VERIFY_BAD);
                    clear();
                }

                @Override
                public void bad(Throwable t) {
                    dismissLoadingDialog();
                    toast(Response.SEARCHPASSWORDPHONEVERIFICATION_VERIFY_NONE);
                }
            });
        }


    }

    private void setDisplay() {
        Typeface font = ResourcesCompat.getFont(this, R.font.gotham_bold);
        Typeface fontLight = ResourcesCompat.getFont(this, R.font.gotham_light);
        Typeface fontNanumSquare = ResourcesCompat.getFont(this, R.font.nanumsquare_light);

        // Same gradient as the search screen: across the width of "PASSORDER", down the text
        // height, clamped beyond.
        Shader textShader = new LinearGradient(0, 0, txtTitle.getPaint().measureText("PASSORDER"), txtTitle.getTextSize(),
                new int[]{
                        ContextCompat.getColor(this, R.color.colorSubPrimary),
                        ContextCompat.getColor(this, R.color.colorSubPrimaryDark)
                }, new float[]{0, 1}, Shader.TileMode.CLAMP);

        txtSubtitle.setTypeface(fontLight);
        txtTitle.setTypeface(font);
        txtTitle.getPaint().setShader(textShader);
        txtTitle.setTextColor(ContextCompat.getColor(this, R.color.colorSubPrimary));
        extCode.setTypeface(fontNanumSquare);
    }

    private void clear() {
        extCode.setText("");
    }


    private void setExtCodeConfiguration() {
        extCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        extCode.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard's done action runs the same check as the confirm button. Returning
                // true marks the action handled; other actions fall through.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    confirm();
                    return true;
                }
                return false;
            }
        });
    }

    private void confirm() {
        // Only the length is checked, and it must be exactly 6. For example, "12345" or a
        // 7-character entry shows a toast and sends nothing.
        if (extCode.getText().toString().length() == 6) {
            verify(extCode.getText().toString());
        } else {
            toast(Response.SEARCHPASSWORDPHONEVERIFICATION_ONCLICK_SHORT);
        }
    }

}
