/*
 * Gives each cell of a grid its offsets from its adapter position alone. The column is the
 * position modulo spanCount, and the row test is whether the position is below spanCount. Adjacent
 * cells each contribute half the inner spacing.
 */
package net.tordevio.android.utils

import android.content.Context
import android.graphics.Rect
import android.support.annotation.DimenRes
import android.support.v7.widget.RecyclerView
import android.view.View

/**
 * Spacing for a grid of [spanCount] columns: [edgeSpacing] along the grid's outer edges and
 * [innerSpacing] between its cells (both dimension resources).
 */
class GridSpacingItemDecoration(context: Context, private val spanCount: Int, @DimenRes edgeSpacing: Int,
                                @DimenRes innerSpacing: Int) : RecyclerView.ItemDecoration() {

    private val edge = context.resources.getDimensionPixelSize(edgeSpacing)
    private val inner = context.resources.getDimensionPixelSize(innerSpacing)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // For example, with spanCount 3 and position 4 the column is 1, so all four sides get
        // inner / 2.
        val column = position % spanCount
        outRect.left = if (column == 0) edge else inner / 2
        outRect.right = if (column == spanCount - 1) edge else inner / 2
        outRect.top = if (position < spanCount) edge else inner / 2
        outRect.bottom = inner / 2
    }
}
