/*
 * Places RecyclerView items in wrapping rows. measureAll computes a frame for every item up front,
 * and fill attaches only the frames that meet the viewport. Frames are in content coordinates,
 * padding included; scrollOffset shifts them to the screen and stays within
 * 0..contentHeight-height. A structure, item count or width change triggers a re-measure, while
 * scrolling only re-runs fill. Instances come from newBuilder.
 */
package com.dranerio.home.ui.widget.chipslayoutmanager

import android.content.Context
import android.graphics.PointF
import android.graphics.Rect
import android.view.Gravity
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

/**
 * Flow layout: items fill rows left to right, wrapping at the width, after maxViewsInRow items or
 * after an item the row breaker marks; rows stack and scroll vertically. Item sizes are measured
 * once per data-set change, so item updates of the same size only re-lay out the visible rows.
 */
class ChipsLayoutManager private constructor(private val context: Context) : RecyclerView.LayoutManager(),
    RecyclerView.SmoothScroller.ScrollVectorProvider {

    /**
     * Only its vertical bits are read, in alignRow; horizontal gravity has no effect.
     */
    private var childGravity = Gravity.TOP
    private var scrollingEnabled = true
    /**
     * Even 0 or a negative value allows one item per row, because a break needs i > rowStart.
     */
    private var maxViewsInRow = Int.MAX_VALUE
    private var rowBreaker: (Int) -> Boolean = { false }

    /**
     * One rect per adapter position, margins included; its size is also the item count at the last
     * measure.
     */
    private val frames = ArrayList<Rect>()
    private var contentHeight = 0
    private var layoutWidth = 0
    private var scrollOffset = 0

    override fun generateDefaultLayoutParams() =
        RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        // With no items, every view is dropped and frames cleared, so the next non-empty layout
        // re-measures from offset 0.
        if (state.itemCount == 0) {
            removeAndRecycleAllViews(recycler)
            frames.clear()
            contentHeight = 0
            scrollOffset = 0
            return
        }
        // Content changes of unchanged structure keep the old frames, while a new width reflows
        // every row.
        if (state.didStructureChange() || frames.size != state.itemCount || layoutWidth != width) {
            detachAndScrapAttachedViews(recycler)
            measureAll(recycler, state.itemCount)
        }
        // Clamped again because the content may have shrunk below the old offset.
        scrollOffset = scrollOffset.coerceIn(0, maxOffset())
        fill(recycler)
    }

    /**
     * Each view is fetched, bound and measured, then scrapped, so every item is bound once even
     * far off screen.
     */
    private fun measureAll(recycler: RecyclerView.Recycler, count: Int) {
        frames.clear()
        layoutWidth = width
        val right = width - paddingRight
        var x = paddingLeft
        var y = paddingTop
        var rowStart = 0
        var rowHeight = 0
        var breakHere = false
        for (i in 0 until count) {
            val view = recycler.getViewForPosition(i)
            addView(view)
            measureChildWithMargins(view, 0, 0)
            val lp = view.layoutParams as RecyclerView.LayoutParams
            val w = getDecoratedMeasuredWidth(view) + lp.leftMargin + lp.rightMargin
            val h = getDecoratedMeasuredHeight(view) + lp.topMargin + lp.bottomMargin
            detachAndScrapView(view, recycler)
            // Example: width 300, no padding, widths 120, 120, 100. The third item gives 240 + 100
            // > 300, so it opens row 2 at the first row's height. Because of i > rowStart, an item
            // wider than the row still sits alone on a row.
            if (i > rowStart && (breakHere || x + w > right || i - rowStart >= maxViewsInRow)) {
                alignRow(rowStart, i, rowHeight)
                y += rowHeight
                x = paddingLeft
                rowStart = i
                rowHeight = 0
            }
            frames.add(Rect(x, y, x + w, y + h))
            x += w
            rowHeight = maxOf(rowHeight, h)
            // Recorded after item i is placed, so the breaker's answer applies to the item after
            // it.
            breakHere = rowBreaker(i)
        }
        alignRow(rowStart, count, rowHeight)
        contentHeight = y + rowHeight + paddingBottom
    }

    // Places the items of a row by the vertical part of childGravity.
    private fun alignRow(from: Int, to: Int, rowHeight: Int) {
        for (i in from until to) {
            val r = frames[i]
            val dy = when (childGravity and Gravity.VERTICAL_GRAVITY_MASK) {
                // Example: a row 40 high with a 30-high item gives dy 5 centered and 10 at the
                // bottom.
                Gravity.CENTER_VERTICAL -> (rowHeight - r.height()) / 2
                Gravity.BOTTOM -> rowHeight - r.height()
                else -> 0
            }
            r.offset(0, dy)
        }
    }

    private fun fill(recycler: RecyclerView.Recycler) {
        // Everything is scrapped first; getViewForPosition then takes the views still visible back
        // out of the scrap.
        detachAndScrapAttachedViews(recycler)
        for (i in frames.indices) {
            val r = frames[i]
            // Skips frames wholly above or below the viewport; a frame that only touches an edge
            // is skipped too.
            if (r.bottom - scrollOffset <= 0 || r.top - scrollOffset >= height) continue
            val view = recycler.getViewForPosition(i)
            addView(view)
            measureChildWithMargins(view, 0, 0)
            layoutDecoratedWithMargins(view, r.left, r.top - scrollOffset, r.right, r.bottom - scrollOffset)
        }
        // Views left in the scrap after a scroll are ours to recycle.
        recycler.scrapList.toList().forEach { recycler.recycleView(it.itemView) }
    }

    private fun maxOffset() = (contentHeight - height).coerceAtLeast(0)

    override fun canScrollVertically() = scrollingEnabled

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        // Example: offset 100, maxOffset 150, dy 80 gives target 150 and returns 50, reporting the
        // rest as unused.
        val target = (scrollOffset + dy).coerceIn(0, maxOffset())
        val consumed = target - scrollOffset
        if (consumed != 0) {
            scrollOffset = target
            fill(recycler)
        }
        return consumed
    }

    override fun scrollToPosition(position: Int) {
        if (position !in frames.indices) return
        // Puts the item's row top at the padding edge, or as close as the range allows; the views
        // move in the requested layout.
        scrollOffset = (frames[position].top - paddingTop).coerceIn(0, maxOffset())
        requestLayout()
    }

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State, position: Int) {
        if (position !in frames.indices) return
        val scroller = LinearSmoothScroller(context)
        scroller.targetPosition = position
        startSmoothScroll(scroller)
    }

    override fun computeScrollVectorForPosition(targetPosition: Int): PointF? {
        if (targetPosition !in frames.indices) return null
        // Only the sign matters: up when the target starts above the current offset, otherwise
        // down.
        return PointF(0f, if (frames[targetPosition].top < scrollOffset) -1f else 1f)
    }

    override fun computeVerticalScrollOffset(state: RecyclerView.State) = scrollOffset

    override fun computeVerticalScrollExtent(state: RecyclerView.State) = height

    override fun computeVerticalScrollRange(state: RecyclerView.State) = contentHeight

    /**
     * Only horizontal rows with the default row strategy (items packed to the start, the last row
     * included) are laid out, so setOrientation, setRowStrategy and withLastRow change nothing.
     */
    class Builder internal constructor(context: Context) {
        private val manager = ChipsLayoutManager(context)

        fun setChildGravity(gravity: Int) = apply { manager.childGravity = gravity }

        fun setScrollingEnabled(enabled: Boolean) = apply { manager.scrollingEnabled = enabled }

        fun setMaxViewsInRow(max: Int) = apply { manager.maxViewsInRow = max }

        // breaker(position) true starts a new row after that item.
        fun setRowBreaker(breaker: (position: Int) -> Boolean) = apply { manager.rowBreaker = breaker }

        fun setOrientation(orientation: Int) = this

        fun setRowStrategy(strategy: Int) = this

        fun withLastRow(withLastRow: Boolean) = this

        /**
         * Returns the same manager on every call, so building twice shares one instance.
         */
        fun build() = manager
    }

    companion object {
        fun newBuilder(context: Context) = Builder(context)
    }
}
