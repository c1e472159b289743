/*
 * Screen where the user types a coupon code and submits it for registration. A tap on the add
 * button or the keyboard's done action strips whitespace from the field, shows a loading dialog
 * and passes the code to CouponAddViewModel. The activity then reacts to each CouponAddUiState
 * emitted on registerCouponState, either by dismissing the dialog and showing a toast or alert, or
 * by finishing. Back navigation also goes through the ViewModel, which answers with a popup or
 * finish state.
 */
package com.syledex.mkseo.passorder.presentation.ui.coupon

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.ralrarix.coffeegiftevent.ui.personalpopup.CoffeeGiftPersonalPopupActivity
import com.ralrarix.core_ui.util.sendGAEvent
import com.ralrarix.domain.enumset.coffeegiftevent.CoffeeGiftPersonalPopupType
import com.ralrarix.domain.enumset.event.EnumShareEventPopup
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.common.Utils
import com.syledex.mkseo.passorder.common.static_vars.Response
import com.syledex.mkseo.passorder.databinding.ActivityCouponAddBinding
import com.syledex.mkseo.passorder.domain.util.showToast
import com.syledex.mkseo.passorder.network.common.NetworkListener
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class CouponAddActivity : Hilt_CouponAddActivity<ActivityCouponAddBinding>(R.layout.activity_coupon_add) {

    private val viewModel: CouponAddViewModel by viewModels()

    //공백 제거 후 쿠폰 코드 반환
    private val code: String
        get() {
            // Reading this property has a side effect: it rewrites the field with every run of
            // whitespace removed. Typing "AB 12 3" leaves "AB123" both on screen and in the
            // returned value.
            binding.extCode.setText(
                binding.extCode.text.toString().replace("\\s+".toRegex(), "")
            )
            return binding.extCode.text.toString()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initView()
        sendGAEvent("view_regist_coupon")

        // Replaces the default back behaviour, so pressing back does not finish the screen here.
        // The ViewModel decides, and the screen closes only when it emits OpenCoffeeGiftEventPopup
        // or FinishActivity.
        onBackPressedDispatcher.addCallback {
            viewModel.checkIsShowCommonCoffeeGiftEventPopup()
        }
    }

    override fun setClickEvent() {
        super.setClickEvent()

        binding.txtAdd.setOnClickListener {
            sendGAEvent("touch_regist_coupon_complete_btn")
            codeCodeTextCheck()
        }

        binding.extCode.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                codeCodeTextCheck()
            }
            // Returning false leaves the action unconsumed, so the keyboard's default done
            // handling still runs after the check.
            false
        }
    }

    private fun initView() {
        initToolbar()
        binding.extCode.requestFocus()
        // Sets the default result for every exit path. Only confirm() replaces it with
        // RESULT_FIRST_USER, so a caller can tell a registered coupon from any other close.
        setResult(Activity.RESULT_CANCELED)
    }

    fun initToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.title = ""
        binding.toolbar.setNavigationIcon(R.drawable.ic_action_back)
        // Routed through the dispatcher rather than finish() so that the toolbar arrow reaches the
        // same ViewModel check as the system back gesture.
        binding.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
    }

    override fun setObserve() {
        super.setObserve()

        // flowWithLifecycle collects only while the activity is at least STARTED, and restarts
        // collection when it returns to that state.
        viewModel.registerCouponState.flowWithLifecycle(lifecycle)
            .onEach {
                when (it) {
                    is CouponAddUiState.Failure -> {
                        dismissLoadingDialog()
                        this.showToast("\ucfe0\ud3f0 \ub4f1\ub85d\uc5d0 \uc2e4\ud328\ud558\uc600\uc2b5\ub2c8\ub2e4.\n\uc778\ud130\ub137 \uc5f0\uacb0 \uc0c1\ud0dc\ub97c \ud655\uc778\ud574 \uc8fc\uc138\uc694."
                        )
                    }

                    is CouponAddUiState.FailureCode -> {
                        dismissLoadingDialog()

                        // Each listed code gets its own alert text. Any other value, for example
                        // 500, falls through to the generic alert in the else branch.
                        when (it.code) {
                            404 -> {
                                showAlert(
                                    "\ucfe0\ud3f0 \ub4f1\ub85d \uc2e4\ud328",
                                    "\uc720\ud6a8\ud558\uc9c0 \uc54a\uc740 \ucfe0\ud3f0\uc785\ub2c8\ub2e4. \ucfe0\ud3f0\ucf54\ub4dc\ub97c \ub2e4\uc2dc \ud655\uc778\ud574\uc8fc\uc138\uc694."
                                )
                            }
                            400 -> {
                                showAlert(
                                    "\ucfe0\ud3f0 \ub4f1\ub85d \uc2e4\ud328",
                                    "\uc720\ud6a8\uae30\uac04\uc774 \ub9cc\ub8cc\ub41c \ucfe0\ud3f0\uc785\ub2c8\ub2e4. \ud655\uc778 \ud6c4 \ub2e4\uc2dc \uc2dc\ub3c4\ud574\uc8fc\uc138\uc694."
                                )
                            }
                            471 -> {
                                showAlert(
                                    "\ucfe0\ud3f0 \ub4f1\ub85d \uc2e4\ud328",
                                    "\uc774\uc804\uc5d0 \ub4f1\ub85d\ud55c \ucfe0\ud3f0\uacfc \uc911\ubcf5\uc774 \ubd88\uac00\ub2a5\ud55c \ucfe0\ud3f0\uc774\uc5d0\uc694."
                                )
                            }
                            472 -> {
                                showAlert(
                                    "\ucfe0\ud3f0 \ub4f1\ub85d \uc2e4\ud328",
                                    "\ud55c ID\ub2f9 \ud558\ub098\uc758 \ucfe0\ud3f0\ub9cc \ub4f1\ub85d \uac00\ub2a5\ud574\uc694."
                                )
                            }
                            473 -> {
                                showAlert(
                                    "\ucfe0\ud3f0 \ub4f1\ub85d \uc2e4\ud328",
                                    "\uc774\ubbf8 \ub4f1\ub85d\ub41c \ucfe0\ud3f0\uc774\uc5d0\uc694."
                                )
                            }
                            else -> {
                                showAlert(
                                    "\ucfe0\ud3f0 \ub4f1\ub85d \uc2e4\ud328",
                                    "\ucfe0\ud3f0 \ub4f1\ub85d\uc5d0 \uc2e4\ud328\ud558\uc600\uc2b5\ub2c8\ub2e4.\n\uc7a0\uc2dc \ud6c4 \ub2e4\uc2dc \uc2dc\ub3c4\ud574\uc8fc\uc138\uc694."
                                )
                            }
                        }
                    }

                    CouponAddUiState.Success -> {
                        dismissLoadingDialog()
                        // The success result is set only after the alert's listener runs
                        // confirm(), which also closes the screen.
                        showAlert(
                            "\ucfe0\ud3f0 \ub4f1\ub85d \uc131\uacf5",
                            "'\ub0b4 \ucfe0\ud3f0\ud568'\uc744 \ud655\uc778\ud574\uc8fc\uc138\uc694."
                        ) { confirm() }
                    }

                    CouponAddUiState.OpenCoffeeGiftEventPopup -> {
                        openCoffeeGiftEventPopup()
                        // Finishing right after starting the popup leaves the popup in place of
                        // this screen, with the result still RESULT_CANCELED.
                        finish()
                    }

                    CouponAddUiState.FinishActivity -> {
                        finish()
                    }
                }
            }.launchIn(lifecycleScope)
    }

    private fun verify(code: String) {
        // The loading dialog stays up until the ViewModel emits a Success or failure state, whose
        // branches in setObserve dismiss it.
        showLoadingDialog()
        viewModel.postRegisterCoupon(code)
    }

    private fun showAlert(title: String, content: String, listener: NetworkListener.GoodListener? = null) {
        Utils.showAlertDialog(this, title, content, listener)
    }

    private fun confirm(){
        this.showToast(Response.COUPONADD_VERIFY_DONE)
        setResult(Activity.RESULT_FIRST_USER)
        finish()
    }

    private fun codeCodeTextCheck() {
        // Each read of code strips the field again, so input made only of spaces becomes empty and
        // takes the toast branch instead of sending a request.
        if (!code.isNullOrBlank()) {
            verify(code)
        } else {
            this.showToast("쿠폰 코드를 입력해주세요.")
        }
    }

    private fun openCoffeeGiftEventPopup() {
        val intent = Intent(this, CoffeeGiftPersonalPopupActivity::class.java)
        intent.putExtra("personal_popup_case", CoffeeGiftPersonalPopupType.DEFAULT)
        intent.putExtra("popup_type", EnumShareEventPopup.COUPON_ADD)
        startActivity(intent)
    }
}
