/*
 * Binds three values in turn to one ItemContactBinding: an unselected contact, a selected contact
 * and null. After each, it checks the name and phone texts and which of btnSelected and btnCancel
 * is visible.
 */
package com.syledex.mkseo.passorder.databinding

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import com.ralrarix.domain.serialized.user.ContactInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ItemContactBindingTest {

    @Test
    fun aContactRowShowsTheNameAndNumberAndTheButtonThatFitsItsSelection() {
        val binding = ItemContactBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()))
        // Makes sure inflate returned the generated implementation class, whose
        // executePendingBindings writes the data into the views.
        assertTrue(binding is ItemContactBindingImpl)

        binding.data = ContactInfo("c-1", "이서연", "010-2345-6789", isSelected = false)
        binding.executePendingBindings()
        assertEquals(listOf("이서연", "010-2345-6789"), listOf(binding.txtName.text.toString(), binding.txtPhone.text.toString()))
        // An unselected contact shows btnSelected (VISIBLE) and hides btnCancel (GONE).
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(binding.btnSelected.visibility, binding.btnCancel.visibility))

        // A selected contact offers to cancel instead of to select.
        binding.data = ContactInfo("c-2", "박지훈", "010-9876-5432", isSelected = true)
        binding.executePendingBindings()
        assertEquals(listOf("박지훈", "010-9876-5432"), listOf(binding.txtName.text.toString(), binding.txtPhone.text.toString()))
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(binding.btnSelected.visibility, binding.btnCancel.visibility))

        // Without a contact the row is blank and unselected.
        binding.data = null
        binding.executePendingBindings()
        // Null data must clear both texts instead of keeping the previous contact's, and must give
        // the same button state as an unselected contact.
        assertEquals(listOf("", ""), listOf(binding.txtName.text.toString(), binding.txtPhone.text.toString()))
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(binding.btnSelected.visibility, binding.btnCancel.visibility))
    }
}
