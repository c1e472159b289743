/*
 * Shows the event list screen. The activity puts a Compose tree into a container layout and asks
 * its view model to load events. Taps are routed by event identifier to the gift card screen, the
 * event-stores screen or a web landing page. EventListScaffold collects the view model's
 * bannerListState and the window's fold info. It shows Empty while loading, for an empty list and
 * on error, and shows a snackbar on error. Otherwise EventList shows a two-column grid when a
 * vertical fold is present and a single column in every other case. EventItem dims a banner and
 * ignores its taps when its status is not posting.
 */
package com.syledex.mkseo.passorder.presentation.ui.notice

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.window.layout.FoldingFeature
import androidx.window.layout.WindowInfoTracker
import androidx.window.layout.WindowLayoutInfo
import com.ralrarix.core.common.url.S3ImageBaseUrl
import com.ralrarix.core_ui.databinding.ComposeContainerBinding
import com.ralrarix.designsystem.compose.theme.PassOrderTheme
import com.ralrarix.designsystem.compose.theme.body1Bold
import com.ralrarix.designsystem.compose.theme.caption1Bold
import com.ralrarix.designsystem.compose.theme.caption1Regular
import com.ralrarix.designsystem.compose.theme.grey400
import com.ralrarix.designsystem.compose.theme.grey500
import com.ralrarix.designsystem.compose.theme.grey600
import com.ralrarix.designsystem.compose.theme.grey700
import com.ralrarix.designsystem.compose.theme.grey800
import com.ralrarix.designsystem.compose.util.ext.toTextStyle
import com.ralrarix.designsystem.compose.views.appbar.PassorderAppBar
import com.ralrarix.designsystem.compose.views.appbar.model.AppBarMode
import com.ralrarix.designsystem.compose.views.divider.PassorderDivider
import com.ralrarix.designsystem.compose.views.divider.model.DividerSize
import com.ralrarix.designsystem.compose.views.loading.PassorderAsyncImage
import com.ralrarix.domain.enumset.event.EnumEventStore
import com.ralrarix.domain.model.common.Notice
import com.ralrarix.domain.serialized.common.ResponseNoticeBanner
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.common.Utils
import com.syledex.mkseo.passorder.common.static_vars.Config
import com.syledex.mkseo.passorder.presentation.ui.giftcard.GiftCardSplashActivity
import com.syledex.mkseo.passorder.presentation.ui.main.landing.AllEventStoresActivity
import com.syledex.mkseo.passorder.presentation.ui.web.landing.WebLandingActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * Uses the compose_container layout only as a host: the whole screen is set into its container
 * view. The view model decides the app bar mode, which both the scaffold and finish read.
 */
@AndroidEntryPoint
class EventListActivity : Hilt_EventListActivity<ComposeContainerBinding>(R.layout.compose_container) {
    /**
     * Scoped to this activity by viewModels(), so it outlives configuration changes. The screen
     * content and finish() share this same instance.
     */
    private val noticeEventViewModel: NoticeEventViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.container.setContent {
            PassOrderTheme {
                Surface(
                    modifier = Modifier.fillMaxSize(),
                    color = Color.White
                ) {
                    EventListScaffold(
                        model = noticeEventViewModel,
                        onClickFinish = {
                            finish()
                        },
                        onClickNotice = {
                            openEventDetailActivity(it)
                        },
                        appBarMode = noticeEventViewModel.appBarMode
                    )
                }
            }
        }

        // Runs on every onCreate, so a recreated activity requests the list again even though the
        // view model survives. The scaffold collects bannerListState and redraws when the result
        // arrives.
        noticeEventViewModel.getEventList()
    }

    // Some events open a dedicated screen; all others open the web landing page.
    private fun openEventDetailActivity(notice: ResponseNoticeBanner) {
        // Matching is on the exact identifier string. The gift card screen is opened with no
        // extras. The event-stores screen receives the RECEIPT store kind and a referral tag.
        when (notice.identifier) {
            "5ca008df-2f53-4dd0-83b6-ae30add3f3b8" -> {
                startActivity(Intent(this@EventListActivity, GiftCardSplashActivity::class.java))
            }
            "05cb956d-3c0e-4c36-8856-0731e3c8bb43" -> {
                startActivity(Intent(this@EventListActivity, AllEventStoresActivity::class.java).also {
                    it.putExtra("show_event_stores", EnumEventStore.RECEIPT)
                    it.putExtra("referral", "notice_and_event")
                })
            }
            else -> {
                startActivity(Intent(this@EventListActivity, WebLandingActivity::class.java).also {
                    // The landing screen receives only a Notice built from the identifier, not the
                    // banner's other fields. It also gets its own referral extra.
                    it.putExtra("notice", Notice(notice.identifier))
                    it.putExtra("send_coffee_landing_referral", "notice_and_event")
                })
            }
        }
    }

    override fun finish() {
        super.finish()
        // The slide-out-right exit animation applies only in Back mode. In every other mode the
        // platform's default transition is used.
        if (noticeEventViewModel.appBarMode == AppBarMode.Back) {
            overridePendingTransition(R.anim.anim_nothing, R.anim.slide_out_right)
        }
    }
}

/**
 * When model is not passed, viewModel() takes one from the nearest ViewModelStoreOwner; the
 * activity passes its own instance instead. appBarMode is a separate parameter, so the app bar
 * does not observe the model.
 */
@Composable
fun EventListScaffold(
    model: NoticeEventViewModel = viewModel(),
    onClickFinish: () -> Unit = {},
    onClickNotice: (bannerModel: ResponseNoticeBanner) -> Unit = {},
    appBarMode: AppBarMode,
) {
    // Remembered so a snackbar that is showing survives recomposition.
    val snackbarHostState = remember { SnackbarHostState() }
    val bannerListState by model.bannerListState.collectAsState()

    val context = LocalContext.current
    // The tracker is created once per composition. Its flow starts from empty layout info, so
    // foldFeature stays null until the first emission and the single-column list is shown first.
    val layoutInfoFlow = remember { WindowInfoTracker.getOrCreate(context) }
    val layoutInfo by layoutInfoFlow.windowLayoutInfo(context)
        .collectAsState(WindowLayoutInfo(emptyList()))
    // Only the first folding feature is used. Other display features, and any further folds, are
    // ignored.
    val foldFeature =
        layoutInfo.displayFeatures
            .filterIsInstance<FoldingFeature>()
            .firstOrNull()

    Scaffold(
        topBar = {
            PassorderAppBar(
                appBarMode = appBarMode,
                title = "이벤트",
                onNavigationIconClick = { onClickFinish() }
            )
        },
        snackbarHost = {
            SnackbarHost(snackbarHostState)
        },
    ) { paddingValues ->
        Surface(modifier = Modifier.padding(paddingValues), color = Color.White) {
            when (bannerListState) {
                is NoticeEventUIEvent.Success -> {
                    // The explicit cast is needed because bannerListState is a delegated property,
                    // so the `is` check cannot smart-cast it.
                    val notices = (bannerListState as NoticeEventUIEvent.Success).notices
                    // An empty successful result shows the same Empty view as loading and error.
                    when (notices.isEmpty()) {
                        true -> {
                            Empty()
                        }
                        else -> {
                            EventList(notices, foldFeature, onClickNotice = onClickNotice)
                        }
                    }
                }
                is NoticeEventUIEvent.Loading -> {
                    // The loading state has no spinner; it shows the "no events" message until a
                    // result arrives.
                    Empty()
                }
                is NoticeEventUIEvent.Error -> {
                    val error = bannerListState as NoticeEventUIEvent.Error
                    Empty()

                    // With a constant key the effect runs once while the Error branch stays
                    // composed. If the state leaves Error and later returns, the branch recomposes
                    // and the snackbar shows again. For example, errorCode 500 gives "(500)"
                    // directly followed by the fixed message, with no space between them. A null
                    // code gives the server-problem prefix instead.
                    LaunchedEffect(true) {
                        val errorResponse = StringBuilder()
                        when (error.errorCode != null) {
                            true -> errorResponse.append("(${error.errorCode})")
                            else -> errorResponse.append("서버 문제로 인해 ")
                        }

                        errorResponse.append("이벤트 리스트 호출에 실패했습니다.")
                        // showSnackbar suspends until the snackbar is dismissed or times out. A
                        // newer effect or leaving composition cancels it.
                        snackbarHostState.showSnackbar(errorResponse.toString())
                    }
                }
            }
        }
    }
}

@Composable
private fun EventList(
    list: List<ResponseNoticeBanner>,
    feature: FoldingFeature?,
    modifier: Modifier = Modifier,
    onClickNotice: (bannerModel: ResponseNoticeBanner) -> Unit,
) {
    val spacedBy = 16.dp

    // Two columns only when a fold exists and runs vertically. A null feature makes the comparison
    // false, and a horizontal fold also gives the single column.
    when (feature?.orientation == FoldingFeature.Orientation.VERTICAL) {
        true -> {
            // Spacing is horizontal only. Vertical rhythm between rows comes from the padding
            // inside each EventItem.
            LazyVerticalGrid(
                columns = GridCells.Fixed(2),
                modifier = modifier,
                contentPadding = PaddingValues(horizontal = spacedBy),
                horizontalArrangement = Arrangement.spacedBy(spacedBy)
            ) {
                // Keys are the banner identifiers, so identifiers must be unique within the list;
                // lazy layouts reject duplicate keys. The same key and contentType choices are
                // repeated in the column branch below.
                items(count = list.size,
                    key = { index -> list[index].identifier },
                    contentType = { null },
                    itemContent = { i ->
                        val item = list[i]
                        EventItem(notice = item, onClickNotice = onClickNotice)
                    })
            }
        }
        else -> {
            LazyColumn(
                modifier = modifier,
                contentPadding = PaddingValues(horizontal = spacedBy)
            ) {
                items(count = list.size,
                    key = { index -> list[index].identifier },
                    contentType = { null },
                    itemContent = { i ->
                        val item = list[i]
                        EventItem(notice = item, onClickNotice = onClickNotice)
                    })
            }
        }
    }
}

@Composable
fun EventItem(
    notice: ResponseNoticeBanner,
    modifier: Modifier = Modifier,
    onClickNotice: (bannerModel: ResponseNoticeBanner) -> Unit = {},
) {
    // A banner counts as active only when its integer status equals the ordinal of the posting
    // constant. Any other value is treated as an ended event.
    val isPosting = notice.status == Config.NoticeStatus.posting.ordinal

    Box(
        modifier = modifier
            .fillMaxWidth()
            .then(
                if (isPosting) {
                    Modifier
                } else {
                    // Ended events get a translucent white background over the whole row, on top
                    // of the overlay drawn on the image.
                    Modifier.background(Color.White.copy(alpha = 0.9f))
                }
            )
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null, // 터치 색 깔 없앰
                onClick = {
                    if (isPosting) onClickNotice(notice)
                }
            )
    ) {
        Column(modifier = Modifier.padding(top = 16.dp)) {
            Box(modifier = Modifier) {
                // The URL is the image base URL with bannerMedia appended as is. The 38:11 ratio
                // makes a 380dp-wide banner 110dp tall. The clip and the border use the same 8dp
                // corner shape, so the border follows the rounded edge.
                PassorderAsyncImage(
                    model = "$S3ImageBaseUrl${notice.bannerMedia}",
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(38f / 11f)
                        .clip(RoundedCornerShape(8.dp))
                        .border(1.dp, grey400, RoundedCornerShape(8.dp)),
                    scale = ContentScale.Crop,
                    contentDescription = "배너 이미지"
                )

                // matchParentSize makes the overlay exactly cover the image without changing the
                // Box's measured size.
                if (!isPosting) {
                    Box(
                        modifier = Modifier
                            .matchParentSize()
                            .background(Color.White.copy(alpha = 0.9f)),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = "종료된 이벤트 입니다",
                            color = grey800,
                            textAlign = TextAlign.Center,
                            style = body1Bold.toTextStyle()
                        )
                    }
                }
            }

            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = notice.title,
                color = if (isPosting) grey800 else grey600,
                style = body1Bold.toTextStyle()
            )
            Spacer(modifier = Modifier.height(12.dp))

            // The display text is whatever Utils.dateConverter returns for createdDate with the
            // given pattern.
            val date = Utils.dateConverter(
                notice.createdDate,
                "yyyy.MM.dd"
            )
            Text(
                text = date,
                color = if (isPosting) grey700 else grey500,
                style = caption1Regular.toTextStyle()
            )
            Spacer(modifier = Modifier.height(16.dp))
        }

        // separator
        PassorderDivider(
            modifier = Modifier.align(Alignment.BottomCenter),
            dividerSize = DividerSize.SMALL
        )
    }
}

/**
 * Shared placeholder for loading, error and empty results. It fills the available space and
 * centers an image above the "no events" message.
 */
@Composable
fun Empty() {
    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        Image(
            painter = painterResource(id = R.drawable.panic),
            contentDescription = "리스트 empty view",
            modifier = Modifier
                .width(100.dp)
                .height(140.dp),
        )

        Text(
            text = "이벤트가 없습니다.",
            modifier = Modifier.fillMaxWidth(),
            color = grey800,
            textAlign = TextAlign.Center,
            style = caption1Bold.toTextStyle()
        )

    }
}

/**
 * Uses posting status, so only the active style is previewed.
 */
@Preview(name = "이벤트 아이템")
@Composable
fun EventItemPreview() {
    PassOrderTheme {
        // The banner URL is sample data. In the real item it would be appended to the image base
        // URL.
        val banner1 = ResponseNoticeBanner(
            identifier = "1",
            bannerMedia = "https://cdn.example/banner1.jpg",
            status = Config.NoticeStatus.posting.ordinal,
            priority = 1,
            title = "Summer Sale",
            createdDate = "2023-07-30",
            modifiedDate = "2023-07-30",
            contents = "",
            kind = 0,
            media = null,
            popupActive = false,
            popupMedia = null,
            exposure = 0
        )

        EventItem(notice = banner1, modifier = Modifier, onClickNotice = {})
    }
}

@Preview(name = "empty view")
@Composable
fun EmptyPreview() {
    PassOrderTheme {
        Empty()
    }
}
