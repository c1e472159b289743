/*
 * Base activity that lets a screen collect image Uris from the camera, the photo picker, or a
 * bottom sheet offering both, and hands them to onGetImagesComplete. getImages picks the mode:
 * gallery-only opens the picker at once, while camera modes first request permission, and
 * onRequestPermissionsResult opens the source when every permission is granted or shows a settings
 * snackbar otherwise. The launchers created in setOnActivityResultFromBase carry results back.
 * oneTimeMode and capturePhotoUri are shared state across these callbacks, so they must survive
 * between launching an activity and receiving its result.
 */
package com.ralrarix.core_ui.base

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.databinding.ViewDataBinding
import com.google.android.material.snackbar.Snackbar
import com.ralrarix.core_ui.R
import com.ralrarix.core_ui.util.PermissionUtils
import com.ralrarix.core_ui.views.CameraGallerySelectBottomSheet
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

abstract class BaseCameraGalleryActivity<T : ViewDataBinding>(
    @LayoutRes resId: Int,
    private val mode: Mode
) : BaseActivity<T>(resId) {

    /**
     * Each mode object carries the request code that onRequestPermissionsResult matches:
     * OnlyCamera 100, OnlyGallery 101, CameraAndGallery 102.
     */
    sealed interface Mode {
        data class OnlyGallery(override val isMultipleImageAllow: Boolean) : ModeMultipleGalleryEnable(
            isMultipleImageAllow
        ) {
            companion object {
                const val REQUEST_CODE = 101
            }
        }

        data class CameraAndGallery(override val isMultipleImageAllow: Boolean) : ModeMultipleGalleryEnable(
            isMultipleImageAllow
        ) {
            companion object {
                const val REQUEST_CODE = 102
            }
        }

        data object OnlyCamera : Mode {
            const val REQUEST_CODE = 100
        }
    }

    /**
     * Holds isMultipleImageAllow for the two modes that can open the picker, so openGallery can
     * accept either.
     */
    sealed class ModeMultipleGalleryEnable(open val isMultipleImageAllow: Boolean) : Mode

    private lateinit var cameraLauncher: ActivityResultLauncher<Intent>
    private lateinit var requestCameraGalleryConfigureLauncher: ActivityResultLauncher<Intent>
    private lateinit var pickSingleImageLauncher: ActivityResultLauncher<PickVisualMediaRequest>
    private lateinit var pickMultipleImageLauncher: ActivityResultLauncher<PickVisualMediaRequest>

    /**
     * Per-call override of mode set by getImages; it is cleared only after the source actually
     * opens, so a denied request keeps it for the return from the settings screen.
     */
    private var oneTimeMode: Mode? = null

    // 카메라 촬영시 비트맵 이미지 저장이 필요함.
    private var capturePhotoUri : Uri? = null

    /**
     * The camera app can run long enough for this activity to be recreated, so the target Uri is
     * saved and restored to still be known when cameraLauncher reports.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(KEY_CAPTURE_PHOTO_URI, capturePhotoUri)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        @Suppress("DEPRECATION")
        capturePhotoUri = savedInstanceState.getParcelable(KEY_CAPTURE_PHOTO_URI)
    }

    private companion object {
        const val KEY_CAPTURE_PHOTO_URI = "capturePhotoUri"
    }

    /**
     * Default anchors the permission snackbar to the binding root; subclasses can return another
     * view from the binding.
     */
    open val snackBarAnchorView: (T) -> View = { view -> view.root }

    abstract fun onGetImagesComplete(selectedImages: List<Uri>)

    /**
     * Subclasses overriding this must call super, since the snackbar and its settings action are
     * built here.
     */
    @CallSuper
    open fun onPermissionNeeded() {
        val snackbar = Snackbar.make(
            snackBarAnchorView(binding),
            "사진을 올리기 위해 저장공간 및 카메라 사용 권한을 꼭 허용해 주세요.",
            Snackbar.LENGTH_LONG,
        ).setAction("설정"){
            // Guards against the launcher not yet being registered, in which case the action does
            // nothing.
            if (::requestCameraGalleryConfigureLauncher.isInitialized) {
                val appSettingIntent = Intent(
                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                )
                appSettingIntent.data = Uri.parse("package:$packageName")
                requestCameraGalleryConfigureLauncher.launch(appSettingIntent)
            }
        }.setActionTextColor(
            ContextCompat.getColor(
                this,
                R.color.white)
        )

        // Margins are in pixels, lifting the snackbar 160px from the bottom.
        val lp = snackbar.view.layoutParams
        (lp as ViewGroup.MarginLayoutParams).setMargins(16, 16, 16, 160)
        snackbar.view.layoutParams = lp
        snackbar.show()
    }


    /**
     * OnlyGallery skips the permission request and opens the picker directly; both camera modes
     * wait for onRequestPermissionsResult.
     */
    protected fun getImages(oneTimeMode: Mode? = null){
        this.oneTimeMode = oneTimeMode
        when(oneTimeMode ?: mode){
            Mode.OnlyCamera -> {
                PermissionUtils.requestPhotoPermission(
                    this
                )
            }
            is Mode.OnlyGallery -> {
                openContentGallery(oneTimeMode ?: mode)
            }
            is Mode.CameraAndGallery -> {
                PermissionUtils.requestPhotoPermission(
                    this
                )
            }
        }
    }
    /**
     * registerForActivityResult must run before the activity reaches STARTED, so this has to be
     * called early; every lateinit launcher below is unusable until it has run.
     */
    override fun setOnActivityResultFromBase() {
        super.setOnActivityResultFromBase()
        cameraLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {

                // Null when the temp file or its Uri could not be created, so a successful capture
                // then delivers nothing.
                capturePhotoUri?.apply {
                    onGetImagesComplete(listOf(this))
                }
            }
        }

        // Runs on return from app settings; camera modes reopen only if camera permission is now
        // granted, otherwise oneTimeMode is kept and nothing opens.
        requestCameraGalleryConfigureLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            val target = oneTimeMode ?: mode
            when(target) {
                Mode.OnlyCamera -> {
                    if(PermissionUtils.cameraPermissionCheck(this)){
                        openContentGallery(target)
                        oneTimeMode = null
                    }
                }
                is Mode.OnlyGallery -> {
                    openContentGallery(target)
                    oneTimeMode = null
                }
                is Mode.CameraAndGallery -> {
                    if(PermissionUtils.cameraPermissionCheck(this)) {
                        openContentGallery(target)
                        oneTimeMode = null
                    }
                }
            }
        }
        pickSingleImageLauncher = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            if (uri != null){
                onGetImagesComplete(listOf(uri))
            }
        }

        // An empty or null list means the user picked nothing, so the callback is not invoked.
        pickMultipleImageLauncher = registerForActivityResult(ActivityResultContracts.PickMultipleVisualMedia()) { uriList ->
            if (!uriList.isNullOrEmpty()){
                onGetImagesComplete(uriList)
            }
        }
    }

    private fun openContentGallery(mode: Mode) {
        if (mode == Mode.OnlyCamera) {
            cameraLauncher.launch(getCameraIntent())
        } else if (mode is Mode.OnlyGallery) {
            openGallery(mode)
        } else{
            // Only CameraAndGallery reaches this branch, which is why the cast to
            // ModeMultipleGalleryEnable in onGalleryClick holds.
            CameraGallerySelectBottomSheet().setOnClickListener(object :
                CameraGallerySelectBottomSheet.OnClickListener {
                override fun onCameraClick() {
                    cameraLauncher.launch(getCameraIntent())
                }
                override fun onGalleryClick() {
                    openGallery(mode as ModeMultipleGalleryEnable)
                }
                override fun onCancel() {
                }
            }).show(supportFragmentManager, "")
        }
    }

    private fun openGallery(mode: ModeMultipleGalleryEnable){
        // MultipleImageAllow 가 유효할 경우에만 몇 장을 고를 수가 있다.
        if(mode.isMultipleImageAllow){
            pickMultipleImageLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        }else{
            pickSingleImageLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        }
    }

    /**
     * Clears the previous Uri first so a stale one from an earlier capture is never reported for
     * this one.
     */
    private fun getCameraIntent(): Intent {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        capturePhotoUri = null
        var photoFile: File? = null
        try {
            photoFile = createImageFile()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // If file creation failed, the intent goes out without EXTRA_OUTPUT.
        if (photoFile != null) {
            try {
                capturePhotoUri = FileProvider.getUriForFile(
                    this,
                    "com.example.passorder.provider",
                    photoFile
                )
                intent.putExtra(MediaStore.EXTRA_OUTPUT, capturePhotoUri)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return intent
    }

    @Throws(IOException::class)
    private fun createImageFile(): File {
        // Produces a prefix like JPEG_yyyyMMdd_HHmmss_; createTempFile appends random digits and
        // .jpg, so two captures in the same second still get distinct names.
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val imageFileName = "JPEG_${timeStamp}_"
        // May be null when external storage is unavailable, in which case createTempFile falls
        // back to the system temp directory.
        val storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return File.createTempFile(
            imageFileName,  /* prefix */
            ".jpg",  /* suffix */
            storageDir /* directory */
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        val target = oneTimeMode ?: mode
        when (requestCode) {
            Mode.OnlyGallery.REQUEST_CODE,
            Mode.OnlyCamera.REQUEST_CODE,
            Mode.CameraAndGallery.REQUEST_CODE,
            -> {
                // An empty result array, which happens when the request is interrupted, counts as
                // denial.
                if(grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }){
                    openContentGallery(target)
                    oneTimeMode = null
                }else{
                    onPermissionNeeded()
                }
            }
        }
    }
}
