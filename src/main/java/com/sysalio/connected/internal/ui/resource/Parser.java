/*
 * Turns a UI description XML into actions, models, events and widget trees registered with a
 * WidgetManager. parseResource opens the stream through the application's asset manager and hands
 * it to parse. parse walks the document once with a pull parser, keeping the current section, a
 * stack of open widgets and pending builders for the combined action, format model and list model
 * whose children it is collecting. Widgets are built by reflection from their element names, and
 * attributes without special handling go to same-named builder methods. Models that widgets refer
 * to are looked up while each widget is read, so they must appear earlier in the document.
 * Malformed XML, read errors, unknown names or values and failed reflection are rethrown as
 * ParserException.
 */
package com.sysalio.connected.internal.ui.resource;

import android.util.Xml;

import com.sysalio.connected.CarApplication;
import com.sysalio.connected.internal.ui.RhmiPropertyType;
import com.sysalio.connected.internal.ui.WidgetManager;
import com.sysalio.connected.internal.ui.action.Action;
import com.sysalio.connected.internal.ui.action.ActionType;
import com.sysalio.connected.internal.ui.action.CombinedAction;
import com.sysalio.connected.internal.ui.action.HmiAction;
import com.sysalio.connected.internal.ui.action.LinkAction;
import com.sysalio.connected.internal.ui.custom.ListModelColumn;
import com.sysalio.connected.internal.ui.event.ActionEvent;
import com.sysalio.connected.internal.ui.event.Event;
import com.sysalio.connected.internal.ui.event.FocusEvent;
import com.sysalio.connected.internal.ui.event.MultimediaInfoEvent;
import com.sysalio.connected.internal.ui.event.NotificationEvent;
import com.sysalio.connected.internal.ui.event.NotificationIconEvent;
import com.sysalio.connected.internal.ui.event.PopupEvent;
import com.sysalio.connected.internal.ui.event.StatusbarEvent;
import com.sysalio.connected.internal.ui.model.BoolModel;
import com.sysalio.connected.internal.ui.model.DataModel;
import com.sysalio.connected.internal.ui.model.FormatDataModel;
import com.sysalio.connected.internal.ui.model.GaugeModel;
import com.sysalio.connected.internal.ui.model.ImageIdModel;
import com.sysalio.connected.internal.ui.model.ImageModel;
import com.sysalio.connected.internal.ui.model.IntModel;
import com.sysalio.connected.internal.ui.model.ListModel;
import com.sysalio.connected.internal.ui.model.Model;
import com.sysalio.connected.internal.ui.model.PreviewModel;
import com.sysalio.connected.internal.ui.model.SidDataModel;
import com.sysalio.connected.internal.ui.model.TextIdModel;
import com.sysalio.connected.internal.ui.widget.AbstractBuilder;
import com.sysalio.connected.ui.widget.CarListItemCell;
import com.sysalio.connected.ui.widget.CarWidget;
import com.sysalio.connected.ui.widget.custom.CarCustomList;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Reads a car application's UI description (ui_description*.xml) into its WidgetManager.
 * <p>
 * The description holds, inside its root element, the sections actions, models, events, states
 * and entryButtons (any other element is a top-level widget). Each object has a numeric id.
 * <ul>
 * <li>actions: action (raised back to the phone), hmiAction (target: the state the car opens),
 * linkAction (type: an {@link ActionType}, model: its link model), combinedAction (sync, raAction,
 * targetModel; its sub actions inside it).</li>
 * <li>models: dataModel, textIdModel and imageIdModel (preinstalled), imageModel, boolModel,
 * intModel, gaugeModel (min, max), previewModel, sidDataModel, listModel (its column elements with name and
 * type, an ItemCellType), formatDataModel (formatModel; its argument models inside it).</li>
 * <li>events: focusEvent, notificationEvent, notificationIconEvent, multimediaInfoEvent,
 * popupEvent (target: its popup state), statusbarEvent (textModel), actionEvent (action).</li>
 * <li>states: state elements (a view, model: its title model; audioplayerView the ID5 player's,
 * coverAction: its cover's action) holding their widgets.</li>
 * </ul>
 * A widget element's name names its class (label is CarLabel, toolbarButton CarToolbarButton, ...,
 * customList the custom package's CarCustomList, audioplayerView, progressBar and playlist the ID5
 * player's classes of the id5 package);
 * its attributes other than id, text and visible go to the builder's method of that name (model,
 * action, imageModel, ...; a builder that takes the model itself, as the gauge's, gets the model
 * of that id).
 */
public class Parser {

    /**
     * Prefix to which readWidget appends the element name with its first letter upper-cased, e.g.
     * label gives com.sysalio.connected.ui.widget.CarLabel.
     */
    private static final String WIDGET_PACKAGE = "com.sysalio.connected.ui.widget.Car";

    /**
     * Same prefix for the three ID5 player widgets, e.g. playlist gives
     * com.sysalio.connected.ui.widget.id5.CarPlaylist.
     */
    private static final String ID5_WIDGET_PACKAGE = "com.sysalio.connected.ui.widget.id5.Car";

    /**
     * Opens the description that matches the application's app version and parses it, closing the
     * stream afterwards even when parsing throws.
     */
    public void parseResource(CarApplication application, WidgetManager widgetManager) throws ParserException {
        InputStream stream;
        try {
            // The cast assumes the application's asset manager implements ICarAssetManager; only
            // IOException is turned into a ParserException here.
            ICarAssetManager assetManager = (ICarAssetManager) application.getCarAssetManager();
            stream = assetManager.openGuiDescriptionFile(application.getAppVersion());
        } catch (IOException e) {
            throw new ParserException("UI description cannot be opened", e);
        }
        // A null stream means there is no description for this version; failing here keeps parse
        // from being handed no input.
        if (stream == null) {
            throw new ParserException("No UI description for " + application.getApplicationName());
        }
        try {
            parse(stream, application.getApplicationName(), widgetManager);
        } finally {
            // A close failure is swallowed, so it cannot replace a ParserException already thrown
            // by parse.
            try {
                stream.close();
            } catch (IOException e) {
                // nothing left to read
            }
        }
    }

    /** Reads the description from the stream; the widgets are tied to the named application. */
    public void parse(InputStream stream, String appName, WidgetManager widgetManager) throws ParserException {
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(stream, null);
            // Name of the open depth-2 element without an id (actions, models, events, states,
            // entryButtons), or null between sections; it decides how each start tag is read.
            String section = null;
            // Stack of widgets whose start tag has been read but not their end tag; the last one
            // is the parent of the next widget.
            List<CarWidget> parents = new ArrayList<CarWidget>();
            // Each pending builder is non-null only between its element's start and end tags.
            CombinedActionBuilder combined = null;
            FormatModelBuilder format = null;
            ListModelBuilder list = null;
            int event;
            // next() also reports text and other events; only start and end tags are handled
            // below, so text content is ignored.
            while ((event = parser.next()) != XmlPullParser.END_DOCUMENT) {
                // Depth 1 is the root element: its own start and end tags carry nothing and are
                // skipped.
                if (parser.getDepth() == 1) {
                    continue;
                }
                if (event == XmlPullParser.START_TAG) {
                    String name = parser.getName();
                    // A depth-2 element without an id opens a section, e.g. states, whose state
                    // children then fall to the widget branch; a depth-2 element with an id is a
                    // top-level widget, because section is null there.
                    if (parser.getDepth() == 2 && parser.getAttributeValue(null, "id") == null) {
                        section = name;
                        continue;
                    }
                    if ("actions".equals(section)) {
                        Action action = readAction(parser, name);
                        // readAction returns null only for combinedAction, which starts collecting
                        // sub actions; each action inside it is both added to the pending combined
                        // action and registered on its own.
                        if (action == null && name.equals("combinedAction")) {
                            combined = new CombinedActionBuilder(parser);
                        } else if (combined != null) {
                            combined.actions.add(action);
                            widgetManager.addAction(action);
                        } else if (action != null) {
                            widgetManager.addAction(action);
                        }
                    } else if ("models".equals(section)) {
                        // A column counts only inside an open listModel, and its type must be an
                        // exact ItemCellType constant name; outside a listModel, a column falls to
                        // readModel and fails as an unknown model.
                        if (name.equals("column") && list != null) {
                            list.columns.add(new ListModelColumn(parser.getAttributeValue(null, "name"),
                                    CarListItemCell.ItemCellType.valueOf(parser.getAttributeValue(null, "type"))));
                        } else if (name.equals("listModel")) {
                            // The list model is registered only at its end tag, once all its
                            // columns are read.
                            list = new ListModelBuilder(intAttr(parser, "id"));
                        } else if (name.equals("formatDataModel")) {
                            format = new FormatModelBuilder(intAttr(parser, "id"), intAttr(parser, "formatModel"));
                        } else {
                            Model model = readModel(parser, name);
                            // Inside an open formatDataModel, a model becomes one of its arguments
                            // and is not added to the WidgetManager directly.
                            if (format != null) {
                                format.models.add(model);
                            } else {
                                widgetManager.addModel(model);
                            }
                        }
                    } else if ("events".equals(section)) {
                        widgetManager.addEvent(readEvent(parser, name));
                    } else {
                        // Any element outside the three object sections is a widget. It is tied to
                        // the app and attached to the innermost open widget, or registered as
                        // top-level when none is open. It is then pushed as the parent for its own
                        // children.
                        CarWidget widget = readWidget(parser, name, widgetManager);
                        widget.setAppName(appName);
                        if (parents.isEmpty()) {
                            widgetManager.addWidget(widget);
                        } else {
                            parents.get(parents.size() - 1).addChild(widget);
                        }
                        parents.add(widget);
                    }
                } else if (event == XmlPullParser.END_TAG) {
                    String name = parser.getName();
                    // A section's own end tag at depth 2 clears the section, so later depth-2
                    // elements with an id are read as widgets.
                    if (parser.getDepth() == 2 && section != null && section.equals(name)) {
                        section = null;
                    } else if ("actions".equals(section) && name.equals("combinedAction") && combined != null) {
                        // The combined action is registered after its sub actions, holding the
                        // list they were collected into.
                        widgetManager.addAction(combined.build());
                        combined = null;
                    } else if ("models".equals(section) && name.equals("listModel") && list != null) {
                        // The list model takes the columns gathered between its start and end
                        // tags, in document order.
                        widgetManager.addModel(new ListModel(list.id, list.columns));
                        list = null;
                    } else if ("models".equals(section) && name.equals("formatDataModel") && format != null) {
                        widgetManager.addModel(new FormatDataModel(format.id, format.formatModel, format.models));
                        format = null;
                    } else if (!"actions".equals(section) && !"models".equals(section)
                            && !"events".equals(section) && !parents.isEmpty()) {
                        parents.remove(parents.size() - 1);
                    }
                }
            }
        } catch (XmlPullParserException e) {
            throw new ParserException("UI description is not well formed: " + e.getMessage(), e);
        } catch (IOException e) {
            throw new ParserException("UI description cannot be read", e);
        } catch (IllegalArgumentException e) {
            // Also catches NumberFormatException from numeric attributes and unknown enum names
            // passed to valueOf, since both are IllegalArgumentExceptions.
            throw new ParserException("UI description has an unknown value: " + e.getMessage(), e);
        }
    }

    /**
     * Returns 0 for a missing attribute, so an absent id, target or bound reads as 0; surrounding
     * spaces are trimmed, e.g. " 12 " gives 12, while other non-numeric text throws
     * NumberFormatException.
     */
    private static int intAttr(XmlPullParser parser, String name) {
        String value = parser.getAttributeValue(null, name);
        return value == null ? 0 : Integer.parseInt(value.trim());
    }

    /**
     * True only for the text true in any letter case; a missing attribute or any other text gives
     * false.
     */
    private static boolean boolAttr(XmlPullParser parser, String name) {
        return Boolean.parseBoolean(parser.getAttributeValue(null, name));
    }

    /**
     * Builds a leaf action from its element; combinedAction gives null because parse still has to
     * collect its sub actions, and any other name throws.
     */
    private static Action readAction(XmlPullParser parser, String name) throws ParserException {
        int id = intAttr(parser, "id");
        if (name.equals("action")) {
            return new Action(id);
        } else if (name.equals("hmiAction")) {
            return new HmiAction(id, intAttr(parser, "target"));
        } else if (name.equals("linkAction")) {
            // The type attribute has to match an ActionType constant name exactly, case included.
            return new LinkAction(id, ActionType.valueOf(parser.getAttributeValue(null, "type")),
                    intAttr(parser, "model"));
        } else if (name.equals("combinedAction")) {
            return null;
        }
        throw new ParserException("Unknown action " + name);
    }

    /**
     * Builds the models that need no children; parse handles listModel and formatDataModel before
     * calling this, so any other name, such as a stray column, throws.
     */
    private static Model readModel(XmlPullParser parser, String name) throws ParserException {
        int id = intAttr(parser, "id");
        if (name.equals("dataModel")) {
            return new DataModel(id);
        } else if (name.equals("textIdModel")) {
            return new TextIdModel(id, boolAttr(parser, "preinstalled"));
        } else if (name.equals("imageIdModel")) {
            return new ImageIdModel(id, boolAttr(parser, "preinstalled"));
        } else if (name.equals("imageModel")) {
            return new ImageModel(id);
        } else if (name.equals("boolModel")) {
            return new BoolModel(id);
        } else if (name.equals("intModel")) {
            return new IntModel(id);
        } else if (name.equals("gaugeModel")) {
            return new GaugeModel(id, intAttr(parser, "min"), intAttr(parser, "max"));
        } else if (name.equals("previewModel")) {
            return new PreviewModel(id);
        } else if (name.equals("sidDataModel")) {
            return new SidDataModel(id);
        }
        throw new ParserException("Unknown model " + name);
    }

    /**
     * Maps an event element to its class; attributes that point at another object keep only its
     * id, which is not looked up here, so that object need not be read yet.
     */
    private static Event readEvent(XmlPullParser parser, String name) throws ParserException {
        int id = intAttr(parser, "id");
        if (name.equals("focusEvent")) {
            return new FocusEvent(id);
        } else if (name.equals("notificationEvent")) {
            return new NotificationEvent(id);
        } else if (name.equals("notificationIconEvent")) {
            return new NotificationIconEvent(id);
        } else if (name.equals("multimediaInfoEvent")) {
            return new MultimediaInfoEvent(id);
        } else if (name.equals("popupEvent")) {
            return new PopupEvent(id, intAttr(parser, "target"));
        } else if (name.equals("statusbarEvent")) {
            return new StatusbarEvent(id, intAttr(parser, "textModel"));
        } else if (name.equals("actionEvent")) {
            return new ActionEvent(id, intAttr(parser, "action"));
        }
        throw new ParserException("Unknown event " + name);
    }

    /**
     * Derives the widget class from the element name, loads its nested Builder class and feeds it
     * every attribute; e.g. toolbarButton gives
     * com.sysalio.connected.ui.widget.CarToolbarButton$Builder.
     */
    private static CarWidget readWidget(XmlPullParser parser, String name, WidgetManager widgetManager)
            throws ParserException {
        String className = WIDGET_PACKAGE + Character.toUpperCase(name.charAt(0)) + name.substring(1);
        // A state element builds CarView rather than CarState, and customList takes its name from
        // the CarCustomList class itself.
        if (name.equals("state")) {
            className = WIDGET_PACKAGE + "View";
        } else if (name.equals("customList")) {
            className = CarCustomList.class.getName();
        } else if (name.equals("audioplayerView") || name.equals("progressBar") || name.equals("playlist")) {
            className = ID5_WIDGET_PACKAGE + Character.toUpperCase(name.charAt(0)) + name.substring(1);
        }
        try {
            Class<?> builderClass = Class.forName(className + "$Builder");
            // The builder class needs an accessible no-argument constructor; when instantiation
            // fails, the ReflectiveOperationException is reported below.
            AbstractBuilder<?> builder = (AbstractBuilder<?>) builderClass.newInstance();
            for (int i = 0; i < parser.getAttributeCount(); i++) {
                String attribute = parser.getAttributeName(i);
                String value = parser.getAttributeValue(i);
                if (attribute.equals("id")) {
                    builder.id(Integer.parseInt(value.trim()));
                } else if (attribute.equals("text")) {
                    builder.text(value);
                } else if (attribute.equals("visible")) {
                    // visible is stored as the VISIBLE property rather than through a builder
                    // method; any value other than true gives false.
                    builder.property(RhmiPropertyType.VISIBLE.toInteger(), Boolean.parseBoolean(value));
                } else {
                    // Any other attribute needs a public one-parameter builder method of the same
                    // name.
                    setOnBuilder(builder, attribute, value, widgetManager);
                }
            }
            return builder.build();
        } catch (ClassNotFoundException e) {
            throw new ParserException("Unknown widget " + name, e);
        } catch (ReflectiveOperationException e) {
            throw new ParserException("Widget " + name + " cannot be built", e);
        }
    }

    /**
     * Calls the first public one-argument method named like the attribute whose parameter is int,
     * boolean, String or Model, converting the value to that type. A Model parameter gets whatever
     * the WidgetManager finds for the value as an id when the widget is read. So a model declared
     * later in the description has not been added yet.
     */
    private static void setOnBuilder(Object builder, String attribute, String value, WidgetManager widgetManager)
            throws ReflectiveOperationException {
        // getMethods includes inherited public methods, so AbstractBuilder's methods match too; a
        // same-named method with a parameter type not handled here is skipped and the search goes
        // on.
        for (Method method : builder.getClass().getMethods()) {
            if (!method.getName().equals(attribute) || method.getParameterTypes().length != 1) {
                continue;
            }
            Class<?> type = method.getParameterTypes()[0];
            if (type == int.class) {
                method.invoke(builder, Integer.parseInt(value.trim()));
                return;
            } else if (type == boolean.class) {
                method.invoke(builder, Boolean.parseBoolean(value));
                return;
            } else if (type == String.class) {
                method.invoke(builder, value);
                return;
            } else if (type == Model.class) {
                method.invoke(builder, widgetManager.findModelById(Integer.parseInt(value.trim())));
                return;
            }
        }
        // Reached when no method fits; readWidget reports this as a widget that cannot be built.
        throw new NoSuchMethodException(builder.getClass().getName() + "." + attribute);
    }

    /**
     * Collects a combinedAction's attributes at its start tag and its sub actions until its end
     * tag; raAction and targetModel read as 0 and sync as false when absent.
     */
    private static final class CombinedActionBuilder {
        final int id;
        final boolean sync;
        final int raAction;
        final int targetModel;
        final List<Action> actions = new ArrayList<Action>();

        CombinedActionBuilder(XmlPullParser parser) {
            id = intAttr(parser, "id");
            sync = boolAttr(parser, "sync");
            raAction = intAttr(parser, "raAction");
            targetModel = intAttr(parser, "targetModel");
        }

        CombinedAction build() {
            return new CombinedAction(id, actions, sync, raAction, targetModel);
        }
    }

    /**
     * Holds a formatDataModel's id, its format string model id and the argument models read inside
     * it until its end tag.
     */
    private static final class FormatModelBuilder {
        final int id;
        final int formatModel;
        final List<Model> models = new ArrayList<Model>();

        FormatModelBuilder(int id, int formatModel) {
            this.id = id;
            this.formatModel = formatModel;
        }
    }

    /**
     * Holds a listModel's id and the columns read inside it until its end tag.
     */
    private static final class ListModelBuilder {
        final int id;
        final List<ListModelColumn> columns = new ArrayList<ListModelColumn>();

        ListModelBuilder(int id) {
            this.id = id;
        }
    }
}
