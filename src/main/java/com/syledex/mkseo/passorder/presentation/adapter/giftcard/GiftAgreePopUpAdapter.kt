/*
 * Shows a fixed three-page consent pop-up. Each position maps to its own view type, and each type
 * builds a holder with its own layout. The holders load their images themselves, so binding does
 * no work.
 */
package com.syledex.mkseo.passorder.presentation.adapter.giftcard

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.syledex.mkseo.passorder.databinding.ItemGiftPopUpFirstBinding
import com.syledex.mkseo.passorder.databinding.ItemGiftPopUpSecondBinding
import com.syledex.mkseo.passorder.databinding.ItemGiftPopUpThirdBinding

class GiftAgreePopUpAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Positions 0 and 1 map to ONE and TWO; any other position, here only 2, maps to THREE.
     */
    override fun getItemViewType(position: Int): Int =
        when (position) {
            0 -> Type.ONE.ordinal
            1 -> Type.TWO.ordinal
            else -> Type.THREE.ordinal
        }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder =
        if (viewType == Type.ONE.ordinal) {
            GiftAgreePopUpOneViewHolder(
                ItemGiftPopUpFirstBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else if (viewType == Type.TWO.ordinal) {
            GiftAgreePopUpTwoViewHolder(
                ItemGiftPopUpSecondBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else {
            GiftAgreePopUpThreeViewHolder(
                ItemGiftPopUpThirdBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

    /**
     * Fixed at three pages, one per Type.
     */
    override fun getItemCount(): Int {
        return 3
    }

    /**
     * Left empty because every holder set its image when created and shows no per-position data.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
    }

    enum class Type {
        ONE,
        TWO,
        THREE,
    }
}
