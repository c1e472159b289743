/*
 * Shows a guide screen that closes the same way from the toolbar navigation button and from the
 * system back press, since both call one exit method.
 */
package com.syledex.mkseo.passorder.presentation.ui.story

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import com.ralrarix.core_ui.base.BaseActivity
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.databinding.ActivityGuideStoryBinding

class GuideStoryActivity :
    BaseActivity<ActivityGuideStoryBinding>(R.layout.activity_guide_story) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.lifecycleOwner = this
    }

    override fun setClickEvent() {
        super.setClickEvent()

        binding.toolbarLayout.setNavigationOnClickListener {
            setBackPressed()
        }

        // Enabled from creation, this callback replaces the default back handling, so the custom
        // exit animation also runs on system back.
        onBackPressedDispatcher.addCallback(this, object: OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                setBackPressed()
            }
        })
    }

    private fun setBackPressed(){
        this.finish()
        // Applied right after finish so the closing screen slides out to the right.
        overridePendingTransition(R.anim.anim_nothing, R.anim.slide_out_right)
    }
}
