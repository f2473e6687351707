/*
 * Shows location items as one-column text rows of a car list. The base adapter returns the item at
 * a position, getItemCellTypes declares a single text cell, and itemToArray supplies the location
 * string for it. Every member first sets a slot in a static coverage array that all instances
 * share.
 */
package de.torvatec.connected.lib.a4a_calendar.views.adapters.location;

import com.sysalio.connected.ui.widget.CarListAdapter;
import com.sysalio.connected.ui.widget.CarListItemCell;

import org.jacoco.agent.rt.internal.Offline;

public class A4ACalendarEventDetailsLocationCarAdapter extends
        CarListAdapter<A4ACalendarEventDetailsLocationItem> {
    @Override
    public CarListItemCell.ItemCellType[] getItemCellTypes() {
        boolean[] probes = $jacocoInit();
        // The single type lines up with the single value from itemToArray.
        CarListItemCell.ItemCellType[] cellTypes = new CarListItemCell.ItemCellType[]{CarListItemCell.ItemCellType.CELLTYPE_TEXT_STRING};
        probes[1] = true;
        return cellTypes;
    }

    @Override
    public Object[] itemToArray(int position) {
        boolean[] probes = $jacocoInit();
        A4ACalendarEventDetailsLocationItem item = getItem(position);
        probes[2] = true;
        // The location string goes in unchanged, so a null location becomes a null cell value.
        Object[] array = new Object[]{item.getLocation()};
        probes[3] = true;
        return array;
    }
    private static transient boolean[] $jacocoData;

    public A4ACalendarEventDetailsLocationCarAdapter() {
        $jacocoInit()[0] = true;
    }

    // Lazily fetches this class's coverage probes.
    private static boolean[] $jacocoInit() {
        boolean[] probes;
        boolean[] cachedProbes = $jacocoData;
        // The first call from any member fetches the array, and later calls reuse the cached
        // static field.
        if (cachedProbes == null) {
            probes = Offline.getProbes(-40567105680782107L, "de/torvatec/connected/lib/a4a_calendar/views/adapters/location/A4ACalendarEventDetailsLocationCarAdapter", 4);
            $jacocoData = probes;
        } else {
            probes = cachedProbes;
        }
        return probes;
    }
}
