/*
 * Runs a screen where saved locations can be reordered by dragging, checked and deleted, or
 * renamed, and then either saved or abandoned. The adapter holds the working list in
 * locationDiffUtil. After each move or deletion a copy of that list is written into the view
 * model's LiveData, and the observer feeds it back into the adapter. The done button runs two
 * view-model steps and returns RESULT_OK. Back press and the toolbar cancel button both go through
 * checkDifferenceAndFinish.
 */
package com.syledex.mkseo.passorder.presentation.ui.locationselect

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.core_ui.base.ToolbarMode
import com.ralrarix.core_ui.dialog.PassOrderTwoButtonDialog
import com.ralrarix.domain.room.SaveLocalData
import com.ralrarix.feature.location.bottomsheet.LocationNicknameInputBottomSheet
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.databinding.ActivityLocationListBinding
import com.syledex.mkseo.passorder.domain.listener.RcvItemTouchHelper
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener
import com.syledex.mkseo.passorder.presentation.adapter.locationselect.LocationListAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LocationListActivity :
    Hilt_LocationListActivity<ActivityLocationListBinding>(R.layout.activity_location_list),
    LocationListAdapter.OnStartDragListener {

    private val locationListViewModel: LocationListViewModel by viewModels()

    /**
     * Lazy because the adapter takes this activity as its drag listener. It is first built when
     * setRcv runs.
     */
    private val locationListAdapter: LocationListAdapter by lazy {
        LocationListAdapter(this)
    }

    /**
     * Built around the same adapter, so drag gestures act on the adapter's list. Being lazy, one
     * instance is shared by the attach in setRcv and by onStartDrag.
     */
    private val itemTouchHelper: ItemTouchHelper by lazy {
        ItemTouchHelper(RcvItemTouchHelper(locationListAdapter))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets data-binding expressions in the layout observe LiveData for as long as this
        // activity is alive.
        binding.lifecycleOwner = this

        // The callback is created enabled, so system back never finishes directly and always runs
        // the unsaved-change check first.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    checkDifferenceAndFinish()
                }
            }
        )

        binding.toolbarLocation.initAsBaseToolbar(ToolbarMode.Cancel
        ) {
            checkDifferenceAndFinish()
        }
        setRcv()
    }

    /**
     * Finishes at once when the view model reports no difference. Otherwise a two-button dialog is
     * shown: OK finishes and drops the edits, and cancel only dismisses the dialog so editing can
     * continue.
     */
    private fun checkDifferenceAndFinish() {
        // 변경 분 체크
        if (locationListViewModel.checkIsDifferenceMade()) {
            val passOrderDialog = PassOrderTwoButtonDialog(this, "위치 편집 취소", "편집을 취소하시겠습니까?\n저장하지 않은 내용은 사라집니다")
            passOrderDialog.setOnDialogClickListener(object : PassOrderTwoButtonDialog.ClickListener {
                override fun setOnClickOk(dialog: Dialog) {
                    finish()
                }

                override fun setOnClickCancel(dialog: Dialog) {
                    passOrderDialog.dismiss()
                }
            })
            passOrderDialog.show()
        } else {
            finish()
        }
    }

    override fun setClickEvent() {
        super.setClickEvent()
        binding.btnEditDelete.setOnSingleClickListener {
            // 삭제버튼
            if (locationListAdapter.isSelectedItem()) {
                // Deletion happens only when at least one row is checked. The remaining list is
                // then copied into the LiveData so the view model sees the removal.
                locationListAdapter.removeCheckedItem()
                locationListViewModel.apply {
                    getLocationList().value = locationListAdapter.locationDiffUtil.getAllCopy()
                }
            }
        }

        binding.btnEditDone.setOnSingleClickListener {
            // 완료버튼
            locationListViewModel.checkLocalCurrentLocationChangeThenChange()
            locationListViewModel.setAllLocalListInRoom()
            setResult(RESULT_OK, Intent())
            finish()
        }
    }

    override fun setObserve() {
        super.setObserve()
        locationListViewModel.getLocationList().observe(this) {
            // Each emitted list replaces the adapter's data. Because moves and deletions write a
            // copy back, the adapter receives its own edited list again.
            locationListAdapter.locationDiffUtil.set(it)
        }
    }

    private fun setRcv() {
        locationListAdapter.setCheckedListener(object : LocationListAdapter.OnItemCheckedListener {
            override fun onItemChecked() {
                // Keeps the delete button enabled exactly while at least one row is checked,
                // re-evaluated after every check toggle.
                setBtnDeleteTextStyle(locationListAdapter.isSelectedItem())
            }
        })

        locationListAdapter.setItemMovedListener(object : LocationListAdapter.OnItemMovedListener {
            override fun onItemMoved() {
                // Writes the reordered list back so the view model's comparison and saving use the
                // new order.
                locationListViewModel.getLocationList().value = locationListAdapter.locationDiffUtil.getAllCopy()
            }
        })

        locationListAdapter.setItemClickListener(object : LocationListAdapter.OnItemClickListener {
            override fun onEditNicknameClick(saveLocalData: SaveLocalData, position: Int) {
                LocationNicknameInputBottomSheet().apply{
                    setOnClickListener(object: LocationNicknameInputBottomSheet.OnClickListener{
                        override fun onCompleteBtnClick(result: String?) {
                            // A null or blank result leaves the nickname unchanged. Otherwise the
                            // item object is edited in place and only that row is redrawn.
                            if(!result.isNullOrBlank()){
                                saveLocalData.localNickName = result
                                locationListAdapter.notifyItemChanged(position)
                            }
                        }
                    })
                }.show(supportFragmentManager, "")
            }
        })

        binding.rcvLocation.adapter = locationListAdapter
        itemTouchHelper.attachToRecyclerView(binding.rcvLocation)
    }

    private fun setBtnDeleteTextStyle(isEnabled: Boolean) {
        binding.btnEditDelete.isEnabled = isEnabled
    }

    /**
     * Called by the adapter to start a drag for the touched row through the shared
     * ItemTouchHelper.
     */
    override fun onStartDrag(viewHolder: RecyclerView.ViewHolder) {
        itemTouchHelper.startDrag(viewHolder)
    }
}
