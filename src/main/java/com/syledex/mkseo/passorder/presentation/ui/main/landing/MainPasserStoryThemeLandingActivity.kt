/*
 * Shows a landing screen whose content comes from a parcelable passed in the launching intent, and
 * lets the user share a snapshot of that content or open the app's store page. onCreate binds the
 * view model to the layout and then loads the intent data, which also logs a view event;
 * setObserve turns the view model's passer name into two styled text lines. Each click handler
 * first logs an analytics event through the view model and then acts. Both share paths render
 * layoutContents to an image URI with makeUriFromView before building an intent. The view model's
 * isShowSharedBtn flag is raised by the share button and lowered by back handling before the
 * screen may close.
 */
package com.syledex.mkseo.passorder.presentation.ui.main.landing

import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.SpannableString
import android.text.Spanned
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
import com.syledex.mkseo.passorder.databinding.ActivityMainPasserStoryThemeLandingBinding
import com.syledex.mkseo.passorder.domain.util.makeUriFromView
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener
import com.syledex.mkseo.passorder.domain.util.showToast

class MainPasserStoryThemeLandingActivity : BaseActivity<ActivityMainPasserStoryThemeLandingBinding>(R.layout.activity_main_passer_story_theme_landing) {

   /**
    * Activity-scoped view model, also bound to the layout in onCreate, so layout expressions and
    * this class read the same LiveData.
    */
   private val brandingViewModel by viewModels<MainBrandingInfoViewModel>()

   /**
    * Built lazily, so the dialog is created only the first time no app resolves the story-share
    * intent; its one button just dismisses it.
    */
   private val notInstallInstaDialog by lazy {
      PassOrderOneButtonDialog(
         this,
         "인스타 그램이\n설치되어 있지 않아요",
         "앱 설치 후 다시 시도해 주세요", "확인",
         false
      ).apply {
         setOnDialogClickListener(object : PassOrderOneButtonDialog.ClickListener {
            override fun setOnClickOk(dialog: Dialog) {
               dialog.dismiss()
            }
         })
      }
   }

   /**
    * Lazily created confirm dialog that is reused on later clicks; OK opens the store page and
    * then dismisses, while cancel only dismisses.
    */
   private val openPlayStoreDialog by lazy {
      PassOrderTwoButtonDialog(
         this@MainPasserStoryThemeLandingActivity,
         "패써님의 이야기를\n플레이 스토어 리뷰에 남겨주세요",
         "패스오더 메인에 내 글이 뜰지도 몰라요 \uD83D\uDE0D",
         "리뷰쓰기", "취소",
         false
      ).apply {
         setOnDialogClickListener(object : PassOrderTwoButtonDialog.ClickListener {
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

      // lifecycleOwner must be set so that LiveData bound in the layout updates the views when its
      // values change.
      with(binding) {
         lifecycleOwner = this@MainPasserStoryThemeLandingActivity
         viewModel = brandingViewModel
      }

      // Runs after the binding setup, so the branding info is set on a view model that is already
      // attached to the layout.
      getIntentData()
   }

   override fun setObserve() {
      super.setObserve()

      // A null name is ignored, which leaves the text views unchanged.
      brandingViewModel.txtPasserNameVer5.observe(this@MainPasserStoryThemeLandingActivity) { passerName ->
         passerName?.run {
            displayPasserName(this)
         }
      }
   }

   /**
    * Builds two texts from the same title: one with its own ending, the other with a two-character
    * ending in a smaller style. For example, a 16-character name exceeds 15, so the suffix moves
    * to a new line, while a 10-character name keeps it on the same line.
    */
   private fun displayPasserName(passerName: String) {
      val title =
         if (passerName.length > 15) passerName.plus("\n패써님") else passerName.plus("패써님")
      SpannableString(title + "만의").run {
         try {
            // The span runs from length - 2 to length, so it covers exactly the two characters
            // appended to the title.
            setSpan(
               TextAppearanceSpan(
                  binding.root.context,
                  R.style.Nanum_regular_14dp
               ),
               length - 2,
               length,
               Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // This view gets a different ending than the spanned text; both views share the same
            // title prefix.
            binding.txtPasserName.text = title + "께"
            binding.txtPasserName2.text = this
         } catch (e: Exception) {

         }
      }
   }

   override fun setClickEvent() {
      super.setClickEvent()

      with(binding) {
         // Toolbar navigation closes the screen directly and skips the share-panel check done in
         // onBackPressed.
         toolbarLayout.setNavigationOnClickListener {
            finish()
         }

         btnShare.setOnSingleClickListener {
            brandingViewModel.sendBrandingEventFA(
               this@MainPasserStoryThemeLandingActivity,
               "touch_landing_share_button",
               "주제7"
            )

            // Beyond logging, raising this flag is all the share button does; what it reveals is
            // left to the layout binding, and a back press lowers it again.
            brandingViewModel.isShowSharedBtn.value = true
         }

         btnShareInsta.setOnSingleClickListener {
            brandingViewModel.sendBrandingEventFA(
               this@MainPasserStoryThemeLandingActivity,
               "touch_landing_share_insta_button",
               "주제7"
            )

            shareInstaStory()
         }

         btnShareBasic.setOnSingleClickListener {
            brandingViewModel.sendBrandingEventFA(
               this@MainPasserStoryThemeLandingActivity,
               "touch_landing_share_default_button",
               "주제7"
            )

            shareBasicStory()
         }

         btnGoToGooglePlay.setOnSingleClickListener {
            brandingViewModel.sendBrandingEventFA(
               this@MainPasserStoryThemeLandingActivity,
               "touch_landing_store_button",
               "주제7"
            )

            openPlayStoreDialog.show()
         }
      }
   }

   private fun getIntentData() {
      // On API 33 and above the typed getParcelableExtra overload is used, and older versions use
      // the untyped one. Either call yields null when the extra is missing, and that value is
      // passed as-is to setBrandingInfo.
      brandingViewModel.setBrandingInfo(
         if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("brandingInfo", ResponseMainBrandingInfo::class.java)
         } else {
            intent.getParcelableExtra("brandingInfo")
         }
      )

      // The view event is sent on every onCreate, so it fires again whenever the activity is
      // recreated.
      brandingViewModel.sendBrandingEventFA(
         this,
         "view_landing",
         "주제7"
      )
   }

   private fun shareInstaStory() {
      // Renders layoutContents to an image URI. A null result ends the share silently, unlike
      // shareBasicStory, which shows a toast.
      val uri = makeUriFromView(this, binding.layoutContents)
      Dlog.i("uri : $uri")
      if (uri == null) return

      Intent("com.instagram.share.ADD_TO_STORY").apply {
         setDataAndType(uri, "image/jpeg")
         // Grants the receiving app read access to the URI so it can open the image.
         flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
      }.also { intent ->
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
   }

   private fun shareBasicStory() {
      // Unlike shareInstaStory, an exception thrown while rendering is caught here and treated
      // like a null URI, so both cases end in the toast.
      val uri = runCatching { makeUriFromView(this, binding.layoutContents) }.getOrNull()
      if (uri == null) {
         this.showToast("공유할 이미지를 만들지 못했습니다. 잠시 후 다시 시도해주세요.")
         return
      }
      Intent(Intent.ACTION_SEND).apply {
         type = "image/jpeg"
         putExtra(Intent.EXTRA_STREAM, uri)
      }.also { intent ->
         startActivity(Intent.createChooser(intent, "Share Image"))
      }
   }

   fun openPlayStore() {
      try {
         Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse("market://details?id=$packageName")
         }.also { intent ->
            startActivity(intent)
         }
      } catch (e: Exception) {
         e.printStackTrace()
         this@MainPasserStoryThemeLandingActivity.showToast("플레이 스토어 이동에 실패했습니다. 잠시 후 다시 시도해주세요."
         )
      }
   }

   override fun onRequestPermissionsResult(
      requestCode: Int,
      permissions: Array<out String>,
      grantResults: IntArray
   ) {
      super.onRequestPermissionsResult(requestCode, permissions, grantResults)
      // Three request codes are handled here; any other code is only passed on to super.
      if (requestCode == 112) {
         if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            //Block of code to execute when permission is granted
            this.showToast(Response.MAIN_ONREQUESTPERMISSIONSRESULT_CAMERA_ALLOWED
            )
         } else {
            Snackbar.make(
               binding.layoutContainer,
               Response.MAIN_ONREQUESTPERMISSIONSRESULT_CAMERA_NOT_ALLOWED,
               Snackbar.LENGTH_SHORT
            )
               .setAction(Response.MAIN_ONREQUESTPERMISSIONSRESULT_CAMERA_NOT_ALLOWED_BUTTON) { v ->
                  val i = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                  // The Snackbar action opens this app's system details settings page, where the
                  // user can grant the permission by hand.
                  i.data = Uri.parse("package:$packageName")
                  startActivity(i)
               }
               .setActionTextColor(ContextCompat.getColor(this, R.color.white))
               .show()
         }
      } else if (requestCode == 1000) {
         // For codes 1000 and 2000, both the first and the second results must be granted; on
         // success the share that needed them runs again.
         if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
            //Block of code to execute when permission is granted
            shareInstaStory()
         } else {
            Snackbar.make(
               binding.layoutContainer,
               "공유하기 위해서 권한을 꼭 설정해주세요.",
               Snackbar.LENGTH_SHORT
            )
               .setAction("설정") { v ->
                  val i = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                  i.data = Uri.parse("package:$packageName")
                  startActivity(i)
               }
               .setActionTextColor(ContextCompat.getColor(this, R.color.white))
               .show()
         }
      } else if (requestCode == 2000) {
         // Same grant check as code 1000, but success retries the plain image share.
         if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
            //Block of code to execute when permission is granted
            shareBasicStory()
         } else {
            Snackbar.make(
               binding.layoutContainer,
               "공유하기 위해서 권한을 꼭 설정해주세요.",
               Snackbar.LENGTH_SHORT
            )
               .setAction("설정") { v ->
                  val i = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                  i.data = Uri.parse("package:$packageName")
                  startActivity(i)
               }
               .setActionTextColor(ContextCompat.getColor(this, R.color.white))
               .show()
         }
      }
   }

   override fun onBackPressed() {
      // When the share flag is true, back only lowers it; otherwise the default back behaviour
      // closes the activity.
      if(brandingViewModel.isShowSharedBtn.value == true) {
         brandingViewModel.isShowSharedBtn.value = false
      } else {
         super.onBackPressed()
      }
   }

}
