/*
 * A bottom sheet for choosing a year from a horizontally scrolling list and a month from twelve
 * radio buttons, which then reports the first day of that month. onCreate reads the calendar
 * passed to newInstance and preselects its year and month. setBottomSheetView builds the year
 * list, centers it on selectedYear, and wires the month buttons and the apply button. When
 * scrolling stops, a scroll listener snaps the year nearest the center into place and stores it in
 * selectedYear. Apply builds a GregorianCalendar, hands it to the listener given to
 * setOnClickListener, and dismisses the sheet.
 */
package com.ralrarix.core_ui.bottomsheet.datepicker

import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.core_ui.base.BaseBottomSheet
import com.ralrarix.core_ui.databinding.BottomSheetYearMonthSelectBinding
import com.ralrarix.core_ui.databinding.ItemYearSeekBinding
import com.ralrarix.core_ui.decorator.BaseLinearRcvItemDeco
import com.ralrarix.core_ui.rcv.layoutmanager.LinearLayoutManagerWithSmoothScroller
import com.ralrarix.designsystem.util.dp
import com.ralrarix.designsystem.util.pixel
import com.ralrarix.designsystem.util.setOnSingleClickListener
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.GregorianCalendar
import kotlin.math.abs

class YearMonthSelectBottomSheet : BaseBottomSheet<BottomSheetYearMonthSelectBinding>(
    { layoutInflater, group ->
        BottomSheetYearMonthSelectBinding.inflate(layoutInflater, group, false)
    },
    true,
) {
    companion object {
        private const val ARG_CALENDAR = "calendar"

        /**
         * The calendar goes into the fragment arguments as a Serializable, so it is kept when the
         * fragment is recreated. A null calendar leaves the current year selected and no month
         * chosen.
         */
        fun newInstance(calendar: Calendar?): YearMonthSelectBottomSheet {
            return YearMonthSelectBottomSheet().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_CALENDAR, calendar)
                }
            }
        }
    }

    private var originalCalendar: Calendar? = null
    // This is a zero-based Calendar.MONTH index. It stays null until a month is tapped or one
    // comes from the arguments, and apply stays disabled while it is null.
    private var selectedMonth: Int? = null
    var selectedYear: Int = Calendar.getInstance().get(Calendar.YEAR)
    val yearPickerAdapter by lazy { YearPickerAdapter() }
    // These are the years from 2014 through the current year in ascending order. A year's index
    // here is its adapter position, which the scroll code maps back to a year.
    private val selectableYears = (2014..Calendar.getInstance().get(Calendar.YEAR)).toList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDataByArguments()
    }

    override fun setBottomSheetView() {
        super.setBottomSheetView()

        initYearRcv()
        // initMonthItemSelectClickListener, called next, re-enables the button at once if a month
        // was preselected.
        binding.btnApply.isEnabled = false

        initMonthItemSelectClickListener()
        setClickEvent()
    }

    fun setClickEvent() {
        binding.btnApply.setOnSingleClickListener {
            // 날짜 결정 전달
            GregorianCalendar().apply {
                set(GregorianCalendar.YEAR, selectedYear)
                // If no month was chosen, MONTH keeps the current month of the new calendar. The
                // day is always forced to 1, so year 2020 with index 2 gives 1 March 2020, while
                // the time fields keep the current time.
                selectedMonth?.let {
                    set(GregorianCalendar.MONTH, it)
                }
                set(GregorianCalendar.DAY_OF_MONTH, 1)
                // The listener gets the calendar before the sheet is dismissed. If no listener was
                // set, apply only dismisses.
                onClickListener?.onApplyClick(this)
            }

            // 바텀시트 dismiss
            dismiss()
        }
    }

    private fun initYearRcv() {
        binding.rcvYear.apply {
            adapter = yearPickerAdapter
            layoutManager = LinearLayoutManagerWithSmoothScroller(context).apply {
                orientation = RecyclerView.HORIZONTAL
            }
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    when (newState) {
                        RecyclerView.SCROLL_STATE_IDLE -> {
                            // 중앙과 가장 가까운 item
                            val layoutManager = this@apply.layoutManager as? LinearLayoutManager
                            layoutManager?.let {
                                // The fold walks the visible positions and keeps the one whose
                                // distance from center has the smallest absolute value; on a tie
                                // the later position wins because of >=. For example, a list 400
                                // wide with an item 100 wide at x 130 gives 150 - 130 = 20, so the
                                // item sits 20 px left of center. If no visible view is found, the
                                // fold yields null and the listener returns.
                                val (position, distance) = (it.findFirstVisibleItemPosition()..it.findLastVisibleItemPosition()).fold<Int, Pair<Int, Int>?>(
                                    null
                                ) { acc, value ->
                                    val visibleItem =
                                        (binding.rcvYear.layoutManager as LinearLayoutManager).findViewByPosition(
                                            value
                                        ) ?: return@fold acc
                                    val distanceFromCenter =
                                        (binding.rcvYear.measuredWidth - visibleItem.measuredWidth) / 2 - visibleItem.x.toInt()
                                    acc ?: return@fold (value to distanceFromCenter)
                                    if (abs(acc.second) >= abs(distanceFromCenter)) {
                                        value to distanceFromCenter
                                    } else {
                                        acc
                                    }
                                } ?: return

                                // Center
                                if (abs(distance) > 1) {
                                    // Scrolling by -distance moves the content so the chosen item
                                    // lands in the center. That scroll ends in another IDLE, where
                                    // the distance is within 1 px, so the snapping stops.
                                    binding.rcvYear.smoothScrollBy(-distance, 0)
                                }

                                // 전달
                                runCatching { yearPickerAdapter.currentList[position] }
                                    .onSuccess {
                                        selectedYear = it
                                    }
                                    .onFailure {
                                        // A position outside the list falls back to the current
                                        // year instead of throwing.
                                        selectedYear = Calendar.getInstance().get(Calendar.YEAR)
                                    }
                            }
                        }

                        else -> {}
                    }
                }
            })
        }

        yearPickerAdapter.submitList(selectableYears)
        // post runs after layout, so measuredWidth is known when the padding is computed.
        binding.rcvYear.post {
            with(binding.rcvYear) {
                // The first and last years get edge padding of (listWidth - itemWidth) / 2 so that
                // they can reach the center. For example, a width of 400 and an item of 100 give
                // 150.
                val firstWidth = getSeekBarViewItemOffset(selectableYears.first())
                val lastWidth = getSeekBarViewItemOffset(selectableYears.last())

                // Removing older decorations keeps repeated setup from stacking padding.
                while (itemDecorationCount > 0) {
                    removeItemDecorationAt(0)
                }
                // Pad the first and last items so they can be scrolled to the center
                addItemDecoration(
                    BaseLinearRcvItemDeco(
                        0,
                        0,
                        36,
                        36,
                        ((binding.rcvYear.measuredWidth - firstWidth) / 2).pixel(binding.root.context),
                        0,
                        ((binding.rcvYear.measuredWidth - lastWidth) / 2).pixel(binding.root.context)
                    )
                )
                itemAnimator = null

                scrollToYears(selectedYear)
            }
        }
    }

    // Inflates a detached item view, fills in the year text, and measures it unconstrained to get
    // the natural width the year label needs.
    private fun getSeekBarViewItemOffset(year: Int) = ItemYearSeekBinding.inflate(
        layoutInflater
    ).apply {
        txtYear.text = year.toString()
        root.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
    }.root.measuredWidth

    private fun scrollToYears(targetYear: Int) {
        lifecycleScope.launch {
            // 대상 년도 스크롤하기
            val targetYearIndex = selectableYears.indexOf(targetYear)
            // The width is measured for the target year's item, or for the first year's item when
            // the target is not in the list.
            val itemWidth = runCatching {
                val safeIndex =
                    if (targetYearIndex < 0 || targetYearIndex >= selectableYears.size) {
                        0
                    } else {
                        targetYearIndex
                    }
                getSeekBarViewItemOffset(selectableYears[safeIndex])
            }.getOrDefault(0)

            binding.rcvYear.post {
                // The list jumps to position 0 first, then jumps to the target.
                binding.rcvYear.scrollToPosition(0)
                val linearLayoutManager =
                    binding.rcvYear.layoutManager as? LinearLayoutManager
                // An offset of (listWidth - itemWidth) / 2 would put the item's left edge where
                // the item is centered; the offset here is then shifted by 18 dp.
                linearLayoutManager?.scrollToPositionWithOffset(
                    targetYearIndex,
                    (binding.rcvYear.measuredWidth - itemWidth) / 2 - 18.dp(binding.root.context)
                )
                // This one-pixel smooth scroll causes a later IDLE state, so the snap listener
                // runs, centers the item exactly and updates selectedYear.
                binding.rcvYear.smoothScrollBy(1, 0)
            }
        }
    }

    // The list is rebuilt from the binding on each access. Each button's index is the zero-based
    // month sent as Calendar.MONTH, so the order must stay January through December.
    private val monthSelectionViews: List<RadioButton>
        get() = listOf(
            binding.btnJanuary,
            binding.btnFebruary,
            binding.btnMarch,
            binding.btnApril,
            binding.btnMay,
            binding.btnJune,
            binding.btnJuly,
            binding.btnAugust,
            binding.btnSeptember,
            binding.btnOctober,
            binding.btnNovember,
            binding.btnDecember,
        )

    private fun clearSelection() {
        monthSelectionViews.forEach { it.isChecked = false }
    }

    private fun initMonthItemSelectClickListener() {
        monthSelectionViews.forEachIndexed { index, view ->
            view.setOnClickListener {
                // Every month is unchecked first so that only the tapped one stays checked.
                clearSelection()
                view.isChecked = true

                binding.btnApply.isEnabled = true
                selectedMonth = index
            }
        }

        // This restores the month read from the arguments and lets apply be used without a new
        // tap.
        selectedMonth?.let {
            monthSelectionViews[it].isChecked = true
            binding.btnApply.isEnabled = true
        }
    }

    // On API 33 and later this uses the typed getSerializable. Older versions use the untyped call
    // with a safe cast, so a value of the wrong type becomes null. A missing or null calendar
    // leaves the default year and month unchanged.
    private fun initDataByArguments() {
        arguments?.apply {
            originalCalendar = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getSerializable(ARG_CALENDAR, Calendar::class.java)
            } else {
                getSerializable(ARG_CALENDAR) as? Calendar
            }

            originalCalendar?.run {
                // 이전의 날짜 정보 부여
                selectedYear = get(Calendar.YEAR)
                selectedMonth = get(Calendar.MONTH)
            }
        }
    }

    interface OnClickListener {
        fun onApplyClick(calendar: GregorianCalendar)
    }

    private var onClickListener: OnClickListener? = null
    fun setOnClickListener(clickListener: OnClickListener) {
        this.onClickListener = clickListener
    }
}
