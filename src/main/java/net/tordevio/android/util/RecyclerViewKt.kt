/*
 * Runs a callback when scrolling brings the last visible item within a given offset of the list's
 * end.
 */
@file:JvmName("RecyclerViewKt")

package net.tordevio.android.util

import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView

fun RecyclerView.scrollListener(endOffsetPosition: Int, completion: (endHasBeenReach: Boolean) -> Unit) {
    // Throws at call time unless a LinearLayoutManager is already set.
    val linearLayoutManager = this.layoutManager as LinearLayoutManager
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val itemCount = linearLayoutManager.itemCount
            // With 20 items and offset 3, last visible position 17 gives 20 >= 20, and the
            // callback fires on every scroll event while this holds.
            val endHasBeenReached = linearLayoutManager.findLastVisibleItemPosition() + endOffsetPosition >= itemCount
            if (endHasBeenReached) completion(endHasBeenReached)
        }
    })
}
