/*
 * Shows a captured review image on a screen that the toolbar's close icon dismisses. The image
 * comes from the capturedImage flow of an activity-scoped NaverReviewViewModel and is loaded into
 * imgCapture with Glide.
 */
package com.ralrarix.receiptevent.naver_review

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.ralrarix.core_ui.bindingadapter.setGlideImageUri
import com.ralrarix.feature.receiptevent.R
import com.ralrarix.feature.receiptevent.databinding.ActivityNaverReviewCaptureCheckBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class NaverReviewCaptureCheckActivity :
    Hilt_NaverReviewCaptureCheckActivity<ActivityNaverReviewCaptureCheckBinding>(R.layout.activity_naver_review_capture_check) {
    private val naverReviewViewModel by viewModels<NaverReviewViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initBaseToolbar(
            binding.layoutToolbar,
            R.drawable.ic_close_outlined_large_white,
        ) {
            // Close only finishes the activity and sets no result.
            finish()
        }
    }

    override fun setObserve() {
        super.setObserve()
        // flowWithLifecycle collects only while the activity is at least STARTED and restarts
        // collection when it returns, so no image loads run while the screen is stopped.
        naverReviewViewModel.capturedImage
            .flowWithLifecycle(lifecycle)
            .onEach {
                binding.imgCapture.setGlideImageUri(it)
            }
            .launchIn(lifecycleScope)
    }

    override fun getIntentDataFromBase() {
        super.getIntentDataFromBase()
    }

}
