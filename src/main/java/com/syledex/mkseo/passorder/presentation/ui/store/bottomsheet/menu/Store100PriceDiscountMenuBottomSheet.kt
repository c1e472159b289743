/*
 * Shows a cancelable bottom sheet for choosing 100-won discount menus, with its own stack of child
 * screens. newInstance packs the store, the food list and the table number into the arguments, and
 * onCreate moves them into the view model. The first list screen is added on a fresh view, and
 * further screens are pushed with replaceFragment. The back key pops that child stack until only
 * the first screen is left, then closes the sheet. Callers register a Listener through
 * updateListener to receive the chosen menus.
 */
package com.syledex.mkseo.passorder.presentation.ui.store.bottomsheet.menu

import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.ralrarix.core_ui.util.ext.setMatchParentWithTopMargin
import com.ralrarix.designsystem.util.dp
import com.ralrarix.domain.serialized.food.Food
import com.ralrarix.domain.serialized.store.ResponseStore
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.databinding.BottomSheetStore100PriceDiscountMenuBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * 100원 할인 메뉴 선택 bottom sheet
 */
@AndroidEntryPoint
class Store100PriceDiscountMenuBottomSheet: Hilt_Store100PriceDiscountMenuBottomSheet() {

    /**
     * Assigned in onCreateView, so bottomSheetTopMargin must not be read before the view exists.
     */
    private lateinit var binding: BottomSheetStore100PriceDiscountMenuBinding
    private val viewModel by viewModels<Store100PriceDiscountMenuBottomSheetViewModel>()
    /**
     * Only updateListener can set this, so outside code can read it but not replace it.
     */
    var listener: Listener? = null
        private set

    /** bottom sheet dialog의 상단 여백 */
    private val bottomSheetTopMargin: Int
        get() {
            // Reads the context from binding, which is why onStart is the earliest caller.
            return 44.dp(binding.root.context)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        isCancelable = true

        // A null list leaves the view model's list as it is, while a non-null one replaces its
        // whole contents through clear then addAll.
        arguments?.let {
            val foodList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelableArrayList(TAG_FOODS, Food::class.java)
            } else {
                it.getParcelableArrayList<Food>(TAG_FOODS)
            }
            foodList?.let {
                viewModel.foodListToOrder.clear()
                viewModel.foodListToOrder.addAll(it)
            }
        }

        // argument에서 store 정보를 cast해서 가져옴
        arguments?.let {
            val store = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // A missing key or a value of another type becomes null through the safe cast, and
                // then the view model's store is not updated.
                it.getSerializable(TAG_STORE, ResponseStore::class.java) as? ResponseStore
            } else {
                it.getSerializable(TAG_STORE) as? ResponseStore
            }
            store?.let {
                viewModel.updateStore(it)
            }
        }
        // viewModel에 table number 저장
        arguments?.let {
            // A missing key gives Bundle's default of 0.
            viewModel.updateTableNumber(it.getInt(TAG_TABLE_NUMBER))
        }
    }

    fun handleBackPress() {
        // back stack에 2개 이상 있을 경우만 back, 그렇지 않은 경우는 dismiss
        if (childFragmentManager.backStackEntryCount > 1) {
            childFragmentManager.popBackStack()
        } else {
            dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BottomSheetStore100PriceDiscountMenuBinding.inflate(
            inflater, container, false
        )

        // 뒤로가기 버튼을 누를 경우
        dialog?.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                // Only key-up calls handleBackPress, so one press gives one call; returning true
                // there keeps the dialog's own back handling from running as well.
                if (event.action == KeyEvent.ACTION_UP) {
                    handleBackPress()
                    return@setOnKeyListener true
                }
            }
            // Key-down and other keys pass on to the dialog's default handling.
            false
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 저장되어 있는 인스턴스가 없을 경우만 처리
        if (savedInstanceState == null) {
            // After a restore, the FragmentManager brings back the child screens itself, so adding
            // here again would stack a second list.
            replaceFragment(Store100PriceDiscountMenuListFragment())
        }
    }

    override fun onStart() {
        super.onStart()

        // Runs in onStart, after the dialog and binding exist, so the sheet fills the height below
        // a 44-unit top gap.
        setMatchParentWithTopMargin(bottomSheetTopMargin)
    }

    /** 자식 fragment를 추가하고 back stack에 넣음 */
    fun replaceFragment(fragment: Fragment) {
        val transaction = childFragmentManager.beginTransaction()

        transaction.setCustomAnimations(
            R.anim.slide_in_left,
            R.anim.slide_out_left,
            R.anim.slide_in_right,
            R.anim.slide_out_right,
        )

        // 현재 primary fragment가 있으면 숨김
        childFragmentManager.primaryNavigationFragment?.let {
            // Hiding instead of removing keeps the earlier screen's state, and popping the stack
            // undoes both the hide and the add.
            transaction.hide(it)
        }
        // 추가 후 primary로 설정하고 back stack에 넣음
        transaction.add(R.id.fragmentContainerView, fragment)
        // Making the new screen primary lets the next call find and hide it.
        transaction.setPrimaryNavigationFragment(fragment)
        transaction.addToBackStack(null)
        transaction.commit()
    }

    /** 메뉴 선택 완료 listener 설정 */
    fun updateListener(listener: Listener) {
        this.listener = listener
    }

    interface Listener {
        /**
         * 메뉴 선택 완료 시 호출됨
         */
        fun onSelectComplete(menus: List<Food>)
    }

    companion object {
        private const val TAG_STORE = "store"
        private const val TAG_FOODS = "foods"
        private const val TAG_TABLE_NUMBER = "table_number"

        /** 구매 대상 음식 메뉴 정보 목록 전달 */
        fun newInstance(store: ResponseStore?, foodList: List<Food>?, tableNumber: Int): Store100PriceDiscountMenuBottomSheet {
            val bottomSheet = Store100PriceDiscountMenuBottomSheet()
            val bundle = Bundle()
            bundle.putSerializable(TAG_STORE, store) // store
            foodList?.let {
                // Copied into an ArrayList because a Bundle stores a concrete serializable list.
                bundle.putSerializable(TAG_FOODS, ArrayList(it)) // foodList
            }
            bundle.putInt(TAG_TABLE_NUMBER, tableNumber) // table number
            bottomSheet.arguments = bundle
            return bottomSheet
        }
    }
}
