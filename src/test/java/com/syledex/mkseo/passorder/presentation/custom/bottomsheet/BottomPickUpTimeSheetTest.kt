/*
 * Shows BottomPickUpTimeSheet over a FragmentActivity and recreates the activity. It checks that
 * the restored sheet marks the rows covering the store's pickup range.
 */
package com.syledex.mkseo.passorder.presentation.custom.bottomsheet

import android.app.Application
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.ralrarix.domain.serialized.store.ResponseStore
import com.syledex.mkseo.passorder.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BottomPickUpTimeSheetTest {
    @Test
    fun theSheetComesBackWithTheStoresTimesWhenTheScreenTurns() {
        val screen = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        // Pickup in 10 to 30 minutes: the third to the sixth row.
        BottomPickUpTimeSheet(ResponseStore(minimumPickUpTime = 10, maximumPickUpTime = 30)).show(screen.get().supportFragmentManager, "pick_up_time")
        // show commits its transaction without running it, so it is executed now, before recreate.
        // This lets the fragment manager save and restore the sheet.
        screen.get().supportFragmentManager.executePendingTransactions()
        screen.recreate()
        // Found again by its tag in the new activity's fragment manager; the cast fails if the tag
        // finds a fragment of another type.
        val sheet = screen.get().supportFragmentManager.findFragmentByTag("pick_up_time") as BottomPickUpTimeSheet
        val rows = listOf(R.id.rad1, R.id.rad2, R.id.rad3, R.id.rad4, R.id.rad5, R.id.rad6, R.id.rad7, R.id.rad8)
        // rad1 to rad8 are read in order, and only rad3 through rad6 may be activated.
        assertEquals(listOf(false, false, true, true, true, true, false, false), rows.map { sheet.requireView().findViewById<View>(it).isActivated })
    }
}
