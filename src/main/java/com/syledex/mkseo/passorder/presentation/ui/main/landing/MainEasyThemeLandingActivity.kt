/*
 * Shows a landing screen that reads branding data from the starting intent, passes it to a view
 * model and displays the name the view model emits. onCreate runs getIntentData after super, so
 * the view model gets the branding info and the view event is logged when the screen is created.
 * The share button logs an analytics event and opens the coffee gift event screen. The store
 * button logs an event, then asks through a dialog before opening this app's Play Store page.
 */
package com.syledex.mkseo.passorder.presentation.ui.main.landing

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import com.ralrarix.coffeegiftevent.ui.home.CoffeeGiftEventHomeActivity
import com.ralrarix.core_ui.base.BaseActivity
import com.ralrarix.core_ui.dialog.PassOrderTwoButtonDialog
import com.ralrarix.domain.serialized.common.ResponseMainBrandingInfo
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.databinding.ActivityMainEasyThemeLandingBinding
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener
import com.syledex.mkseo.passorder.domain.util.showToast

class MainEasyThemeLandingActivity :
    BaseActivity<ActivityMainEasyThemeLandingBinding>(R.layout.activity_main_easy_theme_landing) {

    private val brandingViewModel: MainBrandingInfoViewModel by viewModels()

    /**
     * Built on the first store-button tap; later taps reuse the same dialog instance.
     */
    private val openPlayStoreDialog by lazy {
        PassOrderTwoButtonDialog(
            this,
            "패써님의 이야기를\n플레이 스토어 리뷰에 남겨주세요",
            "패스오더 메인에 내 글이 뜰지도 몰라요 😍",
            "리뷰쓰기",
            "취소",
            false
        ).apply {
            setOnDialogClickListener(object : PassOrderTwoButtonDialog.ClickListener {
                // OK opens the store and then dismisses; cancel only dismisses.
                override fun setOnClickOk(dialog: Dialog) {
                    openPlayStore()
                    dialog.dismiss()
                }
                override fun setOnClickCancel(dialog: Dialog) {
                    dialog.dismiss()
                }
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.lifecycleOwner = this
        getIntentData()
    }

    override fun setObserve() {
        super.setObserve()

        // Null emissions are skipped, so the label keeps its last text.
        brandingViewModel.txtPasserNameVer5.observe(this) { it?.let { displayPasserName(it) } }
    }

    override fun setClickEvent() {
        super.setClickEvent()

        binding.toolbarLayout.setNavigationOnClickListener {
            finish()
        }
        binding.btnShare.setOnSingleClickListener {
            brandingViewModel.sendBrandingEventFA(this, "touch_landing_send_coffee_button", "주제6")
            val i = Intent(this, CoffeeGiftEventHomeActivity::class.java)
            i.putExtra("open_mission_activity", true)
            i.putExtra("referral", "landing")
            startActivity(i)
        }
        binding.btnGoToGooglePlay.setOnSingleClickListener {
            brandingViewModel.sendBrandingEventFA(this, "touch_landing_store_button", "주제6")
            openPlayStoreDialog.show()
        }
    }

    private fun getIntentData() {
        intent.let {
            // The typed getParcelableExtra overload exists only from API 33, so older versions use
            // the untyped call. Either may return null when the extra is absent, and that null
            // goes to setBrandingInfo unchanged.
            val brandingInfo = if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelableExtra("brandingInfo", ResponseMainBrandingInfo::class.java)
            } else {
                it.getParcelableExtra<ResponseMainBrandingInfo>("brandingInfo")
            }
            brandingViewModel.setBrandingInfo(brandingInfo)
            brandingViewModel.sendBrandingEventFA(this, "view_landing", "주제6")
        }
    }

    private fun displayPasserName(passerName: String) {
        binding.txtPasserName.text = "Dear. ${passerName}패써님"
    }

    fun openPlayStore() {
        try {
            val intent = Intent("android.intent.action.VIEW")
            // The market scheme needs an installed store app. If none handles it, startActivity
            // throws, and the catch below shows a toast instead of crashing.
            intent.data = Uri.parse("market://details?id=${packageName}")
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            this.showToast("플레이 스토어 이동에 실패했습니다. 잠시 후 다시 시도해주세요.")
        }
    }
}
