/*
 * Builds the notice and event screen: a ViewModel's banner state flows into a stateless container,
 * which shows a snapping banner carousel with a page counter followed by one tappable row per news
 * category. NoticeEventScreen only collects the state and forwards callbacks, so
 * NoticeEventContainer can be previewed with fixed data. While the state is Loading the body stays
 * empty. Success supplies the banners, and any other state shows the category rows beside an empty
 * carousel, with Error also raising a snackbar. Banner taps hand the ResponseNoticeBanner upward,
 * and row taps hand the EnumNewsCategory upward.
 */
package com.syledex.mkseo.passorder.presentation.ui.notice

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import coil.compose.AsyncImage
import com.syledex.mkseo.passorder.R
import com.ralrarix.core.common.url.S3ImageBaseUrl
import com.ralrarix.designsystem.compose.theme.grey400
import com.ralrarix.designsystem.compose.theme.grey500
import com.ralrarix.designsystem.compose.theme.grey700
import com.ralrarix.designsystem.compose.theme.grey800
import com.ralrarix.designsystem.compose.theme.body1Bold
import com.ralrarix.designsystem.compose.theme.caption1Bold
import com.ralrarix.designsystem.compose.theme.caption1Regular
import com.ralrarix.designsystem.compose.theme.PassOrderTheme
import com.ralrarix.designsystem.compose.util.ext.toTextStyle
import com.ralrarix.designsystem.compose.views.appbar.PassorderAppBar
import com.ralrarix.designsystem.compose.views.appbar.model.AppBarMode
import com.ralrarix.designsystem.compose.views.divider.PassorderDivider
import com.ralrarix.designsystem.compose.views.divider.model.DividerSize
import com.ralrarix.domain.serialized.common.ResponseNoticeBanner

@Composable
fun NoticeEventScreen(
    model: NoticeEventViewModel = viewModel(),
    onBack: () -> Unit = {},
    onClickTab: (EnumNewsCategory) -> Unit = {},
    onClickNoticeBanner: (ResponseNoticeBanner) -> Unit = {},
) {
    // collectAsState with no initial value reads the StateFlow's current value on first
    // composition, then recomposes the container on every new emission.
    val noticeEventUIEvent by model.bannerListState.collectAsState()

    NoticeEventContainer(
        noticeEventUIEvent = noticeEventUIEvent,
        onClickFinish = onBack,
        onClickTab = onClickTab,
        onClickNoticeBanner = onClickNoticeBanner,
    )
}

@Composable
fun NoticeEventContainer(
    noticeEventUIEvent: NoticeEventUIEvent,
    onClickFinish: () -> Unit = {},
    onClickTab: (EnumNewsCategory) -> Unit = {},
    onClickNoticeBanner: (ResponseNoticeBanner) -> Unit = {},
) {
    // The host is remembered so it survives recomposition; the Error effect below posts messages
    // into it and BlackSnackbar draws them.
    val snackbarHostState = remember { SnackbarHostState() }
    // entries keeps declaration order, so the category rows appear in the order the enum declares
    // them.
    val newsList = EnumNewsCategory.entries

    Scaffold(
        topBar = {
            PassorderAppBar(
                appBarMode = AppBarMode.Close,
                title = "공지사항/이벤트",
                isDividerShown = true,
                onNavigationIconClick = { onClickFinish() }
            )
        },
        snackbarHost = { BlackSnackbar(snackbarHostState) },
        containerColor = Color.White
    ) { innerPadding ->
        Column(modifier = Modifier.padding(innerPadding)) {
            // A Loading state renders nothing inside the scaffold, not even the category rows, so
            // the whole body appears at once when loading ends.
            if (noticeEventUIEvent !is NoticeEventUIEvent.Loading) {
                // Starts empty so that a non-Success state still renders the pager with zero pages
                // and no indicator, keeping the layout below in place.
                var noticeList = listOf<ResponseNoticeBanner>()

                when (noticeEventUIEvent) {
                    is NoticeEventUIEvent.Success -> {
                        noticeList = noticeEventUIEvent.notices
                    }
                    else -> {}
                }

                Spacer(modifier = Modifier.height(26.dp))
                NoticePager(
                    bannerItemList = noticeList,
                    onClickNoticeBanner = { onClickNoticeBanner(it) }
                )
                Spacer(modifier = Modifier.height(28.dp))

                PassorderDivider(dividerSize = DividerSize.LARGE)
                // A SMALL divider is drawn only between rows; enum constants compare by identity,
                // so three categories give two dividers under the LARGE one.
                newsList.forEach {
                    NewsItemCategory(
                        it,
                        onClickTab = { onClickTab(it) },
                    )
                    if (it != newsList.last()) {
                        PassorderDivider(dividerSize = DividerSize.SMALL)
                    }
                }

                if (noticeEventUIEvent is NoticeEventUIEvent.Error) {
                    // Keyed on the error value, so recomposition does not show it again and a new
                    // key restarts the effect; if the state leaves Error, the effect is cancelled
                    // while showSnackbar is still suspended.
                    LaunchedEffect(noticeEventUIEvent) {
                        // A present code is wrapped in parentheses, for example 500 becomes
                        // "(500)" in front of the message; a null code falls back to the fixed
                        // server-problem phrase instead.
                        val errorCodeToMsg: String? = noticeEventUIEvent.errorCode?.let { "($it)" }
                        val errorMsg = "${errorCodeToMsg ?: "서버 문제로 인해 "}이벤트를 불러오는데 실패했어요"
                        snackbarHostState.showSnackbar(errorMsg)
                    }
                }
            }
        }
    }
}

@Composable
private fun NoticePager(
    bannerItemList: List<ResponseNoticeBanner> = listOf(),
    onClickNoticeBanner: (ResponseNoticeBanner) -> Unit = {},
) {

    // The same width sets the fixed page size and the side padding that centres each page.
    val itemWidth = 300.dp

    // The page count lambda reads the list size, so an empty list gives a pager with no pages.
    val pagerState = rememberPagerState(pageCount = { bannerItemList.size })
    // Holds the 1-based number shown by the indicator; it stays 0 only until the flow below first
    // emits.
    var currentPage by remember { mutableStateOf(0) }

    // 현재 페이지 계산 Effect
    LaunchedEffect(pagerState) {
        // snapshotFlow emits the pager's 0-based page whenever it changes, so page 0 is shown as 1
        // and page 4 as 5.
        snapshotFlow { pagerState.currentPage }.collect {
            currentPage = it + 1
        }
    }

    Column (modifier = Modifier.fillMaxWidth()) {
        // Side padding is half the width left beside one page, for example (360dp - 300dp) / 2 =
        // 30dp on each side, which centres the current banner and lets neighbours peek in.
        HorizontalPager(
            state = pagerState,
            contentPadding = PaddingValues(
                horizontal = (LocalConfiguration.current.screenWidthDp.dp - itemWidth) / 2
            ),
            pageSize = PageSize.Fixed(itemWidth),
            pageSpacing = 8.dp
        ) { index ->
            Box(
                contentAlignment = Alignment.TopStart,
                modifier = Modifier
                    .size(itemWidth)
                    .align(Alignment.CenterHorizontally)
            ) {
                // One modifier serves both the image and the placeholder, so both have the same
                // square size, rounded clip, border and tap target; clip comes before clickable so
                // the ripple stays inside the rounded shape.
                val adjustedModifier = Modifier
                    .sizeIn(maxWidth = itemWidth)
                    .fillMaxWidth()
                    .aspectRatio(1f)
                    .clip(RoundedCornerShape(16.dp))
                    .border(
                        width = 1.dp,
                        color = grey400
                    )
                    .clickable { onClickNoticeBanner(bannerItemList[index]) }

                // media is a path appended to S3ImageBaseUrl; null or blank media gets a flat
                // grey500 square instead of a network load.
                val media = bannerItemList[index].media
                if (!media.isNullOrBlank()) {
                    // Coil loads the image asynchronously, so the box keeps its size from the
                    // modifier while the image is still loading.
                    AsyncImage(
                        modifier = adjustedModifier,
                        model = "$S3ImageBaseUrl$media",
                        contentDescription = "배너 이미지",
                    )
                } else {
                    Image(
                        modifier = adjustedModifier,
                        painter = ColorPainter(grey500),
                        contentDescription = "배너 이미지 url 없을 경우",
                    )
                }
            }
        }

        // 페이지 인디케이터
        if (bannerItemList.isNotEmpty()) {
            // Drawn only when there are banners, so a "0/0" counter never appears.
            NoticePagerIndicator(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = 18.dp),
                currentPage = currentPage,
                pageSize = bannerItemList.size
            )
        }

    }
}

@Composable
private fun NoticePagerIndicator(
    modifier: Modifier = Modifier,
    currentPage: Int,
    pageSize: Int,
) {
    // The counter sits on an 80 % opaque grey800 card with no elevation, so no shadow is drawn.
    Card(
        shape = RoundedCornerShape(12.dp),
        modifier = modifier,
        colors = CardDefaults.cardColors(
            containerColor = grey800.copy(alpha = 0.8f)
        ),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 0.dp
        )
    ) {
        // The three texts read as current/total, for example "2/5" on the second of five banners,
        // with only the current number in bold.
        Row(
            modifier = Modifier.padding(vertical = 4.dp, horizontal = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = currentPage.toString(),
                color = Color.White,
                style = caption1Bold.toTextStyle()
            )
            Text(
                text = "/",
                color = Color.White,
                style = caption1Regular.toTextStyle()
            )
            Text(
                text = pageSize.toString(),
                color = Color.White,
                style = caption1Regular.toTextStyle()
            )
        }
    }
}

@Composable
private fun NewsItemCategory(
    category: EnumNewsCategory,
    onClickTab: (EnumNewsCategory) -> Unit = {},
) {
    // The clickable covers the full width and both spacers, so the whole 16dp-padded band responds
    // to taps.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClickTab(category) }
    ) {
        Spacer(modifier = Modifier.height(16.dp))
        Row(
            modifier = Modifier.padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(category.icon),
                contentDescription = "리스트 아이콘",
                colorFilter = ColorFilter.tint(grey800)
            )

            Spacer(modifier = Modifier.width(8.dp))

            // weight(1f) takes the remaining width, pushing the chevron to the end of the row.
            Text(
                text = category.title,
                modifier = Modifier.weight(1f),
                color = grey800,
                style = body1Bold.toTextStyle()
            )

            Image(
                painter = painterResource(R.drawable.ic_chevron_right_outlined_large),
                contentDescription = "리스트 아이콘",
                colorFilter = ColorFilter.tint(grey700)
            )
        }
        Spacer(modifier = Modifier.height(16.dp))
    }
}


@Composable
private fun BlackSnackbar(state: SnackbarHostState) {
    // Each SnackbarData from the host is drawn with a black background and white text and action
    // colors.
    SnackbarHost(hostState = state) {
        Snackbar(
            it,
            containerColor = Color.Black,
            contentColor = Color.White,
            actionColor = Color.White
        )
    }
}


// region Preview
@Preview(showBackground = true)
@Composable
fun NoticeEventScreenPreview() {
    PassOrderTheme {
        // Feeds a Success state with the dummy banners so both the carousel and the category rows
        // render in preview.
        NoticeEventContainer(
            noticeEventUIEvent = NoticeEventUIEvent.Success(noticeDummyList),
            onClickFinish = { },
            onClickTab = { },
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun NewsItemPreview() {
    PassOrderTheme {
        NewsItemCategory(EnumNewsCategory.NOTICE)
    }
}

@Preview(showBackground = true)
@Composable
private fun NoticePagerPreview() {
    PassOrderTheme {
        NoticePager(
            bannerItemList = noticeDummyList
        )
    }
}


@Preview(showBackground = true)
@Composable
private fun NoticePagerIndicatorPreview() {
    PassOrderTheme {
        NoticePagerIndicator(
            currentPage = 1,
            pageSize = 6
        )
    }
}


/**
 * A getter, so each access builds a fresh list of two fixed sample banners used only by the
 * previews.
 */
private val noticeDummyList: List<ResponseNoticeBanner>
    get() = listOf(
        ResponseNoticeBanner("ipsum", "nisl", "molestiae", "sea", "ubique", 2822, 7189, null, false, null, 7971, 2503, null),
        ResponseNoticeBanner("vocibus", "ceteros", "audire", "duis", "congue", 9776, 9885, null, false, null, 9888, 7088, null)
    )
// endregion
