/*
 * Asks a signed-in user to re-enter their current password before they can set a new one. Tapping
 * the confirm container and pressing the keyboard's done action both run verify, which logs in
 * with the stored login id and the typed text. A successful login stores the returned token and
 * reports a match. A match opens SetNewPasswordActivity with the typed password under
 * "current_password" and closes this screen. A mismatch or a network failure shows a toast and
 * keeps the screen open. onCreate must run findObjects before the other setup steps, because they
 * all use the views it looks up.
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

import com.ralrarix.data.sharedpreference.SharedPrefModule;
import com.ralrarix.domain.serialized.user.Token;
import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.common.base.ActivityHelper;
import com.syledex.mkseo.passorder.common.util.AsteriskPasswordTransformationMethod;
import com.syledex.mkseo.passorder.network.common.NetService;
import com.syledex.mkseo.passorder.network.common.NetworkListener;

public class AlterPasswordActivity extends ActivityHelper {
    private Toolbar toolbar;
    private TextView txtTitle;
    private TextView txtSubtitle;
    private ConstraintLayout ctnConfirm;
    private EditText extPassword;

    private ActivityHelper parent;

    @Override
    public void findObjects() {
        toolbar = findViewById(R.id.toolbar);
        txtTitle = findViewById(R.id.txt_title);
        txtSubtitle = findViewById(R.id.txt_subtitle);
        ctnConfirm = findViewById(R.id.ctn_confirm);
        extPassword = findViewById(R.id.ext_password);

        // The activity itself is the listener, and onSingleClick picks out this container by
        // comparing view ids.
        ctnConfirm.setOnClickListener(this);
    }

    @Override
    public void WhenNfcTagFound(Intent nfcTagIntent) {

    }

    /**
     * setSupportActionBar must run before getSupportActionBar, or the bar would not be this
     * toolbar. The navigation icon goes back through onBackPressed.
     */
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
            // Verification is asynchronous, so navigation waits for the callback instead of
            // following this call directly.
            verify(new OnCheckPasswordListener() {
                @Override
                public void onCheckPassword(boolean isCollect) {
                    if (isCollect)
                        confirm();
                    else
                        toast("현재 비밀번호와 일치하지 않습니다.");
                }
            });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alter_password);
        findObjects();
        // An empty string leaves the toolbar with no title text.
        initToolbar("");
        initFocus(extPassword);
        setDisplay();
        extConfiguration();
        setRootViewAndConfigureSystemBarEdgeToEdge(findViewById(R.id.layout_container));
    }

    public void setParent(ActivityHelper activity) {
        parent = activity;
    }

    private String getPassword(){
        return extPassword.getText().toString();
    }

    /**
     * Uses the login request as the password check, with the stored login id and the field's
     * current text. A server error code reports false. A thrown error only shows a toast, so the
     * listener never runs and the screen does not move on. Every branch dismisses the loading
     * dialog shown first.
     */
    private void verify(final OnCheckPasswordListener listener){
        showLoadingDialog();
        NetService.login(this, SharedPrefModule.INSTANCE.getAccountInfo().getLoginId(), getPassword(), new NetworkListener.TokenListener() {
            @Override
            public void good(Token token) {
                dismissLoadingDialog();
                // The new token is stored through SharedPrefModule before success is reported to
                // the listener.
                SharedPrefModule.INSTANCE.carveToken(token);
                listener.onCheckPassword(true);
            }

            @Override
            public void bad(Integer code) {
                dismissLoadingDialog();
                listener.onCheckPassword(false);
            }

            @Override
            public void bad(Throwable e) {
                dismissLoadingDialog();
                toast("네트워크 오류가 발생했습니다. 다시 시도해 주세요.");
            }
        });
    }

    private void extConfiguration(){
        extPassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    verify(new OnCheckPasswordListener() {
                        @Override
                        public void onCheckPassword(boolean isCollect) {
                            if (isCollect)
                                confirm();
                            else
                                toast("현재 비밀번호와 일치하지 않습니다.");
                        }
                    });
                }
                // Returning true consumes every editor action, not only DONE, so the keyboard's
                // default handling for other actions does not run.
                return true;
            }
        });
    }

    private void confirm(){
        // getPassword reads the field again at this point, and finish removes this screen so back
        // does not return to it.
        openActivity(SetNewPasswordActivity.class, new Pair<String, Object>("current_password", getPassword()));
        finish();
    }

    private void setDisplay(){
        Typeface boldFont = ResourcesCompat.getFont(this, R.font.gotham_bold);
        Typeface regularFont = ResourcesCompat.getFont(this, R.font.gotham_light);
        Typeface ptlFont = ResourcesCompat.getFont(this, R.font.nanumsquare_light);
        // The gradient spans from x 0 to the width of "PASSORDER" measured with the title's paint,
        // and from y 0 to the text size. CLAMP repeats the end colours past that box.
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
        // Typed characters are shown through AsteriskPasswordTransformationMethod instead of the
        // default masking.
        extPassword.setTransformationMethod(new AsteriskPasswordTransformationMethod());
    }

    private interface OnCheckPasswordListener{
        void onCheckPassword(boolean isAuth);
    }
}
