/*
 * Shows the members of a shared order as rows in a RecyclerView, with the member list and its
 * count held by sharingMemberDiffUtil. Each row shows the member's display name, and one of two
 * layouts depending on the adapter-wide showMenu flag. With showMenu on, the member's foods are
 * inflated as child rows into layoutMenu from a Main-dispatcher coroutine. With it off, a check
 * icon shows whether the member has a food list. Every bind cancels the holder's previous menu job
 * and clears layoutMenu first, so a recycled row never keeps or adds to another member's entries.
 */
package com.syledex.mkseo.passorder.presentation.adapter.order

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.domain.enumset.cup.EnumCupType
import com.ralrarix.domain.serialized.sharingmenu.SharingMember
import com.syledex.mkseo.passorder.data.entity.diffutil.SharingMemberDiffUtil
import com.syledex.mkseo.passorder.databinding.ItemSharingMemberBinding
import com.syledex.mkseo.passorder.databinding.ItemSharingMemberMenuBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SharingMenuMemberAdapter(
    private val showMenu: Boolean = false
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Source of getItemCount and of the item bound at each position; it is built with a reference
     * to this adapter.
     */
    var sharingMemberDiffUtil = SharingMemberDiffUtil(this)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            ItemSharingMemberBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SharingMenuMemberViewHolder(binding)
    }

    override fun getItemCount(): Int = sharingMemberDiffUtil.size()


    /**
     * The safe cast skips any other holder type, though onCreateViewHolder only creates
     * SharingMenuMemberViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? SharingMenuMemberViewHolder)?.onBind(
            sharingMemberDiffUtil.get(position),
            showMenu
        )
    }

    class SharingMenuMemberViewHolder(val binding: ItemSharingMemberBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Coroutine that fills layoutMenu for the current bind; it is kept so the next bind can
         * cancel an unfinished fill.
         */
        private var menuJob: Job? = null

        fun onBind(data: SharingMember, showMenu: Boolean) {
            binding.data = data
            // The host always gets the fixed label whatever its name; other members show their
            // name, or their phone when the name is null.
            binding.txtName.text = if (data.name == null) if (data.hosting) "나" else data.phone
            else if (data.hosting) "나" else data.name

            // This must run before either branch, or a recycled row would add this member's foods
            // after the previous member's.
            menuJob?.cancel()
            binding.layoutMenu.removeAllViews()
            if (showMenu) {
                binding.layoutMenu.visibility = View.VISIBLE
                binding.lineBottom.visibility = View.VISIBLE
                binding.imgCheck.visibility = View.GONE

                // A null food list is treated as empty, so the menu area shows no child rows.
                displayMenu(data.food ?: listOf())
            } else {
                binding.layoutMenu.visibility = View.GONE
                binding.lineBottom.visibility = View.GONE
                // The check shows for any non-null food list, even an empty one.
                binding.imgCheck.visibility = if (data.food == null) View.GONE else View.VISIBLE
            }
        }

        private fun displayMenu(sharingFood: List<SharingMember.SharingFood>) {
            // Leaves menuJob pointing at the already-cancelled previous job.
            if (sharingFood.isEmpty()) return

            // The scope is created here, not tied to the view, so cancellation comes only from the
            // next onBind.
            menuJob = CoroutineScope(Dispatchers.Main).launch {
                sharingFood.forEach { food ->
                    val menuBinding = ItemSharingMemberMenuBinding.inflate(
                        LayoutInflater.from(
                            binding.root.context
                        )
                    )
                    val builder = StringBuilder()
                    menuBinding.txtMenuTitle.text = food.name
                    menuBinding.txtMenuCount.text = food.count.toString() + "개"

                    val categories = food.foodOptionCategories
                    val cups = food.cups

                    // The option line is shown when there is a cup or at least one option
                    // category; a category list with no option names and no cup gives a visible
                    // but empty line.
                    if ((categories != null && categories.isNotEmpty()) || food.cups != null) {
                        cups?.let {
                            builder.append(
                                if (cups.disposableKind == EnumCupType.DISPOSABLE.ordinal) "일회용컵 보증금" else "개인컵"
                            )
                            // The separator follows the cup label only when options follow, e.g.
                            // cup plus options A and B gives "cup label/A/B".
                            if (categories != null && categories.isNotEmpty()) builder.append("/")
                        }
                        categories?.forEach { category ->
                            category.foodOptions?.let { options ->
                                options.map { it.name }.forEach { name ->
                                    builder.append(name)
                                    // Every option name gets a trailing "/", so the last one must
                                    // be removed after the loop.
                                    builder.append("/")
                                }
                            }
                        }
                        // Drop the trailing separator
                        if (builder.endsWith("/")) builder.deleteCharAt(builder.length - 1)
                        menuBinding.txtOption.text = builder.toString()
                        menuBinding.txtOption.visibility = View.VISIBLE
                    } else {
                        menuBinding.txtOption.text = ""
                        menuBinding.txtOption.visibility = View.GONE
                    }

                    try {
                        if (menuBinding.root.parent != null) (binding.root.parent as? ViewGroup)?.removeView(
                            menuBinding.root
                        )
                        // An exception while adding is printed and only that food is skipped; the
                        // loop goes on to the next one.
                        binding.layoutMenu.addView(menuBinding.root)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
            }
        }

    }
}
