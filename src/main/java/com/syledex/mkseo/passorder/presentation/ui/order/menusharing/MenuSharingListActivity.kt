/*
 * Shows the members of one table's shared menu board and lets the user pick their own menu from
 * the store's menu screen. In onCreate, the members, the board and the store are read from the
 * intent into the view model. A LiveData observer then pushes the member list into the adapter,
 * and a result launcher is registered. The select-my-menu button opens StoreMenuActivity in share
 * mode with the store and the table number. When that screen returns result code 1 with foods,
 * they go to the view model to update the board.
 */
package com.syledex.mkseo.passorder.presentation.ui.order.menusharing

import android.content.Intent
import android.os.Build
import android.os.Build.VERSION_CODES.TIRAMISU
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.ralrarix.core_ui.decorator.BaseLinearRcvItemDeco
import com.ralrarix.domain.serialized.food.Food
import com.ralrarix.domain.serialized.sharingmenu.MenuSharingBoard
import com.ralrarix.domain.serialized.sharingmenu.SharingMember
import com.ralrarix.domain.serialized.store.ResponseStore
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.databinding.ActivityMenuSharingListBinding
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener
import com.syledex.mkseo.passorder.domain.util.showToast
import com.syledex.mkseo.passorder.presentation.adapter.order.SharingMenuMemberAdapter
import com.syledex.mkseo.passorder.presentation.ui.store.StoreMenuActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MenuSharingListActivity : Hilt_MenuSharingListActivity<ActivityMenuSharingListBinding>(R.layout.activity_menu_sharing_list){

    private val sharingViewModel: MenuSharingListViewModel by viewModels()

    /**
     * Stays null until initActivityResult runs in onCreate, so the click handler checks it before
     * launching.
     */
    private var requestStoreMenuActivity: ActivityResultLauncher<Intent>? = null

    /**
     * Built on first use in initRcv, so one adapter instance receives every later member list from
     * the observer.
     */
    private val sharingMemberAdapter by lazy { SharingMenuMemberAdapter(true) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.lifecycleOwner = this
        binding.viewModel = sharingViewModel

        // The toolbar back icon goes through onBackPressed, so the slide-out animation in that
        // override plays here too.
        initBaseToolbar(binding.toolbarLayout , R.drawable.ic_back_line_black_24) {
            onBackPressed()
        }

        // This must run before any tap can launch the menu screen, because the launch needs
        // storeInfo and menuSharingInfo that are set here.
        getIntentData()

        initRcv()

        initActivityResult()
    }

    override fun setObserve() {
        super.setObserve()

        // 초기 멤버 셋팅.
        sharingViewModel.sharingMemberLiveData.observe(this) { members ->
            sharingMemberAdapter.sharingMemberDiffUtil.set(members)
        }
    }

    override fun setClickEvent() {
        super.setClickEvent()

        binding.btnSelectMyMenu.setOnSingleClickListener {
            // If the store_info extra is missing or of another type, storeInfo stays null and
            // every tap only shows the toast.
            if(requestStoreMenuActivity != null && sharingViewModel.storeInfo != null) {
                val intent = Intent(binding.root.context, StoreMenuActivity::class.java).apply {
                    putExtra("store", sharingViewModel.storeInfo)
                    // This is null when the menu_sharing_board extra was absent.
                    putExtra("tableNumber", sharingViewModel.menuSharingInfo?.tableNumber) // 테이블 번호 전달.
                    putExtra("menu_share_mode", true)
                }
                requestStoreMenuActivity?.launch(intent)

                overridePendingTransition(R.anim.slide_in_left, R.anim.anim_nothing)
            }else{
                binding.root.context.showToast("매장 정보를 불러오는 중입니다. 잠시만 기다려주세요.")
            }
        }
    }

    private fun getIntentData(){
        intent.apply {
            // 테이블 인원
            val members: List<SharingMember>? = if (Build.VERSION.SDK_INT >= TIRAMISU) {
                getParcelableArrayListExtra("sharing_member", SharingMember::class.java)
            } else {
                getParcelableArrayListExtra<SharingMember>("sharing_member")
            }?.toList()

            // 메뉴공유 정보
            sharingViewModel.menuSharingInfo = if (Build.VERSION.SDK_INT >= TIRAMISU) {
                getParcelableExtra("menu_sharing_board", MenuSharingBoard::class.java)
            } else {
                getParcelableExtra("menu_sharing_board")
            }

            // 매장 정보
            sharingViewModel.storeInfo = if (Build.VERSION.SDK_INT >= TIRAMISU) {
                getSerializableExtra("store_info", ResponseStore::class.java)
            } else {
                // as? gives null instead of throwing when the extra is not a ResponseStore.
                getSerializableExtra("store_info") as? ResponseStore
            }

            // The members are set after the board and the store, and a missing extra passes null
            // through.
            sharingViewModel.setSharingMember(members?.toMutableList())
        }
    }

    private fun initRcv(){
        binding.rcvSharingMember.apply {
            adapter = sharingMemberAdapter

            val itemDeco = BaseLinearRcvItemDeco(
                top = 16,
                bottom = 16,
                right = 16,
                left = 0,
                startPadding = 16,
                bottomPadding = 96
            )
            addItemDecoration(itemDeco)
        }
    }

    private fun initActivityResult() {
        requestStoreMenuActivity = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { result ->
            if (result.resultCode == 1) {
                val foods = result.data?.run {
                    // 넘어온 값은 매장의 음식들이다.
                    (if (Build.VERSION.SDK_INT >= TIRAMISU) {
                        getParcelableArrayListExtra("foods", Food::class.java)
                    } else {
                        getParcelableArrayListExtra<Food>("foods")
                    })?.toList()
                }

                // A null or empty food list leaves the board untouched.
                if(!foods.isNullOrEmpty()) sharingViewModel.updateMenuSharingBoardFood(foods.toMutableList())
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()

        // This mirrors the slide_in_left animation used when opening the store menu.
        overridePendingTransition(R.anim.anim_nothing, R.anim.slide_out_right)
    }
}
