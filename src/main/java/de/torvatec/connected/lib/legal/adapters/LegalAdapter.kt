/*
 * Renders a list of legal entries in a RecyclerView, using one row layout for plain legal items
 * and a switch row for the analytics toggle. getItemViewType picks the row kind from the item's
 * class, onCreateViewHolder inflates the matching layout, and onBindViewHolder casts the holder
 * back to that kind before binding. Every user action, whether a row tap or a switch change, goes
 * to the single onClickFunction passed in. The list is replaced as a whole through setItems.
 */
package de.torvatec.connected.lib.legal.adapters

import android.support.v4.content.ContextCompat
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.SwitchCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import de.torvatec.connected.lib.R
import de.torvatec.connected.lib.legal.models.AnalyticsToggleListItem
import de.torvatec.connected.lib.legal.models.DeleteApplicationDataListItem
import de.torvatec.connected.lib.legal.models.LegalListItem

internal class LegalAdapter(private val onClickFunction: ((LegalListItem) -> Unit)) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val legalViewType = 0
    private val analyticsViewType = 1

    private var items: List<LegalListItem> = emptyList()

    override fun getItemCount(): Int {
        return this.items.size
    }

    /**
     * AnalyticsToggleListItem maps to 1; every other item, including
     * DeleteApplicationDataListItem, maps to 0 and uses the plain row.
     */
    override fun getItemViewType(position: Int): Int {
        return when (this.items[position]) {
            is AnalyticsToggleListItem -> analyticsViewType
            else -> legalViewType
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == legalViewType) {
            return LegalViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_legal, parent, false))
        } else if (viewType == analyticsViewType) {
            return AnalyticsToggleItemViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_analytics_switch, parent, false))
        } else {
            // getItemViewType only ever returns 0 or 1, so this blank view is a fallback for any
            // other type value.
            return EmptyViewHolder(View(parent.context))
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // These casts are valid because onCreateViewHolder creates exactly one holder class per
        // view type.
        when (viewHolder.itemViewType) {
            legalViewType -> {
                (viewHolder as LegalViewHolder).bind(items[position])
            }
            analyticsViewType -> {
                (viewHolder as AnalyticsToggleItemViewHolder).bind(items[position] as AnalyticsToggleListItem)
            }
            else -> {
                // no-op
            }
        }
    }

    fun setItems(data: List<LegalListItem>) {
        this.items = data
        // The whole list is swapped, so every visible row is rebound rather than animating
        // individual changes.
        notifyDataSetChanged()
    }

    inner class LegalViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The text colours are captured once from the freshly inflated layout, so a recycled row
         * can be restored after it has shown the delete colour.
         */
        private val defaultTextColors = itemView.findViewById<TextView>(R.id.legal_option_text_view)!!.textColors

        fun bind(item: LegalListItem) {
            itemView.findViewById<TextView>(R.id.legal_option_text_view)!!.text = item.title
            itemView.setOnClickListener {
                onClickFunction(item)
            }

            // Holders are recycled, so the colour must be set on every bind. Without the else
            // branch, a row that once showed the delete item would keep its colour for other
            // items.
            if (item is DeleteApplicationDataListItem) {
                applyTextColor(itemView.findViewById<TextView>(R.id.legal_option_text_view)!!)
            } else {
                itemView.findViewById<TextView>(R.id.legal_option_text_view)!!.setTextColor(defaultTextColors)
            }
        }

        private fun applyTextColor(view: TextView) {
            val color = ContextCompat.getColor(view.context, R.color.deleteAllPersonalDataTextColor)
            view.setTextColor(color)
        }
    }

    inner class AnalyticsToggleItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(item: AnalyticsToggleListItem) {
            val switch = itemView.findViewById<SwitchCompat>(R.id.data_analytics_switch)!!
            // The old listener is detached first. Otherwise setting isChecked on a recycled row
            // would fire the previous item's callback with this item's state.
            switch.setOnCheckedChangeListener(null)
            switch.isChecked = item.enabled

            // The callback reports item.withEnabled(checked) rather than changing the bound item
            // itself.
            switch.setOnCheckedChangeListener { _, checked ->
                onClickFunction(item.withEnabled(checked))
            }
        }
    }

    inner class EmptyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
