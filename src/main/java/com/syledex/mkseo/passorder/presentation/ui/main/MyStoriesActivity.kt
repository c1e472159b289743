/*
 * Shows the activity_my_stories layout and closes with a slide-out-right exit, whether the user
 * taps the toolbar's navigation icon or presses back.
 */
package com.syledex.mkseo.passorder.presentation.ui.main

import android.os.Bundle
import com.ralrarix.core_ui.base.BaseActivity
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.databinding.ActivityMyStoriesBinding

class MyStoriesActivity : BaseActivity<ActivityMyStoriesBinding>(
    resId = R.layout.activity_my_stories
) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets data-bound views in the layout observe LiveData on this activity's lifecycle.
        binding.lifecycleOwner = this
    }

    override fun setClickEvent() {
        super.setClickEvent()

        binding.toolbarMyStories.setNavigationOnClickListener {
            finish()

            // Called right after finish() so this exit replaces the default transition.
            overridePendingTransition(R.anim.anim_nothing, R.anim.slide_out_right)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()

        overridePendingTransition(R.anim.anim_nothing, R.anim.slide_out_right)
    }
}
