/*
 * Inflates three generated bindings without setting any view model and checks two things. A first
 * executePendingBindings must leave nothing pending, and the title row must put the string it is
 * given into txtTitle.
 */
package com.syledex.mkseo.passorder.databinding

import android.app.Application
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FlowBindingsTest {

    @Test
    fun theLocationMapAndTheCallOrderEventCouponsBindWithoutAViewModelYet() {
        // Each registers its flows as local fields on the first bind, before the screen sets its view model.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Inflated with a started FragmentActivity's layoutInflater, and no view model is set
        // before the bindings run.
        val map = ActivityLocationSelectFromMapBinding.inflate(activity.layoutInflater)
        map.executePendingBindings()
        val coupons = FragmentCallOrderEventBinding.inflate(activity.layoutInflater)
        coupons.executePendingBindings()
        // Both flags are compared as one list, so a failure message shows which binding still has
        // bindings pending.
        assertEquals(listOf(false, false), listOf(map.hasPendingBindings(), coupons.hasPendingBindings()))
    }

    @Test
    fun anAccountCouponTitleRowShowsItsTitle() {
        val binding = ItemTitleBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()))
        binding.setData("사용 가능한 쿠폰")
        binding.executePendingBindings()
        assertEquals("사용 가능한 쿠폰", binding.txtTitle.text.toString())
    }
}
