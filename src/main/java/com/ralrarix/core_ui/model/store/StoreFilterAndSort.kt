/*
 * Models the chips on the store search bar: a reset chip, on/off quick filters, a single-choice
 * dependent filter with preset options, and a sort choice. All of them share one interface that
 * supplies chip colors, a display label and a server query key/value pair. Items are immutable, so
 * the UI changes a state by calling copy, which builds a new instance of the same subclass.
 * toTransferQueryMap turns a list of chips into query parameters grouped by key, using only the
 * selected ones. toRequestMapperDTO maps a single chip to a domain DTO, or to null when that chip
 * contributes nothing.
 */
package com.ralrarix.core_ui.model.store

import com.ralrarix.domain.enumset.search.SearchSortType
import com.ralrarix.domain.model.store.StoreFilterAndSortRequestMapperDTO
import androidx.compose.ui.graphics.Color
import com.ralrarix.core_ui.R
import com.ralrarix.designsystem.compose.theme.Grey800
import com.ralrarix.designsystem.compose.theme.White
import java.io.Serializable

//<editor-fold desc='공통 인터페이스'>
/**
 * [StoreFilter]는 sealed 인터페이스로 상속 클래스들을 안에서만 선언 가능하도록 함.
 */
sealed interface StoreFilterAndSort {

    // ===== fields =====
    val isSelected: Boolean
    /**
     * Query key sent to the server; when it is null, toTransferQueryMap skips the item even if it
     * is selected.
     */
    val transferQueryKey: String?
    val transferQueryValue: String?
    val shownName: String
    /**
     * Name/value pair each chip exposes alongside its query data; for example, quick filters
     * report "선택" or "미선택" as the value.
     */
    val eventTypeName: String
    val eventTypeValue: String?

    // 선택 시에는 grey800 + white 이지만 미선택 시에는 white + grey800
    val selectedBgColor: Color
        get() = Grey800

    /**
     * Every color exists both as a Compose Color and as a resource id, so each pair must be
     * changed together to stay consistent.
     */
    val selectedBgColorRes: Int
        get() = R.color.grey800

    val selectedContentColor: Color
        get() = White

    val selectedContentColorRes: Int
        get() = R.color.white

    val unselectedBgColor: Color
        get() = White

    val unselectedBgColorRes: Int
        get() = R.color.white

    val unselectedContentColor: Color
        get() = Grey800

    val unselectedContentColorRes: Int
        get() = R.color.grey800

    /**
     * Defaults to true; among the shown subclasses, only StoreEvent turns it off.
     */
    val isApplyColorToIcon: Boolean
        get()= true

    // ===== data =====
    data object Reset : StoreFilterAndSort {

        /**
         * Reset is never selected, so toTransferQueryMap drops it, and its null key and value
         * would add nothing anyway; toRequestMapperDTO returns null for it.
         */
        override val isSelected: Boolean = false
        override val transferQueryKey: String? = null
        override val transferQueryValue: String? = null
        override val shownName = ""
        override val eventTypeName = "초기화"
        override val eventTypeValue: String? = null
        /**
         * Only Reset carries an icon as a plain field here.
         */
        val icon: Int = R.drawable.ic_filter_reset_black
    }

    /**
     * 선택 / 미선택 단 두개의 status를 가지는 퀵 필터 기능. 다중 선택 가능.
     * 다중 선택에 대한 처리는 [transferQueryKey]만 다를 뿐 동작 자체는 모두 비슷하기 때문에 sealed class를 두어서 처리하려고 함
     */
    sealed interface StoreFilter : StoreFilterAndSort {

        /**
         * The subclasses differ only in label, icon, query key and icon tinting. Because the
         * constructor is private, only the nested subclasses declared here can extend it.
         */
        sealed class QuickFilter private constructor(
            override val shownName: String,
            val icon: Int,
            override val isSelected: Boolean,
            override val isApplyColorToIcon: Boolean = true,
        ) : StoreFilter {

            /**
             * Computed on every read from isSelected, so it always matches the current instance.
             */
            override val eventTypeValue: String
                get() = if (isSelected) "선택" else "미선택"
            override val eventTypeName: String
                get() = shownName
            /**
             * Is "true" or "false", but only selected items reach the query map, so in practice
             * the value sent is "true".
             */
            override val transferQueryValue: String
                get() = if (isSelected) "true" else "false"

            /**
             * Returns a new instance of the same concrete subclass with the given selection; this
             * is how a chip is toggled without mutating it.
             */
            abstract fun copy(isSelected: Boolean): QuickFilter

            override fun toString(): String {
                return this::class.simpleName + "(shownName='$shownName', icon=$icon, isSelected=$isSelected)"
            }

            /**
             * The javaClass check makes two different subclasses unequal. transferQueryKey and
             * isApplyColorToIcon are not compared because each is fixed per subclass.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (javaClass != other?.javaClass) return false

                other as QuickFilter

                if (shownName != other.shownName) return false
                if (icon != other.icon) return false
                if (isSelected != other.isSelected) return false

                return true
            }

            /**
             * Uses the same three fields as equals; keep the two in sync when adding fields.
             */
            override fun hashCode(): Int {
                var result = shownName.hashCode()
                result = 31 * result + icon
                result = 31 * result + isSelected.hashCode()
                return result
            }

            /**
             * Each subclass declares its own isSelected and also passes the same value to the base
             * constructor, so both hold one value.
             */
            class Open(override val isSelected: Boolean = false) :
                QuickFilter("영업 중", R.drawable.ic_clock_half_filled_small, isSelected) {
                override val transferQueryKey: String = "open"

                override fun copy(isSelected: Boolean): QuickFilter = Open(isSelected)
            }

            class New(override val isSelected: Boolean = false) :
                QuickFilter("신규매장", R.drawable.ic_new_store_small, isSelected) {
                override val transferQueryKey: String = "new"

                override fun copy(isSelected: Boolean): QuickFilter = New(isSelected)
            }

            class EatIn(override val isSelected: Boolean = false) :
                QuickFilter("먹고갈게요", R.drawable.ic_eat_in_store_small, isSelected) {
                /**
                 * Query keys are server names and are not derived from class names, e.g. EatIn
                 * sends "dine_in".
                 */
                override val transferQueryKey: String = "dine_in"

                override fun copy(isSelected: Boolean): QuickFilter = EatIn(isSelected)
            }

            class Collecting(override val isSelected: Boolean = false) :
                QuickFilter("적립", R.drawable.ic_point_filled_small, isSelected) {
                override val transferQueryKey: String = "reward_available"

                override fun copy(isSelected: Boolean): QuickFilter = Collecting(isSelected)
            }

            class Store100Event(override val isSelected: Boolean = false) :
                QuickFilter("100원 이벤트", R.drawable.ic_promotion_filled_small, isSelected) {
                override val transferQueryKey: String = "store_100"

                override fun copy(isSelected: Boolean): QuickFilter = Store100Event(isSelected)
            }

            // 아이콘에는 색상을 적용하지 않음
            class StoreEvent(override val isSelected: Boolean = false) :
                QuickFilter(
                    "매장이벤트",
                    R.drawable.ic_filter_store_hosted_event,
                    isSelected,
                    false
                ) {
                override val transferQueryKey: String = "store_event"
                /**
                 * Replaces the default eventTypeName, which is shownName for other quick filters,
                 * with a fixed code.
                 */
                override val eventTypeName = "STORE_EVENT"

                override fun copy(isSelected: Boolean): QuickFilter = StoreEvent(isSelected)
            }

        }

        /**
         * 선택/미선택의 2가지 status 와 선택 리스트를 따로 가지는 필터 기능. 다중 선택 불가.
         * kotlin sealed class 하위에는 nested sealed class 가 들어갈 수 있음을 이용
         */
        sealed class DependentFilter private constructor(
            override val shownName: String,
            open val selectedOption: DependentFilterKind?,
            val dependentOptions: List<DependentFilterKind>
        ) : StoreFilter, Serializable {

            val multipleOptionSelectionIcon: Int = R.drawable.ic_chevron_down_outlined_small
            /**
             * Derived from selectedOption and never stored: any non-null option means selected.
             */
            override val isSelected: Boolean
                get() = selectedOption != null

            /**
             * Passing null clears the selection and returns an unselected filter.
             */
            abstract fun copy(selectedOption: DependentFilterKind?): DependentFilter

            override fun toString(): String {
                return this::class.simpleName + "(shownName='$shownName', selectedOption='$selectedOption', dependentOptions='$dependentOptions', isSelected=$isSelected)"
            }

            /**
             * Compares the option list as well as the choice, so filters with the same label but
             * different presets are unequal.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (javaClass != other?.javaClass) return false
                other as DependentFilter
                if (
                    shownName != other.shownName
                    || selectedOption != other.selectedOption
                    || dependentOptions != other.dependentOptions
                    || isSelected != other.isSelected
                ) return false
                return true
            }

            /**
             * Mirrors the fields used in equals; a null selectedOption contributes 0.
             */
            override fun hashCode(): Int {
                var result = shownName.hashCode()
                result = 31 * result + (selectedOption?.hashCode() ?: 0)
                result = 31 * result + (dependentOptions.hashCode())
                result = 31 * result + isSelected.hashCode()
                return result
            }

            // 서버와 transfer 는 query 값으로 하지만, UI 상에서는 shownName 을 통해 변환해서 보여줘야 하는 형태
            // 따라서 2가지 property 를 사용한다.
            sealed class DependentFilterKind(
                val shownName: String,
                val bottomSheetOptionName: String,
                val isSelected: Boolean = false,
            ) : Serializable {
                /**
                 * Each kind supplies its own query value and event value; the isSelected
                 * constructor flag is left at false by the only kind shown.
                 */
                abstract val transferQueryValue: String
                abstract val eventTypeValue: String

                /**
                 * Bottomsheet layout 상에서 사용되는 value, i.e. shownName
                 * deselect 된 상황이라서 isSelected == false
                 */
                data class MaxTravelTime(val maxTravelMinute: Int) : DependentFilterKind(
                    "${maxTravelMinute}분 내",
                    "${maxTravelMinute}분 내 거리"
                ) {

                    /**
                     * For MaxTravelTime(10): shownName is "10분 내", bottomSheetOptionName is "10분 내
                     * 거리", the query value is "10" and the event value is "10분 내 거리". As a data
                     * class, it is equal to the preset with the same minutes.
                     */
                    override val transferQueryValue = maxTravelMinute.toString()
                    override val eventTypeValue = bottomSheetOptionName
                }
            }

            // query >> max_travel_time
            class MaxTravelTime(override val selectedOption: DependentFilterKind?) : DependentFilter(
                "이동거리",
                selectedOption,
                listOf(
                    DependentFilterKind.MaxTravelTime(5),
                    DependentFilterKind.MaxTravelTime(10),
                    DependentFilterKind.MaxTravelTime(20)
                )
            ), Serializable {
                override val transferQueryKey: String = "max_travel_time"
                override val eventTypeName = shownName
                /**
                 * With no option chosen, the event value falls back to "전체".
                 */
                override val eventTypeValue =
                    if (selectedOption != null) selectedOption.eventTypeValue else "전체"
                /**
                 * For selectedOption MaxTravelTime(20) this is "20". It is null when nothing is
                 * chosen, which matches isSelected being false.
                 */
                override val transferQueryValue = if (selectedOption != null) selectedOption.transferQueryValue else null
                /**
                 * Always rebuilds with the same three presets (5, 10 and 20 minutes); only the
                 * selection changes.
                 */
                override fun copy(selectedOption: DependentFilterKind?): DependentFilter = MaxTravelTime(selectedOption)
            }
        }
    }
    //</editor-fold>

    data class StoreSort(
        val selectedSort: SortKind,
        val defaultSort: SortKind = SortKind.NEAREST
    ) : StoreFilterAndSort {
        /**
         * Lists every SortKind in declaration order, with NEAREST first.
         */
        val options = SortKind.entries
        enum class SortKind(
            val shownName: String
        ) {
            NEAREST("가까운 순"),
            SEARCH_RANK("인기도 순"),
            FASTEST("빠른 수령 순"),
            MOST_STORIES("스토리 많은 순");

            /**
             * The enum constant name is what gets sent, e.g. FASTEST sends "FASTEST"; renaming a
             * constant changes both the query value and the name passed to
             * SearchSortType.fromName.
             */
            val transferQueryKey: String = name
        }

        /**
         * Choosing the default counts as unselected, so NEAREST adds no sort key to the query map,
         * while SEARCH_RANK yields sort=["SEARCH_RANK"].
         */
        override val isSelected: Boolean
            get() = selectedSort != defaultSort
        override val transferQueryKey: String = "sort"
        /**
         * These values are fixed when the object is constructed; the generated copy(selectedSort =
         * ...) recomputes them for the new choice.
         */
        override val shownName: String = selectedSort.shownName
        override val transferQueryValue: String = selectedSort.transferQueryKey
        override val eventTypeName = selectedSort.shownName
        override val eventTypeValue = selectedSort.shownName
        val multipleOptionSelectionIcon = R.drawable.ic_chevron_down_outlined_small
    }
}

/**
 * The first branch whose type matches wins. Quick filters map only when selected; unselected ones
 * and Reset fall to null. MaxTravelTime and StoreSort always map, even with no option chosen or
 * with the default sort.
 */
fun StoreFilterAndSort.toRequestMapperDTO(): StoreFilterAndSortRequestMapperDTO? {
    return when {
        (this is StoreFilterAndSort.StoreFilter.QuickFilter.Store100Event && isSelected) -> {
            StoreFilterAndSortRequestMapperDTO.Store100Event
        }

        (this is StoreFilterAndSort.StoreFilter.QuickFilter.Open && isSelected) -> {
            StoreFilterAndSortRequestMapperDTO.Open
        }

        (this is StoreFilterAndSort.StoreFilter.QuickFilter.Collecting && isSelected) -> {
            StoreFilterAndSortRequestMapperDTO.Collecting
        }

        (this is StoreFilterAndSort.StoreFilter.QuickFilter.EatIn && isSelected) -> {
            StoreFilterAndSortRequestMapperDTO.EatIn
        }

        (this is StoreFilterAndSort.StoreFilter.QuickFilter.New && isSelected) -> {
            StoreFilterAndSortRequestMapperDTO.New
        }

        (this is StoreFilterAndSort.StoreFilter.QuickFilter.StoreEvent && isSelected) -> {
            StoreFilterAndSortRequestMapperDTO.StoreEvent
        }

        (this is StoreFilterAndSort.StoreFilter.DependentFilter.MaxTravelTime) -> {
            // The safe cast yields null when no option is chosen, so the DTO carries a null minute
            // count.
            StoreFilterAndSortRequestMapperDTO.MaxTravelTime((selectedOption as? StoreFilterAndSort.StoreFilter.DependentFilter.DependentFilterKind.MaxTravelTime)?.maxTravelMinute)
        }

        (this is StoreFilterAndSort.StoreSort) -> {
            // Passes the SortKind constant name, so these names must line up with the names
            // SearchSortType.fromName accepts.
            StoreFilterAndSortRequestMapperDTO.SortKind(SearchSortType.fromName(selectedSort.name))
        }

        else -> null
    }
}

// 필터링 정보를 호출하기 위한 쿼리키값
fun List<StoreFilterAndSort>.toTransferQueryMap(): HashMap<String, List<String>> {
    val queryMap = HashMap<String, List<String>>()
    // Unselected chips, Reset and a default-sort StoreSort are all dropped here, before any key
    // lookup.
    val selectedFilterList = this.filter { it.isSelected }

    selectedFilterList.forEach { item ->
        val transferKey = item.transferQueryKey
        val transferValue = item.transferQueryValue

        if (transferKey == null) {
            return@forEach
        }
        // Blank values are skipped as well as null ones, so an entry never carries an empty value.
        if (transferValue == null || transferValue.isBlank()) {
            return@forEach
        }

        // A repeated key gets a fresh list holding the old values plus the new one, e.g. two
        // selected Open chips give "open" -> ["true","true"].
        if (queryMap.containsKey(transferKey)) {
            val valueSet: ArrayList<String> = java.util.ArrayList<String>()
            val oldValue = queryMap[transferKey]

            if (oldValue != null) {
                valueSet.addAll(oldValue)
            }

            valueSet.add(transferValue)
            queryMap[transferKey] = valueSet
        } else {
            // The first value for a key starts a one-element list.
            queryMap[transferKey] = mutableListOf(transferValue)
        }
    }

    // For [Open(true), New(false), StoreSort(FASTEST)], this returns {"open":["true"],
    // "sort":["FASTEST"]}. An empty input yields an empty map. Being a HashMap, it does not keep
    // insertion order.
    return queryMap
}
