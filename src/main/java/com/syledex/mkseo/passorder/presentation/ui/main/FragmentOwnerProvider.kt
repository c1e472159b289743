/*
 * Wraps a fixed Fragment as a function that returns it on every call.
 */
package com.syledex.mkseo.passorder.presentation.ui.main

import androidx.fragment.app.Fragment

internal class FragmentOwnerProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
