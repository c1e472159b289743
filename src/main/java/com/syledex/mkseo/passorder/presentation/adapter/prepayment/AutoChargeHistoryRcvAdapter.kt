/*
 * Shows the pass money charge history held by the diff util, one row per charge with its amount,
 * date and a status label. Each bind sets the text and picks the status and the cancel button's
 * visibility from the used amount, the expiry date and the age of the charge. It also attaches a
 * click handler that either starts the charge-cancel screen or, if a cancel was already recorded
 * today, shows a notice dialog.
 */
package com.syledex.mkseo.passorder.presentation.adapter.prepayment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralrarix.core_ui.dialog.PassOrderOneButtonDialog
import com.ralrarix.data.sharedpreference.SharedPrefModule
import com.ralrarix.domain.serialized.passmoney.PassMoneyHistory
import com.ralrarix.domain.util.formatDateString
import com.ralrarix.core.common.util.formatMoney
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.common.Utils
import com.syledex.mkseo.passorder.data.entity.diffutil.PassMoneyHistoryDiffUtil
import com.syledex.mkseo.passorder.databinding.ItemAutoChargeHistoryBinding
import com.syledex.mkseo.passorder.domain.util.calculateTodayDistanceByTime
import com.syledex.mkseo.passorder.presentation.ui.prepayment.refund.ChargeCancelActivity

import java.time.LocalDate

class AutoChargeHistoryRcvAdapter(
    private val activity: Activity? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the rows read by getItemCount and onBindViewHolder; it is constructed with this
     * adapter.
     */
    var historyDiffUtil = PassMoneyHistoryDiffUtil(this)

    override fun getItemCount(): Int {
        return historyDiffUtil.size()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemAutoChargeHistoryBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return AutoChargeHistoryViewHolder(binding)
    }

    /**
     * The activity is optional: when it is null, taps still open the cancel screen but run no
     * transition, and a blocked tap shows nothing.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        (holder as? AutoChargeHistoryViewHolder)?.onBind(historyDiffUtil.get(position), activity)

    }

    class AutoChargeHistoryViewHolder(
        val binding: ItemAutoChargeHistoryBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun onBind(data: PassMoneyHistory, activity: Activity? = null) {

            binding.data = data

            displayView(data)

            setHistoryStatus(data)

            binding.btnCancelCharge.setOnClickListener {

                // The event is logged before the date check, so it is sent on blocked taps too.
                Utils.sendEventToFA(binding.root.context, "touch_passmoney_cancel_charge_cancel_btn")

                // A cancel is blocked only when the stored last cancel date equals today's date;
                // on any other day the cancel screen opens with this row's history under the
                // "history_info" key.
                if (SharedPrefModule.getLastPassmoneyCancelDate() != LocalDate.now()){
                    binding.root.context.startActivity(
                        Intent(binding.root.context, ChargeCancelActivity::class.java).apply {
                            putExtra("history_info", data)
                        }
                    )
                    activity?.overridePendingTransition(R.anim.slide_in_left, R.anim.anim_nothing)
                } else {
                    activity?.let{
                        PassOrderOneButtonDialog(it, "알림", "반복적인 충전 취소가 발생하여 이용이 제한되었어요.\n[아임패써 > 자주 묻는 질문 > 문의하기]에 남겨주세요.","확인").show()
                    }
                }
            }

        }

        // 충전 금액과 날짜 표시
        private fun displayView(data: PassMoneyHistory) {
            binding.txtTitle.text = "${formatMoney(data.passMoney)}원 충전"
            binding.txtDate.text = data.date.formatDateString("yyyy.MM.dd")
        }

        // 충전 취소 기록의 상태
        @SuppressLint("SetTextI18n")
        private fun setHistoryStatus(data: PassMoneyHistory) {

            // Branches are tested in order: the first two need nothing used and the third any used
            // amount; for example, usedPassMoney 0 with a blank but non-null expiryDate matches
            // neither of the first two and falls through to the else branch.
            when {

                // 1) 취소 요청 완료 => 취소 버튼 및 만료일 모두 없는 상태
                ( data.usedPassMoney == 0 && data.expiryDate == null ) -> {
                    binding.txtStatus.text = "(취소 요청 완료)"
                    binding.btnCancelCharge.visibility = View.GONE
                }

                // 2) 취소 가능 => 취소 버튼 및 만료일 내
                ( data.usedPassMoney == 0 && !data.expiryDate.isNullOrBlank() ) -> {
                    val dateCount = calculateTodayDistanceByTime(data.date)

                    when {
                        // A dateCount of 7 still shows the cancel button, while 8 hides it.
                        dateCount <= 7 -> {
                            binding.txtStatus.text = "(취소 가능)"
                            binding.btnCancelCharge.visibility = View.VISIBLE
                        }

                        // 3) 7일이 지난 경우
                        dateCount > 7 -> {
                            binding.txtStatus.text = "(취소불가:7일 지남)"
                            binding.btnCancelCharge.visibility = View.GONE
                        }
                    }
                }

                // 4) 사용한 금액이 있는 경우
                ( data.usedPassMoney > 0 ) -> {
                    when {

                        // 5) 환불을 신청한 경우
                        data.expiryDate == null -> {
                            binding.txtStatus.text = "(환불 신청 완료)"
                            binding.btnCancelCharge.visibility = View.GONE
                        }

                        else -> {
                            binding.txtStatus.text = "(취소불가:금액 일부 사용)"
                            binding.btnCancelCharge.visibility = View.GONE
                        }
                    }

                }

                else -> {
                    binding.txtStatus.text = ""
                    binding.btnCancelCharge.visibility = View.GONE
                }
            }
        }
    }
}
