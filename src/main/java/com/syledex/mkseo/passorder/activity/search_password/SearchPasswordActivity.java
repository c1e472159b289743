/*
 * Lets a user who forgot their password enter an account email and either have a temporary
 * password emailed or get an SMS code. Taps reach onSingleClick, which checks the address against
 * the shared email regex before any network call. On success, the email route resets the task to
 * the login screen and opens the done screen with the email as "subject". On success, the SMS
 * route opens the phone verification screen with the email under "email". onCreate must bind the
 * views in findObjects before the toolbar, styling and prefill steps, because all three use those
 * fields.
 */
package com.syledex.mkseo.passorder.activity.search_password;

import android.content.Intent;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.ralrarix.core_ui.validation.EmailPasswordValidation;
import com.ralrarix.domain.model.common.MsgResp;
import com.ralrarix.domain.serialized.user.User;
import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.common.base.ActivityHelper;
import com.syledex.mkseo.passorder.common.static_vars.Response;
import com.syledex.mkseo.passorder.network.common.NetService;
import com.syledex.mkseo.passorder.network.common.NetworkListener;
import com.syledex.mkseo.passorder.presentation.ui.login.RefactoringLoginActivity;

public class SearchPasswordActivity extends ActivityHelper {
    private android.widget.TextView txtSms;
    private android.widget.TextView txtEmail;
    private android.widget.TextView txtSubtitle;
    private android.widget.TextView txtTitle;
    private android.widget.TextView txtMainTitle;
    private android.widget.EditText extEmail;
    private androidx.appcompat.widget.Toolbar toolbar;

    private User user;

    @Override
    public void findObjects(){
        toolbar=(androidx.appcompat.widget.Toolbar)findViewById(R.id.toolbar);
        txtEmail=(android.widget.TextView)findViewById(R.id.txt_email);
        txtSms=(android.widget.TextView)findViewById(R.id.txt_sms);
        txtSubtitle=(android.widget.TextView)findViewById(R.id.txt_subtitle);
        txtTitle=(android.widget.TextView)findViewById(R.id.txt_title);
        txtMainTitle=(android.widget.TextView)findViewById(R.id.txt_main_title);
        extEmail=(android.widget.EditText)findViewById(R.id.ext_phone);
        // The activity itself is the listener, so taps on either send button arrive in
        // onSingleClick.
        txtEmail.setOnClickListener(this);
        txtSms.setOnClickListener(this);
    }

    public void initToolbar(String title) {
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_action_back);
        // getSupportActionBar only returns this toolbar after setSupportActionBar above has run,
        // so these two calls must stay in this order.
        getSupportActionBar().setTitle(title);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow only closes this screen and sends nothing.
                finish();
            }
        });
    }

    @Override
    public void WhenNfcTagFound(Intent intent) {
    }

    @Override
    public void onSingleClick(View v) {
        // The email field is read at tap time. An address that fails the regex only shows a toast
        // and makes no request.
        int id=v.getId();
        if(id==txtEmail.getId()){
            if(verifyEmail(extEmail.getText().toString())){
                sendTempPassword(extEmail.getText().toString());
            }else{
                toast("올바른 형식의 이메일을 입력해 주세요.");
            }
        }
        if(id==txtSms.getId()){
            if(verifyEmail(extEmail.getText().toString())){
                sendVerifyingCode(extEmail.getText().toString());
            }else{
                // The SMS route still needs the account email, because the SMS request is keyed by
                // that email and not by a phone number.
                toast("문자로 발송하기 위해서는 아이디(이메일)을 입력해야 합니다. 올바른 형식의 이메일을 입력해 주세요.");
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_password);
        findObjects();
        initToolbar("");
        setDisplay();
        setLoginId();
        setRootViewAndConfigureSystemBarEdgeToEdge(findViewById(R.id.layout_container));
    }

    private void setLoginId() {
        // The field is prefilled only when the "login_id" extra is present and valid. A missing or
        // malformed id leaves the field empty and gives it focus instead.
        String id = getIntent().getStringExtra("login_id");
        if (id != null && verifyEmail(id)) {
            extEmail.setText(id);
        } else {
            initFocus(extEmail);
        }
    }

    private boolean verifyEmail(String Email){
        // This is Kotlin's Regex.matches, so the whole input must fit the pattern, not just a
        // substring of it.
        return EmailPasswordValidation.INSTANCE.getEmailRegex().matches(Email);
    }


    /**
     * Toggles enabled and clickable together on both send buttons, so neither route stays usable
     * while the other is blocked.
     */
    private void activeSendButton(boolean isActive){
        if(isActive){
            txtSms.setEnabled(true);
            txtSms.setClickable(true);
            txtEmail.setEnabled(true);
            txtEmail.setClickable(true);
        }else{
            txtSms.setEnabled(false);
            txtSms.setClickable(false);
            txtEmail.setEnabled(false);
            txtEmail.setClickable(false);
        }
    }

    private void sendTempPassword(final String email){
        showLoadingDialog();
        // The null second argument sends no verification code. The phone verification screen calls
        // the same method with the entered code.
        NetService.sendTempPassword(email, null, new NetworkListener.MessageListener() {
            @Override
            public void good(MsgResp Message) {
                dismissLoadingDialog();
                // Clearing the task down to the login screen first, then opening the done screen
                // on top, means the done screen's back action lands on login. It does not return
                // here.
                openActivityClearTasks(RefactoringLoginActivity.class);
                openActivity(SearchPasswordDoneActivity.class,new Pair<String, String>("subject", email));
            }

            @Override
            public void bad(Integer errorCode) {
                dismissLoadingDialog();
                // An error code and a thrown failure show different messages. Both paths dismiss
                // the loading dialog first, so it never stays up.
                toast(Response.SEARCHPASSWORD_SENDTEMPPASSWORD_BAD);
            }

            @Override
            public void bad(Throwable t) {
                dismissLoadingDialog();
                toast(Response.SEARCHPASSWORD_SENDTEMPPASSWORD_NONE);
            }
        });
    }

    private void sendVerifyingCode(final String email){
        showLoadingDialog();
        NetService.sendVerifyingSMSWithEmail(email, new NetworkListener.MessageListener() {
            @Override
            public void good(MsgResp Message) {
                dismissLoadingDialog();
                // The verification screen picks its email-based branch from this "email" extra
                // being non-null.
                openActivity(SearchPasswordPhoneVerificationActivity.class,new Pair<String, String>("email", email));
            }

            @Override
            public void bad(Integer errorCode) {
                dismissLoadingDialog();
                toast(Response.SEARCHPASSWORD_SENDVERIFYINGCODE_BAD);
            }

            @Override
            public void bad(Throwable t) {
                dismissLoadingDialog();
                toast(Response.SEARCHPASSWORD_SENDVERIFYINGCODE_NONE);
            }
        });
    }


    private void setDisplay(){
        Typeface font= ResourcesCompat.getFont(this, R.font.gotham_bold);
        Typeface fontLight=ResourcesCompat.getFont(this, R.font.gotham_light);
        Typeface fontNanumSquare=ResourcesCompat.getFont(this, R.font.nanumsquare_light);

        // The gradient runs horizontally across the measured width of "PASSORDER" in the title's
        // own paint and vertically over the text size. CLAMP repeats the end colors beyond that
        // box, so longer text keeps the dark end color.
        Shader textShader=new LinearGradient(0,0, txtTitle.getPaint().measureText("PASSORDER"), txtTitle.getTextSize(),
                new int[]{
                        ContextCompat.getColor(this, R.color.colorSubPrimary),
                        ContextCompat.getColor(this, R.color.colorSubPrimaryDark)
                },new float[]{0,1}, Shader.TileMode.CLAMP);

        txtSubtitle.setTypeface(fontLight);
        txtTitle.setTypeface(font);
        txtTitle.getPaint().setShader(textShader);
        txtTitle.setTextColor(ContextCompat.getColor(this,R.color.colorSubPrimary));
        // The input field uses a different font from the Gotham title and subtitle.
        extEmail.setTypeface(fontNanumSquare);
    }
}
