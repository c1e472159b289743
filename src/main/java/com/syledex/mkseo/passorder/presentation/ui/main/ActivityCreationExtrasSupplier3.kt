package com.syledex.mkseo.passorder.presentation.ui.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * 액티비티 생성 추가사항 제공자 3
 * 
 * 액티비티의 ViewModel 생성 추가사항을 제공하는 람다 함수입니다.
 */
val ActivityCreationExtrasSupplier3 = { extrasProducer: (() -> CreationExtras)?,
                                         fragment: Fragment ->
    extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
