/*
 * Shows question-and-answer entries, each bound by AccountQuestionViewHolder. setItems replaces
 * the list wholesale and notifies a full data change, which rebinds every visible row.
 */
package com.syledex.mkseo.passorder.presentation.adapter.account

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.domain.model.auth.QuestionItem
import com.syledex.mkseo.passorder.databinding.ItemAccountQuestionBinding

class AccountQuestionAdapter: RecyclerView.Adapter<AccountQuestionViewHolder>() {

    private val questionList: MutableList<QuestionItem> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccountQuestionViewHolder {
        return AccountQuestionViewHolder(ItemAccountQuestionBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: AccountQuestionViewHolder, position: Int) {
        holder.onBind(questionList[position])
    }

    override fun getItemCount(): Int {
        return questionList.size
    }


    /**
     * Copies the items into the adapter's own list. An empty list leaves no rows.
     */
    fun setItems(newItems: List<QuestionItem>) {
        questionList.clear()
        questionList.addAll(newItems)
        notifyDataSetChanged()
    }

}
