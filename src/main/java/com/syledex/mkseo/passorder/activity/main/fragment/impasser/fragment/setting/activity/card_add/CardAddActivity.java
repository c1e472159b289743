/*
 * Collects a payment card's number, expiry, owner identifier and two password digits, then
 * registers the card through NetService. On creation it launches LivePreviewActivity straight away
 * for a scan, and the returned "number" and "expiry" extras prefill the form through
 * setDisplay(Intent). Each edit moves focus from field to field and runs verify(true), which only
 * switches the register button's activated state. register() runs verify(false), which toasts the
 * first failing rule, before it sends anything. Success returns RESULT_FIRST_USER with the card
 * identifier, while back and the toolbar close icon ask for confirmation in a bottom sheet before
 * cancelling.
 */
package com.syledex.mkseo.passorder.activity.main.fragment.impasser.fragment.setting.activity.card_add;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.ralrarix.core_ui.dialog.PassOrderOneButtonDialog;
import com.ralrarix.data.entity.response.auth.CardRegisterResponse;
import com.ralrarix.designsystem.views.button.textbtn.FillTextButton;
import com.ralrarix.domain.enumset.order.EnumBillingCardKind;
import com.ralrarix.feature.passmoney.ui.bottomsheet.PassmoneyCardRegisterExitCheckBottomSheet;
import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.activity.main.fragment.impasser.fragment.setting.activity.card_add.util.LivePreviewActivity;
import com.syledex.mkseo.passorder.activity.term.TermActivity;
import com.syledex.mkseo.passorder.common.Utils;
import com.syledex.mkseo.passorder.common.base.ActivityHelper;
import com.syledex.mkseo.passorder.common.static_vars.Screen;
import com.syledex.mkseo.passorder.common.util.AsteriskPasswordTransformationMethod;
import com.syledex.mkseo.passorder.data.PublicVars;
import com.syledex.mkseo.passorder.domain.util.UtilKt;
import com.syledex.mkseo.passorder.network.common.NetService;
import com.syledex.mkseo.passorder.network.common.NetworkListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.UUID;

public class CardAddActivity extends ActivityHelper {

    private Toolbar toolbar;
    private ScrollView scrBody;
    private TextView txtRegNumber;
    private TextView txtAgree;
    private LinearLayout ctnIdentify;

    private LinearLayout ctnBody;
    private LinearLayout ctnHeader;
    private LinearLayout ctnInnerBody;
    private ConstraintLayout ctnBtns;
    private LinearLayout ctnFooter;

    private EditText txtN0;
    private EditText txtN1;
    private EditText txtN2;
    private EditText txtN3;
    private EditText txtMonth;
    private EditText txtYear;
    private EditText txtBirth;
    private EditText txtPw;
    private TextView btnMore;
    private TextView btnPrivate;
    private TextView btnCorporation;
    private Button btnSubPrivate;
    private Button btnSubCorporation;
    private ImageButton btnTerm;
    private FillTextButton btnCamera;
    private FillTextButton btnRegister;

    /**
     * The eight inputs in entry order: indexes 0–3 are the card groups, 4 the month, 5 the year, 6
     * the birth date or business number and 7 the password digits. The listeners in
     * configEditTexts use these indexes to move focus, so changing the order changes that
     * movement. The list is built in configEditTexts, which must run before setDisplay(Intent) or
     * toggleSubBtns loop over it.
     */
    private List<EditText> txtPointers;
    /**
     * Flipped by the agreement label or the radio image and set back to false each time a scan
     * result refills the form. verify refuses registration while it is false.
     */
    private boolean isTermChecked;

    /////////// DISPLAY //////////
    private void setDisplay(){
        setView(ctnBody,  Screen.type.MARGIN_LEFT, 0.05);
        setView(ctnBody,  Screen.type.MARGIN_RIGHT, 0.05);

        setView(ctnHeader,  Screen.type.HEIGHT, 0.07);

        setView(ctnInnerBody,  Screen.type.MARGIN_BOTTOM, 0.03);


        setView(ctnFooter,  Screen.type.MARGIN_BOTTOM, 0.08);

    }

    @Override
    public void findObjects() {
        toolbar = findViewById(R.id.toolbar);
        scrBody = findViewById(R.id.scr_body);

        txtRegNumber = findViewById(R.id.txt_reg_number);
        txtAgree = findViewById(R.id.txt_agree);
        ctnIdentify = findViewById(R.id.ctn_identify);

        ctnBody = findViewById(R.id.ctn_body);
        ctnHeader = findViewById(R.id.ctn_header);
        ctnInnerBody = findViewById(R.id.ctn_inner_body);
        ctnBtns = findViewById(R.id.ctn_btns);
        ctnFooter = findViewById(R.id.ctn_footer);

        txtN0 = findViewById(R.id.txt_n0);
        txtN1 = findViewById(R.id.txt_n1);
        txtN2 = findViewById(R.id.txt_n2);
        txtN3 = findViewById(R.id.txt_n3);

        txtMonth = findViewById(R.id.txt_month);
        txtYear = findViewById(R.id.txt_year);
        txtBirth = findViewById(R.id.txt_birth);
        txtPw = findViewById(R.id.txt_pw);

        btnMore = findViewById(R.id.btn_more);
        btnPrivate = findViewById(R.id.btn_private);
        btnCorporation = findViewById(R.id.btn_corporation);
        btnCamera = findViewById(R.id.btn_camera);
        btnRegister = findViewById(R.id.btn_register);
        btnSubCorporation = findViewById(R.id.btn_sub_corporation);
        btnSubPrivate = findViewById(R.id.btn_sub_private);
        btnTerm = findViewById(R.id.btn_term);

        txtAgree.setOnClickListener(this);
        btnMore.setOnClickListener(this);
        btnPrivate.setOnClickListener(this);
        btnCorporation.setOnClickListener(this);
        btnCamera.setOnClickListener(this);
        btnRegister.setOnClickListener(this);
        btnSubCorporation.setOnClickListener(this);
        btnSubPrivate.setOnClickListener(this);
        btnTerm.setOnClickListener(this);

        txtPw.setTransformationMethod(new AsteriskPasswordTransformationMethod());
    }


    /**
     * The toolbar home button shows the close icon set in initToolbar and goes through the back
     * dispatcher, so it opens the same exit-confirmation sheet as the system back.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            getOnBackPressedDispatcher().onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    public void initToolbar() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close_outlined_medium_black);
        }
    }

    @Override
    public void onSingleClick(View v) {
        // Both top tabs reset the sub-selection to personal through toggleSubBtns(0), which also
        // empties the birth and password fields. Only the corporation tab shows ctnIdentify.
        if (v.getId() == btnPrivate.getId()) {
            toggleSubBtns(0);
            btnPrivate.setBackgroundResource(R.drawable.border_ltr_gry);
            btnPrivate.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
            btnCorporation.setBackgroundResource(R.drawable.border_b_gry);
            btnCorporation.setTextColor(ContextCompat.getColor(this, R.color.sub_title3));

            ctnIdentify.setVisibility(View.GONE);
        }

        if (v.getId() == btnCorporation.getId()) {
            toggleSubBtns(0);
            btnPrivate.setBackgroundResource(R.drawable.border_b_gry);
            btnPrivate.setTextColor(ContextCompat.getColor(this, R.color.sub_title3));
            btnCorporation.setBackgroundResource(R.drawable.border_ltr_gry);
            btnCorporation.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));

            ctnIdentify.setVisibility(View.VISIBLE);
        }

        if (v.getId() == btnSubPrivate.getId()) {
            toggleSubBtns(0);
        }

        if (v.getId() == btnSubCorporation.getId()) {
            toggleSubBtns(1);
        }

        // The label and the radio image both toggle agreement. verify(true) then refreshes the
        // button state without showing a toast.
        if (v.getId() == txtAgree.getId() || v.getId() == btnTerm.getId()) {
            isTermChecked = !isTermChecked;
            toggleTermBtn();
            verify(true);
        }

        if (v.getId() == btnMore.getId()) {
            openActivity(TermActivity.class,
                    new Pair<>("termType", TermActivity.TermType.NICEPAY_AGREEMENT),
                    new Pair<>("type", TermActivity.Type.WEBVIEW));
        }

        // A manual rescan uses the same request code 0, so its result also goes through
        // onActivityResult and resets the birth field, the password and the agreement.
        if (v.getId() == btnCamera.getId()) {
            openActivityForResult(LivePreviewActivity.class, 0);
        }

        // The boolean returned by register() is ignored here, because verify(false) has already
        // toasted the reason for any failure.
        if (v.getId() == btnRegister.getId()) {
            Utils.sendEventToFA(getContext(), "touch_card_info_check_regist_btn");
            register();
        }
    }

    /**
     * findFocus() can return null when txtN0 did not keep focus. In that case the code falls back
     * to a forced toggle of the soft input instead of showing it for one view.
     */
    private void showSoftKeyboard(View view) {
        InputMethodManager imm = getSystemService(InputMethodManager.class);
        if (imm == null) {
            return;
        }
        if (view != null) {
            imm.showSoftInput(view, 0);
        } else {
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_add);

        // The optional referral extra is logged here and also copied into the success result
        // intent.
        String referral = getIntent().getStringExtra("referral");
        if(referral != null) {
            // (패스머니) 카드 등록 확인 페이지 진입
            UtilKt.sendGAEvent("view_card_info_check", referral);
        }

        // findObjects must run first, because configEditTexts and setDisplay read the view fields
        // it assigns.
        findObjects();
        initToolbar();
        configEditTexts();
        setDisplay();


        // 자동 스캔으로 실행에서 결과 받아옴.
        openActivityForResult(LivePreviewActivity.class, 0);

        // 백버튼 동작 정의 부분
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {

                // Each back press builds a new sheet. The activity cancels and finishes only when
                // the sheet's listener fires, so dismissing the sheet leaves the form as it is.
                PassmoneyCardRegisterExitCheckBottomSheet passmoneyCardRegisterExitCheckBottomSheet = new PassmoneyCardRegisterExitCheckBottomSheet();
                passmoneyCardRegisterExitCheckBottomSheet.setListener(() -> {
                    setResult(Activity.RESULT_CANCELED);
                    finish();
                });
                passmoneyCardRegisterExitCheckBottomSheet.show(getSupportFragmentManager(), passmoneyCardRegisterExitCheckBottomSheet.getTag());
            }
        };

        // Passing this activity as lifecycle owner ties the callback to the activity's lifecycle.
        this.getOnBackPressedDispatcher().addCallback(this, callback);


        final View rootView = findViewById(R.id.layout_container);
        setRootViewAndConfigureSystemBarEdgeToEdge(rootView);
    }

    /**
     * Focus always ends on the first card group, even after setDisplay(Intent) has focused the
     * first empty field. The 300 ms post lets focus settle before showSoftKeyboard looks for the
     * focused view.
     */
    private void requestFocusAndShowKeyboard() {
        txtN0.requestFocus();
        // 포커스 후 잠시 기다렸다가 키보드를 띄운다.
        Handler handler = new Handler();
        handler.postDelayed(() -> showSoftKeyboard(txtN0.findFocus()), 300);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 0 covers both the automatic and the manual scan. data may be null, and
        // setDisplay then clears the number and expiry. Result 101 keeps the form open and shows a
        // toast asking for camera permission. Result 102 also cancels and closes this screen.
        if (requestCode == 0) {
            setDisplay(data);

            requestFocusAndShowKeyboard();

            if(resultCode == 101) toast("카메라 스캔을 사용하시려면\n카메라 사용권한을 허용해 주세요.");
            if(resultCode == 102) {
                setResult(Activity.RESULT_CANCELED);
                finish();
            }
        }
    }

    //////// CONTROLLER //////

    private void configEditTexts() {
        txtPointers = new ArrayList<>();

        txtPointers.add(txtN0);
        txtPointers.add(txtN1);
        txtPointers.add(txtN2);
        txtPointers.add(txtN3);

        txtPointers.add(txtMonth);
        txtPointers.add(txtYear);

        txtPointers.add(txtBirth);
        txtPointers.add(txtPw);

        // _pointer is a final copy of the index so that each listener remembers its own field's
        // position.
        for (int i = 0; i < txtPointers.size(); i++) {
            final int _pointer = i;

            txtPointers.get(i).addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Example: the fourth character typed into index 0 moves focus to index 1.
                    // Index 3 moves on to the month only at four characters, so a shorter last
                    // group needs a manual move.
                    if (_pointer < 4 && s.length() == 4) {
                        requestFocus(txtPointers.get(_pointer + 1));
                    }

                    // The month and year move on at two characters: month to year, and year to the
                    // birth or business number field.
                    if (_pointer == 4 || _pointer == 5) {
                        if (s.length() == 2) requestFocus(txtPointers.get(_pointer + 1));
                    }

                    // The length that moves focus on follows the sub-button selection, matching
                    // the LengthFilter set in toggleSubBtns: 10 when the business button is
                    // selected, otherwise 6.
                    if (_pointer == 6) {

                        if (btnSubCorporation.isSelected() == true && s.length() == 10) {
                            requestFocus(txtPointers.get(_pointer + 1));

                        }

                        if (btnSubCorporation.isSelected() == false && s.length() == 6) {
                            requestFocus(txtPointers.get(_pointer + 1));

                        }

                    }

                    // Posting lets the scroll run after the current layout pass. fullScroll can
                    // move focus to another view near the bottom, so focus is then requested back
                    // on the password field.
                    if (_pointer == 7) {
                        if (s.length() == 2) {
                            scrBody.post(new Runnable() {
                                @Override
                                public void run() {
                                    scrBody.fullScroll(ScrollView.FOCUS_DOWN);
                                    requestFocus(txtPointers.get(_pointer));
                                }
                            });
                        }
                    }

                    // Runs on every change to any of the eight fields, including setText calls
                    // from setDisplay and the clear methods.
                    verify(true);
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });

            txtPointers.get(i).setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    // Only ACTION_DOWN is handled, so each key press acts once. Returning false
                    // lets the EditText still process the key itself.
                    if (event.getAction() != KeyEvent.ACTION_DOWN) {
                        return false;
                    }

                    // Delete on an empty field moves focus to the previous field but does not
                    // remove that field's last character.
                    if (keyCode == KeyEvent.KEYCODE_DEL) {
                        if (_pointer > 0 && txtPointers.get(_pointer).length() == 0) {
                            requestFocus(txtPointers.get(_pointer - 1));
                        }
                    }

                    // Enter in the password field starts registration. The key counts as consumed
                    // only when validation passes.
                    if (keyCode == KeyEvent.KEYCODE_ENTER && _pointer == 7) {
                        return register();
                    }

                    return false;
                }
            });
        }
    }

    private void requestFocus(EditText txt) {
        txt.requestFocus();
    }

    /**
     * Splits the scanned number at fixed offsets, for example "1234567812345678" into 1234 / 5678
     * / 1234 / 5678. Expiry is read as "YYYY/MM": the part after the slash is the month, and
     * characters 2–3 of the part before it become the two-digit year. Each setText fires the
     * watchers, so focus moves forward as fields fill, and the loop then focuses the first field
     * that is still empty.
     */
    private void setDisplay(Intent intent) {
        String number = null;
        String expiry = null;

        if (intent != null) number = intent.getStringExtra("number");
        if (intent != null) expiry = intent.getStringExtra("expiry");

        txtBirth.setText("");
        txtPw.setText("");

        if (number != null) {
            txtN0.setText(number.substring(0, 4));
            txtN1.setText(number.substring(4, 8));
            txtN2.setText(number.substring(8, 12));
            txtN3.setText(number.substring(12, number.length()));
        }
        else {
            clearNumber();
        }

        if (expiry != null) {
            String[] expiries = expiry.split("/");
            txtMonth.setText(expiries[1]);
            txtYear.setText(expiries[0].substring(2, 4));
        }
        else {
            clearExpiry();
        }

        for (EditText txt : txtPointers) {
            if (txt.getText().length() == 0) {
                requestFocus(txt);
                break;
            }
        }

        // Agreement must be given again after every scan result.
        isTermChecked = false;
        toggleTermBtn();
    }

    private void toggleTermBtn() {
        if (isTermChecked) {
            btnTerm.setImageResource(R.drawable.radio);
        } else {
            btnTerm.setImageResource(R.drawable.unradio);
        }

    }

    /**
     * The birth and password fields are emptied because the allowed length changes. setFilters
     * replaces every filter on txtBirth with the single LengthFilter. A code other than 0 or 1
     * only clears the fields and moves focus. The selected state of btnSubCorporation is what the
     * watcher and verify check.
     */
    private void toggleSubBtns(int code) {
        // 0, 개인
        // 1, 사업자

        txtBirth.setText("");
        txtPw.setText("");

        InputFilter[] FilterArray = new InputFilter[1];

        switch (code) {
            case 0:
                FilterArray[0] = new InputFilter.LengthFilter(6);
                btnSubPrivate.setSelected(true);
                btnSubCorporation.setSelected(false);

                btnSubPrivate.setTextColor(ContextCompat.getColor(this, R.color.colorSubPrimary));
                btnSubCorporation.setTextColor(ContextCompat.getColor(this, R.color.sub_title3));

                txtRegNumber.setText("생년월일");
                txtBirth.setHint("앞 6자리");

                txtBirth.setFilters(FilterArray);


                break;
            case 1:
                FilterArray[0] = new InputFilter.LengthFilter(10);
                btnSubPrivate.setSelected(false);
                btnSubCorporation.setSelected(true);

                btnSubPrivate.setTextColor(ContextCompat.getColor(this, R.color.sub_title3));
                btnSubCorporation.setTextColor(ContextCompat.getColor(this, R.color.colorSubPrimary));

                txtRegNumber.setText("사업자등록번호");
                txtBirth.setHint("10자리");

                txtBirth.setFilters(FilterArray);


                break;
        }

        for (EditText txt : txtPointers) {
            if (txt.getText().length() == 0) {
                requestFocus(txt);
                break;
            }
        }
    }

    /**
     * Joins the groups with hyphens and builds the expiry as "20" + year + "-" + month. For
     * example, groups 1234/5678/1234/5678 with year "30" and month "09" give "1234-5678-1234-5678"
     * and "2030-09". priority comes from the launching intent and defaults to 0. The return value
     * reflects local validation, not the network result.
     */
    private boolean register() {
        final boolean _verify = verify(false);
        if (_verify) register(
                txtN0.getText().toString() + "-" +
                        txtN1.getText().toString() + "-" +
                        txtN2.getText().toString() + "-" +
                        txtN3.getText().toString(),
                "20" + txtYear.getText().toString() + "-" + txtMonth.getText().toString(),
                txtBirth.getText().toString(),
                txtPw.getText().toString(),
                getIntent().getIntExtra("priority", 0)
        );
        return _verify;
    }


    /**
     * Shows the loading dialog until one callback dismisses it. Each call sends a new random id
     * from makeUUID and always uses the PASSMONEY_BILLING_CARD kind.
     */
    private void register(String cardNumber, String expiry, String regNumber, String pwdFirst2, Integer priority) {
        showLoadingDialog();

        NetService.registerCard(
                makeUUID(),
                cardNumber,
                expiry,
                regNumber,
                pwdFirst2,
                priority,
                EnumBillingCardKind.PASSMONEY_BILLING_CARD,
                new NetworkListener.CardRegisterListener() {
                    // Sets the shared card-count flag and returns the referral, which may be null,
                    // together with the server's card identifier as RESULT_FIRST_USER before
                    // closing.
                    @Override
                    public void good(CardRegisterResponse result) {
                        // (패스머니) 카드 등록 결과 (성공)
                        Utils.sendEventToFA(getContext(), "touch_card_info_check_regist_btn");

                        dismissLoadingDialog();

                        PublicVars.isCardCountModified = true;


                        Intent resultIntent = new Intent();
                        resultIntent.putExtra("referral", getIntent().getStringExtra("referral"));
                        resultIntent.putExtra("card_identifier", result.getIdentifier());

                        setResult(Activity.RESULT_FIRST_USER, resultIntent);
                        finish();
                    }

                    // A rejection with a server message keeps the form open and shows that message
                    // in a one-button dialog so the user can correct the input.
                    @Override
                    public void bad(Integer code, String msg) {
                        dismissLoadingDialog();

                        PassOrderOneButtonDialog passOrderOneButtonDialog = new PassOrderOneButtonDialog(
                                getContext(),
                                "카드 등록 실패",
                                "카드 등록에 실패하였어요. 입력한 카드 등록 정보를 다시 확인해 주세요.\n\n실패사유 : " + msg,
                                "확인",
                                false);
                        passOrderOneButtonDialog.show();
                    }

                    // A transport or parsing failure also keeps the form open and shows the
                    // throwable's localized message in the dialog text.
                    @Override
                    public void bad(Throwable t) {
                        dismissLoadingDialog();

                        PassOrderOneButtonDialog passOrderOneButtonDialog = new PassOrderOneButtonDialog(
                                getContext(),
                                "카드 등록 실패",
                                "일시적인 오류가 발생하여 카드 등록에 실패하였어요. 잠시 후 다시 시도해 주세요.\n\n" +
                                        "계속해서 오류가 반복될 경우 화면을 캡쳐하신 후 [아임패쓰 > 자주 묻는 질문> 문의하기]로 전달주시면 확인 후 안내드릴게요.\n\n" +
                                        "실패 사유: " + t.getLocalizedMessage(),
                                "확인",
                                false);
                        passOrderOneButtonDialog.show();
                    }
                }
        );
    }

    /**
     * Rules are checked in order and only the first failure sets msg: at least 13 digits in total
     * (for example 4+4+4+1), a two-character month of at most 12, and a year where "20" + year is
     * not before the current calendar year, so any month of the current year passes. Then come a
     * reg number of exactly 10 characters for business or 6 otherwise, exactly two password
     * characters, and agreement.
     */
    private boolean verify(boolean isRealtime) {
        boolean isOK = false;

        String n0 = txtN0.getText().toString();
        String n1 = txtN1.getText().toString();
        String n2 = txtN2.getText().toString();
        String n3 = txtN3.getText().toString();

        String cardNumber = n0 + n1 + n2 + n3;
        String month = txtMonth.getText().toString();
        String year = txtYear.getText().toString();
        String regNumber = txtBirth.getText().toString();
        String pw = txtPw.getText().toString();

        String msg = "";

        if (cardNumber.isEmpty() || cardNumber.length() < 13) {
            msg = "카드 번호가 정확하지 않아요";
        } else if (month.isEmpty() || month.length() < 2 || Integer.parseInt(month) > 12) {
            msg = "유효기간(월)이 정확하지 않아요";
        } else if (year.isEmpty() || year.length() < 2 || Integer.parseInt("20" + year) < Calendar.getInstance().get(Calendar.YEAR)) {
            msg = "유효기간(년도)가 정확하지 않아요";
        } else if (regNumber.isEmpty()) {
            if (btnSubCorporation.isSelected()) {
                msg = "사업자등록번호가 정확하지 않아요";
            } else {
                msg = "생년월일이 정확하지 않아요";
            }
        } else if (btnSubCorporation.isSelected() && regNumber.length() != 10) {
            msg = "사업자등록번호가 정확하지 않아요";
        } else if (btnSubCorporation.isSelected() == false && regNumber.length() != 6) {
            msg = "생년월일이 정확하지 않아요";
        } else if (pw.isEmpty() || pw.length() != 2) {
            msg = "비밀번호가 정확하지 않아요";
        } else if (!isTermChecked) {
            msg = "서비스 이용약관에 동의해 주세요";
        } else {
            msg = "";
            isOK = true;
        }

        // The button is activated rather than enabled, so a tap on an incomplete form still
        // reaches verify(false) and shows the reason.
        btnRegister.setActivated(isOK);

        if (!isRealtime && !msg.isEmpty()) toast(msg);

        return isOK;
    }


    /**
     * Each registration attempt gets a fresh random UUID string, so a retry never reuses an
     * earlier id.
     */
    private static String makeUUID() {
        return UUID.randomUUID().toString();
    }


    /////// UTIL //////

    public void clearNumber() {
        txtN0.setText("");
        txtN1.setText("");
        txtN2.setText("");
        txtN3.setText("");
    }

    public void clearExpiry() {
        txtMonth.setText("");
        txtYear.setText("");
    }

    @Override
    public void WhenNfcTagFound(Intent intent) {

    }
}
