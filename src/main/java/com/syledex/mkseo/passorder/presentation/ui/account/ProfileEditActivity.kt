/*
 * Lets the signed-in user view and edit profile fields (nickname, email, profile image), change
 * the phone number through a certification screen, and reach the password, pay-password,
 * cash-receipt, account-management and withdrawal screens. The view model holds the data and runs
 * the API calls, and the activity reacts to its LiveData and StateFlow-style streams. A cancelable
 * loading dialog is shown before each request (initial load, save, phone change) and dismissed by
 * whichever observer receives the outcome. Result launchers registered in
 * setOnActivityResultFromBase chain screens together. The imagePickerShow flags stop onResume from
 * reloading the profile and overwriting an image the user has just picked.
 */
package com.syledex.mkseo.passorder.presentation.ui.account

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import com.ralrarix.core_ui.base.BaseCameraGalleryActivity
import com.ralrarix.core_ui.base.ToolbarMode
import com.ralrarix.domain.datatransfer.auth.CheckPayPasswordEntryType
import com.ralrarix.domain.datatransfer.auth.CheckPayPasswordUiType
import com.ralrarix.domain.datatransfer.auth.RegisterVerifyCertificationType
import com.ralrarix.domain.enumset.user.UserDuplicateEnum
import com.ralrarix.domain.model.auth.AccountCertificationInfo
import com.ralrarix.domain.util.addHypenPhoneNumber
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.activity.main.fragment.impasser.fragment.setting.activity.profile_edit.activity.AlterPasswordActivity
import com.syledex.mkseo.passorder.activity.pay.manager.ModifyPayPasswordManager
import com.syledex.mkseo.passorder.activity.pay.paypassword_check.CheckPayPasswordActivity
import com.syledex.mkseo.passorder.activity.search_password.SearchPasswordPhoneVerificationActivity
import com.syledex.mkseo.passorder.common.dialog.BottomPaypasswordDialog
import com.syledex.mkseo.passorder.common.static_vars.Response
import com.syledex.mkseo.passorder.databinding.ActivityProfileEditBinding
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener
import com.syledex.mkseo.passorder.domain.util.showToast
import com.syledex.mkseo.passorder.presentation.ui.account.withdrawal.WithdrawalBenefitGuideActivity
import com.syledex.mkseo.passorder.presentation.ui.prepayment.cashreceipt.CashReceiptActivity
import dagger.hilt.android.AndroidEntryPoint
import gun0912.tedkeyboardobserver.TedKeyboardObserver
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The base class is given the layout and a gallery-only picker mode, and supplies the binding,
 * getImages(), loading dialogs, toasts and slide animations used below.
 */
@AndroidEntryPoint
class ProfileEditActivity : Hilt_ProfileEditActivity<ActivityProfileEditBinding>(
    R.layout.activity_profile_edit,
    BaseCameraGalleryActivity.Mode.OnlyGallery(false)
) {

    /**
     * Request code passed to requestPermissions and matched in onRequestPermissionsResult to
     * recognise the storage/camera request.
     */
    private val READ_WRITE_CAMERA_PERMISSION_CODE = 1
    private val viewModel: ProfileEditViewModel by viewModels()

    /**
     * Created in onCreate, so it is null only before then. The bottom sheet's option 1 uses it.
     */
    private var modifyPayPasswordManager: ModifyPayPasswordManager? = null
    /**
     * Set by showImagePicker and read by onResume. While true, the next onResume skips
     * initInfoApi.
     */
    private var imagePickerShow = false
    /**
     * True when the picker was opened before the activity reached RESUMED. It then makes onResume
     * keep imagePickerShow set for one more resume.
     */
    private var imagePickerShowBeforeResume = false
    /**
     * All four launchers stay null until setOnActivityResultFromBase registers them, so every
     * launch goes through a safe call.
     */
    private var activityResultSystemSetting: ActivityResultLauncher<Intent>? = null
    private var activityResultCertification: ActivityResultLauncher<Intent>? = null
    private var activityResultSendCode: ActivityResultLauncher<Intent>? = null
    private var activityResultCheckPayPassword: ActivityResultLauncher<Intent>? = null
    /**
     * Built lazily on the first openPayPasswordBottomSheet call, after onCreate, so
     * modifyPayPasswordManager is already assigned. Option 0 opens CheckPayPasswordActivity in
     * CHECK/EDIT mode. Its result comes back through activityResultCheckPayPassword, which can
     * continue to ALTER mode. Option 1 hands the flow to ModifyPayPasswordManager.
     */
    private val payPasswordBottomSheet: BottomPaypasswordDialog by lazy {
        BottomPaypasswordDialog().apply {
            setListener { position ->
                when (position) {
                    0 -> {
                        activityResultCheckPayPassword?.launch(
                            Intent(
                                this@ProfileEditActivity,
                                CheckPayPasswordActivity::class.java
                            ).apply {
                                putExtra("entry", CheckPayPasswordEntryType.CHECK)
                                putExtra("uitype", CheckPayPasswordUiType.EDIT)
                                putExtra(
                                    "REFERRAL_USER_ACTION",
                                    "아임패써-프로필 설정-결제 비밀번호-변경할래요"
                                )
                            }
                        )
                    }
                    1 -> {
                        modifyPayPasswordManager?.start(
                            "아임패써-프로필 설정-결제 비밀빈호-까먹었어요",
                            false
                        )
                    }
                }
            }
        }
    }

    /**
     * Enabled from the start and also reached from the toolbar back button, so every back path
     * goes through these three checks in order.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            when {
                // 키보드 내리기
                binding.root.hasFocus() -> {
                    hideSoftKeyBoard()
                }
                // 수정 알림
                viewModel.isChangeValue() -> {
                    // The activity finishes only when the user confirms in the dialog. Dismissing
                    // it leaves the screen open with the edits intact.
                    ProfileCancelDialog()
                        .apply {
                            setProfileCancelListener(object : ProfileCancelDialog.ProfileCancelListener {
                                override fun onClick() {
                                    finish()
                                }
                            })
                        }
                        .show(supportFragmentManager, "dialog")
                }
                // 아니면 뒤로 이동
                else -> finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        modifyPayPasswordManager =
            ModifyPayPasswordManager(this@ProfileEditActivity, activityNavigator)

        binding.viewModel = viewModel

        // Dismissed when accountLiveData first emits after initInfoApi, or by the error/toast
        // observers if the load fails.
        showCancelableLoadingDialog()

        initView()
    }

    override fun onResume() {
        super.onResume()
        // 이미지 선택 후 돌아온 경우에는 정보를 다시 불러오지 않음
        if (!imagePickerShow) {
            // Besides the first resume, this also reloads the profile after returning from any
            // other screen opened here, such as the phone change or password screens.
            viewModel.initInfoApi()
        }
        // Example: a permission grant opens the picker while paused, setting both flags. The
        // resume right after the dialog skips the reload and clears only the second flag. The
        // resume after returning from the picker skips it again and then clears imagePickerShow.
        if (imagePickerShowBeforeResume) {
            imagePickerShowBeforeResume = false
        } else {
            imagePickerShow = false
        }
    }


    override fun setClickEvent() {
        super.setClickEvent()
        binding.tvPhoneChange.setOnSingleClickListener {
            openPhoneChangeActivity()
        }

        binding.tvProfileImgEdit.setOnSingleClickListener {
            checkProfileChangePermission()
        }

        binding.clCashReceipt.setOnSingleClickListener {
            openCashReceiptActivity()
        }

        binding.clPasswordSetting.setOnSingleClickListener {
            openPasswordChangeActivity()
        }

        binding.clPayPasswordSetting.setOnSingleClickListener {
            openPayPasswordBottomSheet()
        }

        binding.tvWithdrawal.setOnSingleClickListener {
            openAccountDeleteActivity()
        }

        // Tapping the number itself re-dispatches to the change button, so both run the same
        // certification flow.
        binding.tvPhoneNumber.setOnSingleClickListener {
            // 연락처 클릭
            binding.tvPhoneChange.performClick()
        }

        // 수정버튼
        binding.tvUpdate.setOnSingleClickListener {
            // Branch order matters. Both-valid saves, both-invalid gives the combined message, and
            // only then is each field checked alone. Example: an invalid email with a valid
            // nickname falls through the first two branches and shows the email message.
            when {
                viewModel.isValidateEmail() && viewModel.isValidateNickname() -> {
                    showCancelableLoadingDialog()
                    viewModel.putAccountInfo()
                }
                !viewModel.isValidateEmail() && !viewModel.isValidateNickname() -> {
                    this@ProfileEditActivity.showToast("이메일과 닉네임을 형식에 맞게 작성해주세요.")
                }
                !viewModel.isValidateEmail() -> {
                    this@ProfileEditActivity.showToast("이메일 형식에 맞게 작성해주세요.")
                }
                !viewModel.isValidateNickname() -> {
                    this@ProfileEditActivity.showToast("닉네임은 한글, 영문, 숫자만 입력 가능합니다.")
                }
            }
        }

        // 닉네임 삭제,
        binding.ivNicknameDelete.setOnSingleClickListener {
            binding.etNickname.text.clear()
        }

        // 이메일 삭제
        binding.ivEmailDelete.setOnSingleClickListener {
            binding.etMail.text.clear()
        }
        binding.clAccountManage.setOnSingleClickListener {
            startActivity(Intent(this, AccountManageActivity::class.java))
            openActivitySlideAnimation()
        }


    }

    override fun setObserve() {
        super.setObserve()
        // 키보드
        TedKeyboardObserver(this).listen { isShow ->
            if (!isShow) {
                binding.root.clearFocus()
            }
        }
        // 데이터
        viewModel.accountLiveData.observe(this) {
            dismissCancelableLoadingDialog()
        }
        // 이미지
        viewModel.imagePath.observe(this) { uri ->
            Glide.with(this@ProfileEditActivity).load(uri)
                .circleCrop()
                .into(binding.ivProfile)
        }

        // Collected only while the lifecycle is at least STARTED. An event equal to the previous
        // one is dropped, so one result does not toast or navigate twice after a restart of
        // collection.
        viewModel.putUserPhoneInfoResult
            .flowWithLifecycle(this.lifecycle)
            .distinctUntilChanged()
            .onEach { result ->
                when (result) {
                    is ChangeUserUiEvent.Success -> {
                        dismissCancelableLoadingDialog()
                        binding.tvPhoneNumber.text = result.phone.addHypenPhoneNumber()

                        when {
                            // The finish screen opens only when several users exist and the
                            // duplicate kind is one of the two CI values. Any other combination
                            // just reports success.
                            result.validateUserInfo.hasMultipleUsers && listOf(
                                UserDuplicateEnum.CI_DUPLICATE_ONE,
                                UserDuplicateEnum.CI_DUPLICATE_TWO_MORE
                            ).contains(result.validateUserInfo.duplicateEnum) -> {
                                Intent(this@ProfileEditActivity, PhoneChangeFinishActivity::class.java).apply {
                                    putExtra("referral", "change_mobile_number")
                                    putExtra("accounts", result.validateUserInfo)
                                    putExtra(
                                        "account_certification_info",
                                        result.certificationInfo
                                    )
                                    startActivity(this)
                                }
                            }
                            else -> {
                                showBlackToast("휴대폰 번호 변경이 완료되었습니다")
                            }
                        }
                    }
                    is ChangeUserUiEvent.Failure -> {
                        dismissCancelableLoadingDialog()
                        showBlackToast(result.msg)
                    }
                    is ChangeUserUiEvent.ValidateFailure -> {
                        // This case also updates the displayed number and shows the same
                        // completion toast as a plain success.
                        dismissCancelableLoadingDialog()
                        binding.tvPhoneNumber.text = result.phone.addHypenPhoneNumber()
                        showBlackToast("휴대폰 번호 변경이 완료되었습니다")
                    }
                    ChangeUserUiEvent.Init -> Unit
                }
            }.launchIn(lifecycleScope)

        // 에러 메세지
        viewModel.errorMsg.observe(this) {
            dismissCancelableLoadingDialog()
            // A null message only dismisses the loading dialog.
            it?.let { this.showToast(it) }
        }

        // 토스트 메시지
        viewModel.toastMsg.observe(this) {
            dismissCancelableLoadingDialog()
            it?.let { this.showToast(it) }
        }
    }


    override fun setOnActivityResultFromBase() {
        super.setOnActivityResultFromBase()
        // Returning from the app-details settings screen rechecks gallery permission. If it is now
        // granted, the picker opens at once. This callback runs before onResume, so
        // showImagePicker records that it ran before resume.
        activityResultSystemSetting =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {

                if (viewModel.checkGalleryPermission(this@ProfileEditActivity)) {
                    this@ProfileEditActivity.showToast(Response.PROFILEEDIT_ONACTIVITYRESULT_CAMERA_STORAGE_ALLOWED
                    )
                    showImagePicker()
                }
            }

        activityResultCheckPayPassword =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                // Result code 1 is a custom value, not RESULT_OK. Only then does the second step
                // open in ALTER mode, with the transition animation disabled.
                if (it.resultCode == 1) {
                    val intent = Intent(this@ProfileEditActivity, CheckPayPasswordActivity::class.java).apply {
                        putExtra("entry", CheckPayPasswordEntryType.ALTER)
                        putExtra("uitype", CheckPayPasswordUiType.ALTER)
                    }
                    startActivity(intent)
                    overridePendingTransition(0, 0)
                }
            }

        activityResultSendCode =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                if (it.resultCode == 1) {
                    activityResultCheckPayPassword?.launch(
                        Intent(this, SearchPasswordPhoneVerificationActivity::class.java)
                    )
                }
            }
        activityResultCertification =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                // Only RESULT_OK with a deserialisable AccountCertificationInfo starts the change.
                // Anything else returns silently with no loading dialog shown. From API 33 the
                // typed getSerializableExtra overload is used; older versions cast the untyped
                // result.
                if (it.resultCode == Activity.RESULT_OK) {
                    val accountCertificationInfo = it.data?.let { intent ->
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            intent.getSerializableExtra(
                                "account_certification_info",
                                AccountCertificationInfo::class.java
                            )
                        } else {
                            @Suppress("DEPRECATION")
                            intent.getSerializableExtra("account_certification_info") as? AccountCertificationInfo
                        }
                    }

                    if (accountCertificationInfo != null) {
                        showCancelableLoadingDialog()
                        // The loading dialog started here is dismissed by the
                        // putUserPhoneInfoResult collector for Success, Failure and
                        // ValidateFailure.
                        viewModel.putPhoneChange(accountCertificationInfo)
                    }
                }
            }
    }

    private fun initView() {

        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        // The clear-text icon for each field is visible only while that field has focus.
        binding.etNickname.onFocusChangeListener = (View.OnFocusChangeListener { _, hasFocus ->  // 닉네임 한줄삭제 아이콘
            if (hasFocus) binding.ivNicknameDelete.visibility = View.VISIBLE else binding.ivNicknameDelete.visibility =
                View.GONE
        })
        binding.etMail.onFocusChangeListener = (View.OnFocusChangeListener { _, hasFocus ->  // 이메일 한줄삭제 아이콘
            if (hasFocus) binding.ivEmailDelete.visibility = View.VISIBLE else binding.ivEmailDelete.visibility =
                View.GONE
        })


        // Routes the toolbar back arrow through the dispatcher, so it gets the same keyboard and
        // unsaved-change handling as the system back.
        binding.toolbar.initAsBaseToolbar(ToolbarMode.Back) {
            onBackPressedDispatcher.onBackPressed()
        }

    }
    // 사진 권한 체크
    private fun checkProfileChangePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) { // 33버전 이상은 사진 선택할 때 권한 필요 없음.
            showImagePicker()
        } else {
            if (viewModel.checkGalleryPermission(this)) { // 권한이 허용된 경우
                showImagePicker()
            } else { // 권한이 없는 경우
                // The result of this request is handled in onRequestPermissionsResult under
                // READ_WRITE_CAMERA_PERMISSION_CODE.
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA
                    ),
                    READ_WRITE_CAMERA_PERMISSION_CODE
                )
            }
        }
    }

    private fun openPhoneChangeActivity() {
        // When the launcher is not registered yet, the safe call yields null and the elvis branch
        // shows a retry toast instead.
        activityResultCertification?.launch(
            Intent(this, CertificationActivity::class.java).apply {
                putExtra("referral", "change_mobile_number")
                putExtra("type", RegisterVerifyCertificationType.MEMBER)
                putExtra("REFERRAL_USER_ACTION", "휴대폰번호 변경")
            }
        ) ?: showBlackToast("본인 인증 화면을 불러오는데 실패했어요. 잠시 후 다시 시도해주세요.")
    }

    private fun openCashReceiptActivity() {
        startActivity(
            Intent(this, CashReceiptActivity::class.java).apply {
                putExtra("referral", "i_am_passor_profile_edit")
            }
        )
        openActivitySlideAnimation()
    }

    private fun openPasswordChangeActivity() {
        startActivity(Intent(this@ProfileEditActivity, AlterPasswordActivity::class.java))
    }

    private fun openPayPasswordBottomSheet() {
        payPasswordBottomSheet.show(supportFragmentManager, "pay_password")
    }

    fun openAccountDeleteActivity() {
        // The analytics event is sent before navigating, so it is recorded even if the screen
        // change is cancelled.
        viewModel.sendEventGAFromBase(this, "touch_profile_set_leave_btn")
        startActivity(Intent(this, WithdrawalBenefitGuideActivity::class.java))
    }

    // 카메라 권한 거부 시 설정 화면 안내
    private fun showPermissionSnackBar() {
        Snackbar.make(
            binding.root,
            Response.PROFILEEDIT_ONREQUESTPERMISSIONSRESULT_CAMERA_STORAGE_NOT_ALLOWED,
            Snackbar.LENGTH_SHORT
        )
            .setAction(Response.PROFILEEDIT_ONREQUESTPERMISSIONSRESULT_CAMERA_STORAGE_NOT_ALLOWED_BUTTON) {
                // Opens this app's own details page in system settings, identified by a package:
                // URI.
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                    data = "package:$packageName".toUri()
                }
                // Going through the launcher makes the permission recheck run on return. The plain
                // startActivity fallback gives no such recheck.
                if (activityResultSystemSetting != null) {
                    activityResultSystemSetting?.launch(intent)
                } else {
                    startActivity(intent)
                }
            }
            .setActionTextColor(ContextCompat.getColor(this, R.color.white))
            .show()
    }

    private fun showImagePicker() {
        imagePickerShow = true
        // The state is RESUMED for a normal tap but earlier when called from a permission or
        // settings result, which arrive before onResume.
        imagePickerShowBeforeResume = !lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
        getImages()
    }

    override fun onGetImagesComplete(selectedImages: List<Uri>) {
        // Only the first selected image is used, and an empty selection leaves the current image
        // unchanged.
        if (selectedImages.isNotEmpty()) {
            viewModel.setImageFile(selectedImages[0])
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == READ_WRITE_CAMERA_PERMISSION_CODE) {
            // An empty result array, as for an interrupted request, does nothing. Otherwise the
            // decision rests on the first entry alone, WRITE_EXTERNAL_STORAGE.
            if (grantResults.isNotEmpty()) {
                //PackageManager.PERMISSION_DENIED == -1 : 권한 거부되어 있음
                if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    showPermissionSnackBar()
                } else {
                    //PackageManager.PERMISSION_GRANTED == 0 : 권한 허용되어 있음
                    showImagePicker() // 사진 선택 화면
                }
            }
        }
    }

    override fun finish() {
        // Every exit from this screen reports result code 1 to the caller, whichever back path led
        // here.
        setResult(1)
        super.finish()
        // The close slide animation is applied after super.finish, so it replaces the default exit
        // transition.
        closeActivitySlideAnimation()
    }

}
