/*
 * Builds the coffee gift message step. A stateful container reads flows from
 * CoffeeGiftMessageViewModel and CoffeeGiftViewModel and turns one-shot events into snackbar, SMS,
 * completion, vibration and dialog actions. It then passes plain values and lambdas to a stateless
 * screen. The screen lays out a scrolling form (card image with tooltip, name field, message area,
 * contact-disclosure checkbox, chosen recipients) above a pinned send button, and shows a
 * one-button dialog while the error type is not NONE. User input goes back up through the lambdas
 * into the message view model, whose flows then recompose the screen. Smaller composables draw the
 * animated checkbox panel and the overlapping avatar stack, and previews render each piece from
 * defaults or sample data.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package com.ralrarix.coffeegiftevent.ui.present.message

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.ralrarix.coffeegiftevent.R
import com.ralrarix.coffeegiftevent.model.ErrorDialogType
import com.ralrarix.coffeegiftevent.ui.present.CoffeeGiftViewModel
import com.ralrarix.coffeegiftevent.ui.present.VibrateState
import com.ralrarix.core_ui.util.rememberFlowWithLifecycle
import com.ralrarix.designsystem.compose.theme.PassOrderTheme
import com.ralrarix.designsystem.compose.theme.caption1Bold
import com.ralrarix.designsystem.compose.theme.caption3Regular
import com.ralrarix.designsystem.compose.theme.body1Bold
import com.ralrarix.designsystem.compose.theme.body2Bold
import com.ralrarix.designsystem.compose.theme.grey300
import com.ralrarix.designsystem.compose.theme.grey350
import com.ralrarix.designsystem.compose.theme.grey400
import com.ralrarix.designsystem.compose.theme.grey500
import com.ralrarix.designsystem.compose.theme.grey600
import com.ralrarix.designsystem.compose.theme.grey700
import com.ralrarix.designsystem.compose.theme.grey800
import com.ralrarix.designsystem.compose.theme.orange200
import com.ralrarix.designsystem.compose.theme.orange500
import com.ralrarix.designsystem.compose.theme.white
import com.ralrarix.designsystem.compose.util.clickableWithoutRipple
import com.ralrarix.designsystem.compose.util.keyboardVisibleAsState
import com.ralrarix.designsystem.compose.util.ext.toTextStyle
import com.ralrarix.designsystem.compose.views.button.model.FillBtnColorStyle
import com.ralrarix.designsystem.compose.views.button.model.FillTextBtnSize
import com.ralrarix.designsystem.compose.views.button.textbtn.FillTextButton
import com.ralrarix.designsystem.compose.views.dialog.PassOrderOneButtonDialog
import com.ralrarix.designsystem.compose.views.divider.PassorderDivider
import com.ralrarix.designsystem.compose.views.divider.model.DividerSize
import com.ralrarix.designsystem.compose.views.inputfield.PassorderTextArea
import com.ralrarix.designsystem.compose.views.inputfield.PassorderTextField
import com.ralrarix.designsystem.compose.views.loading.PassorderAsyncImage
import com.ralrarix.domain.enumset.coffeegiftevent.CoffeeGiftEventType
import com.ralrarix.domain.enumset.coffeegiftevent.DefaultImageState
import com.ralrarix.domain.model.coffeegiftevent.CoffeeGiftEventContact
import com.ralrarix.domain.util.addHypenPhoneNumber
import com.ralrarix.domain.util.formatCenterNumberDisable
import com.ralrarix.coffeegiftevent.composable.BlackToast
import com.ralrarix.core.common.util.formatMoney
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Stateful entry point. Both view models default to viewModel(), so each is scoped to the nearest
 * ViewModelStoreOwner, and any state shared with other steps depends on which owner is in scope.
 * Navigation, SMS sending, completion and vibration are left to the caller through the four
 * callbacks.
 */
@Composable
fun CoffeeGiftEventMessageContainer(
    messageViewModel: CoffeeGiftMessageViewModel = viewModel(),
    giftViewModel: CoffeeGiftViewModel = viewModel(),
    onBack: () -> Unit = {},
    onSendSMS: (String) -> Unit = {},
    onCompleteEvent: () -> Unit = {},
    onVibrate: (VibrateState) -> Unit = {},
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    val isKeyboardVisible by keyboardVisibleAsState()
    val focusManager = LocalFocusManager.current
    val snackBarHostState = remember { SnackbarHostState() }
    // The effect restarts on each change of isKeyboardVisible and acts only when it turns false.
    // Focus is then cleared with force = true, so no field keeps focus once the keyboard is gone,
    // however it was closed.
    LaunchedEffect(isKeyboardVisible) {
        if (!isKeyboardVisible) {
            focusManager.clearFocus(true)
        }
    }
    // collectAsStateWithLifecycle pauses collection while the lifecycle is below STARTED and keeps
    // the last value on screen, so these reads never block and always have a value.
    val cardImageUrl by messageViewModel.cardImageUrl.collectAsStateWithLifecycle()
    val name by messageViewModel.name.collectAsStateWithLifecycle()
    val message by messageViewModel.message.collectAsStateWithLifecycle()
    val hostNumber by messageViewModel.hostPhoneNumber.collectAsStateWithLifecycle()
    val isOpenPhoneNumber by messageViewModel.openPhoneState.collectAsStateWithLifecycle()
    val showTooltip by messageViewModel.showTooltip.collectAsStateWithLifecycle()
    val isSendEnabled by messageViewModel.sendButtonEnabled.collectAsStateWithLifecycle()

    // Reward and selected friends come from the gift view model rather than the message view
    // model, so they reflect whatever that shared instance holds when this screen opens.
    val reward by giftViewModel.reward.collectAsStateWithLifecycle()
    val selectedFriends by giftViewModel.selectedFriends.collectAsStateWithLifecycle()
    // Plain remember, not rememberSaveable: the dialog type survives recomposition but falls back
    // to NONE after a configuration change or when the container leaves composition.
    var errorDialogType by remember { mutableStateOf(ErrorDialogType.NONE) }
    val event = rememberFlowWithLifecycle(messageViewModel.event)

    // Keyed on the event flow instance, so a new flow restarts the collector, and events are
    // handled one at a time in arrival order.
    LaunchedEffect(event) {
        event.collect {
            when (it) {
                is CoffeeGiftMessageEvent.ShowToast -> {
                    // showSnackbar suspends until the snackbar is dismissed, so it runs in its own
                    // launched job and the collector stays free for the next event. Dismissing the
                    // current snackbar first makes a new toast replace the shown one instead of
                    // waiting behind it.
                    CoroutineScope(Dispatchers.Main).launch {
                        snackBarHostState.currentSnackbarData?.dismiss()

                        snackBarHostState.showSnackbar(it.message)
                    }
                }

                is CoffeeGiftMessageEvent.SendSMS -> {
                    onSendSMS(it.message)
                }

                // Matched without an is-check because CompleteCoffeeGiftEvent is a single object
                // carrying no data.
                CoffeeGiftMessageEvent.CompleteCoffeeGiftEvent -> {
                    onCompleteEvent()
                }

                is CoffeeGiftMessageEvent.Vibrate -> {
                    onVibrate(it.state)
                }

                is CoffeeGiftMessageEvent.ShowErrorDialog -> {
                    // Setting this state makes the screen show the dialog on the next
                    // recomposition. A later ShowErrorDialog simply overwrites the type.
                    errorDialogType = it.errorDialogType
                }
            }
        }
    }

    // When this is null, the dialog text is built with a max invitee count of 0 through the elvis
    // fallback below.
    val todayLimitData = giftViewModel.sendCoffeeEventTodayLimitInfo

    // System back first closes an open keyboard and stays on the screen. Only a back press with
    // the keyboard already closed logs the analytics key and leaves. Because enabled is the
    // literal true, this handler always takes back presses ahead of handlers registered earlier.
    BackHandler(onBack = {
        if (isKeyboardVisible) {
            keyboardController?.hide()
        } else {
            messageViewModel.sendEventGAParamFromBase("touch_write_send_coffee_msg_back_btn")
            onBack()
        }
    }, enabled = true)

    // The top-bar back and the add-recipients button both hide the keyboard and call onBack,
    // differing only in the analytics key, so choosing more recipients returns to the previous
    // step.
    CoffeeGiftEventMessageScreen(
        state = snackBarHostState,
        cardImageUrl = cardImageUrl,
        name = name,
        message = message,
        userPhoneNumber = hostNumber,
        isOpenPhoneNumber = isOpenPhoneNumber,
        reward = reward,
        maxInviteeCount = todayLimitData?.maxInviteeCount ?: 0,
        selectedFriends = selectedFriends,
        showTooltip = showTooltip,
        sendButtonEnabled = isSendEnabled,
        errorDialogType = errorDialogType,
        onClickBack = {
            messageViewModel.sendEventGAParamFromBase("touch_write_send_coffee_msg_back_btn")
            keyboardController?.hide()
            onBack()
        },
        onClickMore = {
            messageViewModel.sendEventGAParamFromBase("touch_write_send_coffee_msg_add_btn")
            keyboardController?.hide()
            onBack()
        },
        onChangedName = messageViewModel::changeName,
        onChangedMessage = messageViewModel::changeMessage,
        onChangedPhoneOpen = messageViewModel::checkedChangeOpenPhoneState,
        onKeyboardHide = { keyboardController?.hide() },
        onClickShowTooltip = messageViewModel::showTooltip,
        onDismissTooltip = messageViewModel::dismissTooltip,
        onClickSendMessage = {
            val eventReferral = giftViewModel.eventReferral

            if (!eventReferral.isNullOrBlank()) {
                // Logged only when eventReferral is non-blank. Its arguments are the referral, the
                // mission step, the total, recommended and normal selected-friend counts, the
                // reward as an Int, and a disclosure label picked from isOpenPhoneNumber.
                // sendMessage runs afterwards in either case, with the selectedFriends value
                // collected in this composition.
                giftViewModel.sendEventGAParamFromBase(
                    "touch_write_send_coffee_msg_send_btn",
                    eventReferral,
                    giftViewModel.mission.value.missionStep.toString(),
                    giftViewModel.selectedFriends.value.size.toString(),
                    giftViewModel.getSelectedRecommendFriends().size.toString(),
                    giftViewModel.getSelectedNormalFriends().size.toString(),
                    giftViewModel.reward.value.toInt().toString(),
                    if (isOpenPhoneNumber) { "공개" } else { "미공개" },
                )
            }

            messageViewModel.sendMessage(selectedFriends)
        },
        onDismissErrorDialog = {
            // Keep the dismissed type so the follow-up action still sees it
            val dismissedType = errorDialogType
            errorDialogType = ErrorDialogType.NONE
            when (dismissedType) {
                // Only NONE_FRIEND has a follow-up: the gift view model's resetMissionState is
                // called and the screen is left. Every other type just closes the dialog.
                ErrorDialogType.NONE_FRIEND -> {
                    giftViewModel.resetMissionState()
                    onBack()
                }
                else -> Unit
            }
        }
    )
}

/**
 * Stateless layout: every value arrives as a parameter and every action as a lambda. Each
 * parameter has a default, so the preview can render it with no view model.
 */
@Composable
private fun CoffeeGiftEventMessageScreen(
    state: SnackbarHostState = remember { SnackbarHostState() },
    cardImageUrl: String = "",
    name: String = "",
    message: String = "",
    userPhoneNumber: String = "",
    isOpenPhoneNumber: Boolean = false,
    reward: Int = 0,
    maxInviteeCount: Int = 0,
    selectedFriends: List<CoffeeGiftEventContact> = emptyList(),
    showTooltip: Boolean = true,
    sendButtonEnabled: Boolean = true,
    errorDialogType: ErrorDialogType = ErrorDialogType.NONE,
    onClickBack: () -> Unit = {},
    onClickMore: () -> Unit = {},
    onChangedName: (String) -> Unit = {},
    onChangedMessage: (String) -> Unit = {},
    onChangedPhoneOpen: () -> Unit = {},
    onKeyboardHide: () -> Unit = {},
    onClickShowTooltip: () -> Unit = {},
    onDismissTooltip: () -> Unit = {},
    onClickSendMessage: () -> Unit = {},
    onDismissErrorDialog: () -> Unit = {},
) {
    val scrollState = rememberScrollState()
    // Integer division: a reward of 4500 gives 4500 / 2000 = 2, so the flag is true, while 1999
    // gives 0 and false. The same condition shows the coffee-count banner above the send button.
    // While it holds, the snackbar's bottom padding grows from 104 dp to 144 dp, which is 40 dp
    // more.
    val isOverLimit = reward.div(2000) >= 1
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            // Any touch on the screen hides the keyboard and the tooltip
            .pointerInput(Unit) {
                // onPress runs at the start of a press, before release, so both callbacks fire as
                // soon as a press reaches this handler rather than after a completed tap.
                detectTapGestures(
                    onPress = {
                        onKeyboardHide()
                        onDismissTooltip()
                    }
                )
            },
        topBar = {
            CenterAlignedTopAppBar(
                title = {
                    CoffeeGiftEventMessageTitle()
                },
                navigationIcon = {
                    CoffeeGiftEventMessageBackButton(onClickBack)
                },
                expandedHeight = 40.dp,
                colors = TopAppBarDefaults.centerAlignedTopAppBarColors().copy(containerColor = white),
            )
        },
        snackbarHost = {
            SnackbarHost(
                hostState = state,
                modifier = Modifier.padding(bottom = if (isOverLimit) 144.dp else 104.dp),
                snackbar = {
                    BlackToast(it.visuals.message)
                }
            )
        },
        containerColor = white,
    ) { innerPadding ->
        Box(modifier = Modifier.fillMaxSize().padding(innerPadding)) {
            // The outer column splits the height. The form column takes the leftover space with
            // weight(1f) and scrolls, while the optional banner and the send button after it stay
            // fixed at the bottom.
            Column(
                modifier = Modifier.fillMaxSize(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth()
                        .verticalScroll(scrollState),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
                        // The card image with the sender label, its info button and the tooltip
                        // anchored under that button.
                        CoffeeGiftEventMessageConstraintLayout(
                            onClickShowTooltip = onClickShowTooltip,
                            showTooltip = showTooltip,
                            cardImageUrl = cardImageUrl,
                        )
                    }

                    Box(modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, end = 16.dp)) {
                        // The field receives maxLength 10 and reports every change straight to the
                        // name lambda, so the view model's name flow is what the field shows.
                        PassorderTextField(
                            modifier = Modifier.fillMaxWidth(),
                            value = name,
                            onValueChange = { onChangedName(it) },
                            placeholder = "이름을 입력해 주세요",
                            maxLength = 10
                        )
                        // Clamped with minOf, so the counter never goes past 10: a 12-character
                        // name would still read 10/10, and an empty name reads 0/10.
                        val currentLength = minOf(name.length,10)
                        // Overlaid on the field's right end inside the same Box, with 16 dp end
                        // padding. The count is drawn in grey600 and the /10 suffix in grey500.
                        Text(
                            text = buildAnnotatedString {
                                append(currentLength.toString())
                                withStyle(SpanStyle(color = grey500)) {
                                    append("/10")
                                }
                            },
                            modifier = Modifier
                                .padding(end = 16.dp)
                                .align(Alignment.CenterEnd),
                            color = grey600,
                            style = caption3Regular.toTextStyle(),
                        )
                    }

                    // The height is fixed at 108 dp and maxLength 100 is left to the text area.
                    // Unlike the name field, no counter is drawn here.
                    PassorderTextArea(
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .padding(top = 8.dp)
                            .fillMaxWidth()
                            .height(108.dp),
                        value = message,
                        onValueChange = { onChangedMessage(it) },
                        placeholder = "메시지 내용을 입력해 주세요",
                        maxLength = 100,
                    )

                    Spacer(modifier = Modifier.height(16.dp))

                    // The checkbox passes no new value. What it shows comes only from
                    // isOpenPhoneNumber, so the view model's checkedChangeOpenPhoneState alone
                    // decides the resulting state.
                    PhoneOpenCheckBox(isOpenPhoneNumber, userPhoneNumber) {
                        onChangedPhoneOpen()
                    }

                    Spacer(modifier = Modifier.height(12.dp))

                    // Recipients sit at the end of the scrolling column, so a long form scrolls
                    // them under the fixed send button rather than pushing that button off screen.
                    InviteesArea(
                        selectedFriends = selectedFriends,
                        onClickMore = onClickMore
                    )
                }
                // Same integer division as isOverLimit: a reward of 6000 shows 3 in orange500, and
                // any reward below 2000 hides the banner and its spacer together.
                if (reward.div(2000) >= 1){
                    Spacer(modifier = Modifier.height(12.dp))
                    Text(
                        text = buildAnnotatedString {
                            append("아래 버튼을 누르면 커피 ")
                            withStyle(SpanStyle(color = orange500)) {
                                append("${reward.div(2000)}잔")
                            }
                            append("이 내 손에!")
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp)
                            .background(grey300, RoundedCornerShape(6.dp))
                            .padding(vertical = 8.dp),
                        color = grey800,
                        textAlign = TextAlign.Center,
                        style = caption1Bold.toTextStyle(),
                    )
                }
                // Two separate gates: enabled needs a non-blank name and message, while the click is
                // passed on only while the view model's sendButtonEnabled is true.
                FillTextButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, top = 10.dp, end = 16.dp, bottom = 12.dp),
                    text = "친구에게 커피와 메시지 보내기",
                    fillBtnColorStyle = FillBtnColorStyle.Primary,
                    fillTextBtnSize = FillTextBtnSize.LARGE,
                    isEnabled = name.isNotBlank() && message.isNotBlank(),
                    onClick = onClickSendMessage.takeIf { sendButtonEnabled }
                )
            }
        }
        // Composed whenever the type is not NONE. onDismissErrorDialog is the only dismiss path
        // passed in. The description is built from maxInviteeCount, which is 0 when the limit data
        // was null.
        if (errorDialogType != ErrorDialogType.NONE) {
            PassOrderOneButtonDialog(
                title = errorDialogType.title,
                description = errorDialogType.getContent(maxInviteeCount),
                buttonText = "확인",
                onClickButton = onDismissErrorDialog,
            )
        }
    }
}

/**
 * Orange panel with a tappable checkbox row and a line showing how the host's phone number will
 * appear to friends under the current choice. It runs a one-time entrance animation on a
 * background layer and a content layer.
 */
@Composable
private fun PhoneOpenCheckBox(
    isOpenPhoneNumber: Boolean = false,
    phoneNumber: String = "",
    onClick: () -> Unit = {}
) {
    val y = remember { Animatable(-36f) }
    val opacity = remember { Animatable(0f) }
    val background = remember { Animatable(1f) }
    val height = remember { Animatable(0f) }

    // Keyed on Unit, so the four animations start together once, each time the panel enters
    // composition, and not on each toggle. They start from y -36, content alpha 0, background
    // alpha 1 and vertical scale 0, and each is driven by its own helper in a parallel child job.
    LaunchedEffect(key1 = Unit) {
        launch { animateBackgroundFade(background) }
        launch { animateYOffset(y) }
        launch { animateContentsFade(opacity) }
        launch { animateHeightToOne(height) }
    }

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .graphicsLayer {
                // Pivot y 0f makes the scale grow from the top edge instead of the center. scaleY
                // only affects drawing and not measurement, so the panel's full height is reserved
                // in the layout from the first frame.
                transformOrigin = TransformOrigin(0.5f, 0f)
                scaleY = height.value
            }
    ) {
        // The background has its own layer sized to the parent through matchParentSize, so its
        // alpha animates separately from the text's alpha and offset.
        Box(
            modifier = Modifier
                .matchParentSize()
                .graphicsLayer {
                    alpha = background.value
                }
                .background(orange200)
        )

        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 12.dp)
                .fillMaxWidth()
                .graphicsLayer {
                    // translationY is in pixels, so at the starting value of -36 the content is
                    // drawn 36 px above its laid-out position.
                    alpha = opacity.value
                    translationY = y.value
                }
        ) {
            // The whole row, label included, is the tap target, with no ripple. The swapped icon
            // is the only visual sign of the checked state.
            Row(
                modifier = Modifier.fillMaxWidth().clickableWithoutRipple(onClick),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Image(
                    painter = painterResource(
                        id = if (isOpenPhoneNumber) R.drawable.ic_check_fill_orange_20dp else R.drawable.vector_checkbox_stroke_grey500_20dp
                    ),
                    contentDescription = "체크 박스",
                )
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    text = "친구에게 내 연락처를 공개할까요? (선택)",
                    modifier = Modifier.fillMaxWidth(),
                    color = grey800,
                    style = body1Bold.toTextStyle()
                )
            }
            Text(
                text = buildAnnotatedString {
                    append("연락처를 공개해야 친구가 더 잘 알아볼 수 있어요!")
                    append("\n")
                    withStyle(SpanStyle(color = grey700)) {
                        val phoneNumberStatus = if (isOpenPhoneNumber) "공개 시" else "미공개 시"
                        // Open shows the number after addHypenPhoneNumber. Closed passes that same
                        // hyphenated result on through formatCenterNumberDisable, so both cases
                        // start from one formatting step.
                        val formattedPhoneNumber = if (isOpenPhoneNumber) {
                            phoneNumber.addHypenPhoneNumber()
                        } else {
                            phoneNumber.addHypenPhoneNumber().formatCenterNumberDisable()
                        }
                        append("$phoneNumberStatus $formattedPhoneNumber" + "으로 보여요.")
                    }
                },
                modifier = Modifier.padding(start = 28.dp, top = 6.dp),
                color = orange500,
                style = caption1Bold.toTextStyle()
            )
        }
    }
}

/**
 * Section header with an orange required marker, then one row holding the stacked avatars, the
 * recipient count and an add button that calls onClickMore.
 */
@Composable
private fun InviteesArea(
    modifier: Modifier = Modifier,
    selectedFriends: List<CoffeeGiftEventContact> = emptyList(),
    onClickMore: () -> Unit = {}
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.Start
    ) {
        PassorderDivider(dividerSize = DividerSize.LARGE, color = grey300)
        Text(
            text = buildAnnotatedString {
                append("받는 사람 ")
                withStyle(SpanStyle(color = orange500)) {
                    append("*")
                }
            },
            modifier = Modifier.padding(start = 16.dp, top = 16.dp),
            color = grey800,
            style = body2Bold.toTextStyle()
        )
        Spacer(modifier = Modifier.height(8.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            StackedContactImage(selectedFriends)
            Spacer(modifier = Modifier.width(4.dp))
            // weight(1f) lets the count text take all free width, which pushes the add button to
            // the row's end. The count passes through formatMoney before the suffix is appended.
            Text(
                text = buildAnnotatedString {
                    withStyle(SpanStyle(color = orange500)) {
                        append(formatMoney(selectedFriends.size) + "명")
                    }
                    append("의 친구")
                },
                modifier = Modifier.weight(1f),
                color = grey800,
                style = caption1Bold.toTextStyle()
            )
            Spacer(modifier = Modifier.width(4.dp))
            FillTextButton(
                text = "추가 선택",
                fillBtnColorStyle = FillBtnColorStyle.Sub,
                fillTextBtnSize = FillTextBtnSize.X_SMALL,
                onClick = onClickMore,
            )
        }
        Spacer(modifier = Modifier.height(6.dp))
    }
}

/**
 * Draws at most eight avatars in one Box, each shifted 20 dp further right, so the 40 dp circles
 * overlap by half. Eight avatars span 7 × 20 + 40 = 180 dp.
 */
@Composable
private fun StackedContactImage(
    list: List<CoffeeGiftEventContact>,
    modifier: Modifier = Modifier,
) {
    val filteredList = list.take(8)
    Box(modifier = modifier) {
        // zIndex is size minus index: with eight items the first gets 8 and the last 1, so earlier
        // avatars draw over later ones. Index 7, the eighth slot, shows the etc image instead of a
        // face. Eight or more friends give seven faces plus the marker, and fewer give faces only.
        filteredList.forEachIndexed { index, item ->
            CircleImage(
                modifier = Modifier
                    .padding(start = (index * 20).dp)
                    .zIndex((filteredList.size - index).toFloat()),
                contact = item,
                isEtc = index == 7
            )
        }
    }
}

/**
 * 40 dp circle with a 1 dp grey400 border. The border comes before clip, so it is not clipped
 * away, and grey350 fills behind images that don't cover the whole circle.
 */
@Composable
private fun CircleImage(
    modifier: Modifier = Modifier,
    contact: CoffeeGiftEventContact,
    isEtc: Boolean = false
) {
    Box(
        modifier = modifier
            .size(40.dp)
            .border(1.dp, grey400, CircleShape)
            .clip(CircleShape)
            .background(grey350),
        contentAlignment = Alignment.Center
    ) {
        // In the etc case the contact is never read, and a 24 dp vector is centered in the circle.
        if (isEtc) {
            Image(
                imageVector = ImageVector.vectorResource(R.drawable.img_invitee_etc),
                contentScale = ContentScale.Crop,
                contentDescription = "etc 이미지",
                modifier = Modifier.size(24.dp)
            )
        } else {
            val imageUrl = contact.profileImage
            when {
                // A remote image is loaded only for a non-null, non-blank URL that is not the
                // literal default path. Null, blank or that path fall through to a bundled image
                // chosen by defaultImageState.
                !imageUrl.isNullOrBlank() && imageUrl != "default/profile.image" -> {
                    PassorderAsyncImage(
                        model = imageUrl,
                        contentDescription = "친구 프로필 이미지",
                        modifier = Modifier.fillMaxSize(),
                        scale = ContentScale.Crop
                    )
                }
                else -> {
                    // Used as an expression with no else branch, so every DefaultImageState value
                    // needs a branch here, and a new enum value must get its own drawable mapping
                    // before this compiles.
                    val defaultImageRes = when (contact.defaultImageState) {
                        DefaultImageState.FIRST -> R.drawable.img_dummy_profile_1
                        DefaultImageState.SECOND -> R.drawable.img_dummy_profile_2
                        DefaultImageState.THIRD -> R.drawable.img_dummy_profile_3
                    }
                    Image(
                        painter = painterResource(id = defaultImageRes),
                        contentScale = ContentScale.Crop,
                        contentDescription = "친구 프로필 이미지(기본값)",
                        modifier = Modifier.fillMaxSize()
                    )
                }
            }
        }
    }
}

/**
 * Renders the screen from defaults: name and message are empty, so the send button is disabled,
 * the reward of 0 hides the banner, and showTooltip is true.
 */
@Composable
@Preview
private fun ScreenPreview() {
    PassOrderTheme {
        CoffeeGiftEventMessageScreen()
    }
}

@Composable
@Preview
private fun PhoneOpenCheckBoxPreview() {
    // Closed state, so the sample number passes through both formatting helpers.
    PhoneOpenCheckBox(isOpenPhoneNumber = false, phoneNumber = "01012345678")
}

@Composable
@Preview
private fun InviteesAreaPreview() {
    // (0..3) builds four contacts from the same positional values, changing only the name.
    val list = (0..3).map {
        CoffeeGiftEventContact(
            it.toString() + "친구", "", null, 0, 0, 0, 0, false, false, false,
            recommendType = CoffeeGiftEventType.NOT_RECOMMEND,
        )
    }

    InviteesArea(
        selectedFriends = list
    )
}

@Composable
@Preview
private fun StackedContactImagePreview() {
    // (0..10) builds eleven contacts, more than the eight taken, so the preview shows the cut-off
    // and the etc image in the eighth slot.
    val list = (0..10).map {
        CoffeeGiftEventContact(
            it.toString() + "친구", "", null, 0, 0, 0, 0, false, false, false,
            recommendType = CoffeeGiftEventType.NOT_RECOMMEND,
        )
    }

    StackedContactImage(list)
}

@Composable
@Preview
private fun CircleImagePreview() {
    // isEtc is true, so the contact's fields are never read and only the etc vector shows.
    CircleImage(
        contact = CoffeeGiftEventContact(
            "", "", null, 0, 0, 0, 0, false, false, false,
            recommendType = CoffeeGiftEventType.NOT_RECOMMEND,
        ),
        isEtc = true
    )
}
