/*
 * Shows a modal card with a centered title, an optional description and one full-width primary
 * button. Back press and outside taps cannot dismiss it, and the button only forwards the click.
 * So the caller must stop composing the dialog to close it, for example from onClickButton.
 */
package com.ralrarix.designsystem.compose.views.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.ralrarix.designsystem.compose.theme.body2Regular
import com.ralrarix.designsystem.compose.theme.grey700
import com.ralrarix.designsystem.compose.theme.grey800
import com.ralrarix.designsystem.compose.theme.h2ExtraBold
import com.ralrarix.designsystem.compose.theme.white
import com.ralrarix.designsystem.compose.util.ext.toTextStyle
import com.ralrarix.designsystem.compose.views.button.model.FillBtnColorStyle
import com.ralrarix.designsystem.compose.views.button.model.FillTextBtnSize
import com.ralrarix.designsystem.compose.views.button.textbtn.FillTextButton

@Composable
fun PassOrderOneButtonDialog(
    title: String,
    description : String = "",
    buttonText : String = "확인",
    onClickButton: () -> Unit = {},
) {
    // onDismissRequest does nothing because both dismiss triggers are switched off.
    // usePlatformDefaultWidth = false lets the card span the window width, less its 16 dp side
    // padding.
    Dialog(
        onDismissRequest = {},
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false
        )
    ) {
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            shape = RoundedCornerShape(10.dp),
            colors = CardDefaults.cardColors().copy(
                containerColor = white
            )
        ) {
            // Vertical spacing comes only from fixed spacers: 28 dp above the title, 12 dp before
            // the description, 28 dp before the button and 16 dp below it.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Spacer(Modifier.size(28.dp))
                Text(
                    text = title,
                    modifier = Modifier
                        .fillMaxWidth(),
                    color = grey800,
                    textAlign = TextAlign.Center,
                    style = h2ExtraBold.toTextStyle()
                )

                // A blank description drops both the text and its 12 dp spacer, whether it is the
                // empty default or only whitespace. The title then sits 28 dp above the button.
                if(!description.isBlank()){
                    Spacer(Modifier.size(12.dp))
                    Text(
                        text = description,
                        modifier = Modifier
                            .fillMaxWidth(),
                        color = grey700,
                        textAlign = TextAlign.Center,
                        style = body2Regular.toTextStyle()
                    )
                }

                Spacer(Modifier.size(28.dp))

                FillTextButton(text = buttonText,
                    fillBtnColorStyle = FillBtnColorStyle.Primary, modifier = Modifier.fillMaxWidth(), fillTextBtnSize = FillTextBtnSize.LARGE,
                    onClick = {
                        onClickButton()
                    })

                Spacer(Modifier.size(16.dp))
            }
        }
    }
}

/**
 * Fills in every text so the description branch renders, while onClickButton keeps its empty
 * default.
 */
@Preview
@Composable
private fun PassOrderOneButtonDialogPreview() {
    PassOrderOneButtonDialog(
        title = "Title",
        description = "description",
        buttonText = "Action"
    )
}
