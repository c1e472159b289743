package com.ralrarix.feature.auth.email.signup

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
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
import androidx.navigation.compose.rememberNavController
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
    // Button text, enablement, click action and app bar mode all branch on this string. It must
    // match the route names registered in the NavHost below exactly. A route other than the email
    // or password step, including null, falls into the confirm-step branch.
    val currentRoute = currentEntryState.value?.destination?.route


    val emailValidationState by viewModel.emailValidationState.collectAsState()
    val passwordValidationState by viewModel.passwordValidationState.collectAsState()
    // On the confirm step, the button is enabled by this flag rather than by a validation state.
    val isPasswordConfirmEnabled by viewModel.isPasswordConfirmEnabled.collectAsState()
    val isKeyboardVisible by keyboardVisibleAsState()
    val isLoadingShown by viewModel.isLoadingShown.collectAsState()

    // Keyed on currentRoute, so the view model is told of every step change. Before the NavHost
    // publishes its first entry, the route is null.
    LaunchedEffect(currentRoute) {
        viewModel.setCurrentRoute(currentRoute)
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
                        colorStyle = FillBtnColorStyle.Primary,
                        size = FillTextBtnSize.LARGE,
                        enable = if(currentRoute ==  "EmailInputScreen") emailValidationState == EmailValidationState.Success else
                            if(currentRoute ==  "PasswordInputScreen") passwordValidationState == PasswordValidationState.Success else
                                isPasswordConfirmEnabled,
                        showKeyBoard = true,
                        isKeyboardShown = isKeyboardVisible,
                        onClick = {
                            if(currentRoute ==  "EmailInputScreen") {
                                // The bottom button and the email step's own next action both call
                                // the same Routes function, so either entry point moves on
                                // identically.
                                Routes.emailInputToPasswordInput(context, viewModel, emailValidationState)
                            } else
                                if(currentRoute ==  "PasswordInputScreen") {
                                    // The password step does not navigate here. Validation and any
                                    // move onward are left to the caller.
                                    checkPasswordValidate()
                                } else {
                                    Routes.passwordConfirmComplete(viewModel, onEmailPasswordCheckDone)
                                }

                        }
                    )
                }
            ) { innerPadding ->
                Box(modifier = Modifier.fillMaxSize()) {
                    // The confirm step shows Back and the others show Close, but both modes call
                    // the same onCloseBtnClick handler.
                    val mode = if (currentRoute ==  "PasswordInputConfirmScreen") AppBarMode.Back else AppBarMode.Close
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                    ) {
                        PassorderAppBar(
                            appBarMode = mode,
                            searchKeyword = "이메일 회원가입",
                            onCloseBtnClick = onCloseBtnClick
                        )

                        // The email step is the start destination, so the first screen always
                        // opens at email entry.
                        NavHost(
                            navController = navController,
                            startDestination = "EmailInputScreen",
                            modifier = Modifier
                                .background(Color.White)
                        ) {

                            composable(route = "EmailInputScreen") {
                                EmailInputScreen(model = viewModel,
                                    onNextBtnClick = {
                                        Routes.emailInputToPasswordInput(context, viewModel, emailValidationState)
                                    })
                            }
                            // All three steps share the one view model, which keeps email and
                            // password state across navigation.
                            composable("PasswordInputScreen") { PasswordInputScreen(
                                model = viewModel,
                                checkPasswordValidate = checkPasswordValidate,
                                checkFinishEmailRegister = checkFinishEmailRegister
                            ) }
                            composable("PasswordInputConfirmScreen") { PasswordInputConfirmScreen(
                                model = viewModel, onNextBtnClick = {
                                    Routes.passwordConfirmComplete(viewModel, onEmailPasswordCheckDone)
                                })
                            }
                        }
                    }
                }
            }
            // This is placed after the Scaffold in the same Box, so it draws on top of the whole
            // screen while shown.
            PassorderLoadingIndicatorScreen(isShown = isLoadingShown)
        }
    }
}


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
