/*
 * Checks that a MenuReceiveMethodBottomSheet shown in a FragmentActivity is gone after the
 * activity is recreated, as on rotation. Pending transactions run before recreate so the sheet is
 * attached. They run again after it so the restored fragment manager has settled before the tag
 * lookup.
 */
package com.syledex.mkseo.passorder.presentation.ui.store.bottomsheet

import android.app.Application
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MenuReceiveMethodBottomSheetTest {
    @Test
    fun theScreenComesBackWhenItTurnsWithTheSheetOpen() {
        val screen = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        MenuReceiveMethodBottomSheet {}.show(screen.get().supportFragmentManager, "receive_method")
        screen.get().supportFragmentManager.executePendingTransactions()
        screen.recreate()
        screen.get().supportFragmentManager.executePendingTransactions()
        // The store screen shows a new sheet with its listener; the re-created one has closed.
        assertNull(screen.get().supportFragmentManager.findFragmentByTag("receive_method"))
    }
}
