package com.sysalio.connected.internal.ui;

import com.sysalio.connected.CarApplication;
import com.sysalio.connected.internal.ui.action.Action;
import com.sysalio.connected.internal.ui.action.ActionType;
import com.sysalio.connected.internal.ui.action.CombinedAction;
import com.sysalio.connected.internal.ui.action.HmiAction;
import com.sysalio.connected.internal.ui.action.LinkAction;
import com.sysalio.connected.internal.ui.event.ActionEvent;
import com.sysalio.connected.internal.ui.event.Event;
import com.sysalio.connected.internal.ui.event.FocusEvent;
import com.sysalio.connected.internal.ui.event.MultimediaInfoEvent;
import com.sysalio.connected.internal.ui.event.NotificationEvent;
import com.sysalio.connected.internal.ui.event.NotificationIconEvent;
import com.sysalio.connected.internal.ui.event.StatusbarEvent;
import com.sysalio.connected.internal.ui.model.FormatDataModel;
import com.sysalio.connected.internal.ui.model.Model;
import com.sysalio.connected.internal.ui.model.ModelType;
import com.sysalio.connected.internal.ui.resource.Parser;
import com.sysalio.connected.internal.ui.resource.ParserException;
import com.sysalio.connected.internal.ui.widget.CarLocationInputView;
import com.sysalio.connected.internal.util.Logger;
import com.sysalio.connected.ui.CarActivity;
import com.sysalio.connected.ui.CarUiException;
import com.sysalio.connected.ui.widget.CarEntryButton;
import com.sysalio.connected.ui.widget.CarInstrumentCluster;
import com.sysalio.connected.ui.widget.CarNotification;
import com.sysalio.connected.ui.widget.CarPadView;
import com.sysalio.connected.ui.widget.CarWidget;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Holds the widgets, models, actions and events built from one application's UI description.
 * Lookups are linear scans in registration order, so when ids or types repeat, the order decides
 * the result.
 */
public class WidgetManager {

    private static final Logger logger = Logger.getLogger("connected.library.ui");

    private final RhmiObjects<CarWidget> mWidgets = new RhmiObjects<CarWidget>();
    private final RhmiObjects<Model> mModels = new RhmiObjects<Model>();
    private final RhmiObjects<Action> mActions = new RhmiObjects<Action>();
    private final RhmiObjects<Event> mEvents = new RhmiObjects<Event>();
    private final String mAppName;

    /**
     * Creates a Manager for the xml model instances
     * 
     * @param appName
     *            the car application name
     */
    public WidgetManager(String appName) {
        mAppName = appName;
    }

    /**
     * Get widget based on the parent ID and child Id. If the parent ID and
     * child ID are the same then return the parent object
     * 
     * @param childID
     * @param parentId
     * @return found widget or null
     */
    public CarWidget findWidgetById(int childID, int parentId) {
        CarWidget parentWidget = mWidgets.findObjectById(parentId);

        // When both ids are equal the top-level widget is returned as is. A child sharing its
        // parent's id cannot be reached this way.
        if (childID != parentId) {
            // If parent widget was found then get the child object

            if (parentWidget != null && parentWidget.hasChildren()) {
                // The boxed Integer is used as the child's key in the children map.
                parentWidget = parentWidget.getChildren().get((Integer) childID);
            } else {
                // parent objet was not found
                parentWidget = null;
            }
        }

        return parentWidget;
    }

    /**
     * Return the first CarWidget (or child widget) with the id passed in
     * 
     * @param parentId
     * @return the found widget or null
     */
    public CarWidget findWidgetById(int parentId) {
        CarWidget widget = null;

        // Scans top-level widgets in registry order and stops at the first hit. Only direct
        // children are searched, not deeper levels.
        for (Iterator<CarWidget> iterator = mWidgets.iterator(); iterator.hasNext()
                && widget == null;) {

            CarWidget candidate = iterator.next();
            if (candidate.getId() != parentId) {
                // if ids do not match then check the parent ids and continue
                // finding widget if
                // possible
                if (candidate.hasChildren()) {
                    // query the child based on the widget ID
                    candidate = candidate.getChildren().get((Integer) parentId);
                } else {
                    // Keeps widget null so the loop goes on to the next top-level widget.
                    candidate = null;
                }
            }
            widget = candidate;

        }

        return widget;
    }

    /**
     * Besides collecting top-level entry buttons, this sets the application name on every
     * top-level pad view, the same as setPadViewsAppName.
     */
    public List<CarEntryButton> findEntryButtons() {
        List<CarEntryButton> entrybutton = new ArrayList<CarEntryButton>();

        for (CarWidget widget : mWidgets) {
            if (widget instanceof CarEntryButton) {
                entrybutton.add((CarEntryButton) widget);
            } else if (widget instanceof CarPadView) {
                CarPadView pad = (CarPadView) widget;
                // set the car application reference to cache entries
                pad.setCarApplication(mAppName);
            }
        }

        return entrybutton;
    }

    /**
     * Find the pad views in the widgets and update them with the application
     * reference
     */
    public void setPadViewsAppName() {
        for (CarWidget widget : mWidgets) {
            if (widget instanceof CarPadView) {
                CarPadView pad = (CarPadView) widget;

                // set the car application reference to cache entries
                pad.setCarApplication(mAppName);
            }
        }
    }

    /**
     * Find Pad view by identifier
     * 
     * @param identifier
     *            the uuid or the widget name
     * @return the found pad view widget or null if the widget is not found or
     *         identifier was NULL
     */
    public CarPadView getPadViewByIdent(String identifier) {
        CarPadView pad = null;

        // A null identifier is logged and gives null without scanning.
        if (identifier != null) {
            for (CarWidget widget : mWidgets) {
                if (widget instanceof CarPadView) {
                    pad = (CarPadView) widget;
                    // if the ident passed matched the UUID or the names then
                    // return
                    if (identifier.equals(pad.getWidgetName())
                            || identifier.equals(pad.getUUId())) {
                        break;
                    }
                }
                // reset the pad object
                pad = null;
            }
        } else {
            logger.w("identifier should not be NULL!");
        }

        return pad;
    }

    /**
     * Find the notification widget in the xml configuration
     * 
     * @return the CarNotification widget that was defined in the xml
     */
    public CarNotification findCarNotification() {
        CarNotification notification = null;

        // No break: with several notification widgets the last one is returned.
        for (CarWidget w : mWidgets) {
            if (w instanceof CarNotification) {
                notification = (CarNotification) w;
            }
        }

        return notification;
    }

    /**
     * Find and instance of the Car instrument widget
     * 
     * @return the car instrument widget or null if it was not found
     */
    public CarInstrumentCluster findCarInstrumentCluster() {
        CarInstrumentCluster cluster = null;

        // The loop stops at the first cluster, so only that one gets the application name.
        for (Iterator<CarWidget> i = mWidgets.iterator(); i.hasNext() && cluster == null;) {
            CarWidget widget = i.next();
            if (widget instanceof CarInstrumentCluster) {
                cluster = (CarInstrumentCluster) widget;

                // set the car widget manager on the car instrument
                // that will be used so that the correct AppID is set on the
                // instrument navigation event that will be received
                cluster.setCarApplication(mAppName);
            }
        }
        return cluster;
    }

    /**
     * Map an action to the actions list
     * 
     * @param action
     *            the action to be added
     */
    public void addAction(Action action) {
        mActions.addObject(action);
    }

    /**
     * Map an event to the event list
     * 
     * @param event
     *            the event to be added
     */
    public void addEvent(Event event) {
        mEvents.addObject(event);

        // if event is an action event then save the mapping between the
        // event with the action.
        if (event instanceof ActionEvent) {
            // Linking looks the action and its model up right now, so actions and models must be
            // added before the events that use them. If the action is not yet known, the event
            // stays unlinked and no error is raised. A CarUiException from the link step leaves
            // the event already stored in mEvents.
            linkActionEvent((ActionEvent) event);
        }
    }

    /**
     * Map a model to the models list
     * 
     * @param model
     *            the model to be added
     */
    public void addModel(Model model) {
        mModels.addObject(model);
    }

    /**
     * Map a widget to the models list
     * 
     * @param widget
     *            the widget to be added
     */
    public void addWidget(CarWidget widget) {
        mWidgets.addObject(widget);
    }

    /**
     * Check if a valid action is defined for a given id. Throw a
     * IlegalStateException if no actionDefinition was found for the ID passed
     * in as argument or if the action type is hmiaction.
     * 
     * @param id
     * @throws IllegalStateException
     *             if no action with the id passed in is found or if
     *             the action is an hmiaction.
     */
    public void checkAction(int id) throws IllegalStateException {
        Action action = mActions.getAll().get(id);
        if (action == null) {
            throw new IllegalStateException("No action definition found with id = " + id);
        }

        // Exact class comparison: a subclass of HmiAction is not rejected here.
        if (action.getClass().equals(HmiAction.class)) {
            throw new IllegalStateException("No callbacks are allowed on hmiActions");
        }
    }

    /**
     * Check if a linked model model for a given id. Throw a
     * IlegalStateException if no model definition was found for the ID passed
     * in as argument or if the model type is not modelClass.
     * 
     * @param id
     * @param modelClass
     * @return the found and valid model
     * @throws IllegalStateException
     *             if no model with the id passed in is found or if
     *             modeltype defined in the model definition is not the one
     *             expected.
     */
    public Model checkModel(int id, Class<?> modelClass) throws IllegalStateException {

        // Id 0 means no model, so it is rejected before any lookup.
        if (id == 0) {
            throw new IllegalStateException("Model id " + id + " is not a valid id!");
        }

        Model model = findModelById(id);
        if (model == null) {
            throw new IllegalStateException("No model definition found for model id = " + id);
        } else if (!model.getClass().equals(modelClass)) {
            throw new IllegalStateException("Wrong model type defined for model id = " + id
                    + ". Model type is " + model.getClass().toString() + " and"
                    + "should be " + modelClass.toString());
        }

        return model;
    }

    /**
     * Checks if a valid Format data model is defined
     * 
     * @param id
     *            the FormatDataModel id to be checked
     * @param modelClass
     *            the specified model class
     * @return the FormatDataModel or null if no FormatDataModel is found
     * @throws IllegalStateException
     *             if the stringModelID Model type is not the same as specified
     *             model class
     */
    public FormatDataModel checkFormatDataModel(int id, Class<?> modelClass)
            throws IllegalStateException {

        // check if the specified FormatDataModel is defined
        checkModel(id, FormatDataModel.class);

        // checkModel above finds models nested inside FormatDataModels through findModelById, but
        // this lookup goes through getAll(). An id found only as a nested model can therefore come
        // back null here, and then the format string check is skipped.
        FormatDataModel model = (FormatDataModel) mModels.getAll().get(id);

        if (model != null) {
            // check if the stringmodel is defined
            int stringModelID = model.getFormatStringModel();
            // The format string model must have a non-zero id and exactly the class modelClass, or
            // this throws IllegalStateException.
            checkModel(stringModelID, modelClass);
        }

        return model;
    }

    /**
     * Non-throwing variant. Id 0 always gives false, and only models reachable through getAll()
     * are checked, not models nested in a FormatDataModel.
     */
    public boolean checkModel(int id, ModelType modelType) {
        if (id != 0) {
            Model model = mModels.getAll().get(id);
            if ((model != null) && (model.getType() == modelType)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Find the combined action for an actionID. This means that the actionID
     * passed in as parameter is part of slave actions of the combined actions
     * 
     * @param actionID
     *            AN action ID
     * @return the combinedaction or null
     */
    public CombinedAction findCombinedActionForActionId(int actionID) {
        CombinedAction combinedAction = null;

        // The break only leaves the inner loop, so if the id sits in several combined actions the
        // last one wins.
        for (Action action : mActions) {
            if (action instanceof CombinedAction) {
                // check if the sub-action id exists in the combined action
                // list
                for (Action subAction : ((CombinedAction) action).getActions()) {
                    if (subAction.getId() == actionID) {
                        // set combined action
                        combinedAction = (CombinedAction) action;
                        break;
                    }
                }
            }
        }
        return combinedAction;
    }

    public Action findActionById(int id) {
        return mActions.findObjectById(id);
    }

    public LinkAction findDictateAction() {
        LinkAction dictateAction = null;

        // search for the link action that has the dictate type (the last one wins)
        for (Action a : mActions) {
            // Every match overwrites the previous one, so the last dictate link action in registry
            // order is returned.
            dictateAction =
                    (a instanceof LinkAction
                            && ((LinkAction) a).getLinkActionType() == ActionType.DICTATE)
                            ? (LinkAction) a
                            : dictateAction;
        }
        return dictateAction;
    }

    public Model findModelById(int id) {
        Model model = null;

        // Checks each top-level model's own id first, then the models nested in a FormatDataModel.
        // The first hit in registry order wins.
        for (Iterator<Model> i = mModels.iterator(); i.hasNext();) {
            Model m = i.next();

            if (m.getId() == id) {
                model = m;
                break;
            } else if (m instanceof FormatDataModel) {
                model = ((FormatDataModel) m).getModel(id);
                if (model != null) {
                    break;
                }
            }
        }

        return model;
    }

    public Event findEventById(int id) {
        return mEvents.findObjectById(id);
    }

    /**
     * Find the focus event configured
     * 
     * @return found focuse vent or null
     */
    public FocusEvent findFocusEvent() {
        FocusEvent focusEvent = null;

        // The first focus event in registry order wins; null when none is registered.
        for (Event event : mEvents) {
            if (event instanceof FocusEvent) {
                focusEvent = (FocusEvent) event;
                break;
            } else {
                focusEvent = null;
            }
        }
        return focusEvent;
    }

    /**
     * Find the notification icon event configured
     * 
     * @return found notification icon vent or null
     */
    public NotificationIconEvent findNotificationIconEvent() {
        NotificationIconEvent notificationIconEvent = null;

        for (Event event : mEvents) {
            if (event instanceof NotificationIconEvent) {
                notificationIconEvent = (NotificationIconEvent) event;
                break;
            } else {
                notificationIconEvent = null;
            }
        }
        return notificationIconEvent;
    }

    /**
     * Find the notification event configured
     * 
     * @return found notification vent or null
     */
    public NotificationEvent findNotificationEvent() {
        NotificationEvent notificationEvent = null;

        for (Event event : mEvents) {
            if (event instanceof NotificationEvent) {
                notificationEvent = (NotificationEvent) event;
                break;
            } else {
                notificationEvent = null;
            }
        }
        return notificationEvent;
    }

    /**
     * Find the Status bar event configured. The model type is specified in
     * args.
     * 
     * @return found Status bar vent or null
     */
    public StatusbarEvent findStatusBarEvent(Class<?> modelClass) throws CarUiException {
        StatusbarEvent statusBarEvent = null;
        Model model = null;
        boolean isStatusbarEventFound = false;

        // search for the status bar event whose text model has the given class
        for (Iterator<Event> i = mEvents.iterator(); i.hasNext() && statusBarEvent == null;) {
            Event event = i.next();
            if (event instanceof StatusbarEvent) {
                isStatusbarEventFound = true;
                model = findModelById(((StatusbarEvent) event).getTextModelId());
                if (model != null && model.getClass().equals(modelClass)) {
                    statusBarEvent = (StatusbarEvent) event;
                }
            }
        }

        if (isStatusbarEventFound && statusBarEvent == null) {
            throw new CarUiException("No statusBarEvent with the model type "
                    + modelClass.toString() + "found in the description file");
        }
        return statusBarEvent;
    }

    /**
     * Find the multimedia info event configured
     * 
     * @return found multimedia info event or null
     */
    public MultimediaInfoEvent findMultimediaInfoEvent() {
        MultimediaInfoEvent multimediaInfoEvent = null;

        for (Event event : mEvents) {
            if (event instanceof MultimediaInfoEvent) {
                multimediaInfoEvent = (MultimediaInfoEvent) event;
                break;
            } else {
                multimediaInfoEvent = null;
            }
        }
        return multimediaInfoEvent;
    }

    /**
     * Find the action event for actionType
     * 
     * @param actionType
     *            the action type of the linked action
     * @return the found action event mapping to the specific link action
     *         specified by its type
     */
    public ActionEvent findActionEvent(ActionType actionType) {
        ActionEvent actionEvent = null;

        for (Event event : mEvents) {
            if (!(event instanceof ActionEvent)) {
                continue;
            }

            LinkAction linkAction = ((ActionEvent) event).getLinkAction();
            // The first matching event wins. The type compared is getType(), not the link action
            // type used by findDictateAction.
            if ((linkAction != null) && linkAction.getType() == actionType) {
                actionEvent = (ActionEvent) event;
                break;
            }
        }

        return actionEvent;
    }

    /**
     * Find all action events for actionType
     * 
     * @param actionType
     *            the action type of the linked action
     * @return the list with the found action event mapping to the specific link
     *         action specified by its type
     */
    public List<ActionEvent> findActionEvents(ActionType actionType) {
        // Returns an empty list, never null, when nothing matches.
        List<ActionEvent> actionEvents = new ArrayList<ActionEvent>();

        for (Event event : mEvents) {
            if (!(event instanceof ActionEvent)) {
                continue;
            }

            LinkAction linkAction = ((ActionEvent) event).getLinkAction();
            if ((linkAction != null) && linkAction.getType() == actionType) {
                actionEvents.add((ActionEvent) event);
            }
        }

        return actionEvents;
    }

    /**
     * Get the Model Id linked to a specific action defined by the EventID
     * passed in as argument
     * 
     * @param eventID
     * @return the model id or 0 if there is no model mapped to
     *         the event id passed in as argument
     */
    public int findModelIdForActionEvent(int eventID) {
        // 0 is returned when the event is missing, is not an ActionEvent, or has no linked action
        // or model. The link is set only by linkActionEvent during addEvent.
        int modelID = 0;

        Event event = mEvents.findObjectById(eventID);
        if (event != null && event instanceof ActionEvent) {

            LinkAction linkAction = ((ActionEvent) event).getLinkAction();
            if (linkAction != null) {
                Model linkModel = linkAction.getLinkModel();
                if (linkModel != null) {
                    modelID = linkModel.getId();
                }
            }
        }
        return modelID;
    }

    /**
     * Check if a valid event is defined for a given id. Throw an
     * IlegalStateException if no event definition was found for the ID passed
     * in as argument or if the event class is not the one given as
     * eventClass.
     * 
     * @param id
     *            Event id
     * @param eventClass
     *            Event Class
     * 
     * @throws IllegalStateException
     *             if missing definition
     */
    public void checkEvent(int id, Class<?> eventClass) throws IllegalStateException {

        // Id 0 is rejected with the same message as an unknown id.
        if (id != 0) {
            Event event = findEventById(id);
            if (event == null) {
                throw new IllegalStateException("No event definition found for event id = " + id);
            } else if (!event.getClass().equals(eventClass)) {
                throw new IllegalStateException("Wrong event type defined for event id = " + id
                        + ". Event class is " + event.getClass().toString() + " and "
                        + "should be " + eventClass.toString());
            }
        } else {
            throw new IllegalStateException("No event definition found for event id = " + id);
        }
    }

    /**
     * Initializes all widgets within a CarApplication.
     * 
     * @param application
     *            the carApplication among other things holds the description of
     *            the UI
     */
    public void initWidgets(CarApplication application) {
        Parser resParser = new Parser();
        try {
            // Parse errors are logged and swallowed, so the registries may be only partly filled
            // afterwards.
            resParser.parseResource(application, this);
        } catch (ParserException e) {
            logger.w(
                    "Widgets initialization for CarApplication %s caused error while parsing UI description: %s",
                    mAppName, e.getMessage());
        }
    }

    /**
     * The first location input widget in registry order wins; only top-level widgets are searched.
     */
    CarLocationInputView findLocationInputWidget() {
        CarLocationInputView widget = null;
        for (CarWidget object : mWidgets) {
            if (object instanceof CarLocationInputView) {
                widget = (CarLocationInputView) object;
                break;
            }
        }
        return widget;
    }

    public void log() {
        // ===================================
        // Write actions
        logger.d("********** ACTIONS (%d)**********", mActions.size());
        for (Action a : mActions) {
            logger.d(a.toString());
        }

        // ===================================
        // Write models
        logger.d("********** MODELS (%d)**********", mModels.size());
        for (Model m : mModels) {
            logger.d(m.toString());
        }

        // ===================================
        // Write widgets
        logger.d("********** WIDGETS (%d)**********", mWidgets.size());
        for (CarWidget w : mWidgets) {
            logger.d(w.toDebugString());

            // Only one level of children is logged.
            if (w.hasChildren()) {
                for (CarWidget m : w.getChildren().values()) {
                    logger.d(m.toDebugString());
                }
            }
        }
    }

    /**
     * Gets the CarActivity instance based on a HmiAction. The HmiAction needs
     * to be mapped to a CarActivity id
     * 
     * @param hmiActionID
     * @return null if there is no mapping between an event and an activity
     */
    public CarActivity getCarActivityForActionId(int hmiActionID) {
        CarActivity activity = null;
        // The id must belong to an HmiAction or be unknown; any other action type makes this cast
        // throw ClassCastException.
        HmiAction hmiAction = (HmiAction) findActionById(hmiActionID);
        if (hmiAction != null) {
            int targetActivityID = hmiAction.getTargetId();
            // The ActivityManager is looked up per application name, so it belongs to this
            // application.
            ActivityManager activityManager =
                    (ActivityManager) Services.getInstance(mAppName, "ActivityManager");
            activity = activityManager.findActivityForId(targetActivityID);
        }
        return activity;
    }

    /**
     * Link the actionEvent specified in the eventDefinition to the actionID
     * defined in the LinkAction
     * 
     * @param actionEvent
     */
    private void linkActionEvent(ActionEvent actionEvent) {

        int actionID = actionEvent.getActionId();
        // The cast needs the event's action id to be unknown or to belong to a LinkAction or
        // subclass; any other action class makes it throw ClassCastException. Only an exact
        // LinkAction passes the class test below, so subclasses are never linked.
        LinkAction linkAction = ((LinkAction) findActionById(actionID));
        if (linkAction != null && linkAction.getClass() == LinkAction.class) {

            // get the model defined in the link action
            Model linkModel = findModelById(linkAction.getModelId());
            // The exception leaves addEvent after the event was already stored, and the link
            // action keeps no model.
            if (linkModel == null) {
                throw new CarUiException("No linkModel defined for the linkAction = "
                        + linkAction.getId());
            }
            // set the link model
            linkAction.setLinkModel(linkModel);
            // set the linkaction on the event
            actionEvent.setLinkAction(linkAction);
        }
    }

}
