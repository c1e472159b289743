/*
 * Checks with Robolectric that a ContactPermissionDialog keeps the title it was built with when
 * its activity is re-created. The dialog is shown under a tag, re-created with the activity, then
 * found again by that tag so its tv_title text can be read.
 */
package com.syledex.mkseo.passorder.presentation.custom.dialog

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
class ContactPermissionDialogTest {
    @Test
    fun theDialogComesBackWithItsWordsWhenTheScreenTurns() {
        val screen = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        ContactPermissionDialog("앗! 연락처 권한이 꺼져 있어\n친구 확인이 불가해요").show(screen.get().supportFragmentManager, "contact_dialog")
        // Runs the pending show now so the fragment is attached before recreate(). Without this,
        // nothing would be saved for the framework to restore.
        screen.get().supportFragmentManager.executePendingTransactions()
        screen.recreate()
        // Looks the dialog up by the tag it was shown under; the cast fails the test if no dialog
        // came back.
        val dialog = screen.get().supportFragmentManager.findFragmentByTag("contact_dialog") as ContactPermissionDialog
        assertEquals("앗! 연락처 권한이 꺼져 있어\n친구 확인이 불가해요", dialog.requireView().findViewById<TextView>(R.id.tv_title).text.toString())
    }
}
