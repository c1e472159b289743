/*
 * Shows a screen where the user types a password a second time to confirm it, with a toggle to
 * show or hide what they typed. The text, the visibility flag and the validation result come from
 * EmailPasswordInputViewModel and are collected as Compose state. Edits and toggle clicks go back
 * to the model, which then emits new values that recompose the field. On first entry the screen
 * sends an analytics event, records a view action and focuses the field. Pressing the keyboard's
 * Done action passes control to the caller through onDone.
 */
package com.ralrarix.feature.auth.email.signup

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

import com.ralrarix.core_ui.util.sendGAEvent
import com.ralrarix.designsystem.compose.theme.nanumSquareFontFamily
import com.ralrarix.designsystem.compose.util.ext.toSp
import com.ralrarix.designsystem.compose.views.button.iconbtn.GhostIconButton
import com.ralrarix.designsystem.compose.views.button.model.GhostBtnColorStyle
import com.ralrarix.designsystem.compose.views.button.model.GhostIconBtnSize
import com.ralrarix.designsystem.compose.views.inputfield.PassorderTextField
import com.ralrarix.domain.enumset.useraction.UserActionRecordType
import com.ralrarix.feature.auth.email.model.PasswordConfirmValidationEvent
import com.ralrarix.feature.auth.R
import com.ralrarix.feature.useraction.UserActionUtil

@Composable
fun PasswordInputConfirmScreen(
    model: EmailPasswordInputViewModel = hiltViewModel(),
    onDone: () -> Unit,
) {
    // The flag is saveable, but LaunchedEffect(Unit) runs again whenever this composable re-enters
    // composition, so after recreation the effect still runs and the flag is what skips it.
    val isFirstEnter = rememberSaveable { mutableStateOf(true) }
    val focusRequester = remember { FocusRequester() }

    // Logging and focus happen only on the first entry; the flag survives recreation.
    LaunchedEffect(Unit) {
        if (isFirstEnter.value) {
            sendGAEvent("view_emailsignup_password_confirm")
            UserActionUtil.recordAction(
                recordType = UserActionRecordType.VIEW,
                actionName = "이메일 회원가입 비밀번호 확인",
                currentPage = "이메일 회원가입_비밀번호 확인"
            )
            // Focus reaches the text field only because this FocusRequester is attached to it
            // through the field's modifier below.
            focusRequester.requestFocus()
            isFirstEnter.value = false
        }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(modifier = Modifier.height(32.dp))
        Text(
            text = "비밀번호를 한 번 더 입력해 주세요",
            fontSize = 20.dp.toSp(),
            fontWeight = FontWeight.ExtraBold,
            fontFamily = nanumSquareFontFamily
        )

        val passwordConfirm = model.passwordConfirm.collectAsState()
        val passwordConfirmVisible = model.isPasswordConfirmVisible.collectAsState()
        // This is collected with an initial value, so before the model emits anything the field
        // counts as Success and shows no error.
        val passwordConfirmValidation =
            model.passwordConfirmValidationEvent.collectAsState(initial = PasswordConfirmValidationEvent.Success)

        Spacer(modifier = Modifier.height(22.dp))
        Box {
            // isError is true for every event except Success, but supportingText is non-null only
            // for a Fail. Any other non-Success event turns the field red without showing a
            // message.
            PassorderTextField(
                modifier = Modifier
                    .align(Alignment.Center)
                    .focusRequester(focusRequester),
                value = passwordConfirm.value,
                onValueChange = model::updatePasswordConfirm,
                label = "비밀번호 확인",
                isError = passwordConfirmValidation.value != PasswordConfirmValidationEvent.Success,
                supportingText = passwordConfirmValidation.value.let { (it as? PasswordConfirmValidationEvent.Fail)?.message },
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Password,
                    imeAction = ImeAction.Done
                ),
                keyboardActions = KeyboardActions(onDone = { onDone() }),
                visualTransformation = if (passwordConfirmVisible.value) {
                    VisualTransformation.None
                } else {
                    // Hidden input is masked with '*' for each character, so a 6-character entry
                    // shows as six asterisks.
                    PasswordVisualTransformation('*')
                },
                contentPadding = PaddingValues(
                    start = 16.dp,
                    top = 13.dp,
                    end = 44.dp,
                    bottom = 13.dp
                )
            )

            // The same value picks both the icon and the colour style: visible shows the open eye
            // in SECONDARY, hidden shows the slashed eye in TERTIARY.
            val isVisible = passwordConfirmVisible.value
            GhostIconButton(
                modifier = Modifier
                    .size(44.dp)
                    .align(Alignment.TopEnd)
                    .padding(end = 4.dp),
                icon = if (isVisible) R.drawable.ic_eye_outlined_medium else R.drawable.ic_eye_slash_outlined_medium,
                ghostBtnColorStyle = if (isVisible) GhostBtnColorStyle.SECONDARY else GhostBtnColorStyle.TERTIARY,
                ghostIconBtnSize = GhostIconBtnSize.MEDIUM,
                onClick = { model.updatePasswordConfirmVisibleState(!passwordConfirmVisible.value) }
            )
        }
    }
}

/**
 * The preview uses the default hiltViewModel() argument and a no-op onDone, so Done does nothing
 * here.
 */
@Preview
@Composable
private fun PasswordInputConfirmScreenPreview() {
    PasswordInputConfirmScreen(
        onDone = { }
    )
}
