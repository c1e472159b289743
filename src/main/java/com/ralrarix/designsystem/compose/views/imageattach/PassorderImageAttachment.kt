/*
 * Renders an image attachment strip: a horizontal lazy row that starts with an add tile showing
 * the current count over the maximum, followed by one bordered thumbnail per entry, each with a
 * close button. The public composable keeps no state of its own, so after an add or delete
 * callback the caller must pass a new uris list for anything to change. Thumbnails load through
 * Coil's async painter, and the delete callback reports the entry's position in uris. The preview
 * functions render one-slot and three-slot setups, both empty and filled.
 */
package com.ralrarix.designsystem.compose.views.imageattach

import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import com.ralrarix.designsystem.R
import com.ralrarix.designsystem.compose.theme.caption1Regular
import com.ralrarix.designsystem.compose.theme.grey500
import com.ralrarix.designsystem.compose.theme.grey600
import com.ralrarix.designsystem.compose.theme.orange500
import com.ralrarix.designsystem.compose.util.ext.toTextStyle

/**
 * Entries in uris are typed Any and passed straight to rememberAsyncImagePainter, so any model
 * Coil accepts can be shown; scale applies to every thumbnail.
 */
@Composable
fun PassorderImageAttachment(
    modifier: Modifier = Modifier,
    maxCount: Int,
    uris: List<Any>,
    scale :ContentScale = ContentScale.Crop,
    onAddPhotoClick: ()->Unit,
    onDeletePhotoClick: (Int)->Unit,
) {


    LazyRow(
        modifier = modifier,
        verticalAlignment = Alignment.Bottom
    ) {
        // Worked cases: maxCount 1 with 0 items shows the tile, while maxCount 1 with 1 item hides
        // it; maxCount 3 with 3 items still shows the tile, reading 3/3, because only the one-slot
        // case is tested.
        if (maxCount != 1 || uris.size != 1) { // 최대 첨부 개수가 1개이고 첨부 파일이 1개일 때만 추가 버튼 숨김
            item {
                HeaderItem(uris.size, maxCount, onAddPhotoClick)
                Spacer(modifier = Modifier.width(8.dp))
            }
        }
        // The index captured here is the entry's position in uris, so the caller removes that
        // position from its own list.
        items(uris.size) { index  ->
            ContentItem(uri = uris[index],contentScale = scale){
                onDeletePhotoClick(index)
            }
            Spacer(modifier = Modifier.width(2.dp))
        }
    }
}


@Composable
private fun HeaderItem(
    count: Int,
    maxCount:Int,
    onAddPhotoClick: ()->Unit,
) {

    // The whole 80dp tile is the click target, and its 6dp top padding matches the thumbnails' top
    // padding, so both are 86dp tall and line up under the row's bottom alignment.
    Box(
        modifier = Modifier
            .padding(top = 6.dp)
            .size(80.dp).clickable { onAddPhotoClick() },
        contentAlignment = Alignment.TopStart
    ) {
        Image(
            painter = painterResource(id = R.drawable.img_upload_empty),
            contentDescription = "이미지 추가",
            modifier = Modifier.fillMaxSize()
        )
        Row(
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .padding(end = 8.dp, bottom = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,

        ) {

            // Orange only when at least one item is attached and more than one is allowed: 2/3 is
            // orange, while 0/3 and 1/1 stay grey.
            Text(
                text = "$count",
                color = if (count == 0) grey600
                        else if (maxCount>1) orange500
                        else  grey600,
                style = caption1Regular.toTextStyle()
            )
            Spacer(modifier = Modifier.width(1.dp))
            Text(
                text = "/",
                color = grey600,
                style = caption1Regular.toTextStyle()
            )
            Spacer(modifier = Modifier.width(1.dp))
            Text(
                text = "$maxCount",
                color = grey600,
                style = caption1Regular.toTextStyle()
            )
        }
    }
}

@Composable
private fun ContentItem(
    uri: Any,
    contentScale :ContentScale,
    onDeletePhotoClick: ()->Unit,
) {

    Box(
        contentAlignment = Alignment.TopStart
    ) {
        // Padding comes before size, so the image itself is 80dp inside an 86dp box; the border
        // and clip follow size and wrap only the 80dp image. The 6dp top and end gap leaves room
        // for the close icon in the corner.
        Image(
            painter = rememberAsyncImagePainter(uri),
            contentDescription = "선택한 이미지",
            modifier = Modifier
                .padding(start = 0.dp, top = 6.dp, end = 6.dp, bottom = 0.dp).size(80.dp).border(
                    1.5.dp, grey500, RoundedCornerShape(8.dp)
                ).clip(RoundedCornerShape(8.dp)),
            contentScale = contentScale
        )
        // Aligned to the box's top end, the icon sits over the padding gap and overlaps the
        // thumbnail's corner; it passes no index, since the lambda in the caller already holds it.
        Image(
            painter = painterResource(id = R.drawable.ic_upload_close),
            contentDescription = "닫기",
            modifier = Modifier.clickable { onDeletePhotoClick() }.align(Alignment.TopEnd)
        )
    }
}


@Composable
@Preview(showBackground = true)
fun PassorderImageAttachmentOneImageEmptyPreview() {

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        PassorderImageAttachment(
            maxCount = 1,
            uris = listOf(),
            onAddPhotoClick = {},
            onDeletePhotoClick = {}
        )
    }

}


@Composable
@Preview(showBackground = true)
fun PassorderImageAttachmentOneImageExistPreview() {

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Uri.EMPTY gives Coil a model with nothing to load, and with maxCount 1 and one entry the
        // add tile is hidden.
        PassorderImageAttachment(
            maxCount = 1,
            uris = listOf(Uri.EMPTY),
            onAddPhotoClick = {},
            onDeletePhotoClick = {},
        )
    }

}


@Composable
@Preview(showBackground = true)
fun PassorderImageAttachmentMultipleImageEmptyPreview() {

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        PassorderImageAttachment(
            maxCount = 3,
            uris = listOf(),
            onAddPhotoClick = {},
            onDeletePhotoClick = {}
        )
    }

}


@Composable
@Preview(showBackground = true)
fun PassorderImageAttachmentMultipleImageExistPreview() {

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Three entries against a maximum of three still show the add tile, with an orange 3 in
        // the counter.
        PassorderImageAttachment(
            maxCount = 3,
            uris = listOf(Uri.EMPTY, Uri.EMPTY, Uri.EMPTY),
            onAddPhotoClick = {},
            onDeletePhotoClick = {},
        )
    }

}
