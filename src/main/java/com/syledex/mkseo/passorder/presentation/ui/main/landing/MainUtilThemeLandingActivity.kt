/*
 * Shows a landing screen for the branding info passed in the launching intent. It binds the view
 * model, hands it that info, and renders the passer name and subscription period when
 * `txtPasserNameVer2` emits. Each button first logs an analytics event through the view model and
 * then acts: it reveals the share buttons, renders `layoutContents` to an image for an Instagram
 * story or the system chooser, or opens a Play Store review dialog. The `isShowSharedBtn` flag is
 * set by the share button and read by back handling. Permission results for codes 112, 1000 and
 * 2000 either retry a share or offer a snackbar that links to the app settings.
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

import com.google.android.material.snackbar.Snackbar
import com.ralrarix.core.common.util.Dlog
import com.ralrarix.core_ui.base.BaseActivity
import com.ralrarix.core_ui.dialog.PassOrderOneButtonDialog
import com.ralrarix.core_ui.dialog.PassOrderTwoButtonDialog
import com.ralrarix.domain.serialized.common.ResponseMainBrandingInfo
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.common.static_vars.Response
import com.syledex.mkseo.passorder.databinding.ActivityMainUtilLandingBinding
import com.syledex.mkseo.passorder.domain.util.makeUriFromView
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener
import com.syledex.mkseo.passorder.domain.util.showToast

/**
 * [랜딩페이지 화면]
 */
class MainUtilThemeLandingActivity :
    BaseActivity<ActivityMainUtilLandingBinding>(R.layout.activity_main_util_landing) {

    // VM
    private val brandingViewModel: MainBrandingInfoViewModel by viewModels()

    /**
     * Built on first use in the Instagram share path. Being lazy matters because
     * `ClickOneListener` is declared further down, so an eager initializer here would pass a
     * not-yet-initialized (null) listener.
     */
    private val notInstallInstaDialog: PassOrderOneButtonDialog by lazy {
        PassOrderOneButtonDialog(
            this,
            "인스타 그램이\n설치되어 있지 않아요",
            "앱 설치 후 다시 시도해 주세요",
            "확인",
            false
        ).apply {
            setOnDialogClickListener(this@MainUtilThemeLandingActivity.ClickOneListener)
        }
    }


    /**
     * Lazy for the same reason as the Instagram dialog: `ClickTwoListener` is initialized later in
     * declaration order. Its OK button opens the store page and its cancel button only dismisses.
     */
    private val openPlayStoreDialog: PassOrderTwoButtonDialog by lazy {
        PassOrderTwoButtonDialog(
            this,
            "패써님의 이야기를\n플레이 스토어 리뷰에 남겨주세요",
            "패스오더 메인에 내 글이 뜰지도 몰라요 😍",
            "리뷰쓰기",
            "취소",
            false
            ).apply {
            setOnDialogClickListener(this@MainUtilThemeLandingActivity.ClickTwoListener)
        }
    }


    /**
     * [onCreate]
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // update the views.
        binding.lifecycleOwner = this
        binding.viewModel = brandingViewModel


        // Runs after the view model is bound, so values it sets can reach the layout.
        getIntentData()
    }


    /**
     * [인텐트에 들어있는 정보 받아옴]
     */
    private fun getIntentData() {
        // A missing or wrong-typed `brandingInfo` extra yields null, which is passed on to the
        // view model unchanged.
        brandingViewModel.setBrandingInfo(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // API 33+ offers this type-checked overload; older versions need the deprecated
                // untyped call below.
                intent.getParcelableExtra(
                    "brandingInfo",
                    ResponseMainBrandingInfo::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra("brandingInfo")
            }
        )

        // Because it sits in the `onCreate` path, the view event is logged again each time the
        // activity is recreated.
        brandingViewModel.sendBrandingEventFA(this, "view_landing", "주제5")
    }


    /**
     * [setObserve]
     */
    override fun setObserve() {
        super.setObserve()

        // 패서 이름 뷰버전 2 관찰
        brandingViewModel.txtPasserNameVer2.observe(this) {
            // Null emissions are ignored, so the name views keep whatever text they last showed.
            it?.let { passerName ->
                displayPasserName(passerName)
            }
        }
    }


    /**
     * [setClickEvent]
     */
    override fun setClickEvent() {
        super.setClickEvent()

        // Back
        binding.toolbarLayout.setNavigationOnClickListener {
            // Finishes directly, skipping the two-step back behaviour in `onBackPressed`.
            finish()
        }

        // 공유 버튼
        binding.btnShare.setOnSingleClickListener {
            brandingViewModel.sendBrandingEventFA(this, "touch_landing_share_button", "주제5")

            // Sets the flag that `onBackPressed` checks; the next back press clears it instead of
            // closing the screen.
            brandingViewModel.isShowSharedBtn.value = true
        }

        // 인스타 공유 버튼
        binding.btnShareInsta.setOnSingleClickListener {
            brandingViewModel.sendBrandingEventFA(
                this,
                "touch_landing_share_insta_button",
                "주제5"
            )


            shareInstaStory()
        }

        // 기본 공유 버튼
        binding.btnShareBasic.setOnSingleClickListener {
            brandingViewModel.sendBrandingEventFA(
                this,
                "touch_landing_share_default_button",
                "주제5"
            )

            shareBasicStory()
        }

        // 플레이스토어 연결 버튼
        binding.btnGoToGooglePlay.setOnSingleClickListener {
            brandingViewModel.sendBrandingEventFA(this, "touch_landing_store_button", "주제5")

            // The dialog's OK button leads to `openPlayStore` through `ClickTwoListener`.
            openPlayStoreDialog.show()
        }
    }


    /**
     * [패서 이름 노출 적합한 형태로]
     */
    private fun displayPasserName(passerName: String) {

        // 패서 이름
        val strNameSpan = SpannableString("${passerName}은")
        // Example: for "Kim" the strings are "Kim은" and "Kim의", both of length 4. The spans below
        // cover index 3 to 4, so only the one-character particle gets the Nanum regular style.
        val strNameSpan2 = SpannableString("${passerName}의")

        // Any exception here is swallowed, leaving both name views unchanged, while the
        // subscription date below is still set.
        try {
            // 패서 타이들 글씨체 변경
            strNameSpan.setSpan(
                TextAppearanceSpan(
                    binding.root.context,
                    R.style.Nanum_regular_14dp
                ),
                strNameSpan.length - 1,
                strNameSpan.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            strNameSpan2.setSpan(
                TextAppearanceSpan(
                    binding.root.context,
                    R.style.Nanum_regular_14dp
                ),
                strNameSpan2.length - 1,
                strNameSpan2.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            binding.txtPasserName.text = strNameSpan
            binding.txtPasserName2.text = strNameSpan2
        } catch (e: Exception) {
        }

        // 구독 기간 표시
        binding.txtPasserDate.text = brandingViewModel.checkPasserSubscribeDate().toString()
    }


    /**
     * [shareInstaStory]
     * 인스타 공유
     */
    private fun shareInstaStory() {


        // Captures `layoutContents` as an image URI. Exceptions from the helper are not caught on
        // this path, and a null result ends the share with no message to the user.
        val uri = makeUriFromView(this, binding.layoutContents)
        Dlog.i("uri : $uri")
        if (uri == null) return

        // 인스타 스토리 공유에 전달할 데이터를 위한 인텐트 생성
        val storiesIntent = Intent("com.instagram.share.ADD_TO_STORY").apply {
            // Uses the `ADD_TO_STORY` action with the image as data.
            setDataAndType(uri, "image/jpeg")
            // Lets the receiving app read the URI, which it could not open otherwise.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }

        // A null result means no installed activity handles the story action, which is treated as
        // Instagram not being installed.
        if (packageManager.resolveActivity(storiesIntent, 0) != null) {

            // A failure to launch is only printed, so the user sees nothing.
            try {
                // 인스타 스토리 공유 창으로 이동
                startActivity(storiesIntent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            notInstallInstaDialog.show()
        }
    }


    /**
     * [shareBasicStory]
     * 기본 공유
     */
    private fun shareBasicStory() {


        // Unlike the Instagram path, exceptions from the capture helper are caught here and
        // treated like a null URI.
        val uri = runCatching { makeUriFromView(this, binding.layoutContents) }.getOrNull()
        if (uri == null) return

        // 스토리 공유에 전달할 데이터를 위한 인텐트 생성
        val storiesIntent = Intent(Intent.ACTION_SEND).apply {
            type = "image/jpeg"
            // Sends the image as a stream through the standard `ACTION_SEND` extra.
            putExtra(Intent.EXTRA_STREAM, uri)
        }


        // 기본 공유 창으로 이동
        startActivity(Intent.createChooser(storiesIntent, "Share Image"))

    }


    /**
     * [오픈 플레이 스토어]
     */
    fun openPlayStore() {
        // If no app handles the `market` scheme, the exception is caught and a toast is shown
        // instead of crashing.
        try {
            val intent = Intent(Intent.ACTION_VIEW).apply {
                // Uses this app's own package name, so the store opens this app's listing.
                data = Uri.parse("market://details?id=${packageName}")
            }
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            this.showToast("플레이 스토어 이동에 실패했습니다. 잠시 후 다시 시도해주세요.")
        }
    }

    /**
     * [Permission]
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Codes other than 112, 1000 and 2000 get only the default handling from `super`.
        when (requestCode) {

            // 카메라 권한 가져오기
            112 -> {
                // An empty result array, as when the request is interrupted, is treated the same
                // as a denial.
                if ((grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    this.showToast(Response.MAIN_ONREQUESTPERMISSIONSRESULT_CAMERA_ALLOWED)
                } else {
                    Snackbar.make(
                        binding.layoutContainer,
                        Response.MAIN_ONREQUESTPERMISSIONSRESULT_CAMERA_NOT_ALLOWED,
                        Snackbar.LENGTH_SHORT
                    )
                        .setAction(Response.MAIN_ONREQUESTPERMISSIONSRESULT_CAMERA_NOT_ALLOWED_BUTTON) {
                            // Opens this app's system details page, where the user can grant the
                            // permission by hand.
                            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                                data = Uri.parse("package:${packageName}")
                            }
                            startActivity(intent)
                        }
                        .setActionTextColor(ContextCompat.getColor(this, R.color.white))
                        .show()
                }
            }

            // 인스타 공유를 위한 권한
            1000 -> {
                // Both the first and second permissions must be granted before the Instagram share
                // is retried.
                if ((grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED)) {
                    shareInstaStory()
                } else {
                    Snackbar.make(
                        binding.layoutContainer,
                        "공유하기 위해서 권한을 꼭 설정해주세요.",
                        Snackbar.LENGTH_SHORT
                    )
                        .setAction("설정") {
                            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                                data = Uri.parse("package:${packageName}")
                            }
                            startActivity(intent)
                        }
                        .setActionTextColor(ContextCompat.getColor(this, R.color.white))
                        .show()
                }
            }

            // 기본 공유를 위한 권한
            2000 -> {
                // Same rule as code 1000, but on success it retries the chooser-based share.
                if ((grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED)) {
                    shareBasicStory()
                } else {
                    Snackbar.make(
                        binding.layoutContainer,
                        "공유하기 위해서 권한을 꼭 설정해주세요.",
                        Snackbar.LENGTH_SHORT
                    )
                        .setAction("설정") {
                            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                                data = Uri.parse("package:${packageName}")
                            }
                            startActivity(intent)
                        }
                        .setActionTextColor(ContextCompat.getColor(this, R.color.white))
                        .show()
                }
            }


        }
    }

    /**
     * [onBackPressed]
     * [공유 버튼만 보여줌]
     * 1. 현재 공유 버튼 활성화 되어 있으면 백버튼 누르면 공유 버튼 사라짐.
     * 2. 공유 버튼 사라진 이후 다시 백버튼 누르면 종료.
     */
    override fun onBackPressed() {
        // Example: after the share button is tapped, the first back press only hides the share
        // buttons. A second press reaches `super` and closes the screen.
        if (brandingViewModel.isShowSharedBtn.value == true) {
            brandingViewModel.isShowSharedBtn.value = false
        } else {
            super.onBackPressed()
        }
    }

    /**
     * 다이얼로그 리스너
     */
    private val ClickOneListener = object : PassOrderOneButtonDialog.ClickListener {
        override fun setOnClickOk(dialog: Dialog) {
            // Only closes the "Instagram not installed" dialog; nothing else happens.
            dialog.dismiss()
        }
    }

    /**
     * [플레이스토어 다이얼로그]
     */
    private val ClickTwoListener = object : PassOrderTwoButtonDialog.ClickListener{
        override fun setOnClickOk(dialog: Dialog) {
            // `openPlayStore` handles its own failures, so the dialog is dismissed either way.
            openPlayStore()
            dialog.dismiss()
        }

        override fun setOnClickCancel(dialog: Dialog) {
            dialog.dismiss()
        }
    }


}
