/*
 * Presents a bottom sheet for replying with a thanks message to a received mileage gift. A caller
 * sets a ReplyListener and calls show, which stores the gift data before the sheet appears;
 * onViewCreated binds that data to the layout. setBottomSheetView wires the send button, a
 * gift-card shortcut and the message field. The send button reaches the listener only while the
 * message is non-empty. The scroll area's first measured height is cached so it can be restored
 * when the message field loses focus.
 */
package com.syledex.mkseo.passorder.presentation.custom.bottomsheet.togethermileage

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewTreeObserver
import androidx.fragment.app.FragmentManager
import com.ralrarix.core.common.util.Dlog
import com.ralrarix.core_ui.base.BaseBottomSheet
import com.ralrarix.domain.model.togethermileage.GiftMileageInfo
import com.syledex.mkseo.passorder.databinding.BottomSheetGiftMileageReplyBinding
import com.syledex.mkseo.passorder.domain.util.getDp
import com.syledex.mkseo.passorder.domain.util.sendGAEvent
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener
import com.syledex.mkseo.passorder.domain.util.showToast
import com.syledex.mkseo.passorder.presentation.ui.giftcard.GiftCardSplashActivity

class GiftMileageReplyBottomSheet: BaseBottomSheet<BottomSheetGiftMileageReplyBinding>(
    inflate = { layoutInflater, parent ->
        BottomSheetGiftMileageReplyBinding.inflate(layoutInflater, parent, false)
    }
) {
    private var _listener: ReplyListener? = null
    private var _receiveMileageData: GiftMileageInfo? = null
    // Measured height of scrollContainer from its first layout pass; it stays 0 until that pass
    // runs, so a focus loss before then sets the container height to 0.
    private var bottomSheetHeight: Int = 0

    // Clearing focus triggers the focus listener below, which puts the cached scroll height back.
    fun clearFocusWhenKeyboardDismiss(){
        binding.edtMessage.clearFocus()
    }
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        setReceiveMileageData()

        // The listener removes itself after its first callback, so only the initial measured
        // height is cached.
        binding.scrollContainer.viewTreeObserver.addOnGlobalLayoutListener (object: ViewTreeObserver.OnGlobalLayoutListener{
            override fun onGlobalLayout() {
                bottomSheetHeight = binding.scrollContainer.measuredHeight
                Dlog.i("observe height : ${bottomSheetHeight}")
                binding.scrollContainer.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }

        })
    }


    override fun onStart() {
        super.onStart()
        // onStart sets the default message only when the field is empty, so text the user typed
        // is kept.
        if (binding.edtMessage.text.isNullOrEmpty()) {
            binding.edtMessage.setText("같이적립 잘 받았어요. 감사해요 :)")
        }
    }

    override fun setBottomSheetView() {
        super.setBottomSheetView()
        setCancelable(true)

        // 감사인사 보내기 버튼 클릭
        binding.btnSendThanks.setOnSingleClickListener {
            sendGAEvent("touch_collect_x2_thanks_btn")

            if(binding.btnSendThanks.isActivated){
                _listener?.sendThanksReply(_receiveMileageData, binding.edtMessage.text.toString())
            }else{
                binding.root.context.showToast("감사인사 내용을 입력해 주세요.")
            }
        }

        // Opens the gift card flow with a referral extra that names this sheet as the source.
        binding.cardSendGift.setOnSingleClickListener {
            startActivity(Intent(requireActivity(), GiftCardSplashActivity::class.java).apply {
                putExtra("referral", "collect_x2_thanks")
            })
        }

        binding.edtMessage.apply {
            addTextChangedListener(object: TextWatcher{
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    binding.txtCardCommentLength.setText("${binding.edtMessage.text.length}/64")
                    // The click handler checks isActivated rather than the text, so this line is
                    // the only send gate; for example, 12 typed characters show "12/64" and
                    // activate the button.
                    binding.btnSendThanks.isActivated = binding.edtMessage.text.length > 0
                }

                override fun afterTextChanged(s: Editable?) {

                }

            })

            setOnFocusChangeListener { _, hasFocus: Boolean ->

                Dlog.i("텍스트 필드 포커스 : ${hasFocus}")
                if(hasFocus){
                    // While the field has focus the container is fixed at getDp(180); losing focus
                    // restores the cached height.
                    binding.scrollContainer.layoutParams.height = getDp(180)
                }else{
                    binding.scrollContainer.layoutParams.height = bottomSheetHeight
                }

                binding.scrollContainer.requestLayout()
                Dlog.i("전역 스크롤 height : $bottomSheetHeight")
                Dlog.i("scrollContainer height : ${binding.scrollContainer.measuredHeight}")
            }

            // Because the watcher is already attached, this pre-fill fires onTextChanged, so the
            // counter and send button start in the filled, active state.
            setText("같이적립 잘 받았어요. 감사해요 :)")
        }



    }

    // The analytics event is sent whenever referral is non-blank, even if the sheet is already
    // shown. In that case the new data is stored but not bound, because only onViewCreated binds
    // it.
    fun show(manager: FragmentManager, tag: String?, receiveMileageData: GiftMileageInfo?, referral: String = "") {
        if(referral.isNotBlank()){ sendGAEvent("view_collect_x2_thanks", referral) }
        _receiveMileageData = receiveMileageData


        if (!this.isAdded) {
            showNow(manager, tag)
        }

    }

    private fun setReceiveMileageData(){
        Dlog.i("call")

        _receiveMileageData?.let {
            binding.setData(it)
        }
    }

    fun setReplyListener(l: ReplyListener){
        _listener = l
    }

    // Implemented by the host, which receives the possibly null gift data together with the
    // current message text.
    interface ReplyListener{
        fun sendThanksReply(receiveMileageData: GiftMileageInfo?, replyComment: String)
    }



}
