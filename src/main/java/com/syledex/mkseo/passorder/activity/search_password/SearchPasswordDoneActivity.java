/*
 * Confirms that a temporary password was sent, telling the user where it went from the "subject"
 * extra. The value "no-email" switches the text and image to the phone case; any other value is
 * shown as the address followed by a suffix. The login button just goes back, which reaches the
 * login screen that callers place beneath this one.
 */
package com.syledex.mkseo.passorder.activity.search_password;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.common.base.ActivityHelper;

public class SearchPasswordDoneActivity extends ActivityHelper {

    private android.widget.TextView txtSubject;
    private android.widget.ImageView imgMain;

    private android.widget.Button btnLogin;

    @Override
    public void WhenNfcTagFound(Intent intent) {
    }

    @Override
    public void findObjects() {
        btnLogin = (android.widget.Button) findViewById(R.id.btn_login);
        txtSubject = (android.widget.TextView) findViewById(R.id.txt_subject);
        imgMain =(android.widget.ImageView)findViewById(R.id.img_main);
        btnLogin.setOnClickListener(this);
    }

    private void setSubject() {
        String subject = getIntent().getStringExtra("subject");
        // A missing subject is only logged, and the layout keeps its default text and image.
        if (subject == null) {
            log("Faild to init Subject(Email or Phone)");
            return;
        } else {
            if (subject.equals("no-email")) {
                txtSubject.setText("가입된 회원님의 휴대폰 번호");
                imgMain.setImageDrawable(ContextCompat.getDrawable(SearchPasswordDoneActivity.this, R.drawable.phone_done));
            } else {
                txtSubject.setText(subject + "으");
            }
        }
    }

    @Override
    public void onSingleClick(View v) {
        int id=v.getId();

        if(id==btnLogin.getId()){
            // Going back lands on login because both callers clear the task to the login activity
            // before opening this screen. The phone flow with "newUi" set is the exception.
            onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_password_done);
        findObjects();
        setSubject();
    }
}
