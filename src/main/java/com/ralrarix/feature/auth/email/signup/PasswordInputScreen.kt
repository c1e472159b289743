/*
 * Renders the email sign-up step where the user enters a password, with a show/hide toggle and two
 * live checklist rows. The password text and its visibility are held in
 * EmailPasswordInputViewModel as observable state. Each keystroke is wrapped in a Password and
 * pushed back through updatePassword, and the new value flows back in to redraw the field and the
 * check icons. On first entry the screen logs a view event to analytics and to the user-action
 * recorder, then focuses the field. The keyboard's Next action hands control to the caller through
 * onNext.
 */
package com.ralrarix.feature.auth.email.signup

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

import com.ralrarix.core_ui.model.auth.password.Password
import com.ralrarix.core_ui.util.sendGAEvent
import com.ralrarix.designsystem.compose.theme.body3Regular
import com.ralrarix.designsystem.compose.theme.grey700
import com.ralrarix.designsystem.compose.theme.nanumSquareFontFamily
import com.ralrarix.designsystem.compose.util.ext.toSp
import com.ralrarix.designsystem.compose.util.ext.toTextStyle
import com.ralrarix.designsystem.compose.views.button.iconbtn.GhostIconButton
import com.ralrarix.designsystem.compose.views.button.model.GhostBtnColorStyle
import com.ralrarix.designsystem.compose.views.button.model.GhostIconBtnSize
import com.ralrarix.designsystem.compose.views.inputfield.PassorderTextField
import com.ralrarix.domain.enumset.useraction.UserActionRecordType
import com.ralrarix.feature.auth.R
import com.ralrarix.feature.useraction.UserActionUtil

@Composable
fun PasswordInputScreen(
    model: EmailPasswordInputViewModel = hiltViewModel(),
    onNext: () -> Unit,
    checkFinishEmailRegister: () -> Unit
) {
    // Kept with rememberSaveable so the flag survives configuration changes and saved back-stack
    // state. When the screen is shown again, the effect below sees false and does not log or focus
    // a second time.
    var isFirstEntry by rememberSaveable { mutableStateOf(true) }
    // Remembered so the same requester is attached to the text field and used by the effect across
    // recompositions.
    val passwordFocusRequester = remember { FocusRequester() }

    BackHandler(false) {
        checkFinishEmailRegister()
    }

    // Starts after the first composition, so the focus requester is already attached to the field
    // when requestFocus is called.
    LaunchedEffect(Unit) {
        if (isFirstEntry) {
            sendGAEvent("view_emailsignup_password_input")
            UserActionUtil.recordAction(
                recordType = UserActionRecordType.VIEW,
                actionName = "이메일 회원가입 비밀번호 입력",
                currentPage = "이메일 회원가입_비밀번호 입력",
            )
            passwordFocusRequester.requestFocus()
            // Cleared only after logging and focusing, so a later entry into composition skips
            // both.
            isFirstEntry = false
        }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(Modifier.height(32.dp))

        Text(
            text = "비밀번호를 입력해 주세요",
            fontFamily = nanumSquareFontFamily,
            fontWeight = FontWeight.ExtraBold,
            fontSize = 20.dp.toSp()
        )

        // Collecting here means each new Password or visibility value from the view model
        // recomposes the field, the toggle icon and both checklist rows.
        val password = model.password.collectAsState()
        val isPasswordVisible = model.isPasswordVisible.collectAsState()

        Spacer(Modifier.height(24.dp))
        Box {
            // The field sits in a Box with the toggle overlaid at its top end. The 44.dp end
            // content padding matches the 44.dp toggle so typed text does not run under the
            // button. The keyboard's Next action calls onNext directly and does not read the
            // validation flags.
            PassorderTextField(
                modifier = Modifier
                    .align(Alignment.Center)
                    .focusRequester(passwordFocusRequester),
                value = password.value.plain,
                onValueChange = { model.updatePassword(Password(it)) },
                placeholder = "영문, 특수문자, 숫자를 포함한 8자리 이상",
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Password,
                    imeAction = ImeAction.Next
                ),
                keyboardActions = KeyboardActions(onNext = { onNext() }),
                visualTransformation = if (isPasswordVisible.value) {
                    VisualTransformation.None
                } else {
                    // Shows an asterisk for each character while visibility is off, though the
                    // value passed in and sent to the view model stays plain text.
                    PasswordVisualTransformation('*')
                },
                contentPadding = PaddingValues(
                    start = 16.dp,
                    top = 13.dp,
                    end = 44.dp,
                    bottom = 13.dp
                )
            )
            // Toggles whether the password is shown in plain text
            GhostIconButton(
                modifier = Modifier
                    .size(44.dp)
                    .align(Alignment.TopEnd)
                    .padding(end = 4.dp),
                icon = if (isPasswordVisible.value) {
                    // Shows the eye icon with the secondary style while the password is visible,
                    // and the eye-slash icon with the tertiary style while it is hidden. A click
                    // sends the negation of the value read in this composition, so each tap flips
                    // the view model's flag.
                    R.drawable.ic_eye_outlined_medium
                } else {
                    R.drawable.ic_eye_slash_outlined_medium
                },
                ghostBtnColorStyle = if (isPasswordVisible.value) {
                    GhostBtnColorStyle.SECONDARY
                } else {
                    GhostBtnColorStyle.TERTIARY
                },
                ghostIconBtnSize = GhostIconBtnSize.MEDIUM,
                onClick = { model.updatePasswordVisibleState(!isPasswordVisible.value) }
            )
        }

        Spacer(Modifier.height(12.dp))
        Row(
            modifier = Modifier.height(30.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Shows the checked drawable when the current Password reports isOverMinLength and the
            // unchecked one otherwise. Color.Unspecified keeps the drawable's own colors instead
            // of applying a tint. The description is null because the text beside the icon carries
            // the meaning.
            Icon(
                painter = painterResource(
                    if (password.value.isOverMinLength) {
                        R.drawable.ic_password_validation_checked
                    } else {
                        R.drawable.ic_password_validation_unchecked
                    }
                ),
                contentDescription = null,
                tint = Color.Unspecified
            )
            Spacer(Modifier.width(8.dp))
            Text(
                modifier = Modifier,
                text = "8자리 이상 입력해 주세요",
                color = grey700,
                style = body3Regular.toTextStyle()
            )
        }

        Spacer(Modifier.height(4.dp))
        Row(
            modifier = Modifier.height(30.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Same pattern as the row above, driven by isCharsCombination instead.
            Icon(
                painter = painterResource(
                    if (password.value.isCharsCombination) {
                        R.drawable.ic_password_validation_checked
                    } else {
                        R.drawable.ic_password_validation_unchecked
                    }
                ),
                contentDescription = null,
                tint = Color.Unspecified
            )
            Spacer(Modifier.width(8.dp))
            Text(
                modifier = Modifier,
                text = "영문, 특수문자, 숫자를 조합하여 입력해주세요",
                color = grey700,
                style = body3Regular.toTextStyle()
            )
        }
    }
}

/**
 * Relies on the default hiltViewModel() argument, so it passes only no-op callbacks.
 */
@Preview
@Composable
private fun PasswordInputScreenPreview() {
    PasswordInputScreen(onNext = {}, checkFinishEmailRegister = {})
}
