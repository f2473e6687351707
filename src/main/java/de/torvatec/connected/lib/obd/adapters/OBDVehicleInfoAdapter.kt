/*
 * Displays OBD info groups and their items in an expandable list, and renders every row against
 * the latest vehicle realtime snapshot. The library's on-create and on-bind overrides pass work to
 * typed helper methods. Those helpers inflate the group and item layouts and cast the generic
 * holders to the OBD holder types. setVehicleInfo stores a new snapshot and rebinds the visible
 * rows; before its first call, rows are bound with a null snapshot. Tapping an item hands that
 * item to the view model.
 */
package de.torvatec.connected.lib.obd.adapters

import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.thoughtbot.expandablerecyclerview.ExpandableRecyclerViewAdapter
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder
import de.torvatec.connected.lib.R
import de.torvatec.connected.lib.apis.gateway.models.obd.VehicleRealtimeInfo
import de.torvatec.connected.lib.obd.models.InfoItem
import de.torvatec.connected.lib.obd.view.ObdView
import de.torvatec.connected.lib.obd.views.OBDInfoGroupViewHolder
import de.torvatec.connected.lib.obd.views.OBDInfoItemViewHolder

class OBDVehicleInfoAdapter(infoGroups: List<ExpandableGroup<*>>,
                            val viewModel: ObdView) : ExpandableRecyclerViewAdapter<GroupViewHolder, ChildViewHolder>(infoGroups) {

    /**
     * Every group bind and every item bind reads this value; it stays null until setVehicleInfo
     * runs.
     */
    private var vehicleInfo: VehicleRealtimeInfo? = null

    fun createGroupViewHolder(parent: ViewGroup?, viewType: Int): OBDInfoGroupViewHolder {
        // attachToRoot is false because the RecyclerView adds the row to its parent itself.
        val view = LayoutInflater.from(parent?.context).inflate(R.layout.item_obd_info_group, parent, false)
        return OBDInfoGroupViewHolder(view)
    }

    fun createChildViewHolder(parent: ViewGroup?, viewType: Int): OBDInfoItemViewHolder {
        val view = LayoutInflater.from(parent?.context).inflate(R.layout.item_obd_info_item, parent, false)
        return OBDInfoItemViewHolder(view)
    }

    fun bindChildViewHolder(holder: OBDInfoItemViewHolder?, groupPosition: Int,
                            childItemCustom: ExpandableGroup<*>?, childPosition: Int) {
        val infoItem = childItemCustom?.items?.get(childPosition) as Parcelable?
        holder?.bind(infoItem as InfoItem, vehicleInfo)
        // Each bind rewrites the tag, so a recycled row reports the item it currently shows.
        holder?.itemView?.tag = infoItem
        holder?.itemView?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // The listener reads the tag when the click happens, not a value captured at bind
                // time.
                viewModel.setObdReading(view.tag as InfoItem)
            }
        })
    }

    fun bindGroupViewHolder(holder: OBDInfoGroupViewHolder?, groupPosition: Int, childItemCustom: ExpandableGroup<*>?) {
        holder?.bindItem(childItemCustom, vehicleInfo)
    }

    fun setVehicleInfo(data: VehicleRealtimeInfo) {
        this.vehicleInfo = data
        // Every group and item shows values from the snapshot, so all rows are rebound.
        notifyDataSetChanged()
    }

    override fun onCreateGroupViewHolder(parent: ViewGroup?, viewType: Int): GroupViewHolder {
        return createGroupViewHolder(parent, viewType)
    }

    override fun onBindGroupViewHolder(holder: GroupViewHolder?, groupPosition: Int, childItemCustom: ExpandableGroup<*>?) {
        // createGroupViewHolder builds OBDInfoGroupViewHolder, which is the holder returned by
        // onCreateGroupViewHolder, so this cast matches what the library passes back.
        bindGroupViewHolder(holder as OBDInfoGroupViewHolder?, groupPosition, childItemCustom)
    }

    override fun onCreateChildViewHolder(parent: ViewGroup?, viewType: Int): ChildViewHolder {
        return createChildViewHolder(parent, viewType)
    }

    override fun onBindChildViewHolder(holder: ChildViewHolder?, groupPosition: Int, childItemCustom: ExpandableGroup<*>?,
                   childPosition: Int) {
        bindChildViewHolder(holder as OBDInfoItemViewHolder?, groupPosition, childItemCustom, childPosition)
    }
}
