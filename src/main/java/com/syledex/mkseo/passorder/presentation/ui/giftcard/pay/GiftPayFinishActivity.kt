/*
 * Shows the confirmation screen after a gift payment, filling the friend text from the launching
 * intent and offering several ways out. Back presses are swallowed, so the user can leave only
 * through the click listeners set up in setObserve. Each of those listeners starts another screen
 * and then finishes this one. The close icon reuses the 'other gift' path by simulating that
 * view's click.
 */
package com.syledex.mkseo.passorder.presentation.ui.giftcard.pay

import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import com.ralrarix.core_ui.base.BaseActivity
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.databinding.ActivityGiftPayFinishBinding
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener
import com.syledex.mkseo.passorder.model.deeplink.Action
import com.syledex.mkseo.passorder.presentation.ui.giftcard.GiftCardActivity
import com.syledex.mkseo.passorder.presentation.ui.giftcard.mygiftcard.MyGiftCardActivity
import com.syledex.mkseo.passorder.presentation.ui.main.MainActivityKt

class GiftPayFinishActivity: BaseActivity<ActivityGiftPayFinishBinding>(R.layout.activity_gift_pay_finish) {

    /**
     * Enabled from creation and registered against this activity's lifecycle in onCreate, so the
     * system back gesture does nothing here.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Back navigation is disabled on this screen.
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()

        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    override fun setObserve() {
        with(binding) {
            btnGoGiftCard.setOnSingleClickListener {
                Intent(this@GiftPayFinishActivity, MyGiftCardActivity::class.java).apply {
                    putExtra("action", Action.Type.SHOW_SEND_GIFT_PRODUCT)
                    startActivity(this)
                }
                openActivitySlideAnimation()
                // Result code 1 is set only on this path, so the caller can tell this exit apart
                // from the others.
                setResult(1)
                finish()
            }

            tvOtherGift.setOnSingleClickListener {
                goToGiftCardActivity()
            }

            ivClose.setOnSingleClickListener {
                // Routes through the same listener so that the close icon and 'other gift' share
                // one navigation path.
                tvOtherGift.performClick()
            }

            tvHome.setOnSingleClickListener {
                val intent = Intent(this@GiftPayFinishActivity, MainActivityKt::class.java)
                // CLEAR_TOP removes the screens above an existing main screen instead of stacking
                // a new one on top.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(intent)
                finish()
            }
        }
    }

    private fun initView() {
        // A missing extra yields null, which leaves the text view empty.
        binding.tvFriendList.text = intent.getStringExtra("friendText");
    }

    private fun goToGiftCardActivity() {
        val intent = Intent(this, GiftCardActivity::class.java)
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra("referral", "success_send_gift");
        startActivity(intent)
        finish()
    }
}
