/*
 * Shows a screen where the user picks which kind of price complaint target applies, with one row
 * per PriceComplaintTargetType value. The choice lives in mainViewModel.target. The screen reads
 * it as state, and each row's click calls changeTargetType, so the highlight follows the view
 * model rather than any local state. On entering composition, the screen clears the option and
 * menu view models' complaint data. MenuOrOptionSelectItem draws a single row and only reports
 * clicks upward.
 */
package com.ralrarix.complaint.select

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.ralrarix.complaint.PriceComplaintViewModel
import com.ralrarix.complaint.R
import com.ralrarix.complaint.menu.MenuPriceComplaintViewModel
import com.ralrarix.complaint.model.PriceComplaintTargetType
import com.ralrarix.complaint.option.OptionComplaintViewModel
import com.ralrarix.designsystem.compose.theme.Body1Bold
import com.ralrarix.designsystem.compose.theme.Body2Regular
import com.ralrarix.designsystem.compose.theme.Caption1Bold
import com.ralrarix.designsystem.compose.theme.Grey300
import com.ralrarix.designsystem.compose.theme.Grey450
import com.ralrarix.designsystem.compose.theme.Grey500
import com.ralrarix.designsystem.compose.theme.Grey700
import com.ralrarix.designsystem.compose.theme.Grey800
import com.ralrarix.designsystem.compose.theme.Orange200
import com.ralrarix.designsystem.compose.theme.Orange500
import com.ralrarix.designsystem.compose.theme.PassOrderTheme
import com.ralrarix.designsystem.compose.theme.nanumSquareTextStyle
import com.ralrarix.designsystem.compose.util.ext.toTextStyle
import com.ralrarix.designsystem.compose.views.appbar.PassorderAppBar
import com.ralrarix.designsystem.compose.views.appbar.model.AppBarMode

/**
 * A fixed string key for this screen, so changing its text changes the key wherever it is used.
 */
const val MENU_OR_OPTION_SELECT = "menu_or_option_select"

/**
 * Each view model defaults to viewModel(), which resolves it from the current ViewModelStoreOwner.
 * A caller that shares these models with other screens must pass them in, or scope them to the
 * same owner.
 */
@Composable
fun MenuOrOptionSelectScreen(
    modifier: Modifier = Modifier,
    mainViewModel: PriceComplaintViewModel = viewModel(),
    viewModel: OptionComplaintViewModel = viewModel(),
    menuViewModel: MenuPriceComplaintViewModel = viewModel(),
    onBackPressed: () -> Unit,
) {
    // collectAsState recomposes the screen on every emission of target, and that value drives each
    // row's isSelected below.
    val target by mainViewModel.target.collectAsState()
    println(viewModel)
    // Reset the option and menu complaint state whenever this screen is entered
    LaunchedEffect(Unit) {
        // The key is Unit, so these two calls run once per entry into composition. Recompositions
        // caused by target changes do not repeat them, so a selection made here is not cleared by
        // its own recomposition.
        viewModel.initSelectedOptions()
        menuViewModel.initComplaintInfo()
    }
    // The Scaffold's innerPadding is applied to the Column below, so the content starts beneath
    // the app bar instead of under it.
    Scaffold(
        modifier = modifier,
        topBar = {
            PassorderAppBar(
                title = "메뉴 가격 제보",
                appBarMode = AppBarMode.Close,
                onNavigationIconClick = onBackPressed,
            )
        },
    ) { innerPadding ->
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier =
                Modifier
                    .padding(innerPadding),
        ) {
            // The headline copies the shared text style and sets size, line height and weight
            // explicitly in dp. toTextStyle then converts that into a Compose TextStyle.
            Text(
                text = "패스오더에서는 매장 판매가와\n동일한 가격을 제공하고 있습니다",
                modifier =
                    Modifier.padding(
                        horizontal = 16.dp,
                        vertical = 32.dp,
                    ),
                color = Grey800,
                style =
                    nanumSquareTextStyle
                        .copy(
                            fontSize = 20.dp,
                            lineHeight = 28.dp,
                            fontWeight = FontWeight.ExtraBold,
                        ).toTextStyle(),
            )
            Text(
                text = "매장 판매가 보다 패스오더에 등록된 가격이\n더 높은 경우 제보해주시면 빠르게 대응하겠습니다!",
                modifier =
                    Modifier.padding(
                        horizontal = 16.dp,
                    ),
                color = Grey800,
                style = Body2Regular.toTextStyle(),
            )
            // A 72dp gap separates the introductory text from the selection label and list.
            Spacer(modifier = Modifier.height(72.dp))
            Text(
                text = "선택",
                modifier =
                    Modifier
                        .padding(
                            horizontal = 20.dp,
                        ).padding(top = 20.dp),
                color = Grey700,
                style = Caption1Bold.toTextStyle(),
            )
            // spacedBy(12.dp) puts 12dp between rows. The 20dp side padding lines the rows up with
            // the label above.
            Column(
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalAlignment = Alignment.Start,
                modifier =
                    Modifier.padding(
                        start = 20.dp,
                        end = 20.dp,
                        top = 8.dp,
                    ),
            ) {
                // Rows come from every enum constant in declaration order, so a new constant adds
                // a row with no change here. Because target holds one value, at most one row is
                // selected at a time.
                PriceComplaintTargetType.values().forEach { type ->
                    val isSelected = target == type
                    // The click handler is a method reference to the main view model. A tap
                    // updates target, target re-emits, and every row recolors on the next
                    // recomposition.
                    MenuOrOptionSelectItem(
                        type = type,
                        isSelected = isSelected,
                        onClickType = mainViewModel::changeTargetType,
                    )
                }
            }
        }
    }
}

/**
 * Stateless row: it holds no selection of its own and only reflects isSelected and forwards taps.
 */
@Composable
internal fun MenuOrOptionSelectItem(
    modifier: Modifier = Modifier,
    type: PriceComplaintTargetType,
    isSelected: Boolean,
    onClickType: (PriceComplaintTargetType) -> Unit,
) {
    // One remembered interaction source feeds both clickable and collectIsPressedAsState, so the
    // press ripple and the pressed background color react to the same touches.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    val indication = LocalIndication.current
    // Modifier order matters here. clip comes before clickable, so the ripple stays inside the
    // rounded corners. padding comes last, so the 24dp sits inside the colored background.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(20.dp),
        modifier =
            modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(8.dp))
                .clickable(
                    interactionSource = interactionSource,
                    indication = indication,
                ) {
                    onClickType(type)
                }.background(
                    color =
                        if (isSelected) {
                            Orange200
                        } else if (isPressed) {
                            Grey450
                        } else {
                            Grey300
                        },
                    shape = RoundedCornerShape(8.dp),
                ).padding(
                    24.dp,
                ),
    ) {
        // The same drawable is used in both states, and only the tint switches between Orange500
        // and Grey500.
        Icon(
            painter = painterResource(id = R.drawable.ic_check_filled_medium_orange),
            contentDescription = "",
            tint =
                if (isSelected) {
                    Orange500
                } else {
                    Grey500
                },
        )
        // The label embeds type.typeName, so each row's wording comes from the enum constant it
        // represents.
        Text(
            text = "매장보다 ${type.typeName}의 가격이 비싸요",
            color = Grey800,
            style = Body1Bold.toTextStyle(),
        )
    }
}

/**
 * Renders the whole MenuOrOptionSelectScreen inside the theme with an empty back handler, and its
 * view models come from the viewModel() defaults.
 */
@Preview(
    showBackground = true,
    backgroundColor = 0xFFFFFFFF,
)
@Composable
private fun MenuOrOptionSelectItemPreview() {
    PassOrderTheme {
        MenuOrOptionSelectScreen() {

        }
    }
}
