/*
 * Runs an email-and-password signup flow. An activity hosts a Compose screen whose NavHost steps
 * through three routes (email input, password input, password confirm), all sharing one view model
 * that holds validation and loading state. The activity collects the view model's navigation and
 * UI-event flows. It turns duplicate-check results into toasts or a launch of the certification
 * activity. After certification it copies the returned extras onto its own intent and asks the
 * view model to show password input. Once the password is confirmed, the stored is_duplicate flag
 * decides whether the account-duplicate activity or the pay-password check activity opens next;
 * both receive every extra of this activity's intent plus the confirmed password.
 */
package com.ralrarix.feature.auth.email.signup

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.compose.rememberNavController
import com.ralrarix.core_ui.dialog.PassOrderTwoButtonDialog
import com.ralrarix.core_ui.model.auth.password.InValidatePasswordType
import com.ralrarix.domain.datatransfer.auth.CheckPayPasswordEntryType
import com.ralrarix.domain.datatransfer.auth.CheckPayPasswordUiType
import com.ralrarix.domain.datatransfer.auth.RegisterVerifyCertificationType
import com.ralrarix.domain.enumset.user.SignInType
import com.ralrarix.domain.enumset.user.UserDuplicateEnum
import com.ralrarix.domain.model.auth.AccountCertificationInfo
import com.ralrarix.domain.model.user.ValidateUserInfo
import com.ralrarix.domain.serialized.user.User
import com.ralrarix.feature.auth.R
import com.ralrarix.feature.auth.databinding.ActivityEmailPasswordInputBinding
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.NavHostController
import com.ralrarix.core_ui.model.auth.password.PasswordValidationState
import com.ralrarix.designsystem.compose.theme.PassOrderTheme
import com.ralrarix.designsystem.compose.util.keyboardVisibleAsState
import com.ralrarix.designsystem.compose.views.appbar.PassorderAppBar
import com.ralrarix.designsystem.compose.views.appbar.model.AppBarMode
import com.ralrarix.designsystem.compose.views.button.model.FillBtnColorStyle
import com.ralrarix.designsystem.compose.views.button.model.FillTextBtnSize
import com.ralrarix.designsystem.compose.views.button.textbtn.FillTextButton
import com.ralrarix.designsystem.compose.views.loading.PassorderLoadingIndicatorScreen
import com.ralrarix.feature.auth.email.model.EmailValidationState

/**
 * Uses its own launching intent as the store that gathers extras across steps; every later
 * activity gets a copy of it through putExtras.
 */
@AndroidEntryPoint
internal class EmailPasswordInputActivity : Hilt_EmailPasswordInputActivity<ActivityEmailPasswordInputBinding>(
    R.layout.activity_email_password_input
) {
    /**
     * This single instance is passed into EmailPasswordInputScreen, so the composable's
     * hiltViewModel default is not used when the activity runs.
     */
    private val viewModel: EmailPasswordInputViewModel by viewModels()

    companion object {
        // Sets sign_in_type on the caller's User object in place before it is put into the intent,
        // so the caller sees the change too. The "user" extra set here is what
        // moveToCertificationScreen reads back later.
        fun start(context: Context, user: User, externalLink: String?) {
            user.sign_in_type = SignInType.PASSORDER.ordinal
            val intent = Intent(context, EmailPasswordInputActivity::class.java).apply {
                putExtra("external_link", externalLink)
                putExtra("user", user)
                putExtra("type", RegisterVerifyCertificationType.REGISTER)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Proceeds only on RESULT_OK with non-null data; a cancelled or empty result leaves the user
     * on the current screen with no duplicate information stored.
     */
    private val certificationResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.let { data ->
                handleCertificationResult(data)
            }
        }
    }

    /**
     * Only RESULT_OK continues to the pay-password check. Any other result returns the user to the
     * confirm screen unchanged.
     */
    private val accountDuplicateResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            moveToCheckPayPasswordScreen()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(binding) {
            // The whole flow is drawn in the container view of the binding layout, and the
            // NavController is remembered inside that composition.
            container.setContent {
                val navController = rememberNavController()

                EmailPasswordInputScreen(
                    viewModel = viewModel,
                    navController = navController,
                    onCloseBtnClick = {
                        when (viewModel.currentRoute) {
                            "EmailInputScreen" -> {
                                finish()
                            }

                            "PasswordInputConfirmScreen" -> {
                                // On the confirm screen the app bar is in Back mode, so the icon
                                // steps back to password input instead of closing.
                                viewModel.popBackStack()
                            }

                            "PasswordInputScreen" -> {
                                showCheckFinishEmailRegister()
                            }
                        }
                    },
                    onEmailPasswordCheckDone = {
                        checkIsAccountDuplicate()
                    },
                    checkFinishEmailRegister = {
                        showCheckFinishEmailRegister()
                    },
                    checkPasswordValidate = {
                        when (
                            val state = viewModel.checkIsValidatePassword()
                        ) {
                            is InValidatePasswordType.IncludeInValidateString -> {
                                showBlackToast(state.message)
                            }

                            is InValidatePasswordType.IncludePersonalInfo -> {
                                showBlackToast(state.message)
                            }

                            is InValidatePasswordType.Validate -> {
                                Routes.passwordInputToPasswordConfirm(this@EmailPasswordInputActivity, navController, viewModel.passwordValidationState.value)
                            }
                        }
                    }
                )

                // Runs once while this composition is alive. distinctUntilChanged drops a repeat
                // of the same route so the same destination is not pushed twice in a row, and null
                // values are skipped.
                LaunchedEffect(Unit) {
                    viewModel.moveScreenEvent
                        .distinctUntilChanged { old, new -> old == new }
                        .collectLatest { argument ->
                            argument?.let {
                                navController.navigate(route = argument)
                            }
                        }
                }

                // The collector is launched in lifecycleScope rather than the effect's scope, so
                // it is not cancelled with the composition. flowWithLifecycle pauses collection
                // while the activity is below the STARTED state.
                LaunchedEffect(true) {
                    viewModel.uiEvent
                        .flowWithLifecycle(lifecycle)
                        .onEach { event ->
                            when (event) {
                                is EmailPasswordInputUiEvent.Failure -> {
                                    // Each failure and success first clears the loading overlay
                                    // that the Loading event turned on.
                                    viewModel.updateIsLoadingShown(false)
                                    when (event) {
                                        is EmailPasswordInputUiEvent.Failure.NetworkFailure -> {
                                            // The code is appended in parentheses only when it is
                                            // non-null; for example, code 500 adds "(500)" and a
                                            // null code adds nothing.
                                            Toast.makeText(
                                                this@EmailPasswordInputActivity,
                                                "서버와의 연결 상태가 좋지 않습니다.\n잠시 후 다시 시도해 주세요." + event.code?.let { "($it)" }.orEmpty(),
                                                Toast.LENGTH_SHORT
                                            ).show()
                                        }

                                        EmailPasswordInputUiEvent.Failure.InitializeFailure -> {
                                            Toast.makeText(
                                                this@EmailPasswordInputActivity,
                                                "회원가입 도중 오류가 발생하였습니다.\n잠시 후 다시 시도해 주세요.",
                                                Toast.LENGTH_SHORT
                                            ).show()

                                            // An initialization failure ends the signup activity
                                            // after the toast.
                                            finish()
                                        }
                                    }
                                }

                                is EmailPasswordInputUiEvent.Success -> {
                                    viewModel.updateIsLoadingShown(false)
                                    when (event) {
                                        EmailPasswordInputUiEvent.Success.DuplicatedEmail -> {
                                            Toast.makeText(
                                                this@EmailPasswordInputActivity,
                                                "해당 아이디는 이미 사용중입니다.",
                                                Toast.LENGTH_SHORT
                                            ).show()
                                        }

                                        EmailPasswordInputUiEvent.Success.NotDuplicated -> {
                                            // A free email continues to certification; after it
                                            // returns, handleCertificationResult picks the flow
                                            // back up.
                                            moveToCertificationScreen()
                                        }
                                    }
                                }

                                EmailPasswordInputUiEvent.Loading -> {
                                    viewModel.updateIsLoadingShown(true)
                                }

                                EmailPasswordInputUiEvent.PopBackStack -> {
                                    navController.popBackStack()
                                }
                            }
                        }
                        .launchIn(lifecycleScope)

                    // Called after the uiEvent collector has been launched, so any failure it
                    // reports goes through the handler above.
                    viewModel.checkInviterIdInitialized()
                }
            }
        }
    }

    // Reads a Serializable extra, using the typed lookup on API 33 and above.
    private inline fun <reified T : Serializable> Intent.getSerializableExtraCompat(key: String): T? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getSerializableExtra(key, T::class.java)
        } else {
            getSerializableExtra(key) as? T
        }

    /**
     * Builds the certification intent from the "user" extra that start put on the launching
     * intent, shaped by the view model's createUserForDataTransfer.
     */
    private fun moveToCertificationScreen() {
        val user = intent.getSerializableExtraCompat<User>("user")

        val intent = activityNavigator.navigateToCertificationActivity().apply {
            // All existing extras are copied first, so the puts below override copied keys such as
            // "user" and "type".
            putExtras(this@EmailPasswordInputActivity.intent)
            putExtra("user", viewModel.createUserForDataTransfer(user))
            putExtra("is_from_email_register", true)
            putExtra(
                "type",
                RegisterVerifyCertificationType.REGISTER
            )
            putExtra(
                "REFERRAL_USER_ACTION",
                "회원가입"
            )
        }

        certificationResultLauncher.launch(intent)
    }

    /**
     * Stores the certification result on this activity's intent for the later steps. isDuplicate
     * is true whenever accounts is null or its duplicateEnum is anything other than NOTHING. For
     * example, a null accounts gives null != NOTHING, which is true.
     */
    private fun handleCertificationResult(data: Intent) {
        val accounts = data.getSerializableExtraCompat<ValidateUserInfo>("accounts")
        val isDuplicate = accounts?.duplicateEnum != UserDuplicateEnum.NOTHING
        val user = data.getSerializableExtraCompat<User>("user")

        // Writing onto this activity's own intent is what lets checkIsAccountDuplicate and
        // moveToCheckPayPasswordScreen forward these values through putExtras.
        intent.apply {
            putExtra("accounts", accounts)
            putExtra("is_duplicate", isDuplicate)
            putExtra("external_link", data.getStringExtra("external_link"))
            putExtra("user", user)
            putExtra("account_certification_info", data.getSerializableExtraCompat<AccountCertificationInfo>("account_certification_info"))
            putExtra("entry", data.getSerializableExtraCompat<CheckPayPasswordEntryType>("entry"))
            putExtra("uitype", data.getSerializableExtraCompat<CheckPayPasswordUiType>("uitype"))
            putExtra("is_new_certification", true)
            putExtra("agreements", data.getStringExtra("agreements"))
            putExtra("is_from_email_register", true)
        }

        // The user from the result may be null if the extra was absent; it is passed through as
        // is.
        viewModel.moveToPasswordInputScreen(user)
    }

    private fun checkIsAccountDuplicate() {
        // Defaults to false when no certification result has been stored, which sends the flow
        // straight to the pay-password check.
        val isDuplicate = this@EmailPasswordInputActivity.intent.getBooleanExtra("is_duplicate", false)

        if (isDuplicate.not()) {
            moveToCheckPayPasswordScreen()
        } else {
            val accounts = this@EmailPasswordInputActivity.intent.getSerializableExtraCompat<ValidateUserInfo>("accounts")
            // The duplicate screen gets every gathered extra plus the confirmed password. Its
            // RESULT_OK then triggers moveToCheckPayPasswordScreen.
            val intent = activityNavigator.navigateToAccountDuplicateActivity().apply {
                putExtras(this@EmailPasswordInputActivity.intent)
                putExtra("password", viewModel.passwordConfirm.value)
                if (isDuplicate) putExtra("accounts", accounts)
            }
            accountDuplicateResultLauncher.launch(intent)
        }
    }

    /**
     * Started without a result launcher, so this activity stays on the back stack beneath the
     * pay-password check.
     */
    private fun moveToCheckPayPasswordScreen() {
        val intent = activityNavigator.navigateToCheckPayPasswordActivity().apply {
            putExtras(this@EmailPasswordInputActivity.intent)
            // The password forwarded is the confirm field's current value, not the first entry.
            putExtra("password", viewModel.passwordConfirm.value)
        }
        startActivity(intent)
    }

    /**
     * Asks before abandoning signup. The OK callback only dismisses the dialog; the cancel
     * callback opens the login activity.
     */
    private fun showCheckFinishEmailRegister() {
        val dialog = PassOrderTwoButtonDialog(
            this,
            "회원가입 중단",
            "회원가입을 중단하면 모든 입력 정보가 사라져요.\n정말 중단하시겠어요?",
            "이어하기",
            "중단하기"
        )
        dialog.setOnDialogClickListener(object : PassOrderTwoButtonDialog.ClickListener {
            override fun setOnClickOk(dialog: Dialog) {
                dialog.dismiss()
            }

            override fun setOnClickCancel(dialog: Dialog) {
                val intent = activityNavigator.navigateToLoginActivity().apply {
                    // Assigning flags replaces any flags the navigator's intent already had.
                    // CLEAR_TOP removes activities above an existing login activity in the task.
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                }
                dialog.dismiss()
                startActivity(intent)
            }
        })
        dialog.show()
    }
}

/**
 * The current back-stack route decides the bottom button's label, its enabled state, its click
 * action and the app bar mode. The default arguments are what let the preview call it with only
 * callbacks.
 */
@Composable
fun EmailPasswordInputScreen(
    viewModel: EmailPasswordInputViewModel = hiltViewModel(),
    navController : NavHostController = rememberNavController(),
    onCloseBtnClick: () -> Unit,
    onEmailPasswordCheckDone: () -> Unit,
    checkFinishEmailRegister: () -> Unit,
    checkPasswordValidate: () -> Unit,
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    val context = LocalContext.current

    val currentEntryState = navController.currentBackStackEntryAsState()
    // Before the NavHost has an entry, the route is null. Every route comparison below then fails
    // and the final else branches apply.
    val currentRoute = currentEntryState.value?.destination?.route


    val emailValidationState by viewModel.emailValidationState.collectAsState()
    val passwordValidationState by viewModel.passwordValidationState.collectAsState()
    val isPasswordConfirmEnabled by viewModel.isPasswordConfirmEnabled.collectAsState()
    val isKeyboardVisible by keyboardVisibleAsState()
    val isLoadingShown by viewModel.isLoadingShown.collectAsState()

    // Mirrors the route into the view model so the activity's close handler, which runs outside
    // composition, can branch on it.
    LaunchedEffect(currentRoute) {
        viewModel.currentRoute = currentRoute
    }
    PassOrderTheme{
        Box(modifier = Modifier.fillMaxSize()) {
            Scaffold(
                // Any press on the screen hides the software keyboard
                modifier = Modifier
                    .fillMaxSize()
                    .pointerInput(Unit) {
                        detectTapGestures(
                            onPress = {
                                keyboardController?.hide()
                            }
                        )
                    },
                bottomBar = {
                    FillTextButton(
                        text = if(currentRoute ==  "PasswordInputConfirmScreen") "가입하기" else "다음",
                        fillBtnColorStyle = FillBtnColorStyle.Primary,
                        fillTextBtnSize = FillTextBtnSize.LARGE,
                        isEnabled = if(currentRoute ==  "EmailInputScreen") emailValidationState == EmailValidationState.Success else
                            if(currentRoute ==  "PasswordInputScreen") passwordValidationState == PasswordValidationState.Success else
                                isPasswordConfirmEnabled,
                        isUsedToOneBottomBtn = true,
                        isKeyboardVisible = isKeyboardVisible,
                        onClick = {
                            if(currentRoute ==  "EmailInputScreen") {
                                Routes.emailInputToPasswordInput(context, viewModel, emailValidationState)
                            } else
                                if(currentRoute ==  "PasswordInputScreen") {
                                    checkPasswordValidate()
                                } else {
                                    Routes.passwordConfirmComplete(viewModel, onEmailPasswordCheckDone)
                                }

                        }
                    )
                }
            ) { innerPadding ->
                Box(modifier = Modifier.fillMaxSize()) {
                    // Only the confirm step shows a Back icon; the other steps show Close,
                    // matching the close handler's branches.
                    val mode = if (currentRoute ==  "PasswordInputConfirmScreen") AppBarMode.Back else AppBarMode.Close
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                    ) {
                        PassorderAppBar(
                            appBarMode = mode,
                            title = "이메일 회원가입",
                            onNavigationIconClick = onCloseBtnClick
                        )

                        // These route strings must match the literals compared above and in the
                        // activity's close handler; a renamed route would fall into their default
                        // branches.
                        NavHost(
                            navController = navController,
                            startDestination = "EmailInputScreen",
                            modifier = Modifier
                                .background(Color.White)
                        ) {

                            composable(route = "EmailInputScreen") {
                                EmailInputScreen(model = viewModel,
                                    onNext = {
                                        Routes.emailInputToPasswordInput(context, viewModel, emailValidationState)
                                    })
                            }
                            composable("PasswordInputScreen") { PasswordInputScreen(
                                model = viewModel,
                                onNext = checkPasswordValidate,
                                checkFinishEmailRegister = checkFinishEmailRegister
                            ) }
                            composable("PasswordInputConfirmScreen") { PasswordInputConfirmScreen(
                                model = viewModel, onDone = {
                                    Routes.passwordConfirmComplete(viewModel, onEmailPasswordCheckDone)
                                })
                            }
                        }
                    }
                }
            }
            // Drawn after the Scaffold inside the same Box, so the loading overlay sits on top of
            // the whole screen when shown.
            PassorderLoadingIndicatorScreen(isLoading = isLoadingShown)
        }
    }
}


/**
 * Relies on the default view model and NavController, with every callback left empty.
 */
@Preview(heightDp = 720, widthDp = 360)
@Composable
fun EmailPasswordInputScreenPreview() {
    EmailPasswordInputScreen(
        onCloseBtnClick = {},
        onEmailPasswordCheckDone = {},
        checkFinishEmailRegister = {},
        checkPasswordValidate = {}
    )
}
