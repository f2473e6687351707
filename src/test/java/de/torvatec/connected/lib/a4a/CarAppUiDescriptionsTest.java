/*
 * Reads the car UI description of each of the two car applications from the app's assets into a
 * WidgetManager, then checks what the car activities depend on. It checks that the entry button's
 * action leads to the expected state, that events and widgets resolve by id, and that the widgets
 * have the expected types. read builds and fills the manager; target follows an action to the
 * state it opens; each test covers one application id.
 */
package de.torvatec.connected.lib.a4a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.sysalio.connected.internal.ui.WidgetManager;
import com.sysalio.connected.internal.ui.action.HmiAction;
import com.sysalio.connected.internal.ui.event.PopupEvent;
import com.sysalio.connected.internal.ui.model.ListModel;
import com.sysalio.connected.internal.ui.resource.Parser;
import com.sysalio.connected.ui.widget.CarButton;
import com.sysalio.connected.ui.widget.CarCalendarDay;
import com.sysalio.connected.ui.widget.CarCalendarMonthView;
import com.sysalio.connected.ui.widget.CarInput;
import com.sysalio.connected.ui.widget.CarLabel;
import com.sysalio.connected.ui.widget.CarList;
import com.sysalio.connected.ui.widget.CarToolbarButton;
import com.sysalio.connected.ui.widget.custom.CarCustomList;
import com.sysalio.connected.ui.widget.custom.CustomListAdapter;
import com.sysalio.connected.ui.widget.custom.CustomListItem;

import java.io.InputStream;
import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The car UIs of the two car applications hold the states and widgets their car activities look up. */
@RunWith(RobolectricTestRunner.class)
public class CarAppUiDescriptionsTest {

    /**
     * The application id names both the manager and the asset folder,
     * carapplications/<appId>/rhmi/ui_description.xml; try-with-resources closes the stream even
     * when parse throws.
     */
    private static WidgetManager read(String appId) throws Exception {
        WidgetManager widgets = new WidgetManager(appId);
        try (InputStream description = RuntimeEnvironment.getApplication().getAssets()
                .open("carapplications/" + appId + "/rhmi/ui_description.xml")) {
            new Parser().parse(description, appId, widgets);
        }
        return widgets;
    }

    /**
     * Resolves the combined action stored one id above the given one and returns the target of its
     * second action, cast to HmiAction; for example, action id 5 reads combined action 6. A list
     * with fewer than two actions fails here.
     */
    private static int target(WidgetManager widgets, int actionId) {
        return ((HmiAction) widgets.findCombinedActionForActionId(actionId + 1).getActions().get(1)).getTargetId();
    }

    @Test
    public void theConnectedAppHoldsTheStatesOfItsCarActivities() throws Exception {
        WidgetManager widgets = read("de.torvatec.connected.lib.a4a");

        assertEquals(20, target(widgets, widgets.findEntryButtons().get(0).getActionId()));
        assertEquals(19, ((PopupEvent) widgets.findEventById(1)).getTargetId());
        // the trip row's cells by the names the active trip screen writes them under
        Field listModel = CarCustomList.class.getDeclaredField("mModelId");
        listModel.setAccessible(true);
        ListModel tripRow = (ListModel) widgets.checkModel(listModel.getInt(widgets.findWidgetById(84, 20)), ListModel.class);
        // Builds a row from the model's own columns and writes values under the names the trip
        // screen uses; reading textArrival back shows that the write landed.
        CustomListItem trip = new CustomListAdapter(tripRow.getColumns()).createItem();
        trip.setString("textArrival", "10:30");
        trip.setAsset("iconMeeting", 163);
        assertEquals("10:30", trip.getValue("textArrival"));
        assertTrue(widgets.findWidgetById(90, 20) instanceof CarButton);
        assertTrue(widgets.findWidgetById(93, 20) instanceof CarToolbarButton);
        assertTrue(widgets.findWidgetById(30, 9) instanceof CarLabel);
        assertTrue(widgets.findWidgetById(60, 13) instanceof CarInput);
        assertTrue(widgets.findWidgetById(109, 24) instanceof CarList);
        assertNotNull(widgets.findWidgetById(125, 29));
    }

    @Test
    public void theCalendarAppOpensItsMonthView() throws Exception {
        WidgetManager widgets = read("de.torvatec.connected.lib.a4a_calendar");

        // The calendar's first entry button is widget 37, and its action leads to state 6, which
        // must be the month view.
        assertEquals(37, widgets.findEntryButtons().get(0).getId());
        assertEquals(6, target(widgets, widgets.findEntryButtons().get(0).getActionId()));
        assertTrue(widgets.findWidgetById(6) instanceof CarCalendarMonthView);
        assertTrue(widgets.findWidgetById(11, 7) instanceof CarCalendarDay);
        assertTrue(widgets.findWidgetById(28, 10) instanceof CarList);
    }
}
