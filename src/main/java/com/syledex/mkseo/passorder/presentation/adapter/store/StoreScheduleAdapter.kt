/*
 * Lists a store's opening hours, one row per entry. It uses the structured IntegratedBusinessHour
 * list when that list has any entries, and otherwise the list of plain strings.
 */
package com.syledex.mkseo.passorder.presentation.adapter.store

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralrarix.core.common.model.store.schedule.IntegratedBusinessHour
import com.syledex.mkseo.passorder.databinding.ItemStoreScheduleBinding

class StoreScheduleAdapter : RecyclerView.Adapter<StoreScheduleAdapter.StoreScheduleViewHolder>() {
    inner class StoreScheduleViewHolder(val binding: ItemStoreScheduleBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Each holder reuses one builder across binds, which is why every onBind clears it first.
         */
        private val timeStringBuilder = StringBuilder()

        init {
            clearData()
        }

        fun onBind(data: IntegratedBusinessHour) {
            clearData()
            binding.txtDay.text = data.days.joinToString(" ") { it.text }

            // Hours are joined with ", " and a line break follows every second entry. For hours a,
            // b, c the text becomes "a, b, " then a new line, then "c".
            data.hours.forEachIndexed { index, s ->
                timeStringBuilder.append(s).apply {
                    if (index != data.hours.size - 1) {
                        append(", ")
                        if ((index + 1) % 2 == 0) append("\n")
                    }
                }
            }
            binding.txtTime.text = timeStringBuilder.toString()
        }

        fun oldBind(data: String) {
            // A blank string shows as "-". Only the day text is set.
            binding.txtDay.text = data.ifBlank { "-" }
        }

        private fun clearData() {
            timeStringBuilder.clear()
        }
    }

    // 가게 새 스팩
    var scheduleList: List<IntegratedBusinessHour> = listOf()

    // 가게 구 스팩
    var oldScheduleList: List<String> = listOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoreScheduleViewHolder {
        val binding = ItemStoreScheduleBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )

        return StoreScheduleViewHolder(binding)
    }

    /**
     * The structured list is used whenever it is non-empty, and the string list is counted only
     * when it is empty. onBindViewHolder makes the same choice, so the count and the binding
     * agree.
     */
    override fun getItemCount(): Int {
        return if (scheduleList.isNotEmpty()) {
            this.scheduleList.size
        } else {
            this.oldScheduleList.size
        }
    }

    override fun onBindViewHolder(holder: StoreScheduleViewHolder, position: Int) {
        if (scheduleList.isNotEmpty()) {
            holder.onBind(this.scheduleList[position])
        } else {
            holder.oldBind(this.oldScheduleList[position])
        }
    }
}
