/*
 * Shows a together-order screen for the three ExitOrderTogetherType cases (Complete, Disperse,
 * Exit), with content shaped by the user's OrderTogetherPassorType segment.
 * ExitOrderTogetherScreen reads the segment, nickname and store name from a Hilt-provided
 * OrderTogetherViewModel and freezes them with remember. It then builds the highlighted texts,
 * logs one view event, and lays out a close app bar, a scrollable body and a pinned footer button.
 * The nickname line, description, store line and explanation appear only for segments other than
 * DEFAULT, while the image slot and notice box are called for every segment. The footer button
 * sends its own GA event and user action before handing type and segment to onClickConfirmButton,
 * so logging always precedes the caller's reaction.
 */
package com.ralrarix.togetherorder.exit.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.hilt.navigation.compose.hiltViewModel
import com.ralrarix.core_ui.util.ext.ellipsize
import com.ralrarix.core_ui.util.sendGAEvent
import com.ralrarix.designsystem.compose.theme.body1Bold
import com.ralrarix.designsystem.compose.theme.body1ExtraBold
import com.ralrarix.designsystem.compose.theme.body2Regular
import com.ralrarix.designsystem.compose.theme.caption1ExtraBold
import com.ralrarix.designsystem.compose.theme.grey700
import com.ralrarix.designsystem.compose.theme.grey800
import com.ralrarix.designsystem.compose.theme.h2ExtraBold
import com.ralrarix.designsystem.compose.theme.h3ExtraBold
import com.ralrarix.designsystem.compose.theme.h3Regular
import com.ralrarix.designsystem.compose.theme.orange200
import com.ralrarix.designsystem.compose.theme.orange500
import com.ralrarix.designsystem.compose.util.ext.toTextStyle
import com.ralrarix.designsystem.compose.util.makeMultipleStyledAnnotatedStr
import com.ralrarix.designsystem.compose.views.appbar.PassorderAppBar
import com.ralrarix.designsystem.compose.views.appbar.model.AppBarMode
import com.ralrarix.designsystem.compose.views.button.model.FillBtnColorStyle
import com.ralrarix.designsystem.compose.views.button.model.FillTextBtnSize
import com.ralrarix.designsystem.compose.views.button.textbtn.FillTextButton
import com.ralrarix.designsystem.compose.views.loading.PassorderAsyncImage
import com.ralrarix.domain.enumset.useraction.UserActionRecordType
import com.ralrarix.feature.useraction.UserActionUtil
import com.ralrarix.togetherorder.R
import com.ralrarix.togetherorder.common.business.OrderTogetherViewModel
import com.ralrarix.togetherorder.exit.model.ExitOrderTogetherType
import com.ralrarix.togetherorder.model.type.OrderTogetherPassorType

const val ORDER_TOGETHER_EXIT_SCREEN = "ORDER_TOGETHER_EXIT"

/**
 * model has a default from hiltViewModel, so callers usually pass only type and the two callbacks.
 * onClickBackPressed is wired to the app bar's navigation icon.
 */
@Composable
fun ExitOrderTogetherScreen(
    modifier: Modifier = Modifier,
    model: OrderTogetherViewModel = hiltViewModel(),
    type: ExitOrderTogetherType,
    onClickBackPressed: () -> Unit,
    onClickConfirmButton: (ExitOrderTogetherType, OrderTogetherPassorType) -> Unit,
) {
    // Read once on first composition because remember has no key. A null userPasserType falls back
    // to DEFAULT, which hides every segment-specific section below.
    val passorType = remember {
        model.userPasserType ?: OrderTogetherPassorType.DEFAULT
    }

    // The nickname is captured once and shortened with ellipsize(8). A later change to
    // userNickname.value is not reflected here, because remember has no key.
    val nickname = remember {
        model.userNickname.value.ellipsize(8)
    }
    
    // A missing store gives an empty name, which ExitOrderTogetherExplain still lays out ahead of
    // its suffix text.
    val storeName = remember {
        model.store?.name ?: ""
    }

    // Keyed on type, so a new type rebuilds the description; passorType needs no key because it is
    // itself remembered once. getDesc receives the segment's descText, and that same descText is
    // passed as the highlight list, styled in orange500 at weight W800.
    val desc = remember(type) {
        val desc = type.getDesc(passorType.descText)
        makeMultipleStyledAnnotatedStr(
            desc,
            listOf(passorType.descText),
            orange500,
            FontWeight.W800
        )
    }

    // String.format fills passorType.explainFormat with one argument. Only AHA_FIRST_ORDER gets a
    // non-empty day word, chosen by type: Exit gets one word, and Complete and Disperse share the
    // other. Every other segment gets an empty string. Unlike desc, this remember has no key, so
    // the text stays as first built.
    val explain = remember {
        val explain = String.format(
            passorType.explainFormat, if (passorType == OrderTogetherPassorType.AHA_FIRST_ORDER) {
                when (type) {
                    ExitOrderTogetherType.Exit -> {
                        "다음날"
                    }
                    else -> {
                        "내일"
                    }
                }
            } else {
                ""
            }
        )
        // The highlight parts come from the segment's highlightExplainText list. They are styled
        // in grey800, the body color, but at the heavier W800 weight.
        makeMultipleStyledAnnotatedStr(
            explain,
            passorType.highlightExplainText,
            grey800,
            FontWeight.W800
        )
    }

    // Keyed on Unit, so the view is logged once each time the screen enters composition, not again
    // if type changes. The GA label matches the recorded action name. The currentPage differs for
    // Complete and Exit, so keep all three when statements aligned if a type is added.
    LaunchedEffect(Unit) {
        // The GA label is the same text as the actionName recorded just below, and the segment
        // name is sent as the second argument.
        sendGAEvent(
            when(type) {
                ExitOrderTogetherType.Complete -> "이미 주문완료 페이지 진입"
                ExitOrderTogetherType.Disperse -> "이미 해산 콘텐츠"
                ExitOrderTogetherType.Exit -> "나가기 콘텐츠 페이지 진입"
            },
            passorType.segementName
        )

        // The metadata lambda adds the segment under a single string key. currentPage comes from a
        // separate mapping, where Complete and Exit use page names that differ from their action
        // names, while Disperse uses the same text for both.
        UserActionUtil.recordAction(
            recordType = UserActionRecordType.VIEW,
            actionName = when(type) {
                ExitOrderTogetherType.Complete -> "이미 주문완료 페이지 진입"
                ExitOrderTogetherType.Disperse -> "이미 해산 콘텐츠"
                ExitOrderTogetherType.Exit -> "나가기 콘텐츠 페이지 진입"
            },
            metadata = {
                string("유저 세그먼트 구분", passorType.segementName)
            },
            currentPage = when(type) {
                ExitOrderTogetherType.Complete -> "이미 주문완료 콘텐츠"
                ExitOrderTogetherType.Disperse -> "이미 해산 콘텐츠"
                ExitOrderTogetherType.Exit -> "나가기 이벤트 콘텐츠"
            }
        )
    }

    // The footer sits in bottomBar, so the confirm button stays put while the Column scrolls. The
    // Scaffold's padding is applied before fillMaxSize, so content is laid out between the app bar
    // and the footer.
    Scaffold(
        modifier = modifier,
        topBar = {
            PassorderAppBar(
                appBarMode = AppBarMode.Close,
                onNavigationIconClick = onClickBackPressed
            )
        },
        bottomBar = {
            ExitOrderTogetherScreenFooter(
                type = type,
                passorType = passorType
            ) {
                // The footer's own click handler finishes logging before this lambda forwards the
                // screen's type and the remembered segment.
                onClickConfirmButton(type, passorType)
            }
        }
    ) { padding ->
        Column(
            modifier = Modifier
                .padding(padding)
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(start = 16.dp, end = 16.dp, top = 42.dp, bottom = 32.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // The label color encodes the segment: orange500 for DEFAULT and grey700 for every
            // other segment.
            Text(
                text = "같이주문",
                style = body1ExtraBold.toTextStyle(),
                color = if (passorType == OrderTogetherPassorType.DEFAULT) {
                    orange500
                } else {
                    grey700
                }
            )

            // The title text comes from the type; font size 24 and line height 32 override the
            // h2ExtraBold values.
            Text(
                text = type.title,
                modifier = Modifier.padding(top = 12.dp),
                style = h2ExtraBold
                    .copy(
                        fontSize = 24.dp,
                        lineHeight = 32.dp
                    )
                    .toTextStyle(),
                color = grey800,
                textAlign = TextAlign.Center
            )

            // DEFAULT users see only the label, title, image and notice, while other segments also
            // get the nickname line and the highlighted description.
            if (passorType != OrderTogetherPassorType.DEFAULT) {
                ExitOrderTogetherDesc(
                    modifier = Modifier.padding(
                        top = 12.dp
                    ),
                    userNickname = nickname,
                    type = type
                )

                Text(
                    text = desc,
                    modifier = Modifier.padding(
                        top = 12.dp
                    ),
                    style = body2Regular.toTextStyle(),
                    color = grey800,
                    textAlign = TextAlign.Center
                )
            }

            // The 200dp height and top padding are passed through to whichever image
            // ExitOrderTogetherImage draws.
            ExitOrderTogetherImage(
                modifier = Modifier
                    .padding(
                        top = 40.dp
                    )
                    .height(
                        200.dp
                    ),
                type = type,
                passorType = passorType
            )

            // The store line and formatted explanation follow the same non-DEFAULT rule as the
            // description block above.
            if (passorType != OrderTogetherPassorType.DEFAULT) {
                ExitOrderTogetherExplain(
                    modifier = Modifier.padding(
                        top = 32.dp
                    ),
                    storeName = storeName
                )

                Text(
                    text = explain,
                    modifier = Modifier.padding(
                        top = 12.dp
                    ),
                    style = h3Regular
                        .copy(
                            lineHeight = 28.dp
                        )
                        .toTextStyle(),
                    color = grey800,
                    textAlign = TextAlign.Center
                )
            }

            // getNotify combines segment and type to produce the notice text. The inner 16dp
            // padding is applied after the rounded orange200 background, so the text sits inside
            // the colored area.
            Text(
                text = passorType.getNotify(type),
                modifier = Modifier
                    .padding(top = 40.dp)
                    .fillMaxWidth()
                    .background(
                        orange200,
                        RoundedCornerShape(8.dp)
                    )
                    .padding(16.dp),
                style = body1Bold.toTextStyle(),
                color = grey800,
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * Pinned footer: an optional banner above a full-width confirm button whose label depends on both
 * type and segment.
 */
@Composable
private fun ExitOrderTogetherScreenFooter(
    modifier: Modifier = Modifier,
    type: ExitOrderTogetherType,
    passorType: OrderTogetherPassorType,
    onClick: () -> Unit,
) {
    // Recomputed only when type or segment changes. Exit picks one confirm word, and Complete and
    // Disperse share the other. The segment's buttonText is a format string with one slot for that
    // word; for example, a buttonText of "%s" would yield just the confirm word.
    val text = remember(type, passorType) {
        val confirm = when(type) {
            ExitOrderTogetherType.Exit -> "챙겨서 나가기"
            else -> "바로 받기"
        }
        String.format(passorType.buttonText, confirm)
    }

    Column(
        modifier = modifier
    ) {
        // The gradient banner appears only when both conditions hold. For example, Disperse with a
        // non-DEFAULT segment shows it, while Complete with DEFAULT or Exit with any segment shows
        // only the button.
        if (type != ExitOrderTogetherType.Exit && passorType != OrderTogetherPassorType.DEFAULT) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        Brush.linearGradient(
                            listOf(
                                Color(0xFFFFF5D7),
                                Color(0xFFFFE7D5)
                            )
                        )
                    )
                    .padding(vertical = 8.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "\uD83D\uDEA8 사라지기 전에 \uD83D\uDEA8",
                    style = caption1ExtraBold.toTextStyle(),
                    color = grey800
                )
            }
        }



        // The padding sits on the outer modifier while buttonModifier fills the width, so the
        // button spans the screen minus 16dp on each side.
        FillTextButton(
            modifier = Modifier.padding(
                start = 16.dp,
                bottom = 12.dp,
                end = 16.dp,
                top = 12.dp
            ),
            buttonModifier = Modifier.fillMaxWidth(),
            text = text,
            fillBtnColorStyle = FillBtnColorStyle.Primary,
            fillTextBtnSize = FillTextBtnSize.LARGE
        ) {
            // The GA label is fixed, and the formatted button text is the parameter, so clicks
            // from different segments are told apart by that text.
            sendGAEvent("세그먼트별 CTA 버튼 터치", text)


            // Uses the same currentPage mapping as the view log in ExitOrderTogetherScreen; keep
            // both in step when a type is added.
            UserActionUtil.recordAction(
                recordType = UserActionRecordType.VIEW,
                actionName = "세그먼트별 CTA 버튼 터치",
                metadata = {
                    string("CTA버튼 구분", text)
                },
                currentPage =   when(type) {
                    ExitOrderTogetherType.Complete -> "이미 주문완료 콘텐츠"
                    ExitOrderTogetherType.Disperse -> "이미 해산 콘텐츠"
                    ExitOrderTogetherType.Exit -> "나가기 이벤트 콘텐츠"
                }
            )

            // Called last, so both the GA event and the user action are sent before the caller
            // reacts.
            onClick.invoke()
        }
    }
}

/**
 * Picks content by priority: a segment lottieRes wins for any type. Otherwise, Complete and
 * Disperse show their default drawables, and Exit without a lottieRes draws nothing at all.
 */
@Composable
fun ExitOrderTogetherImage(
    modifier: Modifier = Modifier,
    type: ExitOrderTogetherType?,
    passorType: OrderTogetherPassorType
) {
    // Copied into a local val so the null check smart-casts it to non-null for urlPath.
    val lottieRes = passorType.lottieRes
    when {
        lottieRes != null -> {
            PassorderAsyncImage(
                modifier = modifier,
                urlPath = lottieRes,
                animated = true,
                contentDescription = ""
            )
        }

        // A null type also enters this branch, because null is not equal to Exit.
        type != ExitOrderTogetherType.Exit -> {
            val res = when (type) {
                ExitOrderTogetherType.Complete -> {
                    R.drawable.img_order_together_exit_complete_default
                }

                ExitOrderTogetherType.Disperse -> {
                    R.drawable.img_order_together_exit_disperse_default
                }

                else -> {
                    -1
                }
            }
            // Both default drawables share the same contentDescription text.
            Image(
                painter = painterResource(id = res),
                contentDescription = "주문 완료된 같이주문입니다.",
                modifier = modifier
            )
        }
    }
}

/**
 * Line above the description: for Exit it names the user, and for other types it shows a fixed
 * sentence.
 */
@Composable
private fun ExitOrderTogetherDesc(
    modifier: Modifier = Modifier,
    userNickname: String,
    type: ExitOrderTogetherType
) {
    // Exit places the nickname ahead of a fixed message, while Complete and Disperse show a single
    // fixed line without the nickname.
    when (type) {
        ExitOrderTogetherType.Exit -> {
            ConstraintLayout(
                modifier = modifier
            ) {
                // The message is anchored to the parent's end and the nickname to the message's
                // start, 3dp apart. The nickname's top and bottom are matched to the message so
                // the two read as one line.
                val (nicknameRef, messageRef) = createRefs()
                Text(
                    modifier = Modifier.constrainAs(nicknameRef) {
                        end.linkTo(messageRef.start, margin = 3.dp)
                        top.linkTo(messageRef.top)
                        bottom.linkTo(messageRef.bottom)
                    },
                    text = userNickname,
                    style = body2Regular.toTextStyle(),
                    color = grey800,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )

                Text(
                    modifier = Modifier.constrainAs(messageRef) {
                        start.linkTo(nicknameRef.end)
                        end.linkTo(parent.end)
                    },
                    text = "님이 지금 바로 쓸 수 있는",
                    style = body2Regular.toTextStyle(),
                    color = grey800
                )
            }
        }
        else -> {
            Text(
                modifier = modifier,
                text = "아쉬운 마음을 담아, 지금 바로 쓸 수 있는",
                style = body2Regular.toTextStyle(),
                color = grey800
            )
        }
    }

}

/**
 * Store name followed by a fixed suffix, laid out the same way as the Exit case of
 * ExitOrderTogetherDesc. The name is in h3ExtraBold, limited to one line with ellipsis, and the
 * suffix is in h3Regular.
 */
@Composable
private fun ExitOrderTogetherExplain(
    modifier: Modifier = Modifier,
    storeName: String
) {
    ConstraintLayout(
        modifier = modifier
    ) {
        val (storeRef, prefixRef) = createRefs()
        Text(
            modifier = Modifier.constrainAs(storeRef) {
                // A 4dp gap separates the store name from the suffix, and the name's top and
                // bottom are matched to the suffix so their baselines line up visually.
                end.linkTo(prefixRef.start, margin = 4.dp)
                top.linkTo(prefixRef.top)
                bottom.linkTo(prefixRef.bottom)
            },
            text = storeName,
            style = h3ExtraBold.toTextStyle(),
            color = grey800,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
        Text(
            modifier = Modifier.constrainAs(prefixRef) {
                start.linkTo(storeRef.end)
                end.linkTo(parent.end)
            },
            text = "에서",
            style = h3Regular.toTextStyle(),
            color = grey800
        )

    }
}
