/*
 * Shows a branding landing screen for the topic labeled "주제3". It loads branding info from the
 * launching Intent into a view model that is bound to the layout, and it logs the screen view and
 * every button tap through that view model. The share button swaps the bottom button bar for a
 * share panel. From there the user can send a capture of the content layout to an Instagram story
 * or to a generic share chooser, each gated on a storage permission check. When permission is
 * missing, the request uses code 1000 or 2000, and onRequestPermissionsResult resumes the matching
 * share once access is granted. The back button closes the share panel before it leaves the
 * screen.
 */
package com.syledex.mkseo.passorder.presentation.ui.main.landing

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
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
import com.syledex.mkseo.passorder.databinding.ActivityMainThirdTopicLandingBinding
import com.syledex.mkseo.passorder.domain.util.makeUriFromView
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener
import com.syledex.mkseo.passorder.domain.util.showToast
import kotlinx.coroutines.delay

class MainThirdTopicLandingActivity : BaseActivity<ActivityMainThirdTopicLandingBinding>(R.layout.activity_main_third_topic_landing) {

    /**
     * Built lazily on first show and reused afterwards; it is shown only when no activity can
     * handle the Instagram story intent, and its single button just dismisses it.
     */
    private val notInstallInstaDialog: PassOrderOneButtonDialog by lazy {
        val dialog = PassOrderOneButtonDialog(
            this,
            "인스타 그램이\n설치되어 있지 않아요",
            "앱 설치 후 다시 시도해 주세요",
            "확인",
            false
        )

        dialog.setOnDialogClickListener(object : PassOrderOneButtonDialog.ClickListener {
            override fun setOnClickOk(dialog: Dialog) {
                dialog.dismiss()
            }

        })
        dialog
    }


    /**
     * viewModels() scopes the view model to this activity, so the branding info set in
     * getIntentData survives configuration changes.
     */
    private val brandingViewModel: MainBrandingInfoViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Setting the lifecycle owner lets lifecycle-aware values read by the layout's binding
        // expressions refresh automatically.
        binding.also {
            it.lifecycleOwner = this
            it.viewModel = brandingViewModel
        }

        // Runs after the binding has its view model, so the branding info reaches the layout.
        getIntentData()
    }

    override fun setClickEvent() {
        super.setClickEvent()

        binding.toolbarLayout.setNavigationOnClickListener {
            finish()
        }

        // Opens the coffee gift event home with extras that ask it to open its mission screen and
        // that record "landing" as the referral source.
        binding.btnGoToFriendInvite.setOnSingleClickListener {
            brandingViewModel.sendBrandingEventFA(this,"touch_landing_send_coffee_button","주제3")

            Intent(
                binding.root.context,
                CoffeeGiftEventHomeActivity::class.java
            ).apply {
                putExtra("open_mission_activity",true)
                putExtra("referral","landing")
            }.also {
                startActivity(it)
            }
        }

        binding.btnShare.setOnSingleClickListener {
            brandingViewModel.sendBrandingEventFA(this,"touch_landing_share_button","주제3")

            // Swaps the button bar for the share panel; onBackPressed performs the reverse swap.
            binding.layoutButton.visibility = View.GONE
            binding.layoutShare.visibility = View.VISIBLE

        }

        binding.btnShareInsta.setOnSingleClickListener {
            brandingViewModel.sendBrandingEventFA(this,"touch_landing_share_insta_button","주제3")

            //스토리지 권한
            if (brandingViewModel.checkStoragePermission(this)) {
                shareInstaStory()
            } else {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ),
                    1000
                )
            }
        }

        binding.btnShareBasic.setOnSingleClickListener {
            brandingViewModel.sendBrandingEventFA(this,"touch_landing_share_default_button","주제3")

            if (brandingViewModel.checkStoragePermission(this)) {
                shareBasicStory()
            } else {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ),
                    2000
                )
            }

        }

    }

    /**
     * On API 33 and above the class-typed getParcelableExtra is used; older versions use the
     * generic overload. A missing extra passes null to setBrandingInfo.
     */
    private fun getIntentData() {
        brandingViewModel.also {
            it.setBrandingInfo(
                if (Build.VERSION.SDK_INT >= 33) {
                    intent.getParcelableExtra("brandingInfo", ResponseMainBrandingInfo::class.java)
                } else {
                    intent.getParcelableExtra<ResponseMainBrandingInfo>("brandingInfo")
                }
            )

            // Logged on every onCreate, so a recreated activity logs the view again.
            it.sendBrandingEventFA(this,"view_landing","주제3")
        }


    }

    /**
     * Renders layoutCaptureContents into an image Uri; if makeUriFromView returns null, the share
     * is dropped without telling the user.
     */
    private fun shareInstaStory() {
        val uri: Uri? = makeUriFromView(this, binding.layoutCaptureContents)
        Dlog.i("uri : $uri")
        if (uri == null) return

        Intent("com.instagram.share.ADD_TO_STORY").apply {
            setDataAndType(uri, "image/jpeg")
            // The read grant lets the receiving story activity open the captured image through the
            // Uri.
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        }.also { intent ->
            packageManager.resolveActivity(intent, 0).also { resolveInfo ->
                if (resolveInfo != null) {
                    try {
                        startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    notInstallInstaDialog.show()
                }
            }
        }
    }

    private fun shareBasicStory() {
        // Unlike the Instagram path, a capture that throws is caught by runCatching and handled
        // the same way as a null Uri.
        val uri: Uri? = runCatching { makeUriFromView(this, binding.layoutCaptureContents) }.getOrNull()
        if (uri == null) return

        Intent(Intent.ACTION_SEND).also { intent ->
            intent.type = "image/jpeg"
            intent.putExtra(Intent.EXTRA_STREAM, uri)
            // The chooser lets the user choose any app that accepts an image/jpeg stream.
            startActivity(Intent.createChooser(intent, "Share Image"))
        }

    }

    /**
     * Routes permission results by request code back to the action that asked for them.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {
            112 -> {
                // Only the first result is checked for this code; when it is denied, the snackbar
                // offers a shortcut to this app's settings page.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    this.showToast(Response.MAIN_ONREQUESTPERMISSIONSRESULT_CAMERA_ALLOWED)
                } else {
                    Snackbar.make(
                        binding.layoutContainer,
                        Response.MAIN_ONREQUESTPERMISSIONSRESULT_CAMERA_NOT_ALLOWED,
                        Snackbar.LENGTH_SHORT
                    )
                        .setAction(Response.MAIN_ONREQUESTPERMISSIONSRESULT_CAMERA_NOT_ALLOWED_BUTTON) {
                            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                                data = Uri.parse("package:" + this@MainThirdTopicLandingActivity.packageName)
                            }.also {
                                startActivity(it)
                            }
                        }.setActionTextColor(ContextCompat.getColor(this, R.color.white)).show()
                }
            }

            // Both storage results must be granted before the Instagram share is retried;
            // otherwise a snackbar offers the app details settings screen, where the user can
            // grant access by hand.
            1000 ->
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    shareInstaStory()
                } else {
                    Snackbar.make(
                        binding.btnShare,
                        "공유하기 위해서 권한을 꼭 설정해주세요.",
                        Snackbar.LENGTH_SHORT
                    )
                        .setAction("설정") {
                            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                                data = Uri.parse("package:" + this@MainThirdTopicLandingActivity.packageName)
                            }.also {
                                startActivity(it)
                            }
                        }.setActionTextColor(ContextCompat.getColor(this, R.color.white)).show()
                }

            // Same handling as code 1000, but a grant resumes the generic share chooser.
            2000 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    shareBasicStory()
                } else {
                    Snackbar.make(
                        binding.btnShare,
                        "공유하기 위해서 권한을 꼭 설정해주세요.",
                        Snackbar.LENGTH_SHORT
                    )
                        .setAction("설정") {
                            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                                data = Uri.parse("package:" + this@MainThirdTopicLandingActivity.packageName)
                            }.also {
                                startActivity(it)
                            }
                        }.setActionTextColor(ContextCompat.getColor(this, R.color.white)).show()
                }
            }
        }
    }


    /**
     * When the share panel is open, back closes it and restores the button bar instead of
     * finishing the activity.
     */
    override fun onBackPressed() {
        if(binding.layoutShare.visibility == View.VISIBLE) {
            binding.layoutShare.visibility = View.GONE
            binding.layoutButton.visibility = View.VISIBLE

            lifecycleScope.launchWhenResumed {
                // The 150 ms wait, which starts only once the activity is resumed, and the post
                // call let the restored button bar be laid out first, so fullScroll reaches the
                // new bottom of the scroll view.
                delay(150)
                binding.scrollContainer.post {
                    binding.scrollContainer.fullScroll(View.FOCUS_DOWN)
                }
            }

        } else {
            super.onBackPressed()
        }
    }

}
