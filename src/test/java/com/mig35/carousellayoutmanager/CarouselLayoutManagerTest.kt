/*
 * Lays out a horizontal carousel of five 100-pixel items in a 500-pixel list centred on item 2,
 * then checks the post-layout scaling and spacing. The first pass gives the list its width; the
 * listener built from that width is then attached, and a second pass applies it.
 */
package com.mig35.carousellayoutmanager

import android.app.Application
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.core_ui.rcv.layoutmanager.CarouselPostLayoutListener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CarouselLayoutManagerTest {
    @Test
    fun centreItemIsFullSizeAndItsNeighboursShrinkOneSpacingAwayOnEachSide() {
        val context = RuntimeEnvironment.getApplication()
        val recyclerView = RecyclerView(context)
        val parent = FrameLayout(context).apply { addView(recyclerView, FrameLayout.LayoutParams(500, 200)) }
        val carousel = CarouselLayoutManager(RecyclerView.HORIZONTAL, false)
        recyclerView.layoutManager = carousel
        recyclerView.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = 5
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
                object : RecyclerView.ViewHolder(View(parent.context).apply { layoutParams = RecyclerView.LayoutParams(100, 100) }) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                // Tags each view with its position so the assertions can find items 1 to 3.
                holder.itemView.tag = position
            }
        }
        // Set before the first layout, so item 2 is the centred item.
        carousel.scrollToPosition(2)
        layOut(parent)
        // As GiftCardActivity does once the list has its width.
        carousel.setPostLayoutListener(CarouselPostLayoutListener(8f, 0.75f, recyclerView.width, carousel.maxVisibleItems))
        layOut(parent)

        val centre = recyclerView.findViewWithTag<View>(2)
        val before = recyclerView.findViewWithTag<View>(1)
        val after = recyclerView.findViewWithTag<View>(3)
        assertEquals(1f, centre.scaleX)
        // Centred: (500 - 100) / 2 = 200.
        assertEquals(200f, left(centre), 0.5f)
        assertEquals(0.75f, before.scaleX)
        assertEquals(0.75f, after.scaleX)
        // The drawn gap equals the listener's 8f spacing; a 0.75 neighbour is drawn 75 wide, 12.5
        // inside each edge of its frame.
        assertEquals(8f, left(centre) - right(before), 1f)
        assertEquals(8f, left(after) - right(centre), 1f)
    }

    private fun layOut(parent: View) {
        // EXACTLY specs fix the parent at 500 by 200, whatever the children ask for.
        parent.measure(MeasureSpec.makeMeasureSpec(500, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(200, MeasureSpec.EXACTLY))
        parent.layout(0, 0, 500, 200)
    }

    /** Where the scaled, moved child is drawn (scaled about its centre). */
    private fun left(view: View) = view.left + view.translationX + view.width * (1 - view.scaleX) / 2

    /**
     * Drawn width is the frame width times the scale: 100 × 0.75 = 75.
     */
    private fun right(view: View) = left(view) + view.width * view.scaleX
}
