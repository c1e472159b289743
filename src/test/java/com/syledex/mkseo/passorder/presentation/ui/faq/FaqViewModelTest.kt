/*
 * Tests FaqViewModel with a FaqRepositoryImpl that talks to a running AppBackend. The "identifier"
 * entry in the SavedStateHandle chooses the category the screen opens on. Main is pointed at
 * Dispatchers.IO, so the view model's coroutines run on their own, and the tests read its state
 * flows with first(), bounded by a 20-second timeout. The tests cover the category fallback,
 * single-answer toggling and the error codes for refused or unreachable requests.
 */
package com.syledex.mkseo.passorder.presentation.ui.faq

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.ralrarix.data.AppBackend
import com.ralrarix.data.datasource.faq.FaqDataSource
import com.ralrarix.data.repository.faq.FaqRepositoryImpl
import com.ralrarix.domain.model.faq.FaqTagUI
import com.ralrarix.domain.usecase.faq.ChangeToggleAndGetFaqContentsUseCase
import com.ralrarix.domain.usecase.faq.GetFaqCategoryUseCase
import com.ralrarix.domain.usecase.faq.GetFaqContentsUseCase
import com.ralrarix.domain.usecase.faq.SelectFaqCategoryUseCase
import com.syledex.mkseo.passorder.resetMain
import com.syledex.mkseo.passorder.setMain
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FaqViewModelTest {
    private val backend = AppBackend()
    private val repository = FaqRepositoryImpl(FaqDataSource(backend.service(), RuntimeEnvironment.getApplication()))

    @Before
    fun main() = Dispatchers.setMain(Dispatchers.IO)

    @After
    fun stop() {
        backend.stop()
        Dispatchers.resetMain()
    }

    /**
     * When signedIn is false, no session exists, and the category request is refused with 401.
     */
    private fun open(identifier: String?, signedIn: Boolean = true) = if (signedIn) backend.signIn("kim@example.com", "pass1234!").let { build(identifier) } else build(identifier)

    private fun build(identifier: String?) = FaqViewModel(
        SavedStateHandle(if (identifier == null) emptyMap() else mapOf("identifier" to identifier)),
        GetFaqCategoryUseCase(repository), SelectFaqCategoryUseCase(), GetFaqContentsUseCase(repository), ChangeToggleAndGetFaqContentsUseCase()
    )

    private fun FaqViewModel.contents() = runBlocking {
        // Waits for the first state that is not Loading; withTimeout throws if none comes within
        // 20 seconds.
        withTimeout(20_000) { faqContentsUIState.first { it !is FaqContentsUIState.Loading } }
    }

    @Test
    fun theScreenOpensOnThePassedCategoryAndShowsItsQuestions() {
        val viewModel = open("faq-passmoney")
        assertEquals(listOf("faq-passmoney-1"), (viewModel.contents() as FaqContentsUIState.Success).faqContentsUIs.map { it.identifier })
        val tags = viewModel.faqTagUIState.value as FaqTagUIState.Success
        assertEquals("faq-passmoney", tags.selectedFaqTagUI?.identifier)
        // Only the passed category, the second of three, is toggled.
        assertEquals(listOf(false, true, false), tags.faqCategoryUIs.map { it.isToggled })
    }

    @Test
    fun anUnknownCategoryFallsBackToTheFirstAndAnswersOpenOneAtATime() {
        // An identifier that is not among the categories falls back to the first one, faq-order.
        val viewModel = open("faq-gone")
        val contents = viewModel.contents() as FaqContentsUIState.Success
        assertEquals(listOf("faq-order-1", "faq-order-2"), contents.faqContentsUIs.map { it.identifier })
        assertEquals("faq-order", (viewModel.faqTagUIState.value as FaqTagUIState.Success).selectedFaqTagUI?.identifier)

        // Opening the second answer leaves the first one closed.
        viewModel.changeFaqContentToggleState(1, true)
        assertEquals(listOf(false, true), (viewModel.faqContentsUIState.value as FaqContentsUIState.Success).faqContentsUIs.map { it.isToggled })
        // Index 5 is past the two answers, so the states stay as they were.
        viewModel.changeFaqContentToggleState(5, true)
        assertEquals(listOf(false, true), (viewModel.faqContentsUIState.value as FaqContentsUIState.Success).faqContentsUIs.map { it.isToggled })
    }

    @Test
    fun aCategoryTheServerDoesNotKnowShowsItsHttpCode() {
        val viewModel = open(null)
        viewModel.contents()
        viewModel.selectFaqCategory(FaqTagUI("faq-removed", "삭제됨"))
        assertEquals(FaqContentsUIState.Error(404), runBlocking { withTimeout(20_000) { viewModel.faqContentsUIState.first { it is FaqContentsUIState.Error } } })
        // The chosen category stays selected even though its contents failed with 404.
        assertEquals("faq-removed", (viewModel.faqTagUIState.value as FaqTagUIState.Success).selectedFaqTagUI?.identifier)
    }

    @Test
    fun categoriesRefusedOrUnreachableGiveAnErrorAndSelectionsAreDropped() = runBlocking {
        val refused = open(null, signedIn = false)
        assertEquals(FaqTagUIState.Error(401), withTimeout(20_000) { refused.faqTagUIState.first { it !is FaqTagUIState.Loading } })
        backend.stop()
        val viewModel = open(null, signedIn = false)
        // Once the backend is stopped, the error carries no HTTP code.
        assertEquals(FaqTagUIState.Error(null), withTimeout(20_000) { viewModel.faqTagUIState.first { it !is FaqTagUIState.Loading } })
        // Categories failed to load, so the selection is dropped and the contents never leave
        // Loading.
        viewModel.selectFaqCategory(FaqTagUI("faq-order", "주문/결제"))
        assertEquals(FaqContentsUIState.Loading, viewModel.faqContentsUIState.value)
    }
}
