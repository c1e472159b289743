/*
 * Runs the login screen: a muted, looping background video, Kakao, Apple and email sign-in
 * buttons, and the branching that follows each attempt. Button clicks hand work to loginViewModel,
 * and setObserve turns its LiveData and flow results into dialogs, toasts or navigation. A social
 * sign-in first asks checkSocialUser for the account status. Unknown users go to registration
 * through certificationResultLauncher, while known users post a login whose result code leads
 * through carveAccountInfo, carveUserInfo and checkUserPhoneNumber. A user with no phone goes
 * through verifyPhoneResultLauncher, and alterPhoneApiResult then opens the main screen. The
 * external link from the starting intent is kept on the view model and copied into onward intents.
 */
package com.syledex.mkseo.passorder.presentation.ui.login

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.res.ResourcesCompat
import androidx.core.util.PatternsCompat
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.AspectRatioFrameLayout
import com.ralrarix.core.common.url.S3ImageBaseUrl
import com.ralrarix.core.common.util.AppsFlyerUtil
import com.ralrarix.core.common.util.service_age.ServiceAvailableAgeUtil
import com.ralrarix.core_ui.dialog.PassOrderOneButtonDialog
import com.ralrarix.core_ui.util.sendGAEvent
import com.ralrarix.core_ui.util.anim.Fade
import com.ralrarix.core_ui.util.anim.Slide
import com.ralrarix.core_ui.util.anim.SlideAndFadeAnimation
import com.ralrarix.domain.datatransfer.auth.CheckPayPasswordEntryType
import com.ralrarix.domain.datatransfer.auth.CheckPayPasswordUiType
import com.ralrarix.domain.datatransfer.auth.RegisterPhoneVerifyEntryType
import com.ralrarix.domain.datatransfer.auth.RegisterVerifyCertificationType
import com.ralrarix.domain.enumset.server.UserValid
import com.ralrarix.domain.enumset.user.UserDuplicateEnum
import com.ralrarix.domain.listener.AppleLoginListener
import com.ralrarix.domain.model.auth.AccountCertificationInfo
import com.ralrarix.domain.model.user.ValidateUserInfo
import com.ralrarix.domain.serialized.user.User
import com.ralrarix.domain.util.ApiResult
import com.ralrarix.feature.auth.common.dialog.ServiceAgeRestrictionDialog
import com.ralrarix.feature.auth.email.login.EmailLoginActivity
import com.ralrarix.feature.auth.email.signup.EmailPasswordInputActivity
import com.ralrarix.feature.auth.verify.RegisterPhoneVerificationActivityKt
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.activity.pay.paypassword_check.CheckPayPasswordActivity
import com.syledex.mkseo.passorder.activity.register.RegisterPhoneVerificationActivity
import com.syledex.mkseo.passorder.common.static_vars.Config.SigninType
import com.syledex.mkseo.passorder.common.static_vars.Response
import com.syledex.mkseo.passorder.data.PublicVars
import com.syledex.mkseo.passorder.databinding.ActivityRefactoringLoginBinding
import com.syledex.mkseo.passorder.domain.util.checkPermission
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener
import com.syledex.mkseo.passorder.domain.util.showToast
import com.syledex.mkseo.passorder.domain.util.showToastLong
import com.syledex.mkseo.passorder.gateway.KaKaoLoginModuleV2
import com.syledex.mkseo.passorder.presentation.PassOrderApplication
import com.syledex.mkseo.passorder.presentation.ui.account.AccountDuplicateActivity
import com.syledex.mkseo.passorder.presentation.ui.account.AppleSignInDialog
import com.syledex.mkseo.passorder.presentation.ui.account.CertificationActivity
import com.syledex.mkseo.passorder.presentation.ui.main.MainActivityKt
import dagger.hilt.android.AndroidEntryPoint
import gun0912.tedkeyboardobserver.TedKeyboardObserver
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RefactoringLoginActivity : Hilt_RefactoringLoginActivity<ActivityRefactoringLoginBinding>(R.layout.activity_refactoring_login) {
    /**
     * viewModels() scopes the view model to this activity, so its LiveData, login state and
     * external link survive configuration changes.
     */
    private val loginViewModel: RefactoringLoginViewModel by viewModels()

    /**
     * Launched only by checkUserPhoneNumber for a signed-in user with no phone number. Its result
     * either saves the returned phone or logs the session out.
     */
    private lateinit var verifyPhoneResultLauncher: ActivityResultLauncher<Intent>
    /**
     * Launched for a Kakao or Apple user with no existing account. Its RESULT_OK data is forwarded
     * either to the pay-password check or to the duplicate account screen.
     */
    private lateinit var certificationResultLauncher: ActivityResultLauncher<Intent>

    private lateinit var animVisible: Animation
    private lateinit var animGone: Animation

    /**
     * Null until onStart first builds the player, and null again after onDestroy releases it.
     * onStart uses this null check to choose between resuming and building.
     */
    private var player: ExoPlayer? = null
    /**
     * Read from the launching intent on every access and false when the extra is absent. When
     * true, initView clicks the email button, and the click forwards login_id and the integration
     * flag.
     */
    private val emailLogin get() = intent.getBooleanExtra("email_login", false)

    @Inject
    lateinit var kaKaoLoginModuleV2: KaKaoLoginModuleV2

    override val applyStatusBarToSystemBarColor: Boolean
        get() = true

    override val isStatusBarContentDark: Boolean
        get() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.lifecycleOwner = this
        binding.viewModel = loginViewModel

        // This must run before the Kakao button can trigger getKaKaoInfo, because this is the only
        // place the view model receives the module.
        loginViewModel.setKaKaoLoginModule(kaKaoLoginModuleV2)
        binding.lifecycleOwner?.apply {
            sendGAEvent(eventTitle = "view_login")
        }

        // A back press finishes this activity and the activities below it in the task that share
        // its affinity, so there is no earlier screen to return to.
        onBackPressedDispatcher.addCallback {
            this@RefactoringLoginActivity.finishAffinity()
        }

        // The link is stored even when it is null. Only a link containing "group-orders" reveals
        // the login message banner.
        val externalLink = intent.getStringExtra("external_link")
        loginViewModel.externalLinkToString = externalLink
        if(externalLink?.contains("group-orders") == true) {
            binding.lifecycleOwner?.apply {
                lifecycleScope.launch {
                    // The banner appears after a 500 ms delay. It then slides from offset -40 to 0
                    // while fading in, and the coroutine is cancelled if the activity is destroyed
                    // first.
                    delay(500)
                    binding.containerLoginMessage.visibility = View.VISIBLE
                    SlideAndFadeAnimation.slideAndFade(
                        binding.containerLoginMessage,
                        slide = Slide(-40f, 0f),
                        fade = Fade.FADE_IN
                    )
                }
            }
        }

        // initView labels the tooltips with the last login date and shows the tooltip matching the
        // last login type. setAnimation only loads the two fade animations.
        initView()
        setAnimation()
    }

    override fun setOnActivityResultFromBase() {
        super.setOnActivityResultFromBase()
        // RESULT_FIRST_USER is the success code from phone verification. The returned user's
        // phone, which may be null, is sent to alterUserPhoneNumber, and the outcome arrives on
        // alterPhoneApiResult. RESULT_CANCELED logs the session out and shows a toast. Any other
        // code is ignored.
        verifyPhoneResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            when (it.resultCode) {
                RESULT_FIRST_USER -> {
                    val user =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            it.data?.getSerializableExtra("user", User::class.java)
                        } else {
                            it.data?.getSerializableExtra("user") as? User
                        }

                    loginViewModel.alterUserPhoneNumber(user?.phone)
                }

                RESULT_CANCELED -> {
                    loginViewModel.logOut()
                    this.showToast(Response.SPLASH_ONACTIVITYRESULT_NOT_PHONE_VARIFIED)
                }
            }
        }

        certificationResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Nothing happens for a result other than RESULT_OK, or for a result whose "accounts"
            // extra is missing, so the user stays on this screen.
            if (it.resultCode == RESULT_OK) {
                val accountDuplicate =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        it.data?.getSerializableExtra("accounts", ValidateUserInfo::class.java)
                    } else {
                        it.data?.getSerializableExtra("accounts") as? ValidateUserInfo
                    }
                if(accountDuplicate != null) {
                    // NOTHING sends the user on to CheckPayPasswordActivity. Every other duplicate
                    // value opens AccountDuplicateActivity. Both screens receive the same user,
                    // certification, entry, uitype, agreements and password extras.
                    val intent = Intent(this, if(accountDuplicate.duplicateEnum == UserDuplicateEnum.NOTHING) CheckPayPasswordActivity::class.java else AccountDuplicateActivity::class.java)
                    intent.putExtra(
                        "user",
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            it.data?.getSerializableExtra("user", User::class.java)
                        } else {
                            it.data?.getSerializableExtra("user") as? User
                        }
                    )
                    intent.putExtra(
                        "account_certification_info",
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            it.data?.getSerializableExtra(
                                "account_certification_info",
                                AccountCertificationInfo::class.java
                            )
                        } else {
                            it.data?.getSerializableExtra("account_certification_info") as? AccountCertificationInfo
                        }
                    )
                    intent.putExtra(
                        "entry",
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            it.data?.getSerializableExtra("entry", CheckPayPasswordEntryType::class.java)
                        } else {
                            it.data?.getSerializableExtra("entry") as? CheckPayPasswordEntryType
                        }
                    )
                    intent.putExtra(
                        "uitype",
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            it.data?.getSerializableExtra("uitype", CheckPayPasswordUiType::class.java)
                        } else {
                            it.data?.getSerializableExtra("uitype") as? CheckPayPasswordUiType
                        }
                    )
                    intent.putExtra("is_new_certification", true)
                    intent.putExtra(
                        "agreements",
                        it.data?.getStringExtra("agreements")
                    )
                    intent.putExtra(
                        "password",
                        it.data?.getStringExtra("password")
                    )
                    // Only the duplicate screen receives the accounts object, which is read again
                    // from the result data.
                    if(accountDuplicate.duplicateEnum != UserDuplicateEnum.NOTHING) {
                        intent.putExtra(
                            "accounts",
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                it.data?.getSerializableExtra("accounts", ValidateUserInfo::class.java)
                            } else {
                                it.data?.getSerializableExtra("accounts") as? ValidateUserInfo
                            }
                        )
                    }
                    startActivity(intent)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground. It clears the register-related PublicVars so
        // that a verified flag or birthday left by an abandoned sign-up is not carried into the
        // next attempt.
        resetStaticVarsRelatedRegister()
    }

    override fun onStop() {
        super.onStop()
        // The video pauses whenever the screen is no longer visible. onStart resumes it and
        // onDestroy frees it.
        player?.pause()
    }

    override fun onStart() {
        super.onStart()
        // If a player survives from an earlier start, it resumes. Otherwise a new one is built,
        // which happens on the first start and after the activity is recreated.
        player?.let {
            it.play()
        } ?: run {
            initializeVideo()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player is released and set to null together, so onStart cannot later call play on a
        // released instance.
        player?.let {
            it.release()
            player = null
        }
    }

    override fun setClickEvent() {
        super.setClickEvent()

        binding.ctnKakao.setOnSingleClickListener {
            binding.lifecycleOwner?.apply {
                // The loading dialog stays up until a Kakao observer in setObserve, or
                // startKaKaoRegister, dismisses it.
                showCancelableLoadingDialog()

                // The type is set first so that getSignInType reports kakao in the analytics event
                // on the next line.
                loginViewModel.setSignInType(SigninType.kakao)
                loginViewModel.sendEventGAParamFromBase("touch_sign_in_btn", loginViewModel.getSignInType())
                loginViewModel.setPublicVarsFromCtnKakao()
                // Outcomes are handled by the kakaoInfo and kakaoLoginCodeLiveData observers in
                // setObserve.
                loginViewModel.getKaKaoInfo()
            }
        }

        binding.ctnApple.setOnSingleClickListener {
            binding.lifecycleOwner?.apply {
                showCancelableLoadingDialog()

                // On success the dialog closes while the loading dialog stays up. setAppleInfo
                // then feeds the appleInfo observer, which dismisses the loading dialog. A failure
                // or a cancel of the dialog dismisses the loading dialog at once.
                val dialog = AppleSignInDialog(this@RefactoringLoginActivity)
                dialog.setAppleLoginListener(object : AppleLoginListener {
                    override fun onSuccessLogin(appleUser: User) {
                        dialog.dismiss()
                        loginViewModel.setSignInType(SigninType.apple)
                        loginViewModel.setAppleInfo(appleUser)
                    }

                    override fun onFailLogin() {
                        dismissCancelableLoadingDialog()
                        dialog.dismiss()
                    }

                    override fun onSuccessLogout() {}
                })
                dialog.setOnCancelListener {
                    dismissCancelableLoadingDialog()
                }
                dialog.show()
            }
        }

        binding.ctnRegister.setOnSingleClickListener {
            binding.lifecycleOwner?.apply {
                loginViewModel.setPublicVarsFromCtnRegister()
                // Sign-up opens EmailPasswordInputActivity with the inviter info and the external
                // link, and no slide animation.
                openRegisterIdActivity()
            }
        }

        binding.ctnLogin.setOnSingleClickListener {
            binding.lifecycleOwner?.apply {
                loginViewModel.sendEventGAParamFromBase("touch_sign_in_btn", SigninType.passorder.name.lowercase())
                val intent = Intent(this@RefactoringLoginActivity, EmailLoginActivity::class.java)

                // Only when the screen was opened with email_login are the login id and the
                // integration flag forwarded. Certification info and duplicate info are attached
                // whenever the view model holds them.
                if(emailLogin) {
                    // 계정 연동 등
                    intent.putExtra("login_id", loginViewModel.loginId)
                    intent.putExtra("is_show_account_integration", loginViewModel.isShowAccountIntegration)
                }
                loginViewModel.accountCertificationInfo?.let { intent.putExtra("account_certification_info", it) }
                loginViewModel.validateUserInfo?.let { intent.putExtra("account_duplicate", it) }

                startActivity(loginViewModel.setExternalLinkIntoIntent(intent))
                openActivitySlideAnimation()
            }
        }

        binding.container.setOnSingleClickListener {
            // Tapping the background closes the soft keyboard for the focused view. If nothing has
            // focus, the window token is null.
            PassOrderApplication.mImm.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
        }
    }

    override fun setObserve() {
        super.setObserve()
        // When the keyboard hides, focus is cleared so that no field keeps a cursor.
        TedKeyboardObserver(this).listen { isShow ->
            if (!isShow) {
                currentFocus?.clearFocus()
            }
        }

        loginViewModel.kakaoInfo.observe(this) { kakaoUser ->
            kakaoUser ?: return@observe
            binding.lifecycleOwner?.apply {
                lifecycleScope.launch {
                    // checkSocialUser returns a status code. INVALID means no account exists yet,
                    // so registration starts and startKaKaoRegister dismisses the loading dialog.
                    // Every other code dismisses it here.
                    val result = loginViewModel.checkSocialUser(SigninType.kakao)

                    when {
                        result == UserValid.INVALID.status -> {
                            startKaKaoRegister(kakaoUser)
                        }
                        else -> {
                            dismissCancelableLoadingDialog()
                            when (result) {
                                // The first two status groups ask for confirmation. Only the
                                // positive button continues to kakaoLogin, and the negative button
                                // does nothing. VALID_NOT_LOGIN_NOT_ORDERING logs in straight
                                // away.
                                UserValid.VALID_LOGIN_ORDERING.status, UserValid.VALID_NOT_LOGIN_ORDERING.status -> {
                                    showAlertDialog(
                                        Response.LOGIN_CHECKLOGGEDIN_ALREADY_TITLE,
                                        Response.LOGIN_CHECKLOGGEDIN_ALREADY_ORDERING,
                                        { _, _ -> kakaoLogin() },
                                        { _, _ -> }
                                    )
                                }
                                UserValid.VALID_LOGIN_NOT_ORDERING.status -> {
                                    showAlertDialog(
                                        Response.LOGIN_CHECKLOGGEDIN_ALREADY_TITLE,
                                        Response.LOGIN_CHECKLOGGEDIN_ALREADY_LOGIN,
                                        { _, _ -> kakaoLogin() },
                                        { _, _ -> }
                                    )
                                }
                                UserValid.VALID_NOT_LOGIN_NOT_ORDERING.status -> {
                                    kakaoLogin()
                                }
                                in 500..600 -> {
                                    this@RefactoringLoginActivity.showToast("${Response.LOGIN_GETUSER_BAD}($result)"
                                    )
                                }
                                else -> {
                                    showErrorDialog(
                                        "카카오 로그인 정보 조회 실패",
                                        "error : $result\n화면을 캡처하신 후\n[0000-0000]에 문의 주시면\n확인 후 안내 도와드리겠습니다"
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }

        // The loading dialog is dismissed even for null. A code of 302 shows a long toast, and
        // every other non-null code shows a one-button failure dialog that only closes itself.
        loginViewModel.kakaoLoginCodeLiveData.observe(this) { loginCode ->
            binding.lifecycleOwner?.apply {
                dismissCancelableLoadingDialog()
                loginCode?.let {
                    when (it) {
                        302 -> {
                            this@RefactoringLoginActivity.showToastLong(Response.KAKAO_ONSESSIONOPENED_UNSCOPED)
                        }
                        else -> {
                            val dialog = PassOrderOneButtonDialog(
                                this@RefactoringLoginActivity,
                                "로그인 실패",
                                "카카오에서 로그인 정보를 가져오는데 실패했어요.\n다시 시도해 주세요"
                            )
                            dialog.setOnDialogClickListener(object : PassOrderOneButtonDialog.ClickListener {
                                override fun setOnClickOk(dialog: Dialog) {
                                    dialog.dismiss()
                                }
                            })
                            dialog.show()
                        }
                    }
                }
            }
        }

        // This mirrors the Kakao observer, but the login is posted directly. appleUser is asserted
        // non-null only on the INVALID path.
        loginViewModel.appleInfo.observe(this) { appleUser ->
            binding.lifecycleOwner?.apply {
                lifecycleScope.launch {
                    val result = loginViewModel.checkSocialUser(SigninType.apple)
                    when {
                        result == UserValid.INVALID.status -> {
                            startAppleRegister(appleUser!!)
                        }
                        else -> {
                            dismissCancelableLoadingDialog()
                            when (result) {
                                UserValid.VALID_LOGIN_ORDERING.status, UserValid.VALID_NOT_LOGIN_ORDERING.status -> {
                                    showAlertDialog(
                                        Response.LOGIN_CHECKLOGGEDIN_ALREADY_TITLE,
                                        Response.LOGIN_CHECKLOGGEDIN_ALREADY_ORDERING,
                                        { _, _ ->
                                            showCancelableLoadingDialog()
                                            // The loading dialog was dismissed before the
                                            // confirmation appeared, so it is shown again. The
                                            // postLoginResultLiveData observer dismisses it.
                                            loginViewModel.postSocialLogin(SigninType.apple)
                                        },
                                        { _, _ -> }
                                    )
                                }
                                UserValid.VALID_LOGIN_NOT_ORDERING.status -> {
                                    showAlertDialog(
                                        Response.LOGIN_CHECKLOGGEDIN_ALREADY_TITLE,
                                        Response.LOGIN_CHECKLOGGEDIN_ALREADY_LOGIN,
                                        { _, _ ->
                                            showCancelableLoadingDialog()
                                            loginViewModel.postSocialLogin(SigninType.apple)
                                        },
                                        { _, _ -> }
                                    )
                                }
                                UserValid.VALID_NOT_LOGIN_NOT_ORDERING.status -> {
                                    loginViewModel.postSocialLogin(SigninType.apple)
                                }
                                else -> {
                                    when (result) {
                                        in 500..600 -> {
                                            this@RefactoringLoginActivity.showToast("${Response.LOGIN_GETUSER_BAD}($result)"
                                            )
                                        }
                                        else -> {
                                            showErrorDialog(
                                                "애플 로그인 정보 조회 실패",
                                                "error : $result\n화면을 캡처하신 후\n[0000-0000]에 문의 주시면\n확인 후 안내 도와드리겠습니다"
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // The loading dialog is dismissed before the null check, so a null code clears it and then
        // stops here.
        loginViewModel.postLoginResultLiveData.observe(this) { code ->
            binding.lifecycleOwner?.apply {
                dismissCancelableLoadingDialog()
                code ?: return@observe

                when (code) {
                    200 -> {
                        lifecycleScope.launch {
                            // On 200, account info is unpacked first and user info second. User
                            // info is only tried after account info succeeds, and an account
                            // failure clears the user info. Each failure sends a "fail" analytics
                            // event and shows a toast.
                            when (loginViewModel.carveAccountInfo()) {
                                true -> {
                                    when (loginViewModel.carveUserInfo(this@RefactoringLoginActivity)) {
                                        true -> {
                                            // Contacts are synced only when READ_CONTACTS is
                                            // already granted. This screen never requests the
                                            // permission.
                                            if(checkPermission(this@RefactoringLoginActivity, Manifest.permission.READ_CONTACTS)) {
                                                loginViewModel.updateFriendContact(checkPermission(this@RefactoringLoginActivity, Manifest.permission.READ_CONTACTS))
                                            }
                                            sendGAEvent(eventTitle = "complete_sign_in", loginViewModel.getSignInType())
                                            // If the view model has no user, the AppsFlyer
                                            // customer id is sent as an empty string.
                                            AppsFlyerUtil.sendAppsFlyerEvent("af_login", mapOf("af_customer_user_id" to (loginViewModel.user?.identifier ?: "")))
                                            // The phone check decides between opening the main
                                            // screen and running phone verification first.
                                            checkUserPhoneNumber()
                                        }

                                        false -> {
                                            sendGAEvent(eventTitle = "complete_sign_in", loginViewModel.getSignInType(), "fail")
                                            this@RefactoringLoginActivity.showToast("유저 정보를 못 받아왔습니다.")
                                        }
                                    }
                                }

                                false -> {
                                    loginViewModel.clearUserInfo()
                                    sendGAEvent(eventTitle = "complete_sign_in", loginViewModel.getSignInType(), "fail")
                                    this@RefactoringLoginActivity.showToast("계정 정보를 불러오지 못했습니다.")
                                }
                            }
                        }
                    }
                    // 403 and 404 share one toast. Codes from 500 to 700 inclusive, for example
                    // 502, show a toast ending in "(502)". Every other code, such as 401, opens an
                    // error dialog with the code.
                    403, 404 -> {
                        sendGAEvent(eventTitle = "complete_sign_in", loginViewModel.getSignInType(), "fail")
                        this@RefactoringLoginActivity.showToast("아이디 또는 비밀번호가 일치하지 않습니다.")
                    }
                    in 500..700 -> {
                        sendGAEvent(eventTitle = "complete_sign_in", loginViewModel.getSignInType(), "fail")
                        this@RefactoringLoginActivity.showToast("${Response.LOGIN_GETUSER_BAD}($code)")
                    }
                    else -> {
                        sendGAEvent(eventTitle = "complete_sign_in", loginViewModel.getSignInType(), "fail")
                        showErrorDialog(
                            "로그인 실패",
                            "error : $code\n화면을 캡처하신 후\n[0000-0000]에 문의 주시면\n확인 후 안내 도와드리겠습니다"
                        )
                    }
                }
            }
        }

        // flowWithLifecycle collects only while the activity is at least STARTED, restarting
        // collection each time it starts. launchIn ties the job to lifecycleScope.
        loginViewModel.alterPhoneApiResult
            .flowWithLifecycle(this@RefactoringLoginActivity.lifecycle)
            .onEach { result ->
                if (result is ApiResult.Success) {
                    val msg = result.value
                    // A successful phone update completes the login and opens the main screen.
                    startMainActivity()
                }
                if (result is ApiResult.HttpError) {
                    val code = result.code
                    val exception = result.exception
                    when (code) {
                        // On 403, an age restriction dialog is shown. Its action logs out and
                        // opens the legal guardian consent form.
                        403 -> {
                            ServiceAgeRestrictionDialog.originalUserServiceAgeRestrictionDialog(this) {
                                loginViewModel.logOut()
                                startActivity(ServiceAvailableAgeUtil.getLegalGuardianConsentFormIntent())
                            }.show()
                        }
                        else -> {
                            // Any other HTTP code logs out and shows a toast that starts with the
                            // code, for example "(500)".
                            loginViewModel.logOut()
                            this.showToast("(${code})전화번호 등록에 실패했습니다. 잠시 후 다시 시도해주세요."
                            )
                        }
                    }
                }
                if (result is ApiResult.Error) {
                    val exception = result.exception
                    // Non-HTTP failures also log out, because the session cannot continue without
                    // a stored phone.
                    loginViewModel.logOut()
                    this.showToast("서버 문제로 인해 전화번호 등록에 실패했습니다. 잠시 후 다시 시도해주세요.")
                }
            }
            .launchIn(lifecycleScope)
    }

    /**
     * Runs after a successful login. A non-blank phone goes straight to the main screen. A null or
     * blank phone opens verification with the ALTER entry, and its result returns to
     * verifyPhoneResultLauncher. A null user shows an error dialog and the user stays here.
     */
    private fun checkUserPhoneNumber() {
        //휴대전화번호 없는 예외케이스 존재
        val presentationUser = loginViewModel.user
        if(presentationUser != null) {
            if(!presentationUser.phone.isNullOrBlank()) {
                startMainActivity()
            } else {
                val intent = Intent(this, RegisterPhoneVerificationActivity::class.java)
                intent.putExtra("user", presentationUser)
                intent.putExtra(
                    "entry",
                    RegisterPhoneVerifyEntryType.ALTER
                )
                verifyPhoneResultLauncher.launch(intent)
            }
        } else {
            binding.lifecycleOwner?.apply {
                showErrorDialog("유저 조회 실패", "User is Null.\n화면을 캡처하신 후\n[0000-0000]에 문의 주시면\n확인 후 안내 도와드리겠습니다")
            }
        }
    }

    private fun startMainActivity() {
        loginViewModel.apply {
            // The app connection is posted and the login type and date are saved before this
            // activity finishes.
            postAppConnect()
            saveLoginTypeAndDate()
        }

        val intent = Intent(this, MainActivityKt::class.java)
        // Certification info and the duplicate enum are forwarded when the user has multiple
        // accounts or integration is to be shown. The integration flag and referral are added only
        // in the second case.
        if(loginViewModel.validateUserInfo?.hasMultipleUsers == true || loginViewModel.isShowAccountIntegration) {
            loginViewModel.accountCertificationInfo?.let { intent.putExtra("account_certification_info", it) }
            intent.putExtra("account_duplicate_enum", loginViewModel.validateUserInfo?.duplicateEnum)
        }
        if(loginViewModel.isShowAccountIntegration) {
            intent.putExtra("is_show_account_integration", loginViewModel.isShowAccountIntegration)
            loginViewModel.integrationReferral?.let { intent.putExtra("integration_referral", it) }
        }
        startActivity(loginViewModel.setExternalLinkIntoIntent(intent))
        // Finishing keeps back navigation from returning to the login screen from the main screen.
        finish()
    }

    private fun startKaKaoRegister(kakaoUser: User) {
        //카카오 이메일이 유효하지 않은 경우가 있어 예외 처리 필요
        if(kakaoUser.email.isNotBlank() && !PatternsCompat.EMAIL_ADDRESS.matcher(kakaoUser.email).matches()) {
            showErrorDialog(getString(R.string.dialog_kakao_email_not_validate_title), getString(R.string.dialog_kakao_email_not_validate_body))
            dismissCancelableLoadingDialog()
            return
        }

        loginViewModel.inviterIdentifier?.let { kakaoUser.inviter_identifier = it }
        // The ordinal of the enum is stored, so reordering SigninType would change the stored
        // value.
        kakaoUser.sign_in_type = SigninType.kakao.ordinal
        // A missing birth or CI routes to CertificationActivity. Only when both are present does
        // phone verification open. The Kakao login_id is sent as the password extra.
        val intent = if(kakaoUser.birth.isNullOrBlank() || kakaoUser.ci.isNullOrBlank())
            Intent(this, CertificationActivity::class.java)
        else Intent(this, RegisterPhoneVerificationActivityKt::class.java)
        intent.putExtra("user", kakaoUser)
        intent.putExtra("password", kakaoUser.login_id)

        dismissCancelableLoadingDialog()
        if (kakaoUser.birth.isNullOrBlank() || kakaoUser.ci.isNullOrBlank()) {
            // If birth is present, CI must be the missing value, so the referral names CI.
            // Otherwise it names birth, including when both are missing.
            intent.putExtra("referral", if(!kakaoUser.birth.isNullOrBlank()) "sign_up_ci_not_found" else "sign_up_birth_not_found")
            intent.putExtra("REFERRAL_USER_ACTION", if(!kakaoUser.birth.isNullOrBlank()) "카카오 가입자가 CI 없을 때" else "카카오 가입자가 birth 없을 때")
            intent.putExtra("type", RegisterVerifyCertificationType.REGISTER)
            certificationResultLauncher.launch(loginViewModel.setExternalLinkIntoIntent(intent))
            return
        }

        // Only reached when birth and CI are both present. An under-age user sees the restriction
        // dialog, and nothing is launched.
        if(kakaoUser.birth != null && loginViewModel.isOverServiceAvailableAgeOrException(kakaoUser.birth)) {
            certificationResultLauncher.launch(loginViewModel.setExternalLinkIntoIntent(intent))
        } else {
            ServiceAgeRestrictionDialog.newUserServiceAgeRestrictionDialog(this) {}.show()
        }
    }

    private fun startAppleRegister(appleUser: User) {
        loginViewModel.inviterIdentifier?.let { appleUser.inviter_identifier = it }
        appleUser.sign_in_type = SigninType.apple.ordinal
        val intent = Intent(this, CertificationActivity::class.java)
        intent.putExtra("user", appleUser)
        intent.putExtra("referral", "sign_up")
        // Apple users always go through certification. The password is the second dot-separated
        // segment of login_id, so "a.b.c" gives "b". A login_id without a dot throws an
        // IndexOutOfBoundsException here.
        intent.putExtra("password", appleUser.login_id.split(".")[1])
        intent.putExtra("type", RegisterVerifyCertificationType.REGISTER)
        intent.putExtra("REFERRAL_USER_ACTION", "DB와 연락처 불일치")

        dismissCancelableLoadingDialog()
        certificationResultLauncher.launch(loginViewModel.setExternalLinkIntoIntent(intent))
    }

    /**
     * Builds a muted player that loops the login video from the S3 base URL and starts playing
     * once prepared. The listener hides the static placeholder as soon as playback is buffering or
     * ready.
     */
    private fun initializeVideo() {
        player = ExoPlayer.Builder(this).build().apply {
            volume = 0f
            val mediaItem = MediaItem.fromUri(Uri.parse("${S3ImageBaseUrl}login/login.mp4"))
            setMediaItem(mediaItem)
            repeatMode = Player.REPEAT_MODE_ALL
            prepare()
            playWhenReady = true

            addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(playbackState: Int) {
                    if (playbackState == Player.STATE_BUFFERING || playbackState == Player.STATE_READY) {
                        // 버퍼링 또는 재생 준비 상태가 되면 placeholder를 숨김
                        binding.ivLoginVideoPlaceholder.visibility = View.GONE
                    }
                }
            })
        }

        binding.videoView.apply {
            // ZOOM fills the view and crops the video instead of letterboxing it. With the
            // controller off, the user cannot pause the video.
            resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
            useController = false
            player = this@RefactoringLoginActivity.player
        }
    }

    private fun initView() {
        val typeface = ResourcesCompat.getFont(this@RefactoringLoginActivity, R.font.nanumsquare_regular)
        binding.txtLogin.typeface = typeface

        // With email_login, the simulated click opens EmailLoginActivity over this screen right
        // after creation.
        if(emailLogin) binding.ctnLogin.performClick()
        // All three tooltips get the same date text. setVisibilityTooltip then shows at most one
        // of them.
        val lastLoginDate = "마지막 로그인 ${loginViewModel.getLastLoginDate()}"
        binding.ctnTooltipKakao.text = lastLoginDate
        binding.ctnTooltipApple.text = lastLoginDate
        binding.ctnTooltipEmail.text = lastLoginDate

        setVisibilityTooltip()
    }

    private fun setAnimation() {
        animVisible = AnimationUtils.loadAnimation(this@RefactoringLoginActivity, R.anim.fade_in)
        animGone = AnimationUtils.loadAnimation(this@RefactoringLoginActivity, R.anim.fade_out)
    }

    private fun resetStaticVarsRelatedRegister() {
        PublicVars.isRegisterPhoneVerified = false
        PublicVars.registerBirthday = ""
        PublicVars.isInitRegisterActivity = false
    }

    private fun openRegisterIdActivity() {
        val inviterUserInfo = loginViewModel.inviterUserInfo
        loginViewModel.sendEventGAParamFromBase("touch_sign_up_btn", SigninType.passorder.name.lowercase())
        EmailPasswordInputActivity.start(this, inviterUserInfo, loginViewModel.externalLinkToString)
    }

    /**
     * The stored last login type is compared with SigninType ordinals. A value that matches none
     * of them leaves all three tooltips with the visibility set in the layout.
     */
    private fun setVisibilityTooltip() {
        val loginType = loginViewModel.getLastLoginType()
        when {
            loginType == SigninType.passorder.ordinal -> {
                binding.ctnTooltipEmail.visibility = View.VISIBLE
            }
            loginType == SigninType.kakao.ordinal -> {
                binding.ctnTooltipKakao.visibility = View.VISIBLE
            }
            loginType == SigninType.apple.ordinal -> {
                binding.ctnTooltipApple.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The loading dialog shown here is dismissed by the postLoginResultLiveData observer when the
     * login code arrives.
     */
    private fun kakaoLogin() {
        showCancelableLoadingDialog()
        loginViewModel.postSocialLogin(SigninType.kakao)
    }
}
