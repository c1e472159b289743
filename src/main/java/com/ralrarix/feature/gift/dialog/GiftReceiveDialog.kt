/*
 * Shows a received gift card (image, receiver, message, sender) as a dialog and lets the user flip
 * between the card image and the message. onCreate copies the arguments into the activity-scoped
 * view model, and onViewCreated wires clicks, starts the party popper after 500 ms and subscribes
 * to the view model flows that fill the texts and reload the image. Showing the message blurs the
 * image and fades in receiver, message and sender one after another, each step started by the
 * previous step's end listener. Showing the card restores the sharp image, tints the show-message
 * card from the image's dominant color and cancels that chain.
 */
package com.ralrarix.feature.gift.dialog

import android.animation.Animator
import android.animation.AnimatorSet
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.palette.graphics.Palette
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.ralrarix.core.common.url.S3ImageBaseUrl
import com.ralrarix.core_ui.bindingadapter.setImagePathWithBaseUrl
import com.ralrarix.core_ui.util.calculateContrastRatio
import com.ralrarix.core_ui.util.sendGAEvent
import com.ralrarix.core_ui.util.ext.removeAllListenersAndCancel
import com.ralrarix.core_ui.util.ext.blurImageView
import com.ralrarix.core_ui.util.ext.clearBlur
import com.ralrarix.designsystem.util.dp
import com.ralrarix.designsystem.util.setFadeInTooltipAnimation
import com.ralrarix.designsystem.util.setOnSingleClickListener
import com.ralrarix.feature.gift.R
import com.ralrarix.feature.gift.databinding.DialogGiftReceiveBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class GiftReceiveDialog : DialogFragment() {

    /**
     * Scoped to the host activity, so the values written in onCreate are shared with other
     * fragments of that activity and are overwritten each time a new dialog is created.
     */
    private val viewModel: GiftReceiveViewModel by activityViewModels()

    /**
     * Assigned in onCreateView; touching it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: DialogGiftReceiveBinding

    /**
     * Stays null until setListener is called, and register clicks do nothing while it is null; as
     * a plain field it is not carried over if the fragment is recreated.
     */
    private var listener: GiftReceiveDialogListener? = null
    /**
     * These three hold the sets of the running fade-in chain so showCardContents can cancel
     * whichever steps have started; each is replaced when its step starts.
     */
    private var messageAnimationSet: AnimatorSet? = null
    private var receiverAnimationSet: AnimatorSet? = null
    private var senderAnimationSet: AnimatorSet? = null

    companion object {
        private const val IMAGE_PATH = "imagePath"
        private const val RECEIVER = "receiver"
        private const val MESSAGE = "message"
        private const val SENDER = "sender"

        fun newInstance(
            imagePath: String,
            receiver: String,
            message: String,
            sender: String
        ) = GiftReceiveDialog().apply {
            // These literal keys must stay equal to the constants above, which onCreate uses to
            // read them back.
            arguments = Bundle().apply {
                putString("imagePath", imagePath)
                putString("receiver", receiver)
                putString("message", message)
                putString("sender", sender)
            }
        }
    }

    interface GiftReceiveDialogListener {
        fun onRegisterGiftClick()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogGiftReceiveBinding.inflate(inflater)
        dialog?.apply {
            window?.apply {
                // The transparent background lets the layout's own shape show, and requestFeature
                // only takes effect before the window's content is set.
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                requestFeature(Window.FEATURE_NO_TITLE)
            }
        }

        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back press and outside taps dismiss the dialog.
        isCancelable = true

        arguments?.apply {
            viewModel.updateCardImagePath(getString(IMAGE_PATH, ""))
            // Without a receiver name, the current user's nickname is shown
            viewModel.updateReceiverName(
                if (getString(RECEIVER, "").isNullOrBlank()) {
                    viewModel.userNickname
                } else {
                    getString(RECEIVER, "")
                }
            )
            viewModel.updateMessage(getString(MESSAGE, ""))
            viewModel.updateSenderName(getString(SENDER, ""))
            // The dialog always starts on the card side; the card-image tap handler relies on this
            // flag being false.
            viewModel.updateIsShowingMessage(false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setClickEvent()
        // Runs in the fragment's lifecycleScope, so the delayed start is cancelled if the fragment
        // is destroyed within the 500 ms.
        lifecycleScope.launch {
            delay(500)
            startPartyPopperLottie()
        }
        setObserve()
    }

    private fun setObserve() {
        // The emitted path is ignored because clearBlurAndSetImg reads cardImagePath.value itself;
        // flowWithLifecycle stops each collection below STARTED and restarts it when the fragment
        // is started again.
        viewModel.cardImagePath
            .flowWithLifecycle(lifecycle)
            .onEach {
                clearBlurAndSetImg()
            }.launchIn(lifecycleScope)

        viewModel.receiverName
            .flowWithLifecycle(lifecycle)
            .onEach {
                binding.txtGiftReceiver.text = it
            }.launchIn(lifecycleScope)

        viewModel.message
            .flowWithLifecycle(lifecycle)
            .onEach {
                binding.txtGiftMessage.text = it
            }.launchIn(lifecycleScope)

        viewModel.senderName
            .flowWithLifecycle(lifecycle)
            .onEach {
                binding.txtGiftSender.text = it
            }.launchIn(lifecycleScope)
    }

    private fun showMessageContents() {
        // The flag is set first so a tap on the image cannot start the sequence again. The three
        // text blocks are made INVISIBLE rather than GONE, so they keep their space and the fades
        // start from hidden.
        viewModel.updateIsShowingMessage(true)
        binding.cardViewShowMessage.visibility = View.GONE
        binding.layoutGiftReceivedMessage.visibility = View.VISIBLE
        binding.layoutReceiver.visibility = View.INVISIBLE
        binding.scrollViewGiftMessage.visibility = View.INVISIBLE
        binding.layoutSender.visibility = View.INVISIBLE

        blurImage()
        startMessageContentsAnimation()
    }

    private fun blurImage() {
        // Loads the same image again as a bitmap and blurs it with a 20 dp radius and a black
        // overlay at 0.3; API S and above and older devices use different blurImageView overloads,
        // the older one also taking the context.
        context?.let { context ->
            Glide.with(this)
                .asBitmap()
                .load("$S3ImageBaseUrl${viewModel.cardImagePath.value}")
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        val radius = 20.dp(context).toFloat()
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            binding.imgGiftReceiveCard.blurImageView(
                                resource,
                                radius,
                                Color.BLACK,
                                0.3f
                            )
                        } else {
                            binding.imgGiftReceiveCard.blurImageView(
                                context,
                                resource,
                                radius,
                                Color.BLACK,
                                0.3f
                            )
                        }
                    }

                    // Called when Glide clears the request, for example when the fragment this
                    // load is bound to is destroyed.
                    override fun onLoadCleared(placeholder: Drawable?) {
                        binding.imgGiftReceiveCard.setImageDrawable(placeholder)
                    }
                })
        }
    }

    private fun showCardContents() {
        // The three sets are handled here because each step's end listener starts the next step,
        // and the chain may be stopped partway through.
        viewModel.updateIsShowingMessage(false)
        binding.cardViewShowMessage.visibility = View.VISIBLE
        binding.layoutGiftReceivedMessage.visibility = View.GONE

        clearBlurAndSetImg()
        receiverAnimationSet?.removeAllListenersAndCancel()
        messageAnimationSet?.removeAllListenersAndCancel()
        senderAnimationSet?.removeAllListenersAndCancel()
    }

    private fun clearBlurAndSetImg() {
        // clearBlur is only called on S and above; on every API level the image is then set again
        // from the path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            binding.imgGiftReceiveCard.clearBlur()
        }
        context?.let { context ->
            binding.imgGiftReceiveCard.setImagePathWithBaseUrl(
                viewModel.cardImagePath.value,
                null,
                true
            )

            // A second bitmap load, used only to derive the tint color with Palette.
            Glide.with(this)
                .asBitmap()
                .load("$S3ImageBaseUrl${viewModel.cardImagePath.value}")
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        // Tint the "show message" card with the image's dominant color
                        Palette.from(resource).generate { palette ->
                            val dominantColor = palette?.getDominantColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.white
                                )
                            )
                            // dominantColor is null only when Palette returns no palette; when
                            // there is no dominant swatch the white default is used.
                            dominantColor?.let {
                                binding.cardViewShowMessage.setCardBackgroundColor(it)
                                val white = ContextCompat.getColor(context, R.color.white)
                                val black = ContextCompat.getColor(context, R.color.black)
                                // White content if it contrasts enough with the background, black otherwise
                                val contrastRatio = calculateContrastRatio(white, it)
                                // The test is strict, so a ratio of exactly 3 gives black content.
                                if (contrastRatio > 3) {
                                    binding.imgShowGiftMsgIcon.setColorFilter(white)
                                    binding.txtShowGiftMessage.setTextColor(white)
                                } else {
                                    binding.imgShowGiftMsgIcon.setColorFilter(black)
                                    binding.txtShowGiftMessage.setTextColor(black)
                                }
                            }
                        }
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                        binding.imgGiftReceiveCard.setImageDrawable(placeholder)
                    }
                })
        }
    }

    private fun startMessageContentsAnimation() {
        // Only the receiver step starts here; the message and sender steps are started by the end
        // listeners below.
        binding.layoutReceiver.clearAnimation()
        binding.scrollViewGiftMessage.clearAnimation()
        binding.layoutSender.clearAnimation()
        receiverAnimationSet = startReceiverAnimation()
    }

    private fun startReceiverAnimation(): AnimatorSet {
        return binding.layoutReceiver.setFadeInTooltipAnimation(
            false,
            -20,
            listener = object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}

                // Android also calls onAnimationEnd after cancel, so this fires on a cancel too
                // unless the listener has been removed first.
                override fun onAnimationEnd(animation: Animator) {
                    messageAnimationSet = startMessageAnimation()
                }

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}
            }
        )
    }

    private fun startMessageAnimation(): AnimatorSet {
        return binding.scrollViewGiftMessage.setFadeInTooltipAnimation(
            false,
            -20,
            listener = object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {
                    // Same end-triggered step as above, which starts the sender step and stores
                    // its set.
                    senderAnimationSet = startSenderAnimation()
                }

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}
            }
        )
    }

    private fun startSenderAnimation(): AnimatorSet {
        // The last step of the chain, with no listener.
        return binding.layoutSender.setFadeInTooltipAnimation(
            false,
            -20
        )
    }

    private fun startPartyPopperLottie() {
        binding.lottieGiftReceivePartyPopper.setAnimation(R.raw.party_popper)
        binding.lottieGiftReceivePartyPopper.isVisible = true
        // A listener is added on every call, and this method is only called once, from
        // onViewCreated.
        binding.lottieGiftReceivePartyPopper.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) {}

            override fun onAnimationEnd(p0: Animator) {
                // On a normal end the popper is hidden and the register button fades in; a cancel
                // only hides the popper, so the button is not revealed through this path.
                binding.lottieGiftReceivePartyPopper.isInvisible = true
                binding.btnCardGiftRegister.setFadeInTooltipAnimation(false, 0)
            }

            override fun onAnimationCancel(p0: Animator) {
                binding.lottieGiftReceivePartyPopper.isInvisible = true
            }

            override fun onAnimationRepeat(p0: Animator) {}
        })
        binding.lottieGiftReceivePartyPopper.playAnimation()
    }

    /**
     * Public, and must run after binding is inflated.
     */
    fun setClickEvent() {
        binding.btnClose.setOnSingleClickListener {
            dismiss()
        }

        binding.imgGiftReceiveCard.setOnSingleClickListener {
            // Comparing with false means a null flag value also blocks the tap; the image only
            // opens the message while the card side is shown.
            if (viewModel.isShowingMessage.value == false) {
                sendGAEvent("touch_gift_receive_dialog_message")
                showMessageContents()
            }
        }

        // This card is GONE while the message is shown, so it can only be tapped from the card
        // side; unlike the close button and the image, it uses a plain click listener.
        binding.cardViewShowMessage.setOnClickListener {
            sendGAEvent("touch_gift_receive_dialog_message")
            showMessageContents()
        }

        // Sends its own analytics event and returns to the card side.
        binding.cardViewShowCard.setOnClickListener {
            sendGAEvent("touch_gift_receive_dialog_image")
            showCardContents()
        }

        binding.btnCardGiftRegister.setOnSingleClickListener {
            listener?.onRegisterGiftClick()
        }
    }

    override fun onDestroy() {
        // Only the references to the three sets are dropped here.
        super.onDestroy()
        receiverAnimationSet = null
        messageAnimationSet = null
        senderAnimationSet = null
    }

    fun setListener(listener: GiftReceiveDialogListener) {
        // The host must call this for register clicks to reach it.
        this.listener = listener
    }
}
