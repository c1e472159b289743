// Stand-in for com.mig35.carousellayoutmanager.CarouselLayoutManager (CarouselLayoutManager
// library, not served by any registry): a RecyclerView layout manager for items of one fixed size.
// The item at the scroll position sits in the middle and up to getMaxVisibleItems() items are laid
// out on each side of it, farther items drawn first. A child d positions from the middle is laid out
// off the centre by a share of the free space on one side: d² up to (1 / max visible items)^(1/3)
// positions, sqrt(d / max visible items) beyond (CarouselPostLayoutListener's translation takes
// exactly that back and sets its own spacing). The PostLayoutListener's ItemTransformation, when
// one is set, comes on top. In a circle layout the items repeat without end.
package com.mig35.carousellayoutmanager;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class CarouselLayoutManager extends RecyclerView.LayoutManager {
    public abstract static class PostLayoutListener {
        public abstract ItemTransformation transformChild(View child, float itemPositionToCenterDiff, int orientation);
    }

    private static final int MAX_VISIBLE_ITEMS = 2;

    private final int orientation;
    private boolean circleLayout;
    private PostLayoutListener postLayoutListener;
    /** The width (horizontal) or height (vertical) of an item, from the first one. */
    private int itemSize;
    /** Pixels scrolled along the axis; item i is in the middle at i * itemSize. */
    private int scrollOffset;
    private int pendingPosition = RecyclerView.NO_POSITION;

    public CarouselLayoutManager(int orientation, boolean circleLayout) {
        this.orientation = orientation;
        this.circleLayout = circleLayout;
    }

    public int getMaxVisibleItems() {
        return MAX_VISIBLE_ITEMS;
    }

    public void setCircleLayout(boolean circleLayout) {
        if (this.circleLayout == circleLayout) return;
        this.circleLayout = circleLayout;
        requestLayout();
    }

    public void setPostLayoutListener(PostLayoutListener postLayoutListener) {
        this.postLayoutListener = postLayoutListener;
        requestLayout();
    }

    int getOrientation() {
        return orientation;
    }

    /** Pixels to scroll to bring the nearest item to the middle. */
    int getOffsetToCenterItem() {
        if (itemSize <= 0) return 0;
        return Math.round((float) scrollOffset / itemSize) * itemSize - scrollOffset;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public boolean canScrollHorizontally() {
        return orientation == RecyclerView.HORIZONTAL;
    }

    @Override
    public boolean canScrollVertically() {
        return orientation == RecyclerView.VERTICAL;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        int itemCount = state.getItemCount();
        if (itemCount == 0) {
            removeAndRecycleAllViews(recycler);
            return;
        }
        detachAndScrapAttachedViews(recycler);
        View first = recycler.getViewForPosition(0);
        addView(first);
        measureChildWithMargins(first, 0, 0);
        itemSize = orientation == RecyclerView.HORIZONTAL
                ? getDecoratedMeasuredWidth(first) : getDecoratedMeasuredHeight(first);
        detachAndScrapView(first, recycler);
        if (pendingPosition != RecyclerView.NO_POSITION) {
            scrollOffset = pendingPosition * itemSize;
            pendingPosition = RecyclerView.NO_POSITION;
        }
        scrollOffset = limit(scrollOffset, itemCount);
        fill(recycler, itemCount);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dx, recycler, state);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dy, recycler, state);
    }

    @Override
    public void scrollToPosition(int position) {
        if (itemSize > 0) {
            scrollOffset = position * itemSize;
        } else {
            pendingPosition = position;
        }
        requestLayout();
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        int itemCount = state.getItemCount();
        if (itemSize <= 0 || itemCount == 0) {
            scrollToPosition(position);
            return;
        }
        int distance = position * itemSize - scrollOffset;
        if (circleLayout) {
            // The shorter way round.
            int total = itemCount * itemSize;
            distance = Math.floorMod(distance + total / 2, total) - total / 2;
        }
        if (orientation == RecyclerView.HORIZONTAL) {
            recyclerView.smoothScrollBy(distance, 0);
        } else {
            recyclerView.smoothScrollBy(0, distance);
        }
    }

    private int scrollBy(int delta, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int itemCount = state.getItemCount();
        if (itemCount == 0 || itemSize <= 0) return 0;
        int target = limit(scrollOffset + delta, itemCount);
        int consumed = circleLayout ? delta : target - scrollOffset;
        scrollOffset = target;
        fill(recycler, itemCount);
        return consumed;
    }

    /** Without a circle the offset stays between the first and the last item; with one it wraps. */
    private int limit(int offset, int itemCount) {
        if (circleLayout) {
            return itemSize > 0 ? Math.floorMod(offset, itemCount * itemSize) : 0;
        }
        return Math.max(0, Math.min(offset, (itemCount - 1) * itemSize));
    }

    private void fill(RecyclerView.Recycler recycler, int itemCount) {
        detachAndScrapAttachedViews(recycler);
        float center = itemSize > 0 ? (float) scrollOffset / itemSize : 0f;
        int middle = Math.round(center);
        // A circle shows each item once, so it reaches no farther than half the items.
        int reach = circleLayout ? Math.min(MAX_VISIBLE_ITEMS, (itemCount - 1) / 2) : MAX_VISIBLE_ITEMS;
        List<Integer> order = new ArrayList<>();
        for (int i = middle - reach; i <= middle + reach; i++) {
            order.add(i);
        }
        order.sort((a, b) -> Float.compare(Math.abs(b - center), Math.abs(a - center)));
        for (int i : order) {
            int position = circleLayout ? Math.floorMod(i, itemCount) : i;
            if (position < 0 || position >= itemCount) continue;
            View child = recycler.getViewForPosition(position);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            int width = getDecoratedMeasuredWidth(child);
            int height = getDecoratedMeasuredHeight(child);
            int left = (getWidth() - width) / 2;
            int top = (getHeight() - height) / 2;
            if (orientation == RecyclerView.HORIZONTAL) {
                left += offsetFromCenter(i - center, getWidth() - width);
            } else {
                top += offsetFromCenter(i - center, getHeight() - height);
            }
            layoutDecoratedWithMargins(child, left, top, left + width, top + height);
            transform(child, i - center);
        }
        for (RecyclerView.ViewHolder holder : new ArrayList<>(recycler.getScrapList())) {
            recycler.recycleView(holder.itemView);
        }
    }

    /** Whole pixels from the centre for an item itemPositionToCenterDiff positions from the middle. */
    private int offsetFromCenter(float itemPositionToCenterDiff, int freeSpace) {
        float diff = Math.abs(itemPositionToCenterDiff);
        double share = diff > Math.pow(1.0 / MAX_VISIBLE_ITEMS, 1.0 / 3)
                ? Math.sqrt(diff / MAX_VISIBLE_ITEMS) : (double) diff * diff;
        return (int) Math.signum(itemPositionToCenterDiff) * (int) (freeSpace / 2 * share);
    }

    private void transform(View child, float itemPositionToCenterDiff) {
        ItemTransformation transformation = postLayoutListener != null
                ? postLayoutListener.transformChild(child, itemPositionToCenterDiff, orientation)
                : new ItemTransformation(1f, 1f, 0f, 0f);
        child.setScaleX(transformation.scaleX);
        child.setScaleY(transformation.scaleY);
        child.setTranslationX(transformation.translationX);
        child.setTranslationY(transformation.translationY);
    }
}
