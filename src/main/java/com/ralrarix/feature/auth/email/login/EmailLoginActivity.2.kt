package com.ralrarix.feature.auth.email.login

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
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
import androidx.compose.runtime.collectAsState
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
 * LocalSoftwareKeyboardController needs this opt-in.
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
    // Nullable where no software keyboard controller is available, so every use goes through ?.
    // and does nothing then.
    val focusManager = LocalSoftwareKeyboardController.current
    val focus = remember { FocusRequester() }
    val passwordFocus = remember { FocusRequester() }

    // Runs once on first composition, after the focusRequester modifiers below are attached. Email
    // focus is requested first, so a prefilled login id can then move focus on to the password
    // field.
    LaunchedEffect(Unit) {
        focus.requestFocus()
        focusManager?.show()

        // A remembered login id is prefilled and focus moves on to the password
        if (viewModel.loginId.isNotBlank()) {
            // The remembered id goes through updateEmail, the same path as typing, so the email
            // state the field reads holds it.
            viewModel.updateEmail(email = viewModel.loginId)
            passwordFocus.requestFocus()
        }
    }

    Column(
        Modifier
            .fillMaxSize()
            .background(Color.White)
            .pointerInput(Unit) {
                // A press on the screen's background hides the soft keyboard. Focus is left as it
                // is.
                detectTapGestures(onPress = {
                    focusManager?.hide()
                })
            },
    ) {
        PassorderAppBar(
            appBarMode = AppBarMode.Back,
            showDivider = false,
            onBackClick = onBackButtonClick,
        )

        Spacer(modifier = Modifier.height(24.dp))

        Column(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
        ) {

            // The three states are read inside this Column, so their changes recompose this block
            // and not the outer app bar.
            val email by viewModel.email.collectAsState()
            val password by viewModel.password.collectAsState()
            val isLoginBtnEnabled by viewModel.isLoginBtnEnabled.collectAsState()

            Text(text = "이메일", color = grey800, style = h3Bold.toTextStyle())
            Spacer(modifier = Modifier.height(12.dp))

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
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {

                GhostTextButton(
                    text = "아이디 찾기",
                    colorStyle = GhostBtnColorStyle.TERTIARY,
                    size = GhostTextBtnSize.SMALL,
                    onClick = onEmailFindClick
                )

                // Drawn as a vertical separator 1 dp wide and 12 dp tall, centred against the
                // button text with 6 dp on each side. The same spec is repeated below.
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
                    colorStyle = GhostBtnColorStyle.TERTIARY,
                    size = GhostTextBtnSize.SMALL,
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
                    colorStyle = GhostBtnColorStyle.TERTIARY,
                    size = GhostTextBtnSize.SMALL,
                    onClick = onSignUpClick
                )
            }

            Spacer(modifier = Modifier.height(32.dp))
            FillTextButton(
                modifier = Modifier.fillMaxWidth(),
                text = "로그인",
                colorStyle = FillBtnColorStyle.Primary,
                size = FillTextBtnSize.LARGE,
                enabled = isLoginBtnEnabled,
                onClick = onLoginClick
            )
        }
    }
}

@Preview
@Composable
private fun EmailScreenPreview() {
    // No viewModel is passed, so the preview depends on the hiltViewModel() default.
    EmailScreen(
        onBackButtonClick = {},
        onEmailFindClick = {},
        onPasswordFindClick = {},
        onSignUpClick = {},
        onLoginClick = {},
    )
}
