package com.syledex.mkseo.passorder.presentation.ui.account

import androidx.lifecycle.ViewModelProvider
import com.ralrarix.domain.model.auth.AccountCertificationInfo
import com.syledex.mkseo.passorder.AppRunner
import com.syledex.mkseo.passorder.presentation.ui.personalinfo.AffiliatedStoreActivity
import com.syledex.mkseo.passorder.settle
import com.syledex.mkseo.passorder.settleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

@RunWith(AppRunner::class)
class PhoneNumberChangeBottomSheetTest {
    @Test
    fun theOutcomeTheSheetHandledIsNotHandledAgainWhenItsViewComesBack() {
        val screen = Robolectric.buildActivity(AffiliatedStoreActivity::class.java).setup()
        val sheet = PhoneNumberChangeBottomSheet()
        screen.get().supportFragmentManager.beginTransaction().add(sheet, "phone_change").commitNow()
        val viewModel = ViewModelProvider(sheet)[PhoneNumberChangeViewModel::class.java]
        // The outcome comes while the app is in the background (signed out, the change fails): it waits for the sheet.
        screen.pause().stop()
        viewModel.putPhoneChange(AccountCertificationInfo("ci-kim", "01033334444", "hmac-kim"))
        settleUntil { viewModel.userInfoEvent.value != ChangeUserUiEvent.Init }
        assertNotEquals(ChangeUserUiEvent.Init, viewModel.userInfoEvent.value)
        // Back in front, the sheet handles it once: it is no longer held for a re-created view to handle again.
        screen.start().resume()
        settle()
        assertEquals(ChangeUserUiEvent.Init, viewModel.userInfoEvent.value)
    }
}
