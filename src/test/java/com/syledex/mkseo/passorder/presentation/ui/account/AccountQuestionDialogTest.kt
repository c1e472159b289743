/*
 * Checks with Robolectric that an AccountQuestionDialog built with the EMAIL_SEARCH type still
 * shows that type's text after its activity is re-created. The dialog is shown, re-created with
 * the activity, found again by its tag, and its tv_invisible_email text is read.
 */
package com.syledex.mkseo.passorder.presentation.ui.account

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
class AccountQuestionDialogTest {
    @Test
    fun theEmailQuestionsComeBackWhenTheScreenTurns() {
        val screen = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        AccountQuestionDialog(AccountQuestionDialog.Type.EMAIL_SEARCH).show(screen.get().supportFragmentManager, "account_question")
        // Runs the pending show first so the dialog is attached when recreate() saves the
        // fragments. Otherwise the lookup below would find nothing.
        screen.get().supportFragmentManager.executePendingTransactions()
        screen.recreate()
        val dialog = screen.get().supportFragmentManager.findFragmentByTag("account_question") as AccountQuestionDialog
        assertEquals("이메일이 보이지 않아요", dialog.requireView().findViewById<TextView>(R.id.tv_invisible_email).text.toString())
    }
}
