package com.syledex.mkseo.passorder.presentation.ui.order.paymethod

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

    // Falls back to the activity's default extras when no producer is given or it returns null
    fun Fragment.orderPaywayVMExtrasProv(extrasProducer: (() -> CreationExtras?)?): () -> CreationExtras =
        { extrasProducer?.invoke() ?: requireActivity().defaultViewModelCreationExtras }
