/*
 * Shows PassOrderOneButtonBottomSheetOrange300 with title, contents and button words, then
 * recreates the activity. It checks that the restored sheet still shows the title and contents.
 */
package com.syledex.mkseo.passorder.presentation.custom.bottomsheet

import android.app.Application
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.syledex.mkseo.passorder.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PassOrderOneButtonBottomSheetOrange300Test {
    @Test
    fun theSheetComesBackWithItsWordsWhenTheScreenTurns() {
        val screen = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        PassOrderOneButtonBottomSheetOrange300("유의사항", "환불은 영업일 기준 3일 안에 돼요", "확인").show(screen.get().supportFragmentManager, "caution")
        // Runs the show transaction now, so the sheet is already in the fragment manager when the
        // activity is saved and recreated.
        screen.get().supportFragmentManager.executePendingTransactions()
        screen.recreate()
        // The restored sheet is looked up by the same tag it was shown with; the cast fails if
        // another fragment type holds it.
        val sheet = screen.get().supportFragmentManager.findFragmentByTag("caution") as PassOrderOneButtonBottomSheetOrange300
        assertEquals("유의사항", sheet.requireView().findViewById<TextView>(R.id.txt_title).text.toString())
        assertEquals("환불은 영업일 기준 3일 안에 돼요", sheet.requireView().findViewById<TextView>(R.id.txt_contents).text.toString())
    }
}
