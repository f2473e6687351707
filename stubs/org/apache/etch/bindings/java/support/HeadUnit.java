// Stand-in for the car's head unit at the other end of the Etch session (a device, not rebuilt):
// it answers the phone's BMWRemoting calls in this process and keeps what the car would show.
package org.apache.etch.bindings.java.support;

import de.torvatec.idrive.BMWRemoting;
import de.torvatec.idrive.BMWRemotingClient;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.etch.bindings.java.msg.Message;

/**
 * The car as the phone's applications meet it: it accepts the SAS login (a challenge for the
 * certificates, any signature), gives a new handle for each application, RHMI application, CDS,
 * map and other service created, keeps each RHMI application's resources, models (with the texts
 * that its UI description names), properties and raised events, and the car data values that a run sets, which it pushes to the applications
 * that observe them. A run plays the user's part with raiseAction and raiseHmiEvent. Every other
 * call is accepted and answered null.
 */
public class HeadUnit implements DeliveryService.Car {

    /** What the car keeps of one RHMI application. */
    public static final class RhmiApp {
        public final int handle;
        public final String name;
        public final Map<Object, byte[]> resources = new LinkedHashMap<Object, byte[]>();
        public final Map<Integer, Object> models = new LinkedHashMap<Integer, Object>();
        public final Map<Integer, Map<Integer, Object>> properties = new LinkedHashMap<Integer, Map<Integer, Object>>();
        public final List<Integer> raisedEvents = new ArrayList<Integer>();
        public final Map<Integer, Map<?, ?>> eventArgs = new LinkedHashMap<Integer, Map<?, ?>>();
        public boolean initialized;
        final BMWRemotingClient client;

        RhmiApp(int handle, String name, BMWRemotingClient client) {
            this.handle = handle;
            this.name = name;
            this.client = client;
        }
    }

    private static final class Observer {
        final int handle;
        final String ident;
        final BMWRemotingClient client;

        Observer(int handle, String ident, BMWRemotingClient client) {
            this.handle = handle;
            this.ident = ident;
            this.client = client;
        }
    }

    private static final String PREFIX = "de.torvatec.idrive.BMWRemoting.";

    /** The size of the chunks in which the car takes a map import. */
    private static final int IMPORT_CHUNK_SIZE = 65536;

    /** The version this car gives. */
    private static final BMWRemoting.VersionInfo VERSION = new BMWRemoting.VersionInfo(5, 0, 0);

    /** A text model of a UI description that names its text: the car shows that text until the phone sets another. */
    private static final Pattern STATIC_TEXT = Pattern.compile("<textIdModel id=\"(\\d+)\" textId=\"(\\d+)\"");

    private final Random mRandom = new Random();

    private int mNextHandle = 1;

    private final Map<Integer, RhmiApp> mRhmiApps = new LinkedHashMap<Integer, RhmiApp>();

    private final Map<String, String> mCarData = new HashMap<String, String>();

    /** The car data that the phone set, in the order the car took them: "name value", as the car logs them. */
    public final List<String> carDataLog = Collections.synchronizedList(new ArrayList<String>());

    private final Map<String, List<Observer>> mObservers = new HashMap<String, List<Observer>>();

    private final Map<String, Object> mCapabilities = new HashMap<String, Object>();

    private final List<String> mRegisteredApps = new ArrayList<String>();

    private final List<Observer> mAppMenuHandlers = new ArrayList<Observer>();

    private final Map<Integer, BMWRemoting.MapMode> mMapModes = new HashMap<Integer, BMWRemoting.MapMode>();

    private byte[] mChallenge;

    private boolean mLoggedIn;

    public HeadUnit() {
        mCapabilities.put("hmi.type", "BMW ID5");
        mCapabilities.put("hmi.version", "EntryEvo_ID5_1807");
        mCapabilities.put("vehicle.type", "G30");
        mCapabilities.put("vehicle.country", "DE");
        mCapabilities.put("tts", "true");
        mCapabilities.put("map", "false");
    }

    @Override
    public synchronized Object answer(Message call) {
        String type = call.type().getName();
        if (!type.startsWith(PREFIX)) {
            return null;
        }
        String method = type.substring(PREFIX.length());
        BMWRemotingClient client = DeliveryService.callingClient();
        if (method.equals("sas_certificate")) {
            mChallenge = new byte[16];
            mRandom.nextBytes(mChallenge);
            return mChallenge;
        } else if (method.equals("sas_login")) {
            mLoggedIn = mChallenge != null && call.get("response") != null;
            return null;
        } else if (method.equals("sas_logout")) {
            mLoggedIn = false;
            return null;
        } else if (method.equals("rhmi_create") || method.equals("rhmi_create_version")) {
            int handle = mNextHandle++;
            BMWRemoting.RHMIMetaData metaData = (BMWRemoting.RHMIMetaData) call.get("metaData");
            String name = metaData != null ? metaData.name : (String) call.get("name");
            mRhmiApps.put(handle, new RhmiApp(handle, name, client));
            return handle;
        } else if (method.endsWith("_create")) {
            return mNextHandle++;
        } else if (method.equals("map_initializeImport")) {
            return IMPORT_CHUNK_SIZE;
        } else if (method.equals("map_setMode")) {
            mMapModes.put((Integer) call.get("handle"), (BMWRemoting.MapMode) call.get("mode"));
            return null;
        } else if (method.equals("ver_getVersion")) {
            return VERSION;
        } else if (method.equals("rhmi_getCapabilities")) {
            return new HashMap<String, Object>(mCapabilities);
        } else if (method.equals("rhmi_checkResource")) {
            return Boolean.FALSE;
        } else if (method.equals("rhmi_getState")) {
            return 0;
        } else if (method.equals("am_addAppEventHandler")) {
            mAppMenuHandlers.add(new Observer((Integer) call.get("handle"), (String) call.get("ident"), client));
            return null;
        } else if (method.equals("am_registerApp")) {
            mRegisteredApps.add((String) call.get("appId"));
            return null;
        } else if (method.equals("cds_addPropertyChangedEventHandler")) {
            // The SDK names the car data item in "ident" and has the car tag its events with "propertyName".
            String name = (String) call.get("ident");
            List<Observer> observers = mObservers.get(name);
            if (observers == null) {
                observers = new ArrayList<Observer>();
                mObservers.put(name, observers);
            }
            observers.add(new Observer((Integer) call.get("handle"), (String) call.get("propertyName"), client));
            return null;
        } else if (method.equals("cds_removePropertyChangedEventHandler")) {
            List<Observer> observers = mObservers.get((String) call.get("ident"));
            if (observers != null) {
                String ident = (String) call.get("propertyName");
                for (Observer observer : new ArrayList<Observer>(observers)) {
                    if (observer.ident.equals(ident) && observer.client == client) {
                        observers.remove(observer);
                    }
                }
            }
            return null;
        } else if (method.equals("cds_getPropertyAsync")) {
            String name = (String) call.get("ident");
            String value = mCarData.get(name);
            if (value != null && client != null) {
                client.cds_onPropertyChangedEvent((Integer) call.get("handle"), (String) call.get("propertyName"), name, value);
            }
            return null;
        } else if (method.equals("cds_setPropertyAsync")) {
            carDataLog.add(call.get("ident") + " " + call.get("value"));
            setCarData((String) call.get("ident"), (String) call.get("value"));
            return null;
        }
        RhmiApp app = method.startsWith("rhmi_") ? mRhmiApps.get(call.get("handle")) : null;
        if (app == null) {
            return null;
        }
        if (method.equals("rhmi_setResource")) {
            app.resources.put(call.get("resourceType"), (byte[]) call.get("data"));
            if (call.get("resourceType") == BMWRemoting.RHMIResourceType.DESCRIPTION) {
                Matcher text = STATIC_TEXT.matcher(new String((byte[]) call.get("data"), StandardCharsets.UTF_8));
                while (text.find()) {
                    app.models.put(Integer.valueOf(text.group(1)), new BMWRemoting.RHMIResourceIdentifier(
                            BMWRemoting.RHMIResourceType.TEXTID, Integer.valueOf(text.group(2))));
                }
            }
        } else if (method.equals("rhmi_initialize")) {
            app.initialized = true;
        } else if (method.equals("rhmi_setData")) {
            app.models.put((Integer) call.get("modelId"), call.get("value"));
        } else if (method.equals("rhmi_setProperty")) {
            Map<Integer, Object> props = app.properties.get(call.get("componentId"));
            if (props == null) {
                props = new LinkedHashMap<Integer, Object>();
                app.properties.put((Integer) call.get("componentId"), props);
            }
            Map<?, ?> values = (Map<?, ?>) call.get("values");
            props.put((Integer) call.get("propertyId"), values == null ? null : values.get(0));
        } else if (method.equals("rhmi_triggerEvent")) {
            app.raisedEvents.add((Integer) call.get("eventId"));
            app.eventArgs.put((Integer) call.get("eventId"), (Map<?, ?>) call.get("args"));
        } else if (method.equals("rhmi_dispose")) {
            mRhmiApps.remove(app.handle);
        }
        return null;
    }

    public synchronized boolean isLoggedIn() {
        return mLoggedIn;
    }

    public synchronized List<String> getRegisteredApps() {
        return new ArrayList<String>(mRegisteredApps);
    }

    /** The RHMI applications that the car holds now. */
    public synchronized List<RhmiApp> getRhmiApps() {
        return new ArrayList<RhmiApp>(mRhmiApps.values());
    }

    public synchronized RhmiApp getRhmiApp(String name) {
        for (RhmiApp app : mRhmiApps.values()) {
            if (app.name != null && app.name.equals(name)) {
                return app;
            }
        }
        return null;
    }

    /** The mode that each map (by its handle) shows now. */
    public synchronized Map<Integer, BMWRemoting.MapMode> getMapModes() {
        return new HashMap<Integer, BMWRemoting.MapMode>(mMapModes);
    }

    public synchronized void setCapability(String key, Object value) {
        mCapabilities.put(key, value);
    }

    /** Sets a car data value (its CDS JSON) and pushes it to the applications that observe it. */
    public void setCarData(String propertyName, String json) {
        List<Observer> observers;
        synchronized (this) {
            mCarData.put(propertyName, json);
            List<Observer> list = mObservers.get(propertyName);
            observers = list == null ? Collections.<Observer>emptyList() : new ArrayList<Observer>(list);
        }
        for (Observer observer : observers) {
            if (observer.client != null) {
                observer.client.cds_onPropertyChangedEvent(observer.handle, observer.ident, propertyName, json);
            }
        }
    }

    /** The user starts a registered application from the car's application menu. */
    public void startApp(String appId) {
        List<Observer> handlers;
        synchronized (this) {
            handlers = new ArrayList<Observer>(mAppMenuHandlers);
        }
        for (Observer handler : handlers) {
            handler.client.am_onAppEvent(handler.handle, handler.ident, appId, BMWRemoting.AMEvent.AM_APP_START);
        }
    }

    /** The user triggers an action of the application in the car. */
    public void raiseAction(String appName, int actionId, Map<?, ?> args) {
        RhmiApp app = getRhmiApp(appName);
        app.client.rhmi_onActionEvent(app.handle, "", actionId, args == null ? new HashMap<Object, Object>() : args);
    }

    /** The car reports an HMI event of a component (a state shown or focused, a list asking for rows). */
    public void raiseHmiEvent(String appName, int componentId, int eventId, Map<?, ?> args) {
        RhmiApp app = getRhmiApp(appName);
        app.client.rhmi_onHmiEvent(app.handle, "", componentId, eventId, args == null ? new HashMap<Object, Object>() : args);
    }
}
