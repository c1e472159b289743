/*
 * Asks the user to retype a new password that arrives in the "password" extra, and submits it
 * through the injected JavaDIAdapter once the retyped text matches. onCreate builds the views,
 * styling and listeners first, then reads the extra and finishes at once if it is absent. The
 * confirm button and the keyboard Done action run the same check-then-submit path. alterPassword
 * registers a PwdChangeListener before starting the request, so the outcome comes back through
 * that callback. Success sets result 1 and closes the screen; an error shows a toast and closes
 * with result 0.
 */
package com.syledex.mkseo.passorder.activity.main.fragment.impasser.fragment.setting.activity.profile_edit.activity;

import android.content.Intent;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.ralrarix.domain.listener.PwdChangeListener;
import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.common.util.AsteriskPasswordTransformationMethod;
import com.syledex.mkseo.passorder.gateway.java_di.JavaDIAdapter;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

@AndroidEntryPoint
public class SetNewPasswordConfirmActivity extends Hilt_SetNewPasswordConfirmActivity { //비밀번호 변경 확인

    private Toolbar toolbar;
    private TextView txtTitle;
    private TextView txtSubtitle;
    private EditText extPassword;
    private ConstraintLayout ctnConfirm;

    /**
     * Holds the password from the previous screen; verify compares the typed text against it with
     * String.equals, so case and spaces must match exactly.
     */
    private String password;

    /**
     * Filled in by SetNewPasswordConfirmActivity_MembersInjector; read only inside alterPassword,
     * well after onCreate has run.
     */
    @Inject
    JavaDIAdapter javaDIAdapter;


    @Override
    public void findObjects() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        txtTitle = (TextView) findViewById(R.id.txt_title);
        txtSubtitle = (TextView) findViewById(R.id.txt_subtitle);
        ctnConfirm = (ConstraintLayout) findViewById(R.id.ctn_confirm);
        extPassword = (EditText) findViewById(R.id.ext_password);
        // The activity itself is the listener; onSingleClick below filters by the confirm
        // container's id.
        ctnConfirm.setOnClickListener(this);
    }

    public void initToolbar(String title) {
        // This must come before getSupportActionBar() so that the title set next lands on this
        // toolbar; onCreate passes an empty title.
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
    public void onSingleClick(View v) {
        // Same verify-then-alterPassword branch as the keyboard Done handler in extConfiguration.
        if (v.getId() == ctnConfirm.getId()) {
            if (verify()) {
                alterPassword();
            } else {
                toast("\ube44\ubc00\ubc88\ud638\uac00 \uc77c\uce58\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4.");
            }
        }
    }

    @Override
    public void WhenNfcTagFound(Intent ndefMessage) {
        //do nothing
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_new_password_confirm);
        // findObjects must run first because every following call dereferences the view fields it
        // assigns.
        findObjects();
        initToolbar("");
        initFocus(extPassword);
        setDisplay();
        extConfiguration();
        // Only a missing extra aborts; the return skips setResult and the edge-to-edge setup, and
        // the activity's default result is 0 (RESULT_CANCELED) anyway.
        if (getIntent().getStringExtra("password") == null) {
            toast("\ube44\ubc00\ubc88\ud638 \ubcc0\uacbd \ud655\uc778 \ud398\uc774\uc9c0 \ucd08\uae30\ud654 \uc2e4\ud328\ud558\uc600\uc2b5\ub2c8\ub2e4.\n\uc7a0\uc2dc \ud6c4 \ub2e4\uc2dc \uc2dc\ub3c4\ud574 \uc8fc\uc138\uc694.");
            finish();
            return;
        } else {
            password = getIntent().getStringExtra("password");
        }
        // 0 is Activity.RESULT_CANCELED; it stays the result for back navigation and for both
        // error callbacks, since only confirm changes it.
        setResult(0);

        View rootView = findViewById(R.id.layout_container);
        setRootViewAndConfigureSystemBarEdgeToEdge(rootView);
    }


    private boolean verify() {
        // For example, a stored "abc1" and a typed "abc1 " do not match, because the trailing
        // space counts.
        return getPassword().equals(password);
    }

    private String getCurrentPassword() {
        return getIntent().getStringExtra("current_password");
    }

    private String getPassword() {
        return extPassword.getText().toString();
    }

    private void confirm() {
        toast("\ube44\ubc00\ubc88\ud638 \ubcc0\uacbd\uc774 \uc644\ub8cc\ub418\uc5c8\uc2b5\ub2c8\ub2e4.");
        // 1 is Activity.RESULT_FIRST_USER, not RESULT_OK (-1), so the caller must test for 1 to
        // detect success.
        setResult(1);
        finish();
    }

    private void alterPassword() {
        showLoadingDialog();
        // The listener is set before putAccountPwdInfo so that the request's outcome is delivered
        // to these callbacks; each callback first dismisses the dialog shown just above.
        javaDIAdapter.setOnPwdChangeListener(new PwdChangeListener(){
            @Override
            public void onSuccess() {
                dismissLoadingDialog();
                confirm();
            }

            @Override
            public void onHttpError(String errorMessage) {
                dismissLoadingDialog();
                toast(errorMessage);
                // On failure the screen closes rather than allowing a retry, leaving the result at
                // 0.
                finish();
            }

            @Override
            public void onEtc(String errorMessage) {
                dismissLoadingDialog();
                toast(errorMessage);
                finish();
            }
        });
        // After a successful verify, the typed text equals password, so the value sent is the
        // confirmed new password.
        javaDIAdapter.putAccountPwdInfo(getPassword());
    }

    private void extConfiguration() {
        extPassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, @Nullable KeyEvent keyEvent) {
                // Any action other than Done does nothing here. Returning true for every action
                // marks it handled, so the editor's default action handling is skipped.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (verify()) {
                        alterPassword();
                    } else {
                        toast("\ube44\ubc00\ubc88\ud638\uac00 \uc77c\uce58\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4.");
                    }
                }
                return true;
            }
        });
    }

    private void setDisplay() {
        Typeface tfTitleBold = ResourcesCompat.getFont(this, R.font.gotham_bold);
        Typeface tfLight = ResourcesCompat.getFont(this, R.font.gotham_light);
        Typeface tfTextLight = ResourcesCompat.getFont(this, R.font.nanumsquare_light);
        // The gradient runs diagonally from the origin to (width of "PASSORDER" in the title's
        // paint, title text size); CLAMP keeps the end colors beyond that box.
        Shader shTitle = new LinearGradient(0, 0, txtTitle.getPaint().measureText("PASSORDER"), txtTitle.getTextSize(),
                new int[] {ContextCompat.getColor(this, R.color.colorSubPrimary), ContextCompat.getColor(this, R.color.colorSubPrimaryDark)},
                new float[] {0, 1},
                Shader.TileMode.CLAMP);
        txtSubtitle.setTypeface(tfLight);
        txtTitle.setTypeface(tfTitleBold);
        txtTitle.getPaint().setShader(shTitle);
        txtTitle.setTextColor(ContextCompat.getColor(this, R.color.colorSubPrimary));
        extPassword.setTypeface(tfTextLight);
        extPassword.setTransformationMethod(new AsteriskPasswordTransformationMethod());
    }


}
