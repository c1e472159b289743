/*
 * Shows a single menu image on its own screen. onCreate loads the string passed under the
 * "menu_img" intent extra into the image view through the shared Glide binding helper, and the
 * close button finishes the activity. Zoom state lives in fields, so each pinch scales from the
 * previous zoom level instead of restarting at 1x.
 */
package com.syledex.mkseo.passorder.presentation.ui.store

import android.os.Bundle
import android.view.ScaleGestureDetector
import com.ralrarix.core_ui.base.BaseActivity
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.databinding.ActivityDetailMenuImgBinding
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener
import com.syledex.mkseo.passorder.presentation.adapter.bindingApiDefaultGlide

class DetailMenuImgActivity : BaseActivity<ActivityDetailMenuImgBinding>(R.layout.activity_detail_menu_img) {

    /**
     * Current zoom applied to both axes of the image view; it starts at 1.0, so the image first
     * appears unscaled.
     */
    private var scaleFactor = 1.0f
    private var imageX: Float = 0f
    private var imageY: Float = 0f
    private var scaleGestureDetector: ScaleGestureDetector? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.lifecycleOwner = this

        setMenuImage()
    }

    override fun setClickEvent() {
        super.setClickEvent()

        binding.btnClose.setOnSingleClickListener {
            // finish ends only this activity.
            finish()
        }
    }

    private fun setMenuImage(){
        val menuImg = intent.getStringExtra("menu_img")
        // getStringExtra gives null when the extra is absent, and that null goes straight to the
        // Glide helper.
        bindingApiDefaultGlide(binding.imgMenu, menuImg, null)
    }

    // Pinch-zoom for the menu image, clamped to 0.5x..5x and snapped back to 1x when shrunk below it
    private fun setGestureDetector(){
        scaleGestureDetector = ScaleGestureDetector(this, object : ScaleGestureDetector.OnScaleGestureListener{
            override fun onScale(detector: ScaleGestureDetector): Boolean {
                // The detector reports a step relative to the last event, so steps multiply. For
                // example, 2.0 × 1.1 gives 2.2, and 4.8 × 1.1 = 5.28 is clamped to 5.0.
                scaleFactor *= detector.scaleFactor
                scaleFactor = Math.max(0.5f, Math.min(scaleFactor, 5.0f))

                binding.imgMenu.scaleX = scaleFactor
                binding.imgMenu.scaleY = scaleFactor
                return true
            }

            override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
                // Returning true lets the detector go on to deliver onScale events for this
                // gesture.
                return true
            }

            override fun onScaleEnd(detector: ScaleGestureDetector) {
                // Only an undersized zoom is reset: a release at 0.7 animates back to 1x over 300
                // ms, while a release at 3.0 stays zoomed. The field is set to 1.0 at once, so the
                // next pinch starts from the target value rather than the mid-animation one.
                if (scaleFactor < 1.0f){
                    scaleFactor = 1.0f
                    binding.imgMenu.animate().scaleX(1.0f).scaleY(1.0f).setDuration(300).start()
                }
            }
        })
    }
}
