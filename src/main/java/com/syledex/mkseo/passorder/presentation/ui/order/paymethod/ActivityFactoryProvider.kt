/*
 * Supplies a lazy producer of the host activity's default ViewModel factory; invoking it before
 * the fragment is attached throws.
 */
package com.syledex.mkseo.passorder.presentation.ui.order.paymethod

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

    val Fragment.activityFactoryProducer: () -> ViewModelProvider.Factory
        get() = { requireActivity().defaultViewModelProviderFactory }
