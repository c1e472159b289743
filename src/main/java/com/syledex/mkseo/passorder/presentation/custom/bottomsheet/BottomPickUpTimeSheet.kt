/*
 * Shows a bottom sheet of eight pick-up time buttons and activates those whose position lies in
 * the store's minimum-to-maximum index range. A tap reports the button's position to a registered
 * listener and closes the sheet. The caller builds the sheet with a store and may call
 * selectPickUpTime and setOnPickUpTimeClickListener before showing it. onCreateView then marks the
 * buttons, and onViewCreated wires the taps.
 */
package com.syledex.mkseo.passorder.presentation.custom.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ralrarix.domain.serialized.store.ResponseStore
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.databinding.DialogBottomReceiveTimeBinding

class BottomPickUpTimeSheet() : BottomSheetDialogFragment() {
    // The store is kept in arguments, so the system can re-create the sheet with it.
    constructor(storeInfo: ResponseStore) : this() { arguments = bundleOf("storeInfo" to storeInfo) }
    /**
     * Read from the arguments on each access, so requireArguments throws if the sheet was built
     * with the empty constructor and no arguments were set.
     */
    private val storeInfo get() = requireArguments().getSerializable("storeInfo") as ResponseStore
    private lateinit var binding: DialogBottomReceiveTimeBinding
    private var clickListener: ClickListener? = null
    /**
     * A value of -1 means no button is preselected; any other value must be 0 to 7 to index the
     * button array.
     */
    private var selectedIndex = -1


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogBottomReceiveTimeBinding.inflate(inflater, container, false)

        displayPickUpRadio()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.layoutReceiveTime.apply {
            // Each button reports its zero-based position, so rad1 gives 0 and rad8 gives 7,
            // whether or not it was activated.
            rad1.setOnClickListener {
                clickListener?.setOnClickItem(0)
                dismiss()
            }
            rad2.setOnClickListener {
                clickListener?.setOnClickItem(1)
                dismiss()
            }
            rad3.setOnClickListener {
                clickListener?.setOnClickItem(2)
                dismiss()
            }
            rad4.setOnClickListener {
                clickListener?.setOnClickItem(3)
                dismiss()
            }
            rad5.setOnClickListener {
                clickListener?.setOnClickItem(4)
                dismiss()
            }
            rad6.setOnClickListener {
                clickListener?.setOnClickItem(5)
                dismiss()
            }
            rad7.setOnClickListener {
                clickListener?.setOnClickItem(6)
                dismiss()
            }
            rad8.setOnClickListener {
                clickListener?.setOnClickItem(7)
                dismiss()
            }
        }
    }

    private fun displayPickUpRadio() {
        val pickUpListView = arrayOf(
            binding.layoutReceiveTime.rad1,
            binding.layoutReceiveTime.rad2,
            binding.layoutReceiveTime.rad3,
            binding.layoutReceiveTime.rad4,
            binding.layoutReceiveTime.rad5,
            binding.layoutReceiveTime.rad6,
            binding.layoutReceiveTime.rad7,
            binding.layoutReceiveTime.rad8,
        )

        val minIndex = storeInfo.getMinimumPickUptimeIndex()
        val maxIndex = storeInfo.getMaximumPickUptimeIndex()
        // Both ends are inclusive: a minimum of 2 and a maximum of 4 activate rad3, rad4 and rad5.
        val enableRange = minIndex..maxIndex


        // Buttons outside the range are set not activated; if the minimum exceeds the maximum, the
        // range is empty and no button is activated.
        repeat(8) {
            pickUpListView[it].isActivated = enableRange.contains(it)
        }

        if(selectedIndex != -1) {
            pickUpListView[selectedIndex].isSelected = true
        }
    }

    /**
     * Takes effect only if called before the view is created, because displayPickUpRadio reads the
     * index once, in onCreateView.
     */
    fun selectPickUpTime(index: Int) {
        selectedIndex = index
    }

    fun setOnPickUpTimeClickListener(l: ClickListener) {
        clickListener = l
    }




    /**
     * Implemented by the host to receive the zero-based position of the tapped button.
     */
    interface ClickListener {
        fun setOnClickItem(index: Int)
    }
}
