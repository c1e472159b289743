/*
 * Shows the accounts that already match the signing-up user and lets them continue. They can sign
 * in to one of those accounts (email login screen, Kakao or Apple), connect the current profile to
 * an existing account, or say the account is not theirs. Launch extras are copied into
 * AccountDuplicateViewModel, which holds all shared state; initView reads them, so they must be
 * set before it runs. A social sign-in records the type, fetches profile info, checks the user
 * status in an observer and posts a login. A 200 result loads account and user info before
 * startMainActivity.
 */
package com.syledex.mkseo.passorder.presentation.ui.account

import android.app.Dialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.ralrarix.core.common.util.AppsFlyerUtil
import com.ralrarix.core.common.util.KotlinSerializationUtil
import com.ralrarix.core_ui.base.BaseActivity
import com.ralrarix.core_ui.base.ToolbarMode
import com.ralrarix.core_ui.dialog.PassOrderOneButtonDialog
import com.ralrarix.core_ui.util.sendGAEvent
import com.ralrarix.core_ui.util.ext.setMultipleStyledText
import com.ralrarix.designsystem.views.toolbar.PassorderToolbar.Companion.setToolbarTitle
import com.ralrarix.domain.datatransfer.auth.CheckPayPasswordEntryType
import com.ralrarix.domain.datatransfer.auth.CheckPayPasswordUiType
import com.ralrarix.domain.enumset.server.UserValid
import com.ralrarix.domain.enumset.user.UserDuplicateEnum
import com.ralrarix.domain.enumset.useraction.UserActionRecordType
import com.ralrarix.domain.listener.AppleLoginListener
import com.ralrarix.domain.model.auth.QuestionItem
import com.ralrarix.domain.model.user.ValidateUserInfo
import com.ralrarix.domain.serialized.user.User
import com.ralrarix.feature.useraction.UserActionUtil
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.activity.pay.paypassword_check.CheckPayPasswordActivity
import com.syledex.mkseo.passorder.common.static_vars.Config.SigninType
import com.syledex.mkseo.passorder.common.static_vars.Response
import com.syledex.mkseo.passorder.common.util.ImageDownloader
import com.syledex.mkseo.passorder.databinding.ActivityAccountDuplicateBinding
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener
import com.syledex.mkseo.passorder.domain.util.showToast
import com.syledex.mkseo.passorder.domain.util.showToastLong
import com.syledex.mkseo.passorder.gateway.KaKaoLoginModuleV2
import com.syledex.mkseo.passorder.presentation.adapter.account.AccountDuplicateAdapter
import com.syledex.mkseo.passorder.presentation.ui.login.RefactoringLoginActivity
import com.syledex.mkseo.passorder.presentation.ui.main.MainActivityKt
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlinx.serialization.encodeToString
import javax.inject.Inject

/**
 * Each cancelable loading dialog shown before a request is closed by the observer that receives
 * that request's result.
 */
@AndroidEntryPoint
class AccountDuplicateActivity :
    Hilt_AccountDuplicateActivity<ActivityAccountDuplicateBinding>(R.layout.activity_account_duplicate) {

    /**
     * Assigned only in initView; setItems and the row-click callback depend on it, so nothing may
     * use it before initView runs.
     */
    private lateinit var adapter: AccountDuplicateAdapter
    /**
     * Obtained through viewModels(), so it is scoped to this activity and outlives configuration
     * changes.
     */
    private val viewModel: AccountDuplicateViewModel by viewModels()

    /**
     * Hilt fills this during super.onCreate, so it must not be read before that call returns.
     */
    @Inject
    lateinit var kaKaoLoginModuleV2: KaKaoLoginModuleV2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set right after super.onCreate, when the injected field is first usable, and before
        // initView wires the Kakao click path.
        viewModel.setKaKaoLoginModule(kaKaoLoginModuleV2)

        initView()
    }

    /**
     * On API 33 and up the typed getSerializableExtra overload is used; below it, the untyped one
     * with a safe cast, so a value of the wrong class reads as null. A missing accounts, entry,
     * uitype or user extra returns from the method at once, leaving that field and every later one
     * unassigned. For example, a missing entry means uiType, isNewCertification, user and password
     * are never set.
     */
    override fun getIntentDataFromBase() {
        viewModel.apply {
            // Read without a null check, unlike the serializable extras below, so an absent link
            // does not stop the rest from loading.
            externalLinkToString = (intent.getStringExtra("external_link"))
            accounts = (
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getSerializableExtra(
                        "accounts",
                        ValidateUserInfo::class.java
                    )
                } else {
                    intent.getSerializableExtra("accounts") as? ValidateUserInfo
                } ?: return
            )
            entry = (
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getSerializableExtra("entry", CheckPayPasswordEntryType::class.java)
                } else {
                    intent.getSerializableExtra("entry") as? CheckPayPasswordEntryType
                } ?: return
            )

            uiType = (
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getSerializableExtra("uitype", CheckPayPasswordUiType::class.java)
                } else {
                    intent.getSerializableExtra("uitype") as? CheckPayPasswordUiType
                } ?: return
            )

            // Defaults to false when the extra is absent.
            isNewCertification = (intent.getBooleanExtra("is_new_certification", false))
            user = (
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getSerializableExtra("user", User::class.java)
                } else {
                    intent.getSerializableExtra("user") as? User
                } ?: return
            )

            // An absent password becomes an empty string and is forwarded as-is to
            // CheckPayPasswordActivity.
            password = (intent.getStringExtra("password") ?: "")
        }
    }

    /**
     * Reads viewModel.isFromEmailRegister directly for the toolbar title, so the view model must
     * already hold the launch data when this runs.
     */
    override fun setClickEvent() {
        binding.ivQuestion.setOnSingleClickListener {
            // Three help entries, each with its title and content taken from string resources, in
            // the order they are passed on.
            val questionList = listOf(
                QuestionItem(
                    getString(R.string.auth_not_my_account_title),
                    getString(R.string.auth_not_my_account_content),
                ),
                QuestionItem(
                    getString(R.string.auth_other_account_title),
                    getString(R.string.auth_other_account_content),
                ),
                QuestionItem(
                    getString(R.string.auth_apple_login_title),
                    getString(R.string.auth_apple_login_content),
                ),
            )

            startActivity(
                Intent(this, AccountQuestionActivity::class.java).apply {
                    // The list is sent as one JSON string from the shared defaultJson instance,
                    // not as a serializable extra, so the receiver must decode it with a matching
                    // serializer.
                    putExtra(
                        "questionList",
                        KotlinSerializationUtil.defaultJson.encodeToString(questionList)
                    )
                }
            )
        }

        // The bottom sheet's callback chooses between returning to the email sign-up caller and
        // going on to pay-password checking.
        binding.btnNotMyAccount.setOnSingleClickListener {
            AccountRegisterInfoBottomSheet {
                // 이메일 회원가입에서 온 경우 RESULT_OK 와 함께 액티비티를 종료한다.
                if (viewModel.isFromEmailRegister) {
                    // The result intent is this activity's own launch intent, so the caller
                    // receives its original extras back, minus this key.
                    intent.removeExtra("account")
                    setResult(RESULT_OK, intent)
                    finish()
                } else {
                    // Forwards the user, password, entry, uitype and certification flag read in
                    // getIntentDataFromBase. It also adds is_not_my_account = true so the next
                    // screen knows which path was chosen.
                    startActivity(
                        viewModel.setExternalLinkIntoIntent(
                            Intent(this, CheckPayPasswordActivity::class.java).apply {
                                putExtra("user", viewModel.user)
                                putExtra("password", viewModel.password)
                                putExtra("entry", viewModel.entry)
                                putExtra("uitype", viewModel.uiType)
                                putExtra("is_new_certification", viewModel.isNewCertification)
                                putExtra("is_not_my_account", true)
                                // Taken straight from this activity's launch intent, not from the
                                // view model; absent becomes an empty string.
                                putExtra("agreements", intent.getStringExtra("agreements") ?: "")
                            }
                        )
                    )
                }
            }.show(supportFragmentManager, "register_info")
        }

        // With several users the sheet lets the user pick the target account; otherwise the first
        // CI-duplicate account is used without asking.
        binding.btnAccountAdd.setOnSingleClickListener {
            if (viewModel.accounts.hasMultipleUsers) {
                AccountAddBottomSheet {
                    // The current user's profile media is downloaded first and handed to the
                    // connect call. The loading dialog appears only once the download callback
                    // runs, and the errorMsg or toastMsg observer closes it.
                    ImageDownloader(this).download(viewModel.user.profile_media) { profileFile ->
                        showLoadingDialog()
                        viewModel.postAccountConnect(it, profileFile)
                    }
                }.show(supportFragmentManager, "account_add")
            } else {
                // An empty ciDuplicateUserAccounts list leaves account null, and only a toast is
                // shown.
                val account = viewModel.accounts.ciDuplicateUserAccounts.firstOrNull()
                if (account != null) {
                    ImageDownloader(this).download(viewModel.user.profile_media) { profileFile ->
                        showLoadingDialog()
                        viewModel.postAccountConnect(account, profileFile)
                    }
                } else {
                    showBlackToast("\uacc4\uc815\uc744 \ubd88\ub7ec\uc624\ub294\ub370 \ubb38\uc81c\uac00 \uc0dd\uacbc\uc2b5\ub2c8\ub2e4. \ub2e4\uc2dc \uc2dc\ub3c4\ud574 \uc8fc\uc138\uc694.")
                }
            }
        }

        // Cancel-mode toolbar, with no extra handler passed.
        binding.toolbar.initAsBaseToolbar(ToolbarMode.Cancel, null)

        // Email 회원가입에서 왔다면 회원가입 타이틀로 변경해야 한다.
        if (viewModel.isFromEmailRegister) {
            binding.toolbar.setToolbarTitle("\uc774\uba54\uc77c \ud68c\uc6d0\uac00\uc785")
        }
    }

    // CI 중복여부 조건
    // 1. duplicateEnum 이 CI 중복, 한명 or 여러명
    // 2. CI 중복 계정 중 user 의 로그인 수단과 일치하는 계정이 있는지
    private fun initView() {
        // initView and setBottomAccountView each compute these two flags. isCiDuplicate holds for
        // either CI enum. The login type matches when any CI-duplicate account has the current
        // user's sign_in_type. Example: CI_DUPLICATE_ONE listing only a Kakao account for a user
        // who signed up with Apple gives isCiDuplicate true and match false.
        val isCiDuplicate = listOf(
            UserDuplicateEnum.CI_DUPLICATE_ONE, UserDuplicateEnum.CI_DUPLICATE_TWO_MORE
        ).contains(viewModel.accounts.duplicateEnum)
        val isCiDuplicateLoginTypeMatch =
            viewModel.accounts.ciDuplicateUserAccounts.any { it.signInType == viewModel.user.sign_in_type }
        // Logs one of three labels; the example above sends ci_match_login_type_mismatch. Any
        // non-CI enum, including ONLY_PHONE_DUPLICATE, sends ci_not_found whatever the match flag
        // is.
        sendGAEvent(
            "view_duplicate_account_check",
            when {
                isCiDuplicate && isCiDuplicateLoginTypeMatch -> "ci_match_login_type_match"
                isCiDuplicate && !isCiDuplicateLoginTypeMatch -> "ci_match_login_type_mismatch"
                else -> "ci_not_found"
            }
        )
        // Records the same three-way outcome as a view action, with matching labels in the
        // metadata.
        UserActionUtil.recordAction(
            UserActionRecordType.VIEW,
            "\uae30\uc874 \uac00\uc785 \uacc4\uc815 \ubcf4\uc720 \uc548\ub0b4",
            metadata = {
                string("\uc124\uba85", "\uc774\ubbf8 \uac00\uc785\ud55c \uacc4\uc815\uc774 \uc788\uc2b5\ub2c8\ub2e4")
                string("CI \uac12",
                    when {
                        isCiDuplicate && isCiDuplicateLoginTypeMatch -> "CI\uac00 \uc77c\uce58\ud558\uba70 \ub85c\uadf8\uc778 \uc218\ub2e8\ub3c4 \uc77c\uce58"
                        isCiDuplicate && !isCiDuplicateLoginTypeMatch -> "CI\uac00 \uc77c\uce58\ud558\uba70 \ub85c\uadf8\uc778 \uc218\ub2e8 \ubd88\uc77c\uce58"
                        else -> "CI\uac00 \uc5c6\uc744 \ub54c"
                    }
                )
            }
        )
        // The row-click callback ignores its second argument. needToShowIntegration is true only
        // with several users and an enum that is neither ONLY_PHONE_DUPLICATE nor
        // CI_DUPLICATE_ONE. For example, CI_DUPLICATE_TWO_MORE with several users shows the
        // integration sheet first, while CI_DUPLICATE_ONE goes straight to sign-in.
        adapter = AccountDuplicateAdapter { account, _ ->
            val needToShowIntegration = viewModel.accounts.hasMultipleUsers
                && !listOf(
                UserDuplicateEnum.ONLY_PHONE_DUPLICATE,
                UserDuplicateEnum.CI_DUPLICATE_ONE
            ).contains(
                viewModel.accounts.duplicateEnum
            )
            // Uses the match flag computed once in initView, not per clicked account, so every row
            // gets the same text.
            val loginTypeText = if (isCiDuplicateLoginTypeMatch) {
                "signup_ci_match_login_type_match"
            } else {
                "signup_ci_match_login_type_mismatch"
            }

            // Branches on the clicked account's sign-in type compared with SigninType ordinals; an
            // account of any other type does nothing on click.
            when (account.signInType) {
                SigninType.passorder.ordinal -> {
                    if (needToShowIntegration) {
                        AccountIntegrationInfoBottomSheet(loginTypeText){
                            // Passing the account opens the login screen in email mode with its
                            // login id filled in, unless the duplicate is phone-only.
                            goToRefactoringLoginActivity(account)
                        }.show(supportFragmentManager, "integration_info")
                    } else {
                        goToRefactoringLoginActivity(account)
                    }
                }

                SigninType.kakao.ordinal -> {
                    if (needToShowIntegration) {
                        AccountIntegrationInfoBottomSheet(loginTypeText) {
                            // executeKakaoLogin stores the clicked login id so the kakaoInfo
                            // observer can compare it with the Kakao account actually used.
                            executeKakaoLogin(account)
                        }.show(supportFragmentManager, "integration_info")
                    } else {
                        executeKakaoLogin(account)
                    }
                }

                SigninType.apple.ordinal -> {
                    // A new dialog and listener are built on every Apple row click.
                    val appleSignInDialog = AppleSignInDialog(this)
                    appleSignInDialog.setAppleLoginListener(object : AppleLoginListener {
                        override fun onSuccessLogin(user: User) {
                            appleSignInDialog.dismiss()
                            // The cancelable loading dialog is not dismissed in this callback,
                            // only the sign-in dialog.
                            viewModel.setAppleInfo(user)
                        }

                        override fun onFailLogin() {
                            // On failure both the loading dialog shown before sign-in and the
                            // sign-in dialog are closed.
                            dismissCancelableLoadingDialog()
                            appleSignInDialog.dismiss()
                        }

                        // Logout needs no handling on this screen.
                        override fun onSuccessLogout() = Unit
                    })

                    if (needToShowIntegration) {
                        AccountIntegrationInfoBottomSheet(loginTypeText) {
                            // The loading dialog is shown before the sign-in dialog in both paths,
                            // so onFailLogin always has one to dismiss.
                            showCancelableLoadingDialog()
                            appleSignInDialog.show()
                        }.show(supportFragmentManager, "integration_info")
                    } else {
                        showCancelableLoadingDialog()
                        appleSignInDialog.show()
                    }
                }
            }
        }

        with(binding.rvAccount) {
            // The qualified this is needed: inside with(binding.rvAccount), a bare adapter would
            // refer to the RecyclerView's own adapter property.
            adapter = this@AccountDuplicateActivity.adapter
        }

        // Picks the list source by duplicate type; both filled cases show arrows and keep emails
        // masked, and NOTHING leaves the list empty.
        when (viewModel.accounts.duplicateEnum) {
            UserDuplicateEnum.CI_DUPLICATE_ONE, UserDuplicateEnum.CI_DUPLICATE_TWO_MORE -> {
                adapter.setItems(
                    newItems = viewModel.accounts.ciDuplicateUserAccounts,
                    showArrowView = true,
                    isNotMaskingEmail = false
                )
            }

            UserDuplicateEnum.ONLY_PHONE_DUPLICATE -> {
                adapter.setItems(
                    newItems = viewModel.accounts.phoneDuplicateUserAccounts,
                    showArrowView = true,
                    isNotMaskingEmail = false
                )
            }

            UserDuplicateEnum.NOTHING -> {}
        }

        // Runs after the list is filled and recomputes the CI flags instead of sharing the ones
        // above.
        setBottomAccountView()
    }

    /**
     * Each observer first dismisses the loading dialog that its triggering action showed.
     */
    override fun setObserve() {
        viewModel.apply {
            kakaoInfo.observe(this@AccountDuplicateActivity) {
                dismissCancelableLoadingDialog()

                // A null value is skipped only after the loading dialog has been closed.
                if (it == null) return@observe

                // Goes on only if Kakao returned no login id or the same id as the clicked row. A
                // different Kakao account, e.g. row id "a" and Kakao id "b", falls to the else
                // branch and opens the login info sheet.
                if (it.login_id == null || viewModel.selectedKakaoLoginId == it.login_id) {
                    lifecycleScope.launch {
                        // The status check runs inside lifecycleScope.launch, which is cancelled
                        // when the activity is destroyed.
                        when (getSocialUserStatus(SigninType.kakao)) {
                            UserValid.INVALID.status -> {
                                // For Kakao, INVALID only shows a toast and stays on this screen,
                                // unlike the Apple branch, which opens the login info sheet.
                                this@AccountDuplicateActivity.showToast("\uce74\uce74\uc624\ub85c \uac00\uc785\ub41c \uacc4\uc815\uc774 \uc5c6\uc2b5\ub2c8\ub2e4. \uc774\uc5b4\uc11c \ud68c\uc6d0\uac00\uc785\uc744 \uc9c4\ud589\ud574\uc8fc\uc138\uc694.")

                            }

                            UserValid.VALID_LOGIN_ORDERING.status, UserValid.VALID_NOT_LOGIN_ORDERING.status -> {
                                // Both already-logged-in states ask for confirmation with the same
                                // message before posting the social login; the negative button
                                // does nothing.
                                showAlertDialog(
                                    title = Response.LOGIN_CHECKLOGGEDIN_ALREADY_TITLE,
                                    message = Response.LOGIN_CHECKLOGGEDIN_ALREADY_ORDERING,
                                    onPositiveClick = { _, _ ->
                                        showCancelableLoadingDialog()
                                        viewModel.postSocialLogin(SigninType.kakao)
                                    },
                                    onNegativeClick = { _, _ -> }
                                )
                            }

                            UserValid.VALID_LOGIN_NOT_ORDERING.status -> {
                                showAlertDialog(
                                    title = Response.LOGIN_CHECKLOGGEDIN_ALREADY_TITLE,
                                    message = Response.LOGIN_CHECKLOGGEDIN_ALREADY_LOGIN,
                                    onPositiveClick = { _, _ ->
                                        showCancelableLoadingDialog()
                                        viewModel.postSocialLogin(SigninType.kakao)
                                    },
                                    onNegativeClick = { _, _ -> }
                                )
                            }

                            UserValid.VALID_NOT_LOGIN_NOT_ORDERING.status -> {
                                // With no session conflict the social login is posted without
                                // asking.
                                showCancelableLoadingDialog()
                                viewModel.postSocialLogin(SigninType.kakao)
                            }

                            in 500..600 -> {
                                // Statuses from 500 through 600, and every other unmatched status,
                                // open the login info sheet, which leads to the login screen with
                                // no preselected account.
                                AccountLoginInfoBottomSheet("kakao") {
                                    // With no account, email_login is false because -1 never
                                    // equals an ordinal, and login_id is null.
                                    goToRefactoringLoginActivity()
                                }.show(supportFragmentManager, "login_info")
                            }

                            else -> {
                                AccountLoginInfoBottomSheet("kakao") {
                                    goToRefactoringLoginActivity()
                                }.show(supportFragmentManager, "login_info")
                            }
                        }
                    }
                } else {
                    AccountLoginInfoBottomSheet("kakao") {
                        goToRefactoringLoginActivity()
                    }.show(supportFragmentManager, "login_info")
                }
            }

            postLoginResultLiveData.observe(this@AccountDuplicateActivity) {
                dismissCancelableLoadingDialog()

                // Null is ignored, and codes outside 200, 404 and 500..700 match no branch, so
                // nothing beyond closing the dialog happens.
                when (it) {
                    null -> Unit
                    200 -> {
                        lifecycleScope.launch {
                            // Account info must load before user info; if it fails, the stored
                            // user info is cleared and the flow stops here.
                            if (viewModel.carveAccountInfo().not()) {
                                clearUserInfo()

                                this@AccountDuplicateActivity.showToast("\uacc4\uc815 \uc815\ubcf4\ub97c \ubd88\ub7ec\uc624\uc9c0 \ubabb\ud588\uc2b5\ub2c8\ub2e4."
                                )

                                return@launch
                            }

                            // The main screen opens only when both loads succeed.
                            if (viewModel.carveUserInfo(this@AccountDuplicateActivity)) {
                                startMainActivity()
                            } else {
                                this@AccountDuplicateActivity.showToast("\uc720\uc800 \uc815\ubcf4\ub97c \ubabb \ubc1b\uc544\uc654\uc2b5\ub2c8\ub2e4."
                                )
                            }
                        }
                    }
                    404 -> {
                        this@AccountDuplicateActivity.showToast("\uc544\uc774\ub514 \ub610\ub294 \ube44\ubc00\ubc88\ud638\uac00 \uc77c\uce58\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4.")
                    }
                    in 500..700 -> {
                        // The status code is appended in parentheses, e.g. 503 gives the message
                        // followed by "(503)".
                        this@AccountDuplicateActivity.showToast(Response.LOGIN_GETUSER_BAD + "($it)")
                    }
                }
            }

            kakaoLoginCodeLiveData.observe(this@AccountDuplicateActivity) {
                dismissCancelableLoadingDialog()

                // Null is ignored and 302 shows a long toast; any other code opens a one-button
                // failure dialog whose OK only dismisses it.
                when (it) {
                    null -> Unit
                    302 -> this@AccountDuplicateActivity.showToastLong(Response.KAKAO_ONSESSIONOPENED_UNSCOPED)
                    else -> {
                        PassOrderOneButtonDialog(
                            context = this@AccountDuplicateActivity,
                            title = "\ub85c\uadf8\uc778 \uc2e4\ud328",
                            contents = "\uce74\uce74\uc624\uc5d0\uc11c \ub85c\uadf8\uc778 \uc815\ubcf4\ub97c \uac00\uc838\uc624\ub294\ub370 \uc2e4\ud328\ud588\uc5b4\uc694.\n\ub2e4\uc2dc \uc2dc\ub3c4\ud574 \uc8fc\uc138\uc694"
                        ).apply {
                            setOnDialogClickListener(object : PassOrderOneButtonDialog.ClickListener {
                                override fun setOnClickOk(dialog: Dialog) {
                                    dialog.dismiss()
                                }
                            })
                        }.show()
                    }
                }
            }

            // Unlike kakaoInfo there is no null check and no login id comparison; every emission
            // triggers an Apple status check.
            appleInfo.observe(this@AccountDuplicateActivity) {
                dismissCancelableLoadingDialog()
                lifecycleScope.launch {
                    when (getSocialUserStatus(SigninType.apple)) {
                        // For Apple, INVALID opens the login info sheet instead of showing a
                        // toast.
                        UserValid.INVALID.status -> {
                            AccountLoginInfoBottomSheet("apple") {
                                goToRefactoringLoginActivity()
                            }.show(supportFragmentManager, "login_info")
                        }

                        UserValid.VALID_LOGIN_ORDERING.status, UserValid.VALID_NOT_LOGIN_ORDERING.status -> {
                            showAlertDialog(
                                title = Response.LOGIN_CHECKLOGGEDIN_ALREADY_TITLE,
                                message = Response.LOGIN_CHECKLOGGEDIN_ALREADY_ORDERING,
                                onPositiveClick = { _, _ ->
                                    showCancelableLoadingDialog()
                                    viewModel.postSocialLogin(SigninType.apple)
                                },
                                onNegativeClick = { _, _ -> }
                            )
                        }

                        UserValid.VALID_LOGIN_NOT_ORDERING.status -> {
                            showAlertDialog(
                                title = Response.LOGIN_CHECKLOGGEDIN_ALREADY_TITLE,
                                message = Response.LOGIN_CHECKLOGGEDIN_ALREADY_LOGIN,
                                onPositiveClick = { _, _ ->
                                    showCancelableLoadingDialog()
                                    viewModel.postSocialLogin(SigninType.apple)
                                },
                                onNegativeClick = { _, _ -> }
                            )
                        }

                        UserValid.VALID_NOT_LOGIN_NOT_ORDERING.status -> {
                            showCancelableLoadingDialog()
                            viewModel.postSocialLogin(SigninType.apple)
                        }

                        in 500..600 -> {
                            AccountLoginInfoBottomSheet("apple") {
                                goToRefactoringLoginActivity()
                            }.show(supportFragmentManager, "login_info")
                        }

                        else -> {
                            AccountLoginInfoBottomSheet("apple") {
                                goToRefactoringLoginActivity()
                            }.show(supportFragmentManager, "login_info")
                        }
                    }
                }
            }

            errorMsg.observe(this@AccountDuplicateActivity) {
                // These close the regular loading dialog from the account-connect path, not the
                // cancelable one.
                dismissLoadingDialog()
                this@AccountDuplicateActivity.showToast(it)
            }

            toastMsg.observe(this@AccountDuplicateActivity) {
                dismissLoadingDialog()
                this@AccountDuplicateActivity.showToast(it)
            }
        }
    }

    /**
     * Runs after a successful login. It posts the app connection, logs the sign-in with its type,
     * sends the AppsFlyer login event with the user identifier, saves the login type and date,
     * then opens the main screen.
     */
    fun startMainActivity() {
        viewModel.apply {
            postAppConnect()

            sendEventGAParamFromBase(
                "complete_sign_in",
                viewModel.getSignInType()
            )

            // apps flyer custom data
            AppsFlyerUtil.sendAppsFlyerEvent(
                "af_login",
                mapOf("af_customer_user_id" to user.identifier)
            )

            // 로그인방식 저장
            saveLoginTypeAndDate()

            startActivity(
                setExternalLinkIntoIntent(
                    Intent(this@AccountDuplicateActivity, MainActivityKt::class.java).apply {
                        // The duplicate enum and certification info are added only when there are
                        // several users; otherwise the main screen gets no duplicate extras.
                        if (accounts.hasMultipleUsers) {
                            putExtra("account_duplicate_enum", accounts.duplicateEnum)
                            putExtra("account_certification_info", accountCertificationInfo)
                        }
                    }
                )
            )

            // Finishes only this activity, unlike goToRefactoringLoginActivity, which calls
            // finishAffinity.
            finish()
        }
    }

    /**
     * Sets the bottom text and toggles the two bottom actions from the duplicate state.
     */
    private fun setBottomAccountView() {
        val isCiDuplicate = listOf(
            UserDuplicateEnum.CI_DUPLICATE_ONE, UserDuplicateEnum.CI_DUPLICATE_TWO_MORE
        ).contains(viewModel.accounts.duplicateEnum)
        val isCiDuplicateLoginTypeMatch =
            viewModel.accounts.ciDuplicateUserAccounts.any { it.signInType == viewModel.user.sign_in_type }
        // The label follows the current user's sign-in type; any type other than Kakao or Apple
        // takes the default tag.
        val tag = when (viewModel.user.sign_in_type) {
            SigninType.kakao.ordinal -> "\uce74\uce74\uc624"
            SigninType.apple.ordinal -> "\uc560\ud50c"
            else -> "\uc774\uba54\uc77c"
        }
        // The tag is passed both inside the full text and as the text to style with the bold
        // appearance.
        binding.tvAccountTypeInfo.setMultipleStyledText(
            fullText = "$tag"+"\ub85c\ub3c4 \ub85c\uadf8\uc778\ud560 \uc218 \uc788\uc5b4\uc694",
            textsToStyle = arrayOf(tag),
            textAppearance = R.style.Nanum_bold_12dp
        )

        // The connect section shows only for a CI duplicate with no sign-in type match, e.g.
        // CI_DUPLICATE_ONE listing only a Kakao account for an Apple user.
        binding.clAccountAdd.visibility =
            if (isCiDuplicate && !isCiDuplicateLoginTypeMatch) View.VISIBLE else View.GONE
        // The not-my-account button appears only for phone-only duplicates.
        binding.btnNotMyAccount.visibility =
            if (viewModel.accounts.duplicateEnum == UserDuplicateEnum.ONLY_PHONE_DUPLICATE) View.VISIBLE else View.GONE
    }

    /**
     * The loading dialog, sign-in type and clicked login id are all set before the request, so the
     * kakaoInfo observer can compare ids and close the dialog.
     */
    private fun executeKakaoLogin(account: ValidateUserInfo.DuplicateUserAccount) {
        showCancelableLoadingDialog()
        viewModel.setSignInType(SigninType.kakao)
        viewModel.setSelectedKakaoLoginId(account.loginId)
        viewModel.getKaKaoInfo()
    }

    // 카카오, 애플, 패스오더 계정 모두 공용으로 사용
    private fun goToRefactoringLoginActivity(account: ValidateUserInfo.DuplicateUserAccount? = null) {
        // email_login is true only for a passorder-type account; a null account maps to -1, which
        // no ordinal equals.
        Intent(this, RefactoringLoginActivity::class.java).apply {
            putExtra(
                "email_login",
                (account?.signInType ?: -1) == SigninType.passorder.ordinal
            )
            // The whole duplicate info object is forwarded, whichever account was clicked.
            putExtra("account_duplicate", viewModel.accounts)
            // 단순 전화번호 중복일경우 내 계정이 존재하나 가입경로는 다른경우, 로그인화면에서 아이디 값을 채우지 않는다.
            if (viewModel.accounts.duplicateEnum != UserDuplicateEnum.ONLY_PHONE_DUPLICATE) {
                putExtra("login_id", account?.loginId)
            }
            // Certification info is added only when the view model holds one.
            viewModel.accountCertificationInfo?.let {
                putExtra("account_certification_info", it)
            }
        }.also {
            startActivity(viewModel.setExternalLinkIntoIntent(it))
            // finishAffinity closes this activity and the ones beneath it in the task that share
            // its affinity, so the login screen starts without this screen behind it.
            finishAffinity()
        }
    }
}
