/*
 * Email login screen: an activity hosts a Compose form in a view-binding container, turns button
 * taps into view model calls or launches of other activities, and reacts to events from the view
 * model's uiEvent flow. A login runs in steps: checkLoginThenLogin, then postEmailLogin after
 * Success.CheckLogin or after a confirmation dialog, then LoginAndGetUser. That event opens phone
 * verification when the user has no phone, or goes to the main screen. A verified phone goes back
 * through changeUserPhoneNum, whose success also opens the main screen. The loading overlay is
 * view model state: Loading shows it and every Failure hides it.
 */
package com.ralrarix.feature.auth.email.login

import android.app.Dialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.ralrarix.core.common.util.service_age.ServiceAvailableAgeUtil
import com.ralrarix.core_ui.databinding.ComposeContainerBinding
import com.ralrarix.core_ui.dialog.PassOrderOneButtonDialog
import com.ralrarix.core_ui.dialog.PassOrderTwoButtonDialog
import com.ralrarix.core_ui.util.sendGAEvent
import com.ralrarix.designsystem.compose.theme.PassOrderTheme
import com.ralrarix.designsystem.compose.views.loading.PassorderLoadingIndicatorScreen
import com.ralrarix.domain.datatransfer.auth.RegisterPhoneVerifyEntryType
import com.ralrarix.domain.datatransfer.auth.RegisterVerifyCertificationType
import com.ralrarix.domain.model.auth.AccountCertificationInfo
import com.ralrarix.domain.model.user.ValidateUserInfo
import com.ralrarix.domain.serialized.user.User
import com.ralrarix.feature.auth.common.dialog.ServiceAgeRestrictionDialog
import com.ralrarix.feature.auth.email.signup.EmailPasswordInputActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.ralrarix.designsystem.compose.theme.grey700
import com.ralrarix.designsystem.compose.theme.grey800
import com.ralrarix.designsystem.compose.theme.h3Bold
import com.ralrarix.designsystem.compose.util.ext.toTextStyle
import com.ralrarix.designsystem.compose.views.appbar.PassorderAppBar
import com.ralrarix.designsystem.compose.views.appbar.model.AppBarMode
import com.ralrarix.designsystem.compose.views.button.model.FillBtnColorStyle
import com.ralrarix.designsystem.compose.views.button.model.FillTextBtnSize
import com.ralrarix.designsystem.compose.views.button.model.GhostBtnColorStyle
import com.ralrarix.designsystem.compose.views.button.model.GhostTextBtnSize
import com.ralrarix.designsystem.compose.views.button.textbtn.FillTextButton
import com.ralrarix.designsystem.compose.views.button.textbtn.GhostTextButton
import com.ralrarix.designsystem.compose.views.inputfield.PassorderTextField

/**
 * Activity side of the screen; the view binding supplies the container that the Compose content is
 * placed into.
 */
@AndroidEntryPoint
class EmailLoginActivity :
    Hilt_EmailLoginActivity<ComposeContainerBinding>(com.ralrarix.core_ui.R.layout.compose_container) {

    /**
     * Activity-scoped view model, passed explicitly into EmailScreen so the composable and
     * handleUiEvent read and change the same state.
     */
    val viewModel: EmailLoginViewModel by viewModels()

    /**
     * Both launchers are assigned in onCreate, before the activity starts, as
     * registerForActivityResult requires; the click lambdas and event handlers that use them run
     * only after that.
     */
    private lateinit var verifyPhoneResultLauncher: ActivityResultLauncher<Intent>
    private lateinit var certificationResultLauncher: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sendGAEvent("view_email_login")

        // Composition happens after onCreate returns, so by the time any lambda below can run,
        // both result launchers have been registered further down in this method.
        binding.container.setContent {
            PassOrderTheme {
                Box(modifier = Modifier.fillMaxSize()) {
                    val isLoadingShown by viewModel.isLoadingShown.collectAsState()

                    // The lambdas are positional, in this order: back, find email, find password,
                    // sign up, log in.
                    EmailScreen(
                        viewModel,
                        { onBackPressedDispatcher.onBackPressed() },
                        {
                            // Finding an email goes through member certification first; the result
                            // comes back in certificationResultLauncher, which opens the email
                            // search screen.
                            val intent = activityNavigator.navigateToCertificationActivity()

                            intent.putExtra("type", RegisterVerifyCertificationType.MEMBER)
                            intent.putExtra("referral", "find_email")
                            intent.putExtra("REFERRAL_USER_ACTION", "이메일 찾기")

                            certificationResultLauncher.launch(intent)
                        },
                        {
                            // Password search is started without a result launcher, so nothing
                            // comes back to this screen.
                            val intent = activityNavigator.navigateToPasswordSearchActivity()

                            intent.putExtra("REFERRAL_USER_ACTION", "비밀번호 찾기")
                            startActivity(intent)
                        },
                        {
                            sendGAEvent("touch_sign_up_btn", "PASSORDER")
                            // A fresh User goes to sign-up; it carries the inviter identifier only
                            // when externalLink is non-null, and the link itself is also passed
                            // on.
                            val user = User()
                            viewModel.externalLink?.let { user.inviter_identifier = it }
                            EmailPasswordInputActivity.start(this@EmailLoginActivity, user, viewModel.externalLink)
                        },
                        {
                            // Login starts with a check call; the real login request is sent only
                            // after Success.CheckLogin or after the user confirms an
                            // OrderProcessing or AlreadyLoggedIn dialog.
                            viewModel.checkLoginThenLogin()
                        }
                    )

                    // Drawn after EmailScreen in the same Box, so the indicator sits on top of the
                    // form while isLoadingShown is true.
                    PassorderLoadingIndicatorScreen(isLoading = isLoadingShown)
                }
            }

            // The key never changes, so this runs once when the content first enters composition.
            // The collector is launched in lifecycleScope, not in the effect's scope, so it lives
            // with the activity. flowWithLifecycle pauses collection while the activity is below
            // STARTED.
            LaunchedEffect(true) {
                viewModel.uiEvent
                    .flowWithLifecycle(lifecycle)
                    .onEach { uiEvent ->
                        handleUiEvent(uiEvent)
                    }
                    .launchIn(lifecycleScope)
            }
        }

        verifyPhoneResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            // Only two codes are handled. RESULT_FIRST_USER means verification succeeded and
            // RESULT_CANCELED means it did not. Any other code, RESULT_OK included, is ignored.
            when (it.resultCode) {
                RESULT_FIRST_USER -> {  //   본인인증 성공
                    // API 33+ uses the type-safe overload. Older versions cast with as?, so an
                    // extra of the wrong type becomes null instead of throwing.
                    val user = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        it.data?.getSerializableExtra("user", User::class.java)
                    } else {
                        it.data?.getSerializableExtra("user") as? User
                    }
                    // Without a user the phone number cannot be updated, so an error dialog is
                    // shown and the screen stays as is; the loading overlay was already hidden
                    // before verification started.
                    if (user == null) {
                        PassOrderOneButtonDialog(
                            this,
                            "유저 조회 실패",
                            "User is Null.\n화면을 캡처하신 후\n[1500-0000]에 문의 주시면\n확인 후 안내 도와드리겠습니다"
                        ).show()
                        return@registerForActivityResult
                    }

                    // The outcome comes back as Success.ChangePhoneNum, which opens the main
                    // screen, or as a ChangePhoneNumHttp or ChangePhoneNumEtc failure.
                    viewModel.changeUserPhoneNum(user.phone)
                }
                RESULT_CANCELED -> {    //   본인인증 실패
                    // A cancelled verification calls logOut, then a toast asks the user to
                    // complete phone verification.
                    viewModel.logOut()
                    Toast.makeText(this, "원활한 패스오더 사용을 위해 휴대폰 본인인증을 진행해 주세요.", Toast.LENGTH_SHORT).show()
                }
            }
        }

        // Only a RESULT_OK result with data and a non-null accounts extra opens email search. The
        // certification info may be null and is still forwarded, together with the external link.
        certificationResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == RESULT_OK) {
                val data: Intent? = result.data
                if (data != null) {
                    val accounts = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        data.getSerializableExtra("accounts", ValidateUserInfo::class.java)
                    } else {
                        data.getSerializableExtra("accounts") as? ValidateUserInfo
                    }
                    if (accounts != null) {
                        val accountCertificationInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            data.getSerializableExtra("account_certification_info", AccountCertificationInfo::class.java)
                        } else {
                            data.getSerializableExtra("account_certification_info") as? AccountCertificationInfo
                        }
                        val intent = activityNavigator.navigateToEmailSearchActivity()
                        intent.putExtra("accounts", accounts)
                        intent.putExtra("account_certification_info", accountCertificationInfo)
                        intent.putExtra("external_link", viewModel.externalLink)
                        startActivity(intent)
                    }
                }
            }
        }

        // This enabled callback takes over back handling, so both system back and the app-bar
        // button, which calls onBackPressed, finish the activity with the slide-out animation.
        onBackPressedDispatcher.addCallback {
            finish()
            overridePendingTransition(
                com.ralrarix.feature.auth.R.anim.anim_nothing,
                com.ralrarix.feature.auth.R.anim.slide_out_right
            )
        }
    }

    /**
     * Maps each view model event to UI: overlays, dialogs, toasts, further view model calls or
     * navigation.
     */
    private fun handleUiEvent(uiEvent: EmailLoginUiEvent) {
        // Hiding the overlay here covers every Failure subtype, so the branches below do not
        // repeat it; success branches leave it shown unless they hide it themselves.
        if (uiEvent is EmailLoginUiEvent.Failure) {
            viewModel.updateIsLoadingShown(false)
        }
        when (uiEvent) {
            // Loading only shows the overlay; a later Failure, or the phone-verification path,
            // hides it again.
            EmailLoginUiEvent.Loading -> {
                viewModel.updateIsLoadingShown(true)
            }
            is EmailLoginUiEvent.Failure.ChangePhoneNumEtc -> {
                // Generic phone-registration failure; it carries no code, unlike
                // ChangePhoneNumHttp.
                Toast.makeText(
                    this,
                    "서버 문제로 인해 전화번호 등록에 실패했습니다. 잠시 후 다시 시도해주세요.",
                    Toast.LENGTH_SHORT
                ).show()
            }

            is EmailLoginUiEvent.Failure.LoginEtc -> {
                // The error code goes into the dialog message so the user can report it; OK only
                // dismisses.
                PassOrderOneButtonDialog(
                    this,
                    "로그인 실패",
                    "error:${uiEvent.code}\n화면을 캡처하신 후\n[1500-0000]에 문의 주시면\n확인 후 안내 도와드리겠습니다"
                ).apply {
                    setOnDialogClickListener(object : PassOrderOneButtonDialog.ClickListener {
                        override fun setOnClickOk(dialog: Dialog) {
                            dialog.dismiss()
                        }
                    })
                }.show()
            }
            // Unknown email, incorrect login info and wrong password all show the same message, so
            // the user is not told which one happened.
            EmailLoginUiEvent.Failure.EmailNotFound, EmailLoginUiEvent.Failure.LoginInfoIncorrect, EmailLoginUiEvent.Failure.WrongPassword -> {
                PassOrderOneButtonDialog(
                    this,
                    "로그인 실패",
                    "아이디 또는 비밀번호가 일치하지 않아요.\n비밀번호를 5회 이상 잘못 입력할 경우\n계정이 비활성화 돼요.\n다시 시도해 주세요"
                ).show()
            }
            EmailLoginUiEvent.Failure.OrderProcessing -> {
                // The OrderProcessing dialog: OK sends postEmailLogin again, now with the user's
                // consent, and cancel only dismisses. The overlay was already hidden by the
                // Failure check.
                PassOrderTwoButtonDialog(
                    this,
                    "로그인 알림",
                    "해당 계정으로 주문이 진행중입니다. 마지막으로 로그인한 디바이스에서만 알림을 받을 수 있습니다. 그래도 로그인 하시겠습니까?",
                ).apply {
                    setOnDialogClickListener(object : PassOrderTwoButtonDialog.ClickListener {
                        override fun setOnClickOk(dialog: Dialog) {
                            viewModel.postEmailLogin()
                            dialog.dismiss()
                        }

                        override fun setOnClickCancel(dialog: Dialog) {
                            dialog.dismiss()
                        }
                    })
                }.show()
            }
            EmailLoginUiEvent.Failure.AlreadyLoggedIn -> {
                // Same two-button flow as OrderProcessing, shown when the account is already
                // logged in elsewhere; OK resends postEmailLogin.
                PassOrderTwoButtonDialog(
                    this,
                    "로그인 알림",
                    "해당 계정으로 이미 로그인 되어 있습니다. 마지막으로 로그인한 디바이스에서만 알림을 받을 수 있습니다. 그래도 로그인 하시겠습니까?",
                ).apply {
                    setOnDialogClickListener(object : PassOrderTwoButtonDialog.ClickListener {
                        override fun setOnClickOk(dialog: Dialog) {
                            viewModel.postEmailLogin()
                            dialog.dismiss()
                        }

                        override fun setOnClickCancel(dialog: Dialog) {
                            dialog.dismiss()
                        }
                    })
                }.show()
            }
            is EmailLoginUiEvent.Failure.CheckLoginEtc -> {
                // A failure of the pre-login check, not of the login itself; the code is shown for
                // reporting and OK only dismisses.
                PassOrderOneButtonDialog(
                    this,
                    "이메일 로그인 정보 조회 실패",
                    "error:${uiEvent.code}\n화면을 캡처하신 후\n[1500-0000]에 문의 주시면\n확인 후 안내 도와드리겠습니다"
                ).apply {
                    setOnDialogClickListener(object : PassOrderOneButtonDialog.ClickListener {
                        override fun setOnClickOk(dialog: Dialog) {
                            dialog.dismiss()
                        }
                    })
                }.show()
            }

            EmailLoginUiEvent.Failure.GetAccountInfo -> {
                // Toast only; the screen stays ready for another attempt.
                Toast.makeText(this, "계정 정보를 불러오지 못했습니다.", Toast.LENGTH_SHORT).show()
            }

            EmailLoginUiEvent.Failure.GetUserInfo -> {
                Toast.makeText(this, "유저 정보를 못 받아왔습니다.", Toast.LENGTH_SHORT).show()
            }

            is EmailLoginUiEvent.Failure.ServerError -> {
                // The code is appended in parentheses to the connection-error toast.
                Toast.makeText(
                    this,
                    "서버와의 연결 상태가 좋지 않습니다.\n잠시 후 다시 시도해 주세요.(${uiEvent.code})",
                    Toast.LENGTH_SHORT
                ).show()
            }

            is EmailLoginUiEvent.Failure.ChangePhoneNumHttp -> {
                // A 403 from the phone change shows the service-age restriction dialog, whose
                // action opens the guardian consent form intent. Any other code, for example 500,
                // gets a toast that starts with "(500)".
                if (uiEvent.code == 403) {
                    ServiceAgeRestrictionDialog.originalUserServiceAgeRestrictionDialog(this) {
                        startActivity(ServiceAvailableAgeUtil.getLegalGuardianConsentFormIntent())
                    }.show()
                } else {
                    Toast.makeText(
                        this,
                        "(${uiEvent.code})전화번호 등록에 실패했습니다. 잠시 후 다시 시도해주세요.",
                        Toast.LENGTH_SHORT,
                    ).show()
                }
            }

            EmailLoginUiEvent.Failure.OverLimitTryEmailLogin -> {
                // The fourth argument is the button label; the click listener opens password
                // search with its own referral action.
                PassOrderOneButtonDialog(
                    this,
                    "비밀번호 재설정 필요",
                    "비밀번호를 5회 이상 잘못 입력하여\n계정이 비활성화 되었어요.\n비밀번호 재설정을 진행해 주세요",
                    "비밀번호 재설정"
                ).apply {
                    setOnDialogClickListener {
                        val intent = activityNavigator.navigateToPasswordSearchActivity()
                        intent.putExtra(
                            "REFERRAL_USER_ACTION",
                            "비밀번호 재설정(5회 오류 시)"
                        )
                        startActivity(intent)
                    }
                }.show()
            }

            is EmailLoginUiEvent.Success.CheckLogin -> {
                // A passed check goes straight to the real login request without asking the user.
                viewModel.postEmailLogin()
            }

            is EmailLoginUiEvent.Success.LoginAndGetUser -> {
                // A null or blank phone means the account still needs one. The overlay is hidden
                // because another screen takes over, and the phone update is handled in
                // verifyPhoneResultLauncher. With a phone present the overlay stays up while
                // startMainActivity runs.
                if (uiEvent.user.phone.isNullOrBlank()) {
                    viewModel.updateIsLoadingShown(false)
                    startRegisterPhoneVerificationActivity(user = uiEvent.user)
                } else {
                    startMainActivity()
                }
            }

            is EmailLoginUiEvent.Success.ChangePhoneNum -> {
                // Reached after a successful phone update that started from the verification
                // result.
                startMainActivity()
            }
        }
    }

    /**
     * Opens phone verification for the logged-in user with entry type ALTER; its result is handled
     * in verifyPhoneResultLauncher.
     */
    private fun startRegisterPhoneVerificationActivity(user: User) {
        val intent = activityNavigator.navigateToRegisterPhoneVerificationActivity()

        intent.putExtra("user", user)
        intent.putExtra("entry", RegisterPhoneVerifyEntryType.ALTER)
        verifyPhoneResultLauncher.launch(intent)
    }

    /**
     * Runs in a coroutine in this order: postAppConnect, the sign-in analytics event,
     * saveLoginTypeAndDate, then the main-screen intent is built and started.
     */
    private fun startMainActivity() {
        lifecycleScope.launch {
            viewModel.postAppConnect()

            sendGAEvent("complete_sign_in", "PASSORDER")
            viewModel.saveLoginTypeAndDate()
            val intent = activityNavigator.navigateToMain()

            // The external link is forwarded only when the view model holds one.
            viewModel.externalLink?.let {
                intent.putExtra("external_link", it)
            }

            // Duplicate-account extras are added only when validateUserInfo is non-null and
            // reports multiple users. The certification info is added only when it is non-null
            // too, while the duplicate enum is always put in that branch.
            viewModel.validateUserInfo?.let { info ->
                if (info.hasMultipleUsers) {
                    viewModel.accountCertificationInfo?.let { certInfo ->
                        intent.putExtra("account_certification_info", certInfo)
                    }
                    intent.putExtra("account_duplicate_enum", viewModel.validateUserInfo?.duplicateEnum)
                }
            }

            // The flag is put only when true, so the extra is present only with the value true.
            if (viewModel.isShowAccountIntegration) {
                intent.putExtra("is_show_account_integration", viewModel.isShowAccountIntegration)
            }

            startActivity(intent)
        }
    }
}

/**
 * Stateless form for email and password. It reads values and enablement from the view model and
 * reports all actions through the callbacks; only the two focus requesters are kept locally.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun EmailScreen(
    viewModel: EmailLoginViewModel = hiltViewModel(),
    onBackButtonClick: () -> Unit,
    onEmailFindClick: () -> Unit,
    onPasswordFindClick: () -> Unit,
    onSignUpClick: () -> Unit,
    onLoginClick: () -> Unit,
) {
    // Holds the software keyboard controller, which may be null, so every use goes through a safe
    // call.
    val focusManager = LocalSoftwareKeyboardController.current
    val focus = remember { FocusRequester() }
    val passwordFocus = remember { FocusRequester() }

    // Runs once on first composition: the email field gets focus and the keyboard is requested
    // before a stored login id can move focus on.
    LaunchedEffect(Unit) {
        focus.requestFocus()
        focusManager?.show()

        // A remembered login id is prefilled and focus moves on to the password
        if (viewModel.loginId.isNotBlank()) {
            viewModel.updateEmail(email = viewModel.loginId)
            passwordFocus.requestFocus()
        }
    }

    Column(
        Modifier
            .fillMaxSize()
            .background(Color.White)
            .pointerInput(Unit) {
                // Any press on the form's background hides the keyboard.
                detectTapGestures(onPress = {
                    focusManager?.hide()
                })
            },
    ) {
        // The back icon calls onBackButtonClick, which in the activity goes through the back
        // dispatcher callback.
        PassorderAppBar(
            appBarMode = AppBarMode.Back,
            isDividerShown = false,
            onNavigationIconClick = onBackButtonClick,
        )

        Spacer(modifier = Modifier.height(24.dp))

        Column(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
        ) {

            // Both fields are controlled: they show what the view model's flows hold, and each
            // keystroke goes through updateEmail or updatePassword.
            val email by viewModel.email.collectAsState()
            val password by viewModel.password.collectAsState()
            // The view model decides when login is allowed; this only drives the button's enabled
            // state.
            val isLoginBtnEnabled by viewModel.isLoginBtnEnabled.collectAsState()

            Text(text = "이메일", color = grey800, style = h3Bold.toTextStyle())
            Spacer(modifier = Modifier.height(12.dp))

            // Email keyboard with a Next action; this field is the target of the initial focus
            // request.
            PassorderTextField(
                modifier = Modifier
                    .focusRequester(focus),
                value = email,
                onValueChange = viewModel::updateEmail,
                placeholder = "ex) sample@mail.example",
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Email,
                    imeAction = ImeAction.Next,
                )
            )

            Spacer(modifier = Modifier.height(12.dp))
            Text(text = "비밀번호", color = grey800, style = h3Bold.toTextStyle())
            Spacer(modifier = Modifier.height(12.dp))

            // The keyboard's Done action calls the same onLoginClick as the login button, and
            // characters are masked with '*'.
            PassorderTextField(
                modifier = Modifier
                    .focusRequester(passwordFocus),
                value = password,
                onValueChange = viewModel::updatePassword,
                placeholder = "비밀번호 입력",
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Password,
                    imeAction = ImeAction.Done
                ),
                keyboardActions = KeyboardActions(
                    onDone = {
                        onLoginClick()
                    }
                ),
                visualTransformation = PasswordVisualTransformation('*')
            )

            Spacer(modifier = Modifier.height(32.dp))
            // Centered row with find-email, find-password and sign-up text buttons, separated by
            // short vertical dividers.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {

                GhostTextButton(
                    text = "아이디 찾기",
                    ghostBtnColorStyle = GhostBtnColorStyle.TERTIARY,
                    ghostTextBtnSize = GhostTextBtnSize.SMALL,
                    onClick = onEmailFindClick
                )

                // Drawn as a 1dp by 12dp line, centered vertically so it lines up with the button
                // text.
                Divider(
                    modifier = Modifier
                        .padding(horizontal = 6.dp)
                        .width(1.dp)
                        .height(12.dp)
                        .align(Alignment.CenterVertically)
                    ,
                    color = grey700
                )


                GhostTextButton(
                    text = "비밀번호 찾기",
                    ghostBtnColorStyle = GhostBtnColorStyle.TERTIARY,
                    ghostTextBtnSize = GhostTextBtnSize.SMALL,
                    onClick = onPasswordFindClick
                )

                Divider(
                    modifier = Modifier
                        .padding(horizontal = 6.dp)
                        .width(1.dp)
                        .height(12.dp)
                        .align(Alignment.CenterVertically)
                    ,
                    color = grey700
                )


                GhostTextButton(
                    text = "회원가입",
                    ghostBtnColorStyle = GhostBtnColorStyle.TERTIARY,
                    ghostTextBtnSize = GhostTextBtnSize.SMALL,
                    onClick = onSignUpClick
                )
            }

            Spacer(modifier = Modifier.height(32.dp))
            // Fills the width; taps go to onLoginClick only while isLoginBtnEnabled is true.
            FillTextButton(
                modifier = Modifier.fillMaxWidth(),
                text = "로그인",
                fillBtnColorStyle = FillBtnColorStyle.Primary,
                fillTextBtnSize = FillTextBtnSize.LARGE,
                isEnabled = isLoginBtnEnabled,
                onClick = onLoginClick
            )
        }
    }
}

/**
 * Preview with no-op callbacks; the view model comes from the default parameter.
 */
@Preview
@Composable
private fun EmailScreenPreview() {
    EmailScreen(
        onBackButtonClick = {},
        onEmailFindClick = {},
        onPasswordFindClick = {},
        onSignUpClick = {},
        onLoginClick = {},
    )
}
