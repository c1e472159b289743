/*
 * Shows the screen after a story is written. It copies the expected point reward and the store
 * UUID from the launching intent into the view model, then asks the view model to like that
 * store's newest story. Both close buttons simply finish the screen, while the store button opens
 * the store first.
 */
package com.syledex.mkseo.passorder.presentation.ui.story

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.ralrarix.core_ui.base.BaseActivity
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.databinding.ActivityWritingStoryCompleteBinding
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener
import com.syledex.mkseo.passorder.presentation.ui.store.StoreActivityKt
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WritingStoryResultActivity :
    Hilt_WritingStoryResultActivity<ActivityWritingStoryCompleteBinding>(R.layout.activity_writing_story_complete) {

    private val storyResultViewModel: WritingStoryResultViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.lifecycleOwner = this
        binding.viewModel = storyResultViewModel

        // Must run before postMyStoryLike, because that request reads the storeUUID set here.
        getIntentData()

        storyResultViewModel.postMyStoryLike()
    }

    override fun setClickEvent() {
        super.setClickEvent()

        binding.toolbarLayout.setNavigationOnClickListener {
            this.finish()
        }

        binding.btnOk.setOnSingleClickListener {
            this.finish()
        }

        binding.btnGoToStore.setOnSingleClickListener {
            // The store screen gets the same UUID under the key company_id, plus a fromStory flag,
            // and this screen then finishes so it does not stay on the back stack.
            val intent = Intent(this, StoreActivityKt::class.java)
            intent.putExtra("company_id", storyResultViewModel.storeUUID)
            intent.putExtra("fromStory", true)
            startActivity(intent)
            this.finish()
        }

    }

    private fun getIntentData(){
        // A missing point extra falls back to 0, and a missing UUID falls back to an empty string.
        storyResultViewModel.setExpectedPoint(intent.getIntExtra("expected_passorder_point", 0))
        storyResultViewModel.storeUUID = intent.getStringExtra("storeUUID") ?: ""
    }
}
