/*
 * Takes a new password, checks it on the device, and passes it on to a confirmation screen. verify
 * first runs the Password object's own state check, then checks it against the stored user info
 * after toUiModel converts it. Either failure shows a BlackToast in the container and stops there.
 * When both checks pass, verifyPassword opens SetNewPasswordConfirmActivity with the current
 * password from the incoming intent and the new plain text, then finishes. For request code 120,
 * onActivityResult clears the field on result 0 and calls alterPassword on result 1. alterPassword
 * sends the new password through alterUserInfo.
 */
package com.syledex.mkseo.passorder.activity.main.fragment.impasser.fragment.setting.activity.profile_edit.activity;

import android.content.Intent;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.ralrarix.core_ui.model.auth.password.InValidatePasswordType;
import com.ralrarix.core_ui.model.auth.password.Password;
import com.ralrarix.core_ui.model.auth.password.PasswordValidationState;
import com.ralrarix.core_ui.toast.BlackToast;
import com.ralrarix.data.sharedpreference.SharedPrefModule;
import com.ralrarix.feature.auth.email.model.ext.UserExtensionKt;
import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.common.base.ActivityHelper;
import com.syledex.mkseo.passorder.common.static_vars.Response;
import com.syledex.mkseo.passorder.common.util.AsteriskPasswordTransformationMethod;
import com.syledex.mkseo.passorder.network.common.NetService;
import com.syledex.mkseo.passorder.network.common.NetworkListener;

public class SetNewPasswordActivity extends ActivityHelper {
    /**
     * The container is where both validation toasts appear.
     */
    private ConstraintLayout container;
    private Toolbar toolbar;
    private TextView txtTitle;
    private TextView txtSubtitle;
    private ConstraintLayout ctnConfirm;
    private EditText extPassword;

    @Override
    public void findObjects() {
        container = findViewById(R.id.container);
        toolbar = findViewById(R.id.toolbar);
        txtTitle = findViewById(R.id.txt_title);
        txtSubtitle = findViewById(R.id.txt_subtitle);
        ctnConfirm = findViewById(R.id.ctn_confirm);
        extPassword = findViewById(R.id.ext_password);

        ctnConfirm.setOnClickListener(this);
    }

    @Override
    public void WhenNfcTagFound(Intent nfcTagIntent) {

    }

    public void initToolbar(String title){
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_action_back);
        getSupportActionBar().setTitle(title);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onSingleClick(View view) {
        if (view.getId() == ctnConfirm.getId()){
            if(verify())
                verifyPassword();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_new_password);
        findObjects();
        initToolbar("");
        initFocus(extPassword);
        setDisplay();
        extConfiguration();
        // The result stays 0 unless confirm runs after a successful update.
        setResult(0);
        setRootViewAndConfigureSystemBarEdgeToEdge(findViewById(R.id.container));
    }

    /**
     * getStringExtra returns null if the launching intent did not include "current_password".
     */
    private String getCurrentPassword(){
        return getIntent().getStringExtra("current_password");
    }

    /**
     * Each call builds a new Password from the field's text at that moment, so verify and
     * verifyPassword work with separate objects.
     */
    private Password getPassword(){
        String s = extPassword.getText().toString();
        return new Password(s);
    }

    private boolean verify(){
        Password password = getPassword();
        PasswordValidationState validation = password.getPasswordState();

        // The state check comes first. A Fail result's toast message becomes an empty string when
        // null, so BlackToast always gets a non-null string.
        if(validation instanceof PasswordValidationState.Fail) {
            final PasswordValidationState.Fail fail = (PasswordValidationState.Fail)validation;
            String incorrectMessage = fail.getToastMessage() != null ? fail.getToastMessage() : "";
            new BlackToast(container, incorrectMessage, false, R.drawable.ic_check_circle_stroke_white_20dp, 24, 1000).show();
            return false;
        }

        // The second check runs only after the first passes and uses the stored user info as a UI
        // model. Any result other than Validate supplies the message for the toast.
        InValidatePasswordType isInValidate = password.isInValidate(UserExtensionKt.toUiModel(SharedPrefModule.INSTANCE.getUserInfo()));
        if(isInValidate instanceof InValidatePasswordType.Validate) {
            return true;
        } else {
            new BlackToast(container, isInValidate.getMessage(), false, R.drawable.ic_check_circle_stroke_white_20dp, 24, 1000).show();
            return false;
        }
    }

    private void verifyPassword(){
        // The new password is sent as plain text under "password", next to the current password
        // taken from this activity's own intent.
        openActivity(SetNewPasswordConfirmActivity.class, new Pair<String, Object>("current_password", getCurrentPassword()), new Pair<String, Object>("password", getPassword().getPlain()));
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 120 is handled. Result codes other than 0 and 1 leave the field and
        // the account as they are.
        if (requestCode == 120){
            switch (resultCode) {
                case 0:
                    extPassword.setText("");
                    break;
                case 1:
                    alterPassword();
                    break;
            }
        }
    }

    private void alterPassword(){
        showLoadingDialog();

        // Only the first argument carries a value, and the fourteen nulls fill the remaining
        // parameters.
        NetService.alterUserInfo(
                getPassword().getPlain(),
                null,
                null,
                null,
                null ,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                new NetworkListener.EmptyListener() {
                    @Override
                    public void good() {
                        dismissLoadingDialog();
                        // On success, a toast is shown and confirm sets the result to 1 before
                        // closing.
                        toast(Response.PROFILEEDIT_UPLOADUSERINFO_DONE);
                        confirm();
                    }

                    @Override
                    public void bad(Integer code) {
                        dismissLoadingDialog();
                        // Both failure branches finish without calling setResult, so the caller
                        // sees 0 as set in onCreate.
                        toast("비밀번호 변경에 실패하였습니다.\n잠시 후 다시 시도해 주세요.");
                        finish();
                    }

                    @Override
                    public void bad(Throwable e) {
                        dismissLoadingDialog();
                        toast("비밀번호 변경에 실패하였습니다.\n잠시 후 다시 시도해 주세요.");
                        finish();
                    }
                }
        );
    }

    private void extConfiguration(){
        extPassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // The done action runs the same validate-then-continue path as the confirm
                // container.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if(verify())
                        verifyPassword();
                }
                // Returning true consumes every editor action, including ones other than DONE.
                return true;
            }
        });
    }

    /**
     * Result 1 tells the caller that the password was changed.
     */
    private void confirm(){
        setResult(1);
        finish();
    }

    private void setDisplay(){
        Typeface boldFont = ResourcesCompat.getFont(this, R.font.gotham_bold);
        Typeface regularFont = ResourcesCompat.getFont(this, R.font.gotham_light);
        Typeface ptlFont = ResourcesCompat.getFont(this, R.font.nanumsquare_light);
        // The title gradient is built the same way as in AlterPasswordActivity, sized to the
        // measured width of "PASSORDER" and the title's text size.
        Shader shader = new LinearGradient(0, 0, txtTitle.getPaint().measureText("PASSORDER"), txtTitle.getTextSize(),
                new int[] {
                        ContextCompat.getColor(this, R.color.colorSubPrimary),
                        ContextCompat.getColor(this, R.color.colorSubPrimaryDark),
                }, new float[] { 0, 1 }, Shader.TileMode.CLAMP);
        txtSubtitle.setTypeface(regularFont);
        txtTitle.setTypeface(boldFont);
        txtTitle.getPaint().setShader(shader);
        txtTitle.setTextColor(ContextCompat.getColor(this, R.color.colorSubPrimary));
        extPassword.setTypeface(ptlFont);
        extPassword.setTransformationMethod(new AsteriskPasswordTransformationMethod());
    }
}
