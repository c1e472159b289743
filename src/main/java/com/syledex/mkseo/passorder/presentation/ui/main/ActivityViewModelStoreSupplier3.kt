package com.syledex.mkseo.passorder.presentation.ui.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * 액티비티 뷰모델 스토어 제공자 3
 * 
 * 액티비티의 ViewModelStore를 제공하는 람다 함수입니다.
 */
val ActivityViewModelStoreSupplier3 = { fragment: Fragment ->
    fragment.requireActivity().viewModelStore
}
