/*
 * Shows a bottom sheet where the user picks an auto-sale discount rate on a custom ten-step slider
 * and then applies or cancels it. The fragment seeds a Compose state from the shared view model's
 * selected rate, and MileageAutoSaleProgress draws the label, track and slider from that state's
 * ordinal. Moving the slider reports a new index back, which is mapped to a
 * MileageAutoSaleRateType. The apply and cancel buttons read that state when clicked, log an
 * analytics event, call the registered ClickListener and dismiss the sheet.
 */
package com.ralrarix.feature.mileagemarket.ui.sale.autosale

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.ralrarix.core.common.ga.GlobalReferralValue
import com.ralrarix.core_ui.base.BaseBottomSheet
import com.ralrarix.designsystem.compose.theme.PassOrderTheme
import com.ralrarix.designsystem.util.setOnSingleClickListener
import com.ralrarix.feature.mileagemarket.databinding.BottomSheetAutoSaleBinding
import com.ralrarix.feature.mileagemarket.model.autosale.MileageAutoSaleRateType
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.ralrarix.designsystem.compose.theme.caption2Bold
import com.ralrarix.designsystem.compose.theme.grey400
import com.ralrarix.designsystem.compose.theme.grey500
import com.ralrarix.designsystem.compose.theme.grey700
import com.ralrarix.designsystem.compose.theme.orange500
import com.ralrarix.designsystem.compose.util.ext.toTextStyle
import com.ralrarix.designsystem.compose.views.tooltip.BoxTooltip
import com.ralrarix.designsystem.compose.views.tooltip.model.BoxTooltipStyleAndDirection
import com.ralrarix.feature.mileagemarket.R

/**
 * Fragment that hosts the rate picker; the view-binding views and the Compose slider share the
 * selection through one MutableState created in setBottomSheetView.
 */
internal class MileageAutoSaleBottomSheet :
    BaseBottomSheet<BottomSheetAutoSaleBinding>(
        inflate = { layoutInflater, group ->
            BottomSheetAutoSaleBinding.inflate(layoutInflater, group, false)
        },
        isExpanded = true,
    ) {
    // Callback to the host: apply receives the rate chosen at click time and whether
    // checkBoxSellAll was ticked.
    interface ClickListener {
        fun onClickApply(discountOption: MileageAutoSaleRateType, isWithOtherMileage: Boolean)

        fun onClickCancel()
    }

    // Scoped to the activity, so the sheet reads the same isAutoSale and
    // selectedMileageAutoSaleRate as the other screens of that activity.
    private val mileageAutoSaleViewModel: MileageAutoSaleViewModel by activityViewModels()
    // Stays null until setAutoSaleClickListener is called; the buttons then only log and dismiss.
    private var onClickListener: ClickListener? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Logs the view event once each time the sheet's view is created.
        mileageAutoSaleViewModel.sendEventGAParamFromBase("view_cmarket_auto_sell_setting", GlobalReferralValue.VIEW_CMARKET_AUTO_SELL_SETTING)
    }

    // Switches the sheet between setup mode and change mode. When auto-sale is already on, the
    // cancel button shows and the sell-all checkbox hides, and the reverse when it is off.
    // Collection stops when the view's lifecycle leaves the started state.
    private fun observe() {
        mileageAutoSaleViewModel.isAutoSale.flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach {
                binding.txtTitle.text = if (it) "할인율 변경" else "할인율 설정"
                binding.btnApply.setBtnText(if (it) "변경" else "시작하기")
                binding.btnCancel.visibility = if (it) View.VISIBLE else View.GONE
                binding.checkBoxSellAll.visibility =
                    if (it) View.GONE else View.VISIBLE
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun setBottomSheetView() {
        super.setBottomSheetView()
        // observe() is started from here, so it runs once per setup of the sheet's view.
        observe()
        binding.containerProgressBar.setContent {
            PassOrderTheme {
                // The remember has no key, so the value is read from the view model only once.
                // Later changes to selectedMileageAutoSaleRate do not move the slider.
                val progress =
                    remember { mutableStateOf(mileageAutoSaleViewModel.selectedMileageAutoSaleRate.value) }
                // Re-runs whenever the selected rate changes and updates the minimum-mileage
                // description below the slider.
                LaunchedEffect(progress.value) {
                    binding.txtSalesStandardDescription.text = progress.value.getSellableMinMileageText()
                }
                LaunchedEffect(key1 = Unit) {
                    // Runs only on the first composition, so the checkbox starts unticked each
                    // time the sheet is shown.
                    binding.checkBoxSellAll.isChecked = false
                }
                // The listeners are set once, but each one reads progress.value when the button is
                // clicked, so it always sees the latest slider position.
                LaunchedEffect(key1 = Unit) {
                    binding.btnCancel.setOnSingleClickListener {
                        // The cancel event always reports the unticked label and "off", whatever
                        // the checkbox shows.
                        mileageAutoSaleViewModel.sendEventGAParamFromBase(
                            "touch_cmarket_auto_sell_setting_btn",
                            progress.value.discountRate.toString(),
                            "현재 보유한 적립 체크 X",
                            "off"
                        )
                        onClickListener?.onClickCancel()
                        dismiss()
                    }
                    binding.btnApply.setOnSingleClickListener {
                        // The checkbox is read at click time. In change mode it is hidden and
                        // keeps the false set on first composition.
                        val checked = binding.checkBoxSellAll.isChecked
                        val withOtherMileageLabel =
                            if (checked) "현재 보유한 적립 체크 O" else "현재 보유한 적립 체크 X"
                        mileageAutoSaleViewModel.sendEventGAParamFromBase(
                            "touch_cmarket_auto_sell_setting_btn",
                            progress.value.discountRate.toString(),
                            withOtherMileageLabel,
                            "on"
                        )
                        // The listener is called before dismiss, so the host gets the choice while
                        // the sheet is still attached.
                        onClickListener?.onClickApply(
                            progress.value,
                            checked
                        )
                        dismiss()
                    }
                }
                // The rate's ordinal is used as the slider index and the index is turned back into
                // entries[it]. The enum's declaration order therefore defines the slider
                // positions, and indices 1 to 10 must exist.
                MileageAutoSaleProgress(
                    progress = progress.value.ordinal,
                    onChangeProgress = { progress.value = MileageAutoSaleRateType.entries[it] })
            }
        }
    }

    fun setAutoSaleClickListener(onClick: ClickListener) {
        onClickListener = onClick
    }
}

/**
 * Draws a ten-step discount slider with a tooltip above the thumb position and two fixed markers
 * below it. The layout is stacked by a custom MeasurePolicy that places each child by its
 * layoutId.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun MileageAutoSaleProgress(
    progress: Int,
    onChangeProgress: (progress: Int) -> Unit,
) {
    // Keyed on progress because the policy uses progress to position the label, so it is rebuilt
    // when the step changes.
    val measurePolicy = remember(progress) {
        // Each child is measured with the full constraints. Any child whose id is missing is
        // skipped and counts as zero size.
        MeasurePolicy { measurables, constraints ->
            val sliderPlaceable = measurables.find { it.layoutId == "slider" }
                ?.measure(constraints)
            val labelPlaceable = measurables.find { it.layoutId == "label" }
                ?.measure(constraints)
            val tenPlaceable = measurables.find { it.layoutId == "ten_percent" }
                ?.measure(constraints)
            val freePlaceable = measurables.find { it.layoutId == "free" }
                ?.measure(constraints)

            val labelHeight = labelPlaceable?.height ?: 0
            val sliderHeight = sliderPlaceable?.height ?: 0
            val tenPlaceableHeight = tenPlaceable?.height ?: 0
            // The height is label plus slider plus the bottom marker row. That row's height comes
            // from the ten_percent marker.
            layout(constraints.maxWidth, labelHeight + sliderHeight + tenPlaceableHeight) {
                val tenPlaceableWidthHalf = (tenPlaceable?.width ?: 0) / 2
                val freePlaceableWidthHalf = (freePlaceable?.width ?: 0) / 2
                val labelPlaceableWidthHalf = (labelPlaceable?.width ?: 0) / 2
                // The track is inset by 40dp on each side and split into 10 steps
                val step = (constraints.maxWidth - 80.dp.roundToPx()) / 10
                // This is the centre of the label at the current step. For progress 3 with the
                // numbers above it is 110 + 258 = 368px, and the label is shifted left by half its
                // width to centre it.
                val labelStartPosition = 40.dp.roundToPx() + (step * progress)
                // placeRelative mirrors the x positions in right-to-left layouts.
                labelPlaceable?.let { placeable ->
                    placeable.placeRelative(labelStartPosition - labelPlaceableWidthHalf, 0)
                }
                sliderPlaceable?.let { placeable ->
                    placeable.placeRelative(0, labelHeight)
                }
                // Sits under the first step, marking the lowest rate the slider can reach.
                tenPlaceable?.let { placeable ->
                    placeable.placeRelative(40.dp.roundToPx() + step - tenPlaceableWidthHalf, labelHeight + sliderHeight)
                }
                // Sits at the right end of the track, under step 10.
                freePlaceable?.let { placeable ->
                    placeable.placeRelative(constraints.maxWidth - 40.dp.roundToPx() - freePlaceableWidthHalf, labelHeight + sliderHeight)
                }
            }
        }
    }
    Layout(
        content = {
            BoxTooltip(
                modifier = Modifier
                    .wrapContentWidth()
                    .layoutId("label"),
                boxTooltipStyleAndDirection = BoxTooltipStyleAndDirection.Primary.CenterBottom,
                text = if (progress == 10) "무료나눔" else "${progress * 10}%"
            )
            Column(
                modifier = Modifier.layoutId("ten_percent"),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_chevron_up_filled_sm),
                    contentDescription = ""
                )
                Text(
                    style = caption2Bold.toTextStyle(),
                    text = "10%", color = grey700
                )
            }
            Column(
                modifier = Modifier.layoutId("free"),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_chevron_up_filled_sm),
                    contentDescription = ""
                )
                Text(
                    style = caption2Bold.toTextStyle(),
                    text = "무료나눔", color = grey700
                )
            }
            Box(
                modifier = Modifier
                    .height(32.dp)
                    .layoutId("slider")
                    .fillMaxWidth(),
                contentAlignment = Alignment.TopStart
            ) {
                // The background track is a grey bar with nine evenly spaced dots, one for each
                // inner boundary between the ten segments.
                Row(
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .padding(horizontal = 40.dp)
                        .fillMaxWidth()
                        .height(8.dp)
                        .background(color = grey400, shape = RoundedCornerShape(6.dp))
                        .padding(vertical = 2.dp, horizontal = 4.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.SpaceEvenly
                ) {
                    repeat(9) {
                        Spacer(
                            modifier = Modifier
                                .size(4.dp)
                                .background(color = grey500, shape = CircleShape)
                        )
                    }
                }
                // The filled track is drawn on top with the same inset. It has ten equal-weight
                // segments, and the first `progress` of them are orange.
                Row(
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .padding(horizontal = 40.dp)
                        .fillMaxWidth()
                        .height(8.dp)
                        .clip(RoundedCornerShape(6.dp)),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start
                ) {
                    repeat(10) { index ->
                        Spacer(
                            modifier = Modifier
                                .weight(1f)
                                .fillMaxHeight()
                                .then(
                                    if (index < progress) {
                                        Modifier.background(orange500)
                                    } else {
                                        Modifier
                                    }
                                )
                        )
                    }
                }
                // steps = 0 makes the slider continuous. Positions snap to whole steps only
                // because of the truncation in onValueChange and the Int progress. The empty track
                // lambda leaves only the custom rows visible.
                Slider(
                    steps = 0,
                    valueRange = 0f..10f,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 24.dp),
                    value = progress.toFloat(),
                    onValueChange = remember(onChangeProgress) {
                        {
                            // toInt truncates, so a raw value of 2.7 becomes step 2. Only a value
                            // of exactly 10f reaches step 10.
                            val newProgress = it.toInt()
                            // Step 0 is never reported, so the lowest selectable step is 1 (10%).
                            // Dragging to the far left keeps the previous step.
                            if (newProgress != 0) {
                                onChangeProgress(newProgress)
                            }
                        }
                    },
                    thumb = {
                        Box(
                            modifier = Modifier
                                .size(20.dp)
                                .background(color = orange500, shape = CircleShape)
                        )
                    },
                    track = { },
                )
            }
        },
        measurePolicy = measurePolicy
    )
}

@Preview
@Composable
private fun MileageAutoSalePreview() {
    PassOrderTheme {
    }
}
