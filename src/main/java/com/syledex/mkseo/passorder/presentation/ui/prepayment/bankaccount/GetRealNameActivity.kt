/*
 * Collects a real name on a data-bound screen and hands it to AddBankAccountWebActivity. The
 * layout is bound to GetRealNameViewModel, whose realName LiveData holds the entered text.
 * Keyboard show and hide events drive the floating button's shape, the underline colour and focus
 * clearing. Clicking the button passes the name on as the "real_name" extra and then closes this
 * screen.
 */
package com.syledex.mkseo.passorder.presentation.ui.prepayment.bankaccount

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.ralrarix.core_ui.base.BaseActivity
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.databinding.ActivityGetRealNameBinding
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener
import gun0912.tedkeyboardobserver.TedKeyboardObserver

class GetRealNameActivity :
    BaseActivity<ActivityGetRealNameBinding>(R.layout.activity_get_real_name) {
    private val getRealNameViewModel by viewModels<GetRealNameViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a lifecycle owner, LiveData expressions in the layout would not refresh the
        // views.
        binding.lifecycleOwner = this
        binding.viewModel = getRealNameViewModel
        initBaseToolbar(
            view = binding.toolbarLayout,
            drawableRes = R.drawable.ic_back_line_black_24,
            clickHome = {
                finish()
            }
        )

    }

    override fun setObserve() {
        super.setObserve()
        TedKeyboardObserver(this)
            .listen { isShown ->
                changeFloatingButtonShape(binding.btnOpenAccountActivity, isShown)

                changeEdtLineColor(isShown)
                // When the keyboard hides, focus is dropped from whichever child holds it, so the
                // field no longer looks active.
                if (!isShown) {
                    binding.root.clearFocus()
                }
            }
    }

    override fun setClickEvent() {
        super.setClickEvent()
        binding.btnOpenAccountActivity.setOnSingleClickListener {
            val intent = Intent(this@GetRealNameActivity, AddBankAccountWebActivity::class.java)
            // The value is null if the field was never set, and then the extra is sent as null.
            intent.putExtra("real_name", getRealNameViewModel.realName.value)
            // With this flag, the caller that started this screen for a result gets its result
            // from AddBankAccountWebActivity instead, and the finish() below takes this screen out
            // of the back stack.
            intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
            startActivity(intent)
            finish()
        }
    }

    /**
     * The underline is orange while the keyboard is shown. Once it hides, the underline stays
     * orange only when a non-empty name was entered: "Kim" gives orange, while "" or null gives
     * grey400.
     */
    private fun changeEdtLineColor(isShow: Boolean) {
        when (isShow) {
            true -> binding.lineEdt.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.orange500
                )
            )
            false -> {
                when {
                    getRealNameViewModel.realName.value != null -> {
                        binding.lineEdt.setBackgroundColor(
                            ContextCompat.getColor(
                                this,
                                if (getRealNameViewModel.realName.value!!.isNotEmpty()) R.color.orange500
                                else R.color.grey400
                            )
                        )
                    }
                    else -> binding.lineEdt.setBackgroundColor(
                        ContextCompat.getColor(
                            this,
                            R.color.grey400
                        )
                    )
                }
            }
        }
    }


}
