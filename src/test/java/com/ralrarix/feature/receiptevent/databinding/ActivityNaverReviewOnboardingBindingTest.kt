/*
 * Checks that the review onboarding layout binds the store name. The binding is inflated on a bare
 * activity and given the activity as its lifecycle owner. Its view model's SavedStateHandle holds
 * store_name, and the bindings are then flushed and the text read back.
 */
package com.ralrarix.feature.receiptevent.databinding

import android.app.Application
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.SavedStateHandle
import com.ralrarix.receiptevent.naver_review.NaverReviewOnboardingViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ActivityNaverReviewOnboardingBindingTest {

    @Test
    fun theGuideShowsTheStoreItWasOpenedFor() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val binding = ActivityNaverReviewOnboardingBinding.inflate(activity.layoutInflater)
        // The lifecycle owner lets the binding observe LiveData on the view model.
        binding.lifecycleOwner = activity
        binding.viewModel = NaverReviewOnboardingViewModel(SavedStateHandle(mapOf("store_name" to "연남 로스터리")))
        // Applies the pending bindings now instead of on the next frame.
        binding.executePendingBindings()
        // The store name is the first child of the card view, a TextView.
        assertEquals("연남 로스터리", (binding.cardViewReviewGuideStoreName.getChildAt(0) as TextView).text.toString())
    }
}
