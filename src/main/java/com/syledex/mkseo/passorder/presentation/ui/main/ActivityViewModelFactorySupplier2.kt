package com.syledex.mkseo.passorder.presentation.ui.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * 액티비티 뷰모델 팩토리 제공자 2
 * 
 * 액티비티의 ViewModel Factory를 제공하는 람다 함수입니다.
 */
val ActivityViewModelFactorySupplier2 = { fragment: Fragment ->
    fragment.requireActivity().defaultViewModelProviderFactory
}
