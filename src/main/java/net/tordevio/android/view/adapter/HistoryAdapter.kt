/*
 * Lists history entries in a RecyclerView, one cell_history_item row each, with the row text built
 * by generateActivityText and rendered as HTML.
 */
package net.tordevio.android.view.adapter

import android.app.Activity
import android.content.Context
import android.support.v7.widget.RecyclerView
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import net.tordevio.android.demo.R
import net.tordevio.android.network.models.response.reward.HistoryModel
import net.tordevio.android.util.generateActivityText

/**
 * The history rows: each shows the line the app formats for a history entry (date and points).
 */
class HistoryAdapter(var context: Context, var history: ArrayList<HistoryModel>) : RecyclerView.Adapter<HistoryAdapter.HistoryHolder>() {

    override fun getItemCount(): Int = history.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryHolder =
            HistoryHolder(LayoutInflater.from(parent.context).inflate(R.layout.cell_history_item, parent, false))

    override fun onBindViewHolder(holder: HistoryHolder, position: Int) {
        // The context must be an Activity or the cast throws. Each bind reads history[position]
        // afresh, so list changes show once the adapter is notified.
        holder.historyText.text = Html.fromHtml(generateActivityText(context as Activity, history[position], ""))
    }

    class HistoryHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val historyText: TextView = itemView.findViewById(R.id.historyText)
    }
}
