/*
 * Shows the share-100 event screen: it loads the event benefit and coupon history, lists the
 * history in a RecyclerView and builds a notice section from a template flow. The ViewModel owns
 * the data and the KakaoTalk share calls, and this activity supplies a single KakaoShareListener
 * that turns share results into a started intent or an error dialog. Public user-action methods
 * open other screens, copy the share link or start a share. A coupon guide bottom sheet's OK
 * button leads to the after-coupon share.
 */
package com.syledex.mkseo.passorder.presentation.ui.event.share100

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.kakao.sdk.share.model.SharingResult
import com.ralrarix.core_ui.base.BaseActivity
import com.ralrarix.core_ui.decorator.BaseLinearRcvItemDeco
import com.ralrarix.core_ui.decorator.DividerDecorator
import com.ralrarix.core_ui.listener.BottomSheetClickListener
import com.ralrarix.domain.listener.KakaoShareListener
import com.ralrarix.domain.model.common.Notice
import com.ralrarix.domain.model.event.Share100NoticeTemplateRemoteConfig
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.databinding.ActivityShare100EventBinding
import com.syledex.mkseo.passorder.databinding.ItemShare100BottomNoticeContentsBinding
import com.syledex.mkseo.passorder.databinding.LayoutShare100BottomNoticeTemplateBinding
import com.syledex.mkseo.passorder.domain.util.getColorContextCompat
import com.syledex.mkseo.passorder.domain.util.showToast
import com.syledex.mkseo.passorder.presentation.adapter.coupon.share100.Share100EventCouponHistoryAdapter
import com.syledex.mkseo.passorder.presentation.custom.bottomsheet.coupon.Share100EventCouponInfoBottomSheet
import com.syledex.mkseo.passorder.presentation.ui.coupon.mycoupon.MyCouponActivity
import com.syledex.mkseo.passorder.presentation.ui.web.landing.WebLandingActivity
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class Share100EventActivity : Hilt_Share100EventActivity<ActivityShare100EventBinding>(R.layout.activity_share100_event) {

    private val viewModel: Share100EventViewModel by viewModels()
    private val couponHistoryAdapter by lazy { Share100EventCouponHistoryAdapter() }
    /**
     * Lazily created once and reused, so each later open shows this same fragment instance;
     * openEventCouponInfoBottomSheet checks isAdded before showing it.
     */
    private val couponGuideBottomSheet by lazy { Share100EventCouponInfoBottomSheet() }

    /**
     * Stays null until setKakaoShareListener runs; both share methods dereference it with !!, so
     * it must be set before any share starts.
     */
    private var kakaoShareListener: KakaoShareListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Gives the layout's data binding this activity and the ViewModel, so layout expressions
        // can reach the public user-action methods below.
        binding.activity = this
        binding.viewModel = viewModel

        initBaseToolbar(binding.layoutToolbar, R.drawable.ic_chevron_left_outlined_large) { finish() }
        initCouponHistoryRcv()
        setKakaoShareListener()
        setCouponGuideBottomSheetListener()

        // Only starts the loads; results reach the UI through the observers registered in
        // setObserve.
        viewModel.get100EventBenefit()
        viewModel.getCouponHistory(4)
    }

    override fun getIntentDataFromBase() {
        super.getIntentDataFromBase()

        // Share via KakaoTalk right away when requested by the launching intent
        if (intent.getBooleanExtra("share_kakao", false)) {
            // Sets the listener here as well because shareKakao100Event needs it at once; the null
            // guard in setKakaoShareListener makes the later call from onCreate a no-op.
            setKakaoShareListener()
            shareKakao100Event(null)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.toolbar_info_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_landing) {
            openLandingPage("share_100_info_btn")
        }

        // The landing item is handled above, but the result still comes from super, so the base
        // class can also react to the item.
        return super.onOptionsItemSelected(item)
    }

    override fun setObserve() {
        super.setObserve()

        // flowWithLifecycle collects only while the lifecycle is at least STARTED, and
        // distinctUntilChanged skips an emission equal to the previous one, so the notice views
        // are rebuilt only for a changed model.
        viewModel.share100NoticeTemplateState
            .flowWithLifecycle(lifecycle)
            .distinctUntilChanged()
            .onEach { model ->
                displayBottomNotice(model.bottomNoticeTemplate)
            }.launchIn(lifecycleScope)

        viewModel.eventCouponHistoryList.observe(this) { list ->
            couponHistoryAdapter.setShare100EventCouponHistoryList(list)
        }
    }

    private fun initCouponHistoryRcv() {
        binding.rcvEventCoupon.apply {
            addItemDecoration(DividerDecorator(1f, this@Share100EventActivity.getColorContextCompat(R.color.grey400)))
            addItemDecoration(BaseLinearRcvItemDeco(12, 12, 0, 0, 12, bottomPadding = 20))
            adapter = couponHistoryAdapter
        }
    }

    private fun displayBottomNotice(bottomNoticeTemplate: List<Share100NoticeTemplateRemoteConfig.MessageTemplate>) {
        // Clears earlier notice views first; without this, each new emission would append a second
        // copy of the templates.
        binding.layoutNotice.removeAllViews()
        // For each template it inflates a section layout, adds it to layoutNotice, then fills the
        // title and appends one contents row per string in textList; an empty template list leaves
        // the area empty.
        lifecycleScope.launch(Dispatchers.Main) {
            bottomNoticeTemplate.forEach { list ->
                val layoutNoticeBinding = LayoutShare100BottomNoticeTemplateBinding.inflate(layoutInflater)
                binding.layoutNotice.addView(layoutNoticeBinding.root)

                launch {
                    layoutNoticeBinding.txtTitle.text = list.title
                    list.textList.forEach { text ->
                        val itemNoticeBinding = ItemShare100BottomNoticeContentsBinding.inflate(layoutInflater)
                        layoutNoticeBinding.root.addView(itemNoticeBinding.root)
                        itemNoticeBinding.txtContents.text = text
                    }
                }
            }
        }
    }

    private fun setKakaoShareListener() {
        // Keeps the first listener and does nothing on later calls, so calls from both onCreate
        // and getIntentDataFromBase still leave only one listener.
        if (kakaoShareListener != null) return
        kakaoShareListener = object : KakaoShareListener {
            override fun onSuccess(sharingResult: SharingResult?) {
                // Opens the intent carried by the sharing result; the callback assumes a non-null
                // result.
                startActivity(sharingResult!!.intent)
            }

            override fun onError(error: Throwable?) {
                showErrorDialog("카카오톡 공유에 실패했어요", "화면을 스크린샷하여 [FAQ > 문의하기]를 통해 남겨주시면 빠르게 처리해드리겠습니다.")
            }

            override fun disableSharingKakao() {
                showErrorDialog("앱이 설치되어 있지 않아요", "앱 설치 후 다시 시도해 주세요")
            }
        }
    }

    private fun setCouponGuideBottomSheetListener() {
        couponGuideBottomSheet.setBottomSheetClickListener(object : BottomSheetClickListener {
            // OK starts the after-coupon share and then closes the sheet; cancel and the checkbox
            // variant do nothing.
            override fun setClickOk(bottomSheet: BottomSheetDialogFragment) {
                shareKakao100AfterCoupon()
                bottomSheet.dismiss()
            }

            override fun setClickCancel(bottomSheet: BottomSheetDialogFragment) {}

            override fun setClickOkWithCheckBox(
                bottomSheet: BottomSheetDialogFragment,
                doNotWatch: Boolean
            ) {}
        })
    }

    private fun shareKakao100AfterCoupon() {
        viewModel.shareKakaoShare100AfterCoupon(kakaoShareListener!!)
    }

    //region user action
    fun openShare100AfterCouponActivity() {
        startActivity(Intent(this, Share100AfterCouponActivity::class.java))
    }

    fun openEventCouponInfoBottomSheet() {
        // Showing a fragment that is already added would add the same instance twice, so repeated
        // taps while the sheet is open are ignored.
        if (!couponGuideBottomSheet.isAdded) {
            couponGuideBottomSheet.show(supportFragmentManager, "")
        }
    }

    fun openLandingPage(referral: String) {
        Intent(this, WebLandingActivity::class.java).apply {
            // Passes a Notice with a fixed id plus the referral tag, which lets the landing screen
            // know which button opened it, such as "share_100_info_btn" from the toolbar menu.
            putExtra("notice", Notice("960319d4-3b89-434a-88eb-3abb398c1efe") as Serializable)
            putExtra("share_100_referral", referral)
            startActivity(this)
        }
    }

    fun copyWebLinkClipBoard() {
        val linkContents = viewModel.getClipboardContents()

        val clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        ClipData.newPlainText("share_100_event", linkContents).apply {
            clipboardManager.setPrimaryClip(this)
        }

        // Android 13 and later show their own clipboard confirmation, so the toast appears only on
        // older versions to avoid a double message.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            this.showToast("링크가 복사되었습니다.")
        }
    }

    fun openMyCouponActivity() {
        Intent(this, MyCouponActivity::class.java).apply {
            startActivity(this)
            // Called right after startActivity so the slide transition applies to this launch.
            openActivitySlideAnimation()
        }
    }

    fun shareKakao100Event(referral: String?) {
        // Fails with an exception if the listener has not been set yet.
        viewModel.shareKakaoShare100Event(kakaoShareListener!!)
    }
    //endregion

    override fun finish() {
        super.finish()
        // Runs after super.finish() so the closing slide transition replaces the default exit
        // animation.
        closeActivitySlideAnimation()
    }
}
