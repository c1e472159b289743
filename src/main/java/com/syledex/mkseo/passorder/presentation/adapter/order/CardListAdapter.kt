/*
 * Shows card entries in a RecyclerView, inflating one ItemCardListBinding per row and taking the
 * row count and items from the CardListDiffUtil holder. Each row's image click goes to one of two
 * optional listeners. Rows with a blank identifier get a bundled drawable chosen by their name,
 * and one of those names starts card registration instead of selecting a card.
 */
package com.syledex.mkseo.passorder.presentation.adapter.order

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.ralrarix.core.common.util.Dlog
import com.ralrarix.domain.serialized.card.ResponseCardInfo
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.data.entity.diffutil.CardListDiffUtil
import com.syledex.mkseo.passorder.databinding.ItemCardListBinding

class CardListAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Built with this adapter as its argument. getItemCount and onBindViewHolder take the count
     * and rows only from its size() and get(position).
     */
    var cardList: CardListDiffUtil = CardListDiffUtil(this)

    /**
     * Both listeners are nullable and called through safe calls, so row clicks do nothing until a
     * setter runs. Each setter replaces the earlier listener.
     */
    private var selectCardListener: SelectCardListener? = null
    private var addCardListener: AddCardListener? = null

    interface SelectCardListener {
        fun setSelectCard(cardInfo: ResponseCardInfo, index: Int)
    }

    interface AddCardListener {
        /**
         * Receives the row's binding rather than a card, so the handler works with that row's
         * views.
         */
        fun setOnAddCard(binding: ItemCardListBinding)
    }


    /**
     * Declared inner so its click handlers read the adapter's listener fields when clicked, not
     * when bound.
     */
    inner class CarListViewHolder(private val binding: ItemCardListBinding): RecyclerView.ViewHolder(binding.root) {
        fun onBind(data: ResponseCardInfo) {
            binding.data = data
            // A blank identifier means the image comes from a drawable picked by exact match on
            // name. For example, a name equal to the third literal loads img_add_card and routes
            // clicks to addCardListener instead of selection.
            if(data.identifier.isBlank()) {
                when (data.name) {
                    "삼성페이" -> {
                        Glide.with(binding.root).load(R.drawable.samsung_pay)
                            .into(binding.imgCard)
                        binding.imgCard.setOnClickListener {
                            // bindingAdapterPosition is read at click time, so the index passed is
                            // the row's position at that moment, not at bind time.
                            selectCardListener?.setSelectCard(data, bindingAdapterPosition)
                        }
                    }

                    "카카오페이" -> {
                        Glide.with(binding.root).load(R.drawable.img_kakaocard_fill_yellow_500)
                            .into(binding.imgCard)
                        binding.imgCard.setOnClickListener {
                            selectCardListener?.setSelectCard(data, bindingAdapterPosition)
                        }
                    }

                    "카드 등록하기" -> {
                        Glide.with(binding.root).load(R.drawable.img_add_card)
                            .into(binding.imgCard)
                        binding.imgCard.setOnClickListener {
                            Dlog.i("카드등록 클릭 감지")
                            addCardListener?.setOnAddCard(binding)
                        }
                    }
                }
            }else {
                binding.imgCard.setOnClickListener {
                    selectCardListener?.setSelectCard(data, bindingAdapterPosition)
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = ItemCardListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CarListViewHolder(binding)
    }

    override fun getItemCount(): Int = cardList.size()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // viewType is ignored and only CarListViewHolder is ever created, so this check always
        // passes.
        if(holder is CarListViewHolder)
            holder.onBind(cardList.get(position))
    }

    fun setAddCardListener(listener: AddCardListener) {
        addCardListener = listener
    }

    fun setSelectCardListener(listener: SelectCardListener) {
        selectCardListener = listener
    }
}
