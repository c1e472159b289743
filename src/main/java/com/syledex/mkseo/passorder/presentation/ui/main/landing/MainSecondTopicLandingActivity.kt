/*
 * Shows a landing screen built from branding data passed in the launching intent, and lets the
 * user open the coffee gift event screen or share an image captured from the content layout. On
 * creation the activity binds the view model to the layout and then loads the intent extra. Each
 * button handler logs an analytics event before it acts. The share buttons check storage
 * permission through the view model and, if it is missing, request it with code 1000 for Instagram
 * or 2000 for the system share sheet. onRequestPermissionsResult then resumes the matching share
 * once both permissions are granted.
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
import com.syledex.mkseo.passorder.databinding.ActivityMainSecondTopicLandingBinding
import com.syledex.mkseo.passorder.domain.util.makeUriFromView
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener
import com.syledex.mkseo.passorder.domain.util.showToast
import kotlinx.coroutines.delay

class MainSecondTopicLandingActivity: BaseActivity<ActivityMainSecondTopicLandingBinding>(R.layout.activity_main_second_topic_landing){
    /**
     * A single view model serves three roles: the layout's data-binding variable, the analytics
     * sender, and the storage-permission check.
     */
    private val brandingViewModel: MainBrandingInfoViewModel by viewModels<MainBrandingInfoViewModel>()

    /**
     * Built lazily, so the dialog is created only the first time Instagram cannot be resolved, and
     * the same instance is reused for later misses.
     */
    private val notInstallInstaDialog: PassOrderOneButtonDialog by lazy {
        PassOrderOneButtonDialog(
            context = this,
            title = "인스타 그램이\n설치되어 있지 않아요",
            contents = "앱 설치 후 다시 시도해 주세요",
            btnOkText = "확인"
        ).apply {
            setOnDialogClickListener(object: PassOrderOneButtonDialog.ClickListener {
                override fun setOnClickOk(dialog: Dialog) {
                    dialog.dismiss()
                }
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?){
        super.onCreate(savedInstanceState)
        // Without a lifecycle owner, lifecycle-aware data bound in the layout would not push
        // updates to the views.
        binding.lifecycleOwner = this
        binding.viewModel = brandingViewModel

        // Runs after binding.viewModel is set, so the branding info it stores reaches a layout
        // already bound to this view model.
        getIntentData()
    }

    /**
     * Each button handler except toolbar navigation logs its event with the same topic label
     * first, so the tap is recorded even when the following action stops early or fails.
     */
    override fun setClickEvent() {
        super.setClickEvent()

        binding.toolbarLayout.setNavigationOnClickListener {
            finish()
        }

        binding.btnGoToFriendInvite.setOnSingleClickListener {
            brandingViewModel.sendBrandingEventFA(this, "touch_landing_send_coffee_button", "주제2")

            val intent = Intent(binding.root.context, CoffeeGiftEventHomeActivity::class.java)
            // These extras tell the gift event screen to open its mission screen and record
            // "landing" as the referral source.
            intent.putExtra("open_mission_activity", true)
            intent.putExtra("referral", "landing")
            startActivity(intent)
        }

        binding.btnShare.setOnSingleClickListener{
            brandingViewModel.sendBrandingEventFA(this, "touch_landing_share_button", "주제2")
            // Tapping share starts no share yet; it only swaps the button panel for the share
            // panel, and onBackPressed swaps them back.
            binding.layoutButton.visibility = View.GONE
            binding.layoutShare.visibility = View.VISIBLE
        }

        binding.btnShareInsta.setOnSingleClickListener {
            brandingViewModel.sendBrandingEventFA(this, "touch_landing_share_insta_button", "주제2")
            if(brandingViewModel.checkStoragePermission(this)){
                shareInstaStory()
            } else {
                // Request code 1000 lets onRequestPermissionsResult continue with shareInstaStory
                // once the permissions are granted.
                ActivityCompat.requestPermissions(
                        this@MainSecondTopicLandingActivity,
                        arrayOf(
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ),
                        1000
                )
            }
        }

        binding.btnShareBasic.setOnSingleClickListener {
            brandingViewModel.sendBrandingEventFA(this, "touch_landing_share_default_button", "주제2")
            if(brandingViewModel.checkStoragePermission(this)){
                shareBasicStory()
            } else {
                // Request code 2000 maps the permission result back to shareBasicStory.
                ActivityCompat.requestPermissions(
                        this@MainSecondTopicLandingActivity,
                        arrayOf(
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ),
                        2000
                )
            }
        }
    }

    private fun getIntentData(){
        intent.apply {
            // From TIRAMISU on, the typed getParcelableExtra overload is used; older releases use
            // the untyped overload with a nullable cast, so a missing extra passes null to
            // setBrandingInfo.
            brandingViewModel.setBrandingInfo(
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                        getParcelableExtra("brandingInfo", ResponseMainBrandingInfo::class.java)
                    else
                        getParcelableExtra("brandingInfo") as ResponseMainBrandingInfo?
            )
        }
        // getIntentData is called only from onCreate, so this view event is logged once per
        // creation of the activity, including recreation.
        brandingViewModel.sendBrandingEventFA(this, "view_landing", "주제2")
    }

    private fun shareInstaStory(){
        // The image is made from layoutCaptureContents; a null uri ends the share without any
        // message to the user.
        val uri = makeUriFromView(this, binding.layoutCaptureContents)
        Dlog.i("uri : ${uri}")

        if(uri == null) return

        val intent = Intent("com.instagram.share.ADD_TO_STORY")
        intent.setDataAndType(uri, "image/jpeg")
        // Assigning flags replaces any existing ones. Read-URI permission lets Instagram open the
        // captured image behind the uri.
        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION

        // A null resolveActivity result means no installed activity handles the story action, so
        // the dialog is shown instead of calling startActivity.
        if(packageManager.resolveActivity(intent, 0) != null){
            try{
                startActivity(intent)
            }catch (e: Exception){
                e.printStackTrace()
            }
        } else {
            notInstallInstaDialog.show()
        }

    }

    private fun shareBasicStory(){
        // Unlike shareInstaStory, any exception from making the capture is caught here and treated
        // the same as a null uri, ending quietly.
        val uri = runCatching { makeUriFromView(this, binding.layoutCaptureContents) }.getOrNull()
        if(uri == null) return
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "image/jpeg"
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        // The chooser offers every app that accepts an image/jpeg ACTION_SEND, and the image uri
        // travels in EXTRA_STREAM.
        startActivity(Intent.createChooser(intent, "Share Image"))
    }

    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<out String>,
            grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // In each branch, a denial shows a snackbar whose action opens this package's app-details
        // settings screen, where the user can grant the permission by hand.
        when(requestCode) {
            112 -> {
                if(grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                    this.showToast(Response.MAIN_ONREQUESTPERMISSIONSRESULT_CAMERA_ALLOWED)
                } else{
                    Snackbar.make(binding.layoutContainer, Response.MAIN_ONREQUESTPERMISSIONSRESULT_CAMERA_NOT_ALLOWED, Snackbar.LENGTH_SHORT)
                            .setAction(Response.MAIN_ONREQUESTPERMISSIONSRESULT_CAMERA_NOT_ALLOWED_BUTTON) {
                                val intent = Intent(
                                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                                )
                                intent.data = Uri.parse("package:" + this.packageName)
                                startActivity(intent)
                            }
                            .setActionTextColor(ContextCompat.getColor(this, R.color.white))
                            .show()
                }
            }
            1000 -> {
                // Both entries must be granted; index 0 is read and index 1 is write, matching the
                // order of the array passed to requestPermissions.
                if(grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED){
                    shareInstaStory()
                } else{
                    Snackbar.make(binding.btnShare, "공유하기 위해서 권한을 꼭 설정해주세요.", Snackbar.LENGTH_SHORT)
                            .setAction("설정") {
                                val intent = Intent(
                                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                                )
                                intent.data = Uri.parse("package:" + this.packageName)
                                startActivity(intent)
                            }
                            .setActionTextColor(ContextCompat.getColor(this, R.color.white))
                            .show()
                }
            }
            2000 -> {
                // Same check as for code 1000, but success continues with the system share sheet
                // instead of Instagram.
                if(grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED){
                    shareBasicStory()
                } else{
                    Snackbar.make(binding.btnShare, "공유하기 위해서 권한을 꼭 설정해주세요.", Snackbar.LENGTH_SHORT)
                            .setAction("설정") {
                                val intent = Intent(
                                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                                )
                                intent.data = Uri.parse("package:" + this.packageName)
                                startActivity(intent)
                            }
                            .setActionTextColor(ContextCompat.getColor(this, R.color.white))
                            .show()
                }
            }
        }
    }

    override fun onBackPressed() {
        // While the share panel is showing, back restores the button panel instead of leaving the
        // screen.
        if(binding.layoutShare.visibility == View.VISIBLE){
            binding.layoutShare.visibility = View.GONE
            binding.layoutButton.visibility = View.VISIBLE

            // The scroll waits until the activity is resumed and then 150 ms more. post queues it
            // behind pending view work, so fullScroll(FOCUS_DOWN) runs after the button panel has
            // been made visible again.
            lifecycleScope.launchWhenResumed {
                delay(150)
                binding.scrollContainer.post {
                    binding.scrollContainer.fullScroll(View.FOCUS_DOWN)
                }
            }
        } else {
            // With the share panel hidden, back falls through to the default handling.
            super.onBackPressed()
        }
    }
}
