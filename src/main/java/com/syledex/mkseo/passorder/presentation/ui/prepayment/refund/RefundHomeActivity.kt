package com.syledex.mkseo.passorder.presentation.ui.prepayment.refund

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.databinding.ActivityRefundBinding
import com.syledex.mkseo.passorder.presentation.ui.prepayment.refund.fragment.ChargeRefundFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * 환불 및 충전 취소 홈. "충전 취소" 탭은 자동 충전 내역(ChargeCancelFragment), "환불" 탭은 환불할 수 있는
 * 충전 내역(ChargeRefundFragment)을 보여준다. ChargeCancelFragment 는 이 화면의 RefundViewModel 을 함께 쓴다.
 */
@AndroidEntryPoint
class RefundHomeActivity : Hilt_RefundHomeActivity<ActivityRefundBinding>(R.layout.activity_refund) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.lifecycleOwner = this
        initBaseToolbar(binding.toolbarLayout, R.drawable.ic_back_line_black_24) { onBackPressed() }

        binding.tablayoutCategory.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                showTab(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) = Unit

            override fun onTabReselected(tab: TabLayout.Tab) = Unit
        })

        // The first tab (charge cancel) opens first; after a recreation the fragment manager keeps
        // the shown fragment.
        if (savedInstanceState == null) showTab(binding.tablayoutCategory.selectedTabPosition.coerceAtLeast(0))
    }

    private fun showTab(position: Int) {
        val fragment: Fragment = if (position == TAB_REFUND) ChargeRefundFragment() else ChargeCancelFragment()
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container_refund_home, fragment)
            .commit()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.anim_nothing, R.anim.slide_out_right)
    }

    companion object {
        private const val TAB_REFUND = 1
    }
}
