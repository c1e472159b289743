package com.syledex.mkseo.passorder.presentation.ui.main

import android.app.Dialog
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.core.common.util.Dlog
import com.ralrarix.core_ui.dialog.PassOrderTwoButtonDialog
import com.ralrarix.domain.serialized.card.ResponseCardInfo
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.databinding.ActivityMyPassMoneyBillingCardBinding
import com.syledex.mkseo.passorder.domain.listener.RcvItemTouchHelper
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener
import com.syledex.mkseo.passorder.domain.util.showToast
import com.syledex.mkseo.passorder.presentation.adapter.main.MyCardListAdapter
import com.syledex.mkseo.passorder.presentation.custom.bottomsheet.ChangeCardNameBottomSheet
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * 이용권 결제 수단 목록 Activity
 */
@AndroidEntryPoint
class MyPassMoneyBillingCardActivity :
    Hilt_MyPassMoneyBillingCardActivity<ActivityMyPassMoneyBillingCardBinding>(R.layout.activity_my_pass_money_billing_card),
    MyCardListAdapter.OnStartDragListener, RcvItemTouchHelper.OnItemTouchListener {

    private val myCardViewModel: MyCardViewModel by viewModels()
    private val myCardAdapter: MyCardListAdapter by lazy { MyCardListAdapter(this) } // adapter 지연 생성
    private val itemTouchHelper: ItemTouchHelper by lazy { ItemTouchHelper(RcvItemTouchHelper(this)) } // rcv item move helper 지연생성

    /**
     * Built on first use, once onCreate runs and the Activity can act as its context.
     */
    private val deleteCardDialog: PassOrderTwoButtonDialog by lazy {
        PassOrderTwoButtonDialog(
            this,
            title = "등록된 카드를\n삭제하시겠어요?",
            contents = "카드가 삭제되면 다시 등록해야해요",
            btnOkText = "삭제하기",
            btnCancelText = "취소"
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.lifecycleOwner = this
        binding.viewModel = myCardViewModel
        // Stays up until passmoneyBillingCards first emits in setObserve.
        showCancelableLoadingDialog()
        initMyCardRcv()
        initDialog()
    }

    override fun getIntentDataFromBase() {
        super.getIntentDataFromBase()
        // A missing extra defaults to true, which shows the back-arrow icon and uses the slide
        // close animation.
        myCardViewModel.updateIsToolbarBackMode(intent.getBooleanExtra("isToolbarBackMode", true))
    }

    //----------------------- ▽ 카드목록 리사이클러뷰 관련 작업 ▽-----------------------------//
    private fun initMyCardRcv() {
        myCardAdapter.setCheckedListener(object : MyCardListAdapter.OnItemCheckedListener {
            override fun onItemChecked() {
                // Adapter 에서 아이템을 선택했을경우 호출됨. isCheckedCardLiveData 와 동일한 내용 관리(삭제수단,실수사용방지)
                myCardViewModel.isCheckedCardLiveData.value = myCardAdapter.isSelectedItem()
            }

            override fun onClickNameChange(cardInfo: ResponseCardInfo, index: Int) {
                try {
                    val dialog = ChangeCardNameBottomSheet().apply {
                        setOnClickListener(object : ChangeCardNameBottomSheet.ClickListener{
                            override fun setOnClickChange(changedName: String) {
                                // Builds a new card object with every field copied except the
                                // name, so only the name differs from the stored card.
                                val changedCardInfo = ResponseCardInfo(
                                    cardInfo.identifier, cardInfo.customerUid, cardInfo.image,
                                    changedName, cardInfo.billingCardKind, cardInfo.logoImgPath,
                                    cardInfo.hexColorCode)
                                // Two positions go to modifyCardInfo: the index counted from the
                                // end and the adapter index. With 4 cards and index 0 they are 3
                                // and 0.
                                myCardViewModel.modifyCardInfo(changedCardInfo, myCardAdapter.cardList.size() - 1 - index, index)
                            }
                        })
                    }
                    // Any exception while building or showing the sheet becomes a toast instead of
                    // a crash.
                    dialog.showDialog(cardInfo.name, supportFragmentManager, "PASSORDER")
                }catch (e : Exception){
                    e.printStackTrace()
                    this@MyPassMoneyBillingCardActivity.showToast("카드 편집기능을 불러오는데 문제가 발생했습니다. 잠시 후 다시 시도해주세요.")
                }
            }
        })
        binding.rcvMyCard.apply {
            adapter = myCardAdapter
        }
        itemTouchHelper.attachToRecyclerView(binding.rcvMyCard)
    }
    //----------------------- △ 카드목록 리사이클러뷰 관련 작업 △-----------------------------//

    private fun initDialog() {
        deleteCardDialog.setOnDialogClickListener(object : PassOrderTwoButtonDialog.ClickListener {
            override fun setOnClickOk(dialog: Dialog) {
                // This runs before removeCheckedItem, so deleteCardList gets the adapter's deleted
                // list before the checked cards leave the adapter.
                myCardViewModel.deleteCardList(myCardAdapter.deletedCardList)
                myCardAdapter.removeCheckedItem()
                // 삭제 후 현재 리스트 갱신 + 입력된 카드 순서에 따른 정렬 API 실행하게 해야함
                myCardViewModel.updatePassmoneyBillingCards(myCardAdapter.cardList.all) // 현재 카드목록은 viewmodel 에 반영(LiveData 데이터 관리를 위함)
                setResult(RESULT_OK)
                sortPassMoneyBillingCardsApi()
                // 삭제 후 버튼상태를 끄기위한 process
                changeCardEditMode(false)
                dialog.dismiss()
            }

            override fun setOnClickCancel(dialog: Dialog) {
                dialog.dismiss()
            }
        })
    }

    /**
     * 현재 보여지는 카드순서를 API 서버에 반영하기 위한 함수(카드수정, 카드삭제)
     */
    private fun sortPassMoneyBillingCardsApi(){
        myCardViewModel.sortingCardListApi(
            myCardAdapter.savedCardList, myCardViewModel.passmoneyBillingCards.value)
    }

    override fun setObserve() {
        super.setObserve()
        myCardViewModel.passmoneyBillingCards.flowWithLifecycle(lifecycle).onEach {
            // 카드 목록 수신 결과 처리
            dismissCancelableLoadingDialog()
            // An empty emission leaves the adapter showing its previous cards, but the loading
            // dialog is still dismissed.
            if (it.isNotEmpty()) {
                Dlog.i("감지된 카드 리스트 : $it")
                myCardAdapter.cardList.set(it.toMutableList()) // 최신 카드목록상태로 최신화
            }
        }.launchIn(lifecycleScope)

        // 체크박스 편집기능의 활성화 여부를 adapter 에 실시간 반영(ⓐ)
        myCardViewModel.editModeLiveData.observe(this){ isEditMode ->
            isEditMode?.let { myCardAdapter.changeEditMode(it) }?:myCardAdapter.changeEditMode(false) // ⓐ에서 null 감지시(종료모드처리) 기본모드로 변경해주는 코드(null 참조예외 상황)
        }
        // api 에러 발생시 에러메시지 접근 방법(ex. 카드 삭제 실패처리시)
        myCardViewModel.apiErrorMessage.observe(this){ errMsg ->
            if (!errMsg.isNullOrBlank()) this.showToast(errMsg)
        }

        /** 카드이름 수정 후 변경된 카드 정보를 전달받게 되는 LiveData 옵저빙 */
        myCardViewModel.changedCardData.observe(this) { pair ->
            pair?.let {
                this.showToast("카드 이름이 변경되었어요"
                )
                // 전달받은 카드정보를 받아 리스트에 업데이트
                myCardAdapter.cardList.changeItem(pair.first, pair.second)
                // 현재 카드목록은 viewmodel 에 반영(LiveData 데이터 관리를 위함)
                myCardViewModel.updatePassmoneyBillingCards(myCardAdapter.cardList.all)
                setResult(RESULT_OK)
                // A rename made outside edit mode only updates the list. In edit mode the current
                // order is also sent and edit mode is closed, which ends any unsaved reordering.
                if (myCardViewModel.editModeLiveData.value == true) {
                    sortPassMoneyBillingCardsApi()
                    // 편집 기능 수정후 버튼상태를 끄기위한 process
                    changeCardEditMode(false)
                }
            }
        }
        /** toolbar 뒤로가기버튼 모드변경시 아이콘 모드도 변경 - 딱 2개의 모드만 있음(창닫기 모드, 뒤로가기 모드) */
        myCardViewModel.isToolbarBackMode.flowWithLifecycle(lifecycle).onEach {
            if (it) binding.btnNavigation.setImageResource(R.drawable.ic_chevron_left_outlined_large)
            else binding.btnNavigation.setImageResource(R.drawable.ic_close_outlined_medium_black)
        }.launchIn(lifecycleScope)
    }

    override fun setClickEvent() {
        super.setClickEvent()
        // The callback is always enabled, so system back and the toolbar button share
        // clickBackPressed. In edit mode the first back leaves edit mode instead of closing.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                clickBackPressed()
            }
        })
        binding.btnNavigation.setOnSingleClickListener {
            clickBackPressed()
        }
        /** 카드목록 수정기능 활성화 버튼 **/
        binding.btnMyCardEdit.setOnSingleClickListener {
            changeCardEditMode(true)
        }
        /** 체크된 카드목록 삭제 메소드 */
        binding.btnEditDelete.setOnSingleClickListener {
            deleteCardDialog.show()
        }
        /** 편집 종료 처리 메소드 */
        binding.btnEditDone.setOnSingleClickListener {
            // 수정된 카드의 순서를 저장 및 api 반영함
            myCardViewModel.updatePassmoneyBillingCards(myCardAdapter.cardList.all) // 현재 카드목록은 viewmodel 에 반영(LiveData 데이터 관리를 위함)
            // A drag only changes the local list. The order reaches the server here, after a
            // delete, or after a rename made in edit mode.
            sortPassMoneyBillingCardsApi()
            setResult(RESULT_OK)
            // 편집 기능 수정후 버튼상태를 끄기위한 process
            changeCardEditMode(false)
        }
    }

    /** 카드목록 편집기능 활성화 */
    private fun changeCardEditMode(isChange: Boolean){
        // Checked state is reset on every mode change, so no selection survives entering or
        // leaving edit mode.
        myCardViewModel.editModeLiveData.value = isChange
        myCardViewModel.isCheckedCardLiveData.value = false
    }

    private fun clickBackPressed() {
        // A null edit state counts as not editing, so back closes the screen.
        if (myCardViewModel.editModeLiveData.value == true) {
            myCardViewModel.editModeLiveData.value = false
            myCardViewModel.isCheckedCardLiveData.value = false
            // 수정 기능 후 모든 사항 해제하기 위해 기존 카드 목록에서 다시 불러와서 적용해야함
            myCardAdapter.resetCardList()
            myCardAdapter.changeEditMode(false)
        } else {
            finish()
            // 뒤로가기 모드일 때만 슬라이드 종료 애니메이션 적용
            if (myCardViewModel.isToolbarBackMode.value) closeActivitySlideAnimation()
        }
    }

    //-------------------- ▽ 리스트 아이템 위치변경을 제어 ▽ -----------------------//
    override fun onStartDrag(viewHolder: RecyclerView.ViewHolder) {
        itemTouchHelper.startDrag(viewHolder)
    }

    override fun moveItem(fromPosition: Int, toPosition: Int): Boolean {
        // Swaps the two entries while dragging; the order is not sent to the server until editing
        // ends.
        myCardAdapter.cardList.switchPosition(fromPosition, toPosition)
        return true
    }
    //-------------------- △ 리스트 아이템 위치변경을 제어 △ -----------------------//
}
