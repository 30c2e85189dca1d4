/*
 * Puts a gap of one dimension-resource size above every row except the first.
 */
package net.tordevio.android.utils

import android.content.Context
import android.graphics.Rect
import android.support.annotation.DimenRes
import android.support.v7.widget.RecyclerView
import android.view.View

/**
 * Spacing for a vertical list: [spacing] (a dimension resource) between its rows.
 */
class SpacingItemDecoration(context: Context, @DimenRes spacing: Int) : RecyclerView.ItemDecoration() {

    private val space = context.resources.getDimensionPixelSize(spacing)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Position 0 gets no top offset, so there is no gap above the first row or below the last.
        if (parent.getChildAdapterPosition(view) > 0) outRect.top = space
    }
}
