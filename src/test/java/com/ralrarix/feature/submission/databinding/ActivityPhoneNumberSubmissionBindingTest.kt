/*
 * Inflates the phone-number submission layout against a resumed Robolectric FragmentActivity and
 * checks its data binding in both directions. The store name from the SavedStateHandle must appear
 * in the title with the button disabled, and text typed into the edit field must reach
 * phoneNumToShow and enable the button.
 */
package com.ralrarix.feature.submission.databinding

import android.app.Application
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.SavedStateHandle
import com.ralrarix.data.AppBackend
import com.ralrarix.data.sharedPrefRepository
import com.ralrarix.data.storeRepository
import com.ralrarix.feature.submission.phone.PhoneNumberSubmissionViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ActivityPhoneNumberSubmissionBindingTest {
    /**
     * The backend is never signed in here because nothing is submitted.
     */
    private val backend = AppBackend()

    @After
    fun stop() = backend.stop()

    @Test
    fun theTypedNumberReachesTheViewModelAndEnablesTheButton() {
        // setup() drives the activity to resumed, so it can serve as a lifecycle owner whose bound
        // observers are active.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val viewModel = PhoneNumberSubmissionViewModel(
            SavedStateHandle(mapOf("advance_store_id" to "store-hongdae-advance", "advance_store_name" to "연남 로스터리")),
            backend.storeRepository(RuntimeEnvironment.getApplication(), backend.sharedPrefRepository())
        )
        val binding = ActivityPhoneNumberSubmissionBinding.inflate(activity.layoutInflater)
        // Without a lifecycle owner the binding would not observe the view model's flows.
        binding.lifecycleOwner = activity
        binding.viewModel = viewModel
        // Applies the bound values now instead of on the next frame.
        binding.executePendingBindings()
        assertEquals(listOf("연남 로스터리", false), listOf(binding.txtPhoneNumSubmissionTitle1.text.toString(), binding.btnSubmission.isEnabled))

        binding.edtPhoneNumSubmissionContents.setText("02-333-4444")
        // Runs the work the text change queued on the paused main looper; executePendingBindings
        // then pushes the new enabled state onto the button.
        shadowOf(Looper.getMainLooper()).idle()
        binding.executePendingBindings()
        // What is typed is what the submission sends (it was "" whatever was typed).
        assertEquals(listOf("02-333-4444", true), listOf(viewModel.phoneNumToShow.value, binding.btnSubmission.isEnabled))
    }
}
