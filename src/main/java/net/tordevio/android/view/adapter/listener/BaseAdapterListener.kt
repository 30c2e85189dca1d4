/*
 * Turns item view clicks into position callbacks: the shared listener reads the ViewHolder stored
 * in the view's tag and passes its adapter position to onItemClick.
 */
package net.tordevio.android.view.adapter.listener

import android.support.v7.widget.RecyclerView
import android.view.View

abstract class BaseAdapterListener {
    val onItemClickListener: View.OnClickListener = View.OnClickListener { view ->
        if (view.tag != null && view.tag is RecyclerView.ViewHolder) {
            onItemClick(view, (view.tag as RecyclerView.ViewHolder).adapterPosition)
        }
    }

    open fun onItemClick(view: View, position: Int) {

    }
}
