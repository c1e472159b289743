/*
 * Renders the image section of a complaint form. It shows a header with an optional badge, a hint
 * asking for a photo of the menu price on the date it was found, the shared attachment grid, and a
 * caption listing example sources. The caller owns the image list and the max count. The grid only
 * reports add and delete taps back through the callbacks, and those taps pass through one
 * remembered event cutter before reaching the caller. Two previews render it empty and with one
 * item.
 */
package com.ralrarix.complaint.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.ralrarix.complaint.model.ComplaintImageUiModel
import com.ralrarix.designsystem.compose.theme.PassOrderTheme
import com.ralrarix.designsystem.compose.theme.grey300
import com.ralrarix.designsystem.compose.theme.grey700
import com.ralrarix.designsystem.compose.theme.grey800
import com.ralrarix.designsystem.compose.theme.h3ExtraBold
import com.ralrarix.designsystem.compose.theme.caption1Bold
import com.ralrarix.designsystem.compose.theme.body2Regular
import com.ralrarix.designsystem.compose.util.ext.toTextStyle
import com.ralrarix.designsystem.compose.views.imageattach.PassorderImageAttachment
import com.ralrarix.designsystem.util.MultipleEventsCutterManager
import com.ralrarix.designsystem.util.get

@Composable
internal fun ComplaintImageAttachment(
    modifier: Modifier = Modifier,
    maxCount: Int,
    images: List<ComplaintImageUiModel>,
    onAddPhotoClick: () -> Unit,
    onDeletePhotoClick: (idx: Int) -> Unit,
) {
    // Remembered so the same cutter instance survives recomposition; both add and delete clicks go
    // through it, so they share whatever gating it applies rather than each getting its own.
    val multipleEventsCutter = remember { MultipleEventsCutterManager.get() }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            Text(
                text = "이미지",
                style = h3ExtraBold.toTextStyle(),
            )
            // Grey pill badge marking the section as optional; padding comes after background so
            // the fill covers the padded area as well as the text.
            Text(
                modifier =
                    Modifier
                        .background(color = grey300, shape = RoundedCornerShape(10.dp))
                        .padding(vertical = 4.dp, horizontal = 6.dp),
                text = "선택",
                style = caption1Bold.toTextStyle(),
                color = grey700,
            )
        }
        Text(
            modifier = Modifier.padding(top = 4.dp),
            text = "발견 날짜 기준 메뉴 가격이 표시된 사진을 올려주세요!",
            style = body2Regular.toTextStyle(),
            color = grey800,
        )
        // Models whose image is null are dropped before reaching the grid, so for images [A with
        // no image, B] the grid shows a single photo, B.
        PassorderImageAttachment(
            modifier = Modifier.padding(vertical = 16.dp).fillMaxWidth(),
            maxCount = maxCount,
            uris = images.mapNotNull(ComplaintImageUiModel::image),
            onAddPhotoClick = { multipleEventsCutter.processEvent { onAddPhotoClick() } },
            onDeletePhotoClick = { idx ->
                multipleEventsCutter.processEvent {
                    // idx is a position in the filtered uri list, so it matches the position in
                    // images only when no entry was dropped by mapNotNull.
                    onDeletePhotoClick(idx)
                }
            },
        )
        Text(
            text = "(메뉴판, 가격표, 전단지 등)",
            style = body2Regular.toTextStyle(),
            color = grey700,
        )
    }
}

@Preview(
    showBackground = true,
    showSystemUi = true,
    widthDp = 500,
    heightDp = 1600,
)
@Composable
private fun ComplaintImageAttachmentPreview() {
    PassOrderTheme {
        // Empty list with maxCount 1 shows the section before any photo is attached.
        ComplaintImageAttachment(
            modifier =
                Modifier
                    .background(Color.White)
                    .padding(vertical = 16.dp),
            maxCount = 1,
            images = emptyList(),
            onAddPhotoClick = {},
            onDeletePhotoClick = {},
        )
    }
}

@Preview(
    showBackground = true,
    showSystemUi = true,
    widthDp = 500,
    heightDp = 1600,
)
@Composable
private fun ComplaintMultiImageAttachmentPreview() {
    PassOrderTheme {
        // One item against maxCount 1 renders the grid at its capacity.
        ComplaintImageAttachment(
            modifier =
                Modifier
                    .background(Color.White)
                    .padding(vertical = 16.dp),
            maxCount = 1,
            images =
                listOf(
                    ComplaintImageUiModel(
                        server = "",
                    ),
                ),
            onAddPhotoClick = {},
            onDeletePhotoClick = {},
        )
    }
}
