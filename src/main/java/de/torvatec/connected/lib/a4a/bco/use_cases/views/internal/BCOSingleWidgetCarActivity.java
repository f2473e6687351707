/*
 * Base for car activities that show a single-row widget list and fill that row with default trip
 * or context values. Both setters call getWidgetCustomListAdapter, which creates and attaches a
 * one-item adapter through createAdapterForList when the list has none. They then edit item 0 and
 * write it back with updateRow. The adapter is stored on the CarCustomList, so later calls reuse
 * the same row.
 */
package de.torvatec.connected.lib.a4a.bco.use_cases.views.internal;

import com.sysalio.connected.CarApplication;
import com.sysalio.connected.ui.widget.CarListAdapter;
import com.sysalio.connected.ui.widget.custom.CarCustomList;
import com.sysalio.connected.ui.widget.custom.CustomListAdapter;
import com.sysalio.connected.ui.widget.custom.CustomListItem;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.a4a.bco.use_cases.views.enums.ContextWidgetId;
import de.torvatec.connected.lib.a4a.bco.use_cases.views.enums.TripWidgetId;
import de.torvatec.connected.lib.a4a.common.annotations.CarThread;
import de.torvatec.connected.lib.common.kotlin_extensions.a4a.CarListAdapterExtensionsKt;

import kotlin.collections.CollectionsKt;

import java.util.Arrays;

public abstract class BCOSingleWidgetCarActivity extends BCOCarActivity {
    @CarThread
    protected final void setDefaultTripWidget(CarCustomList carCustomList) {
        CustomListAdapter widgetCustomListAdapter = getWidgetCustomListAdapter(carCustomList);
        // Index 0 is the single row that getWidgetCustomListAdapter creates when the list had no
        // adapter.
        CustomListItem item = widgetCustomListAdapter.getItem(0);
        item.setString(TripWidgetId.TEXT_1ST_ROW.getIdentifier(), "");
        item.setString(TripWidgetId.TEXT_2ND_ROW.getIdentifier(), "");
        item.setAsset(TripWidgetId.ICON_MEETING.getIdentifier(), 163);
        String identifier = TripWidgetId.TEXT_MEETING.getIdentifier();
        CarApplication carApplication = getCarApplication();
        // The meeting text is resolved from a string resource through the application's Android
        // context, unlike the other text fields here, which take literals.
        item.setString(identifier, carApplication.getAndroidContext().getString(
                R.string.empty_time));
        item.setAsset(TripWidgetId.ICON_ARRIVAL.getIdentifier(), 127);
        item.setString(TripWidgetId.TEXT_ARRIVAL.getIdentifier(), "");
        item.setString(TripWidgetId.MEETING_COLOR.getIdentifier(), "default");
        item.setString(TripWidgetId.DELAY_COLOR.getIdentifier(), "default");
        // Writes the edited item back to row 0; setDefaultContextWidget ends with the same call
        // after its own edit.
        CarListAdapterExtensionsKt.updateRow(widgetCustomListAdapter, 0, item);
    }

    /**
     * Returns the adapter of the given widget list, creating one with a single item if none is set yet.
     */
    @CarThread
    public final CustomListAdapter getWidgetCustomListAdapter(CarCustomList carCustomList) {
        CustomListAdapter customListAdapter = (CustomListAdapter) carCustomList.getAdapter();
        // A null adapter means the list is not set up yet; otherwise the existing adapter is
        // returned unchanged.
        if (customListAdapter == null) {
            getLogger().trace("Setting up adapter for widget list");
            customListAdapter = createAdapterForList(carCustomList, 1);
            carCustomList.setAdapter(customListAdapter);
            getLogger().trace("...done");
        }
        return customListAdapter;
    }

    /**
     * Creates an adapter from the list, requests numberOfItems items and adds them as rows;
     * attaching the adapter is left to the caller.
     */
    private final CustomListAdapter createAdapterForList(CarCustomList carCustomList, int numberOfItems) {
        CustomListAdapter adapter = carCustomList.createAdapter();
        CustomListItem[] items = adapter.createItems(numberOfItems);
        CarListAdapterExtensionsKt.addRows((CarListAdapter) adapter,
                CollectionsKt.listOf((CustomListItem[]) Arrays.copyOf(items, items.length)));
        return adapter;
    }

    @CarThread
    public final void setDefaultContextWidget(CarCustomList carCustomList) {
        CustomListAdapter widgetCustomListAdapter = getWidgetCustomListAdapter(carCustomList);
        CustomListItem item = widgetCustomListAdapter.getItem(0);
        // Only the graphic cell is set, using the same asset id the trip default gives
        // ICON_ARRIVAL.
        item.setAsset(ContextWidgetId.GRAPHIC.getIdentifier(), 127);
        CarListAdapterExtensionsKt.updateRow(widgetCustomListAdapter, 0, item);
    }
}
