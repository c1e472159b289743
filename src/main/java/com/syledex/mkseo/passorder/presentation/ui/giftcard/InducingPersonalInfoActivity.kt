/*
 * Shows a gift-card screen that asks the user to agree to personal-info use, with a title,
 * subtitle, optional content and an image that callers pass as intent extras. It starts with a
 * cancelled result and only switches to RESULT_OK and closes once the view model's agreement state
 * turns to Success. A view model StateFlow drives the checkbox and the agree button, and taps on
 * either change that flow. Partial highlighting of the texts is applied after data binding has
 * been flushed.
 */
package com.syledex.mkseo.passorder.presentation.ui.giftcard

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.annotation.DrawableRes
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.ralrarix.core_ui.bindingadapter.setImagePathWithBaseUrl
import com.ralrarix.core_ui.util.ext.setMultipleStyledText
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.activity.term.TermActivity
import com.syledex.mkseo.passorder.databinding.ActivityInducingPersonalInfoBinding
import com.syledex.mkseo.passorder.domain.util.checkPermission
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class InducingPersonalInfoActivity :
    Hilt_InducingPersonalInfoActivity<ActivityInducingPersonalInfoBinding>(R.layout.activity_inducing_personal_info) {

    companion object {
        private const val KEY_TITLE = "title"
        private const val KEY_SUB_TITLE = "sub_title"
        private const val KEY_CONTENT = "content"
        private const val KEY_BTN_TEXT = "btn_text"
        private const val KEY_IMAGE_RESOURCE = "image_resource"
        private const val KEY_IMAGE_URL = "image_url"
        private const val KEY_REFERRAL = "referral"
        private const val KEY_TITLE_TEXT_TO_HIGHLIGHT = "title_text_to_highlight"
        private const val KEY_SUB_TITLE_TEXT_TO_HIGHLIGHT = "sub_title_text_to_highlight"
        private const val KEY_CONTENT_TEXT_TO_HIGHLIGHT = "content_text_to_highlight"

        /**
         * Builds the launch intent; title, subTitle, btnText and referral are required, and every
         * optional argument left out is stored as a null extra.
         */
        fun getIntent(context: Context, title: String, subTitle: String, content: String? = null, btnText: String, @DrawableRes imageResource: Int? = null, referral: String, imageUrl: String? = null, titleTextToHighlight: String? = null, subTitleTextToHighlight: String? = null, contentTextToHighlight: String? = null): Intent {
            return Intent(context, InducingPersonalInfoActivity::class.java).apply {
                putExtra(KEY_TITLE, title) // 제목
                putExtra(KEY_SUB_TITLE, subTitle) // 서브 제목
                putExtra(KEY_CONTENT, content) // 설명
                putExtra(KEY_BTN_TEXT, btnText) // 버튼 텍스트
                putExtra(KEY_IMAGE_RESOURCE, imageResource) // 이미지 리소스 (drawable)
                putExtra(KEY_IMAGE_URL, imageUrl) // 이미지 URL
                putExtra(KEY_REFERRAL, referral) // 레퍼럴

                putExtra(KEY_TITLE_TEXT_TO_HIGHLIGHT, titleTextToHighlight) // 타이틀 하이라이트 텍스트
                putExtra(KEY_SUB_TITLE_TEXT_TO_HIGHLIGHT, subTitleTextToHighlight) // 서브타이틀 하이라이트 텍스트
                putExtra(KEY_CONTENT_TEXT_TO_HIGHLIGHT, contentTextToHighlight) // 내용 텍스트 하이라이트 텍스트
            }
        }
    }

    /**
     * Activity-scoped view model from Hilt; it outlives configuration changes while this activity
     * is recreated.
     */
    private val viewModel: InducingPersonalInfoViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets a cancelled result up front, so leaving by back, the back icon or failure returns
        // RESULT_CANCELED with the launching intent.
        setResult(RESULT_CANCELED, intent)

        initView()
    }

    override fun setObserve() {
        super.setObserve()

        viewModel.toastMsg.observe(this) {
            showBlackToast(it)
        }

        // Collects the agreement request state only while the lifecycle is started, so the loading
        // dialog and finish never run in the background.
        viewModel.agreePersonalInfoValue.flowWithLifecycle(lifecycle).onEach {

            when(it) {
                is PersonalInfoUiState.Loading -> {
                    showLoadingDialog()
                }
                is PersonalInfoUiState.Success -> {
                    dismissLoadingDialog()
                    
                    // Only a successful agreement returns RESULT_OK, and the screen closes right
                    // away.
                    setResult(RESULT_OK, intent)
                    finish()
                }
                is PersonalInfoUiState.Failure -> {
                    dismissLoadingDialog()
                }
                else -> {
                    dismissLoadingDialog()
                }
            }

        }.launchIn(lifecycleScope)

        // Mirrors the checked flag onto the checkbox (selected) and the agree button (activated),
        // so the two always show the same state.
        viewModel.isPersonalInfoAgreeChecked().flowWithLifecycle(lifecycle).onEach {
            binding.checkBoxAgree.isSelected = it
            binding.btnPersonalInfoAgree.apply {
                isActivated = it
            }
        }.launchIn(lifecycleScope)
    }

    override fun setClickEvent() {
        super.setClickEvent()

        binding.ivBack.run {
            setOnSingleClickListener {
                finish()
            }
        }

        binding.btnPersonalInfoAgree.run {
            setOnSingleClickListener {
                // The button marks the box checked before sending the analytics event and the
                // agreement request, which passes whether READ_CONTACTS is currently granted.
                viewModel.updateIsPersonalInfoAgreeChecked(true)
                val readContactsState = if(checkPermission(Manifest.permission.READ_CONTACTS)){
                    "granted"
                }else  "denied"
                viewModel.sendEventGAParamFromBase("touch_gift_agreement_btn", viewModel.referral, readContactsState)
                viewModel.agreePersonalInfo(checkPermission(Manifest.permission.READ_CONTACTS))
            }
        }

        binding.btnShowDetail.run {
            setOnSingleClickListener {
                // Opens the terms screen only when the agreement was loaded; otherwise it shows an
                // error toast instead.
                if(viewModel.agreementV4 != null) {
                    val intent = Intent(this@InducingPersonalInfoActivity, TermActivity::class.java)
                    intent.apply{
                        putExtra("agreement", viewModel.agreementV4)
                        putExtra("type", TermActivity.Type.SINGLE)
                    }
                    startActivity(intent)
                }else{
                    showBlackToast("이용약관을 서버에서 불러오는데 실패하였습니다.")
                }
            }
        }

        // Uses a plain click listener, unlike the other controls, and toggles the current flag,
        // e.g. false becomes true.
        binding.checkBoxAgree.setOnClickListener {
            viewModel.updateIsPersonalInfoAgreeChecked(!viewModel.isPersonalInfoAgreeChecked().value)
        }
    }

    private fun initView(){
        binding.viewModel = viewModel

        // Resets the box to unchecked on every onCreate, including a recreation where the
        // surviving view model already held true.
        viewModel.updateIsPersonalInfoAgreeChecked(false)
        // 이미지 설정
        viewModel.imageResource?.let(binding.ivImage::setImageResource)
        // When both an image resource and a URL are given, the URL is applied last.
        viewModel.imageUrl?.let {
            binding.ivImage.setImagePathWithBaseUrl(it, null)
        }
        // Flushes pending data binding now, so anything the binding writes runs before the styled
        // text set below rather than overwriting it later.
        binding.executePendingBindings()

        setTitleStyle()
        setSubTitleStyle()
        setContentStyle()

        //GA
        if(viewModel.referral.isNotBlank()) {
            viewModel.sendEventGAParamFromBase("view_gift_agreement_page", viewModel.referral, if(checkPermission(Manifest.permission.READ_CONTACTS)) "granted" else "denied")
        }

    }

    private fun setTitleStyle() {
        // With no highlight text, the title keeps whatever binding set and no styling is applied.
        if(viewModel.titleTextToHighlight == null ) {
            return
        }
        // Passes the full title with a one-item array, e.g. title "Send a gift card" and highlight
        // "gift card", along with orange500 and the 28dp extra-bold style.
        viewModel.titleTextToHighlight?.let { titleTextToHighlight ->
            binding.tvTitle.setMultipleStyledText(
                viewModel.title,
                arrayOf(titleTextToHighlight),
                false,
                null,
                R.color.orange500,
                R.style.Nanum_extraB_28dp
            )
        }
    }

    private fun setSubTitleStyle() {
        // Same rule as the title: no highlight text means no styling.
        if(viewModel.subTitleTextToHighlight == null ) {
            return
        }
        viewModel.subTitleTextToHighlight?.let { subTitleTextToHighlight ->
            binding.tvSubTitle.setMultipleStyledText(
                viewModel.subTitle,
                arrayOf(subTitleTextToHighlight),
                false,
                null,
                R.color.orange500,
                R.style.Nanum_extraB_16dp
            )
        }
    }

    private fun setContentStyle() {
        if(viewModel.contentTextToHighlight == null ) {
            return
        }
        // Content is optional, so styling needs both the content and its highlight to be non-null.
        if(viewModel.content == null) {
            return
        }
        viewModel.contentTextToHighlight?.let { contentTextToHighlight ->
            binding.tvContent.setMultipleStyledText(
                viewModel.content!!,
                arrayOf(contentTextToHighlight),
                false,
                null,
                R.color.navy500,
                R.style.Nanum_extraB_14dp
            )
        }
    }

    /**
     * Every way of closing, whether success, the back icon or another caller of finish, plays the
     * closing slide animation.
     */
    override fun finish() {
        super.finish()

        closeActivitySlideAnimation()
    }
}
