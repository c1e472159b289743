/*
 * Shows the group-order start screen, where the user confirms a nickname before going on. Whether
 * the view model already has an order id decides if the user is treated as host or member, and
 * that choice sets the title, banner and button text. An IME inset animation callback on the
 * activity's root view writes the keyboard height in pixels into shared state. That state raises
 * the content column and the bottom button, and leaving edit mode happens when the height returns
 * to 0. Typed nicknames go up through changeNickname, the view model's userNickname flow comes
 * back down, and the bottom button ends by calling modifyUserNickname.
 */
package com.ralrarix.togetherorder.entry.component

import android.annotation.SuppressLint
import android.app.Activity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat
import androidx.hilt.navigation.compose.hiltViewModel
import com.ralrarix.core_ui.model.order.together.type.OrderTogetherUserType
import com.ralrarix.core_ui.util.sendGAEvent
import com.ralrarix.designsystem.compose.theme.body1Bold
import com.ralrarix.designsystem.compose.theme.body1Regular
import com.ralrarix.designsystem.compose.theme.body3Regular
import com.ralrarix.designsystem.compose.theme.grey300
import com.ralrarix.designsystem.compose.theme.grey600
import com.ralrarix.designsystem.compose.theme.grey700
import com.ralrarix.designsystem.compose.theme.grey800
import com.ralrarix.designsystem.compose.theme.h2ExtraBold
import com.ralrarix.designsystem.compose.theme.orange500
import com.ralrarix.designsystem.compose.util.ext.toTextStyle
import com.ralrarix.designsystem.compose.views.appbar.PassorderAppBar
import com.ralrarix.designsystem.compose.views.appbar.model.AppBarMode
import com.ralrarix.designsystem.compose.views.button.iconbtn.GhostIconButton
import com.ralrarix.designsystem.compose.views.button.model.FillBtnColorStyle
import com.ralrarix.designsystem.compose.views.button.model.FillTextBtnSize
import com.ralrarix.designsystem.compose.views.button.model.GhostBtnColorStyle
import com.ralrarix.designsystem.compose.views.button.model.GhostIconBtnSize
import com.ralrarix.designsystem.compose.views.button.textbtn.FillTextButton
import com.ralrarix.designsystem.compose.views.loading.PassorderAsyncImage
import com.ralrarix.domain.enumset.useraction.UserActionRecordType
import com.ralrarix.feature.useraction.UserActionUtil
import com.ralrarix.togetherorder.R
import com.ralrarix.togetherorder.common.business.OrderTogetherViewModel

/**
 * The default activity argument casts LocalContext to Activity, so this screen must be hosted
 * where that context is an Activity. The activity is needed both for the window's decor view,
 * where the inset callback is registered, and for finish() on the close icon.
 */
@Composable
fun OrderTogetherEntryScreen(
    modifier: Modifier = Modifier,
    activity: Activity = LocalContext.current as Activity,
    density: Density = LocalDensity.current,
    model: OrderTogetherViewModel = hiltViewModel(),
    referral: String
) {
    // Keyboard height is held in pixels and is written only by the inset callback below. A value
    // of 0 means the keyboard is hidden.
    val keyboardHeight = remember { mutableIntStateOf(0) }
    // This is keyed on the height, so it is recomputed on every change but only flips when the
    // height crosses 0. For example, 852 gives true and 0 gives false. The effect keyed on it
    // therefore restarts only on show and hide, not on every animation frame.
    val isShowing = remember(keyboardHeight.intValue) { keyboardHeight.intValue > 0 }
    // This flag decides whether the nickname row shows an editable field or plain text. Both the
    // row's tap handlers and the keyboard-hide effect set it.
    val isEditMode = remember { mutableStateOf(false) }

    val focusManager = LocalFocusManager.current

    // The role is decided once, because remember has no key, so a later change to orderTogetherId
    // does not switch the role. Each when over this type below has no else branch, so a new enum
    // value will not compile until every one is updated.
    val userType = remember {
        if (model.orderTogetherId != null) {
            OrderTogetherUserType.MEMBER
        } else {
            OrderTogetherUserType.HOST
        }
    }
    // The collected nickname drives both the nickname row and the enabled state of the bottom
    // button.
    val userName by model.userNickname.collectAsState()

    // The effect restarts whenever visibility changes and acts only on hide. Dismissing the
    // keyboard, for example with a back gesture, clears focus and turns edit mode off, so the row
    // returns to plain text. On first composition it also runs once with false, which is harmless.
    LaunchedEffect(isShowing) {
        if (!isShowing) {
            focusManager.clearFocus()
            isEditMode.value = false
        }
    }

    // With a Unit key this runs once each time the screen enters composition. It logs the page
    // view to both sendGAEvent and recordAction, tagged with the referral and a page label chosen
    // by role.
    LaunchedEffect(Unit) {
        sendGAEvent("같이주문 시작 페이지 진입", referral)
        UserActionUtil.recordAction(
            UserActionRecordType.VIEW,
            "같이주문 시작 페이지 진입",
            currentPage = when (userType) {
                OrderTogetherUserType.HOST -> "같이주문 호스트 시작"
                OrderTogetherUserType.MEMBER -> "같이주문 멤버 시작"
            },
            referral = referral
        )
    }

    // The callback is installed on the window's root view. On dispose it is removed by passing
    // null, so no callback keeps writing to this screen's state after it leaves composition.
    DisposableEffect(Unit) {
        val rootView = activity.window.decorView.rootView
        // DISPATCH_MODE_STOP keeps the inset animation from being dispatched further down to child
        // views' own callbacks.
        val callback = object : WindowInsetsAnimationCompat.Callback(
            WindowInsetsAnimationCompat.Callback.DISPATCH_MODE_STOP
        ) {
            // onProgress runs on each frame of an inset animation, so keyboardHeight follows the
            // keyboard as it slides instead of jumping once it settles.
            override fun onProgress(
                insets: WindowInsetsCompat,
                runningAnimations: MutableList<WindowInsetsAnimationCompat>
            ): WindowInsetsCompat {
                val keyboardInsets = insets.getInsets(WindowInsetsCompat.Type.ime())
                val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())

                // Calculate keyboard height below system bars
                val keyboardHeightBelowSystemBars =
                    (keyboardInsets.bottom - systemBarsInsets.bottom).coerceAtLeast(0)
                // Pixels, not dp: IME inset minus the bottom system-bar inset, so a 900 px
                // keyboard over a 48 px navigation bar stores 852. With the keyboard closed the
                // difference would be negative (0 - 48 = -48), so it is held at 0, which counts
                // as hidden.
                keyboardHeight.intValue = keyboardHeightBelowSystemBars

                // The insets are reported as consumed for this dispatch.
                return WindowInsetsCompat.CONSUMED
            }
        }

        // This replaces any insets animation callback already set on the root view, since a view
        // holds only one.
        ViewCompat.setWindowInsetsAnimationCallback(rootView, callback)
        onDispose {
            ViewCompat.setWindowInsetsAnimationCallback(rootView, null)
        }
    }

    // The clickable with no indication makes taps on otherwise idle areas clear focus without a
    // ripple. The content column rises by the keyboard height in dp but by no more than 188 dp:
    // 852 px at density 3 is 284 dp, so it moves 188 dp. The bottom button rises by the full
    // height. The button's padding and corner radius subtract the raw pixel count, so with a
    // keyboard of 16 px or more both reach 0 and the button spans the width with square corners.
    Scaffold(
        modifier = modifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null
        ) {
            focusManager.clearFocus()
        },
        topBar = {
            PassorderAppBar(
                appBarMode = AppBarMode.Close,
                isDividerShown = false,
                onNavigationIconClick = {
                    activity.finish()
                }
            )
        },
        content = { innerPadding ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(innerPadding)
                    .padding(horizontal = 16.dp)
                    .padding(top = 84.dp)
                    .offset(y = -minOf(with(density) { keyboardHeight.intValue.toDp() }, 188.dp)),
                verticalArrangement = Arrangement.spacedBy(40.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // 타이틀 문구
                Text(
                    text = when (userType) {
                        // A literal newline splits the centered title onto two lines for each
                        // role.
                        OrderTogetherUserType.HOST -> "같이 마실 멤버들을 초대하고\n내 메뉴만 고르면 끝"
                        OrderTogetherUserType.MEMBER -> "같이주문 할 내 메뉴만\n골라 담으면 끝"
                    },
                    color = grey800,
                    style = h2ExtraBold.toTextStyle(),
                    textAlign = TextAlign.Center
                )

                // 배너 영역
                PassorderAsyncImage(
                    modifier = Modifier.size(180.dp, 140.dp),
                    urlPath = when (userType) {
                        // Relative image paths are picked per role, and PassorderAsyncImage loads
                        // them with animation enabled.
                        OrderTogetherUserType.HOST -> {
                            "group-order/animations/start_page_for_host.png"
                        }

                        OrderTogetherUserType.MEMBER -> {
                            "group-order/animations/start_page_with_login_and_app.png"
                        }
                    },
                    contentDescription = "",
                    animated = true
                )

                // Bottom 영역
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    // 주문 매장 영역
                    OrderTogetherEntryStoreNameContainer(
                        storeName = model.store?.name ?: "",
                    )

                    // 시작하기 닉네임 영역
                    OrderTogetherEntryNicknameContainer(
                        nickname = userName,
                        isEditMode = isEditMode.value,
                        onChangeNickname = model::changeNickname,
                        onChangeEditMode = {
                            sendGAEvent("수정 터치")
                            UserActionUtil.recordAction(
                                UserActionRecordType.TOUCH,
                                "수정 터치",
                                currentPage = when (userType) {
                                    // The callback logs a touch event and then applies the new
                                    // flag. Both the text-area tap and the edit button enter edit
                                    // mode only from view mode, so each entry logs once. Leaving
                                    // edit mode through the keyboard-hide effect bypasses this
                                    // callback and is not logged.
                                    OrderTogetherUserType.HOST -> "같이주문 호스트 시작"
                                    OrderTogetherUserType.MEMBER -> "같이주문 멤버 시작"
                                }
                            )
                            isEditMode.value = it
                        }
                    )

                }
            }
        },
        bottomBar = {
            FillTextButton(
                modifier = Modifier
                    .offset(y = -with(density) { keyboardHeight.intValue.toDp() })
                    .padding(
                        horizontal = (16 - keyboardHeight.intValue).coerceAtLeast(0).dp,
                        vertical = (12 - keyboardHeight.intValue).coerceAtLeast(0).dp,
                    ),
                buttonModifier = Modifier
                    .fillMaxWidth()
                    .clip(
                        RoundedCornerShape(
                            (FillTextBtnSize.LARGE.buttonRadius - keyboardHeight.intValue.dp
                            ).coerceAtLeast(0.dp),
                        )
                    ),
                text = when (userType) {
                    // The button is enabled only while userName is not blank, so an empty or
                    // whitespace-only nickname disables it.
                    OrderTogetherUserType.HOST -> {
                        "같이주문 만들기"
                    }

                    OrderTogetherUserType.MEMBER -> {
                        "메뉴 담으러 가기"
                    }
                },
                fillBtnColorStyle = FillBtnColorStyle.Primary,
                fillTextBtnSize = FillTextBtnSize.LARGE,
                isEnabled = userName.isNotBlank(),
                isUsedToOneBottomBtn = true,
                isKeyboardVisible = true,
                onClick = {
                    sendGAEvent(
                        when (userType) {
                            // The same event name goes to GA and to recordAction. Store name and
                            // identifier fall back to empty strings when the view model has no
                            // store.
                            OrderTogetherUserType.HOST -> {
                                "같이주문 만들기 터치"
                            }

                            OrderTogetherUserType.MEMBER -> {
                                "메뉴 담으로 가기 터치"
                            }
                        },
                        model.store?.name ?: "",
                        model.store?.identifier ?: "",
                        model.userId
                    )
                    UserActionUtil.recordAction(
                        UserActionRecordType.TOUCH,
                        when (userType) {
                            OrderTogetherUserType.HOST -> "같이주문 만들기 터치"
                            OrderTogetherUserType.MEMBER -> "메뉴 담으로 가기 터치"
                        },
                        {
                            // These properties mirror the extra GA arguments. The click then hands
                            // off to model.modifyUserNickname after both records are sent.
                            string("매장명", model.store?.name ?: "")
                            string("매장 식별자", model.store?.identifier ?: "")
                            string("user_identifier", model.userId)
                        },
                        currentPage = when (userType) {
                            OrderTogetherUserType.HOST -> "같이주문 호스트 시작"
                            OrderTogetherUserType.MEMBER -> "같이주문 멤버 시작"
                        }
                    )
                    model.modifyUserNickname()
                }
            )
        }
    )
}

/**
 * The store's name takes the remaining width through weight(1f) and has no line limit, so a long
 * name wraps instead of being cut. The caller passes an empty string when no store is loaded.
 */
@SuppressLint("WrongConstant")
@Composable
private fun OrderTogetherEntryStoreNameContainer(
    modifier: Modifier = Modifier,
    storeName: String
) {
    Row(
        modifier = modifier
            .background(
                color = grey300,
                shape = RoundedCornerShape(12.dp),
            )
            .padding(
                start = 12.dp,
                end = 12.dp,
                top = 16.dp,
                bottom = 16.dp,
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // 아이콘
        Image(
            painter = painterResource(R.drawable.ic_order_together_entry_store),
            contentDescription = "같이주문 참여 매장명 $storeName"
        )

        // 주문매장
        Text(
            modifier = Modifier.padding(start = 4.dp),
            text = "주문 매장",
            color = grey700,
            style = body3Regular.toTextStyle()
        )

        // 매장명
        Text(
            modifier = Modifier
                .padding(start = 8.dp)
                .weight(1f),
            text = storeName,
            color = grey800,
            style = body1Bold.toTextStyle()
        )
    }
}

/**
 * The row keeps its own TextFieldValue so cursor and selection survive recomposition. It reports
 * every text change upward through onChangeNickname and every request to start editing through
 * onChangeEditMode.
 */
@SuppressLint("WrongConstant")
@Composable
private fun OrderTogetherEntryNicknameContainer(
    modifier: Modifier = Modifier,
    nickname: String,
    isEditMode: Boolean,
    onChangeNickname: (String) -> Unit,
    onChangeEditMode: (Boolean) -> Unit
) {
    // The focus requester is attached only to the text field, which exists only in edit mode.
    val focusRequester = remember { FocusRequester() }
    // This is seeded from the first nickname only. Later values arrive through the effect below,
    // not through this initializer.
    val nicknameInput = remember { mutableStateOf(TextFieldValue(nickname)) }

    // When the parent's nickname differs from the local text, for example once a stored nickname
    // loads, the local value is replaced and the cursor moves to the end. "Kim" gets selection
    // 3..3. When the emitted value equals what was just typed, the check leaves the local value
    // and its cursor alone.
    LaunchedEffect(nickname) {
        if (nicknameInput.value.text != nickname) {
            nicknameInput.value = TextFieldValue(nickname, selection = TextRange(nickname.length))
        }
    }

    // The effect runs after the composition that added the text field, so the requester is already
    // attached when focus is requested. It does nothing on the switch back to false.
    LaunchedEffect(isEditMode) {
        if (isEditMode) {
            focusRequester.requestFocus()
        }
    }

    Row(
        modifier = modifier
            .background(
                color = grey300,
                shape = RoundedCornerShape(12.dp),
            )
            .padding(
                start = 12.dp,
                end = 12.dp,
                top = 10.dp,
                bottom = 10.dp,
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // 아이콘
        Image(
            painter = painterResource(R.drawable.ic_order_together_entry_nickname),
            contentDescription = "같이주문 참여 닉네임 $nickname"
        )

        // 내 이름
        Text(
            modifier = Modifier
                .width(58.dp)
                .padding(start = 4.dp),
            text = "내 이름",
            color = grey700,
            style = body3Regular.toTextStyle()
        )

        // 닉네임 input
        Box(
            modifier = Modifier
                .weight(1f)
                .clickable(
                    interactionSource = null,
                    indication = null
                ) {
                    // The guard keeps taps while already editing from calling the callback again
                    // and logging duplicate touch events.
                    if (!isEditMode) {
                        onChangeEditMode(true)
                    }
                }
                .padding(start = 8.dp),
            contentAlignment = Alignment.TopStart
        ) {
            if (isEditMode) {
                // The field is composed only in edit mode, so whenever it exists, enabled is true
                // and readOnly is false.
                BasicTextField(
                    modifier = Modifier
                        .fillMaxWidth()
                        .focusRequester(focusRequester),
                    value = nicknameInput.value,
                    onValueChange = {
                        nicknameInput.value = it
                        onChangeNickname(it.text)
                    },
                    enabled = isEditMode,
                    readOnly = !isEditMode,
                    textStyle = body1Bold.toTextStyle(),
                    singleLine = true,
                    cursorBrush = SolidColor(orange500),
                    decorationBox = { innerTextField ->
                        if (nicknameInput.value.text.isBlank()) {
                            // The placeholder is drawn beneath the real text field while the text
                            // is blank, including whitespace-only input. The field stays in place
                            // so the cursor and typing still work.
                            Text(
                                text = "닉네임을 입력해 주세요",
                                color = grey600,
                                style = body1Regular.toTextStyle(),
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1
                            )
                        }
                        innerTextField()
                    }
                )
            } else {
                // View mode shows the local copy, not the nickname parameter, on a single line
                // with an ellipsis.
                Text(
                    text = nicknameInput.value.text,
                    color = grey800,
                    style = body1Bold.toTextStyle(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }

        // In edit mode the clear button empties both the local value and the view model's nickname
        // but stays in edit mode. In view mode the edit button enters it.
        if (isEditMode) {
            // x 버튼
            GhostIconButton(
                icon = R.drawable.ic_close_line_white500_24,
                ghostBtnColorStyle = GhostBtnColorStyle.SECONDARY,
                ghostIconBtnSize = GhostIconBtnSize.SMALL,
                onClick = {
                    nicknameInput.value = TextFieldValue("")
                    onChangeNickname("")
                }
            )
        } else {
            // 수정 버튼
            FillTextButton(
                modifier = Modifier.padding(start = 8.dp),
                text = "수정",
                fillBtnColorStyle = FillBtnColorStyle.Secondary,
                fillTextBtnSize = FillTextBtnSize.SMALL,
                onClick = {
                    onChangeEditMode(true)
                }
            )
        }
    }
}

/**
 * The preview calls the full screen with defaults and an empty referral, so rendering needs an
 * Activity context and a view model supplied by Hilt.
 */
@Preview
@Composable
private fun OrderTogetherEntryScreenPreview() {
    OrderTogetherEntryScreen(referral = "")
}
