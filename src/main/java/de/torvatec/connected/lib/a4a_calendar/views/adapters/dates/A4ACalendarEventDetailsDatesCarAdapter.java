/*
 * Shows date items as two-column text rows of a car list. The base adapter supplies the item at a
 * position, getItemCellTypes declares two text cells, and itemToArray returns the description and
 * the duration that fill them. Each member first sets a flag in a static coverage array shared by
 * all instances.
 */
package de.torvatec.connected.lib.a4a_calendar.views.adapters.dates;

import com.sysalio.connected.ui.widget.CarListAdapter;
import com.sysalio.connected.ui.widget.CarListItemCell;

import org.jacoco.agent.rt.internal.Offline;

public class A4ACalendarEventDetailsDatesCarAdapter extends
        CarListAdapter<A4ACalendarEventDetailsDateItem> {
    @Override
    public CarListItemCell.ItemCellType[] getItemCellTypes() {
        boolean[] probes = $jacocoInit();
        // Two text types here pair index by index with the two values from itemToArray; the counts
        // must stay equal.
        CarListItemCell.ItemCellType[] cellTypes = new CarListItemCell.ItemCellType[]{CarListItemCell.ItemCellType.CELLTYPE_TEXT_STRING, CarListItemCell.ItemCellType.CELLTYPE_TEXT_STRING};
        probes[1] = true;
        return cellTypes;
    }

    @Override
    public Object[] itemToArray(int position) {
        boolean[] probes = $jacocoInit();
        A4ACalendarEventDetailsDateItem item = getItem(position);
        probes[2] = true;
        // The order matters: the description goes into the first cell and the duration into the
        // second.
        Object[] array = new Object[]{item.getDurationDescription(), item.getDuration()};
        probes[3] = true;
        return array;
    }
    private static transient boolean[] $jacocoData;

    public A4ACalendarEventDetailsDatesCarAdapter() {
        $jacocoInit()[0] = true;
    }

    // Lazily fetches this class's coverage probes.
    private static boolean[] $jacocoInit() {
        boolean[] probes;
        boolean[] cachedProbes = $jacocoData;
        if (cachedProbes == null) {
            // Four slots cover indices 0 to 3, used by the constructor and both overrides.
            probes = Offline.getProbes(3438370422900645805L, "de/torvatec/connected/lib/a4a_calendar/views/adapters/dates/A4ACalendarEventDetailsDatesCarAdapter", 4);
            $jacocoData = probes;
        } else {
            probes = cachedProbes;
        }
        return probes;
    }
}
