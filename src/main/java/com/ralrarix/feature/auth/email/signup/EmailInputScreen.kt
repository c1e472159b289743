/*
 * Renders the email step of email sign-up: a headline, an email field bound to the view model, and
 * a list of recommended domains that complete the typed local part when tapped. The view model
 * owns the text; the screen reads email, emailBeforeAtSign and recommendDomains as state and
 * writes back only through updateEmail, from both typing and suggestion taps. On first entry the
 * screen sends an analytics event, records a view action and focuses the field. The keyboard's
 * Next action hands control to onNext.
 */
package com.ralrarix.feature.auth.email.signup

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.ralrarix.core_ui.util.sendGAEvent
import com.ralrarix.designsystem.compose.theme.body2Bold
import com.ralrarix.designsystem.compose.theme.body2ExtraBold
import com.ralrarix.designsystem.compose.theme.grey700
import com.ralrarix.designsystem.compose.theme.nanumSquareFontFamily
import com.ralrarix.designsystem.compose.theme.orange500
import com.ralrarix.designsystem.compose.util.ext.toSp
import com.ralrarix.designsystem.compose.util.ext.toTextStyle
import com.ralrarix.designsystem.compose.views.inputfield.PassorderTextField
import com.ralrarix.domain.enumset.useraction.UserActionRecordType
import com.ralrarix.domain.model.auth.RecommendEmailDomain
import com.ralrarix.feature.useraction.UserActionUtil

@Composable
fun EmailInputScreen(
    model: EmailPasswordInputViewModel = hiltViewModel(),
    onNext: () -> Unit
) {
    // The flag is restored with saved state, so a recreated screen, for example after rotation,
    // skips the logging and the focus request; a plain remember would repeat both.
    var isFirstEntry by rememberSaveable { mutableStateOf(true) }
    val requester = remember { FocusRequester() }
    // Keyed on Unit, the effect starts once each time the screen enters composition, and the flag
    // decides whether this entry is the first.
    LaunchedEffect(Unit) {
        if (isFirstEntry) {
            sendGAEvent("view_emailsignup_email_input")
            UserActionUtil.recordAction(
                UserActionRecordType.VIEW,
                "이메일 회원가입 이메일 입력",
                currentPage = "이메일 회원가입_이메일 입력"
            )
            // Effects run after composition is applied, so the focusRequester modifier on the
            // field below is already attached when focus is requested.
            requester.requestFocus()
            isFirstEntry = false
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
            text = "이메일을 입력해 주세요",
            fontFamily = nanumSquareFontFamily,
            fontSize = 20.dp.toSp(),
            fontWeight = FontWeight.ExtraBold
        )
        // The email is a TextFieldValue, so the cursor and selection travel with the text through
        // updateEmail.
        val email by model.email.collectAsState()
        Spacer(modifier = Modifier.height(24.dp))
        PassorderTextField(
            modifier = Modifier.focusRequester(requester),
            value = email,
            onValueChange = model::updateEmail,
            supportingText = "1~40자의 영문, 숫자, 특수기호(-),(_),(.)",
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Email,
                imeAction = ImeAction.Next
            ),
            keyboardActions = KeyboardActions(onNext = { onNext() })
        )
        Spacer(modifier = Modifier.height(12.dp))
        // Until the flow emits, the list is empty and no suggestion rows are drawn.
        val recommendDomains by model.recommendDomains.collectAsState(emptyList())
        val emailBeforeAtSign by model.emailBeforeAtSign.collectAsState()
        LazyColumn {
            items(recommendDomains.size) { index ->
                val domain = recommendDomains[index]
                // The click reads emailBeforeAtSign.value at tap time rather than the collected
                // value. For a local part "abc" and a domain string d, the field becomes "abc" +
                // d, with the cursor at that string's length.
                EmailRecommendItem(
                    emailBeforeAtSign = emailBeforeAtSign,
                    domain = domain,
                    onItemClick = {
                        // Complete the typed local part with the chosen domain and move the cursor to the end
                        val textFieldValue = model.emailBeforeAtSign.value
                        val emailDomain = recommendDomains[index].emailDomain
                        val email = textFieldValue + emailDomain
                        model.updateEmail(
                            TextFieldValue(
                                text = email,
                                selection = TextRange(email.length)
                            )
                        )
                    }
                )
                // Spacers go only between rows: with three domains, lastIndex is 2, so spacers
                // follow only rows 0 and 1.
                if (index < recommendDomains.lastIndex) {
                    Spacer(modifier = Modifier.height(4.dp))
                }
            }
        }
    }
}

@Preview
@Composable
private fun EmailInputScreenPreview() {
    // The trailing lambda is onNext; the model comes from the default hiltViewModel().
    EmailInputScreen { }
}

/**
 * Draws one suggestion as the local part in grey followed by the domain in orange. Because
 * clickable comes before padding, the tap area covers the full 32dp row, padding included.
 */
@Composable
private fun EmailRecommendItem(
    emailBeforeAtSign: String,
    domain: RecommendEmailDomain,
    onItemClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .height(32.dp)
            .fillMaxWidth()
            .clickable(onClick = onItemClick)
            .padding(horizontal = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = emailBeforeAtSign,
            color = grey700,
            style = body2Bold.toTextStyle()
        )
        Text(
            text = domain.emailDomain,
            color = orange500,
            style = body2ExtraBold.toTextStyle()
        )
    }
}

@Preview
@Composable
private fun EmailRecommendItemPreview() {
    // Shows a fixed local part with the NAVER domain and a no-op click.
    EmailRecommendItem("exampleuser", RecommendEmailDomain.NAVER, {})
}
