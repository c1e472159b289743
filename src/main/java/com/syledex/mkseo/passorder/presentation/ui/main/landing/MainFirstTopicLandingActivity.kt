/*
 * Shows a landing screen built from a branding-info object passed in the launching intent, which
 * places the user into one of five tiers by an order count and offers share actions. onCreate
 * hands the intent extra to the view model, and that view model's LiveData drives setObserve,
 * which styles the name text and calls setBenefitAndType to fill the tier text, image and level.
 * The level stored on the view model is read again by sendTimeBrandingGA, so events sent before a
 * count arrives carry whatever level the view model held. Share buttons either raise a share-panel
 * flag on the view model or turn layoutContents into an image URI for a story intent or a system
 * chooser. A back press clears that flag before it leaves the screen.
 */
package com.syledex.mkseo.passorder.presentation.ui.main.landing

import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableString
import android.text.style.TextAppearanceSpan

import androidx.activity.viewModels
import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import com.ralrarix.core.common.util.Dlog
import com.ralrarix.core_ui.base.BaseActivity
import com.ralrarix.core_ui.dialog.PassOrderOneButtonDialog
import com.ralrarix.domain.serialized.common.ResponseMainBrandingInfo
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.common.Utils
import com.syledex.mkseo.passorder.common.static_vars.Response
import com.syledex.mkseo.passorder.databinding.ActivityMainFirstTopicLandingBinding
import com.syledex.mkseo.passorder.domain.util.makeUriFromView
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener
import com.syledex.mkseo.passorder.domain.util.showToast

class MainFirstTopicLandingActivity :
    BaseActivity<ActivityMainFirstTopicLandingBinding>(R.layout.activity_main_first_topic_landing) {

    private val brandingViewModel: MainBrandingInfoViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding needs a lifecycle owner and the view model so that layout expressions bound
        // to the view model's LiveData refresh on screen.
        binding.lifecycleOwner = this
        binding.viewModel = brandingViewModel
        // Feeds the intent extra to the view model whose LiveData the observers in setObserve
        // react to.
        getIntentData()
    }

    override fun setObserve() {
        super.setObserve()

        brandingViewModel.txtPasserNameVer3.observe(this) {
            // The span covers only the last character: for a 5-character name it runs from index 4
            // to 5. On an empty string startIndex is -1, setSpan throws, and the empty catch below
            // leaves the text unchanged.
            val startIndex = it?.length?.minus(1) //뒤의 문자 1개
            val endIndex = it?.length
            if (it != null) {
                val spannableString = SpannableString(it)
                try {
                    spannableString.setSpan(
                        TextAppearanceSpan(
                            binding.root.context,
                            R.style.Nanum_regular_14dp
                        ),
                        startIndex!!,
                        endIndex!!,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // The text is replaced only after the span was applied, so any exception keeps
                    // the previous text in txtPasserName.
                    binding.txtPasserName.text = spannableString
                } catch (e: Exception) {
                }

            }
        }

        // A null count is skipped, so the tier views keep their earlier content until a number
        // arrives.
        brandingViewModel.txtOrderCount.observe(this) {
            if (it != null) {
                setBenefitAndType(it)
            }
        }
    }

    override fun setClickEvent() {
        super.setClickEvent()
        binding.toolbarLayout.setNavigationOnClickListener {
            finish()
        }

        binding.btnGoToAllPasserType.setOnSingleClickListener {
            // The click event is logged only when an order count is already known. Navigation
            // still happens without it.
            brandingViewModel.txtOrderCount.value?.let {
                sendTimeBrandingGA("touch_landing_watchall_button", it)
            }
            val i = Intent(this, MainPasserTypeLandingActivity::class.java)
            startActivity(i)
            overridePendingTransition(R.anim.slide_in_left, R.anim.anim_nothing)
        }

        binding.btnShare.setOnSingleClickListener {
            brandingViewModel.txtOrderCount.value?.let {
                sendTimeBrandingGA("touch_landing_share_button", it)
            }
            // This only raises the view-model flag. onBackPressed clears it again, so the next
            // back press resets this state instead of closing the screen.
            brandingViewModel.isShowSharedBtn.value = true
        }

        binding.btnShareInsta.setOnSingleClickListener {
            brandingViewModel.txtOrderCount.value?.let {
                sendTimeBrandingGA("touch_landing_share_insta_button", it)
            }
            shareInstaStory()
        }

        binding.btnShareBasic.setOnSingleClickListener {
            brandingViewModel.txtOrderCount.value?.let {
                sendTimeBrandingGA("touch_landing_share_default_button", it)
            }
            shareBasicStory()
        }
    }

    private fun getIntentData() {
        // From API 33 the typed getParcelableExtra overload is used, and older versions use the
        // generic one. Either may yield null, which is passed to setBrandingInfo as it is.
        brandingViewModel.setBrandingInfo(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra(
                    "brandingInfo",
                    ResponseMainBrandingInfo::class.java
                )
            } else {
                intent.getParcelableExtra<ResponseMainBrandingInfo>("brandingInfo")
            }
        )
    }

    /**
     * Maps the count to tiers by half-open ranges: 0, 1 to 3, 4 to 10, 11 to 50, and everything
     * else. For tiers 1 to 4, txtLeftCount shows the orders still needed to reach the next bound.
     * For example, 7 orders gives tier 3 and 11 - 7 = 4. Tier 1 shows a fixed 1 because 1 - 0 = 1.
     */
    private fun setBenefitAndType(orderNumber: Int) {
        // The displayed time is five per order, so 7 orders shows 35. A negative count matches
        // none of the ranges and falls into the else branch, tier 5.
        binding.txtTime.text = (orderNumber * 5).toString()
        if (orderNumber == 0) {
            brandingViewModel.isShowLeftCountTxt.value = true
            binding.txtLeftCount.text = "1번"
            binding.txtPasserType.text = "'의지에 불타오르는' 신입사원"
            Glide.with(this).load(R.drawable.img_passer_type_1)
                .into(binding.imgPasserType)
            brandingViewModel.level = 1
        } else if (1 <= orderNumber && orderNumber < 4) {
            brandingViewModel.isShowLeftCountTxt.value = true
            binding.txtLeftCount.text = "${4 - orderNumber}번"
            binding.txtPasserType.text = "'여유롭게 출근하는' 직장인"
            Glide.with(this).load(R.drawable.img_passer_type_2)
                .into(binding.imgPasserType)
            brandingViewModel.level = 2
        } else if (4 <= orderNumber && orderNumber < 11) {
            brandingViewModel.isShowLeftCountTxt.value = true
            binding.txtLeftCount.text = "${11 - orderNumber}번"
            binding.txtPasserType.text = "'내 사전에 야근이란 없다' 직장인"
            Glide.with(this).load(R.drawable.img_passer_type_3)
                .into(binding.imgPasserType)
            brandingViewModel.level = 3
        } else if (11 <= orderNumber && orderNumber < 51) {
            brandingViewModel.isShowLeftCountTxt.value = true
            binding.txtLeftCount.text = "${51 - orderNumber}번"
            binding.txtPasserType.text = "'자기관리 끝판왕' 직장인"
            Glide.with(this).load(R.drawable.img_passer_type_4)
                .into(binding.imgPasserType)
            brandingViewModel.level = 4
        } else {
            // The top tier hides the remaining-count text and rewrites txt4. No lower-tier branch
            // sets txt4, so that text stays for any later emission.
            brandingViewModel.isShowLeftCountTxt.value = false
            binding.txtPasserType.text = "'시간을 지배하는 자' 프로일잘러"
            binding.txt4.text = "예요."
            Glide.with(this).load(R.drawable.img_passer_type_5)
                .into(binding.imgPasserType)
            brandingViewModel.level = 5
        }

        // This is sent after level is set, so the view event carries the tier just computed.
        sendTimeBrandingGA("view_landing", orderNumber)
    }

    private fun shareInstaStory() {
        // The URI comes from makeUriFromView on layoutContents. A null result ends the share here
        // with only the log line above.
        val attachmentUri: Uri? = makeUriFromView(this, binding.layoutContents)
        Dlog.i("uri : $attachmentUri")
        if (attachmentUri == null) {
            return
        }
        val intent = Intent("com.instagram.share.ADD_TO_STORY")
        intent.setDataAndType(attachmentUri, "image/jpeg")
        // Grants the receiving app read access to the URI so it can open the image.
        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION

        // resolveActivity checks that some installed app handles the story action before starting
        // it. Otherwise the lazy dialog is shown, and the catch keeps a failed launch from
        // crashing the screen.
        if (packageManager.resolveActivity(intent, 0) != null) {
            try {
                startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            notInstallInstaDialog.show()
        }

    }

    /**
     * Built on its first miss and reused for every later one. Its OK button only dismisses it.
     */
    private val notInstallInstaDialog: PassOrderOneButtonDialog by lazy {
        val dlg = PassOrderOneButtonDialog(
            this,
            "인스타 그램이\n설치되어 있지 않아요",
            "앱 설치 후 다시 시도해 주세요",
            "확인",
            false
        )
        dlg.setOnDialogClickListener(object : PassOrderOneButtonDialog.ClickListener {
            override fun setOnClickOk(dialog: Dialog) {
                dialog.dismiss()
            }
        })
        dlg
    }

    //기본 공유하기
    private fun shareBasicStory() {
        // Unlike shareInstaStory, this catches exceptions from makeUriFromView and treats them
        // like a null URI.
        val attachmentUri: Uri? = runCatching { makeUriFromView(this, binding.layoutContents) }.getOrNull()
        if (attachmentUri == null) return

        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "image/jpeg"
        shareIntent.putExtra(Intent.EXTRA_STREAM, attachmentUri)
        // The chooser lets the user pick any app that accepts image/jpeg, titled with a fixed
        // label.
        startActivity(Intent.createChooser(shareIntent, "Share Image"))
    }

    private fun sendTimeBrandingGA(eventName: String, orderNumber: Int) {
        // Every event carries a fixed type value, the given order count, and the level that
        // setBenefitAndType last stored on the view model.
        val params = Bundle()
        params.putString("type", "주제1")
        params.putInt("order_count", orderNumber)
        params.putInt("level", brandingViewModel.level)
        Utils.sendEventToFA(this, eventName, params)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // On a grant, codes 1000 and 2000 retry the story share and the basic share, while 112
        // only shows a toast. On a denial, each code shows a Snackbar whose action opens this
        // app's system settings page.
        when (requestCode) {

            112 -> if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                this.showToast(Response.MAIN_ONREQUESTPERMISSIONSRESULT_CAMERA_ALLOWED)
            } else {
                Snackbar.make(
                    binding.layoutContainer,
                    Response.MAIN_ONREQUESTPERMISSIONSRESULT_CAMERA_NOT_ALLOWED,
                    Snackbar.LENGTH_SHORT)
                    .setAction(Response.MAIN_ONREQUESTPERMISSIONSRESULT_CAMERA_NOT_ALLOWED_BUTTON) {
                        val intent: Intent =
                            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                                // The package: URI scheme points the settings screen at this app's
                                // own details.
                                setData(Uri.parse("package:$packageName"))
                            }
                        startActivity(intent)
                    }
                    .setActionTextColor(ContextCompat.getColor(this, R.color.white)).show()
            }

            1000 -> {
                // Both the first and second results must be granted before the story share is
                // retried.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    shareInstaStory()
                } else {
                    Snackbar.make(
                        binding.btnShare,
                        "공유하기 위해서 권한을 꼭 설정해주세요.",
                        Snackbar.LENGTH_SHORT)
                        .setAction("설정") {
                            val intent: Intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                                data = Uri.parse("package:$packageName")
                            }
                            startActivity(intent)
                        }
                        .setActionTextColor(ContextCompat.getColor(this, R.color.white)).show()
                }
            }

            2000 -> {
                // Same check as code 1000, but a grant retries the basic chooser share instead.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    shareBasicStory()
                } else {
                    Snackbar.make(
                        binding.btnShare,
                        "공유하기 위해서 권한을 꼭 설정해주세요.",
                        Snackbar.LENGTH_SHORT)
                        .setAction("설정") {
                            val intent: Intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                                data = Uri.parse("package:$packageName")
                            }
                            startActivity(intent)
                        }
                        .setActionTextColor(ContextCompat.getColor(this, R.color.white)).show()
                }
            }
        }
    }

    override fun onBackPressed() {
        // With the share flag set, back only clears it, so leaving takes a second press.
        if (brandingViewModel.isShowSharedBtn.value == true) {
            brandingViewModel.isShowSharedBtn.value = false
        } else {
            super.onBackPressed()
        }
    }
}
