/*
 * Renders selectable friend cards for a coffee gift event, each showing a circular profile
 * picture, a check mark, an optional badge, the friend's name and a reward amount. FriendInfoList
 * lays cards out in equal-weight slots and pads a short row with a spacer, so every row keeps the
 * same slot width. Each card is a stateless view of one CoffeeGiftEventContact and reports taps
 * through onClick; the caller must supply a contact with isSelected changed before the card
 * changes. Selection drives three 400 ms animations on the card, and three previews select a
 * contact after one second to show them.
 */
package com.ralrarix.coffeegiftevent.composable

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.ralrarix.coffeegiftevent.R
import com.ralrarix.designsystem.compose.theme.PassOrderTheme
import com.ralrarix.designsystem.compose.theme.caption1Bold
import com.ralrarix.designsystem.compose.theme.caption1Regular
import com.ralrarix.designsystem.compose.theme.grey400
import com.ralrarix.designsystem.compose.theme.grey800
import com.ralrarix.designsystem.compose.theme.orange500
import com.ralrarix.designsystem.compose.theme.white
import com.ralrarix.designsystem.compose.util.clickableWithoutRipple
import com.ralrarix.designsystem.compose.util.ext.toTextStyle
import com.ralrarix.designsystem.compose.views.loading.PassorderAsyncImage
import com.ralrarix.domain.enumset.coffeegiftevent.DefaultImageState
import com.ralrarix.domain.model.coffeegiftevent.CoffeeGiftEventContact
import com.ralrarix.domain.util.formatMoney

import kotlinx.coroutines.delay

/**
 * count is the number of slots the row is divided into, not the number of contacts. If there are
 * more contacts than count, each still gets a weight-1 slot and the row simply divides into more
 * parts.
 */
@Composable
fun FriendInfoList(
    modifier: Modifier = Modifier,
    count: Int,
    contacts: List<CoffeeGiftEventContact> = listOf(),
    onClick: (CoffeeGiftEventContact) -> Unit = {}
) {
    // The 16 dp gap is placed between every pair of children, including between the last card and
    // the trailing spacer.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(
            space = 16.dp,
            alignment = Alignment.CenterHorizontally,
        ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Each card takes weight 1, and the spacer that follows takes the number of missing slots
        // as its weight. For count = 4 and three contacts, the spacer gets weight 1, so each card
        // is a quarter of the width after gaps, just as in a full row. The takeIf guard skips the
        // spacer when the row is full or over-full, because Compose rejects a weight that is not
        // positive.
        contacts.forEach {
            // The same onClick is shared by every card; each card passes back its own contact.
            FriendInfo(
                contactInfo = it,
                modifier = Modifier.weight(1f),
                onClick = onClick
            )
        }
        (count - contacts.size).takeIf { it > 0 }?.let { spacerWeight ->
            Spacer(modifier = Modifier.weight(spacerWeight.toFloat()))
        }
    }
}
/**
 * All display state comes from contactInfo, and the only values held here are the animations. A
 * tap changes nothing until the caller recomposes this card with a contact whose isSelected
 * differs.
 */
@Composable
fun FriendInfo(
    contactInfo: CoffeeGiftEventContact,
    modifier: Modifier = Modifier,
    onClick: (CoffeeGiftEventContact) -> Unit = {}
) {
    // The check mark grows from 60 % to full size when selected and shrinks back when deselected,
    // over 400 ms.
    val imageScale by animateFloatAsState(
        targetValue = if (contactInfo.isSelected) 1f else 0.6f,
        animationSpec = tween(durationMillis = 400),
        label = ""
    )
    // This fades in step with the scale. An unselected check is fully transparent but is still
    // laid out at the top end.
    val imageAlpha by animateFloatAsState(
        targetValue = if (contactInfo.isSelected) 1f else 0f,
        animationSpec = tween(durationMillis = 400),
        label = ""
    )
    // This alpha is multiplied with the layer's own 0.8 white, so a fully selected card shows
    // white at about 0.8 × 0.8 = 0.64 opacity over the picture.
    val dimmedAlpha by animateFloatAsState(
        targetValue = if (contactInfo.isSelected) 0.8f else 0f,
        animationSpec = tween(durationMillis = 400),
        label = ""
    )
    // The whole card, name and reward included, is the tap target, and the tap hands the contact
    // back unchanged.
    Column(
        modifier = modifier
            .width(88.dp)
            .clickableWithoutRipple {
                onClick(contactInfo)
            },
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Padding comes before size, so this area is 72 dp tall: 8 dp of top padding above a 64 dp
        // square. In that square the circle, check mark and badge are stacked, with later children
        // drawn over earlier ones.
        Box(
            modifier = Modifier
                .padding(top = 8.dp)
                .size(64.dp)
        ) {
            // The circle shape clips both the picture and the dim layer, and a 1 dp grey outline
            // is drawn around them.
            Surface(
                shape = CircleShape,
                border = BorderStroke(1.dp, grey400),
                modifier = Modifier
                    .size(64.dp)
                    .align(Alignment.TopCenter)
            ) {
                // 1차적으로 프로필 이미지 URL이 있으면 AsyncImage, 없으면 기본값 매핑한 Local 리소스 출력
                contactInfo.profileImage?.takeIf {
                    // A URL is used only when it is non-blank and is not the literal placeholder
                    // path. Null is already removed by the safe call, and blank values, such as
                    // the empty profileImage in the previews, fall through to the local drawable.
                    !it.isNullOrBlank() && !it.equals("default/profile.image")
                }?.let {
                    // Crop scaling fills the 64 dp circle without distortion and cuts off whatever
                    // overflows.
                    PassorderAsyncImage(
                        modifier = Modifier.fillMaxSize(),
                        model = contactInfo.profileImage ?: "",
                        scale = ContentScale.Crop,
                        contentDescription = "친구 프로필 이미지"
                    )
                } ?: run {
                    // This branch is reached when the URL check fails. The drawable is chosen by
                    // defaultImageState, so different contacts can show different placeholder
                    // pictures.
                    Image(
                        painter = painterResource(id = when(contactInfo.defaultImageState) {
                            DefaultImageState.FIRST -> R.drawable.img_dummy_profile_1
                            DefaultImageState.SECOND -> R.drawable.img_dummy_profile_2
                            DefaultImageState.THIRD -> R.drawable.img_dummy_profile_3
                        }),
                        contentDescription = "친구 프로필 이미지(기본값)",
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Crop
                    )
                }
                // 선택 상태일 때 프로필 이미지 위에 흰색 딤 처리
                if(contactInfo.isSelected) {
                    // The dim layer is composed only while the contact is selected, and it is
                    // drawn above the picture inside the clipped circle.
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .graphicsLayer {
                                alpha = dimmedAlpha
                            }
                            .background(white.copy(alpha = 0.8f))
                    )
                }
            }
            // 체크 이미지 상태 변화에 따라 scale과 alpha 변화시키기
            Image(
                painter = painterResource(id = R.drawable.img_friend_contact_check),
                contentDescription = "친구 선택 체크박스",
                modifier = Modifier
                    .size(24.dp)
                    .align(Alignment.TopEnd)
                    .graphicsLayer {
                        // Scaling about the centre keeps the check mark anchored at its top-end
                        // position while it grows or shrinks.
                        transformOrigin = TransformOrigin.Center
                        scaleX = imageScale
                        scaleY = imageScale
                        alpha = imageAlpha
                    }
            )
            // The badge sits at the bottom end, drawn after the check mark. It does not depend on
            // selection and is not animated.
            if(contactInfo.isPasser) {
                Image(
                    painter = painterResource(id = R.drawable.img_passer_badge),
                    contentDescription = "패써 뱃지",
                    modifier = Modifier
                        .size(24.dp)
                        .align(Alignment.BottomEnd)
                )
            }
        }
        // The name is limited to one line with an ellipsis, so a long name cannot make one card
        // taller than its neighbours.
        Text(
            text = contactInfo.name,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 6.dp),
            style = caption1Regular.toTextStyle(),
            color = grey800,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        // The reward is shown with a plus sign in front and the won unit after it. Amounts of 1000
        // or more are orange, so 1000 shows orange and 999 grey. No maxLines is set, so a long
        // amount can wrap instead of being cut.
        Text(
            text = "+" + contactInfo.expectedReward.formatMoney() + "원",
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 4.dp, bottom = 8.dp),
            style = caption1Bold.toTextStyle(),
            color = if(contactInfo.expectedReward >= 1000) orange500 else grey800,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
        )
    }
}

/**
 * A single card starts with an empty profileImage, so it shows the local default picture. After
 * one second the contact is selected so the check, scale and dim animations can be seen.
 */
@Preview(showBackground = true)
@Composable
private fun FriendInfoPreview() {
    var contactInfo by remember {
        mutableStateOf(
            CoffeeGiftEventContact(
                name = "김패써",
                phone = "010-1111-2222",
                profileImage = "",
                contactScore = 0,
                userScore = 0,
                eventParticipationScore = 0,
                expectedReward = 1000,
                isPasser = true,
                isSelected = false
            )
        )
    }
    // Keyed on Unit, this effect runs once when the preview enters composition. copy builds a new
    // contact, so assigning it changes the state and triggers recomposition.
    LaunchedEffect(Unit) {
        delay(1000L)
        contactInfo = contactInfo.copy(isSelected = true)
    }
    PassOrderTheme {
        FriendInfo(
            contactInfo = contactInfo
        )
    }
}

/**
 * Four contacts in four slots fill the row with no spacer, mixing every combination of selected
 * and badge. After one second the first contact is replaced by a selected copy.
 */
@Preview(showBackground = true)
@Composable
private fun FriendInfoListPreview() {
    var friendList by remember {
        mutableStateOf(
            listOf(
                CoffeeGiftEventContact(
                    name = "김패써",
                    phone = "010-1111-2222",
                    profileImage = null,
                    contactScore = 0,
                    userScore = 0,
                    eventParticipationScore = 0,
                    expectedReward = 1000,
                    isPasser = false,
                    isSelected = false
                ),
                CoffeeGiftEventContact(
                    name = "김패써",
                    phone = "010-1111-2222",
                    profileImage = "",
                    contactScore = 0,
                    userScore = 0,
                    eventParticipationScore = 0,
                    expectedReward = 1000,
                    isPasser = false,
                    isSelected = true
                ),
                CoffeeGiftEventContact(
                    name = "김패써",
                    phone = "010-1111-2222",
                    profileImage = "",
                    contactScore = 0,
                    userScore = 0,
                    eventParticipationScore = 0,
                    expectedReward = 1000,
                    isPasser = true,
                    isSelected = false
                ),
                CoffeeGiftEventContact(
                    name = "김패써",
                    phone = "010-1111-2222",
                    profileImage = "",
                    contactScore = 0,
                    userScore = 0,
                    eventParticipationScore = 0,
                    expectedReward = 1000,
                    isPasser = true,
                    isSelected = true
                )
            )
        )
    }
    LaunchedEffect(Unit) {
        delay(1000L)
        // A new list with one replaced element is built and assigned, because the state only
        // notifies readers when its value changes. The copy differs from the old list in the first
        // contact's isSelected.
        val newList = friendList.toMutableList().apply {
            set(0, friendList[0].copy(isSelected = true))
        }
        friendList = newList
    }
    PassOrderTheme {
        FriendInfoList(
            count = 4,
            contacts = friendList
        )
    }
}

/**
 * chunked(2) splits the contacts into rows of two, and each row is its own FriendInfoList with
 * count = 2. With an odd number of contacts, the last chunk has one card, and a weight-1 spacer
 * keeps that card at half width.
 */
@Preview(showBackground = true)
@Composable
private fun FriendInfoLazyColumnPreview() {
    var friendList by remember {
        mutableStateOf(
            listOf(
                CoffeeGiftEventContact(
                    name = "김패써",
                    phone = "010-1111-2222",
                    profileImage = null,
                    contactScore = 0,
                    userScore = 0,
                    eventParticipationScore = 0,
                    expectedReward = 1000,
                    isPasser = false,
                    isSelected = false
                ),
                CoffeeGiftEventContact(
                    name = "김패써",
                    phone = "010-1111-2222",
                    profileImage = "",
                    contactScore = 0,
                    userScore = 0,
                    eventParticipationScore = 0,
                    expectedReward = 1000,
                    isPasser = false,
                    isSelected = true
                ),
                CoffeeGiftEventContact(
                    name = "김패써",
                    phone = "010-1111-2222",
                    profileImage = "",
                    contactScore = 0,
                    userScore = 0,
                    eventParticipationScore = 0,
                    expectedReward = 1000,
                    isPasser = true,
                    isSelected = false
                ),
                CoffeeGiftEventContact(
                    name = "김패써",
                    phone = "010-1111-2222",
                    profileImage = "",
                    contactScore = 0,
                    userScore = 0,
                    eventParticipationScore = 0,
                    expectedReward = 1000,
                    isPasser = true,
                    isSelected = true
                )
            )
        )
    }
    // As in the row preview, the first contact becomes selected after one second, which also
    // animates the card in the first lazy row.
    LaunchedEffect(Unit) {
        delay(1000L)
        val newList = friendList.toMutableList().apply {
            set(0, friendList[0].copy(isSelected = true))
        }
        friendList = newList
    }
    LazyColumn() {
        items(friendList.chunked(2)) { chunk ->
            FriendInfoList(
                count = 2,
                contacts = chunk
            )
        }
    }
}
