/*
 * Shows a landing page for one branding topic and lets the user share it. Branding info from the
 * launching intent goes into an activity-scoped view model, which also sends analytics events
 * tagged "주제4". One button opens the coffee gift event screen, and another switches the layout
 * into a share mode. In share mode a captured view becomes an image URI, which is sent to an
 * Instagram story or a system chooser. Sharing first checks storage permission; if it is missing,
 * a request is made and onRequestPermissionsResult resumes the matching share by request code.
 */
package com.syledex.mkseo.passorder.presentation.ui.main.landing

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import com.ralrarix.coffeegiftevent.ui.home.CoffeeGiftEventHomeActivity
import com.ralrarix.core.common.util.Dlog
import com.ralrarix.core_ui.base.BaseActivity
import com.ralrarix.core_ui.dialog.PassOrderOneButtonDialog
import com.ralrarix.domain.serialized.common.ResponseMainBrandingInfo
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.common.static_vars.Response
import com.syledex.mkseo.passorder.databinding.ActivityMainFourthTopicLandingBinding
import com.syledex.mkseo.passorder.domain.util.makeUriFromView
import com.syledex.mkseo.passorder.domain.util.setMultipleSpannable
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener
import com.syledex.mkseo.passorder.domain.util.showToast
import kotlinx.coroutines.delay

class MainFourthTopicLandingActivity :
    BaseActivity<ActivityMainFourthTopicLandingBinding>(R.layout.activity_main_fourth_topic_landing) {
    /**
     * Bound to the layout in onCreate; it holds the branding info read from the intent and logs
     * every tap and view event below.
     */
    private val brandingViewModel: MainBrandingInfoViewModel by viewModels()

    /**
     * Built lazily on first use, so it is created only when an Instagram story share finds no
     * handler; the same instance is reused on later failures, and its OK button only dismisses it.
     */
    private val notInstallInstaDialog by lazy {
        PassOrderOneButtonDialog(this,
            "인스타 그램이\n설치되어 있지 않아요",
            "앱 설치 후 다시 시도해 주세요",
            "확인",
            false).apply {
            setOnDialogClickListener(object : PassOrderOneButtonDialog.ClickListener {
                override fun setOnClickOk(dialog: Dialog) {
                    dialog.dismiss()
                }
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Setting the lifecycle owner lets layout expressions observing lifecycle-aware data in
        // the view model refresh.
        binding.lifecycleOwner = this@MainFourthTopicLandingActivity
        binding.viewModel = brandingViewModel
        // Branding info must be stored before anything reads it; this call also logs the page-view
        // event.
        getIntentData()
        setMultipleSpannable()
    }

    override fun setClickEvent() {
        super.setClickEvent()
        binding.toolbarLayout.setNavigationOnClickListener {
            finish()
        }

        // Logs the tap, then opens the gift event screen with extras asking it to open its mission
        // view and marking the referral source as "landing".
        binding.btnGoToFriendInvite.setOnSingleClickListener {
            brandingViewModel.sendBrandingEventFA(
                this,
                "touch_landing_send_coffee_button",
                "주제4")

            val intent = Intent(binding.root.context, CoffeeGiftEventHomeActivity::class.java)
            intent.putExtra("open_mission_activity", true)
            intent.putExtra("referral", "landing")
            startActivity(intent)
        }

        // Enters share mode by hiding the main content and buttons and showing the share panel and
        // second capture layout; onBackPressed reverses exactly these five visibility changes.
        binding.btnShare.setOnSingleClickListener {
            brandingViewModel.sendBrandingEventFA(
                this,
                "touch_landing_share_button",
                "주제4")
            binding.layoutButton.visibility = View.GONE
            binding.layoutCaptureContents.visibility = View.GONE
            binding.layoutContents.visibility = View.GONE
            binding.layoutShare.visibility = View.VISIBLE
            binding.layoutCaptureContents2.visibility = View.VISIBLE
        }

        binding.btnShareInsta.setOnSingleClickListener {
            brandingViewModel.sendBrandingEventFA(
                this,
                "touch_landing_share_insta_button",
                "주제4")

            // Request code 1000 routes the permission result back to the Instagram share, and 2000
            // routes it to the basic share. Both requests list read before write, so
            // grantResults[0] is read and grantResults[1] is write.
            if (brandingViewModel.checkStoragePermission(this)) {
                shareInstaStory()
            } else {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    1000
                )
            }
        }

        binding.btnShareBasic.setOnSingleClickListener {
            brandingViewModel.sendBrandingEventFA(
                this,
                "touch_landing_share_default_button",
                "주제4")

            if (brandingViewModel.checkStoragePermission(this)) {
                shareBasicStory()
            } else {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    2000
                )
            }
        }
    }

    private fun getIntentData() {
        // From API 33 the typed getParcelableExtra overload is used, and older versions use the
        // untyped form. Either returns null when the "brandingInfo" extra is absent, and that null
        // is passed on as is.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            brandingViewModel.setBrandingInfo(
                intent.getParcelableExtra("brandingInfo",
                    ResponseMainBrandingInfo::class.java)
            )
        } else {
            brandingViewModel.setBrandingInfo(
                intent.getParcelableExtra("brandingInfo")
            )
        }

        brandingViewModel.sendBrandingEventFA(this,
            "view_landing",
            "주제4")
    }

    private fun setMultipleSpannable() {
        // The two number pairs are fixed constants, not derived from the text, so they must be
        // kept in step with txtThirdCard2's content if that text changes.
        binding.txtThirdCard2.setMultipleSpannable(null, true, Pair(14, 29), Pair(40, 53))
    }

    private fun shareInstaStory() {
        val uri = makeUriFromView(this@MainFourthTopicLandingActivity,
            binding.layoutCaptureContents)
        Dlog.i("uri : $uri")

        // A null URI means the capture produced nothing; the share then stops without any message
        // to the user.
        if (uri == null) {
            return
        }

        // The image travels as the intent's data with a JPEG type. The read-grant flag lets the
        // receiving app open the content URI.
        val intent = Intent("com.instagram.share.ADD_TO_STORY")
        intent.setDataAndType(uri, "image/jpeg")
        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION

        // resolveActivity returns null when no installed activity handles the story action, which
        // is treated as Instagram missing. Exceptions thrown while launching are printed and
        // swallowed.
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

    private fun shareBasicStory() {
        // Unlike shareInstaStory, runCatching turns any exception thrown during capture into null,
        // so a failure also ends the share quietly.
        val uri = runCatching { makeUriFromView(this@MainFourthTopicLandingActivity,
            binding.layoutCaptureContents) }.getOrNull()
        if (uri == null) return

        // ACTION_SEND carries the image in EXTRA_STREAM, and the chooser lets the user pick any
        // app that accepts image/jpeg.
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "image/jpeg"
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        startActivity(Intent.createChooser(intent, "Share Image"))
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when(requestCode) {
            // Only the first result is checked. On denial, a snackbar offers a shortcut to this
            // app's settings screen.
            112 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    showToast(Response.MAIN_ONREQUESTPERMISSIONSRESULT_CAMERA_ALLOWED)
                } else {
                    Snackbar.make(binding.layoutContainer, Response.MAIN_ONREQUESTPERMISSIONSRESULT_CAMERA_NOT_ALLOWED, Snackbar.LENGTH_SHORT)
                        .setAction(Response.MAIN_ONREQUESTPERMISSIONSRESULT_CAMERA_NOT_ALLOWED_BUTTON) {
                            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                                // The "package:" URI makes the settings intent open this app's own
                                // details page, where permissions can be granted by hand.
                                data = android.net.Uri.parse("package:" + this@MainFourthTopicLandingActivity.packageName)
                            }
                            startActivity(intent)
                        }
                        .setActionTextColor(ContextCompat.getColor(this@MainFourthTopicLandingActivity, R.color.white))
                        .show()
                }
            }

            1000 -> {
                // Both read and write must be granted before the share is retried. For example,
                // [GRANTED, DENIED] falls through to the settings snackbar.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    shareInstaStory()
                } else {
                    Snackbar.make(binding.btnShare, "공유하기 위해서 권한을 꼭 설정해주세요.", Snackbar.LENGTH_SHORT)
                        .setAction("설정") {
                            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                                data = android.net.Uri.parse("package:" + this@MainFourthTopicLandingActivity.packageName)
                            }
                            startActivity(intent)
                        }
                        .setActionTextColor(ContextCompat.getColor(this@MainFourthTopicLandingActivity, R.color.white))
                        .show()
                }
            }

            2000 -> {
                // Same rule as code 1000, but a grant resumes the chooser-based share instead of
                // the Instagram one.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    shareBasicStory()
                } else {
                    Snackbar.make(binding.btnShare, "공유하기 위해서 권한을 꼭 설정해주세요.", Snackbar.LENGTH_SHORT)
                        .setAction("설정") {
                            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                                data = android.net.Uri.parse("package:" + this@MainFourthTopicLandingActivity.packageName)
                            }
                            startActivity(intent)
                        }
                        .setActionTextColor(ContextCompat.getColor(this@MainFourthTopicLandingActivity, R.color.white))
                        .show()
                }
            }
        }
    }

    override fun onBackPressed() {
        // Share mode is recognised by the second capture layout being visible; back then restores
        // the normal page instead of closing the activity.
        if (binding.layoutCaptureContents2.visibility == View.VISIBLE) {
            binding.layoutShare.visibility = View.GONE
            binding.layoutCaptureContents2.visibility = View.GONE
            binding.layoutButton.visibility = View.VISIBLE
            binding.layoutCaptureContents.visibility = View.VISIBLE
            binding.layoutContents.visibility = View.VISIBLE

            // launchWhenResumed runs the block only while the activity is resumed. After a 200 ms
            // delay, the posted fullScroll runs after the visibility changes have been laid out,
            // returning the page to its top.
            lifecycleScope.launchWhenResumed {
                delay(200)
                binding.scrollContainer.post {
                    binding.scrollContainer.fullScroll(View.FOCUS_UP)
                }
            }
        } else {
            // Outside share mode, the default back behaviour finishes the activity.
            super.onBackPressed()
        }
    }
}
