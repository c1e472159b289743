/*
 * Shows saved locations as rows that can be checked for deletion and reordered by dragging, with
 * all row data held in SaveLocalDiffUtil. The adapter and its inner view holders share
 * deletedItem: each checkbox toggle adds or removes its row's data there, binding reads it back to
 * restore the check mark, and removeCheckedItem drops those rows from the list. Touching a row's
 * move handle asks OnStartDragListener to start a drag, and each move step reorders the data and
 * tells OnItemMovedListener. The click listener is captured when a holder is created, so set it
 * before rows appear.
 */
package com.syledex.mkseo.passorder.presentation.adapter.locationselect

import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.domain.room.SaveLocalData
import com.syledex.mkseo.passorder.data.entity.diffutil.SaveLocalDiffUtil
import com.syledex.mkseo.passorder.databinding.ListItemLocationBinding
import com.syledex.mkseo.passorder.domain.listener.RcvItemTouchHelper
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener

class LocationListAdapter(private val onStartDragListener: OnStartDragListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), RcvItemTouchHelper.OnItemTouchListener {
    /**
     * Holds the row data that size, get, switchPosition and removeForItem work on; it is built
     * with this adapter.
     */
    var locationDiffUtil: SaveLocalDiffUtil = SaveLocalDiffUtil(this)
    /**
     * Rows whose checkbox is checked; contains and remove match items through SaveLocalData
     * equality.
     */
    val deletedItem: MutableList<SaveLocalData> = ArrayList()
    private var checkedListener: OnItemCheckedListener?= null //선택된 아이템 확인 리스너
    private var itemClickListener: OnItemClickListener?= null //아이템 클릭 리스너
    private var itemMovedListener: OnItemMovedListener?= null

    // 선택된 리스트 데이터 삭제
    fun removeCheckedItem() {
        // Clearing after removal means every row rebinds unchecked in the full refresh below.
        locationDiffUtil.removeForItem(deletedItem)
        deletedItem.clear()
        notifyDataSetChanged()
    }

    /**
     * True when at least one row is checked.
     */
    fun isSelectedItem(): Boolean {
        return deletedItem.isNotEmpty()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // itemClickListener is copied into the holder here, so holders created earlier keep the
        // listener that was set at that moment, possibly null.
        return LocationListViewHolder(
            ListItemLocationBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            onStartDragListener,
            itemClickListener
        )
    }

    override fun getItemCount(): Int {
        return locationDiffUtil.size()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only LocationListViewHolder is bound; any other holder type is left untouched.
        when(holder) {
            is LocationListViewHolder -> holder.onBind(locationDiffUtil.get(position), checkedListener)
        }
    }

    /**
     * Swaps the data at the two positions and always accepts the move by returning true.
     */
    override fun moveItem(fromPosition: Int, toPosition: Int): Boolean {
        // 데이터 리스트 자체 순서 이동
        locationDiffUtil.switchPosition(fromPosition, toPosition)

        itemMovedListener?.onItemMoved()

        return true
    }

    /**
     * Inner so each holder can read and change the adapter's deletedItem.
     */
    inner class LocationListViewHolder(private val binding: ListItemLocationBinding,
                                       private val onStartDragListener: OnStartDragListener,
                                       private val onItemClickListener: OnItemClickListener?):
        RecyclerView.ViewHolder(binding.root), GestureDetector.OnGestureListener {
        /**
         * Receives the move handle's touch events through the touch listener set in onBind.
         */
        private val gestureDetector = GestureDetector(itemView.context, this)
        var saveLocalData: SaveLocalData?= null  // 바인딩된 데이터

        init { //뷰홀더 초기화 시 닉네임 수정 버튼 클릭 리스너 등록
            binding.imgLocationNicknameEdit.setOnSingleClickListener { //닉네임 수정해야 될때 onItemClickListener 위로 전달
                // Before the first bind saveLocalData is null, so a click then does nothing.
                saveLocalData?.let { data ->
                    onItemClickListener?.onEditNicknameClick(data, bindingAdapterPosition)
                }
            }
        }

        fun onBind(data: SaveLocalData, checkedListener: OnItemCheckedListener?) { //viewHolder onBind 메소드, 바인딩 정보 등록
            saveLocalData = data

            binding.setLocationData(data)

            // 재사용된 뷰홀더의 이전 리스너가 호출되지 않도록 해제
            binding.checkLocationItem.setOnCheckedChangeListener(null)
            // Restores the check state from deletedItem, so a recycled row shows its own item's
            // state rather than the previous one's.
            binding.checkLocationItem.isChecked = deletedItem.contains(data)

            binding.imgMove.setOnTouchListener {
                    _, event -> //view 사용하지 않으므로 _
                gestureDetector.onTouchEvent(event)
            }

            binding.checkLocationItem.apply {
                setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked) {
                        // The contains guards keep deletedItem free of duplicates.
                        if (!deletedItem.contains(data)){
                            deletedItem.add(data)
                        }
                    } else {
                        if (deletedItem.contains(data)){
                            deletedItem.remove(data)
                        }
                    }
                    // Runs after deletedItem is updated, so the listener can call isSelectedItem
                    // and see the new state.
                    checkedListener?.onItemChecked()
                }
            }
        }

        override fun onDown(e: MotionEvent): Boolean {
            onStartDragListener.onStartDrag(this) //onDown 될 때 드래그 시작
            return false
        }

        /**
         * The remaining gesture callbacks do nothing and report the event as unhandled.
         */
        override fun onShowPress(e: MotionEvent) {
        }

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            return false
        }

        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            return false
        }

        override fun onLongPress(e: MotionEvent) {
        }

        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            return false
        }
    }

    /**
     * Read at every bind, so a newly set listener applies to rows bound after the call.
     */
    fun setCheckedListener(l: OnItemCheckedListener) {
        this.checkedListener = l
    }
    fun setItemClickListener(l: OnItemClickListener) { //아이템 클릭 등록
        this.itemClickListener = l
    }
    fun setItemMovedListener(l: OnItemMovedListener) {
        this.itemMovedListener = l
    }
    interface OnStartDragListener {
        fun onStartDrag(viewHolder: RecyclerView.ViewHolder)
    }
    interface OnItemClickListener {
        fun onEditNicknameClick(saveLocalData: SaveLocalData, position: Int)
    }
    interface OnItemMovedListener {
        fun onItemMoved()
    }
    /**
     * A fun interface, so a Kotlin lambda can be passed to setCheckedListener.
     */
    fun interface OnItemCheckedListener {
        fun onItemChecked()
    }
}
