/*
 * Verifies a mobile number by SMS. The user requests a code, limited to
 * Config.PHONE_VERIFY_RETRY_LIMIT sends, then enters the 6-digit code during a 180-second
 * countdown. On success the number is written into the User passed in, and it is either returned
 * to the caller (ALTER) or saved on the server first (ALTER_NOW). The "user" extra is required.
 * The countdown runs as self-rescheduling tick callbacks on one Handler, and any reset clears that
 * Handler's whole queue.
 */
package com.syledex.mkseo.passorder.activity.register;

import android.content.Intent;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.ralrarix.domain.datatransfer.auth.RegisterPhoneVerifyEntryType;
import com.ralrarix.domain.model.common.MsgResp;
import com.ralrarix.domain.serialized.user.User;
import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.common.static_vars.Config;
import com.syledex.mkseo.passorder.common.static_vars.Response;
import com.syledex.mkseo.passorder.common.util.SerializableHelper;
import com.syledex.mkseo.passorder.network.common.NetService;
import com.syledex.mkseo.passorder.network.common.NetworkListener;

import java.util.regex.Pattern;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class RegisterPhoneVerificationActivity extends Hilt_RegisterPhoneVerificationActivity {
    private ConstraintLayout ctnConfirm;
    private EditText extPhone, extCode;
    private TextView
            txtTitle, txtMainTitle, txtSubtitle, txtSend,
            txtCodeTitle, txtTimer, txtCount;
    private Toolbar toolbar;
    private ScrollView scrMain;

    /**
     * Read from the "user" extra; confirm writes the verified phone number into it.
     */
    private User user;
    /**
     * Decides what confirm does with the verified number and whether setDisplay shows the
     * change-number headings.
     */
    private RegisterPhoneVerifyEntryType entry;
    /**
     * Number of codes sent on this screen; only addCount raises it, one per successful send.
     */
    private int count;
    /**
     * Used only by setDisplay, as one condition for showing the sign-up headings.
     */
    private String password;
    /**
     * Created with the looper of the thread that builds the activity; it carries only countdown
     * ticks, so clearing all its callbacks stops the timer.
     */
    private Handler handler = new Handler();

    /**
     * Shows the remaining time and reposts itself one second later with one second less. Below
     * zero it reports a timeout, hides the code field and hides the confirm button. The value
     * stored in hour is whole minutes: for 125, hour = (125 % 3600) / 60 = 2 and min = 125 % 60 =
     * 5, giving "02:05". tick(0) shows "00:00" and tick(-1) ends the countdown.
     */
    public void tick(int second) {
        if (second < 0) {
            verifyDone(null);
            showCodeField(false);
            timerDone();
        }
        else {
            int hour = (second % 3600) / 60;
            int min = second % 60;
            txtTimer.setText(String.format("%02d:%02d",hour, min));
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    tick(second - 1);
                }
            }, 1000L);
        }
    }

    @Override
    public void findObjects() {
        toolbar = findViewById(R.id.toolbar);
        txtTitle = findViewById(R.id.txt_title);
        txtMainTitle = findViewById(R.id.txt_main_title);
        txtSubtitle = findViewById(R.id.txt_subtitle);
        txtSend = findViewById(R.id.txt_send);
        txtCodeTitle = findViewById(R.id.txt_code_title);
        txtTimer = findViewById(R.id.txt_timer);
        txtCount = findViewById(R.id.txt_count);
        scrMain = findViewById(R.id.scr_main);
        ctnConfirm = findViewById(R.id.ctn_confirm);
        extPhone = findViewById(R.id.ext_phone);
        extCode = findViewById(R.id.ext_code);

        ctnConfirm.setOnClickListener(this);
        txtSend.setOnClickListener(this);
    }

    public void initToolbar(String title) {
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_action_back);
        getSupportActionBar().setTitle(title);
        // The back arrow goes through onBackPressed, so the slide-out animation also applies to
        // it.
        toolbar.setNavigationOnClickListener(view -> onBackPressed());
    }

    @Override
    public void WhenNfcTagFound(Intent intent) {

    }

    @Override
    public void onSingleClick(View v) {
        int vid = v.getId();
        // Clicks are dispatched by view id to either verifyCode or sendCode.
        if (vid == ctnConfirm.getId())
            verifyCode();
        if (vid == txtSend.getId())
            sendCode();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_phone_verification);

        findObjects();
        initToolbar("");
        initFocus(extPhone);

        // Cancel is the default result, so pressing back or leaving early reports no verified
        // number.
        setResult(RESULT_CANCELED);

        // Without a "user" extra the screen closes its whole task affinity and shows a toast; the
        // return skips the remaining setup.
        if (SerializableHelper.getSerializableExtraTarget33(getIntent(), "user", User.class) == null) {
            finishAffinity();
            overridePendingTransition(R.anim.anim_nothing, R.anim.slide_out_right);
            toast("휴대폰 본인인증 서비스 초기화에 실패하였습니다.\n잠시 후 다시 시도해 주세요.");
            return;
        }

        entry = SerializableHelper.getSerializableExtraTarget33(getIntent(), "entry", RegisterPhoneVerifyEntryType.class);
        user = SerializableHelper.getSerializableExtraTarget33(getIntent(), "user", User.class);
        password = getIntent().getStringExtra("password");

        // setDisplay reads entry, user and password, so it has to run after all three are read.
        setDisplay();
        extConfiguration();

        setRootViewAndConfigureSystemBarEdgeToEdge(findViewById(R.id.layout_container));
    }

    /**
     * Checks the number format, then the send limit, then asks the server to send an SMS. On
     * success, sendDone starts a fresh countdown. On either failure, the loading dialog is
     * dismissed, a toast is shown and the view scrolls to the bottom.
     */
    private void sendCode() {
        if (!verifyPhone())
            return;
        // An equality test is enough because count rises by exactly one per successful send, so it
        // reaches the limit before it can pass it.
        if (count == Config.PHONE_VERIFY_RETRY_LIMIT) {
            toast("휴대폰 본인인증 시도횟수를 초과하였습니다.\n추후에 다시 시도해 주세요.");
            return;
        }
        showLoadingDialog();

        NetService.sendVerifyingSMSWithPhone(getPhone(), new NetworkListener.MessageListener() {
            @Override
            public void good(MsgResp msg) {
                dismissLoadingDialog();
                toast(Response.DREGISTERPHONEVERIFY_EXCEEDRETRYLIMIT_SEND_CODE_DONE);
                sendDone();
            }

            @Override
            public void bad(Integer errorCode) {
                dismissLoadingDialog();
                toast("휴대폰 본인인증에 실패했습니다.\n추후에 다시 시도해 주세요."+"("+errorCode+")");
                // The scroll is delayed by 500 ms and posted to the ScrollView, so it runs after
                // the toast and any layout change.
                scrMain.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        scrMain.fullScroll(View.FOCUS_DOWN);
                    }
                }, 500L);
                log("Send Verifying code failed: " + errorCode);
            }

            @Override
            public void bad(Throwable t) {
                dismissLoadingDialog();
                toast("인증번호 발송에 실패하였습니다.\n인터넷 연결 상태를 확인해 주세요.");
                scrMain.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        scrMain.fullScroll(View.FOCUS_DOWN);
                    }
                }, 500L);
                log("Send Verifying code failed: " + t.getLocalizedMessage());
            }
        });
    }

    /**
     * Drops every pending callback on the handler, which stops a running countdown, and hides the
     * confirm button.
     */
    private void timerDone() {
        if (handler != null)
            handler.removeCallbacksAndMessages(null);
        ctnConfirm.setVisibility(View.GONE);
    }

    /**
     * The old countdown is cancelled before tick(180) starts a new 3-minute one, so two timers
     * never run at once. The confirm button is shown last because timerDone hides it.
     */
    private void sendDone() {
        addCount();
        showCodeField(true);
        timerDone();
        tick(180);
        ctnConfirm.setVisibility(View.VISIBLE);
    }

    /**
     * null means the timer ran out, false means a wrong code or a failed request, and true means
     * success, which continues to confirm.
     */
    private void verifyDone(Boolean isDone) {
        if (isDone == null) {
            toast(Response.DREGISTERPHONEVERIFY_EXCEEDRETRYLIMIT_TIMER_DONE);
        }
        else if (!isDone) {
            toast(Response.DREGISTERPHONEVERIFY_EXCEEDRETRYLIMIT_WRONG_CODE);
            scrMain.postDelayed(new Runnable() {
                @Override
                public void run() {
                    scrMain.fullScroll(View.FOCUS_DOWN);
                }
            }, 500L);
        }
        else {
            toast("휴대폰 인증에 성공하였습니다.");
            confirm();
        }
    }

    private boolean verifyPhone() {
        // Accepts 010, 011 or 016 to 019, then 3 or 4 digits, then 4 digits, so 10 or 11 digits in
        // total; e.g. "01012345678" matches, while hyphens or "+82" do not.
        if (!getPhone().isEmpty() && Pattern.matches("^01(?:0|1|[6-9])(?:\\d{3}|\\d{4})\\d{4}$", getPhone()))
            return true;
        toast("올바른 휴대폰 번호를 입력해 주세요.");
        return false;
    }

    private void verifyCode() {
        // Only the length is checked locally, so any 6 characters are sent to the server.
        if (getCode().length() != 6) {
            toast("올바른 인증번호를 입력해 주세요.");
            return;
        }
        showLoadingDialog();
        NetService.verifyPhone(getPhone(), getCode(), new NetworkListener.MessageListener() {
            @Override
            public void good(MsgResp msg) {
                // The loading dialog stays open on success; confirm dismisses it.
                verifyDone(true);
            }

            @Override
            public void bad(Integer errorCode) {
                dismissLoadingDialog();
                verifyDone(false);
            }

            @Override
            public void bad(Throwable t) {
                dismissLoadingDialog();
                verifyDone(false);
            }
        });
    }

    private void extConfiguration() {
        // The Done key on the phone field sends a code; returning true consumes every editor
        // action, not only Done.
        extPhone.setOnEditorActionListener((view, i, event) -> {
            if (i == EditorInfo.IME_ACTION_DONE)
                sendCode();
            return true;
        });
        extCode.setOnEditorActionListener((view, i, event) -> {
            if (i == EditorInfo.IME_ACTION_DONE)
                verifyCode();
            return true;
        });

        extPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Turns the country prefix into a leading zero, e.g. "+821012345678" becomes
                // "01012345678". The setText call fires this watcher again, but the new text no
                // longer contains "+82", so the call ends there.
                if (editable.toString().contains("+82")) {
                    extPhone.setText(editable.toString().replace("+82", "0"));
                }
            }
        });
    }

    private String getPhone() {
        return extPhone.getText().toString();
    }

    private String getCode() {
        return extCode.getText().toString();
    }

    private void addCount() {
        // Count is incremented before formatting, so the first successful send shows "1/" followed
        // by the limit.
        txtCount.setText(String.format("%d/%d", ++count, Config.PHONE_VERIFY_RETRY_LIMIT));
    }

    /**
     * Stops the timer and stores the number on user. ALTER returns that user with
     * RESULT_FIRST_USER. ALTER_NOW saves the number on the server first. For any other entry value
     * the screen stays open.
     */
    private void confirm() {
        dismissLoadingDialog();
        timerDone();
        user.setPhone(getPhone());
        switch (entry) {
            case ALTER:
                setResult(RESULT_FIRST_USER, new Intent().putExtra("user", user));
                finish();
                overridePendingTransition(R.anim.anim_nothing, R.anim.slide_out_right);
                break;
            case ALTER_NOW:
                updatePhoneNumber(getPhone());
                break;
        }
    }

    private void updatePhoneNumber(String phoneNumber) {
        showLoadingDialog();

        // Only the phone position carries a value; success sets RESULT_FIRST_USER with no data and
        // closes the screen.
        NetService.alterUserInfo(null, null, null,
                null, null, null, phoneNumber, null, null, null, null, null, null, null, new NetworkListener.EmptyListener() {
                    @Override
                    public void good() {
                        dismissLoadingDialog();

                        toast("휴대폰번호가 변경되었습니다.");

                        setResult(RESULT_FIRST_USER);
                        finish();
                    }

                    @Override
                    public void bad(Integer errorCode) {
                        dismissLoadingDialog();

                        toast("휴대폰번호 변경에 실패하였습니다. 잠시 후 다시 시도해주세요.");
                    }

                    @Override
                    public void bad(Throwable t) {
                        dismissLoadingDialog();

                        toast("휴대폰번호 변경에 실패하였습니다. 인터넷 연결을 확인해주세요.");
                    }
                });
    }

    /**
     * The code input, its label and the timer are always shown or hidden together; showing them
     * also scrolls them into view after 500 ms.
     */
    private void showCodeField(boolean onOff) {
        extCode.setVisibility(onOff ? View.VISIBLE : View.GONE);
        txtCodeTitle.setVisibility(onOff ? View.VISIBLE : View.GONE);
        txtTimer.setVisibility(onOff ? View.VISIBLE : View.GONE);
        if (onOff)
            scrMain.postDelayed(new Runnable() {
                @Override
                public void run() {
                    scrMain.fullScroll(View.FOCUS_DOWN);
                }
            }, 500L);
    }

    private void setDisplay() {
        Typeface gothamBold = ResourcesCompat.getFont(this, R.font.gotham_bold);
        Typeface gothamLight = ResourcesCompat.getFont(this, R.font.gotham_light);
        Typeface nanumLight = ResourcesCompat.getFont(this, R.font.nanumsquare_light);
        // The gradient spans the measured width of "PASSORDER" in the title's own paint and its
        // text height, from colorSubPrimary to colorSubPrimaryDark.
        LinearGradient linearGradient = new LinearGradient(
                0f, 0f, txtTitle.getPaint().measureText("PASSORDER"), txtTitle.getTextSize(),
                new int[] {ContextCompat.getColor(this, R.color.colorSubPrimary), ContextCompat.getColor(this, R.color.colorSubPrimaryDark)},
                new float[] {0f, 1f},
                Shader.TileMode.CLAMP
        );

        txtSubtitle.setTypeface(gothamLight);
        txtTitle.setTypeface(gothamBold);
        txtTitle.getPaint().setShader(linearGradient);
        txtTitle.setTextColor(ContextCompat.getColor(this, R.color.colorSubPrimary));
        extPhone.setTypeface(nanumLight);
        extCode.setTypeface(nanumLight);

        // Both change-number entry types replace the subtitle and main title.
        if (entry != null && (entry.equals(RegisterPhoneVerifyEntryType.ALTER) || entry.equals(RegisterPhoneVerifyEntryType.ALTER_NOW))) {
            txtSubtitle.setText("Help me,");
            txtMainTitle.setText("휴대폰 번호 변경");
        }

        // Sign-up headings are only set when the user has a login id and a password extra was
        // passed; the sign-in type is compared with the ordinals of Config.SigninType.
        if (user == null || user.getLogin_id() == null || password == null)
            return;
        if (user.getSign_in_type() == Config.SigninType.kakao.ordinal()) {
            txtMainTitle.setText("카카오톡으로 회원가입하기");
        }
        else if (user.getSign_in_type() == Config.SigninType.apple.ordinal()) {
            txtMainTitle.setText("Apple로 회원가입하기");
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super.onBackPressed so the closing activity slides out to the right.
        overridePendingTransition(R.anim.anim_nothing, R.anim.slide_out_right);
    }

    @Override
    protected void onDestroy() {
        // Clears pending ticks so no countdown callback reaches the views after destroy.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
