package com.ralrarix.complaint.option

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import com.ralrarix.complaint.model.ComplaintOptionUiModel
import com.ralrarix.domain.serialized.food.FoodOption
import com.ralrarix.domain.serialized.food.FoodOptionCategory

internal class OptionItemContent(
    private val items: List<FoodOptionCategory>,
    private val selectedOptions: State<List<*>>,
    private val complaintedPrice: State<*>,
    private val viewModel: OptionComplaintViewModel
) {
    @Composable
    operator fun invoke(
        lazyItemScope: LazyItemScope,
        i: Int
    ) {
        // i comes from the lazy list and must be a valid index into items.
        val item = items[i]
        // Casts skip element checks: selectedOptions must hold option codes and complaintedPrice
        // map codes to ComplaintOptionUiModel. The callback is remembered per viewModel, so it
        // is rebuilt only when the viewModel changes.
        OptionGroupContainer(
            optionCategory = item,
            selectedOptions = selectedOptions.value as List<String>,
            complaintedPrice = complaintedPrice.value as Map<String, ComplaintOptionUiModel>,
            onSelectOption = remember(viewModel) {
                { option: FoodOption, isSelected: Boolean ->
                    // 이미 선택된 옵션이면 해제하고, 아니면 선택한다
                    if (isSelected) viewModel.unSelectOption(option.code) else viewModel.selectOption(option.code)
                }
            }
        )
    }
}
