/*
 * Wraps the design-system outlined text button as a full-width, medium, primary-styled action with
 * a fixed label and a trailing north-east arrow icon. It holds no state and passes clicks
 * unchanged to the caller's onClick.
 */
package com.ralrarix.feature.mileagemarket.ui.karrot.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.ralrarix.designsystem.R
import com.ralrarix.designsystem.compose.views.button.model.OutlineBtnColorStyle
import com.ralrarix.designsystem.compose.views.button.model.OutlineTextBtnSize
import com.ralrarix.designsystem.compose.views.button.textbtn.OutlineTextButton

@Composable
fun OpenKarrotAppButton(
    onClick: () -> Unit,
) {
    OutlineTextButton(
        modifier = Modifier.fillMaxWidth(),
        text = "당근 앱으로 이동하기",
        outlineBtnColorStyle = OutlineBtnColorStyle.PRIMARY,
        outlineTextBtnSize = OutlineTextBtnSize.MEDIUM,
        iconEnd = R.drawable.ic_arrow_north_east_outlined_medium,
        onClick = onClick,
    )
}

@Preview
@Composable
private fun OpenKarrotAppButtonPreview() {
    // The empty trailing lambda serves as onClick, so tapping in the preview does nothing.
    OpenKarrotAppButton {}
}
