/*
 * Drives a six-digit payment password screen that serves several flows, chosen by the "entry" and
 * "uitype" extras. These flows are first entry and confirmation during sign-up, checking the
 * current password with the server, and entering and confirming a new password. Digits come from a
 * keypad whose labels are reshuffled on every clear; each digit is stored in the password array at
 * the cursor and mirrored in six check boxes. Entry screens start a second copy of this activity
 * as the confirm step, passing the typed password, and continue in onActivityResult when that copy
 * returns 1. In sign-up, a confirmed password leads to optional terms, a profile image download,
 * registration, automatic login, a user fetch and post-login dialogs before the next screen opens;
 * failures on that path send the user to the login screen with tasks cleared.
 */
package com.syledex.mkseo.passorder.activity.pay.paypassword_check;

import android.Manifest;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.util.Pair;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.kakao.ad.common.json.CompleteRegistration;
import com.kakao.ad.tracker.KakaoAdTracker;
import com.ralrarix.core.common.constant.IdentifierValue;
import com.ralrarix.core.common.exception.NoneCorrectPasswordException;
import com.ralrarix.core.common.exception.OverTryLimitPasswordException;
import com.ralrarix.core.common.util.AppsFlyerUtil;
import com.ralrarix.core.common.util.JavaSuspendContinuation;
import com.ralrarix.core.common.util.SentryUtil;
import com.ralrarix.core_ui.dialog.PassOrderOneButtonDialog;
import com.ralrarix.core_ui.model.auth.password.InValidatePasswordType;
import com.ralrarix.core_ui.model.auth.password.PayPassword;
import com.ralrarix.core_ui.navigator.ActivityNavigator;
import com.ralrarix.core_ui.toast.BlackToast;
import com.ralrarix.core_ui.util.EventUtilsKt;
import com.ralrarix.data.sharedpreference.SharedPrefModule;
import com.ralrarix.domain.datatransfer.auth.CheckPayPasswordEntryType;
import com.ralrarix.domain.datatransfer.auth.CheckPayPasswordUiType;
import com.ralrarix.domain.datatransfer.auth.RegisterVerifyCertificationType;
import com.ralrarix.domain.enumset.user.SignInType;
import com.ralrarix.domain.enumset.useraction.UserActionRecordType;
import com.ralrarix.domain.enumset.visitor.VisitorConnectType;
import com.ralrarix.domain.listener.AccountInfoListener;
import com.ralrarix.domain.listener.PersonInfoListener;
import com.ralrarix.domain.listener.TermsListener;
import com.ralrarix.domain.model.common.MsgResp;
import com.ralrarix.domain.model.user.AgreementDump;
import com.ralrarix.domain.model.user.AgreementDumpKt;
import com.ralrarix.domain.serialized.user.Agreement;
import com.ralrarix.domain.serialized.user.Token;
import com.ralrarix.domain.serialized.user.User;
import com.ralrarix.domain.usecase.appdata.SetIsOnceLoggedInUseCase;
import com.ralrarix.domain.usecase.auth.CheckPasswordUseCase;
import com.ralrarix.domain.usecase.visitor.ClearIsVisitorMarketingAgreed;
import com.ralrarix.domain.usecase.visitor.GetIsVisitorMarketingAgreeUseCase;
import com.ralrarix.feature.auth.email.model.ext.UserExtensionKt;
import com.ralrarix.feature.useraction.UserActionUtil;
import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.activity.pay.manager.ModifyPayPasswordManager;
import com.syledex.mkseo.passorder.activity.search_password.SearchPasswordPhoneVerificationActivity;
import com.syledex.mkseo.passorder.common.Utils;
import com.syledex.mkseo.passorder.common.static_vars.Config;
import com.syledex.mkseo.passorder.common.static_vars.Response;
import com.syledex.mkseo.passorder.common.util.ImageDownloader;
import com.syledex.mkseo.passorder.common.util.SerializableHelper;
import com.syledex.mkseo.passorder.domain.util.ExtensionKt;
import com.syledex.mkseo.passorder.domain.util.UtilKt;
import com.syledex.mkseo.passorder.gateway.KaKaoLoginModuleV2;
import com.syledex.mkseo.passorder.gateway.java_di.JavaDIAdapter;
import com.syledex.mkseo.passorder.network.common.NetService;
import com.syledex.mkseo.passorder.network.common.NetworkListener;
import com.syledex.mkseo.passorder.presentation.PassOrderApplication;
import com.syledex.mkseo.passorder.presentation.ui.account.AgreementViewModel;
import com.syledex.mkseo.passorder.presentation.ui.account.RegisterTermsBottomSheet;
import com.syledex.mkseo.passorder.presentation.ui.locationinit.LocationInitActivity;
import com.syledex.mkseo.passorder.presentation.ui.login.RefactoringLoginActivity;
import com.syledex.mkseo.passorder.presentation.ui.main.MainActivityKt;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

import kotlinx.coroutines.Dispatchers;

import retrofit2.HttpException;

/**
 * Results given back to callers use 0 for a cancelled or failed step and 1 for success, except the
 * check flow, which returns the pay_type extra.
 */
@AndroidEntryPoint
public class CheckPayPasswordActivity extends Hilt_CheckPayPasswordActivity {

    /**
     * Request code for the sign-up confirm step; a result of 1 for it moves on to registration in
     * onActivityResult.
     */
    private final int CONFIRM_REQUEST_CODE = 100;
    /**
     * Request code for the confirm step of a password change; a result of 0 clears this pad for a
     * retry, and 1 finishes this screen with 1 as well.
     */
    private final int CONFIRM_REQUEST_CODE_FOR_ALTER = 101;

    private ConstraintLayout layoutContainer;
    private Toolbar toolbar;
    private TextView txtMsgCenter;
    private TextView btnFindPassWord;
    private TextView txtforgotPassword;

    /**
     * In a confirm copy it holds the password typed on the previous screen and is compared with
     * the new input; in a register or alter copy it is overwritten with the typed digits before
     * the confirm screen opens, and it is later sent to registration.
     */
    private String payment_password; // intent 값으로 넘어왔다.
    /**
     * Index of the next slot to fill, from 0 to 6; at 6 all digits are entered and digit taps are
     * ignored until clear or a backspace lowers it.
     */
    private int cursor;  // 현재 커서 위치
    /**
     * Six slots holding one digit string each, indexed like checkBoxes; delete leaves an empty
     * string in a slot, not null.
     */
    private String[] password;  // 사용자가 입력한 결제 비번
    /**
     * Value of the "type" extra, -1 when absent; a value of 107 makes a successful check finish
     * without setting a result.
     */
    private int type;
    private List<CheckBox> checkBoxes;
    private Boolean isNewCertification;
    private CheckPayPasswordEntryType entry;
    private CheckPayPasswordUiType uiType;
    private User user;
    private String regularPassword;
    private Boolean isNotMyAccount;
    /**
     * Set only when the collaboration reward request succeeds in getUser, and read by
     * showCouponIssuedDialog.
     */
    private boolean isCouponIssued;
    /**
     * Consents sent with registration: they arrive as JSON in the "agreements" extra, are replaced
     * when the terms sheet is agreed, and may gain one entry in setAgreementDumps.
     */
    private List<AgreementDump> agreementDumps;
    private AgreementViewModel agreementViewModel;

    @Inject
    CheckPasswordUseCase checkPasswordUseCase;

    @Inject
    KaKaoLoginModuleV2 kaKaoLoginModuleV2;

    @Inject
    SetIsOnceLoggedInUseCase setIsOnceLoggedInUseCase;

    @Inject
    JavaDIAdapter javaDIAdapter;

    @Inject
    ActivityNavigator activityNavigator;

    @Inject
    ClearIsVisitorMarketingAgreed clearIsVisitorMarketingAgreed;

    @Inject
    GetIsVisitorMarketingAgreeUseCase getIsVisitorMarketingAgreeUseCase;

    /**
     * Created in onCreate; both the find-password link and the over-limit dialog use it to start
     * the reset flow.
     */
    private ModifyPayPasswordManager modifyPayPasswordManager;

    // 약관 관련 불러오기!
    private void observeData() {
        // An empty list does nothing here; a non-empty one closes the loading state and shows the
        // terms sheet in register mode.
        agreementViewModel.getAgreementTermsLiveData().observe(this, agreements -> {
            if (!agreements.isEmpty()) {
                dismissLoadingDialog();
                RegisterTermsBottomSheet termsBottomSheet = RegisterTermsBottomSheet.Companion.newInstance(RegisterVerifyCertificationType.REGISTER, null, false);
                termsBottomSheet.setTermsListener(new TermsListener() {
                    @Override
                    public void termsAgreeClick(List<? extends Agreement> termsAgreements) {
                        ArrayList<AgreementDump> dumps = new ArrayList<>();

                        for (Agreement agreement : termsAgreements) {
                            dumps.add(AgreementDumpKt.toDump(agreement));
                        }

                       // Adds a marketing consent entry when the stored visitor flag is true; a
                       // null or false flag adds nothing.
                       Boolean isAgree = getIsVisitorMarketingAgreeUseCase.invoke();

                        if (Boolean.TRUE.equals(isAgree)) {
                            dumps.add(new AgreementDump(
                                    IdentifierValue.INSTANCE.getMARKETING_AGREEMENT_IDENTIFIER(),
                                    true));
                        }

                        agreementDumps = dumps;

                        // Registration continues only from here, once the user agrees in the
                        // sheet.
                        confirm();
                    }
                });
                termsBottomSheet.show(getSupportFragmentManager(), "terms_bottom_sheet");
            }
        });

        // Any message from the view model ends the loading state started by getAgreements and is
        // shown as a toast.
        agreementViewModel.getToastMsg().observe(this, msg -> {
            dismissLoadingDialog();
            toast(msg);
        });
    }

    @Override
    public void findObjects() {
        // Runs after setContentView in onCreate; initToolbar and displayViews rely on these fields
        // being set.
        layoutContainer = (ConstraintLayout) set(R.id.checkPayPasswordContainer);
        toolbar = findViewById(R.id.toolbar);
        txtMsgCenter = findViewById(R.id.txt_msg_center);
        btnFindPassWord = findViewById(R.id.btn_find_password);
        txtforgotPassword = findViewById(R.id.btn_find_password);
    }


    /**
     * Sets the back icon and routes navigation taps to onBackPressed; displayViews runs later in
     * onCreate and may replace the icon.
     */
    public void initToolbar(String title) {
        toolbar.setNavigationIcon(R.drawable.ic_action_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Register and confirm steps return 0. Sign-up's onActivityResult waits for 1, so this
        // leaves the register screen on its pad, while a change flow's alter screen clears its pad
        // on 0.
        if(this.entry == CheckPayPasswordEntryType.REGISTER){
            setResult(0);
        }
        else if(this.entry == CheckPayPasswordEntryType.CONFIRM){
            setResult(0);
            // The confirm step also drops the transition animation, matching the no-animation
            // start in onSingleClick.
            overridePendingTransition(0,0);
        }
    }

    @Override
    public void WhenNfcTagFound(Intent intent) {
    }

    @Override
    public void onSingleClick(View view) {
        // Backspace key tb clears the last filled slot and moves the cursor back, and does nothing
        // at cursor 0; after three digits the cursor is 3, so slot 2 is cleared and the cursor
        // becomes 2.
        if (view instanceof RelativeLayout && view.getId() == $(R.id.tb).getId()) {
            if (this.cursor > 0) {
                int index = this.cursor - 1;
                this.delete(index);

                this.cursor = index;
            }
            return;
        }

        // Digit keys are TextViews labelled by setKey, so the label text is the digit stored.
        if (view instanceof TextView) {
            if (this.cursor > 5) {
                return;
            } else if (this.cursor == 5) {
                String number = ((TextView) view).getText().toString();

                this.enter(this.cursor++, number);

                switch (this.entry) {
                    case REGISTER:

                        // A valid new password opens a confirm copy of this screen with the
                        // password, user, certification flag and consents as JSON; its result
                        // comes back under CONFIRM_REQUEST_CODE.
                        payment_password = getPaymentPassword();
                        if (checkIsValidatePayPassword(payment_password, user)) {
                            openActivityForResult(CheckPayPasswordActivity.class,
                                    CONFIRM_REQUEST_CODE,
                                    new Pair<>("payment_password", payment_password),
                                    new Pair<>("user", user),
                                    new Pair<>("entry", CheckPayPasswordEntryType.CONFIRM),
                                    new Pair<>("is_new_certification", isNewCertification),
                                    new Pair<>("uitype", uiType),
                                    new Pair<>("agreements", new Gson().toJson(agreementDumps)),
                                    new Pair<>("is_not_my_account", isNotMyAccount)
                            );
                            overridePendingTransition(0, 0);
                        }
                        break;

                    // Confirm and check both go through verify, which picks its branch from entry
                    // and the alter extra.
                    case CONFIRM:
                        this.verify();
                        break;

                    case CHECK:
                        this.verify();
                        break;

                    // For a change, the new password is validated against the stored user info
                    // instead of the user extra, and the confirm copy gets alter "true" so its
                    // verify sends the change to the server.
                    case ALTER:
                        payment_password = getPaymentPassword();
                        User userInfo = SharedPrefModule.INSTANCE.getUserInfo();
                        if (checkIsValidatePayPassword(payment_password, userInfo)) {
                            openActivityForResult(CheckPayPasswordActivity.class,
                                    CONFIRM_REQUEST_CODE_FOR_ALTER,
                                    new Pair<>("payment_password", payment_password),
                                    new Pair<>("entry", CheckPayPasswordEntryType.CONFIRM),
                                    new Pair<>("alter", "true"),
                                    new Pair<>("uitype", uiType));
                            overridePendingTransition(0, 0);
                        }
                }
            } else {
                String number = ((TextView) view).getText().toString();

                this.enter(this.cursor++, number);
            }
        }
    }

    /**
     * Returns true only for a Validate result; otherwise it shows the validator's message as a
     * toast and clears the pad, so the user starts over.
     */
    private Boolean checkIsValidatePayPassword(String payment_password, User user) {
        InValidatePasswordType inValidate = new PayPassword(payment_password).isInValidate(UserExtensionKt.toUiModel(user));
        if (inValidate instanceof InValidatePasswordType.Validate) return true;

        new BlackToast(layoutContainer, inValidate.getMessage(), false, R.drawable.ic_check_circle_stroke_white_20dp, 326, 1000).show();
        clear();
        return false;
    }

    /**
     * Checks the box with the same index so the dots track the filled slots; the cursor must be 0
     * to 5 for both the list and the array.
     */
    private void enter(int cursor, String number) {
        this.checkBoxes.get(cursor).setChecked(true);

        this.password[cursor] = number;
    }

    private void delete(int cursor) {
        this.checkBoxes.get(cursor).setChecked(false);

        this.password[cursor] = "";
    }

    /**
     * Reads every launch extra once; entry and uiType steer displayViews, onSingleClick and
     * verify.
     */
    private void initVars() {
        this.checkBoxes = new ArrayList<>();
        this.password = new String[6];
        this.type = getIntent().getIntExtra("type",-1);
        this.isNewCertification = getIntent().getBooleanExtra("is_new_certification", false); // 값 받아오기
        this.entry = SerializableHelper.getSerializableExtraTarget33(getIntent(),"entry", CheckPayPasswordEntryType.class);
        this.uiType = SerializableHelper.getSerializableExtraTarget33(getIntent(),"uitype",CheckPayPasswordUiType.class);
        this.user = SerializableHelper.getSerializableExtraTarget33(getIntent(),"user", User.class);
        // The JSON is parsed with a TypeToken because a generic list type cannot be handed to Gson
        // as a plain class.
        if (getIntent().getStringExtra("agreements") != null) {
            this.agreementDumps = new Gson().fromJson(getIntent().getStringExtra("agreements"), new TypeToken<List<AgreementDump>>(){}.getType());
        }
        this.regularPassword = getIntent().getStringExtra("password");
        this.payment_password = getIntent().getStringExtra("payment_password");
        this.isNotMyAccount = getIntent().getBooleanExtra("is_not_my_account", false);
    }

    /**
     * checkBoxes must be filled in d0 to d5 order because enter and delete index it by cursor.
     * Each (uiType, entry) pair below sets the prompt, whether the find-password link shows, and
     * the navigation icon. NORMAL matches any entry, and pairs not listed keep the layout
     * defaults.
     */
    private void displayViews() {
        txtforgotPassword.setPaintFlags(txtforgotPassword.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        checkBoxes.add((CheckBox) findViewById(R.id.checkbox_d0));
        checkBoxes.add((CheckBox) findViewById(R.id.checkbox_d1));
        checkBoxes.add((CheckBox) findViewById(R.id.checkbox_d2));
        checkBoxes.add((CheckBox) findViewById(R.id.checkbox_d3));
        checkBoxes.add((CheckBox) findViewById(R.id.checkbox_d4));
        checkBoxes.add((CheckBox) findViewById(R.id.checkbox_d5));

        if (uiType == CheckPayPasswordUiType.REGISTER && entry == CheckPayPasswordEntryType.REGISTER) {
            EventUtilsKt.sendGAEvent("view_payment_password_input");
            recordPayPasswordUserAction("결제 비밀번호 입력", "결제 비밀번호 입력");

            txtMsgCenter.setText("결제 비밀번호를 입력해주세요");
            btnFindPassWord.setVisibility(View.GONE);
            toolbar.setNavigationIcon(R.drawable.ic_back_line_black_24);

        } else if (uiType == CheckPayPasswordUiType.REGISTER && entry == CheckPayPasswordEntryType.CONFIRM) {
            EventUtilsKt.sendGAEvent("view_payment_password_confirm");
            recordPayPasswordUserAction("결제 비밀번호 확인", "결제 비밀번호 확인");

            txtMsgCenter.setText("결제 비밀번호를 한번 더 입력해주세요");
            btnFindPassWord.setVisibility(View.GONE);
            toolbar.setNavigationIcon(R.drawable.ic_back_line_black_24);

        } else if (uiType == CheckPayPasswordUiType.ALTER && entry == CheckPayPasswordEntryType.CHECK) {
            txtMsgCenter.setText("현재 결제 비밀번호를 입력해주세요");
            btnFindPassWord.setVisibility(View.VISIBLE);
            toolbar.setNavigationIcon(R.drawable.ic_close_line_black_24);

        } else if (uiType == CheckPayPasswordUiType.EDIT && entry == CheckPayPasswordEntryType.CHECK) {
            txtMsgCenter.setText("현재 결제 비밀번호를 입력해주세요");
            btnFindPassWord.setVisibility(View.GONE);
            toolbar.setNavigationIcon(R.drawable.ic_close_line_black_24);

        } else if (uiType == CheckPayPasswordUiType.ALTER && entry == CheckPayPasswordEntryType.ALTER) {
            txtMsgCenter.setText("새 결제 비밀번호를 입력해주세요");
            recordPayPasswordUserAction("결제 비밀번호 입력", "결제 비밀번호 입력");
            btnFindPassWord.setVisibility(View.GONE);
            toolbar.setNavigationIcon(R.drawable.ic_close_line_black_24);

        } else if (uiType == CheckPayPasswordUiType.ALTER && entry == CheckPayPasswordEntryType.CONFIRM) {
            recordPayPasswordUserAction("결제 비밀번호 확인", "결제 비밀번호 확인");
            txtMsgCenter.setText("새 결제 비밀번호를 한번 더 입력해주세요");
            btnFindPassWord.setVisibility(View.GONE);
            toolbar.setNavigationIcon(R.drawable.ic_back_line_black_24);
        } else if (uiType == CheckPayPasswordUiType.NORMAL) {
            txtMsgCenter.setText("결제 비밀번호를 입력해주세요");
            btnFindPassWord.setVisibility(View.VISIBLE);
            toolbar.setNavigationIcon(R.drawable.ic_back_line_black_24);
        }
    }

    /**
     * The label is picked in this order: empty when no user is known, one label for any
     * non-register entry, then by sign-in type compared with Config.SigninType ordinals, with any
     * other type getting the last label. The user extra is preferred over stored user info.
     */
    private void recordPayPasswordUserAction(String actionName, String currentPage) {
        String referrer = getIntent().getStringExtra("REFERRAL_USER_ACTION");

        User currentUser = user != null ? user : SharedPrefModule.INSTANCE.getUserInfo();

        String name;
        if (currentUser == null) {
            name = "";
        } else if (entry != CheckPayPasswordEntryType.REGISTER) { // 기회원
            name = "기회원의 시도";
        } else if (currentUser.getSign_in_type().intValue() == Config.SigninType.passorder.ordinal()) { // 이메일
            name = "이메일";
        } else if (currentUser.getSign_in_type().intValue() == Config.SigninType.apple.ordinal()) {
            name = "애플";
        } else {
            name = "카카오톡";
        }

        String finalName = name;
        // The builder lambda returns null to satisfy the Kotlin Unit-returning function type it
        // implements.
        UserActionUtil.INSTANCE.recordAction(
                UserActionRecordType.VIEW, actionName, builder -> {
                    builder.string("가입 경로", finalName);
                    return null;
                },
                currentPage, referrer);
    }


    /**
     * Arrays.asList is backed by the array, so shuffling the list reorders the array itself; the
     * result holds each digit 0 to 9 exactly once.
     */
    private Integer[] getRandomNumberArray() {

        Integer[] array = new Integer[10];
        for (int i = 0; i < 10; i++) {
            array[i] = i;
        }

        Collections.shuffle(Arrays.asList(array));
        return array;
    }

    /**
     * Key t0 gets array[0], t1 gets array[1] and so on, so the key positions show different digits
     * after each shuffle; tb only gets the click listener and keeps its layout content.
     */
    private void configureKeyboard() {
        Integer[] array = getRandomNumberArray();

        this.setKey(this.$(R.id.t0), array[0]);
        this.setKey(this.$(R.id.t1), array[1]);
        this.setKey(this.$(R.id.t2), array[2]);
        this.setKey(this.$(R.id.t3), array[3]);
        this.setKey(this.$(R.id.t4), array[4]);
        this.setKey(this.$(R.id.t5), array[5]);
        this.setKey(this.$(R.id.t6), array[6]);
        this.setKey(this.$(R.id.t7), array[7]);
        this.setKey(this.$(R.id.t8), array[8]);
        this.setKey(this.$(R.id.t9), array[9]);
        this.setKey(this.$(R.id.tb), null);
    }

    /**
     * The listener is set before the null check so that the backspace key still reaches
     * onSingleClick.
     */
    private void setKey(View view, Integer number) {
        view.setOnClickListener(this);

        if (number == null) {
            return;
        }

        if (view instanceof TextView) {
            ((TextView) view).setText(number.toString());
        }
    }

    /**
     * Joins the six slots in order, so slots 3, 0, 9, 1, 1, 4 give "309114"; it is called once all
     * six slots hold digits.
     */
    private String getPaymentPassword() {
        StringBuilder builder = new StringBuilder();
        for (String num : this.password) {
            builder.append(num);
        }

        return builder.toString();
    }

    /**
     * Branch order matters: check comes first, then a change confirm marked by the alter extra,
     * then a plain confirm. A change confirm also has entry CONFIRM and would otherwise only
     * return a result without saving.
     */
    private void verify() {
        if (this.entry == CheckPayPasswordEntryType.CHECK) {
            showLoadingDialog();
            log("1");
            // The use case reports a boolean on success and an exception on failure, and each
            // callback closes the loading dialog; a false result clears the pad and shows a
            // mismatch message.
            checkPasswordUseCase.invoke(null, getPaymentPassword(), b -> {
                dismissLoadingDialog();
                if (b) {
                    // A type of 107 is switched to 108 and the screen finishes without calling
                    // setResult; any other type goes through handleCheckPasswordSuccess.
                    if (type != 107) {
                        handleCheckPasswordSuccess();
                    } else {
                        type = 108;
                        this.finish();
                    }
                } else {
                    this.clear();
                    toast(Response.CHECKPAYPASSWORD_VERIFY_PAYPASSWORD_UNMATCHED);
                }
                return null;
            }, (it) -> {
                dismissLoadingDialog();
                this.clear();

                // The remaining-tries text is 5 minus the server count, so a count of 3 shows 2
                // remaining; the over-limit exception opens the reset dialog, and HTTP and other
                // errors get different toasts.
                if (it instanceof NoneCorrectPasswordException) {
                    Integer count = ((NoneCorrectPasswordException) it).getCount();
                    new BlackToast(layoutContainer, "결제 비밀번호가 일치하지 않습니다 (" + (5 - count) + "회 남음)", true, R.drawable.ic_toast_error, 326, 1000).show();
                } else if ((it instanceof OverTryLimitPasswordException)) {
                    showRequestResetPayPasswordDialog();
                } else if (it instanceof HttpException) {
                    toast(Response.CHECKPAYPASSWORD_VERIFY_BAD);
                } else {
                    toast(Response.CHECKPAYPASSWORD_VERIFY_NONE);
                }
                return null;
            });
        } else if (getIntent().getStringExtra("alter") != null && getIntent().getStringExtra("alter").equals("true")) {

            // The typed password must match the one passed from the alter screen before the change
            // is sent. The server outcome finishes with 1 on success or 0 on failure, which the
            // alter screen handles under CONFIRM_REQUEST_CODE_FOR_ALTER.
            if (payment_password.equals(getPaymentPassword())) {
                showLoadingDialog();
                log("2");
                NetService.alterPaymentPassword(payment_password, new NetworkListener.EmptyListener() {
                    @Override
                    public void good() {
                        dismissLoadingDialog();
                        toast("결제 비밀번호가 변경되었어요");
                        setResult(1);
                        finish();
                    }

                    @Override
                    public void bad(Integer errCode) {
                        dismissLoadingDialog();
                        toast(Response.CHECKPAYPASSWORD_VERIFY_BAD);
                        setResult(0);
                        finish();
                    }

                    @Override
                    public void bad(Throwable err) {
                        dismissLoadingDialog();
                        toast(Response.CHECKPAYPASSWORD_VERIFY_NONE);
                        setResult(0);
                        finish();
                    }

                });
            } else {
                this.clear();
                toast("결제비밀번호가 일치하지 않습니다.");
            }
        }

        else if (this.entry == CheckPayPasswordEntryType.CONFIRM) {
            // On a match, result 1 is returned with the referral extra forwarded, and the waiting
            // register screen then moves on to registration.
            if (getPaymentPassword().equals(payment_password)) { // 비밀번호 일치
                Intent intent = new Intent();
                intent.putExtra("referral", getIntent().getStringExtra("referral"));
                setResult(1, intent);
                finish();

            } else {
                this.clear();
                toast(Response.CHECKPAYPASSWORD_VERIFY_PASSWORD_UNMATCHED);
            }
        }
    }

    /**
     * Confirming the dialog starts the reset flow through modifyPayPasswordManager, passing
     * whether the screen was opened in edit mode.
     */
    private void showRequestResetPayPasswordDialog() {
        PassOrderOneButtonDialog passorderDialog = new PassOrderOneButtonDialog(
                getContext(),
                "결제 비밀번호 재설정 필요",
                "결제 비밀번호를 5회 이상 잘못 입력하여 계정 보호를 위해 사용이 제한됐어요. 결제 비밀번호 재설정을 진행해 주세요",
                "결제 비밀번호 재설정", true);
        passorderDialog.setOnDialogClickListener((d) -> {
            d.dismiss();
            if (modifyPayPasswordManager != null)
                modifyPayPasswordManager.start("장바구니-결제 비밀번호 5회 오류", uiType == CheckPayPasswordUiType.EDIT);
        });
        passorderDialog.show();
    }

    /**
     * The loading dialog stays up until an observer in observeData closes it, on a non-empty list
     * or on a toast message.
     */
    private void getAgreements() {
        showLoadingDialog();
        agreementViewModel.getAgreementList(RegisterVerifyCertificationType.REGISTER, false);
    }

    /**
     * A missing or zero pay_type becomes 1, so a success never returns 0, the cancel value;
     * pay_type 3 returns 3. When referral is present, this activity's own intent, with the extra
     * set again, is returned as the result data.
     */
    private void handleCheckPasswordSuccess(){
        log("결제 비밀번호가 일치하였습니다.");
        int pay_type = getIntent().getIntExtra("pay_type",0);
        getIntent().getStringExtra("referral");

        String referral = getIntent().getStringExtra("referral");
        if(pay_type == 0){
            pay_type = 1;
        }

        if(referral == null) {
            this.setResult(pay_type);
        }else{
            this.setResult(pay_type, getIntent().putExtra("referral", referral));
        }

        finish();
    }
    /**
     * 결제 비밀번호 확인을 실패하였을 때의 행동
     */
    private void clear() {
        // Clears slots 5 down to 0, resets the cursor and reshuffles the keys, so each retry shows
        // a new digit layout.
        for (int i = 5; 0 <= i; i--) {
            this.delete(i);
        }

        this.cursor = 0;
        configureKeyboard();
    }

    @Override
    public void finish() {
        super.finish();
    }

    /**
     * The unchecked cast lets callers assign the view to any View subtype; a mismatched type
     * throws ClassCastException at the assignment.
     */
    protected <T extends View> T $(int id) {
        return (T) super.findViewById(id);
    }

    /**
     * The view model and its observers are set up before any request. initVars must run before
     * displayViews and configureKeyboard, because it creates checkBoxes and reads entry and
     * uiType.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_pay_password);

        this.modifyPayPasswordManager = new ModifyPayPasswordManager(this, activityNavigator);
        agreementViewModel = new ViewModelProvider(this).get(AgreementViewModel.class);
        observeData();
        findObjects();
        initToolbar("결제 비밀번호 입력");

        initVars();
        displayViews();
        configureKeyboard();
        ExtensionKt.setOnSingleClickListener(btnFindPassWord, (it) -> {
            if (modifyPayPasswordManager != null)
                modifyPayPasswordManager.start("장바구니-결제 비밀번호를 잊음", uiType == CheckPayPasswordUiType.EDIT);
            return null;
        });
        setRootViewAndConfigureSystemBarEdgeToEdge(findViewById(R.id.checkPayPasswordContainer));
    }

    /**
     * Results from confirm copies and reset screens arrive here; each block tests its own request
     * code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        if (requestCode == CONFIRM_REQUEST_CODE && resultCode == 1) {
            // Kakao sign-ins without a new certification first see the terms sheet through
            // getAgreements, which calls confirm after the user agrees; other sign-ins register
            // straight away.
            if (user.getSign_in_type() == Config.SigninType.kakao.ordinal() && !isNewCertification) {// kakao 계정일 경우에만
                getAgreements();
            } else {
                confirm();
            }
        }

        if (requestCode == CONFIRM_REQUEST_CODE_FOR_ALTER) {
            if (resultCode == 0) {
                this.clear();
            } else if (resultCode == 1) {
                setResult(1);
                finish();
            }
        }

        // Request 123 returning 1 chains to phone verification under 117, and 117 returning 1
        // opens this screen in change mode without waiting for its result.
        if (requestCode == 123 && resultCode == 1) {
            openActivityForResult(SearchPasswordPhoneVerificationActivity.class, 117);
        }

        if (requestCode == 117 && resultCode == 1) {
            openActivity(CheckPayPasswordActivity.class,
                    new Pair<>("entry", CheckPayPasswordEntryType.ALTER),
                    new Pair<>("uitype", CheckPayPasswordUiType.ALTER));
        }
    }

    /**
     * With a non-empty profile media value, the image is downloaded first and the file is passed
     * to registration; without one, registration runs with no image.
     */
    private void confirm() {
        boolean isExist = (user.getProfile_media() != null && !user.getProfile_media().isEmpty());
        if (isExist) {
            showLoadingDialog();
            new ImageDownloader(this).download(
                    user.getProfile_media(), f -> {
                        dismissLoadingDialog();
                        sendRegistration(f);
                    }
            );
        } else {
            sendRegistration(null);
        }
    }

    /**
     * Makes sure the list exists, then adds a consent with a fixed identifier set to true when
     * marketing is agreed and that entry is missing. The last marketing entry in the list decides.
     * [marketing true] becomes [marketing true, fixed true], and a list already holding the fixed
     * entry stays as it is.
     */
    private void setAgreementDumps() {
        if (agreementDumps == null) agreementDumps = new ArrayList<>();
        boolean hasExtraMarketingDump = false;
        boolean isCheckMarketingAgree = false;
        for (AgreementDump terms : agreementDumps) {
            if (terms.getTermsIdentifier().equals("9b4dd819-f432-442a-86bf-574ee838a82c"))
                hasExtraMarketingDump = true;

            if(terms.getTermsIdentifier().equals(IdentifierValue.INSTANCE.getMARKETING_AGREEMENT_IDENTIFIER()))
                isCheckMarketingAgree = terms.getAgreement();
        }

        if (isCheckMarketingAgree && !hasExtraMarketingDump) {
            AgreementDump extraMarketingAgreement = new AgreementDump("9b4dd819-f432-442a-86bf-574ee838a82c",true);
            agreementDumps.add(extraMarketingAgreement);
        }
    }

    /**
     * For the first agreed marketing agreement not already given as a visitor, logs an analytics
     * event and shows a dialog with today's date, handing it successListener; otherwise
     * successListener runs at once.
     */
    private void showMarketingAgreeDialog(User newUser, NetworkListener.GoodListener successListener) {
        List<Agreement> agreements = newUser.getAgreements();
        for (Agreement agreement : agreements) {
            if (!agreement.getTerms_identifier().equals(IdentifierValue.INSTANCE.getMARKETING_AGREEMENT_IDENTIFIER())) continue;
            if (!agreement.getAgreement())
                continue;

            Boolean isVisitorMarketingAgreed = getIsVisitorMarketingAgreeUseCase.invoke();
            if (Boolean.TRUE.equals(isVisitorMarketingAgreed)) continue;

            Bundle bundle = new Bundle();
            bundle.putString("referral", "sign_up");
            Utils.sendEventToFA(this, "agree_marketing_agreement", bundle);

            Utils.showAlertDialog(this, "마케팅정보 수신 동의 완료",
                    String.format(Locale.KOREA,
                            "[패스오더] %s 마케팅정보 수신 동의 처리되었습니다.",
                            Utils.dateConverter(Calendar.getInstance().getTime(), "yyyy-MM-dd")),
                    successListener
            );
            return;
        }
        successListener.onSuccess();
    }

    /**
     * Shows the coupon dialog only when the collaboration reward succeeded, handing it
     * successListener; otherwise the listener runs directly so the post-login chain continues.
     */
    private void showCouponIssuedDialog(NetworkListener.GoodListener successListener) {
        if (isCouponIssued) {
            Utils.showAlertDialog(this, "쿠폰지급성공",
                    "'내 쿠폰함'에 쿠폰이 지급되었어요.", successListener);
        } else {
            successListener.onSuccess();
        }
    }

    /**
     * Consents are completed before the request. ci and the verification hmac are sent only for a
     * new certification; gender is sent as text or null, and the sign-in type integer is used as
     * an index into Config.SigninType.
     */
    private void sendRegistration(File imgFile) {
        setAgreementDumps();
        showLoadingDialog();
        String ci = null;
        String divIdent = null;
        if (isNewCertification) {
            ci = user.getCi();
            divIdent = user.getVerification_hmac();
        }
        boolean ok = NetService.register(
                user.getLogin_id(),
                this.regularPassword,
                this.payment_password,
                user.getNickname(),
                imgFile,
                user.getEmail(),
                user.getPhone(),
                agreementDumps,
                user.getBirth(),
                user.getGender() == null ? null : String.valueOf(user.getGender()),
                user.getSign_in_type() != null ? Config.SigninType.values()[user.getSign_in_type()] : null,
                user.getInviter_identifier(), // 추천인 코드
                isNotMyAccount,
                user.getName(),
                ci,
                user.getDi(),
                divIdent,
                new NetworkListener.EmptyListener() {
                    @Override
                    public void good() {
                        // On registration success, reports analytics and the ad tracker
                        // completion, then logs in with the same login id and regular password.
                        sendSignUpGA(true);

                        for (AgreementDump t : agreementDumps) {
                            if (t.getTermsIdentifier().equals(IdentifierValue.INSTANCE.getMARKETING_AGREEMENT_IDENTIFIER()) && t.getAgreement()) {
                                break;
                            }

                        }

                        CompleteRegistration registration = new CompleteRegistration();
                        // Falls back to "unknown" when the sign-in type is null or outside the
                        // enum's range.
                        try {
                            registration.tag = Config.SigninType.values()[user.getSign_in_type()].name();
                        } catch (Exception ex) {
                            registration.tag = "unknown";
                        }
                        KakaoAdTracker.getInstance().sendEvent(registration);

                        loginAfterRegistration(); //로그인
                        SharedPrefModule.INSTANCE.setCouponPointSnackBarAvailableRightAfterRegister(true);
                        Utils.removeClipboard(CheckPayPasswordActivity.this);
                    }

                    @Override
                    public void bad(Integer errCode) {
                        // On failure, logs the sign-up as failed, calls logoutKaKao and sends the
                        // user to the login screen.
                        dismissLoadingDialog();
                        sendSignUpGA(false);

                        toast(Response.HREGISTERTERMACCEPT_SENDREGISTRATION_REGISTRATION_BAD);
                        kaKaoLoginModuleV2.logoutKaKao();
                        failHandling();
                    }

                    @Override
                    public void bad(Throwable err) {
                        dismissLoadingDialog();
                        sendSignUpGA(false);

                        toast(Response.HREGISTERTERMACCEPT_SENDREGISTRATION_REGISTRATION_NONE);
                        kaKaoLoginModuleV2.logoutKaKao();
                        failHandling();
                    }

                }
        );

        // A false return means the request did not start; after a two-second delay the error is
        // shown and the login screen opens.
        if (!ok) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    dismissLoadingDialog();
                    toast(Response.HREGISTERTERMACCEPT_SENDREGISTRATION_REGISTRATION_BAD);
                    failHandling();
                }
            }, 2000);
        }
    }

    /**
     * Maps the stored sign-in ordinal to SignInType and lowercases its name; an unknown ordinal
     * gives an empty string.
     */
    private String getSignInTypeName() {
        SignInType signInType = SignInType.Companion.getObjByOrdinal(user.getSign_in_type());

        if (signInType == null) {
            return "";
        }

        return signInType.name().toLowerCase();
    }

    /**
     * Success records a completion action and a GA event with the sign-in name; failure sends the
     * same event with a fail marker.
     */
    private void sendSignUpGA(boolean isSuccess) {
        String signInType = getSignInTypeName();
        if (isSuccess) {
            UserActionUtil.INSTANCE.recordAction(UserActionRecordType.COMPLETION, "회원가입 완료", builder -> {
                builder.string("가입 경로", signInType);
                return null;
            }, "가입 완료", null);

            EventUtilsKt.sendGAEvent("complete_sign_up", signInType);
        } else {
            EventUtilsKt.sendGAEvent("complete_sign_up", signInType, "fail");
        }
    }

    /**
     * Stores the user and token first. Only an external link containing the collaboration marker
     * requests the reward, and every reward outcome goes on to afterLogin; error 201 skips the
     * later-check flag that the other failures set.
     */
    private void getUser(final Token token, final String regularPassword) {
        showLoadingDialog();
        NetService.getUserInfo(
                token,
                new NetworkListener.UserListener() {
                    @Override
                    public void good(final User loggedInUser) { // 사용자 정보 얻기 성공!
                        PassOrderApplication.Companion.getFirebaseAnalytics().setUserProperty("identifier", loggedInUser.getIdentifier());

                        SharedPrefModule.INSTANCE.carveUserInfo(loggedInUser);
                        SharedPrefModule.INSTANCE.carveToken(token);
                        String externalLinkFromIntent = getExternalLinkFromIntent();

                        if (externalLinkFromIntent != null && externalLinkFromIntent.contains("partner_brand_collabo")) {
                            NetService.getPartnerBrandCollaborationReward(new NetworkListener.MessageListener() {
                                @Override
                                public void good(MsgResp msgResp) {
                                    dismissLoadingDialog();
                                    isCouponIssued = true;
                                    afterLogin(loggedInUser);
                                }

                                @Override
                                public void bad(Integer errCode) {
                                    dismissLoadingDialog();
                                    if (errCode != 201) {
                                        SharedPrefModule.INSTANCE.carveIsPartnerBrandCollaborationRewardNotChecked(true);
                                    }
                                    afterLogin(loggedInUser);
                                }

                                @Override
                                public void bad(Throwable err) {
                                    dismissLoadingDialog();
                                    SharedPrefModule.INSTANCE.carveIsPartnerBrandCollaborationRewardNotChecked(true);
                                    afterLogin(loggedInUser);
                                }
                            });

                        } else { // 일반적인 케이스
                            dismissLoadingDialog();
                            afterLogin(loggedInUser);
                        }
                    }

                    @Override
                    public void bad(Integer errCode) {
                        dismissLoadingDialog();

                        toast(Response.HREGISTERTERMACCEPT_GETUSER_BAD);
                    }

                    @Override
                    public void bad(Throwable err) {
                        dismissLoadingDialog();

                        toast(Response.HREGISTERTERMACCEPT_GETUSER_NONE);
                    }

                }
        );
    }

    /**
     * A null user stops here with a toast. Otherwise the user id is set in analytics, AppsFlyer
     * and Sentry, the once-logged-in flag is set, and the visitor record is joined to the new user
     * without waiting for the result.
     */
    private void afterLogin(User loggedInUser) {
        if (loggedInUser == null) {
            toast("User 정보를 불러오는데 실패했습니다.");
            return;
        }

        UtilKt.initializeFirebaseUserID(getContext(), loggedInUser);

        AppsFlyerUtil.INSTANCE.initializeCustomerUserId(loggedInUser.getIdentifier());
        SentryUtil.INSTANCE.setUserToSentry(loggedInUser.getIdentifier());
        setIsOnceLoggedInUseCase.invoke(true);

        javaDIAdapter.connectVisitorAndUser(
                loggedInUser.getIdentifier(),
                VisitorConnectType.SIGN_UP,
                new JavaSuspendContinuation<>(Dispatchers.getDefault(), unit -> {})
        );

        // The listener is set before getPersonalInfoAgree reports consent; when consent is given,
        // the friend contact state is updated with whether READ_CONTACTS is granted.
        javaDIAdapter.setOnPersonalInfoListener(new PersonInfoListener() {
            @Override
            public void agreeStatus(boolean isAgree) {
                if (isAgree) {
                    javaDIAdapter.updateFriendContact(UtilKt.checkPermission(CheckPayPasswordActivity.this, Manifest.permission.READ_CONTACTS));
                }
            }
        });
        javaDIAdapter.getPersonalInfoAgree();



        // The chain runs the marketing dialog, then the coupon dialog, then app connect and the
        // next screen. That screen is LocationInitActivity when default location was asked,
        // otherwise the main screen, and both are told the user just registered. finishAffinity
        // then closes this screen and the sign-up screens below it.
        showMarketingAgreeDialog(loggedInUser, () -> showCouponIssuedDialog(() -> {
                    boolean isDefaultLocationAsked = SharedPrefModule.INSTANCE.getHasDefaultLocationAsked(); // 위치 정보 판단
                    javaDIAdapter.postAppConnect();

                    openActivity(isDefaultLocationAsked ? LocationInitActivity.class : MainActivityKt.class,
                            new Pair<>("is_just_register", true));
                    javaDIAdapter.saveLoginTypeAndDate(loggedInUser.getSign_in_type());

                    finishAffinity();

                }));
        // Runs once the dialog chain has started, after showMarketingAgreeDialog has already read
        // the visitor flag, so that check is unaffected.
        clearIsVisitorMarketingAgreed.invoke();
    }

    /**
     * 회원가입 후 자동로그인
     */
    private void loginAfterRegistration() {
        // Logs in with the login id and regular password used for registration. Success stores the
        // token, sends the AppsFlyer registration event and then fetches account info; only a
        // successful fetch reaches getUser.
        showLoadingDialog();

        boolean ok = NetService.login(
                this,
                this.user.getLogin_id(),
                this.regularPassword,
                new NetworkListener.TokenListener() {
                    @Override
                    public void good(final Token token) { // 회원가입 완료 로그인 완료 !!
                        SharedPrefModule.INSTANCE.carveToken(token);

                        String signInType = getSignInTypeName();

                        AppsFlyerUtil.INSTANCE.sendAppsFlyerEvent("af_complete_registration", new HashMap<String, Object>() {{
                            put("af_registration_method", signInType);
                            put("af_customer_user_id", token.identifier);
                        }}, null);
                        javaDIAdapter.setOnAccountInfoListener(new AccountInfoListener() {
                            @Override
                            public void onSuccess() {
                                getUser(token, regularPassword); //회원 정보 요청

                            }

                            @Override
                            public void onFailure() {
                                dismissLoadingDialog();
                                toast(Response.HREGISTERTERMACCEPT_GETUSER_BAD);
                                failHandling();

                            }

                        });
                        javaDIAdapter.getAccountInfo();

                    }

                    @Override
                    public void bad(Integer errCode) {
                        dismissLoadingDialog();
                        toast(Response.HREGISTERTERMACCEPT_LOGIN_BAD);
                        failHandling();
                    }

                    @Override
                    public void bad(Throwable err) {
                        dismissLoadingDialog();
                        toast(Response.HREGISTERTERMACCEPT_LOGIN_NONE);
                        failHandling();
                    }

                }
        );

        // A false return means the login request did not start; the error is shown with a token
        // note and the login screen opens.
        if (!ok) {
            dismissLoadingDialog();
            toast(Response.HREGISTERTERMACCEPT_LOGIN_BAD + "(Token Failure)");
            failHandling();
        }
    }

    /**
     * Shared end point for failed registration, login or account info: it opens the login screen
     * and clears the task stack, so the sign-up screens cannot be returned to.
     */
    void failHandling() {
        // 회원가입 실패, or 자동 로그인 실패 대처법
        openActivityClearTasks(RefactoringLoginActivity.class);
    }
}
