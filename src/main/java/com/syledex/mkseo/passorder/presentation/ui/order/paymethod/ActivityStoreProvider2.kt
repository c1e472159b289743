/*
 * The same lazy producer of the host activity's ViewModelStore, under a second name, resolved on
 * invocation.
 */
package com.syledex.mkseo.passorder.presentation.ui.order.paymethod

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

    val Fragment.activityStoreProducer2: () -> ViewModelStore
        get() = { requireActivity().viewModelStore }
