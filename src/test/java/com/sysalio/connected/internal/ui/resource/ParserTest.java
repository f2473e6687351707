/*
 * Parses a small XML UI description into a WidgetManager and then queries that manager for states
 * and widgets by id, entry buttons, actions, events and typed models. A second test expects
 * parsing to fail on an element that is not a known widget.
 */
package com.sysalio.connected.internal.ui.resource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.sysalio.connected.internal.ui.WidgetManager;
import com.sysalio.connected.internal.ui.action.CombinedAction;
import com.sysalio.connected.internal.ui.action.HmiAction;
import com.sysalio.connected.internal.ui.model.ListModel;
import com.sysalio.connected.internal.ui.model.TextIdModel;
import com.sysalio.connected.ui.widget.CarEntryButton;
import com.sysalio.connected.ui.widget.CarList;
import com.sysalio.connected.ui.widget.CarListItemCell;
import com.sysalio.connected.ui.widget.CarView;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A car application's UI description read into its widgets, models, actions and events. */
@RunWith(RobolectricTestRunner.class)
public class ParserTest {

    /**
     * Combined action 3 wraps action 4 and HMI action 5, which targets state 24; entry button 126
     * fires action 3, and state 24 holds list 109 backed by list model 13 with two columns.
     */
    private static final String DESCRIPTION = "<pluginApp>"
            + "<actions><combinedAction id='3' sync='true' raAction='4' targetModel='15'>"
            + "<action id='4'/><hmiAction id='5' target='24'/></combinedAction><action id='6'/></actions>"
            + "<models><dataModel id='12'/><textIdModel id='16' preinstalled='true'/>"
            + "<listModel id='13'><column name='TEXT' type='CELLTYPE_TEXT_STRING'/>"
            + "<column name='ICON' type='CELLTYPE_IMAGE_ID'/></listModel><intModel id='15'/></models>"
            + "<events><focusEvent id='1'/></events>"
            + "<entryButtons><entryButton id='126' model='12' action='3'/></entryButtons>"
            + "<states><state id='24' model='12' text='Destinations'><list id='109' model='13' action='6'/></state></states>"
            + "</pluginApp>";

    @Test
    public void theDescriptionGivesTheStatesWidgetsModelsActionsAndEvents() throws Exception {
        WidgetManager widgets = new WidgetManager("app");
        // The same application name given to the WidgetManager is passed to parse.
        new Parser().parse(new ByteArrayInputStream(DESCRIPTION.getBytes(StandardCharsets.UTF_8)), "app", widgets);

        CarView state = (CarView) widgets.findWidgetById(24);
        assertEquals("Destinations", state.getText());
        // Looks up list 109 inside state 24; the global lookup by id must give the very same
        // object.
        CarList list = (CarList) widgets.findWidgetById(109, 24);
        assertSame(list, widgets.findWidgetById(109));
        CarEntryButton entry = widgets.findEntryButtons().get(0);
        assertEquals(126, entry.getId());
        assertEquals(3, entry.getActionId());

        // Looking up by the inner action id 4 finds combined action 3, and sync='true' makes it
        // synchronized.
        CombinedAction combined = widgets.findCombinedActionForActionId(4);
        assertEquals(3, combined.getId());
        assertTrue(combined.isSynchronized());
        assertEquals(24, ((HmiAction) widgets.findActionById(5)).getTargetId());
        assertNotNull(widgets.findFocusEvent());

        // checkModel returns the model of the given id as the requested type; columns keep
        // document order, so index 1 is ICON with the image id cell type.
        ListModel model = (ListModel) widgets.checkModel(13, ListModel.class);
        assertEquals("ICON", model.getColumns().get(1).getIdentifier());
        assertEquals(CarListItemCell.ItemCellType.CELLTYPE_IMAGE_ID, model.getColumns().get(1).getType());
        assertTrue(((TextIdModel) widgets.checkModel(16, TextIdModel.class)).isPreinstalled());
    }

    @Test(expected = ParserException.class)
    public void anUnknownWidgetIsRefused() throws Exception {
        // A slider element under states is refused with ParserException.
        new Parser().parse(new ByteArrayInputStream("<pluginApp><states><slider id='1'/></states></pluginApp>"
                .getBytes(StandardCharsets.UTF_8)), "app", new WidgetManager("app"));
    }
}
