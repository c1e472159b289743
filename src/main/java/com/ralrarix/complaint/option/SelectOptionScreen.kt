/*
 * Renders a screen where the user picks the food options to report a price for, with options
 * grouped into collapsible categories. SelectOptionScreen takes the category list from
 * PriceComplaintViewModel. It takes the selected option codes, reported prices and modify mode
 * from flows on OptionComplaintViewModel. A tap on an option row travels up through OptionItem,
 * OptionGroupBody and OptionGroupContainer as an (option, isSelected) pair, and the screen turns
 * it into a select or unselect call. Selection lives in the view model and flows down as a list of
 * codes, while each group keeps its own expanded flag. Confirming passes the categories to the
 * view model and then requests the "edit_option_price" screen.
 */
package com.ralrarix.complaint.option

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.ralrarix.complaint.PriceComplaintViewModel
import com.ralrarix.complaint.R
import com.ralrarix.complaint.model.ComplaintOptionUiModel
import com.ralrarix.designsystem.compose.theme.body2Bold
import com.ralrarix.designsystem.compose.theme.caption1Bold
import com.ralrarix.designsystem.compose.theme.caption1Regular
import com.ralrarix.designsystem.compose.theme.grey300
import com.ralrarix.designsystem.compose.theme.grey400
import com.ralrarix.designsystem.compose.theme.grey500
import com.ralrarix.designsystem.compose.theme.grey800
import com.ralrarix.designsystem.compose.theme.green50
import com.ralrarix.designsystem.compose.theme.H2Bold
import com.ralrarix.designsystem.compose.util.ext.toTextStyle
import com.ralrarix.designsystem.compose.views.appbar.PassorderAppBar
import com.ralrarix.designsystem.compose.views.appbar.model.AppBarMode
import com.ralrarix.designsystem.compose.views.button.model.FillBtnColorStyle
import com.ralrarix.designsystem.compose.views.button.model.FillTextBtnSize
import com.ralrarix.designsystem.compose.views.button.textbtn.FillTextButton
import com.ralrarix.domain.serialized.food.FoodOption
import com.ralrarix.domain.serialized.food.FoodOptionCategory
import com.ralrarix.domain.util.formatMoney

const val OPTION_SELECT = "option_select"

/**
 * 옵션 선택 스크린
 */
@Composable
fun SelectOptionScreen(
    modifier: Modifier = Modifier,
    mainViewModel: PriceComplaintViewModel = viewModel(),
    viewModel: OptionComplaintViewModel = viewModel(),
    onBackPressed: () -> Unit
) {
    /** 선택한 옵션의 코드 */
    val selectedOptions by viewModel.selectedOptionsCode.collectAsState()

    // selectedOptions is read through its State delegate inside the lambda, so the derived value
    // updates whenever the collected list changes, even though remember has no keys. An empty list
    // disables the confirm button, and any single code enables it.
    val isAbleConfirm by remember {
        derivedStateOf { selectedOptions.isNotEmpty() }
    }

    val complaintedPrice by viewModel.complaintedOptionPrice.collectAsState()
    val isModifyMode by viewModel.isModifyMode.collectAsState()

    // System back is routed to the same callback as the app bar's navigation icon.
    BackHandler { onBackPressed() }

    // The Unit key makes this run once each time the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.initCurrentOptionIndex()
    }

    Scaffold(
        modifier = modifier,
        topBar = {
            PassorderAppBar(
                appBarMode = AppBarMode.Back,
                onNavigationIconClick = onBackPressed
            )
        },
        bottomBar = {
            FillTextButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                text = if (isModifyMode) "수정 가격 입력" else "제보 가격 입력",
                fillBtnColorStyle = FillBtnColorStyle.Primary,
                fillTextBtnSize = FillTextBtnSize.LARGE,
                isEnabled = isAbleConfirm
            ) {
                // The call receives the same category list the screen displays, or an empty list
                // when the main view model has no food. Navigation is requested only after this
                // call returns.
                viewModel.fetchToComplaintOption(
                    mainViewModel.food?.foodOptionCategory ?: listOf()
                )
                mainViewModel.moveToScreen("edit_option_price")
            }
        }
    ) { innerPadding ->
        Column {
            // innerPadding keeps the list clear of the app bar and the bottom confirm button.
            LazyColumn(
                modifier = Modifier
                    .padding(innerPadding),
                contentPadding = PaddingValues(horizontal = 16.dp, vertical = 32.dp),
                verticalArrangement = Arrangement.spacedBy(20.dp)
            ) {
                // The question heading is the first lazy item, so it scrolls away together with
                // the groups.
                item {
                    Text(
                        text = "상품에 어떤 옵션이 있나요?",
                        style = H2Bold.toTextStyle()
                    )
                }

                val optionList = mainViewModel.food?.foodOptionCategory ?: listOf()
                // Each category object is its own item key. Lazy list keys must be unique, so the
                // list must not hold two equal categories.
                items(
                    items = optionList,
                    key = { it }
                ) { optionGroup ->
                    OptionGroupContainer(
                        optionCategory = optionGroup,
                        selectedOptions = selectedOptions,
                        complaintedPrice = complaintedPrice
                    ) { op, isSelected ->
                        // 이미 선택된 옵션이면 해제하고, 아니면 선택한다
                        if (isSelected) viewModel.unSelectOption(op.code) else viewModel.selectOption(op.code)
                    }
                }
            }
        }
    }
}

/**
 * 옵션 그룹 컨테이너
 */
@Composable
internal fun OptionGroupContainer(
    modifier: Modifier = Modifier,
    optionCategory: FoodOptionCategory,
    selectedOptions: List<String>,
    complaintedPrice: Map<String, ComplaintOptionUiModel>,
    onSelectOption: (FoodOption, Boolean) -> Unit,
) {
    // Groups start expanded. The flag is held with remember, so a group that scrolls out of the
    // lazy list and is disposed comes back expanded.
    var isExpand by remember {
        mutableStateOf(true)
    }

    // The Surface clips its content to the 12dp rounded shape, so the grey header background
    // follows the rounded corners.
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(12.dp),
        border = BorderStroke(1.dp, grey400)
    ) {
        // The body has no state of its own; the header tap only flips this container's flag.
        OptionGroupBody(
            optionCategory = optionCategory,
            isExpanded = isExpand,
            selectedOptions = selectedOptions,
            complaintedPrice = complaintedPrice,
            onClickOptionGroup = { isExpand = isExpand.not() },
            onSelectOption = onSelectOption
        )
    }
}

/**
 * Draws a category header that toggles on tap and, while expanded, a divided list of that
 * category's options with their selection and reported price.
 */
@Composable
private fun OptionGroupBody(
    modifier: Modifier = Modifier,
    optionCategory: FoodOptionCategory,
    isExpanded: Boolean,
    selectedOptions: List<String>,
    complaintedPrice: Map<String, ComplaintOptionUiModel>,
    onClickOptionGroup: () -> Unit,
    onSelectOption: (FoodOption, Boolean) -> Unit
) {
    Column(modifier = modifier) {
        // background comes before clickable so the ripple draws over the grey fill. clickable
        // comes before padding so the whole padded header is tappable.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(grey300)
                .clickable { onClickOptionGroup() }
                .padding(horizontal = 20.dp, vertical = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                modifier = Modifier.weight(1f),
                text = optionCategory.name,
                color = grey800,
                style = body2Bold.toTextStyle()
            )
            Image(
                painter = painterResource(
                    id = when (isExpanded) {
                        true -> R.drawable.ic_chevron_up_outlined_large
                        false -> R.drawable.ic_chevron_down_outlined_large
                    }
                ),
                contentDescription = ""
            )
        }
        HorizontalDivider(
            thickness = 1.dp,
            color = grey400
        )
        // Option rows exist only while the group is expanded, and they appear and disappear with
        // the default enter and exit animation.
        AnimatedVisibility(visible = isExpanded) {
            Column {
                // Row identity is keyed by option name, while selection and reported price are
                // looked up by option code.
                optionCategory.foodOption.forEach { option ->
                    key(option.name) {
                        val isSelected = selectedOptions.contains(option.code)
                        // The price map is keyed by option code. For an option coded "A" whose
                        // entry has requestedPrice 150, the row gets 150. A code with no entry
                        // gets null, which hides the chip.
                        val price = complaintedPrice[option.code]?.requestedPrice

                        OptionItem(
                            option = option,
                            isSelected = isSelected,
                            complaintedPrice = price,
                            onSelectOption = onSelectOption
                        )
                        HorizontalDivider(
                            thickness = 1.dp,
                            color = grey400
                        )
                    }
                }
            }
        }
    }
}

/**
 * The option's price is 0, so the preview shows the disabled grey checkbox with no check, even
 * though isSelected is true. The reported price chip for 150 is still shown.
 */
@Preview
@Composable
private fun OptionItemPreview() {
    OptionItem(
        option = FoodOption(
            identifier = "",
            code = "",
            name = "아이스",
            price = 0,
            priority = 0
        ),
        isSelected = true,
        complaintedPrice = 150,
        onSelectOption = { _, _ -> }
    )
}

/**
 * Draws one option row: a checkbox, the name, the listed price and, when present, the reported
 * price chip.
 */
@Composable
private fun OptionItem(
    modifier: Modifier = Modifier,
    option: FoodOption,
    isSelected: Boolean,
    complaintedPrice: Int?,
    onSelectOption: (FoodOption, Boolean) -> Unit
) {
    // Only options priced above zero can be selected. A price of 0 gives a disabled row with no
    // click handler. The value is recomputed only when the price changes.
    val isAbleSelect = remember(option.price) {
        option.price > 0
    }

    // The callback gets the row's current isSelected, so the caller can toggle. A selected row
    // asks for unselect and an unselected row asks for select.
    Row(
        modifier = modifier
            .background(Color.White)
            .then(
                if (isAbleSelect) Modifier.clickable { onSelectOption(option, isSelected) }
                else Modifier
            )
            .padding(horizontal = 16.dp, vertical = 20.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // There are three checkbox looks. A disabled row has a grey300 fill with a grey400 border.
        // An enabled, unselected row is white with a grey500 border. An enabled, selected row is
        // white with no border and a check image.
        Surface(
            modifier = Modifier.size(20.dp),
            shape = RoundedCornerShape(4.dp),
            color = if (isAbleSelect.not()) grey300 else Color.White,
            border = when {
                isAbleSelect.not() -> BorderStroke(1.dp, grey400)
                isSelected.not() -> BorderStroke(1.dp, grey500)
                else -> null
            }
        ) {
            // A disabled option never shows the check, even when its code is in the selected list.
            if (isSelected && isAbleSelect) {
                Image(
                    painter = painterResource(id = R.drawable.ic_check_fill_orange_20dp),
                    contentDescription = ""
                )
            }
        }

        Text(
            modifier = Modifier.weight(1f),
            text = option.name,
            color = grey800,
            style = body2Bold.toTextStyle()
        )

        Column(
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.End
        ) {
            // The listed price gets 4dp of end padding only when a chip is shown beneath it.
            Text(
                modifier = Modifier.then(
                    if (complaintedPrice != null) Modifier.padding(end = 4.dp) else Modifier
                ),
                text = "${option.price.formatMoney()}원",
                color = grey800,
                style = body2Bold.toTextStyle()
            )
            // Without a reported price, the column holds just the listed price.
            complaintedPrice?.let {
                ComplaintedPriceChip(price = it)
            }
        }
    }
}

/**
 * Draws a green pill with a check icon, the "제보" label and the reported price, with money
 * formatting applied.
 */
@Composable
private fun ComplaintedPriceChip(
    modifier: Modifier = Modifier,
    price: Int
) {
    // The shaped background is applied before padding, so the pill covers the padded area. The two
    // padding calls together give 4dp top and bottom, 4dp at the start and 8dp at the end.
    Row(
        modifier = modifier
            .background(
                color = green50,
                shape = RoundedCornerShape(14.dp)
            )
            .padding(vertical = 4.dp)
            .padding(start = 4.dp, end = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        Image(
            painter = painterResource(R.drawable.ic_check_circle_green),
            contentDescription = ""
        )
        Text(
            text = "제보",
            style = caption1Regular.toTextStyle()
        )
        Text(
            text = "${price.formatMoney()}원",
            style = caption1Bold.toTextStyle()
        )
    }
}
