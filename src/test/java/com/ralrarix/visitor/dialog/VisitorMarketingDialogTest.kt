/*
 * Shows the visitor marketing consent dialog under Robolectric and checks that the back key leaves
 * it open. It also checks that taps on its term-detail, later and agree views each reach the
 * listener once, in tap order. The listener appends a tag per callback to taps, and the final
 * assertion compares those tags with the sequence of taps.
 */
package com.ralrarix.visitor.dialog

import android.app.Application
import android.view.ContextThemeWrapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VisitorMarketingDialogTest {
    /**
     * Wraps the application in a Material Components theme so any Material widgets in the dialog's
     * layout can inflate.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)

    @Test
    fun theConsentIsLeftOnlyThroughItsButtonsWhichGoToTheListener() {
        val taps = mutableListOf<String>()
        val dialog = VisitorMarketingDialog(context).apply {
            setDialogListener(object : VisitorMarketingDialog.VisitorMarketingDialogListener {
                override fun onMarketingTermDetailClick() { taps += "terms" }
                override fun onLaterClick() { taps += "later" }
                override fun onAgreeClick() { taps += "agree" }
            })
            show()
        }
        // The buttons ignore clicks within 500 ms of uptime; a device's uptime is long past that.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)

        // Back is sent straight to the dialog; after the looper drains, the dialog must still be
        // showing.
        dialog.onBackPressed()
        ShadowLooper.idleMainLooper()
        assertTrue(dialog.isShowing)

        dialog.binding.layoutMarketingTermDetail.performClick()
        dialog.binding.btnLater.performClick()
        dialog.binding.btnAgreeMarketing.performClick()
        // Idling runs any posted click handling before the recorded tags are compared.
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("terms", "later", "agree"), taps)
    }
}
